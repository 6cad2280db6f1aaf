/*
 * Shared Universal Image Loader display options: both cache in memory, and options also rotates
 * images by their EXIF orientation.
 */
package lory.pretty.photo.editor.camera.constants;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class Constants {
    public static DisplayImageOptions options = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .considerExifParams(true)
            .build();
    public static DisplayImageOptions optionsadapter = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .build();
}
