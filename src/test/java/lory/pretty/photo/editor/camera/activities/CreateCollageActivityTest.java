/*
 * Tests the collage screen built around the bitmap that the crop step leaves in BaseActivity.
 * setUp stores a 50×50 bitmap there before building the activity, then idles the looper so posted
 * layout and adapter work finishes. The tests open a sticker category by clicking its menu row,
 * read the GridView that then shows it, and check where a chosen sticker lands and that the
 * category survives recreation.
 */
package lory.pretty.photo.editor.camera.activities;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import lory.pretty.photo.editor.camera.R;
import lory.pretty.photo.editor.camera.adapter.stickerItemsAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class CreateCollageActivityTest {
    /**
     * Checked by identity below, so the screen must show this very bitmap.
     */
    private final Bitmap crop = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    private ActivityController<CreateCollageActivity> controller;
    private CreateCollageActivity activity;

    @Before
    public void setUp() {
        BaseActivity.setFinalCropedImage(crop);
        controller = Robolectric.buildActivity(CreateCollageActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void stickerLandsOnThePhoto() {
        assertSame(crop, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_photo)).getDrawable()).getBitmap());
        RecyclerView menu = activity.findViewById(R.id.rv_stickers_menu);
        // Twelve categories; positions 0 and 11 map to sticker_1 and sticker_12 below.
        assertEquals(12, menu.getAdapter().getItemCount());

        GridView stickers = openCategory(menu, 0);
        assertEquals("sticker_1", ((stickerItemsAdapter) stickers.getAdapter()).getPath());
        assertEquals(2, stickers.getAdapter().getCount());
        // Position 1 is the second of the category's two stickers.
        stickers.performItemClick(null, 1, 0);

        RelativeLayout photo = activity.findViewById(R.id.rl_photo);
        // The photo area is as tall as its parent is wide.
        assertEquals(((View) photo.getParent()).getWidth(), photo.getHeight());
        assertEquals(2, photo.getChildCount());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) photo.getChildAt(1).getLayoutParams();
        // The sticker is placed at 2% of the photo's size from the top left and sized to half of
        // it. On a 400-px square photo, that gives margins of 8 and a width and height of 200.
        assertEquals(photo.getWidth() * 2 / 100, params.leftMargin);
        assertEquals(photo.getHeight() * 2 / 100, params.topMargin);
        assertEquals(photo.getWidth() / 2, params.width);
        assertEquals(photo.getHeight() / 2, params.height);
    }

    @Test
    public void lastCategoryOpensItsFolderAndKeepsItOnRotation() {
        RecyclerView menu = activity.findViewById(R.id.rv_stickers_menu);
        menu.scrollToPosition(11);
        ShadowLooper.idleMainLooper();
        assertEquals("sticker_12", ((stickerItemsAdapter) openCategory(menu, 11).getAdapter()).getPath());

        activity = controller.recreate().get();
        ShadowLooper.idleMainLooper();
        GridView stickers = activity.findViewById(R.id.hl_stickers);
        assertEquals("sticker_12", ((stickerItemsAdapter) stickers.getAdapter()).getPath());
    }

    /**
     * Clicks the row at the given position and returns the grid that then shows that category.
     */
    private GridView openCategory(RecyclerView menu, int position) {
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.hl_stickers);
    }
}
