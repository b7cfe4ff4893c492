/*
 * Measures and empties the two cache directories; both methods treat a missing external cache as
 * absent.
 */
package com.raldeza.voice.util;

import android.content.Context;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * The app's cache (internal and external cache directories): its size as text, and clearing it.
 */
public class MyJavaUtils {
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getLength(context.getCacheDir());
        File external = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable.
        if (external != null) {
            size += FileUtils.getLength(external);
        }
        // The total is formatted to two decimals in the best-fitting unit; for example, 1536 bytes
        // becomes 1.50KB.
        return ConvertUtils.byte2FitMemorySize(size, 2);
    }

    public static void clearAllCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            FileUtils.deleteAllInDir(external);
        }
    }
}
