package com.aldalor.saahebmatka.activity;

import android.app.Activity;

/**
 * The login screen that a notification opens while no login is stored.
 */
public class LogInActivity extends Activity {
}
