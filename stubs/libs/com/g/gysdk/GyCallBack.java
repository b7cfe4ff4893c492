// Stand-in for the Getui one-click login SDK (sign-in service, not served): result callback.
package com.g.gysdk;

public interface GyCallBack {
    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
