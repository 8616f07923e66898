/*
 * Abstract base for the app's activities that sets up shared dependencies, window styling, the
 * action bar, result handling, and an interstitial ad shown behind a splash view. onCreate pulls
 * services from JavaDI before super.onCreate. It then styles the window, configures the action
 * bar, and inflates the layout named by the subclass's getActivityLayout. onActivityResult handles
 * sign-up, rate-us and snackbar requests carried by any result, then forwards the result to a
 * purchase fragment nested in the current tab. The interstitial works only after a subclass calls
 * initSplashLayout, which sets the splash view and handler that onResume's showInterstitial relies
 * on. Subclasses supply the layout and the home action.
 */
package com.quaterex.investing.ui.activities.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import analytics2.AdViewsFactory;

import app.analytics3.AnalyticsEventBuilder;

import analytics.appsflyer.AppsFlyerManager;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.network.NetworkUtil;
import com.quaterex.investing.data.service.MainService;
import com.quaterex.investing.services.ads.AdReadinessCheck;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.LiveActivity;
import com.quaterex.investing.ui.fragments.containers.GeneralContainer;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.display.ScreenAwakeManager;

import fragments.AppFragmentFactory;

import ad.interstitial.InterstitialAd2;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import app.edition2.LanguageSettings;

import app.login4.LoginDialogs;
import app.login4.LoginNavigationData;

import app.monitoring.AppInfo;
import app.monitoring.CrashReporter;

import org.koin.java.KoinJavaComponent;

import app.playservices.PlayServicesChecker;

import app.preferences.storage.AppPreferences;

import app.router.RateUsRouter;

import common.settings.RemoteConfigKey;
import common.settings.SettingValueReader;

import app.core.AppSettings;
import app.core.LocaleContextKt;

import share.Clock;

import app.snackbar.SnackbarHost;

import app.subscription.ui.PurchaseSubscriptionFragment;

import app.resources3.SystemServiceProvider;

import app.drawer.BottomTabsFragment;

import user.UserState;
import user.UserStateKt;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Preference flag that handlePushRegistrationFailed reads; when it is true, that method
     * retries the push subscription.
     */
    private static final String PREF_PUSH_REGISTRATION_FAILED = "push_registration_failed";

    /*----------------------------- members -----------------------------*/
    protected InvestingApplication mApp;
    protected final CrashReporter mExceptionReporter = JavaDI.get(CrashReporter.class);
    protected AppFragmentFactory mFragmentFactory;
    public ActionBar actionBar;
    /**
     * Hook for analytics library
     */
    protected AppsFlyerManager mAppsFlyerManager;
    /**
     * Hook to app settings
     */
    protected AppSettings appSettings;
    /**
     * Hook to build data
     */
    protected AppInfo buildData;
    /*
     * Flag to indicate if this activity was opened by pushNotification
     * */
    public boolean fromPush = false;
    /**
     * Released and nulled in onDestroy.
     */
    public AdManagerAdView adView;
    public BottomTabsFragment tabManager;
    public FrameLayout targetAdContainer;
    public MetaDataHelper metaData;
    /**
     * Ads callback counter.
     */
    public int adsCallbackCounter = 0;
    /**
     * Got error code.
     */
    public int gotErrorCode = -1;
    /**
     * Request ad time.
     */
    public long requestAdTimeMillis = 0;

    /**
     * Each Lazy resolves its Koin binding on the first getValue(), so nothing is looked up until a
     * method uses it.
     */
    private final Lazy<AdViewsFactory> adViewsFactory = KoinJavaComponent.inject(AdViewsFactory.class);
    protected final Lazy<UserState> userState = KoinJavaComponent.inject(UserState.class);
    protected final Lazy<Clock> shareManager = KoinJavaComponent.inject(Clock.class);
    protected final Lazy<AppPreferences> prefsManager = KoinJavaComponent.inject(AppPreferences.class);
    private final Lazy<AdReadinessCheck> adsVisibilityState = KoinJavaComponent.inject(AdReadinessCheck.class);
    private final Lazy<ScreenAwakeManager> applyAlwaysOnSettingsManager = KoinJavaComponent.inject(ScreenAwakeManager.class);
    private final Lazy<SystemServiceProvider> androidSystemServiceProvider = KoinJavaComponent.inject(SystemServiceProvider.class);
    private final Lazy<SnackbarHost> investingSnackbar = KoinJavaComponent.inject(SnackbarHost.class);

    /**
     * Use case for checking the Feature Flags from system.
     *
     * @see SettingValueReader
     */
    protected SettingValueReader remoteConfigRepository;
    protected View actionBarDarkBg;
    @Nullable
    private RelativeLayout splashLayot;
    private InterstitialAd2 interstitialAd;
    @Nullable
    private Handler splashHandler;
    /**
     * A single shared instance, so removeCallbacks in showHideSplash can cancel the 5-second
     * timeout that showInterstitial posts.
     */
    private Runnable hideSplash = () -> showHideSplash(false, false);


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the context with the app locale before the activity resolves any resources.
        super.attachBaseContext(LocaleContextKt.withAppLocale(newBase));
    }

    @SuppressLint("InlinedApi")
    private void handleWindowFlags() {

        Window mWindow = getWindow();

        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        mWindow.setStatusBarColor(ContextCompat.getColor(BaseActivity.this, R.color.primary_color));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            if (remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_NEW_BOTTOM_DRAWER)) {
                mWindow.setNavigationBarColor(ContextCompat.getColor(BaseActivity.this, R.color.white_smoke));
            } else {
                mWindow.setNavigationBarColor(ContextCompat.getColor(BaseActivity.this, R.color.white));
            }
        } else {
            mWindow.setNavigationBarColor(ContextCompat.getColor(BaseActivity.this, R.color.pure_black));
        }

        // Passing the same flag as both value and mask turns on hardware acceleration and leaves
        // other window flags unchanged.
        mWindow.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    protected void clearNotificationCenter(Bundle bundle) {
        // Only bundles marked "from_push" cancel a notification; a missing "NOTIFICATION_ID"
        // defaults to -1. Any exception is printed rather than thrown.
        if (bundle.getBoolean("from_push", false)) {
            try {
                androidSystemServiceProvider.getValue().getNotificationManager().cancel(bundle.getInt("NOTIFICATION_ID", -1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish() so the slide transition replaces the default exit animation.
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
    }

    public void animationZoomIn() {
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    public int getInt(int resourceId) {
        // Integer.valueOf throws NumberFormatException when the string resource is not a decimal
        // integer.
        return Integer.valueOf(getString(resourceId));
    }

    abstract protected int getActivityLayout();

    /**
     * Shows the subscription success dialog once and reports it to analytics
     */
    public void handlePurchasePopUp() {

        // Skips the pop-up only when tracking is disabled and the user is subscribed.
        if (!JavaDI.get(LanguageSettings.class).isTrackingEnabled() && UserStateKt.isSubscribed(userState.getValue().getUser())) {
            return;
        }

        // The application's debug-logs flag works as a one-shot trigger here: it is cleared before
        // the dialog is built, so the dialog shows once each time the flag is set.
        if (mApp.isDebugLogsEnabled()) {
            mApp.setDebugLogsEnabled(false);
            View subscriptionSuccessLayout = getLayoutInflater().inflate(R.layout.purchase_subscription_success, null);
            Dialog dialogSuccess = new Dialog(this);
            dialogSuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogSuccess.setContentView(subscriptionSuccessLayout);
            dialogSuccess.getWindow().getAttributes().windowAnimations = R.style.dialog_animation_fade;

            TextViewExtended tvOk = (TextViewExtended) subscriptionSuccessLayout.findViewById(R.id.ok);
            TextViewExtended tvSuccessfulSubscription = (TextViewExtended) subscriptionSuccessLayout.findViewById(R.id.successfulSubscription);
            String subscription = metaData.getTerm(getString(R.string.subscribed_successful));
            // The first "%" marks where the red span starts, and every "%" is then removed. For
            // "Welcome %Pro", start is 8, the text becomes "Welcome Pro" (length 11), and "Pro" is
            // coloured from 8 to 11. With no "%", start is -1 and no span is applied.
            int start = subscription.indexOf("%");
            subscription = subscription.replaceAll("%", "");
            int end = subscription.length();

            Spannable WordtoSpan = new SpannableString(subscription);
            if (start >= 0) {
                WordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvSuccessfulSubscription.setText(WordtoSpan);
            tvOk.setOnClickListener(v -> dialogSuccess.dismiss());
            dialogSuccess.show();
            new AnalyticsEventBuilder(this)
                    .setCategory("Ad-Free Subscription")
                    .setAction("Confirmation Page - Successful Arrival")
                    .setLabel("Ad-Free success pop up")
                    .send();
        }
    }

    /**
     * Check if push registration failed and try again
     */
    protected void handlePushRegistrationFailed() {

        // Retries only when the flag is set and Play Services are available; this method does not
        // reset the flag.
        if (prefsManager.getValue().getBoolean(PREF_PUSH_REGISTRATION_FAILED, false)) {
            if (JavaDI.get(PlayServicesChecker.class).isPlayServicesAvailable()) {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    // task.getResult() throws when token retrieval failed; the catch prints the
                    // error, so a failed retry ends silently.
                    try {
                        NetworkUtil.subscribeToNotifications(mApp, task.getResult(), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    public void initNewIntent(Bundle bundle) {
        // Copies every extra from the bundle into a new LiveActivity intent.
        Intent mIntent = new Intent(BaseActivity.this, LiveActivity.class);
        mIntent.putExtras(bundle);
        startActivity(mIntent);
    }

    /**
     * Initiate splash screen layout
     */
    public void initSplashLayout() {

        splashLayot = (RelativeLayout) findViewById(R.id.flash_layout_parent);
        // The Handler binds to the calling thread's looper, so this must be called on the UI
        // thread for the splash callbacks to touch views.
        splashHandler = new Handler();
    }

    public void loadImage(final ImageView dst, String url) {
        try {
            // Clears any tag before Coil takes over the view. Loading runs asynchronously, and
            // allowHardware(false) asks for a software bitmap.
            if (dst.getTag() != null) {
                dst.setTag(null);
            }
            coil.Coil.imageLoader(dst.getContext()).enqueue(new coil.request.ImageRequest.Builder(dst.getContext())
                    .data(url)
                    .target(dst)
                    .allowHardware(false)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the pair 12345 and 111 opens the sign-up screen.
        if (requestCode == 12345 && resultCode == 111) {
            ((LoginDialogs) KoinJavaComponent.get(LoginDialogs.class)).showSignUp(new LoginNavigationData("mandatory_registration_popup", null, null));
        }

        // These checks are independent, so one result can open sign-up, show rate-us and show a
        // snackbar together.
        if (data != null && data.hasExtra("RATE_US_POPUP")) {
            ((RateUsRouter) KoinJavaComponent.get(RateUsRouter.class)).show();
        }

        if (data != null) {
            final String toastMsg = data.getStringExtra("toast_message");
            if (!TextUtils.isEmpty(toastMsg)) {
                investingSnackbar.getValue().show(toastMsg, null, 0, null);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);

        // Forwarding happens only when tabManager is set, the current tab is a GeneralContainer,
        // and that container's current page is a PurchaseSubscriptionFragment.
        if (tabManager != null && tabManager.getCurrentFragment() instanceof GeneralContainer) {
            final GeneralContainer currentFragment = (GeneralContainer) tabManager.getCurrentFragment();
            if (currentFragment != null && currentFragment.getCurrentFragment() instanceof PurchaseSubscriptionFragment) {
                final PurchaseSubscriptionFragment purchaseFragment = (PurchaseSubscriptionFragment) currentFragment.getCurrentFragment();
                purchaseFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        getResources().getConfiguration().orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        // Dependencies are fetched before handleWindowFlags, which reads remoteConfigRepository,
        // and before super.onCreate.
        mApp = (InvestingApplication) getApplication();

        appSettings = JavaDI.get(AppSettings.class);

        mAppsFlyerManager = JavaDI.get(AppsFlyerManager.class);

        mFragmentFactory = JavaDI.get(AppFragmentFactory.class);

        remoteConfigRepository = JavaDI.get(SettingValueReader.class);

        buildData = JavaDI.get(AppInfo.class);

        handleWindowFlags();

        super.onCreate(savedInstanceState);

        // Fetched after super.onCreate; subclasses use metaData for terms, for example the search
        // hint.
        metaData = MetaDataHelper.getInstance(getApplicationContext());

        // Obtained after super.onCreate so the support action bar exists. It may be null, and
        // setActionBar guards against that.
        actionBar = getSupportActionBar();
        setActionBar(true);

        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        // The layout comes from the subclass's getActivityLayout. target_ad_container is looked up
        // after it, so the field is null when the layout lacks that view or inflation failed.
        setActivityContentView();

        targetAdContainer = (FrameLayout) findViewById(R.id.target_ad_container);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no options menu; subclasses that return super's value inherit
        // this.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Ad objects are destroyed and nulled before super.onDestroy.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Stops MainService on every pause, including moves between activities.
        stopService(new Intent(BaseActivity.this, MainService.class));
        super.onPause();
    }

    @Override
    protected void onResume() {
        // super.onResume and the follow-up work share one try block, so a failure in any of them
        // is printed instead of crashing.
        try {
            super.onResume();
            applyAlwaysOnSettingsManager.getValue().applyKeepScreenOn();
            showInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the UI blocker view that was added on top of the tooltip's parent container.
     *
     * @return specifies if the UI blocker has been removed
     */
    public boolean removeTooltipUiBlocker() {

        // Returns true only when both the viewStub container and the generalUiBlocker inside it
        // exist and the blocker is removed.
        ViewGroup localViewStub = (ViewGroup) findViewById(R.id.viewStub);

        if (localViewStub == null) {
            return false;
        }

        View localView = localViewStub.findViewById(R.id.generalUiBlocker);

        if (localView != null) {
            localViewStub.removeView(localView);
            return true;
        }
        return false;
    }

    public void resetAdsFields() {
        // Restores the three ad tracking fields to their initial values of 0, -1 and 0.
        adsCallbackCounter = 0;
        gotErrorCode = -1;
        requestAdTimeMillis = 0;
    }

    public void setActionBar(boolean backEnabled) {
        if (actionBar != null) {
            // true shows the custom view without title or home icon; false clears the custom view
            // and hides the bar.
            if (backEnabled) {
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
            } else {
                actionBar.setCustomView((View) null);
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.hide();
            }
        }
    }

    /**
     * Sets the content view, reporting a runtime exception instead of crashing
     */
    protected void setActivityContentView() {
        try {
            setContentView(getActivityLayout());
        } catch (RuntimeException re) {
            mExceptionReporter.withException(new Exception(re));
        }
    }

    public void showHideActionBarBackground(int visibility) {
        // Does nothing until actionBarDarkBg has been assigned; this class never sets it.
        if (actionBarDarkBg != null) {
            actionBarDarkBg.setVisibility(visibility);
        }
    }

    public abstract void onHomeActionClick();

    /*
 Show/Hide splash screen effect
  */
    private void showHideSplash(boolean show, boolean hideDelay) {
        try {
            // Cancels any pending timeout first, so a manual hide and the 5-second fallback do not
            // both fire. The hide path is always posted, after 100 ms when hideDelay is set and
            // otherwise at 0 ms, so it runs after the current message.
            splashHandler.removeCallbacks(hideSplash);
            if (show) {
                getSupportActionBar().hide();
                splashLayot.setVisibility(View.VISIBLE);
            } else {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    splashLayot.setVisibility(View.GONE);
                    getSupportActionBar().show();
                }, hideDelay ? 100 : 0);
            }
        } catch (Exception e) {
            mExceptionReporter.withException(new Exception(e));
        }
    }

    /*
    * Shows an interstitial ad behind the splash when the app returns after a long enough time in background
    */
    private void showInterstitial() {
        // Needs an initialized splash, ads that report ready, and a recorded background timestamp
        // above 0.
        if ( splashLayot != null && adsVisibilityState.getValue().isReady() && mApp.getBackgroundTimestamp() > 0 ) {
            // Only a gap of more than 30 minutes shows the ad: leaving at T and resuming at T+31
            // min qualifies, while T+10 min does not. Both paths reset the timestamp to 0, so each
            // background period is checked at most once.
            if ( System.currentTimeMillis() - mApp.getBackgroundTimestamp() > TimeUnit.MINUTES.toMillis(30L) ) {
                try {
                    showHideSplash(true, false);
                    // Fallback that hides the splash after 5 seconds if the ad never reports back.
                    splashHandler.postDelayed(hideSplash, TimeUnit.SECONDS.toMillis(5L));
                    mApp.setBackgroundTimestamp(0);
                    interstitialAd = adViewsFactory.getValue().getAdConfig();
                    // A failed load clears the ad and hides the splash at once; a loaded ad is
                    // shown, and the splash hides 100 ms later.
                    interstitialAd.setListener(new InterstitialAd2.InterstitialAdListener() {
                        @Override
                        public void onAdDismissed() {}

                        @Override
                        public void onAdFailedToLoad() {
                            interstitialAd = null;
                            showHideSplash(false, false);
                        }

                        @Override
                        public void onAdLoaded() {
                            if (interstitialAd != null) {
                                interstitialAd.show(BaseActivity.this);
                            }
                            showHideSplash(false, true);
                        }

                        @Override
                        public void onAdShown() {}
                    });
                    // Loading starts only after the listener is attached, so the load callbacks
                    // reach it.
                    interstitialAd.load(this);
                } catch (Exception e) {
                    mExceptionReporter.withException(new Exception(e));
                }
            } else {
                mApp.setBackgroundTimestamp(0);
            }
        }
    }
}
