// Stand-in for Alipay face verification (identity service, not rebuilt): meta infos describe this
// device as JSON; verify passes every certify id it is given, with no camera or liveness check.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class ZIMFacade {

    public static final int CODE_PASSED = 1000;

    ZIMFacade() {}

    public static void install(Context context) {}

    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("appName", context.getPackageName())
                    .put("deviceModel", Build.MODEL)
                    .put("deviceType", "android")
                    .put("osVersion", Build.VERSION.RELEASE)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.response(new ZIMResponse(CODE_PASSED, "passed " + certifyId)));
    }
}
