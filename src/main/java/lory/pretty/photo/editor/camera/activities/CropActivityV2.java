/*
 * Loads the images named in the intent extras on a background task and shows the first one in a
 * cropper locked to a square, sized to fit the screen. onCreate binds the views through initCrop,
 * then starts BitmapWorkerTask. The task fills bitmapList in doInBackground and, back on the UI
 * thread, either calls setCropLayout or shows a toast and finishes. Saving passes the cropped
 * bitmap through BaseActivity's static slot to CreateCollageActivity and forwards the same extras.
 */
package lory.pretty.photo.editor.camera.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;

import lory.pretty.photo.editor.camera.R;
import lory.pretty.photo.editor.camera.constants.Constants;
import lory.pretty.photo.editor.camera.utils.Utility;
import lory.pretty.photo.editor.camera.utils.Utils;

public class CropActivityV2 extends AppCompatActivity {

    public DisplayImageOptions options = Constants.options;
    /**
     * Written by the worker task on its background thread and read in onPostExecute after decoding
     * ends. It holds only successfully decoded images, and index 0 goes to the cropper.
     */
    Bitmap[] bitmapList;
    CropImageView iv_cropimage;
    RelativeLayout rl_cropper_layout, main_layout, rl_cropresize;
    ImageView btnClose, btnSave;
    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_v2);
        initCrop();
        // Must run after initCrop, which assigns imageLoader.
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        final Bundle extras = getIntent().getExtras();
         new BitmapWorkerTask().execute(extras);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(iv_cropimage.getCroppedImage()==null){
                    finish();
                }
                // The cropped bitmap travels through the static slot rather than the intent. The
                // unchanged extras still give the collage screen the original photo list or path.
                BaseActivity.setFinalCropedImage(iv_cropimage.getCroppedImage());
                Intent intent = new Intent(CropActivityV2.this, CreateCollageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { finish();
            }
        });
    }

    /**
     * Returns ORIENTATION_NORMAL when no EXIF reader could be created, and ORIENTATION_UNDEFINED
     * when the tag is missing. Both leave the image unrotated, since only the 90, 180 and 270
     * values trigger a rotation.
     */
    private int getExifAttributeInt(ExifInterface exif) {
        int attrRotationValue = ExifInterface.ORIENTATION_NORMAL;
        if (exif != null) {
            attrRotationValue = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED);
        }
        return attrRotationValue;
    }

    /**
     * With a rotation matrix, createBitmap sizes the output to the rotated bounds, so a 400x300
     * bitmap turned by 90 comes back as 300x400. Filtering is on for smoother edges.
     */
    public static Bitmap rotateImage(Bitmap bitmap, float angle) {
        Matrix mtx = new Matrix();
        mtx.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
    }

    /**
     * Posted to main_layout so the sizes are read after layout has measured the container. The
     * bitmap is fitted into the container while its aspect ratio is kept.
     */
    private void setCropLayout(final Bitmap bitmap) {
        if (bitmap != null) {
            main_layout.post(new Runnable() {
                @Override
                public void run() {
                    int newWidth = 0;
                    int newHeight = 0;
                    // Compares width/height ratios. With a 1080x1500 layout (0.72) and a 1000x2000
                    // bitmap (0.5) the layout is wider, so height is 1500 and width is
                    // 1500*1000/2000 = 750. With a 2000x1000 bitmap (2.0) the else branch gives
                    // width 1080 and height 1080*1000/2000 = 540.
                    if (main_layout.getWidth() * 1.0f / main_layout.getHeight() > bitmap.getWidth() * 1.0f / bitmap.getHeight()) {
                        newHeight = main_layout.getHeight();
                        if (newHeight == 0 || bitmap.getHeight() ==0 || bitmap.getWidth() ==0){
                            finish();
                        }
                        // Integer arithmetic truncates toward zero.
                        newWidth = newHeight * bitmap.getWidth() / bitmap.getHeight();
                    } else {
                        newWidth = main_layout.getWidth();
                        if (newWidth == 0 || bitmap.getHeight() ==0 || bitmap.getWidth() ==0){
                            finish();
                        }
                        newHeight = newWidth * bitmap.getHeight() / bitmap.getWidth();
                    }
                    // The cropper receives the bitmap already scaled to the on-screen size, so the
                    // crop result is at this display resolution rather than the decoded one.
                    Bitmap scaledBMP = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);
                    // The resize wrapper takes the same size and is centered, so it frames the
                    // scaled image exactly.
                    RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(newWidth, newHeight);
                    rl.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    rl_cropresize.setLayoutParams(rl);
                    iv_cropimage.setImageBitmap(scaledBMP);
                    rl_cropper_layout.setVisibility(View.VISIBLE);
                    rl_cropper_layout.bringToFront();
                }
            });
        }
    }

    /**
     * Must run before anything touches the views or imageLoader. The fixed 1:1 ratio makes every
     * crop square.
     */
    public void initCrop(){
        imageLoader = ImageLoader.getInstance();
        iv_cropimage = findViewById(R.id.iv_cropview);
        iv_cropimage.setFixedAspectRatio(true);
        iv_cropimage.setAspectRatio( 1,  1);
        main_layout = findViewById(R.id.main_layout);
        rl_cropper_layout = findViewById(R.id.rl_cropper_layout);
        btnClose = findViewById(R.id.closeBtn);
        btnSave = findViewById(R.id.saveBtn);
        rl_cropresize = findViewById(R.id.rl_cropresize);
    }
    class BitmapWorkerTask extends AsyncTask<Bundle, Void, Void> {
        int arraySize;
        Bundle savedInstanceState;
        Bundle data;

        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(CropActivityV2.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("loading images!");

        }

        @Override
        protected Void doInBackground(Bundle... bundles) {
            // The extras hold either "photo_id_list" with a "photo_orientation_list" at least as
            // long, or a single "selected_image_path". The id list wins when both are present.
            data = bundles[0];
            long[] photoIds = data.getLongArray("photo_id_list");
            int[] photoOrientations = data.getIntArray("photo_orientation_list");
            arraySize = 0;
            if (photoIds == null) {
                String selectedFile = data.getString("selected_image_path");
                if (selectedFile != null) {
                    arraySize = 1;
                    bitmapList = new Bitmap[arraySize];
                    // decode size is computed for at least three frames
                    int frameCount = arraySize;
                    if (frameCount < 3) {
                        frameCount = 3;
                    }
                    // The size limit is computed from frameCount, which the floor above keeps at
                    // least 3, with 2048.0f passed alongside.
                    bitmapList[0] = Utils.decodeFile(selectedFile, Utility.maxSizeForDimension(CropActivityV2.this, frameCount, 2048.0f), false);
                    ExifInterface exifInterface = null;

                    try {
                        // If the file cannot be read for EXIF, exifInterface stays null and the
                        // image is left unrotated.
                        exifInterface = new ExifInterface(selectedFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    int orientation = getExifAttributeInt(exifInterface);
                    // Only pure 90, 270 and 180 rotations are corrected; flipped or transposed
                    // orientations are left as decoded.
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        bitmapList[0] = rotateImage(bitmapList[0], 90);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        bitmapList[0] = rotateImage(bitmapList[0], 270);
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        bitmapList[0] = rotateImage(bitmapList[0], 180);
                    }

                }
            } else {
                // Each id's orientation is handed to the Utils helper, so no EXIF step is done
                // here.
                arraySize = photoIds.length;
                bitmapList = new Bitmap[arraySize];
                // decode size is computed for at least three frames
                int frameCount = arraySize;
                if (frameCount < 3) {
                    frameCount = 3;
                }
                int maxSizeForDimension = Utility.maxSizeForDimension(CropActivityV2.this, frameCount, 2048.0f);
                // A failed decode leaves its slot null and is counted, so the array can be
                // compacted afterwards.
                int numBad = 0;
                for (int i = 0; i < arraySize; i++) {
                    Bitmap scaledBitmapFromId = Utils.getScaledBitmapFromId(CropActivityV2.this, photoIds[i], photoOrientations[i], maxSizeForDimension, false);
                    if (scaledBitmapFromId == null) {
                        numBad++;
                    } else {
                        bitmapList[i] = scaledBitmapFromId;
                    }
                }
                // Keeps order and drops the gaps. With 4 ids where index 1 fails, numBad is 1, the
                // new array of 3 gets indices 0, 2 and 3, and arraySize becomes 3.
                if (numBad > 0) {
                    Bitmap[] bitmaps = new Bitmap[(arraySize - numBad)];
                    int j =  0;
                    for (int i = 0; i <arraySize; i++) {
                        if (bitmapList[i] != null) {
                            bitmaps[j] =bitmapList[i];
                            j++;
                        }
                    }
                    arraySize = j;
                    bitmapList = bitmaps;
                }

            }

            return null;
        }

        @Override
        protected void onPostExecute(final Void v) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
            }
            // arraySize stays 0 when neither extra is present or every id failed to decode. Only
            // the first bitmap is ever shown in the cropper.
            if (arraySize <= 0) {
                final Toast toast = Toast.makeText(CropActivityV2.this, "Couldn't load images!", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, toast.getXOffset() / 2, toast.getYOffset() / 2);
                toast.show();
                finish();
            } else {
                setCropLayout(bitmapList[0]);
            }
        }
    }
}
