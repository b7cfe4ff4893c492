// Stand-in for the Tencent IM SDK (not usable on a JVM: its AAR holds only Android native libraries);
// part of an in-process replacement, see V2TIMManager.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Origin, large and thumb images are all the sent file itself. */
public class V2TIMImageElem extends V2TIMElem {
    private final String path;
    private final List<V2TIMImage> imageList = new ArrayList<>();

    V2TIMImageElem(String path) {
        this.path = path;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        for (int type = 0; type < 3; type++) imageList.add(new V2TIMImage(path, type, o.outWidth, o.outHeight));
    }

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    public static class V2TIMImage {
        public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
        public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
        public static final int V2TIM_IMAGE_TYPE_LARGE = 2;
        private final String path;
        private final int type, width, height;

        V2TIMImage(String path, int type, int width, int height) {
            this.path = path;
            this.type = type;
            this.width = width;
            this.height = height;
        }

        public String getUUID() {
            return type + "_" + uuid(path);
        }

        public int getType() {
            return type;
        }

        public int getSize() {
            return (int) new File(path).length();
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url(path);
        }

        public void downloadImage(String path, V2TIMDownloadCallback callback) {
            // This copies the sender's local file to path, where the SDK fetches the image from
            // its server; the copying and the callbacks are in V2TIMElem.download.
            download(this.path, path, callback);
        }
    }
}
