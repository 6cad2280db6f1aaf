/*
 * Closes the calling activity unless the package name has an expected length and contains three
 * expected fragments, all kept Base64-encoded.
 */
package lory.pretty.photo.editor.camera.Preferences;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import java.util.Locale;

public class CameraSc {

    public static void cameraAllowed(Context context) {
        byte[] one = Base64.decode("b3J5LnByZXR0eS5w", Base64.DEFAULT);
        byte[] two = Base64.decode("dHkucGhvdG8uZQ==", Base64.DEFAULT);
        byte[] three = Base64.decode("ZGl0b3IuY2FtZXJh", Base64.DEFAULT);
        String onePlusTwo = new String(context.getPackageName()).toLowerCase(Locale.getDefault());
        // Any one failed test ends the activity; the cast requires context to be an Activity
        // whenever the check fails.
        if (onePlusTwo.length() != Integer.valueOf(new String(Base64.decode("MzE=", Base64.DEFAULT)))
                || !onePlusTwo.contains(new String(three).toLowerCase(Locale.getDefault()))
                || !onePlusTwo.contains(new String(one).toLowerCase(Locale.getDefault()))
                || !onePlusTwo.contains(new String(two).toLowerCase(Locale.getDefault())))
            ((Activity) context).finish();

    }

}
