package com.mivatra.studioligths_free;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap decoding shared by the grids and the full-screen viewer.
 */
public class SLCommon {

    /**
     * Decodes a drawable no larger than needed: reads its bounds first, then decodes it with the
     * sample size from calculateInSampleSize. Gives null where resId names no image.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth,
                                                         int reqHeight, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight,
                reqWidth, reqHeight, inSampleSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * The largest power-of-two multiple of inSampleSize that keeps both sides of the decoded
     * image at least as large as asked.
     */
    static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight,
                                     int inSampleSize) {
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
