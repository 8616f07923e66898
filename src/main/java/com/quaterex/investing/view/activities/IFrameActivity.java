/*
 * Shows a full-screen web view with an optional caption read from preferences, and the nested
 * receiver opens it from a broadcast. onCreate binds the container, close button and caption, then
 * builds the web view in code with JavaScript and the app's user agent, and enables cookies for
 * it. The close button finishes the screen and then queues wakeful work carrying a broker-deal
 * action. Pausing also finishes the screen, but only once the web view reports ready.
 */
package com.quaterex.investing.view.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.components.YahooWebView;
import com.quaterex.investing_base.utils.AppUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class IFrameActivity extends BaseActivity {

  @Override
  public boolean displayDrawer() {
    return false;
  }

  @Override
  protected int getActivityLayout() {
    return R.layout.i_frame_activity_layout;
  }

  @Override
  public String getAnalyticsScreenName() {
    return null;
  }


  @Override
  protected void loadFooterAdDFP(PublisherAdRequest.Builder adRequestBuilder) {

  }

  @Override
  public void onHomeActionClick() {

  }

  FrameLayout           webViewContainer;
  YahooWebView          webView;
  ImageView             closeButton;
  TextViewExtended      iframeText;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    webViewContainer = (FrameLayout)findViewById(R.id.web_view_container);
    closeButton = (ImageView)findViewById(R.id.close_button);
    iframeText = (TextViewExtended)findViewById(R.id.iframe_text);

    // The empty default means a missing preference hides the caption below.
    String text = mApp.getPreferenceString(R.string.pref_iframe_text, "");
    closeButton.setOnClickListener(v -> {
      finish();
      // The work is still queued after finish(), because finish() does not end the activity
      // synchronously and this context stays usable here.
      WakefulIntentService.sendWakefulWork(this, new Intent("com.quaterex.investing.ACTION_SEND_BROKER_DEAL"));
    });

    if (TextUtils.isEmpty(text)) {
      iframeText.setVisibility(View.GONE);
    } else {
      iframeText.setText(text);
    }
    // The web view is created in code and added to the layout's container, so the settings below
    // are applied before it is shown.
    webView = new YahooWebView(this, mApp.getWebViewConfig());
    webView.getSettings().setUserAgentString(AppUtils.getUserAgent(true));
    webView.getSettings().setJavaScriptEnabled(true);
    webViewContainer.addView(webView);

    // From API 21 third-party cookies are enabled per web view; older versions only have the
    // global accept-cookie switch.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }else {
      CookieManager.getInstance().setAcceptCookie(true);
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // A pause before the web view is ready keeps the screen, so it can resume when the user
    // returns.
    if (webView.ready) {
      finish();
    }
  }

  public static class IFrameReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intentGet) {
      Intent intent = new Intent(context, IFrameActivity.class);
      // A receiver's context is not an activity, so startActivity needs the new-task flag here.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
  }
}
