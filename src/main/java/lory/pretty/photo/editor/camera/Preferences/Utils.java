/*
 * Fits a layout into a parent at a given aspect ratio and converts dp, percentages and colors.
 * Sizes live in static fields, so each getInstance call overwrites them for every holder.
 */
package lory.pretty.photo.editor.camera.Preferences;

import android.content.Context;

public class Utils {

    static int xRatio = 1, yRatio = 1;
    static int layoutWidth, layoutHeight;
    private static Utils utils;
    private static int parentLayoutHeight, parentLayoutWidth;

    /**
     * layoutSize is read as width then height, ratio as x then y.
     */
    public static Utils getInstance(Context context, int[] layoutSize, int[] ratio) {
        if (utils == null)
            utils = new Utils();
        parentLayoutWidth = layoutSize[0];
        parentLayoutHeight = layoutSize[1];
        xRatio = ratio[0];
        yRatio = ratio[1];
        init(context);
        return utils;
    }

    // Fits the layout into the parent while keeping the x:y aspect ratio
    private static void init(Context context) {
        // Example: a parent 1080 wide at ratio 4:3 gives width 1080 and height 3*1080/4 = 810;
        // integer division truncates.
        if (xRatio > yRatio) {
            layoutWidth = parentLayoutWidth;
            layoutHeight = (yRatio * layoutWidth) / xRatio;
        } else if (xRatio < yRatio) {
            layoutHeight = parentLayoutHeight;
            layoutWidth = (xRatio * layoutHeight) / yRatio;
        } else {
            // Equal ratios give a square sized by the parent width.
            layoutWidth = parentLayoutWidth;
            layoutHeight = parentLayoutWidth;
        }
    }

    public static int dpToPx(Context context, int dp) {
        float logicalDensity = context.getResources().getDisplayMetrics().densityDpi;
        // Scales by density over 160, so 16 dp at 480 dpi gives 48 px.
        return Math.round(dp * (logicalDensity / 160));
    }

    public int getLayoutWidth() {
        return layoutWidth;
    }

    public int getLayoutHeight() {
        return layoutHeight;
    }

    public float getPercentageRelativeToLayoutWidth(float value) {
        // For example, 50 against a layout width of 1080 gives 540.
        return (value * layoutWidth) / 100;
    }

    public float getPercentageRelativeToLayoutHeight(float value) {
        return (value * layoutHeight) / 100;
    }

    public String getColor(int color) {
        // Masks off alpha, so 0xFF336699 formats as "#336699".
        return String.format("#%06X", (0xFFFFFF & color));
    }
}
