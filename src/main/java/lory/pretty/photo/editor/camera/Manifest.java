/*
 * Holds the app's custom permission name as a string constant.
 */
package lory.pretty.photo.editor.camera;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "lory.pretty.photo.editor.camera.permission.C2D_MESSAGE";
    }
}
