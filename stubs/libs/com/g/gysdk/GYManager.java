// Stand-in for the Getui one-click login SDK (sign-in service, not rebuilt): init and pre-login always
// succeed; a one-click login answers with a locally made opaque token and this install's gyuid,
// which the app hands to its own server. No operator check takes place.
package com.g.gysdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public final class GYManager {

    /** What pre-login found: the terms of the number-check service that the login screen links to. */
    public static final class PreLoginResult {
        private final String privacyName;
        private final String privacyUrl;
        private final long expiresAt;

        PreLoginResult(String privacyName, String privacyUrl, long expiresAt) {
            this.privacyName = privacyName;
            this.privacyUrl = privacyUrl;
            this.expiresAt = expiresAt;
        }

        public String getPrivacyName() {
            return privacyName;
        }

        public String getPrivacyUrl() {
            return privacyUrl;
        }

        public boolean isValid() {
            return System.currentTimeMillis() < expiresAt;
        }
    }

    private static final GYManager INSTANCE = new GYManager();
    private static final long PRE_LOGIN_VALIDITY_MS = 10 * 60 * 1000;

    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;
    private PreLoginResult preLoginResult = new PreLoginResult("", "", 0);

    private GYManager() {}

    public static GYManager getInstance() {
        return INSTANCE;
    }

    public void init(GyConfig config) {
        context = config.context;
        if (config.callBack != null) {
            answer(config.callBack, true, new GYResponse(30000, getGyuid(), "{\"msg\":\"init success\"}"));
        }
    }

    public void ePreLogin(int timeout, GyCallBack callBack) {
        preLoginResult = new PreLoginResult("《本机号码认证服务条款》", "about:blank",
                System.currentTimeMillis() + PRE_LOGIN_VALIDITY_MS);
        answer(callBack, true, new GYResponse(30000, getGyuid(), "{\"msg\":\"pre-login success\"}"));
    }

    public boolean isPreLoginResultValid() {
        return preLoginResult.isValid();
    }

    public PreLoginResult getPreLoginResult() {
        return preLoginResult;
    }

    /** Fills the app's login screen and, on each click of its login button, answers with a fresh token. */
    public void eAccountLogin(final EloginActivityParam param, int timeout, final GyCallBack callBack) {
        if (param.numberTextview != null) {
            param.numberTextview.setText("本机号码");
        }
        param.loginButton.setOnClickListener(v -> {
            if (param.loginOnClickListener != null) {
                try {
                    param.loginOnClickListener.onClick(v);
                } catch (RuntimeException e) {
                    if (param.uiErrorListener != null) {
                        param.uiErrorListener.onError(new GYResponse(-20200, getGyuid(), e.getMessage()));
                    }
                    return;
                }
            }
            if (!isPreLoginResultValid()) {
                answer(callBack, false, new GYResponse(-20100, getGyuid(), "{\"msg\":\"pre-login expired\"}"));
                return;
            }
            try {
                JSONObject data = new JSONObject().put("token", UUID.randomUUID().toString().replace("-", ""));
                String msg = new JSONObject().put("data", data).toString();
                answer(callBack, true, new GYResponse(30000, getGyuid(), msg));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** This install's id with the sign-in service, made once and kept in SharedPreferences. */
    private String getGyuid() {
        SharedPreferences prefs = context.getSharedPreferences("gysdk", Context.MODE_PRIVATE);
        String id = prefs.getString("gyuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("gyuid", id).apply();
        }
        return id;
    }

    private void answer(GyCallBack callBack, boolean success, GYResponse response) {
        main.post(() -> {
            if (success) {
                callBack.onSuccess(response);
            } else {
                callBack.onFailed(response);
            }
        });
    }
}
