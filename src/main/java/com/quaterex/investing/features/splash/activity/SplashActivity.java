/*
 * Runs the startup screen: onCreate shows loading text and a spinning logo, records session and
 * update flags, decides whether metadata must be reloaded from the server, and attaches LiveData
 * observers on the SplashViewModel. Metadata results come back through onMetaLoadResult or
 * onActivityResult and either complete the loading step or show a retry dialog. When the view
 * model emits its open-next-screen event, onStartupComplete initializes the ads SDK and calls
 * launchLive(true). That call either loads an interstitial, whose listener or a timeout later
 * calls launchLive(false), or forwards this intent's extras and data to LiveActivity and finishes.
 * The interstitialAd field is shared by these paths and is cleared by destroyAd or a failed load.
 */
package com.quaterex.investing.features.splash.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.work.WorkManager;

import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing.data.network.NetworkClient;
import com.quaterex.investing.data.network.NetworkUtil;
import com.quaterex.investing.services.ads.AdReadinessCheck;
import com.quaterex.investing.ui.activities.LiveActivity;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ads.AdsSdkInitializer;
import ads.data.AdsRepository;
import analytics2.AdViewsFactory;
import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.AnalyticsTracker;
import app.analytics3.PerfTrace;
import alvotec.AuthBinding;
import app.widget4.ClockProvider;
import app.device.DeviceIdProvider;
import app.styles.DialogBuilder;
import app.core2.DateFormatter;
import inappmessaging.InAppMessageManager;
import instrument.repository3.InstrumentsRepository;
import ad.interstitial.InterstitialAd2;
import app.metadata.MetaDataUpdatePolicy;
import app.monitoring.CrashReporter;
import widget.news.work.AlvoTecScheduler;
import consent.onetrust.OneTrustState;
import app.playservices.PlayServicesChecker;
import app.preferences.storage.AppPreferences;
import app.auth.PurchaseRepository;
import app.network.retrofit.RetrofitProvider2;
import analysis.container.Screen2;
import features.splash.viewmodel.SplashViewModel;
import app.startup.StartupStage;
import app.lorrilia.LorriLiaRepository;
import widgets.WidgetRefresher;

import kotlin.Lazy;
import kotlin.Unit;

import org.koin.android.compat.ViewModelCompat;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;

public class SplashActivity extends AppCompatActivity implements MetaDataHelper.OnMetaDataLoaded {

    private InvestingApplication app;
    private AppPreferences prefs;

    /**
     * Resolved eagerly at construction; setupStartup uses it only to attach custom keys with the
     * session flags.
     */
    private final CrashReporter featureFlags = JavaDI.get(CrashReporter.class);
    private final Lazy<DeviceIdProvider> udidProvider = KoinJavaComponent.inject(DeviceIdProvider.class);
    private final Lazy<LorriLiaRepository> quotesProvider = KoinJavaComponent.inject(LorriLiaRepository.class);
    private final Lazy<InstrumentsRepository> instrumentsProvider = KoinJavaComponent.inject(InstrumentsRepository.class);
    private final Lazy<AlvoTecScheduler> consentManager = KoinJavaComponent.inject(AlvoTecScheduler.class);
    private final Lazy<InAppMessageManager> startupTracker = KoinJavaComponent.inject(InAppMessageManager.class);
    private final Lazy<ClockProvider> bannerManager = KoinJavaComponent.inject(ClockProvider.class);
    private final Lazy<AdReadinessCheck> adsService = KoinJavaComponent.inject(AdReadinessCheck.class);

    /**
     * Resolved on first use; onMetaLoadedSuccess builds the metadata arrays through it before the
     * stored status is marked updated.
     */
    private Lazy<MetaDataHelper> metaDataHelper = KoinJavaComponent.inject(MetaDataHelper.class);

    // Interstitial Ads
    private InterstitialAd2 interstitialAd;

    /**
     * Set when an ad finishes loading while the app is in the background, so that onResume can
     * show the ad that was held back.
     */
    private boolean resumeAdPending = false;

    /**
     * Koin view model scoped to this activity; nearly every step of startup reads flags from it or
     * reports progress to it.
     */
    private Lazy<SplashViewModel> viewModel = ViewModelCompat.viewModel(this, SplashViewModel.class);

    // Performance trace for the splash interstitial ad loading, created with this activity and the trace name.
    private final Lazy<PerfTrace> interstitialLoader = KoinJavaComponent.inject(PerfTrace.class, null, () -> buildInterstitialParams());
    private final Lazy<AdViewsFactory> adLoaderFactory = KoinJavaComponent.inject(AdViewsFactory.class);
    private final Lazy<RetrofitProvider2> deviceRegistrar = KoinJavaComponent.inject(RetrofitProvider2.class);
    private final Lazy<MetaDataUpdatePolicy> metaDataStatus = KoinJavaComponent.inject(MetaDataUpdatePolicy.class);

    private final Lazy<AuthBinding> primaryRefresher = KoinJavaComponent.inject(AuthBinding.class);
    private final Lazy<WidgetRefresher> secondaryRefresher = KoinJavaComponent.inject(WidgetRefresher.class);

    /**
     * Retry dialog handlers: the positive button tags the next network call as a retry and asks
     * for a fresh metadata load, and the negative button closes the screen.
     */
    private final DialogBuilder.ButtonListener dialogListener = new DialogBuilder.ButtonListener() {
        @Override
        public void onPositive() {
            NetworkClient.CallCaseId = "FailureRetryPressed";
            viewModel.getValue().reloadMetadataFromServer();
        }

        @Override
        public void onNegative() {
            finish();
        }
    };

    private void launchLiveWithoutAd() {
        launchLive(false);
    }

    /**
     * Clearing the field after destroy matters because observeStartupReady and onResume both treat
     * a non-null ad as one still in use.
     */
    private void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }

    /**
     * True only when there is no deep-link data, no push flag and no widget extra; launchLive uses
     * a false result to record the interstitial as shown without displaying it.
     */
    private boolean isOrdinaryLaunch() {
        return getIntent().getData() == null
               && !isFromPush()
               && !getIntent().hasExtra("opened_from_widget");
    }

    /**
     * Shared tail of both metadata paths: it runs when no reload is needed and again after a
     * successful server load.
     */
    private void finishMetaLoading() {
        viewModel.getValue().markStepCompleted(StartupStage.METADATA_LOADED);
        viewModel.getValue().loadRemoteConfigAndTranslations();
        primaryRefresher.getValue().refreshAll();
        secondaryRefresher.getValue().refreshAll();
    }

    /**
     * Sends a push-open analytics event only when the "mmt" screen code maps to one of the listed
     * screens; a missing code (-1), an unknown code or an unlisted screen leaves event null, so
     * nothing is sent, but sendTpReport still runs for every push launch.
     */
    private void handlePushIntent() {
        if (isFromPush()) {
            boolean isAlert = getIntent().getBooleanExtra("IS_ALERT", false);
            Screen2 pushScreen = Screen2
                    .fromCode(getIntent().getIntExtra("mmt", -1));
            String event = null;
            if (pushScreen != null) {
                switch (pushScreen) {
                    case QUOTES:
                        event = "Instrument";
                        break;
                    case NEWS:
                        event = "News";
                        break;
                    case EVENTS:
                        event = "Economic Events";
                        break;
                    case ANALYSIS:
                        event = "Analysis";
                        break;
                    case PORTFOLIO:
                        event = "Portfolio";
                        break;
                    case EARNINGS:
                        event = "Earnings";
                        break;
                    case BUY:
                        event = "Purchase";
                        break;
                    case WEBINARS_DIRECTORY:
                        event = "Webinars";
                        break;
                    case INVITE_FRIENDS:
                        event = "Invite Friends";
                        break;
                }
            }

            String action = null;
            String label = null;
            // A watchlist push supplies its own action and label. Otherwise, for example, a NEWS
            // push with IS_ALERT false gives action "Editor's Pick" and label "News".
            if (!TextUtils.isEmpty(getIntent().getStringExtra("INTENT_ANALYTICS_WATCHLIST_PUSH_ACTION"))) {
                action = getIntent().getStringExtra("INTENT_ANALYTICS_WATCHLIST_PUSH_ACTION");
                label = getIntent().getStringExtra("INTENT_ANALYTICS_WATCHLIST_PUSH_LABEL");
            } else {
                action = isAlert ? "Alerts" : "Editor's Pick";
                label = event;
            }

            if (!TextUtils.isEmpty(event)) {
                new AnalyticsEventBuilder(getApplicationContext())
                        .category("Push Notifications")
                        .addCustomDimension(60, getIntent().getStringExtra("rel_id"))
                        .action(action)
                        .label(label)
                        .send();
            }
            viewModel.getValue().sendTpReport(getIntent().getExtras());
        }
    }

    /**
     * Called once from onCreate. The metadata observer is attached before any reload is requested,
     * and the push intent is handled before the metadata decision.
     */
    private void setupStartup() {
        boolean isSecondOrLaterSession = viewModel.getValue().isSecondSessionWithinLimit();
        boolean justUpdated = viewModel.getValue().isInterstitialEligible();
        boolean freshInstall = viewModel.getValue().isBelowSessionLimit();

        // Cancels every pending WorkManager job when the view model reports interstitial
        // eligibility.
        if (justUpdated) {
            WorkManager.getInstance(this).cancelAllWork();
        }
        featureFlags.withCustomKey("isVersionUpdated", isSecondOrLaterSession);
        featureFlags.withCustomKey("isAppWasUpdated", justUpdated);
        featureFlags.withCustomKey("isNewVersion", freshInstall);

        prefs.putBoolean(getString(R.string.pref_app_was_updated), justUpdated);
        boolean isFirstSplashShow = viewModel.getValue().isFirstSession() || isSecondOrLaterSession;
        if (isFirstSplashShow) {
            viewModel.getValue().markSplashShown();
        }
        prefs.putBoolean(getString(R.string.pref_app_was_updated), isFirstSplashShow);

        // The default is true, so a device with no stored flag is registered.
        boolean shouldRegisterDevice = prefs.getBoolean(getString(R.string.pref_registered_app), true);
        if (isSecondOrLaterSession || shouldRegisterDevice) {
            NetworkUtil.registerDevice(app, deviceRegistrar.getValue());
        }

        JavaDI.get(PurchaseRepository.class).disconnect();
        observeMetaLoad();

        prefs.putLong("verification_limit_time", -1L);
        handlePushIntent();

        boolean isFirstMetaLoad = metaDataStatus.getValue().isNeverUpdated();

        // A true result means metadata must be fetched, and the first matching condition picks the
        // tag. For example, a first-ever load with CallCaseId still "none" gives "FirstLaunch"; a
        // first load with a tag already set and no update due keeps that tag.
        if (isMetaDataAvailable()) {
            if (viewModel.getValue().isBelowSessionLimit() && !isFirstMetaLoad) {
                NetworkClient.CallCaseId = "NewVersion";
            } else if (isFirstMetaLoad && NetworkClient.CallCaseId.equals("none")) {
                NetworkClient.CallCaseId = "FirstLaunch";
            } else if (metaDataStatus.getValue().isUpdateDue()) {
                NetworkClient.CallCaseId = "OutdatedMetadata";
            }

            // The cached quote dictionary is cleared only when older metadata existed.
            if (!isFirstMetaLoad) {
                app.clearQuoteDict();
            }

            // Resets the stored last-update time to -1 before the server reload.
            prefs.putLong("pref_last_metadata_update", -1L);
            viewModel.getValue().reloadMetadataFromServer();
            viewModel.getValue().checkPairAttrExpDate();
        } else {
            // Metadata is current, so the loading step completes at once and the messaging token
            // is requested only if Play services are present.
            finishMetaLoading();
            if (JavaDI.get(PlayServicesChecker.class).isPlayServicesAvailable()) {
                FirebaseMessaging.getInstance().getToken();
            }
        }

        JavaDI.get(AdsRepository.class).ensureDfpLeadKeyValue();
    }

    /**
     * Country id "0" skips ads and opens LiveActivity directly. Otherwise a new ad is built only
     * when none exists. If creation or loading throws, the error is only printed and the timer
     * started first still ends in onAdTimedOut.
     */
    private void showInterstitialAd() {
        String cid = app.getZennoTecCountryIdText();
        if (cid.equals("0")) {
            launchLiveWithoutAd();
        }
        else if (interstitialAd == null) {
            // 1. Start timer
            viewModel.getValue().initAdsTimer().observe(this, this::onAdTimedOut);
            try {
                // 2. Start TP
                interstitialLoader.getValue().start();
                // 3. Create Interstitial Ad Instance
                // 4. Register to Ad Events
                interstitialAd = adLoaderFactory.getValue().getAdConfig();
                        interstitialAd.setListener(new InterstitialAd2.InterstitialAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // In the foreground the ad is shown at once; in the background it is kept
                        // and flagged for onResume instead.
                        if (!DateFormatter.appInBackground) {
                            if (interstitialAd != null) {
                                interstitialAd.show(SplashActivity.this);
                            }
                        } else {
                                interstitialLoader.getValue().stop();
                                viewModel.getValue().onAdsFailed();
                                resumeAdPending = true;
                            }
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        // Cancels the timeout so it cannot launch a second time, then clears the
                        // ad and moves on without it.
                        interstitialLoader.getValue().stop();
                        viewModel.getValue().cancelAdsTimer();
                        viewModel.getValue().onAdsLoadStarted();
                        // Load failed, proceed to next activity
                        interstitialAd = null;
                        launchLiveWithoutAd();
                    }

                    @Override
                    public void onAdShown() {
                        interstitialLoader.getValue().stop();
                    }

                    @Override
                    public void onAdDismissed() {
                        // The false argument stops launchLive from trying another ad; it destroys
                        // this one and opens LiveActivity.
                        launchLive(false);
                    }
                });
                // Call load to actually load the ad
                interstitialAd.load(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each loading text the view model emits is written to the title and makes the splash layout
     * visible.
     */
    private void bindSplashViews() {
        final View splashView = findViewById(R.id.android_crypto_splash_view_layout);
        TextView tv_splashTitle = (TextView) findViewById(R.id.splash_title);
        viewModel.getValue().getSplashLoadingText().observe(this, (loadingText) -> showLoadingText(tv_splashTitle, splashView, loadingText));
    }

    private void observeConsent() {
        viewModel.getValue().observeOneTrustState().observe(this, this::onConsentState);
    }

    /**
     * Stores the current device id the first time. After that, if the stored id differs from the
     * current one (case ignored), notifications are re-subscribed with the stored registration id.
     * On the first run both ids match, so nothing is re-subscribed.
     */
    private void syncDeviceUdid() {
        if (prefs.getString("device_udid_old", null) == null) {
            prefs.putString("device_udid_old", udidProvider.getValue().getDeviceId());
        }

        boolean hasOldId  = prefs.getString("device_udid_old", null) != null;
        boolean hasNewId  = hasOldId && !prefs.getString("device_udid_old", null)
                .equalsIgnoreCase(udidProvider.getValue().getDeviceId());

        if (hasOldId && hasNewId) {
            NetworkUtil.subscribeToNotifications_old(app, prefs.getString("pref_notification_reg_id", null));
        }
    }

    private boolean isFromPush() {
        return getIntent() != null && getIntent().getBooleanExtra("from_push", false);
    }

    /**
     * The push type is null for non-push launches and "none" for a push without "push_type". All
     * four checks must pass, so any deep-link data blocks the ad.
     */
    private boolean shouldShowInterstitial() {
        String pushType = null;
        if (isFromPush()) {
            pushType = getIntent().getStringExtra("push_type");
            if (pushType == null) {
                pushType = "none";
            }
        }

        return adsService.getValue().isReady()
               && viewModel.getValue().shouldShowInterstitialForPush(pushType)
               && JavaDI.get(PlayServicesChecker.class).isPlayServicesAvailable()
               && getIntent().getData() == null;
    }

    /**
     * True when metadata was never updated, an update is due or the session count is below its
     * limit; setupStartup reloads from the server in that case.
     */
    private boolean isMetaDataAvailable() {
        return metaDataStatus.getValue().isNeverUpdated()
               || metaDataStatus.getValue().isUpdateDue()
               || viewModel.getValue().isBelowSessionLimit();
    }

    /**
     * A loaded ad is left for the listener to show; in every other case the trace stops and
     * startup continues without the ad.
     */
    private void onAdTimedOut(Unit unused) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            return;
        }
        interstitialLoader.getValue().stop();
        viewModel.getValue().onAdsLoaded();
        launchLiveWithoutAd();
    }

    private static void showLoadingText(TextView tv_splashTitle, View splashView, String loadingText) {
        tv_splashTitle.setText(loadingText);
        splashView.setVisibility(View.VISIBLE);
    }

    /**
     * Callback for the consent banner; that startup step completes only once the banner reports
     * back.
     */
    private Unit markOneTrustInitialized() {
        viewModel.getValue().markStepCompleted(StartupStage.ONE_TRUST_INITIALIZED);
        return null;
    }

    /**
     * A failed consent SDK still completes the step so startup can go on; other states are
     * ignored.
     */
    private void onConsentState(OneTrustState state) {
        if (state instanceof OneTrustState.Ready) {
            OneTrustState.Ready ready = (OneTrustState.Ready) state;
            ready.getSdk().showBanner(this, this::markOneTrustInitialized);
        } else if (state instanceof OneTrustState.Failed) {
                viewModel.getValue().markStepCompleted(StartupStage.ONE_TRUST_INITIALIZED);
        }
    }

    // Builds Koin parameters for interstitial ad performance tracking.
    private ParametersHolder buildInterstitialParams() {
        // Passed to Koin when the PerfTrace is first resolved: this activity and the trace name.
        return ParametersHolderKt.parametersOf(SplashActivity.this, "splash_interstitial_ads_loading");
    }

    /**
     * Only this path calls launchLive(true), so an interstitial is attempted only once the view
     * model reports startup complete.
     */
    private void onStartupComplete(Unit unit) {
        JavaDI.get(AdsSdkInitializer.class).initialize();
        launchLive(true);
    }

    /**
     * Consumes the system window insets at the decor view so they are not passed on to child
     * views.
     */
    private static WindowInsetsCompat consumeWindowInsets(View v, WindowInsetsCompat insets) {
        return insets.consumeSystemWindowInsets();
    }

    private void onMetaLoadResult(Boolean success) {
        if (success) {
            onMetaLoadedSuccess();
        } else  {
            onMetaLoadedFailure();
        }
    }

    /**
     * The request code is ignored. RESULT_OK is handled as a metadata success, 222 opens
     * LiveActivity without an ad, 111 opens it with task-clearing flags, RESULT_CANCELED closes
     * the screen, and any other code does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            onMetaLoadedSuccess();
        } else if (resultCode == 222) {
            launchLive(false);
        } else if (resultCode == 111) {
            launchLiveWithFlags();
        } else if (resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    /**
     * Cancels the ad timer first so a pending timeout cannot trigger a second launch. The ad
     * branch needs the caller's flag, shouldShowInterstitial and eligibility; otherwise this
     * intent's extras and data go to LiveActivity.
     */
    private void launchLive(boolean showInterstitial) {
        viewModel.getValue().cancelAdsTimer();
        if (showInterstitial && shouldShowInterstitial() && viewModel.getValue().interstitialBehavior().isEligible()) {
            showInterstitialAd();
        } else {
            if (viewModel.getValue().interstitialBehavior().isEligible() && !isOrdinaryLaunch()) {
                viewModel.getValue().interstitialBehavior().markShown();
            }
            destroyAd();
            Intent i = new Intent(SplashActivity.this, LiveActivity.class);

            i.putExtras(getIntent());
            i.setData(getIntent().getData());
            startActivity(i);
            finish();
        }
    }

    private void observeStartupReady() {
        if (interstitialAd != null) {
            return;
        }
        viewModel.getValue().waitOpenNextScreenEvent().observe(this, this::onStartupComplete);
    }

    /**
     * Clears the existing task so LiveActivity becomes its root, forwarding the same extras and
     * data.
     */
    private void launchLiveWithFlags() {
        Intent i = new Intent(SplashActivity.this, LiveActivity.class);
        i.putExtras(getIntent());
        i.setData(getIntent().getData());
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Any error from loading or starting the animation is printed and ignored, so startup
     * continues without it.
     */
    private void animateLogo() {
        try {
            ImageView iv_logo = (ImageView) findViewById(R.id.iv_logo);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotation_clockwise);
            iv_logo.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyWindowInsets() {
        View root = getWindow().getDecorView();
        ViewCompat.setOnApplyWindowInsetsListener(root, SplashActivity::consumeWindowInsets);
    }

    private void observeMetaLoad() {
        viewModel.getValue().observePairAttrExpDate().observe(this, this::onMetaLoadResult);
    }

    /**
     * The trace covers the whole of onCreate. app and prefs must be set before syncDeviceUdid and
     * setupStartup, which both read them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        PerfTrace initialRenderTrace = new PerfTrace(this, "onCreateView");
        initialRenderTrace.start();

        startupTracker.getValue().suppress();

        app = (InvestingApplication)getApplication();
        prefs = JavaDI.get(AppPreferences.class);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        bindSplashViews();
        syncDeviceUdid();

        if (viewModel.getValue().isBuildFlagEnabled()) {
            // getIdentifier returns 0 when no such drawable exists, and the background is then
            // left unchanged.
            int bgResId = getResources().getIdentifier("crypto_splash_bg", "drawable", getPackageName());
            if (bgResId != 0) {
                findViewById(R.id.splash_full_layout).setBackgroundResource(bgResId);
            }
        }

        AnalyticsTracker.getInstance().startSession();

        //running the logo animation
        animateLogo();
        applyWindowInsets();
        setupStartup();

        // Registers for the next-screen event only when no ad exists yet.
        observeStartupReady();

        viewModel.getValue().onActivityCreate();

        observeConsent();

        // Each of these two calls schedules its own periodic job using this activity as the
        // context.
        consentManager.getValue().schedulePeriodicUpdate(this);

        bannerManager.getValue().schedulePeriodicUpdate(this);

        initialRenderTrace.stop();

    }

    /**
     * Skipped while the activity is finishing. The message differs when metadata has never been
     * loaded, and the dialog offers only a retry button, whose handler is dialogListener.
     */
    @Override
    public void onMetaLoadedFailure() {
        if (isFinishing()) {
            return;
        } else {
            DialogBuilder dialogBuilder = new DialogBuilder();
            String content = getString(R.string.meta_data_data_error_message_second_time);
            if (metaDataStatus.getValue().isNeverUpdated()) {
                content = getString(R.string.meta_data_data_error_message_first_time);
            }
            DialogBuilder.DialogContent dialogContent = new DialogBuilder.DialogContent(
                    getString(R.string.meta_data_data_error_title),
                    content,
                    getString(R.string.retry_button),
                    null,
                    false);

            dialogBuilder
                    .create(this,
                            dialogContent,
                            dialogListener,
                            false,
                            true,
                            null);
            dialogBuilder.show();
        }
    }

    /**
     * The metadata arrays are built before the stored status is marked updated, and the shared
     * loading tail and the bottom-drawer quote refresh follow.
     */
    @Override
    public void onMetaLoadedSuccess() {
        metaDataHelper.getValue().initMetaDataArrays();
        metaDataStatus.getValue().markUpdated();

        finishMetaLoading();

        NetworkUtil.updateBottomDrawerQuotes(quotesProvider.getValue(), instrumentsProvider.getValue(), getApplicationContext(), null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows an ad whose load completed while the app was in the background.
        if (resumeAdPending && interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
}
