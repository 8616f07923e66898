/*
 * Entry activity that routes each launch. It resets the background timestamp, then lets the
 * deep-link handler open LiveActivity directly and stop. Otherwise it forwards to SplashActivity
 * in a fresh task, copying extras, adapting push extras, tracking the push open and setting the
 * data URI.
 */
package com.quaterex.investing.features.splash.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;

import app.deeplink4.DeepLinkHandler;
import app.push.notification.PushBundleParser;
import analytics14.PushNotificationAnalytics;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SplashSplitter extends AppCompatActivity {

    private final Lazy<PushBundleParser> intentAdapter = KoinJavaComponent.inject(PushBundleParser.class);
    private final Lazy<DeepLinkHandler> deepLinkRouter = KoinJavaComponent.inject(DeepLinkHandler.class);
    private final Lazy<PushNotificationAnalytics> pushHandler = KoinJavaComponent.inject(PushNotificationAnalytics.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splitter);

        ((InvestingApplication) getApplication()).setBackgroundTimestamp(0L);

        deepLinkRouter.getValue().onNewIntent(getIntent());
        // A true result means the deep-link handler has already started its screen, so this
        // activity only closes.
        if (deepLinkRouter.getValue().startLiveActivity(getIntent(), SplashSplitter.this)) {
            finish();
            return;
        }

        Intent loadingActivity = new Intent(this, SplashActivity.class);

        Bundle extrasBundle = getIntent().getExtras();
        if (extrasBundle != null) {
            loadingActivity.putExtras(extrasBundle);
            intentAdapter.getValue().applyPushExtras(loadingActivity);
            pushHandler.getValue().trackPushOpened(extrasBundle);
        }

        // With no intent data, a "message_url" extra becomes the data URI; otherwise the original
        // data, possibly null, is passed on.
        if (getIntent().getData() == null && getIntent().getExtras() != null
                && getIntent().getExtras().getString("message_url") != null) {
            loadingActivity.setData(Uri.parse(getIntent().getExtras()
                    .getString("message_url")));
        } else {
            loadingActivity.setData(getIntent().getData());
        }
        // Starts SplashActivity as the root of a new task, so earlier screens in the task are
        // cleared.
        loadingActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loadingActivity);
        finish();
    }
}
