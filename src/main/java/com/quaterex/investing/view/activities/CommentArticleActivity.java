/*
 * Hosts the comments screen for one article inside comment_article_container. onCreate unpacks a
 * bundle stored under COMMENTS_ARTICLE_BUNDLE in the launching intent and passes its values to
 * CommentArticleFragment.newInstance. The action bar shows a back item and the comments term as
 * its title, and displayDrawer reports true for this screen.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.CommentArticleFragment;
import com.quaterex.investing_base.util.IntentKeys;
import com.quaterex.investing_base.model.CommentsTypeEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class CommentArticleActivity extends BaseActivity {

    @Override
    protected int getActivityLayout() {
        return R.layout.comment_article_activity;
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
        // no ad in this activity
    }

    @Override
    public boolean displayDrawer() {
        return true;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // slide the activity in
        enterAnimationSlideIn();

        // The intent must carry this bundle, or the first args.getLong call throws
        // NullPointerException; missing numeric keys default to -1, missing strings to null, and
        // the video flag to false.
        Bundle args = getIntent().getBundleExtra("COMMENTS_ARTICLE_BUNDLE");
        long freeArticleItemId = args.getLong("COMMENT_ARTICLE_ITEM_ID", -1);
        int commentsType = args.getInt("comments_type", -1);
        String title = args.getString("COMMENT_ARTICLE_ITEM_TITLE");
        // The value stored under COMMENT_ARTICLE_ITEM_SUB_TITLE is what the fragment receives as
        // its url argument.
        String url = args.getString("COMMENT_ARTICLE_ITEM_SUB_TITLE");
        String articleType = args.getString("ARTICLE_TYPE");
        boolean isVideoArticle = args.getBoolean("IS_VIDEO_ARTICLE", false);
        String fileName = args.getString(IntentKeys.FILE_NAME);
        int layoutType = args.getInt(IntentKeys.LAYOUT_TYPE, -1);

        // Argument order matters to newInstance: the fifth argument is always null here, and the
        // int comments type is turned into a CommentsTypeEnum through getByCode.
        CommentArticleFragment commentArticleFragment = CommentArticleFragment.newInstance(freeArticleItemId, CommentsTypeEnum.getByCode(commentsType), title, url, null, articleType, isVideoArticle, fileName, layoutType);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction;
        fragmentTransaction = fragmentManager.a();
        fragmentTransaction.b(R.id.comment_article_container, commentArticleFragment);
        fragmentTransaction.a();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);
        View leftView;

        if (getSupportActionBar() == null) {
            return true;
        }

        leftView = actionBarHelper.initItems(new int[]{R.drawable.btn_back, -1});

        // set actionBar elements click listeners.
        for (int i = 0; i < actionBarHelper.getItemsCount(); i++) {
            if (actionBarHelper.getItemView(i) != null) {
                int position = i;
                actionBarHelper.getItemView(i).setOnClickListener((View view) -> {
                    switch (actionBarHelper.getItemResourceId(position)) {
                        // Only the back drawable reacts; the resource id is looked up from the
                        // captured position when the click happens.
                        case R.drawable.btn_back:
                            finish();
                            break;

                    }
                });
            }
        }

        // Assumes initItems puts a TextViewExtended at index 1 for the -1 entry; nothing guards
        // this, so a null view there makes setText throw.
        TextViewExtended actionBarText = (TextViewExtended) actionBarHelper.getItemView(1);

        actionBarText.setText(metaData.getTerm(R.string.comments));

        getSupportActionBar().a(leftView);

        return true;
    }

    @Override
    public void onHomeActionClick() {
        // Finishes on phones and tablets alike.
        finish();
    }

}
