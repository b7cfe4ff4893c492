// Stand-in for SVGAPlayer (not served; a renderer, so a plain stand-in): "decodes" an animation by
// reading its bytes on a background thread (from the assets, a URL or a stream) and hands an
// SVGAVideoEntity to onComplete on the main looper. A missing or empty file is reported to onError.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }

    private interface Source {
        InputStream open() throws IOException;
    }

    private static final ExecutorService WORKER = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "SVGAParser");
        thread.setDaemon(true);
        return thread;
    });
    private static final SVGAParser SHARED = new SVGAParser(null);
    private final Handler main = new Handler(Looper.getMainLooper());
    private Context context;

    public SVGAParser(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        Context ctx = context;
        decode(() -> {
            if (ctx == null) throw new IOException("SVGAParser has no context");
            return ctx.getAssets().open(name);
        }, callback, true);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        decode(() -> {
            // The app's address setting (system property voice.server) moves the file's host onto that server, as for images.
            String server = System.getProperty("voice.server");
            URL from = server == null ? url : new URL(new URL(server), url.getFile());
            HttpURLConnection connection = (HttpURLConnection) from.openConnection();
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(20_000);
            if (connection.getResponseCode() / 100 != 2) throw new IOException("HTTP " + connection.getResponseCode() + " for " + from);
            return connection.getInputStream();
        }, callback, true);
    }

    public void decodeFromInputStream(InputStream input, String cacheKey, ParseCompletion callback, boolean closeInputStream) {
        // cacheKey is ignored here, unlike SVGAPlayer, which uses it as the key of its cache.
        decode(() -> input, callback, closeInputStream);
    }

    private void decode(Source source, ParseCompletion callback, boolean close) {
        WORKER.execute(() -> {
            byte[] data;
            InputStream in = null;
            try {
                in = source.open();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                data = out.toByteArray();
            } catch (IOException | RuntimeException e) {
                data = null;
            } finally {
                if (close && in != null) {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            byte[] bytes = data;
            main.post(() -> {
                if (callback == null) return;
                // Any non-empty bytes count as success here and are never parsed, whereas
                // SVGAPlayer decodes the SVGA data and calls onError when it is not a valid file.
                if (bytes == null || bytes.length == 0) callback.onError();
                else callback.onComplete(new SVGAVideoEntity(bytes));
            });
        });
    }
}
