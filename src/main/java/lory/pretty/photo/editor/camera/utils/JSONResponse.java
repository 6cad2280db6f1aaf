/*
 * Holds a serializable snapshot of an edited layout: a background image plus lists of clip-art and
 * text-art items with their position, size, rotation, colour and styling. Android Bitmap and
 * RelativeLayout.LayoutParams are not Serializable, so bitmaps are kept as byte arrays converted
 * through the AISPreference singleton, and layout params go through a RelativeLayoutParams
 * wrapper. The static factories set starting values by writing the nested classes' private fields
 * directly, which the enclosing class may do; many of those fields, such as position and size,
 * have no setters. Flip and underline are stored as ints but read back as booleans.
 */
package lory.pretty.photo.editor.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.RelativeLayout;

import java.io.Serializable;
import java.util.List;

import lory.pretty.photo.editor.camera.Preferences.AISPreference;

public class JSONResponse implements Serializable {
    /**
     * Fixed at 1 so that streams written earlier stay readable after compatible field changes; an
     * incompatible change, such as changing a field's type, still fails on read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Only the no-argument getBackground returns this; setBackground does not write it and stores
     * the image in bitmap instead.
     */
    private String background;
    /**
     * Serialized background image; when it is null, getBackground(Context) returns null.
     */
    private byte[] bitmap;

    /**
     * The setters store the caller's list itself, so later changes to that list show up here.
     */
    private List<ClipArtEntity> ClipArt;

    private List<TextArtEntity> TextArt;

    /**
     * Builds a clip-art item at (2, 2), sized 50 by 50, unrotated, with alpha 255, unflipped,
     * effectId -1, no colour, not editable and no layout params, so getParams returns null until
     * setParams is called. The no field stays null.
     */
    public static ClipArtEntity getDefaultClipArt(String url) {
        ClipArtEntity clipArt = new ClipArtEntity();
        clipArt.x_position = 2;
        clipArt.y_position = 2;
        clipArt.width = 50;
        clipArt.height = 50;
        clipArt.rotation = 0;
        clipArt.color = "";
        clipArt.alpha = 255;
        clipArt.flip = 0;
        clipArt.effectId = -1;
        clipArt.url = url;
        clipArt.isEditable = false;
        clipArt.params = null;
        return clipArt;
    }

    /**
     * Builds a text-art item at (5, 5), 50 wide and 30 high, reading "Text Art" in black (#000000)
     * with centred gravity and alpha 255. It has no border, shadow, gradient, underline, flip or
     * layout params, and its no field is left null.
     */
    public static TextArtEntity getDefaultTextArt(String font) {
        TextArtEntity textArt = new TextArtEntity();
        textArt.x_position = 5;
        textArt.y_position = 5;
        textArt.width = 50;
        textArt.height = 30;
        textArt.rotation = 0;
        textArt.font = font;
        textArt.text = "Text Art";
        textArt.color = "#000000";
        textArt.border_color = "";
        textArt.border_width = 0;
        textArt.style = "";
        textArt.alpha = 255;
        textArt.gradient_start_color = "";
        textArt.gradient_end_color = "";
        textArt.shadow_radius = 0;
        textArt.shadow_x_offset = 0;
        textArt.shadow_y_offset = 0;
        textArt.shadow_color = "";
        textArt.underline = 0;
        textArt.flip = 0;
        textArt.params = null;
        textArt.gravity = Gravity.CENTER;
        return textArt;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Replaces the stored bytes with the bitmap serialized through AISPreference; the String
     * background field is left untouched.
     */
    public void setBackground(Context context, Bitmap bitmap) {
        this.bitmap = AISPreference.getInstance(context).serializeBitmap(bitmap);
    }

    /**
     * Returns null without calling AISPreference when no bytes are stored; otherwise it decodes
     * them through the AISPreference singleton.
     */
    public Bitmap getBackground(Context context) {
        if(bitmap == null)
            return null;
        return AISPreference.getInstance(context).deserializeBitmap(bitmap);
    }

    public List<ClipArtEntity> getClipArt() {
        return ClipArt;
    }

    public void setClipArt(List<ClipArtEntity> clipArt) {
        ClipArt = clipArt;
    }

    public List<TextArtEntity> getTextArt() {
        return TextArt;
    }

    public void setTextArt(List<TextArtEntity> textArt) {
        TextArt = textArt;
    }

    /**
     * One text overlay. Position, size and no have getters but no setters, and getDefaultTextArt
     * writes them directly.
     */
    public static class TextArtEntity implements Serializable {
        private static final long serialVersionUID = 1L;
        private String no;
        private float x_position;
        private float y_position;
        private float width;
        private float height;
        private float rotation;
        private String text;
        private String color;
        private String font;
        private String border_color;
        private float border_width;
        private int alpha;
        private String style;
        private String gradient_start_color;
        private String gradient_end_color;
        private float shadow_radius;
        private float shadow_x_offset;
        private float shadow_y_offset;
        private String shadow_color;
        private int underline;
        private int flip;
        private RelativeLayoutParams params;
        /**
         * Holds an android.view.Gravity value; getDefaultTextArt sets it to Gravity.CENTER.
         */
        private int gravity;

        /**
         * Toggles between 0 and 1, and any value other than 0 becomes 0. Example: 0 becomes 1, and
         * a second call turns it back to 0.
         */
        public void flip() {
            if(flip == 0)
                flip = 1;
            else
                flip = 0;
        }

        public String getNo() {
            return no;
        }

        public float getX_position() {
            return x_position;
        }

        public float getY_position() {
            return y_position;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getRotation() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getFont() {
            return font;
        }

        public void setFont(String font) {
            this.font = font;
        }

        public String getBorder_color() {
            return border_color;
        }

        public void setBorder_color(String border_color) {
            this.border_color = border_color;
        }

        public float getBorder_width() {
            return border_width;
        }

        public void setBorder_width(float border_width) {
            this.border_width = border_width;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getGradient_start_color() {
            return gradient_start_color;
        }

        public void setGradient_start_color(String gradient_start_color) {
            this.gradient_start_color = gradient_start_color;
        }

        public String getGradient_end_color() {
            return gradient_end_color;
        }

        public void setGradient_end_color(String gradient_end_color) {
            this.gradient_end_color = gradient_end_color;
        }

        public float getShadow_radius() {
            return shadow_radius;
        }

        public void setShadow_radius(float shadow_radius) {
            this.shadow_radius = shadow_radius;
        }

        public float getShadow_x_offset() {
            return shadow_x_offset;
        }

        public void setShadow_x_offset(float shadow_x_offset) {
            this.shadow_x_offset = shadow_x_offset;
        }

        public float getShadow_y_offset() {
            return shadow_y_offset;
        }

        public void setShadow_y_offset(float shadow_y_offset) {
            this.shadow_y_offset = shadow_y_offset;
        }

        public String getShadow_color() {
            return shadow_color;
        }

        public void setShadow_color(String shadow_color) {
            this.shadow_color = shadow_color;
        }

        /**
         * True only when the stored int is exactly 1; setUnderline accepts any int, so
         * setUnderline(2) reads back as false.
         */
        public boolean getUnderline() {
            return underline == 1;
        }

        public void setUnderline(int underline) {
            this.underline = underline;
        }

        /**
         * True only when flip is 1; there is no setter, so the value changes only through flip()
         * toggles.
         */
        public boolean getFlip() {
            return flip == 1;
        }

        /**
         * Returns null if setParams was never called; otherwise it unwraps the Android params from
         * the serializable wrapper.
         */
        public RelativeLayout.LayoutParams getParams() {
            if(params == null)
                return null;
            return params.getLayoutParams();
        }

        /**
         * Wraps the given params in a new RelativeLayoutParams on each call, replacing any earlier
         * wrapper; a null argument still creates a wrapper instead of clearing the field.
         */
        public void setParams(RelativeLayout.LayoutParams params) {
            this.params = new RelativeLayoutParams();
            this.params.setLayoutParams(params);
        }

        public int getGravity() {
            return gravity;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }
    }

    /**
     * One image overlay, referenced by url, that can also carry its own bitmap as serialized bytes
     * in BITMAP.
     */
    public static class ClipArtEntity implements Serializable {
        private static final long serialVersionUID = 1L;
        private String no;
        private float x_position;
        private float y_position;
        private float width;
        private float height;
        private float rotation;
        private String color;
        private int effectId;
        private int alpha;
        private int flip;
        private String url;
        /**
         * Serialized image bytes; null until setBitmap is called, and getBitmap returns null in
         * that case.
         */
        private byte[] BITMAP;
        private boolean isEditable;
        /**
         * Package-private, unlike the other fields, so classes in this package can read or replace
         * the wrapper directly.
         */
        RelativeLayoutParams params;

        public boolean getEditable() {
            return isEditable;
        }

        public void setEditable(boolean editable) {
            isEditable = editable;
        }

        /**
         * Same toggle as TextArtEntity.flip: 0 becomes 1 and any other value becomes 0.
         */
        public void flip() {
            if(flip == 0)
                flip = 1;
            else
                flip = 0;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public float getX_position() {
            return x_position;
        }

        public float getY_position() {
            return y_position;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        public float getRotation() {
            return rotation;
        }

        public void setRotation(float rotation) {
            this.rotation = rotation;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getEffectId() {
            return effectId;
        }

        public void setEffectId(int effectId) {
            this.effectId = effectId;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public boolean getFlip() {
            return flip == 1;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Overwrites any earlier bytes with the bitmap serialized through AISPreference.
         */
        public void setBitmap(Context context, Bitmap bitmap) {
            this.BITMAP = AISPreference.getInstance(context).serializeBitmap(bitmap);
        }

        /**
         * Returns null when no bytes are stored; otherwise it decodes them through AISPreference.
         */
        public Bitmap getBitmap(Context context) {
            if(BITMAP == null)
                return null;
            return AISPreference.getInstance(context).deserializeBitmap(BITMAP);
        }

        public RelativeLayout.LayoutParams getParams() {
            if(params == null)
                return null;
            return params.getLayoutParams();
        }

        /**
         * Always creates a fresh wrapper, so a null argument still leaves params non-null, and
         * getParams then returns whatever the wrapper yields.
         */
        public void setParams(RelativeLayout.LayoutParams params) {
            this.params = new RelativeLayoutParams();
            this.params.setLayoutParams(params);
        }
    }

}
