/*
 * Runs the gallery on three local image URIs, one of which points at a file that is never written,
 * and checks the grid order and the background colours set after loading. The images are PNGs
 * written into a temporary folder so Picasso loads them as files. Because loading finishes off the
 * main thread, the test alternates between idling the main looper and sleeping until both good
 * thumbnails have a background.
 */
package com.galvirex.imagegallery.library.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.enums.PaletteColorType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ImageGalleryActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A PNG whose left half is the vivid colour and right half the dull one. */
    private String image(String name, int vivid, int dull) throws Exception {
        // The bitmap is 16 by 16, filled with the dull colour, then columns 0 to 7 are set to the
        // vivid one, so exactly half the pixels are each colour.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(dull);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 16; y++) {
                bitmap.setPixel(x, y, vivid);
            }
        }
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A file URI, which Picasso can load like a web URL.
        return file.toURI().toString();
    }

    @Test
    public void thumbnailsLoadInOrderOnTheirVibrantColour() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        // Red has saturation and brightness 1, giving a score of 1, while gray has saturation 0
        // and a score of 0, so VIBRANT must pick red; blue against dark gray works the same way.
        images.add(image("red.png", Color.RED, Color.GRAY));
        images.add(new File(folder.getRoot(), "missing.png").toURI().toString());
        images.add(image("blue.png", Color.BLUE, Color.DKGRAY));
        Intent intent = new Intent()
                .putStringArrayListExtra("images", images)
                .putExtra("palette_color_type", PaletteColorType.VIBRANT);
        GridLayout grid = Robolectric.buildActivity(ImageGalleryActivity.class, intent).setup().get()
                .findViewById(R.id.gallery_grid);

        // All three thumbnails are added in onCreate, before any load finishes.
        assertEquals(3, grid.getChildCount());
        // Runs at most 100 rounds of 100 ms looper time plus 20 ms of real sleep, so the worker
        // threads can decode and post their results; the failing middle image is not waited for.
        for (int i = 0; i < 100 && (grid.getChildAt(0).getBackground() == null || grid.getChildAt(2).getBackground() == null); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(Color.RED, ((ColorDrawable) grid.getChildAt(0).getBackground()).getColor());
        assertEquals(Color.BLUE, ((ColorDrawable) grid.getChildAt(2).getBackground()).getColor());
        // The missing image keeps its placeholder and gets no background.
        assertNotNull(((ImageView) grid.getChildAt(1)).getDrawable());
        assertNull(grid.getChildAt(1).getBackground());
    }
}
