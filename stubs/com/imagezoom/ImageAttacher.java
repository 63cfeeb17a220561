/*
 * Stand-in for the zoom library's ImageAttacher, which no registry serves. It hands pinch zoom on
 * to PhotoView's PhotoViewAttacher, with MIN_ZOOM and MAX_ZOOM as its smallest and largest scale.
 */
package com.imagezoom;

import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageAttacher {

    public static float MAX_ZOOM = 3.0f;
    public static float MIN_ZOOM = 1.0f;

    private final PhotoViewAttacher attacher;

    public ImageAttacher(ImageView imageView) {
        attacher = new PhotoViewAttacher(imageView);
        attacher.setMinimumScale(MIN_ZOOM);
        attacher.setMaximumScale(MAX_ZOOM);
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        attacher.setOnPhotoTapListener(listener::onPhotoTap);
    }

    public void setOnMatrixChangeListener(OnMatrixChangedListener listener) {
        attacher.setOnMatrixChangeListener(listener::onMatrixChanged);
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    public interface OnMatrixChangedListener {
        void onMatrixChanged(RectF rect);
    }
}
