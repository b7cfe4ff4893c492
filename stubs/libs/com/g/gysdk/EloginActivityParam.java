// Stand-in for the Getui one-click login SDK (sign-in service, not served): the app's own login screen
// views that GYManager.eAccountLogin fills and listens to.
package com.g.gysdk;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

public class EloginActivityParam {

    public interface UiErrorListener {
        void onError(GYResponse response);
    }

    public Activity activity;
    public TextView numberTextview;
    public TextView sloganTextview;
    public View loginButton;
    public CompoundButton privacyCheckbox;
    public TextView privacyTextview;
    UiErrorListener uiErrorListener;
    View.OnClickListener loginOnClickListener;

    public EloginActivityParam setUiErrorListener(UiErrorListener listener) {
        uiErrorListener = listener;
        return this;
    }

    /** Runs first on each login click; an exception thrown here stops that login. */
    public EloginActivityParam setLoginOnClickListener(View.OnClickListener listener) {
        loginOnClickListener = listener;
        return this;
    }
}
