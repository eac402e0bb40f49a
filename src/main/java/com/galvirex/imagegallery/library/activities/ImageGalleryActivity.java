package com.galvirex.imagegallery.library.activities;

import android.support.v7.app.AppCompatActivity;

public class ImageGalleryActivity extends AppCompatActivity {
}
