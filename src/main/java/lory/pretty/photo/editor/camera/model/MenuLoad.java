/*
 * Supplies integer IDs for the editor's tools and crop aspect ratios, plus the crop choices for a
 * bottom menu. The tool IDs and the ratio IDs both start at 1, so the same number means different
 * things in each group and must be read together with its group.
 */
package lory.pretty.photo.editor.camera.model;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import lory.pretty.photo.editor.camera.R;

public class MenuLoad {
    public static final int ID_INSTAGRAM = 1;
    public static final int ID_EFFECTS = 2;
    public static final int ID_STICKERS = 3;
    public static final int ID_SMOOTH = 4;
    public static final int ID_BLUR = 5;
    public static final int ID_FILTER = 6;
    public static final int ID_TEXT = 7;
    public static final int ID_FRAME = 8;
    public static final int ID_GALAXY = 9;

    public static final int ID_RATIO_FREE = 1;
    public static final int ID_RATIO_1_1 = 2;
    public static final int ID_RATIO_2_1 = 3;
    public static final int ID_RATIO_3_2 = 4;
    public static final int ID_RATIO_2_3 = 5;
    public static final int ID_RATIO_4_3 = 6;
    public static final int ID_RATIO_5_4 = 7;
    public static final int ID_RATIO_4_5 = 8;
    public static final int ID_RATIO_7_5 = 9;
    public static final int ID_RATIO_5_7 = 10;
    public static final int ID_RATIO_16_9 = 11;
    public static final int ID_RATIO_9_16 = 12;

    private Context mContext;

    public MenuLoad(Context context){
        this.mContext = context;
    }

    /**
     * Returns a fixed-size list from Arrays.asList that holds only the Square entry, tied to
     * ID_RATIO_1_1; adding or removing items throws UnsupportedOperationException.
     */
    public List<BottomMenuModel> getBottomMenuCropList(){
        return Arrays.asList(
                new BottomMenuModel("Square", R.drawable.ic_rect_ratio_24dp, ID_RATIO_1_1)
    );
    }
}
