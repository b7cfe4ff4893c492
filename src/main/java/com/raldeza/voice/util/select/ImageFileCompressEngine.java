/*
 * Works on the calling thread, one Uri at a time. Each image is decoded fully into memory, written
 * as a JPEG under a nanoTime-based name in the cache directory, and reported to the callback keyed
 * by the source Uri's string.
 */
package com.raldeza.voice.util.select;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Compresses each picked image to a JPEG of the given quality (0-100) in the cache directory. An
 * image that can't be read keeps its original file (the callback gets null).
 */
public class ImageFileCompressEngine implements CompressFileEngine {
    private final int quality;

    public ImageFileCompressEngine(int quality) {
        this.quality = quality;
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // Stays null when opening, decoding or writing fails, and the exception is only
            // printed.
            String result = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    File out = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
                    try (OutputStream os = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                    }
                    // The path is set only after the output stream has closed, so an exception
                    // while writing leaves result null.
                    result = out.getAbsolutePath();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each Uri gets exactly one callback, whether or not its compression worked.
            if (call != null) {
                call.onCallback(uri.toString(), result);
            }
        }
    }
}
