/*
 * Launches whichever activity the manifest names as launcher, prints its view tree from the
 * content root, and checks that it is not finishing after setup.
 */
package lory.pretty.photo.editor.camera;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;

// The app's start: Robolectric, its host here, brings up the manifest's launcher activity and prints it.
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through create, start and resume to visible, so the printed
        // tree is the laid-out one.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started " + activity.getClass().getName());
        print(activity.findViewById(android.R.id.content), "  ");
        assertFalse(activity.isFinishing());
    }

    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " @" + view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + id);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
