/*
 * Hosts the feedback flow in a single container. Category 2 from the intent opens FeedbackFragment
 * directly with source and category arguments, and any other or missing category opens
 * FeedbackPreviewFragment. The same container is the anchor view for snackbars, and the home
 * action closes the screen.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.snackbar.SnackbarViewProvider;

import com.quaterex.investing.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.fragments.FeedbackFragment;
import com.quaterex.investing.ui.fragments.FeedbackPreviewFragment;

public class FeedBackActivity extends BaseActivity implements SnackbarViewProvider {

    @NonNull
    @Override
    public View getView() {
        return findViewById(R.id.feedback_container);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_feedback_tile;
    }

    /**
     * Runs on every creation, including recreation. replace swaps out any restored fragment in the
     * container rather than stacking a second one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTechCategory()) {
            showFeedbackFragment();
        } else {
            Fragment fragment = new FeedbackPreviewFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.feedback_container, fragment, "zendesk_preview_fragment_tag");
            transaction.commit();
        }
    }

    private Boolean isTechCategory() {
        // A missing extra reads as -1, which is treated as not category 2.
        int category = getIntent().getIntExtra("FEEDBACK_CATEGORY", -1);
        return category == 2;
    }

    private void showFeedbackFragment() {
        Bundle extras = new Bundle();
        // FEEDBACK_SOURCE is passed on, defaulting to 0. The category is fixed at 2 to match the
        // check in isTechCategory.
        extras.putInt("FEEDBACK_SOURCE", getIntent().getIntExtra("FEEDBACK_SOURCE", 0));
        extras.putInt("FEEDBACK_CATEGORY", 2);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(extras);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.feedback_container, fragment, "zendesk_fragment_tag");
        transaction.commit();
    }

    @Override
    public void onHomeActionClick() {
        finish();
    }

}
