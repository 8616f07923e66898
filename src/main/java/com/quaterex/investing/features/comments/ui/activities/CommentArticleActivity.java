/*
 * Shows the comments screen for either an article or an instrument. onCreate reads a Parcelable
 * from the intent extras through the injected bundle factory, picks the CommentsFragment3 factory
 * that matches its runtime type, and places the fragment in the single fragment container.
 * onCreateOptionsMenu builds a custom toolbar with a back item and a title slot, and wires each
 * item view that exists to onToolbarItemClick, which closes the screen for the back item.
 */
package com.quaterex.investing.features.comments.ui.activities;

import app.comments.navigation.CommentBundleFactory;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.View;

import app.comments.ui.CommentsFragment3;

import com.quaterex.investing.R;
import com.quaterex.investing.features.comments.model.CommentArticleData;
import com.quaterex.investing.features.comments.model.CommentInstrumentData;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.utilities.misc.JavaDI;

public class CommentArticleActivity extends BaseActivity {
    /**
     * Resolved once from JavaDI when the activity instance is constructed, so it is ready before
     * onCreate reads the extras.
     */
    private final CommentBundleFactory argsParser = JavaDI.get(CommentBundleFactory.class);

    @Override
    protected int getActivityLayout() {
        return R.layout.single_fragment_container;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the parsed value is neither type, or is null, both instanceof checks fail and no
        // fragment is added, leaving the container empty.
        Parcelable commentData = argsParser.getCommentData(getIntent().getExtras());


        if (commentData instanceof CommentArticleData) {
            CommentsFragment3 fragment = CommentsFragment3.newArticleInstance((CommentArticleData) commentData);
            // replace swaps out whatever the container holds, so this runs on every onCreate,
            // including a recreation with saved state.
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        } else if (commentData instanceof CommentInstrumentData) {
            CommentsFragment3 cFragment = CommentsFragment3.newInstrumentInstance((CommentInstrumentData) commentData);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, cFragment).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        ActionBarManager actionBarManager = new ActionBarManager(this);

        if (getSupportActionBar() != null) {
            // Back button followed by the title slot
            int itemToolbar[] = {
                    2131231002,
                    -1
            };
            View customActionBar = actionBarManager.initItems(itemToolbar);

            // Items whose view is null are skipped. finalI copies the loop index because the
            // lambda can only capture an effectively final variable.
            for (int i = 0; i < actionBarManager.getItemsCount(); i++) {

                if (actionBarManager.getItemView(i) != null) {
                    int finalI = i;
                    actionBarManager.getItemView(i).setOnClickListener(v -> onToolbarItemClick(actionBarManager, finalI, v));
                }
            }

            ((TextViewExtended) actionBarManager.getItemView(1)).setText(metaData.getTerm(R.string.toolbar_title_discussion));
            // By this point item 1, the title slot, already holds the translated discussion title.
            getSupportActionBar().setCustomView(customActionBar);
        }

        return true;
    }

    private void onToolbarItemClick(final ActionBarManager actionBarManager, int pos, View v) {
        int itemId = actionBarManager.getItemResourceId(pos);

        // Only the back item reacts; a click on the title slot falls through and does nothing.
        if (itemId == 2131231002) {
            finish();
        }
    }

    @Override
    public void onHomeActionClick() {
        finish();
    }
}
