// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Files of image and sound messages stay where the sender had them; "downloading" copies them. */
public class V2TIMElem {
    public static class V2ProgressInfo {
        private final long currentSize, totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() {
            return currentSize;
        }

        public long getTotalSize() {
            return totalSize;
        }
    }

    static String url(String path) {
        return Uri.fromFile(new File(path)).toString();
    }

    static String uuid(String path) {
        return Integer.toHexString(path.hashCode()) + "_" + new File(path).getName();
    }

    static void download(String from, String to, V2TIMDownloadCallback cb) {
        try {
            File target = new File(to);
            if (target.getParentFile() != null) target.getParentFile().mkdirs();
            Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            V2ProgressInfo done = new V2ProgressInfo(target.length(), target.length());
            V2TIMManager.post(() -> {
                cb.onProgress(done);
                cb.onSuccess();
            });
        } catch (IOException | RuntimeException e) {
            V2TIMManager.post(() -> cb.onError(V2TIMManager.ERR_INVALID_PARAMETERS, e.toString()));
        }
    }
}
