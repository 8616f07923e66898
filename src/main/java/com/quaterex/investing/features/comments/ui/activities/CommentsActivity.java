/*
 * Shows replies in a RepliesFragment built from the intent extras and guards against leaving while
 * the reply input holds text. The hardware back, and the toolbar back item routed through
 * onBackPressed, finish at once when the fragment reports empty input. Otherwise a confirmation
 * dialog opens, and its positive button calls onQuitConfirmed to finish. After recreation, the
 * fragment and the dialog are found again by tag, and the dialog's callback is reattached.
 */
package com.quaterex.investing.features.comments.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.comments.ui.RepliesFragment;
import app.comments.ui.BaseCommentsFragment;

import com.quaterex.investing.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.ConfirmationDialogComponents;
import com.quaterex.investing.ui.fragments.ConfirmationDialogFragment;

import java.util.Objects;

public class CommentsActivity extends BaseActivity {

    /**
     * Set in onCreate, either found by the "REPLIES_FRAGMENT" tag or newly created, and
     * onBackPressed relies on it being non-null.
     */
    private BaseCommentsFragment repliesFragment;

    @Override
    public int getActivityLayout() {
        return 2131558582;
    }

    @Override
    public void onBackPressed() {
        // With an empty reply box the screen closes. With any typed text the user must confirm
        // first.
        if (repliesFragment.isInputEmpty()) {
            finish();
        } else {
            showQuitConfirmation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();

        if (savedInstanceState != null) {
            // After recreation the fragment manager has already restored the fragment, so it is
            // looked up instead of a second copy being added.
            repliesFragment = (BaseCommentsFragment) getSupportFragmentManager().findFragmentByTag("REPLIES_FRAGMENT");
            // A quit dialog restored after recreation gets its callback back.
            Fragment quitDialog = getSupportFragmentManager().findFragmentByTag("quit_conformation_dialog");
            if (quitDialog instanceof ConfirmationDialogFragment) {
                ((ConfirmationDialogFragment) quitDialog).setOnPositiveClicked(this::onQuitConfirmed);
            }
        }
        // Also covers a saved state in which the tag lookup found nothing, as well as the first
        // launch.
        if (repliesFragment == null) {
            repliesFragment = RepliesFragment.newInstance(extras);
            getSupportFragmentManager().beginTransaction().replace(2131362463, repliesFragment, "REPLIES_FRAGMENT").commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);

        ActionBarManager actionBarManager = new ActionBarManager(this);

        // getStringExtra yields null when the extra is absent, and that null is passed to
        // setTitleText as is.
        String activityTitle = getIntent().getStringExtra("activity_title");

        if (getSupportActionBar() != null) {
            // Back button followed by the title slot
            int itemToolbar[] = {
                    2131231002,
                    -1};
            View customActionBar = actionBarManager.initItems(itemToolbar);
            actionBarManager.setTitleText(activityTitle);

            for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                if (actionBarManager.getItemView(i) != null) {
                    int finalI = i;
                    actionBarManager.getItemView(i).setOnClickListener(v -> onToolbarItemClick(actionBarManager, finalI, v));
                }
            }
            getSupportActionBar().setCustomView(customActionBar);
        }

        return true;
    }

    private void onToolbarItemClick(final ActionBarManager actionBarManager, int pos, View v) {
        int itemId = actionBarManager.getItemResourceId(pos);

        // Routing through onBackPressed gives the toolbar back item the same unsent-input check as
        // the hardware back.
        if (itemId == 2131231002) {
            onBackPressed();
        }
    }

    @Override
    public void onHomeActionClick() {
        // Unlike onBackPressed, this closes the screen without checking the reply input.
        finish();
    }

    public void showQuitConfirmation() {
        String conformationTitle = metaData.getTerm(R.string.quit_conformation_title);
        String conformationMessage = metaData.getTerm(R.string.quit_conformation_dialog_subject);
        String quit = metaData.getTerm(R.string.quit);

        ConfirmationDialogComponents components = new ConfirmationDialogComponents("Quit Conformation", conformationTitle, conformationMessage, quit);
        ConfirmationDialogFragment confirmationDialogFragment = ConfirmationDialogFragment.newInstance(components);
        confirmationDialogFragment.setOnPositiveClicked(this::onQuitConfirmed);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // This tag must match the lookup in onCreate for the positive-click callback to be
        // reattached after recreation.
        confirmationDialogFragment.show(Objects.requireNonNull(fragmentManager), "quit_conformation_dialog");
    }

    private void onQuitConfirmed() {
        finish();
    }

}
