/*
 * Keeps one shared instance bound to a directory under the app's external files area, turns
 * bitmaps into PNG bytes and back, and deletes stored entries as files there. Context, directory
 * and instance are static, so each getInstance call rebinds them for every holder.
 */
package lory.pretty.photo.editor.camera.Preferences;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class AISPreference {
    static File prefFile;
    static AISPreference aisPreference;
    private static Context context;

    public AISPreference(Context context) {
        this.context = context;
        prefFile = new File(this.context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
    }

    /**
     * The constructor runs only on the first call; later calls just swap the context and rebuild
     * the directory.
     */
    public static AISPreference getInstance(Context context) {
        AISPreference.context = context;
        if (aisPreference == null){
            aisPreference = new AISPreference(context);
        }
        prefFile = new File(AISPreference.context.getExternalFilesDir(null), "aisPreferece");
        prefFile.mkdirs();
        return aisPreference;
    }

    public byte[] serializeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    public Bitmap deserializeBitmap(byte[] data) {
        if (data != null) {
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        return null;
    }

    public void remove(String... strings){
        for(String key : strings){
            // Each key maps to a file named key plus ".txt"; keys without a file are skipped.
            File file = new File(prefFile, key+".txt");
            if(file.exists()){
                file.delete();
            }
        }

    }

    public void clear(){
        File clearPrefs[] = prefFile.listFiles();
        for(int i =0;i<clearPrefs.length;i++){
            clearPrefs[i].delete();
        }
    }

}
