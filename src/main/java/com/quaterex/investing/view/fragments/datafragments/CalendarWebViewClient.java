package com.quaterex.investing.view.fragments.datafragments;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quaterex.investing_base.controller.Logger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * WebViewClient for the calendar chart: loads clicked URLs in the same WebView and
 * shows the WebView (hiding the progress bar) once the chart page has loaded.
 */
class CalendarWebViewClient extends WebViewClient {

    /**
     * Delays showing the WebView after the first page load.
     */
    Timer timer = new Timer();

    /**
     * Counts finished page loads. Only the first load goes through the delayed reveal below; every
     * later load shows the WebView immediately.
     */
    final CalendarOverviewFragment fragment;


    CalendarWebViewClient(CalendarOverviewFragment calendarOverviewFragment) {
        super();
        fragment = calendarOverviewFragment;
    }


    /**
     * Returning true after loading the URL here keeps clicked links inside this WebView instead of
     * handing them to another app.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Logger.info(fragment.TAG, "Processing webview url click...");
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        {
            Logger.info(fragment.TAG, "Finished loading URL: " + url);

            // On any load after the first, cancel the timer so a pending delayed reveal cannot
            // still run. A cancelled Timer cannot schedule again, which holds here only because
            // scheduling happens just while the count is 0.
            if (fragment.chartLoadNum > 0) {

                timer.cancel();
                // now that WebView finished loading, lets make it visible
                view.setVisibility(View.VISIBLE);
                fragment.chartProgressBar.setVisibility(View.GONE);
            }

            if (fragment.chartLoadNum == 0) {
                // On the first load, wait a short time before making the WebView visible
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Looper.prepare();
                        // TimerTask runs off the main thread, so the UI changes are posted to the main looper
                        new Handler(Looper.getMainLooper()).post(() -> {
                            view.setVisibility(View.VISIBLE);
                            fragment.chartProgressBar.setVisibility(View.GONE);
                        });
                        timer.cancel();
                    }
                }, 300);
            }

            // Incremented after both checks, so the first finished page only goes through the
            // delayed branch.
            fragment.chartLoadNum = fragment.chartLoadNum + 1;
        }
    }

    /**
     * Errors are only logged. The progress bar and the WebView's visibility stay as they were.
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Logger.log(fragment.TAG, "Error: " + description);
    }
}
