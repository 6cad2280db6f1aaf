/*
 * Tests the crop screen on both of its inputs: a file path in selected_image_path, and parallel id
 * and orientation lists naming media-store images. AsyncTasks are made to run on the calling
 * thread, so image loading ends within each test. png and register are shared with other tests to
 * serve encoded images at fake media-store addresses.
 */
package lory.pretty.photo.editor.camera.activities;

import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.provider.MediaStore;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import lory.pretty.photo.editor.camera.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropActivityV2Test {

    @Before
    public void runTasksInPlace() {
        // Runs each AsyncTask's work directly inside execute, so loading has finished before the
        // test asserts.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    @Test
    public void rotatedPhotoIsCroppedSquareAndHandedOn() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        CropActivityV2 activity = crop(new Intent().putExtra("selected_image_path", file.getPath()));
        ViewGroup.LayoutParams shown = activity.findViewById(R.id.rl_cropresize).getLayoutParams();
        assertEquals(2.0, shown.height / (double) shown.width, 0.05);

        // Saving leaves a square crop in BaseActivity and starts CreateCollageActivity with the
        // same path.
        activity.findViewById(R.id.saveBtn).performClick();
        Bitmap cropped = BaseActivity.getFinalCropedImage();
        // One pixel of slack allows for rounding in the square crop.
        assertEquals(cropped.getWidth(), cropped.getHeight(), 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateCollageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(file.getPath(), next.getStringExtra("selected_image_path"));
    }

    @Test
    public void unreadableIdIsDropped() {
        register(1, png(40, 20));
        register(2, new byte[]{1, 2, 3});
        CropActivityV2 activity = crop(new Intent()
                .putExtra("photo_id_list", new long[]{2, 1})
                .putExtra("photo_orientation_list", new int[]{0, 90}));
        assertEquals(1, activity.bitmapList.length);
        assertEquals(40, activity.bitmapList[0].getHeight());
    }

    @Test
    public void nothingLoadableFinishesWithToast() {
        register(2, new byte[]{1, 2, 3});
        CropActivityV2 activity = crop(new Intent()
                .putExtra("photo_id_list", new long[]{2})
                .putExtra("photo_orientation_list", new int[]{0}));
        assertEquals("Couldn't load images!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * setup and then idle, so work posted during create has run.
     */
    private static CropActivityV2 crop(Intent intent) {
        CropActivityV2 activity = Robolectric.buildActivity(CropActivityV2.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Encodes a blank ARGB bitmap of the given size as PNG bytes.
     */
    public static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Answers the media-store address for the id, such as images/media/7, with a fresh stream over
     * the bytes on each open, so a screen may read it more than once.
     */
    public static void register(long id, final byte[] bytes) {
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id),
                new Supplier<InputStream>() {
                    @Override
                    public InputStream get() {
                        return new ByteArrayInputStream(bytes);
                    }
                });
    }
}
