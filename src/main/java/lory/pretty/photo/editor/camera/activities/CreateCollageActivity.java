/*
 * Shows the bitmap from getFinalCropedImage inside rl_photo. Once layout has run, rl_photo is
 * resized to a square that fits its parent. The menu lists the names in the "sticker" asset
 * folder, and tapping an entry swaps a stikcersFragment into fl_stickers. AddClipArt then adds a
 * clip art over the photo as a child of rl_photo, converting its percentage position and size with
 * the frame's current size. That means it gives real pixel sizes only after the posted resize and
 * the layout pass that follows it.
 */
package lory.pretty.photo.editor.camera.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.Arrays;

import lory.pretty.photo.editor.camera.Interface.MenuItemClickListener;
import lory.pretty.photo.editor.camera.Preferences.Utils;
import lory.pretty.photo.editor.camera.R;
import lory.pretty.photo.editor.camera.activities.fragment.stikcersFragment;
import lory.pretty.photo.editor.camera.adapter.StickersMenuAdapter;
import lory.pretty.photo.editor.camera.constants.Constants;
import lory.pretty.photo.editor.camera.utils.JSONResponse;

public class CreateCollageActivity extends BaseActivity {

    // the crop is square
    static final int[] RATIO = {1, 1};
    /**
     * Static, so it refers to the banner view of the most recently created instance of this
     * activity.
     */
    public static LinearLayout linearAdsBanner;
    RelativeLayout rl_photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_collage);
        linearAdsBanner = findViewById(R.id.linearAdsBanner);
        rl_photo = findViewById(R.id.rl_photo);
        ((ImageView) findViewById(R.id.iv_photo)).setImageBitmap(getFinalCropedImage());
        // The parent's width and height are 0 until the hierarchy has been laid out, so the
        // measurement is deferred by posting it instead of reading it directly in onCreate.
        rl_photo.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) rl_photo.getParent();
                // This Utils is the one from the Preferences package, not utils.Utils.
                Utils utils = Utils.getInstance(CreateCollageActivity.this, new int[]{parent.getWidth(), parent.getHeight()}, RATIO);
                rl_photo.getLayoutParams().width = utils.getLayoutWidth();
                rl_photo.getLayoutParams().height = utils.getLayoutHeight();
                // Changing the fields of the existing LayoutParams does not by itself trigger a
                // new measure, so the layout is requested explicitly.
                rl_photo.requestLayout();
            }
        });
        RecyclerView rv_stickers_menu = findViewById(R.id.rv_stickers_menu);
        rv_stickers_menu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        try {
            // Each asset name becomes one menu entry, and the clicked position is an index into
            // this list. If listing the assets throws, the menu is left without an adapter.
            rv_stickers_menu.setAdapter(new StickersMenuAdapter(this, Arrays.asList(getAssets().list("sticker")), new MenuItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // replace removes any sticker fragment already in fl_stickers, so one sticker
                    // page is shown at a time, and no back stack entry is added.
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.fl_stickers, new stikcersFragment(position))
                            .commit();
                }
            }));
        } catch (IOException e) {
            e.printStackTrace();
        }
        checkForConsent(this);
    }

    // puts the sticker on the photo at the clip art's position and size, percentages of the photo layout
    public void AddClipArt(JSONResponse.ClipArtEntity clipArt) {
        // Uses rl_photo's size as it is now, which is 0 by 0 if called before layout. The int
        // casts below drop fractional pixels.
        Utils utils = Utils.getInstance(this, new int[]{rl_photo.getWidth(), rl_photo.getHeight()}, RATIO);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) utils.getPercentageRelativeToLayoutWidth(clipArt.getWidth()),
                (int) utils.getPercentageRelativeToLayoutHeight(clipArt.getHeight()));
        params.leftMargin = (int) utils.getPercentageRelativeToLayoutWidth(clipArt.getX_position());
        params.topMargin = (int) utils.getPercentageRelativeToLayoutHeight(clipArt.getY_position());
        clipArt.setParams(params);
        ImageView sticker = new ImageView(this);
        rl_photo.addView(sticker, params);
        // The view is added empty and filled asynchronously by Universal Image Loader, with memory
        // caching but no EXIF rotation.
        ImageLoader.getInstance().displayImage(clipArt.getUrl(), sticker, Constants.optionsadapter);
    }
}
