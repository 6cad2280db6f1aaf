/*
 * Tests the home screen's pick flow under Robolectric: permission checks, the gallery intent, both
 * forms in which a picked image reaches the crop, and both denial dialogs. Consent is set to
 * personalized before each build, so setup ends with the banner in place and no consent form. deny
 * drives the permission request by hand and returns whichever dialog the answer produced.
 */
package lory.pretty.photo.editor.camera.activities;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import lory.pretty.photo.editor.camera.R;

import static lory.pretty.photo.editor.camera.activities.CropActivityV2Test.png;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {
    /**
     * The same three permissions, in the same order, that pickImage checks.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private HomeScreenActivity activity;

    @Before
    public void setUp() {
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
    }

    @Test
    public void pickedImageReachesTheCrop() {
        assertEquals(1, HomeScreenActivity.linearAdsBanner.getChildCount());
        // Granted before the click, so pickImage goes straight to the gallery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        activity.findViewById(R.id.btnPick).performClick();

        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A media-store address with id 42 takes the id path; orientation stays 0 because no
        // orientation row is found here.
        shadow.receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 42)));

        Intent crop = shadow.getNextStartedActivity();
        assertEquals(CropActivityV2.class.getName(), crop.getComponent().getClassName());
        assertArrayEquals(new long[]{42}, crop.getLongArrayExtra("photo_id_list"));
        assertArrayEquals(new int[]{0}, crop.getIntArrayExtra("photo_orientation_list"));

        // another gallery's address: no media-store id, so the crop gets a copy of the image
        Uri document = Uri.parse("content://com.android.providers.media.documents/document/image%3A42");
        // The copy path reads this stream, and decoding the copied file back to a 40-wide bitmap
        // shows the bytes arrived.
        shadowOf(activity.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(png(40, 20)));
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(document));
        crop = shadow.getNextStartedActivity();
        assertNull(crop.getLongArrayExtra("photo_id_list"));
        assertEquals(40, BitmapFactory.decodeFile(crop.getStringExtra("selected_image_path")).getWidth());
    }

    @Test
    public void denialExplainsAndCancelCloses() {
        AlertDialog dialog = deny(true);
        assertEquals(BaseActivity.mRequestPermissions, ((TextView) dialog.findViewById(android.R.id.message)).getText());
        assertEquals(BaseActivity.mGrantPermissions, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BaseActivity.mPermissionRejectWarning, ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void neverAskLeadsToSettings() {
        AlertDialog dialog = deny(false);
        assertEquals(BaseActivity.mRequsetSettings, ((TextView) dialog.findViewById(android.R.id.message)).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    /**
     * Nothing is granted, so the click requests permissions. The test answers with camera denied
     * and both storage permissions granted, so the handler stops at the first entry.
     */
    private AlertDialog deny(boolean rationale) {
        activity.findViewById(R.id.btnPick).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(activity.REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS, request.requestCode);
        // Set on CAMERA because the handler asks about the first denied permission only.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, rationale);
        int[] results = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }
}
