/*
 * Holds one gallery album: its name, lists of image IDs and orientations, and a thumbnail image
 * ID.
 */
package lory.pretty.photo.editor.camera.utils;

import java.util.ArrayList;
import java.util.List;

public class AlbumItem {
    public String name;
    public List<Long> imageIdList;
    public List<Integer> orientationList;
    public long imageIdForThumb;
    /**
     * Not created by the constructor, so it stays null until assigned.
     */
    public List<GridViewItem> gridItems;
    public int ID;

    public AlbumItem() {
        imageIdList = new ArrayList<>();
        orientationList = new ArrayList<>();
    }
}
