/*
 * Callback for a bottom menu item tap, given the view and index.
 */
package lory.pretty.photo.editor.camera.Interface;

import android.view.View;

public interface bottomMenuItemClickListener {

     void onItemClick(View view, int position);
}
