/*
 * Shows an advanced chart for one instrument in a full-screen WebView, with the pair id taken from
 * the launching intent. Every onResume rebuilds the URL from metaData settings, mApp user
 * settings, the pair's session type read through the content resolver, and a hashed carrier token
 * tied to the same timestamp. Tablets, forced landscape and overview launches stay in landscape;
 * other phones get a ChartOrientationListener that is enabled between onStart and onStop.
 * showSignInDialog picks between a sign-in prompt for logged-out users, shown no sooner than every
 * 90 days, and a one-time notice for logged-in users.
 */
package com.quaterex.investing.view.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.util.IntentKeys;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.util.TimeZone;

public class ChartWebActivity extends BaseActivity {

    /**
     * Static and set only in createIntent. The query and the URL use the intent extra, falling
     * back to this value only when the extra is missing.
     */
    private static long pairId;
    ProgressBar progressBar;
    /**
     * Read from the intent only on phones without forced landscape; true requests user landscape,
     * false lets the sensor decide.
     */
    boolean isChartClicked;
    WebView chartWebView;
    /**
     * Null on tablets, with forced landscape, or when opened from the overview; onStart and onStop
     * check for null before touching it.
     */
    OrientationEventListener orientationListener;

    public static Intent createIntent(Context context, long pairId) {
        // Because the field is shared, a later call for another pair overwrites this value for
        // every open instance.
        ChartWebActivity.pairId = pairId;

        Intent intent = new Intent(context, ChartWebActivity.class);
        intent.putExtra("ChartActivity.INTENT_PAIR_ID", pairId);
        return intent;
    }

    /**
     * Try to find current session type for the pair. Open content provider for pairs to find the pair session type
     */
    private String getPairSessionType() {
        Cursor cursor = null;

        try {
            // Selects only the pair_session_type column of the row whose _id equals the pair id,
            // passed as a selection argument rather than written into the selection text.
            cursor = getContentResolver().query(InvestingContract.InstrumentDict.CONTENT_URI, new String[]{"pair_session_type"}, "_id = ?", new String[]{String.valueOf(getIntent().getLongExtra("ChartActivity.INTENT_PAIR_ID", pairId))}, null);
            // No provider result or no matching row yields null, which buildChartUrl then appends
            // as the literal text null in the session parameter.
            if (cursor == null || cursor.getCount() <= 0)
                return null;
            // Only the first row is read; the finally block closes the cursor on every path,
            // including the early return above.
            cursor.moveToFirst();

            return cursor.getString(cursor.getColumnIndex("pair_session_type"));

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private String buildChartUrl() {

        // get current epoch time in seconds (currentTimeMillis is in milliseconds)
        long time = (System.currentTimeMillis() / 1000);

        // Parameters are appended in a fixed order; the same seconds value feeds both the time
        // parameter and the carrier token, so for example time=1000 pairs with a token built from
        // 1060.
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(metaData.getSetting(getString(R.string.android_chart_url)));
        urlBuilder.append("?lang_ID=");
        urlBuilder.append(mApp.getLanguageId());
        urlBuilder.append("&time=");
        urlBuilder.append(time);
        urlBuilder.append("&timezone=");
        urlBuilder.append(TimeZone.getDefault().getID());
        urlBuilder.append("&carrier=");
        urlBuilder.append(buildCarrierToken(time, mApp.getLanguageId()));
        urlBuilder.append("&pair_ID=");
        urlBuilder.append(getIntent().getLongExtra("ChartActivity.INTENT_PAIR_ID", pairId));
        urlBuilder.append("&session=");
        urlBuilder.append(getPairSessionType());
        urlBuilder.append("&theme=");
        // A light theme sends 0, and any other theme sends 1.
        urlBuilder.append(mApp.isLightTheme() ? 0 : 1);
        urlBuilder.append("&time_utc_offset=");
        urlBuilder.append(mApp.getTimeUtcOffset());
        urlBuilder.append("&version=");
        //Send the version number
        urlBuilder.append(metaData.getSetting(getString(R.string.android_chart_ver)));
        urlBuilder.append("&closebtn=yes");

        return urlBuilder.toString();
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.chart_webview_layout;
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
        // no ad in this activity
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
        // Both window calls come before super.onCreate, since requestWindowFeature has to run
        // before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().j();

        super.onCreate(savedInstanceState);

        chartWebView = findViewById(R.id.chart_web_view);
        progressBar = findViewById(R.id.chart_progress_bar);

        // this will show spinner while loading web view
        chartWebView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);


        boolean isFromOverview = getIntent().getBooleanExtra("is_from_overview", false);

        // Tablets, forced landscape and overview launches get user landscape and no listener;
        // other phones pick landscape when the chart was clicked and follow the sensor otherwise,
        // and in both of those cases get a listener.
        if (AppUtils.isTablet || AppUtils.shouldForceLandscape(this) || isFromOverview) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } else {
            isChartClicked = getIntent().getBooleanExtra("ChartActivity.TAG_IS_CHART_CLICKED", false);
            if (isChartClicked) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            } else {

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            orientationListener = new ChartOrientationListener(this, this);
        }

        // Send GA event user on chart webview.
        trackAdvancedChartEvent();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Enabled only while started, and only when the listener exists and neither the tablet
        // flag nor forced landscape applies at this moment; onStop uses the same test to disable
        // it.
        if (this.orientationListener != null && !AppUtils.isTablet && !AppUtils.shouldForceLandscape(this)) {
            this.orientationListener.enable();
        }
    }

    @Override
    protected void onResume() {
        // The visit is recorded before super.onResume, and loadChart runs on every resume, so each
        // return to the screen reloads the page with a fresh time and carrier token.
        mApp.updateChartScreenVisit();
        super.onResume();
        loadChart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.orientationListener != null && !AppUtils.isTablet && !AppUtils.shouldForceLandscape(this)) {
            this.orientationListener.disable();
        }
    }

    /**
     * Builds the carrier token from the current time + 60 seconds, the language id in use and the app's token part,
     * wrapped in the key on both sides and hashed.
     *
     * @param currentTimeInSes : The value taken for making the token time stamp
     * @param langCode         : language code of the current session
     * @return The complete carrier token
     */
    private String buildCarrierToken(long currentTimeInSes, int langCode) {
        // Example: time 1000, language 2 and token part p give the key, then 1060-2-p, then the
        // key again, before hashing; the 60 seconds are added only here, so the URL's time
        // parameter keeps the unshifted value.
        String carrierToken = "CHART_TOKEN_KEY_PLACEHOLDER" + (currentTimeInSes + 60) + "-" + langCode + "-" + mApp.getChartTokenPart() + "CHART_TOKEN_KEY_PLACEHOLDER";

        return AppUtils.hashToken(carrierToken);
    }

    private boolean isOlderThan90Days(String time) {

        // time must be a decimal count of epoch milliseconds; any other text makes parseLong throw
        // NumberFormatException.
        long timeInMilliSeconds = Long.parseLong(time);

        long currentTime = System.currentTimeMillis();

        long timeDiff = currentTime - timeInMilliSeconds;

        // Integer division by 86,400,000 ms truncates to whole days, so 89.9 days gives 89 and
        // false while exactly 90 days gives true; a time in the future gives a negative count and
        // false.
        timeDiff = timeDiff / (24 * 60 * 60 * 1000);

        return timeDiff >= 90;
    }

    /**
     * Send Advanced chart event to google analytics.
     */
    private void trackAdvancedChartEvent() {
        AnalyticsTracker tracker = new AnalyticsTracker(this);

        tracker.setScreenName(getResources().getString(R.string.analytics_event_chart_advanced_chart));
        tracker.sendScreen();
    }

    /**
     * Load the chart page URL into the web view
     */
    private void loadChart() {
        // If the layout has no chart_web_view, nothing is loaded.
        if (this.chartWebView != null) {
            // Settings and a new ChartWebViewClient are applied on every call, because onResume
            // calls this each time; the URL is built fresh and loaded with headers from AppUtils.
            this.chartWebView.getSettings().setJavaScriptEnabled(true);
            this.chartWebView.getSettings().setLoadWithOverviewMode(true);
            this.chartWebView.getSettings().setBuiltInZoomControls(true);
            this.chartWebView.getSettings().setUseWideViewPort(true);
            this.chartWebView.getSettings().setDomStorageEnabled(true);

            this.chartWebView.setWebViewClient(new ChartWebViewClient(this));
            this.chartWebView.loadUrl(buildChartUrl(), AppUtils.getWebViewHeaders(mApp.getApplicationContext(), mApp));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Calls super.onPrepareOptionsMenu rather than onCreateOptionsMenu; every path returns
        // true, including a missing action bar and a caught NullPointerException.
        super.onPrepareOptionsMenu(menu);

        try {
            ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);

            if (getSupportActionBar() == null) {
                return true;
            }

            View leftView = actionBarHelper.initItems(new int[]{R.drawable.btn_back});

            // set actionBar elements click listeners.
            for (int i = 0; i < actionBarHelper.getItemsCount(); i++) {
                if (actionBarHelper.getItemView(i) != null) {
                    int position = i;
                    actionBarHelper.getItemView(i).setOnClickListener((View view1) -> {
                        // Only the back drawable finishes the screen; the resource id is looked up
                        // from the captured position when the click happens.
                        switch (actionBarHelper.getItemResourceId(position)) {
                            case R.drawable.btn_back:
                                finish();
                                break;
                        }
                    });
                }
            }
            getSupportActionBar().a(leftView);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void onHomeActionClick() {
        // Only tablets finish on the home action; phones rely on the back item set up in
        // onCreateOptionsMenu.
        if (AppUtils.isTablet) {
            finish();
        }
    }

    // removes all views from the window before finishing
    @Override
    public void finish() {
        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        super.finish();
    }


    final void showSignInDialog() {
        try {
            // The sign-in prompt needs a stored time other than "-999" that is at least 90 whole
            // days old, and a logged-out user; isOlderThan90Days is reached only once the "-999"
            // check passes.
            if (!mApp.getChartSignInPromptTime().equals("-999") && isOlderThan90Days(mApp.getChartSignInPromptTime()) && !mApp.isLoggedIn()) {


                final Dialog signInPopUpDialog = new Dialog(this);
                signInPopUpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                //Inflate the pop up view which is used as content view on the pop up
                signInPopUpDialog.setContentView(R.layout.chart_layout_signin);

                (signInPopUpDialog.findViewById(R.id.signin_button)).setOnClickListener((view) -> {
                    // Tablets hand sign-in to LiveActivityTablet with flags to open the sign-in
                    // screen and finish after sign-in, then close this screen; phones switch to
                    // portrait first and open SignInOutActivity with TAG_RETURN_BACK, without
                    // finishing this screen.
                    if (AppUtils.isTablet) {
                        Intent intent = new Intent(this, LiveActivityTablet.class);
                        intent.putExtra(IntentKeys.OPEN_SIGN_IN_SCREEN, true);
                        intent.putExtra(IntentKeys.FINISH_AFTER_SIGN_IN, true);
                        AppUtils.setSignInSource(mApp, getResources().getString(R.string.analytics_sign_in_source_save_chart));
                        startActivity(intent);
                        finish();
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        Intent intent = new Intent(this, SignInOutActivity.class);

                        intent.putExtra("TAG_RETURN_BACK", true);
                        AppUtils.setSignInSource(mApp, getResources().getString(R.string.analytics_sign_in_source_save_chart));
                        startActivity(intent);
                    }
                    signInPopUpDialog.dismiss();
                });
                //Close button click handler
                signInPopUpDialog.findViewById(R.id.closeButton).setOnClickListener((View v) -> signInPopUpDialog.dismiss());
                signInPopUpDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


                // Marking the prompt as shown and storing the current millis after show restarts
                // the 90-day wait before the next prompt.
                signInPopUpDialog.show();
                mApp.markChartSignInPromptShown();
                mApp.setChartSignInPromptTime("" + System.currentTimeMillis());

            } else if (mApp.isLoggedIn() && !mApp.isChartToastShown()) {
                // Logged-in users get this notice only once, because setChartToastShown after show
                // makes later calls skip it; a logged-out user whose prompt is not due gets no
                // dialog.
                final Dialog chartViewDialog = new Dialog(this);
                chartViewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                //Inflate the pop up view which is used as content view on the pop up
                chartViewDialog.setContentView(R.layout.chart_layout_toast_layout);
                (chartViewDialog.findViewById(R.id.dismiss_button)).setOnClickListener((view) -> chartViewDialog.dismiss());

                chartViewDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                chartViewDialog.show();
                mApp.setChartToastShown();
            }

        } catch (WindowManager.BadTokenException e) {
            // BadTokenException is thrown when a dialog is shown on a window that can no longer
            // host it; it is logged, and no dialog appears.
            e.printStackTrace();
        }
    }
}
