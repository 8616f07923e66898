/*
 * Loads an outside news or analysis article URL into a WebView with JavaScript, script-opened
 * windows and DOM storage enabled, showing an indeterminate spinner. The IS_ANALYSIS_ARTICLE extra
 * drives both the custom targeting added to the footer ad request and the action bar title.
 * ExternalArticleWebViewClient receives this activity.
 */
package com.quaterex.investing.view.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing_base.util.IntentKeys;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class ExternalArticleActivity extends BaseActivity {

    boolean isProgressVisible = true;
    boolean hasLoadError = false;
    boolean isAnalysisArticle = false;
    ProgressBar progressBar;
    private WebView webView;

    @Override
    protected int getActivityLayout() {
        return R.layout.external_article_activity;
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
        // MMT_ID gets the analysis server code when isAnalysisArticle is true and the news code
        // otherwise, using the field's value at the moment the builder is filled; the field stays
        // false until onCreate reads the extra.
        builder.addCustomTargeting("MMT_ID", "" + (isAnalysisArticle ? EntitiesTypesEnum.ANALYSIS.getServerCode() : EntitiesTypesEnum.NEWS.getServerCode()));
        builder.addCustomTargeting("3rd_party_News_Articles", "true");
        // mApp then adds its own targeting to the same builder.
        mApp.addAdTargeting(builder);
    }

    @Override
    public boolean displayDrawer() {
        return false;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        isAnalysisArticle = getIntent().getBooleanExtra("IS_ANALYSIS_ARTICLE", false);

        progressBar = findViewById(R.id.content_progress_bar);
        // The spinner is made indeterminate and visible before the page starts loading.
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        webView = findViewById(R.id.wv_external_article);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new ExternalArticleWebViewClient(this));

        // The URL comes straight from the URL_STRING extra and is loaded as given.
        String url = getIntent().getStringExtra(IntentKeys.URL_STRING);

        webView.loadUrl(url);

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
                        case R.drawable.btn_back:
                            finish();
                            break;
                        default:
                            break;
                    }
                });
            }
        }

        // The title follows the same flag as the ad targeting: the analysis term or the news term.
        if (isAnalysisArticle)
            actionBarHelper.setTitle(metaData.getTerm(R.string.analysis));
        else
            actionBarHelper.setTitle(metaData.getTerm(R.string.news));

        getSupportActionBar().a(leftView);

        return true;
    }

    @Override
    public void onHomeActionClick() {
        // Finishes on every device, with no analytics event.
        finish();

    }

}
