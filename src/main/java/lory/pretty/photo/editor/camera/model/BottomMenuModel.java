/*
 * Holder for one bottom-menu entry: its label, drawable resource id and menu id.
 */
package lory.pretty.photo.editor.camera.model;

public class BottomMenuModel {
    public String name;
    public int icon;
    public int id;

    public BottomMenuModel(String name, int icon, int id) {
        this.name = name;
        this.icon = icon;
        this.id = id;
    }
}
