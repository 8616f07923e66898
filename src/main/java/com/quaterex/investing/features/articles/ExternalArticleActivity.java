/*
 * Shows an article URL taken from the launching intent inside a WebView that has JavaScript and
 * DOM storage enabled. onCreate reads the analysis flag, shows an indeterminate progress bar, and
 * installs a PdfAwareWebViewClient before loading the page. That client's callback shows the bar
 * when a page starts loading, hides it when loading finishes, and hands PDF links to the injected
 * LinkRouter. onCreateOptionsMenu builds a custom action bar whose title depends on the flag set
 * in onCreate, and whose close item finishes the activity.
 */
package com.quaterex.investing.features.articles;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.contenttype.ContentType;
import kotlin.Lazy;
import deeplink.routing.LinkRouter;
import web.view.PdfAwareWebViewClient;
import web.view.WebViewListener;

import com.quaterex.investing.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;

import org.koin.java.KoinJavaComponent;

public class ExternalArticleActivity extends BaseActivity {

    private ProgressBar progressBar;

    boolean isAnalysisArticle = false;

    /**
     * The Koin lazy resolves the router on its first getValue call, which happens when the first
     * PDF link is opened.
     */
    private final Lazy<LinkRouter> pdfOpenerLazy = KoinJavaComponent.inject(LinkRouter.class);

    private WebViewListener createWebViewCallback() {
        return new WebViewListener() {

            @Override
            public void openPdf(@NonNull String urlAddress) {
                // ContentType.PDF tells the router to treat the address as a PDF instead of an
                // ordinary link.
                pdfOpenerLazy.getValue().routeLink(ExternalArticleActivity.this, urlAddress, ContentType.PDF);
            }

            @Override
            public void onPageLoadStarted() {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageLoadFinished() {
                progressBar.setVisibility(View.GONE);
            }
        };
    }

    // Only the first action bar item closes the screen.
    private void handleItemClick(ActionBarManager actionBarManager, int position, View view) {
        // The item's resource id is compared with the same constant listed in menuIds, so a
        // position whose item carries any other id does nothing.
        if (actionBarManager.getItemResourceId(position) == 2131231002) {
            finish();
        }
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.webview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAnalysisArticle = getIntent().getBooleanExtra("IS_ANALYSIS_ARTICLE", false);

        // The progress bar is stored before the WebView client is installed, because the load
        // callbacks read this field.
        progressBar = findViewById(R.id.progressBar);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);

        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        // The client receives the callback that links page loads to the progress bar and PDF links
        // to the router.
        webView.setWebViewClient(new PdfAwareWebViewClient(createWebViewCallback()));

        Intent intent = getIntent();
        String externalArticleUrl = intent.getStringExtra("external_article_url");
        webView.loadUrl(externalArticleUrl);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        final ActionBarManager actionBarManager = new ActionBarManager(this);

        if (getSupportActionBar() != null) {
            // These ids drive initItems, and handleItemClick compares against the first one when
            // deciding whether to finish.
            final int[] menuIds = {2131231002, -1};

            View rootView = actionBarManager.initItems(menuIds);

            for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                // Positions that have no item view get no click listener.
                if (actionBarManager.getItemView(i) != null) {
                    // The index is copied into a final local so the lambda captures this position
                    // and not the changing loop variable.
                    final int pos = i;
                    actionBarManager.getItemView(pos)
                            .setOnClickListener(view -> handleItemClick(actionBarManager, pos, view));
                }
            }

            // isAnalysisArticle was read in onCreate, so the title term is chosen from it here.
            actionBarManager.setTitleText(isAnalysisArticle ? metaData.getTerm(R.string.market_movers_what_to_trade_option) : metaData.getTerm(R.string.article));

            // The custom view is set only when an action bar exists. Without one, no items or
            // listeners take effect.
            getSupportActionBar().setCustomView(rootView);
        }
        return true;
    }

    @Override
    public void onHomeActionClick() {
        // The home action closes the screen, just like the close item.
        finish();
    }
}
