/*
 * Decodes a MediaStore image as a thumbnail, subsampled so its longer side is at most 256 pixels,
 * then rotated.
 */
package lory.pretty.photo.editor.camera.utils;

import android.app.Activity;
import android.graphics.Bitmap;

public class GalleryImageUtility {
    static final int THUMBNAIL_SIZE = 256;

    public static Bitmap getThumbnailBitmap(Activity context, long imageId, int orientation) {
        return Utils.getScaledBitmapFromId(context, imageId, orientation, THUMBNAIL_SIZE, false);
    }
}
