/*
 * Checks that MainActivity, once fully set up, shows the fixed gallery and slideshow texts.
 */
package com.aldalor.saahebmatka.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import saaheb.matka.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsGalleryAndSlideshowTexts() {
        // setup() runs create, start and resume, so the lifecycle has reached the state in which
        // LiveData observers receive values.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("This is gallery fragment",
                ((TextView) activity.findViewById(R.id.text_gallery)).getText().toString());
        assertEquals("This is slideshow fragment",
                ((TextView) activity.findViewById(R.id.text_slideshow)).getText().toString());
    }
}
