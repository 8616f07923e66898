package com.quaterex.investing.ui.fragments.containers;

import android.view.View;

import androidx.annotation.NonNull;

import com.quaterex.investing.ui.components.ActionBarManager;

/**
 * A screen that builds its own custom action bar view (BaseFragment.onCreateOptionsMenu installs it).
 */
public interface LegacyAppBarOwner {

    /**
     * Returns the custom view for the action bar, or null for none.
     */
    View prepareActionBar(@NonNull ActionBarManager actionBarManager);

    void handleActionBarClicks(@NonNull ActionBarManager actionBarManager);
}
