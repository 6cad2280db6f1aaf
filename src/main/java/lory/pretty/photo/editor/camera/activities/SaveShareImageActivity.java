package lory.pretty.photo.editor.camera.activities;

import android.widget.LinearLayout;

// its screen is not part of this code: it holds the banner slot that BaseActivity reads
public class SaveShareImageActivity extends BaseActivity {
    /**
     * Static, so it points at the last-created instance's banner slot.
     */
    public static LinearLayout linearAdsBanner;
}
