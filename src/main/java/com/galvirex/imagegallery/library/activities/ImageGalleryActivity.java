/*
 * Shows one thumbnail per image URL from the launching intent in a grid, in list order, and loads
 * each one with Picasso in the background. When a load succeeds, the thumbnail's background is set
 * to the colour that the intent's PaletteColorType picks from the loaded bitmap. A failed load
 * leaves the view without a background.
 */
package com.galvirex.imagegallery.library.activities;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.enums.PaletteColorType;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ImageGalleryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);

        // The same keys MainActivity sends them under.
        List<String> images = getIntent().getStringArrayListExtra("images");
        // Final because the load callback below reads it after onCreate has returned.
        final PaletteColorType paletteColorType = (PaletteColorType) getIntent().getSerializableExtra("palette_color_type");

        GridLayout galleryGrid = findViewById(R.id.gallery_grid);
        LayoutInflater inflater = LayoutInflater.from(this);
        for (String image : images) {
            // Inflated with attachToRoot false so the grid's layout params apply, then added
            // explicitly, which keeps the children in the same order as the list.
            final ImageView thumbnail = (ImageView) inflater.inflate(R.layout.gallery_thumbnail, galleryGrid, false);
            galleryGrid.addView(thumbnail);

            // A thumbnail that fails to load keeps its placeholder.
            Picasso.with(this).load(image).placeholder(R.drawable.thumbnail_placeholder).fit().centerInside()
                    .into(thumbnail, new Callback() {
                        @Override
                        public void onSuccess() {
                            // On success the loaded image has become the view's drawable, so its
                            // bitmap supplies the pixels to pick from.
                            BitmapDrawable loaded = (BitmapDrawable) thumbnail.getDrawable();
                            // With centerInside the image may not fill the view, so this colour
                            // shows around it; an image that is half red and half gray gives red.
                            thumbnail.setBackgroundColor(paletteColorType.pickColor(loaded.getBitmap()));
                        }

                        @Override
                        public void onError() {
                        }
                    });
        }
    }
}
