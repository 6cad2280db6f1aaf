/*
 * Copies a RelativeLayout.LayoutParams into plain serializable fields and later rebuilds a new one
 * from them, so a view's size, margins and rules can be kept where only Serializable values are
 * allowed.
 */
package lory.pretty.photo.editor.camera.utils;

import android.widget.RelativeLayout;

import java.io.Serializable;

// a Serializable copy of a RelativeLayout.LayoutParams: its size, margins and rules
public class RelativeLayoutParams implements Serializable {
    private static final long serialVersionUID = 1L;
    private int width;
    private int height;
    private int[] margins;
    private int[] rules;

    public void setLayoutParams(RelativeLayout.LayoutParams params) {
        width = params.width;
        height = params.height;
        margins = new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin};
        // The array is cloned so rules added to the source params later don't change the saved
        // copy.
        rules = params.getRules().clone();
    }

    /**
     * setLayoutParams must have been called first; otherwise margins is null and this throws a
     * NullPointerException.
     */
    public RelativeLayout.LayoutParams getLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.setMargins(margins[0], margins[1], margins[2], margins[3]);
        // A rule's index is its verb and 0 means unset. For example, rules[ALIGN_PARENT_TOP]
        // holding TRUE (-1) is re-added as addRule(ALIGN_PARENT_TOP, TRUE), while anchor rules
        // carry a view id.
        for (int verb = 0; verb < rules.length; verb++) {
            if (rules[verb] != 0) {
                params.addRule(verb, rules[verb]);
            }
        }
        return params;
    }
}
