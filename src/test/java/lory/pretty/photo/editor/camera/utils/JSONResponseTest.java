/*
 * Tests two persistence helpers. The first checks that a JSONResponse holding a background bitmap,
 * one clip-art entry and one text-art entry survives a Java serialization round trip, including
 * the layout params' size, margins and rules. The second checks that AISPreference removes files
 * in its folder by key and that clear empties the folder.
 */
package lory.pretty.photo.editor.camera.utils;

import android.app.Application;
import android.graphics.Bitmap;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Collections;

import lory.pretty.photo.editor.camera.Preferences.AISPreference;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JSONResponseTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void savedEditSurvivesSerialization() throws Exception {
        JSONResponse response = new JSONResponse();
        // The background is stored and read back through the context; its 30×20 size must survive.
        response.setBackground(context, Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888));
        JSONResponse.ClipArtEntity clipArt = JSONResponse.getDefaultClipArt("assets://sticker_1/1.png");
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 50);
        params.setMargins(1, 2, 3, 4);
        // Adds a rule, so the getRules comparison below covers a set entry and not only defaults.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        clipArt.setParams(params);
        response.setClipArt(Collections.singletonList(clipArt));
        JSONResponse.TextArtEntity textArt = JSONResponse.getDefaultTextArt("font.ttf");
        // The same params are reused for the text art, where only the height is checked.
        textArt.setParams(params);
        response.setTextArt(Collections.singletonList(textArt));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(response);
        // Reading the bytes back into a new object checks what serialization itself keeps.
        JSONResponse read = (JSONResponse) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        Bitmap background = read.getBackground(context);
        assertEquals(30, background.getWidth());
        assertEquals(20, background.getHeight());
        JSONResponse.ClipArtEntity readClipArt = read.getClipArt().get(0);
        assertEquals("assets://sticker_1/1.png", readClipArt.getUrl());
        RelativeLayout.LayoutParams readParams = readClipArt.getParams();
        assertEquals(100, readParams.width);
        assertEquals(50, readParams.height);
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(readParams.leftMargin, readParams.topMargin, readParams.rightMargin, readParams.bottomMargin));
        assertArrayEquals(params.getRules(), readParams.getRules());
        assertEquals("font.ttf", read.getTextArt().get(0).getFont());
        assertEquals(50, read.getTextArt().get(0).getParams().height);
    }

    @Test
    public void removeAndClearDeleteOnlyTheirFiles() throws Exception {
        AISPreference preference = AISPreference.getInstance(context);
        File folder = new File(context.getExternalFilesDir(null), "aisPreferece");
        File first = new File(folder, "first.txt");
        File second = new File(folder, "second.txt");
        assertTrue(first.createNewFile() && second.createNewFile());

        // The key has no extension, and only first.txt goes.
        preference.remove("first");
        // folder.list has no defined order, but with one file left the comparison is stable.
        assertEquals(Collections.singletonList("second.txt"), Arrays.asList(folder.list()));
        preference.clear();
        assertEquals(0, folder.list().length);
    }
}
