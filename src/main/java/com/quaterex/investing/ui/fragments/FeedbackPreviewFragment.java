/*
 * Shows three feedback category tiles and, on a tap, swaps in FeedbackFragment for that category.
 * Tile labels and the titles come from meta's terms, and the screen is reported to
 * FeedbackAnalytics each time its view is built. The tapped tile's number and the activity
 * intent's FEEDBACK_SOURCE travel to the form as its arguments.
 */
package com.quaterex.investing.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.quaterex.investing.R;
import com.quaterex.investing.databinding.PreviewFeedbackScreenBinding;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import app.feedback.analytics.FeedbackAnalytics;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * The send-feedback screen FeedBackActivity opens without a category: three tiles, ask a question
 * (category 1), report a problem (2) and give a suggestion (3), each opening FeedbackFragment's
 * form for its category in the same container.
 */
public class FeedbackPreviewFragment extends BaseFragment {

    /**
     * Lazy, so the analytics object is resolved from Koin on the first getValue call in
     * onCreateView.
     */
    private final Lazy<FeedbackAnalytics> feedbackAnalytics = KoinJavaComponent.inject(FeedbackAnalytics.class);

    @Override
    public int getFragmentLayout() {
        return R.layout.preview_feedback_screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PreviewFeedbackScreenBinding binding = PreviewFeedbackScreenBinding.inflate(inflater, container, false);

        binding.titleText.setText(meta.getTerm(R.string.more_menu_send_feedback));
        binding.subtitleText.setText(meta.getTerm(R.string.feedback_topic));

        // The tiles are images, so their labels are given as content descriptions for screen
        // readers.
        binding.firstImage.setContentDescription(meta.getTerm(R.string.store_feedback_ask_a_question));
        binding.secondImage.setContentDescription(meta.getTerm(R.string.store_feedback_report_a_problem));
        binding.thirdImage.setContentDescription(meta.getTerm(R.string.store_feedback_give_a_suggestion));
        binding.firstImage.setOnClickListener(v -> showFeedbackForm(1));
        binding.secondImage.setOnClickListener(v -> showFeedbackForm(2));
        binding.thirdImage.setOnClickListener(v -> showFeedbackForm(3));

        // Runs on every view creation, so coming back from the form, which rebuilds this view,
        // reports the screen again.
        feedbackAnalytics.getValue().trackFeedbackScreen();
        return binding.getRoot();
    }

    /**
     * The form replaces this screen; back returns to it.
     */
    private void showFeedbackForm(int category) {
        Bundle extras = new Bundle();
        // Passes on the activity's source unchanged, 0 when its intent has none.
        extras.putInt("FEEDBACK_SOURCE", requireActivity().getIntent().getIntExtra("FEEDBACK_SOURCE", 0));
        extras.putInt("FEEDBACK_CATEGORY", category);
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(extras);
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        // The form gets FEEDBACK_FRAGMENT_TAG so it can be found by tag, and the back stack entry
        // is named with the preview tag.
        transaction.replace(R.id.feedback_container, fragment, FeedbackFragment.FEEDBACK_FRAGMENT_TAG);
        transaction.addToBackStack(FeedbackFragment.FEEDBACK_PREVIEW_FRAGMENT_TAG);
        transaction.commit();
    }
}
