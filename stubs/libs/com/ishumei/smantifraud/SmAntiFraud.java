// Stand-in for the Shumei device-id SDK (not served): create() hands the registered callback a device id
// that is made once per install and kept in SharedPreferences.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * create ignores the SmOption and makes a random id, kept in SharedPreferences, which it posts to
 * the callback on the main looper; onError is never called. The real SDK gets its id from its
 * server.
 */
public final class SmAntiFraud {

    public interface IServerSmidCallback {
        void onSuccess(String smid);

        void onError(int code);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    private static IServerSmidCallback callback;

    private SmAntiFraud() {}

    public static void registerServerIdCallback(IServerSmidCallback serverIdCallback) {
        callback = serverIdCallback;
    }

    public static boolean create(Context context, SmOption option) {
        SharedPreferences prefs = context.getSharedPreferences("smantifraud", Context.MODE_PRIVATE);
        String id = prefs.getString("smid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("smid", id).apply();
        }
        final String smid = id;
        final IServerSmidCallback target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> target.onSuccess(smid));
        }
        return true;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
