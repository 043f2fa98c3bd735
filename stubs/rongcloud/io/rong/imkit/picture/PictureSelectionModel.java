// Stand-in for RongCloud IMKit's picture selection options; forResult opens nothing (a device).
package io.rong.imkit.picture;

import io.rong.imkit.picture.engine.GlideKitImageEngine;

public class PictureSelectionModel {
    public PictureSelectionModel loadImageEngine(GlideKitImageEngine engine) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return this;
    }

    public PictureSelectionModel videoDurationLimit(int seconds) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int max) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    /**
     * Opens no picker and delivers no result, unlike IMKit's selector.
     */
    public void forResult(int requestCode) {
    }
}
