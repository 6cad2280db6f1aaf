/*
 * Decodes bitmaps at reduced size from a file path or from a MediaStore image id. Each decoder
 * first reads only the image bounds, picks a power-of-two sample size from them, and then decodes
 * again with that size. The id variant opens a new content stream for each of the two passes and
 * may rotate the result through CropActivityV2.rotateImage.
 */
package lory.pretty.photo.editor.camera.utils;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import lory.pretty.photo.editor.camera.activities.CropActivityV2;

public class Utils {

    // the flag is false at every caller and changes nothing
    public static Bitmap decodeFile(String path, int maxSize, boolean flag) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call returns no bitmap and only fills outWidth and
        // outHeight.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = getSampleSize(options, maxSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    // the MediaStore image turned by orientation degrees; null when it can't be read
    public static Bitmap getScaledBitmapFromId(Context context, long imageId, int orientation, int maxSize, boolean flag) {
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId);
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The bounds pass consumes its stream, so decodeStream opens the uri again for the
            // real decode.
            decodeStream(context, uri, options);
            options.inSampleSize = getSampleSize(options, maxSize);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = decodeStream(context, uri, options);
            // A zero orientation or a failed decode returns as is; any other angle goes through
            // rotateImage.
            if (bitmap == null || orientation == 0) {
                return bitmap;
            }
            return CropActivityV2.rotateImage(bitmap, orientation);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Bitmap decodeStream(Context context, Uri uri, BitmapFactory.Options options) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(inputStream, null, options);
        } finally {
            // Closing in finally releases the stream whether decoding succeeds or throws.
            inputStream.close();
        }
    }

    // the power of two that brings neither side above maxSize
    private static int getSampleSize(BitmapFactory.Options options, int maxSize) {
        // Integer division is used. For a 4000x3000 image with maxSize 256, the sides go 4000,
        // 2000, 1000, 500 and then 250, so the sample size is 16 and the decode comes out at about
        // 250x187.
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > maxSize) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
