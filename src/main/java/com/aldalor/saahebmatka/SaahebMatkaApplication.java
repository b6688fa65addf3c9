package com.aldalor.saahebmatka;

import android.app.Application;

import com.aldalor.saahebmatka.utils.SharedPreferenceUtility;

/**
 * Hands the app's context to SharedPreferenceUtility before any component runs.
 */
public class SaahebMatkaApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferenceUtility.getInstance().init(this);
    }
}
