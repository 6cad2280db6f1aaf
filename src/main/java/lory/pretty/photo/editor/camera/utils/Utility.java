package lory.pretty.photo.editor.camera.utils;

import android.app.ActivityManager;
import android.content.Context;

public class Utility {

    // the largest side at which frameCount ARGB_8888 bitmaps fit in the app's memory class
    public static int maxSizeForDimension(Context context, int frameCount, float upperLimit) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        double memory = activityManager.getMemoryClass() * 1024.0 * 1024.0;
        return (int) Math.min(Math.sqrt(memory / (4 * frameCount)), upperLimit);
    }
}
