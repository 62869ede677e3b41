/*
 * Shows settings by setting activity_settings and replacing fragmentContainer's content with a new
 * SettingsFragment on every onCreate, including after recreation.
 */
package com.ralsavel.ui.main.activity;

import android.os.Bundle;

import app.model.type.TutorialViewModel;
import app.ui.SettingsFragment;

import com.ralsavel.R;


public final class SettingsActivity extends TutorialViewModel {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new SettingsFragment()).commit();
    }
}
