/*
 * Builds a WebView that sets itself up in its constructor and then loads either a URL or an inline
 * HTML string. Its WebViewClient shows a progress dialog while each page loads and sends chosen
 * navigations out of the view. Redirects off a fixed host, and URLs with the #open marker, open in
 * an external viewer and set isFinished. Once isFinished is set, the next finished page closes an
 * IFrameActivity. Page alerts are confirmed without any UI, and a lost render process is passed to
 * the optional callback.
 */
package com.quaterex.investing.ui.components;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import com.commonsware.cwac.wakeful.WakefulIntentService;

import com.quaterex.investing.features.coreg.IFrameActivity;

import org.koin.java.KoinJavaComponent;

import app.monitoring.CrashReporter;

import logging.Logger;

public class YahooWebView extends WebView {
    private final CrashReporter mExceptionReporter = KoinJavaComponent.get(CrashReporter.class);
    /**
     * Host whose redirects stay in this view instead of going to an external viewer.
     */
    private final static String MARKETS_HOST = "www.markets.com";

    String encoding;
    Activity activity;

    /**
     * Set when the start URL contains the lowercased marker; when true, the #close, #open and
     * in-view exemptions below are all skipped.
     */
    boolean isYahoo = false;
    /**
     * Set after a navigation is sent out of the view; onPageFinished then finishes the activity
     * when it is an IFrameActivity.
     */
    public boolean isFinished = false;

    private OnRenderProcessGoneCallback onRenderProcessGoneCallback;

    public YahooWebView(Activity activity, String value, OnRenderProcessGoneCallback onRenderProcessGoneCallback) {
        super(activity);
        this.activity = activity;

        this.onRenderProcessGoneCallback = onRenderProcessGoneCallback;

        setWebViewClient(value, false);

        // Assigned after loading starts; only the client's navigation callbacks read it.
        if (value.toLowerCase().contains("yahoo")) {
            isYahoo = true;
        }
    }

    public YahooWebView(Activity activity, String data, String encoding) {
        super(activity);
        this.activity = activity;
        // Must be set before setWebViewClient, because loadData there reads this.encoding; isYahoo
        // stays false for inline data.
        this.encoding = encoding;
        setWebViewClient(data, true);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Tells the input method framework this view accepts text, so a keyboard can attach to
        // page fields.
        return true;
    }

    /**
     * Always returns true; it also starts the load, so call it only once per view.
     */
    boolean setWebViewClient(String value, boolean isData) {
        this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus(View.FOCUS_DOWN);

        WebSettings webSettings = this.getSettings();
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(false);

        // Takes focus back on touch down or up, and returns false so the WebView still handles the
        // touch itself.
        this.setOnTouchListener((v, event) -> {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                    break;

            }
            return false;
        });

        this.setWebViewClient(new WebViewClient() {
            // One dialog per client, tied to the activity; it is shown on each page start and
            // cancelled on each page finish.
            ProgressDialog mDialog = new ProgressDialog(activity);

            @Override
            public void onPageFinished(WebView view, String url) {
                // Skipping a finishing or destroyed activity keeps the dialog away from a window
                // that is going away.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && mDialog != null) {
                    mDialog.cancel();
                }
                if (isFinished && activity instanceof IFrameActivity) {
                    ((IFrameActivity) activity).finish();
                }

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


                if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && mDialog != null) {
                    try {
                        mDialog.setMessage("Loading...");
                        mDialog.setIndeterminate(true);
                        mDialog.setCancelable(true);
                        mDialog.show();

                    } catch (Exception e) {
                        mExceptionReporter.withException(new Exception(e));
                    }
                }

            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                if (onRenderProcessGoneCallback != null) {
                    onRenderProcessGoneCallback.onRenderProcessGone(view, detail);
                }
                // Returning true tells WebView the app handled the renderer loss, so the process
                // is not killed; this view can't be used after that.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();

                // Example: a redirect to the fixed host gives false and stays here, while a
                // redirect to any other host opens outside.
                if (shouldOpenExternalBrowser(request)) {
                    openRequestInExternalBrowser(request);
                    isFinished = true;
                    return true;
                }


                if (!isYahoo &&
                        (url.contains("app.plus500"))) {
                    // Do nothing, let the web view load it.
                } else {
                    // This prefix is handed to an ACTION_VIEW intent and the activity is finished,
                    // whether or not isYahoo is set.
                    if (url.contains("https://www.app-site.example/apps/?")){
                        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
                        activity.startActivity(intent);
                        activity.finish();
                        return true;
                    }else if (!isYahoo && url.contains("#close")) {
                        activity.finish();
                        WakefulIntentService.sendWakefulWork(activity, new Intent("com.quaterex.investing.ACTION_SEND_BROKER_DEAL"));
                    } else if (!isYahoo && url.contains("#open")) {
                        openRequestInExternalBrowser(request);
                        isFinished = true;
                        return true;
                    }
                }
                // False lets the WebView load the URL itself.
                return false;

            }
        });

        this.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            // Handle webviews alert();

            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     final JsResult result) {
                // Confirms at once, so the page script resumes and no dialog is shown.
                result.confirm();

                return true;
            }

        });

        if (isData) {
            this.loadData(value, "text/html", this.encoding);
        } else {
            Logger.tag("2709").log("url:" + value);
            this.loadUrl(value);
        }

        return true;

    }

    private void openRequestInExternalBrowser(@NonNull WebResourceRequest request) {
        Intent intent = new Intent(Intent.ACTION_VIEW, request.getUrl());
        activity.startActivity(intent);
    }

    private boolean shouldOpenExternalBrowser(@NonNull WebResourceRequest request) {
        // Same-host requests are never sent out; for any other host, the request's redirect flag
        // decides.
        return MARKETS_HOST.equals(request.getUrl().getHost()) ? false : request.isRedirect();
    }

    public interface OnRenderProcessGoneCallback {
        void onRenderProcessGone(WebView view, RenderProcessGoneDetail detail);
    }

}
