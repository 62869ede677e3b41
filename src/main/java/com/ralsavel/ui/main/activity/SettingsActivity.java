package com.ralsavel.ui.main.activity;

import android.os.Bundle;

import app.model.type.TutorialViewModel;
import app.ui.SettingsFragment;

import com.ralsavel.R;

import k.n.b.q_2;

/**
 * Hosts SettingsFragment in fragmentContainer.
 */
public final class SettingsActivity extends TutorialViewModel {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first so that R.id.fragmentContainer exists for the transaction.
        setContentView(R.layout.activity_settings);
        q_2 fragmentManager = this.o();
        k.n.b.a transaction = new k.n.b.a(fragmentManager);
        // 2: replace the container's fragment
        transaction.d(R.id.fragmentContainer, new SettingsFragment(), null, 2);
        transaction.g();
    }
}
