/*
 * Describes one gallery grid cell, either a folder or an image, with its label and count text and
 * the image ID and orientation needed to load its thumbnail on demand.
 */
package lory.pretty.photo.editor.camera.utils;

import android.app.Activity;
import android.graphics.Bitmap;

public class GridViewItem {
    private String folderName;
    public String count;
    public long imageIdForThumb;
    private boolean isDirectory;
    Activity context;
    int orientation;
    public int selectedItemCount;

    public GridViewItem(Activity context, String folderName, String count, boolean isDirectory,
                        long imageIdForThumb, int orientation) {
        this.selectedItemCount = 0;
        this.folderName = folderName;
        this.isDirectory = isDirectory;
        this.count = count;
        this.context = context;
        this.imageIdForThumb = imageIdForThumb;
        this.orientation = orientation;
    }

    public String getFolderName() {
        return folderName;
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    /**
     * Builds the thumbnail through GalleryImageUtility on each call from the stored activity,
     * image ID and orientation; nothing is cached here.
     */
    public Bitmap getImage() {
        return GalleryImageUtility.getThumbnailBitmap(this.context, this.imageIdForThumb, this.orientation);
    }
}
