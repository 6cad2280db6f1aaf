/*
 * Callbacks for a dialog's negative and positive buttons, one per button.
 */
package lory.pretty.photo.editor.camera.Interface;

public interface OnDialogButtonClickListener {

    void onNegativeButtonClicked();

    void onPositiveButtonClicked();

}
