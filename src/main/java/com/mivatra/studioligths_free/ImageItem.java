package com.mivatra.studioligths_free;

import android.graphics.Bitmap;

/**
 * One grid tile: a decoded image and its title.
 */
public class ImageItem {

    private final Bitmap image;
    private final String title;

    public ImageItem(Bitmap image, String title) {
        this.image = image;
        this.title = title;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
