/*
 * Shows a web view with an optional caption read from stored preferences, and finishes itself on
 * pause once the page reports it is finished or its renderer is lost. The close button finishes
 * the activity and passes an intent with a fixed action to WakefulIntentService.
 */
package com.quaterex.investing.features.coreg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.YahooWebView;

import utils.DimensionUtils;

public class IFrameActivity extends BaseActivity {

  FrameLayout webViewContainer;
  ImageView closeButton;
  TextViewExtended iframeText;
  YahooWebView webView;

  private void onCloseClick(View view) {
    finish();
    WakefulIntentService.sendWakefulWork(this, new Intent("com.quaterex.investing.ACTION_SEND_BROKER_DEAL"));
  }


  /**
   * When the renderer process dies, the web view is removed from its container and the field
   * cleared; onPause then treats the null field as a reason to finish.
   */
  private void onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    webViewContainer.removeView(view);
    webView = null;
  }

  @Override
  protected int getActivityLayout() {
    return R.layout.i_frame_activity_layout;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    webViewContainer = (FrameLayout) findViewById(R.id.web_view_container);
    closeButton = (ImageView) findViewById(R.id.close_button);
    iframeText = (TextViewExtended) findViewById(R.id.iframe_text);
    String text = prefsManager.getValue().getString("pref_iframe_text", "");

    closeButton.setOnClickListener(this::onCloseClick);

    // An empty or missing preference hides the caption instead of showing blank text.
    if (TextUtils.isEmpty(text)) {
      iframeText.setVisibility(View.GONE);
    } else {
      iframeText.setText(text);
    }
    // The web view gets the app's web view config and the render-gone callback, runs JavaScript,
    // and accepts third-party cookies.
    webView = new YahooWebView(this, mApp.getWebViewConfig(), this::onRenderProcessGone);
    webView.getSettings().setUserAgentString(DimensionUtils.getUserAgent(true));
    webView.getSettings().setJavaScriptEnabled(true);

    webViewContainer.addView(webView);
    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (webView == null || webView.isFinished) {
      finish();
    }
  }

  @Override
  public void onHomeActionClick() {
  }
}
