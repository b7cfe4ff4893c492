// Stand-in for SVGAPlayer (not served; a renderer, so a plain stand-in): a decoded animation file.
// The bytes are kept as read; no frames are decoded, so every file plays for a nominal
// FRAMES frames at FPS frames per second.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private static final int FRAMES = 20;
    private static final int FPS = 20;
    private final byte[] data;

    public SVGAVideoEntity(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getFrames() {
        return FRAMES;
    }

    public int getFPS() {
        return FPS;
    }
}
