/*
 * Inflates the main layout and binds its two TextViews to text supplied by two ViewModels,
 * updating each view whenever its ViewModel's LiveData changes.
 */
package com.aldalor.saahebmatka.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.aldalor.saahebmatka.ui.gallery.GalleryViewModel;
import com.aldalor.saahebmatka.ui.slideshow.SlideshowViewModel;

import saaheb.matka.R;

/**
 * The start screen: shows the gallery and slideshow texts.
 */
public class MainActivity extends ComponentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which returns null until a layout is set.
        setContentView(R.layout.activity_main);
        ViewModelProvider provider = new ViewModelProvider(this);
        TextView galleryText = findViewById(R.id.text_gallery);
        TextView slideshowText = findViewById(R.id.text_slideshow);
        // Observing with this activity as lifecycle owner delivers values only while it is started
        // and removes the observer when it is destroyed.
        provider.get(GalleryViewModel.class).getText().observe(this, galleryText::setText);
        provider.get(SlideshowViewModel.class).getText().observe(this, slideshowText::setText);
    }
}
