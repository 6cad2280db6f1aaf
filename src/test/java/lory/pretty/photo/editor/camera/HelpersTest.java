/*
 * Robolectric tests of small helpers: Utils layout sizing and conversions, the crop menu's
 * entries, and gallery thumbnails from GridViewItem. The thumbnail test borrows register and png
 * from CropActivityV2Test to serve fake media-store images by id.
 */
package lory.pretty.photo.editor.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import lory.pretty.photo.editor.camera.Preferences.Utils;
import lory.pretty.photo.editor.camera.model.BottomMenuModel;
import lory.pretty.photo.editor.camera.model.MenuLoad;
import lory.pretty.photo.editor.camera.utils.GridViewItem;

import static lory.pretty.photo.editor.camera.activities.CropActivityV2Test.png;
import static lory.pretty.photo.editor.camera.activities.CropActivityV2Test.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void layoutFitsTheRatio() {
        // A 300×400 area with ratio 2:1 gives height 300/2 = 150, and 25% of width 300 is 75.
        // Ratio 1:2 gives width 400/2 = 200, and 25% of height 400 is 100. Ratio 1:1 gives 300.
        Utils wide = Utils.getInstance(RuntimeEnvironment.getApplication(), new int[]{300, 400}, new int[]{2, 1});
        assertEquals(150, wide.getLayoutHeight());
        assertEquals(75f, wide.getPercentageRelativeToLayoutWidth(25), 0f);
        Utils tall = Utils.getInstance(RuntimeEnvironment.getApplication(), new int[]{300, 400}, new int[]{1, 2});
        assertEquals(200, tall.getLayoutWidth());
        assertEquals(100f, tall.getPercentageRelativeToLayoutHeight(25), 0f);
        Utils square = Utils.getInstance(RuntimeEnvironment.getApplication(), new int[]{300, 400}, new int[]{1, 1});
        assertEquals(300, square.getLayoutHeight());
        // The alpha byte is dropped, so 0xFF123456 becomes #123456.
        assertEquals("#123456", square.getColor(0xFF123456));
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        metrics.xdpi = metrics.densityDpi * 2 + 1; // the panel's own dpi, apart from its density bucket
        // With xdpi moved away from densityDpi, this holds only if dpToPx scales by density: 10 dp
        // at density 1.5 gives 15 px.
        assertEquals(Math.round(10 * metrics.density), Utils.dpToPx(RuntimeEnvironment.getApplication(), 10));
    }

    @Test
    public void cropMenuHasTheSquareRatio() {
        // The crop menu holds exactly one entry, the square 1:1 ratio.
        List<BottomMenuModel> menu = new MenuLoad(RuntimeEnvironment.getApplication()).getBottomMenuCropList();
        assertEquals(1, menu.size());
        assertEquals("Square", menu.get(0).name);
        assertEquals(R.drawable.ic_rect_ratio_24dp, menu.get(0).icon);
        assertEquals(MenuLoad.ID_RATIO_1_1, menu.get(0).id);
    }

    @Test
    public void galleryThumbnailIsTurnedByItsOrientation() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        register(7, png(40, 20));
        register(8, new byte[]{1, 2, 3});
        Bitmap thumbnail = new GridViewItem(activity, "Camera", "1", false, 7, 90).getImage();
        assertEquals(20, thumbnail.getWidth());
        assertEquals(40, thumbnail.getHeight());
        assertNull(new GridViewItem(activity, "Camera", "1", false, 8, 0).getImage());
    }
}
