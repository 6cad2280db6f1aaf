/*
 * Callbacks for white and smooth level changes, plus edit start and completion.
 */
package lory.pretty.photo.editor.camera.Interface;

public interface SmoothImageFragmentListener {

    void onWhiteChanged(float color);

    void onSmoothChanged(float level);

    void OnEditCompleted();

    void onEditStarted();

}
