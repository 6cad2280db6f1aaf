/*
 * Home screen that lets the user pick one gallery image and hands it to CropActivityV2. A tap on
 * the pick button runs pickImage, which opens the gallery only once camera and storage permissions
 * are held and otherwise requests the missing ones. onRequestPermissionsResult then retries
 * pickImage or sets mDialogType and shows a dialog whose buttons come back through
 * onPositiveButtonClicked or onNegativeButtonClicked, so mDialogType must be set before
 * showPermissionDialog runs. The picked image reaches the crop either as a media-store id with its
 * orientation or, for any other address, as the path of a copy in the cache directory.
 */
package lory.pretty.photo.editor.camera.activities;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import lory.pretty.photo.editor.camera.Interface.OnDialogButtonClickListener;
import lory.pretty.photo.editor.camera.Preferences.CameraSc;
import lory.pretty.photo.editor.camera.R;

public class HomeScreenActivity extends BaseActivity implements OnDialogButtonClickListener {

    /**
     * onActivityResult only acts on results that carry this request code.
     */
    static final int REQUEST_CODE_PICK_IMAGE = 2;
    /**
     * Static and reassigned on every onCreate, so it holds the banner container of the most
     * recently created home screen.
     */
    public static LinearLayout linearAdsBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        CameraSc.cameraAllowed(this);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        findViewById(R.id.btnPick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        checkForConsent(this);
    }

    /**
     * Builds the list of the three permissions not yet granted. For example, with only camera
     * granted it asks for the two storage permissions, and the answer arrives in
     * onRequestPermissionsResult.
     */
    void pickImage() {
        List<String> missing = new ArrayList<>();
        for (String permission : new String[]{CAMERA_PERMISSION, READ_EXTERNAL_STORAGE_PERMISSION, WRITE_EXTERNAL_STORAGE_PERMISSION}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // The result comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_PICK_IMAGE);
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS);
        }
    }

    /**
     * If every listed permission was granted, it calls pickImage again, which now finds nothing
     * missing and opens the gallery. At the first denied permission it stops: a rationale still
     * allowed counts as a plain deny (DIALOG_DENY), and none counts as never ask
     * (DIALOG_NEVER_ASK).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                mDialogType = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])
                        ? DialogType.DIALOG_DENY : DialogType.DIALOG_NEVER_ASK;
                showPermissionDialog();
                return;
            }
        }
        pickImage();
    }

    /**
     * The message and positive button depend on mDialogType: a plain deny asks again and offers to
     * grant, while never ask points to settings. One listener serves both buttons and dispatches
     * on which one was pressed.
     */
    void showPermissionDialog() {
        boolean deny = mDialogType == DialogType.DIALOG_DENY;
        DialogInterface.OnClickListener buttons = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    onPositiveButtonClicked();
                } else {
                    onNegativeButtonClicked();
                }
            }
        };
        // Not cancelable, so the dialog is left only through a button: retry, settings or
        // finishing.
        new AlertDialog.Builder(this)
                .setMessage(deny ? mRequestPermissions : mRequsetSettings)
                .setPositiveButton(deny ? mGrantPermissions : mGoToSettings, buttons)
                .setNegativeButton(mCancel, buttons)
                .setCancelable(false)
                .show();
    }

    /**
     * A plain deny retries pickImage, which requests the still-missing permissions again. Never
     * ask opens this app's page in system settings, because the system no longer shows the
     * request.
     */
    @Override
    public void onPositiveButtonClicked() {
        if (mDialogType == DialogType.DIALOG_DENY) {
            pickImage();
        } else {
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
        }
    }

    /**
     * Cancel in either dialog shows the rejection warning and closes the home screen.
     */
    @Override
    public void onNegativeButtonClicked() {
        Toast.makeText(this, mPermissionRejectWarning, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request or a result without a URI leaves the screen as it is.
        if (requestCode != REQUEST_CODE_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        Intent intent = new Intent(this, CropActivityV2.class);
        String id = uri.getLastPathSegment();
        if (!uri.toString().equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id) || !TextUtils.isDigitsOnly(id)) {
            // not a media-store image address: the crop reads a copy of the image, with its EXIF
            intent.putExtra("selected_image_path", copyToCache(uri));
            startActivity(intent);
            return;
        }
        // Stays 0 when the query gives no cursor or no row.
        int orientation = 0;
        Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.ORIENTATION}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                orientation = cursor.getInt(0);
            }
            cursor.close();
        }
        // One-element arrays, because the crop reads ids and orientations as lists matched by
        // index.
        intent.putExtra("photo_id_list", new long[]{ContentUris.parseId(uri)});
        intent.putExtra("photo_orientation_list", new int[]{orientation});
        startActivity(intent);
    }

    /**
     * Copies the picked content into one fixed cache file, which each pick overwrites. It returns
     * the file's path whether or not the copy succeeded.
     */
    String copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "picked_image");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // The image is streamed in 8 KB chunks, so it never sits in memory whole.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // no earlier pick's copy may stand in for this one
            file.delete();
        }
        return file.getPath();
    }
}
