/*
 * Crops without opening a crop screen. The crop runs synchronously, and the outcome is delivered
 * by calling fragment.onActivityResult with requestCode, as a crop activity's result would arrive.
 * On success the result carries the destination Uri, the square's side as both width and height,
 * and an aspect ratio of 1. Any exception is returned as RESULT_CROP_ERROR, with the exception in
 * EXTRA_ERROR.
 */
package com.raldeza.voice.util.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops the picked image to its centred square (an avatar) into destinationUri and hands the
 * result back to PictureSelector as a finished crop.
 */
public class ImageFileCropEngine implements CropFileEngine {
    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext();
        Intent data = new Intent();
        try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
            Bitmap src = BitmapFactory.decodeStream(in);
            // If decodeStream returns null for an unreadable image, getWidth throws here and the
            // catch reports a crop error. For example, a 400x300 picture gives a size of 300 and
            // offsets (50, 0), which keeps the middle 300x300.
            int size = Math.min(src.getWidth(), src.getHeight());
            Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - size) / 2, (src.getHeight() - size) / 2, size, size);
            try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
                // The destination is written through the ContentResolver at JPEG quality 100.
                square.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
            // The result is delivered on the current thread, before onStartCrop returns.
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}
