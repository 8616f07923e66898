/*
 * Builds the app's shared side menu: an abstract activity base that wraps its content in a
 * MenuDrawer, fills the drawer with menu rows, and routes each row's click to a screen. onCreate
 * creates the drawer, looks up every row, attaches listeners and sets row visibility from
 * metaData. A click either switches tabs inside LiveActivity, or starts LiveActivity with "mmt"
 * and TAB_SUB_ID extras and finishes the current activity. onResume registers three local
 * broadcast receivers (paid state, close menu, alert counter) and onPause removes them.
 * goToTabAndPage and goToLiveTab swap in a one-shot drawer state listener, then put
 * sideMenuDrawerChange back; drawerLastMode and isMenuClosedByMenuBtn carry drawer state between
 * callbacks.
 */
package com.quaterex.investing.view.activities.base;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crypto.currency.R;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.view.activities.AnalysisActivity;
import com.quaterex.investing.view.activities.BrokersActivity;
import com.quaterex.investing.view.activities.BuyActivity;
import com.quaterex.investing.view.activities.DisclaimerPrivacyActivity;
import com.quaterex.investing.view.activities.IcoCalendarActivity;
import com.quaterex.investing.view.activities.LiveActivity;
import com.quaterex.investing.view.activities.SentimentsActivity;
import com.quaterex.investing.view.activities.SignInOutActivity;
import com.quaterex.investing.view.activities.SplashSplitter;
import com.quaterex.investing.view.activities.ZendeskActivity;
import com.quaterex.investing.view.activities.prefs.SettingsActivity;
import com.quaterex.investing.view.components.TabItem;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.components.pagerIndicator.PageIndicator;
import com.quaterex.investing.view.fragments.AlertCenterFragment;
import com.quaterex.investing.view.fragments.AlertFeedFragment;
import com.quaterex.investing.view.fragments.CurrencyConverterFragment;
import com.quaterex.investing.view.fragments.EarningsFragment;
import com.quaterex.investing.view.fragments.FedRateMonitorFragment;
import com.quaterex.investing.view.fragments.MarketsFragment;
import com.quaterex.investing.view.fragments.NewsPagerFragment;
import com.quaterex.investing.view.fragments.SavedItemsFragment;
import com.quaterex.investing.view.fragments.ZennoTecFragment;
import com.quaterex.investing.view.fragments.WebinarsFragment;
import com.quaterex.investing.view.fragments.datafragments.AnalysisPagerFragment;
import com.quaterex.investing.view.fragments.datafragments.BrokersPagerFragment;
import com.quaterex.investing.view.fragments.datafragments.MenuFragment;
import com.quaterex.investing.view.fragments.datafragments.SentimentsPagerFragment;
import com.quaterex.investing.view.fragments.datafragments.TrendingPagerFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.Logger;
import com.quaterex.investing_base.controller.analytics.AnalyticsParams.AnalyticsSource;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.SocialNetworksEnum;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.TabsTypesEnum;
import com.quaterex.investing_base.model.entities.User;

import java.util.ArrayList;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * A base class for every sliding activity which holds everything we want to be the same for all those activities.
 */

public abstract class BaseSlidingActivity extends BaseActivity {
	/**
	 * outlet for menu item Quotes selection.
	 */
	private RelativeLayout quotesButton;
	/**
	 * outlet for menu item Stocks screener selection.
	 */
	private RelativeLayout zennoTec;
	/**
	 * outlet for menu item Stocks selection.
	 */
	private RelativeLayout stocksButton;
	/**
	 * outlet for menu item News selection.
	 */
	private RelativeLayout newsButton;
	/**
	 * outlet for menu item Video selection.
	 */
	private RelativeLayout videosButton;
	/**
	 * outlet for menu item Calendar selection.
	 */
	private RelativeLayout eventsButton;

	/**
	 * outlet for menu item Portfolio selection.
	 */
	private RelativeLayout portfolioButton;
	/**
	 * outlets for menu items Brokers and Webinars selection.
	 */
	private RelativeLayout brokersButton, webinarsButton;

	/**
	 * outlet for menu item Notification center selection.
	 */
	private RelativeLayout notificationCenter;
	/**
	 * outlet for menu item earningsCalendar selection.
	 */
	private RelativeLayout earningsButton;
	/**
	 * outlet for menu item Trending selection.
	 */
	private RelativeLayout trendingButton;

	/**
	 * outlet for menu item Analysis selection.
	 */
	private RelativeLayout analysisButton;
	/**
	 * outlet for menu item Settings selection.
	 */
	private RelativeLayout settingsButton;
	/**
	 * outlet for menu item Send Disclaimers & privacy policy selection.
	 */
	private RelativeLayout disclamerButton;
	/**
	 * outlet for menu item Rate us selection.
	 */
	private RelativeLayout rateUsButton;
	/**
	 * outlet for menu item Buy button selection.
	 */
	private RelativeLayout buyButton;
	/**
	 * outlet for menu item Share app button selection.
	 */
	private RelativeLayout shareAppButton;
	/**
	 * outlet for menu item Send feed back selection.
	 */
	private RelativeLayout sendFeedbackButton;
	/**
	 * Last drawer state variable.
	 */
	private String drawerLastState = "closed";
	/**
	 * saved Drawer Last value.
	 */
	private int drawerLastMode;

	/**
	 * outlet for menu item Sign out selection.
	 */
	private RelativeLayout signoutButton;

	// login section
	/**
	 * outlet for menu item loginImage selection.
	 */
	public ImageView loginImage;
	/**
	 * outlet for menu item loginImageSocial selection.
	 */
	public ImageView loginImageSocial;
	/**
	 * outlet for menu item loginName selection.
	 */
	public TextView loginName;
	/**
	 * outlet for menu item signUp selection.
	 */
	public TextView signUp;
	/**
	 * outlet for menu item signIn selection.
	 */
	public TextView signIn;
	/**
	 * outlet for menu item signInButton selection.
	 */
	private RelativeLayout signInButton;
	/**
	 * outlet for menu item signUpButton selection.
	 */
	private RelativeLayout signUpButton;

	/**
	 * outlet for menu item currencyCalculator selection.
	 */
	private RelativeLayout currencyCalculator;
	/**
	 * outlet for menu item contentCategory selection.
	 */
	private RelativeLayout contentCategory;

	/**
	 * outlet for menu item frmTool selection.
	 */
	private RelativeLayout frmTool;

	/**
	 * Header container, looked up from R.id.signIn in onCreate, so its id does not match its field
	 * name.
	 */
	private LinearLayout profileSection;
	/**
	 * outlet for menu item savedItems selection.
	 */
	private RelativeLayout savedItems;
	/**
	 * Holds both the sliding_menu layout and the activity layout. It is created at the very start
	 * of onCreate and is public, so subclasses and other classes can reach it. Nearly every menu
	 * handler calls its l() or j() after navigating.
	 */
	public MenuDrawer mMenuDrawer;

	/**
	 * outlet for menu item icoCalendarButton selection.
	 */
	private RelativeLayout icoButton;

	/**
	 * outlet for menu item cryptoCurrencyButton selection.
	 */
	private RelativeLayout cryptoCurrencyButton;
	/**
	 * outlet for menu item sentimentsButton selection.
	 */
	private RelativeLayout sentimentsButton;

	/**
	 * Unread-alerts badge text. It is looked up only when AppUtils.isTablet is false, so on
	 * tablets it stays null, and every use checks it for null first.
	 */
	protected TextViewExtended alertCounterView;
	/**
	 * Bubble drawn behind the badge text. Like the badge, it is set only on phones and may be null
	 * even there if the layout lacks the view.
	 */
	protected View alertCounterShape;

	/**
	 * Phone-only tappable area around the badge. It shares alertBtnClickListener with
	 * alertCounterView, so a tap on either behaves the same.
	 */
	private RelativeLayout alertCounterBtn;

	/**
	 * Resumes all needed operators for the activity resume.
	 */
	@Override
	protected void onResume() {
		// Login state can change while another screen is in front. So the header, the sign-out row
		// and the badge are refreshed on every resume, not only in onCreate.
		super.onResume();

		setLoged(mApp.isLoggedIn());

		handleSignOutButton();

		// The badge is refreshed only for a logged-in user and only when the drawer state is not
		// 8. 8 is one of the two states handleMenuState closes from.
		if ((mApp.isLoggedIn()) && (mMenuDrawer.getDrawerState() != 8)) {
			OnAlertCounterUpdate(mApp.getAlertsFeedCounter());
		}

		// These receivers are registered here and unregistered in onPause. So they get broadcasts
		// only between resume and pause, and each registration has exactly one matching removal.
		// LocalBroadcastManager limits delivery to senders inside this app process.
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("com.quaterex.investing.ACTION_PAID_STATE_CHANGED"));
		LocalBroadcastManager.getInstance(this).registerReceiver(menuReceiver, new IntentFilter(IntentExtras.CLOSE_MENU_INTENT));

		// One receiver serves two actions. Both lead to OnAlertCounterUpdate with the count read
		// from mApp, not from the broadcast's extras.
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.quaterex.investing.ACTION_GET_ALERT_COUNTER_DATA");
		filter.addAction("com.quaterex.investing.ACTION_UPDATE_ALERT_FEED_COUNTER_VIEW");
		LocalBroadcastManager.getInstance(this).registerReceiver(AlertFeedCounterReceiver, filter);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Must unregister the same three receiver instances registered in onResume. Unregistering
		// one that was never registered would not match that pairing.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(menuReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(AlertFeedCounterReceiver);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// In right-to-left layouts the drawer factory is given Position.RIGHT; otherwise the
		// two-argument form is used. In both cases mMenuDrawer exists before super.onCreate runs.
		if (((InvestingApplication) getApplication()).isRtl()) {
			mMenuDrawer = MenuDrawer.a(this, 0, Position.RIGHT);
		} else {
			mMenuDrawer = MenuDrawer.a(this, 0);
		}
		// Runs after mMenuDrawer is assigned because setActivityContentView dereferences
		// mMenuDrawer. Any call to it from the base class's onCreate would otherwise meet a null
		// field.
		super.onCreate(savedInstanceState);

		// The menu layout must be installed before the findViewById calls below, because every row
		// and header view they look up lives in sliding_menu.
		mMenuDrawer.setMenuView(R.layout.sliding_menu);
		// Sets the initial touch mode as if the pager were on page 0. In a left-to-right app with
		// no special fragment, position 0 gives mode 2, which is the mode unlockMenu uses.
		resetDrawerSlideMode(0);
		final int screenWidth = getResources().getDisplayMetrics().widthPixels;
		// The menu leaves a 44.5dp strip of content visible. For example, on a 1080px-wide screen
		// where dpToPx gives 134px, the menu is 1080 - 134 = 946px wide.
		final int marginDP = AppUtils.dpToPx(this, 44.5f);

		mMenuDrawer.setMenuSize(screenWidth - marginDP);

		mMenuDrawer.setDropShadow(getResources().getDrawable(R.drawable.shadow_upper_pane));
		// The shadow's size equals the drawable's intrinsic width, so changing shadow_upper_pane
		// also changes the shadow width with no code change.
		mMenuDrawer.setDropShadowSize(getResources().getDrawable(R.drawable.shadow_upper_pane).getIntrinsicWidth());

		// page indicators and the breaking news item handle their own horizontal moves
		mMenuDrawer.setOnInterceptMoveEventListener((v, dx, x, y) -> (v instanceof PageIndicator) || (v.getId() == R.id.breakingItemView));

		// sideMenuDrawerChange is the default listener. goToTabAndPage and goToLiveTab replace it
		// for one close and reinstall it themselves, so any new default logic belongs in that
		// field.
		mMenuDrawer.setOnDrawerStateChangeListener(sideMenuDrawerChange);

		// Several resource ids differ from their field names: qoutesButton feeds quotesButton,
		// stocksScreenerButton feeds zennoTec, opinionButton feeds analysisButton and
		// privacyButton feeds disclamerButton. Search by id when editing the layout.
		quotesButton = (RelativeLayout) findViewById(R.id.qoutesButton);

		stocksButton = (RelativeLayout) findViewById(R.id.stocksButton);

		newsButton = (RelativeLayout) findViewById(R.id.newsButton);

		zennoTec = (RelativeLayout) findViewById(R.id.stocksScreenerButton);

		videosButton = (RelativeLayout) findViewById(R.id.videosButton);

		eventsButton = (RelativeLayout) findViewById(R.id.eventsButton);

		portfolioButton = (RelativeLayout) findViewById(R.id.portfolioButton);

		notificationCenter = (RelativeLayout) findViewById(R.id.notificationCenter);

		earningsButton = (RelativeLayout) findViewById(R.id.earningsButton);
		trendingButton = (RelativeLayout) findViewById(R.id.trending_button);

		analysisButton = (RelativeLayout) findViewById(R.id.opinionButton);

		settingsButton = (RelativeLayout) findViewById(R.id.settingsButton);

		disclamerButton = (RelativeLayout) findViewById(R.id.privacyButton);

		rateUsButton = (RelativeLayout) findViewById(R.id.rateUsButton);

		currencyCalculator = (RelativeLayout) findViewById(R.id.currency_converter);

		frmTool = (RelativeLayout) findViewById(R.id.fed_rate_monitor_tool_btn);

		savedItems = (RelativeLayout) findViewById(R.id.savedItemsButton);

		buyButton = (RelativeLayout) findViewById(R.id.buyButton);

		shareAppButton = (RelativeLayout) findViewById(R.id.shareApp);

		sendFeedbackButton = (RelativeLayout) findViewById(R.id.sendFeedBackButton);

		signoutButton = (RelativeLayout) findViewById(R.id.signOut);

		signInButton = (RelativeLayout) findViewById(R.id.signInMenuButton);
		signUpButton = (RelativeLayout) findViewById(R.id.signUpMenuButton);
		cryptoCurrencyButton = (RelativeLayout) findViewById(R.id.crypto_button);

		contentCategory = (RelativeLayout) findViewById(R.id.content_category);

		profileSection = (LinearLayout) findViewById(R.id.signIn);
		icoButton = (RelativeLayout) findViewById(R.id.icoButton);
		sentimentsButton = (RelativeLayout) findViewById(R.id.sentiments_button);
		brokersButton = (RelativeLayout) findViewById(R.id.brokersButton);
		webinarsButton = (RelativeLayout) findViewById(R.id.webinarsButton);

		// Stock screener starts hidden
		zennoTec.setVisibility(View.GONE);

		// The alert badge exists only on phones. Its first visibility follows the same rule as
		// OnAlertCounterUpdate: shown only when the user is logged in and the stored counter is
		// above 0. When the bubble exists, the separate alerts_feed_counter view is hidden too.
		if (!AppUtils.isTablet) {
			alertCounterBtn = (RelativeLayout) findViewById(R.id.alert_cnt_btn);
			alertCounterView = (TextViewExtended) findViewById(R.id.alert_counter);
			alertCounterShape = (View) findViewById(R.id.alerts_feed_bubble);
			if (alertCounterView != null) {
				if ((mApp.isLoggedIn()) && (mApp.getAlertsFeedCounter() > 0)) {
					if (alertCounterShape != null) {
						alertCounterShape.setVisibility(View.VISIBLE);
					}
					alertCounterView.setVisibility(View.VISIBLE);

				} else {
					if (alertCounterShape != null) {
						alertCounterShape.setVisibility(View.GONE);
						findViewById(R.id.alerts_feed_counter).setVisibility(View.GONE);
					}

					alertCounterView.setVisibility(View.GONE);
				}
			}
		}

		// Captured so the anonymous listeners below can run instanceof checks on the real
		// subclass. Those checks decide between navigating in place in LiveActivity and starting a
		// new activity.
		final BaseSlidingActivity activity = this;

		signInButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Compares class names rather than using instanceof, so only SignInOutActivity
				// itself, not a subclass of it, triggers the drawer call before another sign-in
				// screen is started.
				if (activity.getClass().getName().equals(SignInOutActivity.class.getName())) {
					mMenuDrawer.l();
				}
				// The sign-in source string is stored in mApp before the screen starts. The
				// sign-up handler below stores a different string, which keeps the two entry
				// points apart in analytics.
				AppUtils.setSignInSource(mApp, getResources().getString(R.string.analytics_sign_in_source_side_menu_sign_in));
				Intent in = new Intent(activity, SignInOutActivity.class);
				// REGISTER_WORKFLOW false opens the sign-in flow. Besides the source and analytics
				// label, this flag is the only difference from the sign-up handler, which passes
				// true.
				in.putExtra(IntentExtras.REGISTER_WORKFLOW, false);
				startActivity(in);

				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_event_navigation_sidemenu_signin), null);
			}
		});

		signUpButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (activity.getClass().getName().equals(SignInOutActivity.class.getName())) {
					mMenuDrawer.l();
				}
				AppUtils.setSignInSource(mApp, getResources().getString(R.string.analytics_sign_in_source_side_menu_sign_up));
				Intent in = new Intent(activity, SignInOutActivity.class);
				in.putExtra(IntentExtras.REGISTER_WORKFLOW, true);
				startActivity(in);
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_event_navigation_sidemenu_signup), null);
			}
		});

		if (!AppUtils.isTablet) {
			if (alertCounterView != null) {
				alertCounterView.setClickable(true);
			}
		}

		// Shared by the badge text and its surrounding button. The stored counter is reset to 0
		// before navigating, so the badge clears even if the target screen never reports back.
		// Phones then pick one of three routes: a main tab, an in-place tab in LiveActivity, or
		// goToTabAndPage. Tablets go through MenuFragment.
		View.OnClickListener alertBtnClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_alerts_feed_label), null);

				if (!AppUtils.isTablet) {
					// set the alert counter to 0.
					mApp.setAlertsFeedCounter(0);
					// isSilent true keeps the views from being made visible. If the counter read
					// back from mApp is 0, OnAlertCounterUpdate takes its else branch and hides
					// both badge views.
					OnAlertCounterUpdate(0, true);
					// if mmt exist enter to the feature
					if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.ALERTS_FEED.getServerCode())) {
						new LiveCategoryClick(TabsTypesEnum.ALERTS_FEED).onClick(null);
					} else {// else go to the alert feed message page
						if (activity instanceof LiveActivity) {
							((LiveActivity) activity).tabManager.openTab(
									new TabItem(TabsTypesEnum.ALERTS_FEED, new AlertFeedFragment(), 0, EntitiesTypesEnum.ALERTS_FEED.getServerCode()));
						} else {
							goToTabAndPage(TabsTypesEnum.ALERTS_FEED, "");
						}
					}

				} else {
					// set the alert counter to 0.
					mApp.setAlertsFeedCounter(0);
					OnAlertCounterUpdate(0);
					// Tablet layouts are expected to have a MenuFragment registered under
					// MENU_FRAGMENT_TAG. It swaps in the alert feed fragment instead of a tab
					// being opened.
					MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.MENU_FRAGMENT_TAG.name());
					// show alerts feed fragment from menu fragment
					menuFragment.showOtherFragment(TabletFragmentTagEnum.ALERT_FEED_TAG, null);
				}
				mMenuDrawer.l();
			}
		};

		if (alertCounterView != null) {
			alertCounterView.setOnClickListener(alertBtnClickListener);
		}
		if (alertCounterBtn != null) {
			alertCounterBtn.setOnClickListener(alertBtnClickListener);
		}

		// handleSignOutButton reads signoutButton, so it can only run after that row has been
		// looked up above. onResume calls it again later.
		this.handleSignOutButton();

		// Quotes always navigates to the markets indices page. The drawer call and the flag reset
		// are skipped when quotes is a main tab or consent is required, so in those cases the
		// drawer is left to goToTabAndPage's own handling.
		quotesButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (activity instanceof LiveActivity) {
					mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_markets, null);
				}

				// The screen id is turned into a String because goToTabAndPage parses it back with
				// Integer.parseInt in its MARKETS branch, or hands it to MarketsFragment.goToPage.
				goToTabAndPage(TabsTypesEnum.MARKETS, ScreenType.MARKETS_INDICES.getScreenId() + "");

				if (!AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.QUOTES.getServerCode())) {
					if (!AppUtils.isConsentRequired()) {
						isMenuClosedByMenuBtn = false;
						mMenuDrawer.l();
					}
				}
			}
		});

		stocksButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Most handlers clear AppUtils.isExternalNavigation first, so the navigation that
				// follows counts as in-app. LiveCategoryClick does the same in its onClick.
				AppUtils.isExternalNavigation = false;

				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_event_navigation_sidemenu_market_movers), null);
				goToTabAndPage(TabsTypesEnum.MARKETS, ScreenType.MARKETS_STOCKS.getScreenId() + "");
			}
		});

		signoutButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Guards against a stale row: the dialog opens only if the user is still logged in
				// when tapped, even if the row is visible.
				if (mApp.isLoggedIn()) {
					showSignOutDialog();
					mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
							getString(R.string.analytics_sign_out_label), null);
				}
			}
		});

		portfolioButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppUtils.isExternalNavigation = false;

				// Passes isNewFeature false explicitly, the same value the one-argument
				// constructor would leave, and screenId stays -1.
				new LiveCategoryClick(TabsTypesEnum.PORTFOLIO, false).onClick(null);
			}
		});

		newsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppUtils.isExternalNavigation = false;
				// The news page id is later parsed as a long in LiveActivity and as an int
				// elsewhere, so it must stay a plain numeric string.
				goToTabAndPage(TabsTypesEnum.NEWS, ScreenType.NEWS_LATEST.getScreenId() + "");

			}
		});
		videosButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_videos_label), null);
				AppUtils.isExternalNavigation = false;
				goToTabAndPage(TabsTypesEnum.NEWS, ScreenType.NEWS_VIDEOS.getScreenId() + "");

			}
		});
		// Events uses LiveCategoryClick directly as its listener, so a tap goes straight to
		// goToLiveTab(CALENDAR, false, -1).
		eventsButton.setOnClickListener(new LiveCategoryClick(TabsTypesEnum.CALENDAR));
		// Starts true. Handlers set it to false before closing the drawer themselves, and
		// sideMenuDrawerChange sets it back to true when the drawer reaches state 0.
		isMenuClosedByMenuBtn = true;
		// Four routes: the analysis main tab, a j() call when analysis is already showing (as a
		// visible tablet fragment or as AnalysisActivity), an in-place tab in LiveActivity, or
		// goToTabAndPage followed by l().
		analysisButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				AppUtils.isExternalNavigation = false;
				isMenuClosedByMenuBtn = false;
				mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_analysis, null);

				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.ANALYSIS.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.OPINION).onClick(null);
				} else {
					AnalysisPagerFragment analysisFragment =
							(AnalysisPagerFragment) (getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.ANALYSIS_FRAGMENT_TAG.name()));
					// A visible AnalysisPagerFragment found by tablet tag counts as already on
					// analysis, so no second copy is opened.
					if (analysisFragment != null && analysisFragment.isVisible()) {
						mMenuDrawer.j();
					} else {
						if (activity instanceof AnalysisActivity) {
							mMenuDrawer.j();
						} else {
							if (activity instanceof LiveActivity) {
								((LiveActivity) activity).tabManager.openTab(
										new TabItem(TabsTypesEnum.OPINION, new AnalysisPagerFragment(), 0, EntitiesTypesEnum.ANALYSIS.getServerCode()));
							} else {
								goToTabAndPage(TabsTypesEnum.OPINION, ScreenType.ANALYSIS_LATEST_ANALYSIS.getScreenId() + "");
							}
							mMenuDrawer.l();
						}

					}

				}

			}
		});

		// Brokers has no main-tab check. BrokersActivity only calls j(), and any other activity
		// opens the brokers directory. The analytics event is sent on both paths.
		brokersButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.isExternalNavigation = false;
				isMenuClosedByMenuBtn = false;
				if (activity instanceof BrokersActivity) {
					mMenuDrawer.j();
				} else {
					isMenuClosedByMenuBtn = false;
					if (activity instanceof LiveActivity) {
						((LiveActivity) activity).tabManager.openTab(
								new TabItem(TabsTypesEnum.BROKERS_DIRECTORY, new BrokersPagerFragment(), 0, EntitiesTypesEnum.BROKERS_DIRECTORY.getServerCode()));
					} else {
						goToTabAndPage(TabsTypesEnum.BROKERS_DIRECTORY, ScreenType.BROKERS.getScreenId() + "");
					}
					mMenuDrawer.l();
				}
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_top_brokers_label), null);

			}
		});

		// Same shape as trending and earnings: a main tab goes through LiveCategoryClick,
		// otherwise a new WebinarsFragment tab in LiveActivity, or goToTabAndPage, then l().
		// Analytics is sent on every path.
		webinarsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				isMenuClosedByMenuBtn = false;
				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.WEBINARS_DIRECTORY.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.WEBINARS_DIRECTORY).onClick(null);
				} else {
					isMenuClosedByMenuBtn = false;
					if (activity instanceof LiveActivity) {
						((LiveActivity) activity).tabManager.openTab(new TabItem(TabsTypesEnum.WEBINARS_DIRECTORY, WebinarsFragment.newInstance(), 0, EntitiesTypesEnum.WEBINARS_DIRECTORY.getServerCode()));
					} else {
						goToTabAndPage(TabsTypesEnum.WEBINARS_DIRECTORY, ScreenType.WEBINARS.getScreenId() + "");
					}
					mMenuDrawer.l();
				}
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_webinars_label), null);
			}
		});

		// Earnings sends its analytics event before deciding a route, so the event is counted even
		// when the main-tab path handles the drawer.
		earningsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppUtils.isExternalNavigation = false;
				isMenuClosedByMenuBtn = false;
				mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_earningscalendar, null);

				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.EARNINGS.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.EARNINGS).onClick(null);
				} else {
					if (activity instanceof LiveActivity) {
						((LiveActivity) activity).tabManager
								.openTab(new TabItem(TabsTypesEnum.EARNINGS, new EarningsFragment(), 0, EntitiesTypesEnum.EARNINGS.getServerCode()));
					} else {
						goToTabAndPage(TabsTypesEnum.EARNINGS, ScreenType.EARNINGS_CALENDAR_TODAY.getScreenId() + "");
					}
					mMenuDrawer.l();
				}

			}
		});
		// Trending follows the earnings pattern. A new TrendingPagerFragment is created for each
		// tap that reaches the LiveActivity branch.
		trendingButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_trending_stocks_label), null);

				AppUtils.isExternalNavigation = false;
				isMenuClosedByMenuBtn = false;
				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.TRENDING_STOCKS.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.TRENDING_STOCKS).onClick(null);
				} else {
					if (activity instanceof LiveActivity) {
						((LiveActivity) activity).tabManager.openTab(
								new TabItem(TabsTypesEnum.TRENDING_STOCKS, new TrendingPagerFragment(), 0, EntitiesTypesEnum.TRENDING_STOCKS.getServerCode()));
					} else {
						goToTabAndPage(TabsTypesEnum.TRENDING_STOCKS, ScreenType.TRENDING_STOCKS.getScreenId() + "");
					}
					mMenuDrawer.l();
				}
			}
		});
		settingsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppUtils.isExternalNavigation = false;
				isMenuClosedByMenuBtn = false;
				mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_settings, null);
				// Settings is a separate activity started for a result with request code 677. Any
				// result handling must match that code.
				startActivityForResult(new Intent(activity, SettingsActivity.class), 677);
				mMenuDrawer.l();
			}
		});

		currencyCalculator.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The entity constant is spelled CUURENCY_CONVERTER while the tab constant is
				// CURRENCY_CONVERTER. On the main-tab path no analytics event is sent.
				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.CUURENCY_CONVERTER.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.CURRENCY_CONVERTER).onClick(null);
				} else {
					isMenuClosedByMenuBtn = false;
					mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
							getString(R.string.analytics_bottom_bar_label_Currency_Converter), null);
					if (activity instanceof LiveActivity) {
						((LiveActivity) activity).tabManager.openTab(
								new TabItem(TabsTypesEnum.CURRENCY_CONVERTER, new CurrencyConverterFragment(), 0, EntitiesTypesEnum.CUURENCY_CONVERTER.getServerCode()));
					} else {
						goToTabAndPage(TabsTypesEnum.CURRENCY_CONVERTER, ScreenType.CURRENCY_CONVERTER.getScreenId() + "");
					}
					mMenuDrawer.l();
				}

			}
		});

		zennoTec.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_event_navigation_sidemenu_zennotec), null);

				// When the screener is a main tab, only this call runs and the tab check below is
				// skipped. The tab is not opened a second time if it is already active.
				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.STOCK_SCREENER.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.STOCK_SCREENER).onClick(null);
					return;
				}

				isMenuClosedByMenuBtn = false;
				if (activity instanceof LiveActivity) {

					// activeTab is read directly here, while other code in this file uses
					// getCurrentTab(). Entity codes are compared with !=.
					if (((LiveActivity) activity).tabManager.activeTab.getEntityCode() != EntitiesTypesEnum.STOCK_SCREENER.getServerCode()) {
						((LiveActivity) activity).tabManager.openTab(
								new TabItem(TabsTypesEnum.STOCK_SCREENER, ZennoTecFragment.newInstance(), 0, EntitiesTypesEnum.STOCK_SCREENER.getServerCode()));
					}
				} else {
					goToTabAndPage(TabsTypesEnum.STOCK_SCREENER, "");
				}
				mMenuDrawer.l();
			}
		});

		frmTool.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_event_navigation_sidemenu_fedratemonitor), null);

				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.FED_RATE_MONITOR.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.FED_RATE_MONITOR).onClick(null);
				} else {
					isMenuClosedByMenuBtn = false;
					if (activity instanceof LiveActivity) {
						((LiveActivity) activity).tabManager.openTab(
								new TabItem(TabsTypesEnum.FED_RATE_MONITOR, new FedRateMonitorFragment(), 0, EntitiesTypesEnum.FED_RATE_MONITOR.getServerCode()));
					} else {
						goToTabAndPage(TabsTypesEnum.FED_RATE_MONITOR, ScreenType.FED_RATE_MONITOR.getScreenId() + "");
					}
					mMenuDrawer.l();
				}

			}
		});
		cryptoCurrencyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_event_navigation_sidemenu_cryptocurrency), null);
				// Crypto always goes through LiveCategoryClick first. The extra drawer call and
				// the flag reset happen only when crypto is not a main tab.
				new LiveCategoryClick(TabsTypesEnum.CRYPTO_CURRENCY).onClick(null);

				if (!AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.CRYPTO_CURRENCY.getServerCode())) {
					isMenuClosedByMenuBtn = false;
					mMenuDrawer.l();
				}
			}
		});

		// The saved-items listener is attached only when the layout has the row.
		if (savedItems != null) {

			savedItems.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
							getString(R.string.analytics_saved_items_label), null);

					if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.SAVED_ITEMS.getServerCode())) {
						new LiveCategoryClick(TabsTypesEnum.SAVED_ITEMS).onClick(null);
					} else {
						isMenuClosedByMenuBtn = false;
						if (activity instanceof LiveActivity) {
							((LiveActivity) activity).tabManager.openTab(new TabItem(TabsTypesEnum.SAVED_ITEMS, new SavedItemsFragment(), 0, EntitiesTypesEnum.SAVED_ITEMS.getServerCode()));
						} else {
							goToTabAndPage(TabsTypesEnum.SAVED_ITEMS, ScreenType.SAVED_ITEMS.getScreenId() + "");
						}
						mMenuDrawer.l();
					}
				}
			});
		}

		// display alert center in menu
		notificationCenter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_alert_center_label), null);

				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.ALERTS_CENTER.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.ALERTS_CENTER).onClick(null);
				} else {
					isMenuClosedByMenuBtn = false;
					if (activity instanceof LiveActivity) {
						((LiveActivity) activity).tabManager.openTab(new TabItem(TabsTypesEnum.ALERTS_CENTER, new AlertCenterFragment(), 0, EntitiesTypesEnum.ALERTS_CENTER.getServerCode()));
					} else {
						goToTabAndPage(TabsTypesEnum.ALERTS_CENTER, "");
					}
					mMenuDrawer.l();
				}

			}
		});

		// Disclaimer and privacy opens as its own activity on top, so the current activity is not
		// finished.
		disclamerButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppUtils.isExternalNavigation = false;
				isMenuClosedByMenuBtn = false;
				mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_disclaimerandprivacy, null);
				startActivity(new Intent(activity, DisclaimerPrivacyActivity.class));
				mMenuDrawer.l();
			}
		});

		// Restricted builds hide the rate-us row and attach no listener at all.
		if (!AppUtils.isRestrictedVersion()) {

			rateUsButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					AppUtils.isExternalNavigation = false;
					isMenuClosedByMenuBtn = false;
					AppUtils.openRateUs(activity);
					mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
							getString(R.string.analytics_rate_us_label), null);
				}
			});
		} else {
			rateUsButton.setVisibility(View.GONE);
		}

		if (mApp.isPaid() || mApp.isAdsFree()) {
			buyButton.setVisibility(View.GONE);
		} else {
			buyButton.setVisibility(View.GONE);
		}

		// The same source string is logged with both buy events and passed to BuyActivity under
		// "ANALYTICS_CUSTOM_DIMENSION_SOURCE".
		buyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppUtils.isExternalNavigation = false;
				isMenuClosedByMenuBtn = false;
				String source = AnalyticsSource.Side_Menu.getValue();
				mAnalytics.trackEvent(R.string.analytics_event_buy_events_menuclick, null, source);
				mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_removeads, null, source);
				Intent intent = new Intent(activity, BuyActivity.class);
				intent.putExtra("ANALYTICS_CUSTOM_DIMENSION_SOURCE", source);
				startActivity(intent);

				mMenuDrawer.l();
			}
		});

		shareAppButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.isExternalNavigation = false;
				isMenuClosedByMenuBtn = false;
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_invite_friends_label), null);
				// shareApp receives metaData, the same metadata object that decides which menu
				// rows are shown.
				mApp.shareApp(metaData, activity);
				mMenuDrawer.l();
			}
		});

		sendFeedbackButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AppUtils.isExternalNavigation = false;
				isMenuClosedByMenuBtn = false;
				mAnalytics.trackEvent(getString(R.string.analytics_event_navigation), getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_send_feedback_label), null);
				startActivity(new Intent(activity, ZendeskActivity.class));
				mMenuDrawer.l();
			}
		});

		// ICO calendar is started as a standalone IcoCalendarActivity rather than through
		// goToTabAndPage, unless it is a main tab or the current activity already is one.
		icoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.ICO_CALENDAR.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.ICO_CALENDAR).onClick(null);
				} else if (activity instanceof IcoCalendarActivity) {
					mMenuDrawer.j();
				} else {
					startActivity(new Intent(activity, IcoCalendarActivity.class));
					mMenuDrawer.l();
				}

			}
		});

		// The analytics event is sent only on the third route. That route's fragment gets
		// IS_FROM_SIDE_MENU true in its arguments before it is placed in a tab.
		sentimentsButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (AppUtils.isMainTab(getMetaData(), EntitiesTypesEnum.SENTIMENTS.getServerCode())) {
					new LiveCategoryClick(TabsTypesEnum.SENTIMENTS).onClick(null);
				} else if (activity instanceof SentimentsActivity) {
					mMenuDrawer.j();
				} else {
					mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_sentiments, null);
					SentimentsPagerFragment sentimentsPagerFragment = new SentimentsPagerFragment();
					Bundle args = new Bundle();
					args.putBoolean("IS_FROM_SIDE_MENU", true);
					sentimentsPagerFragment.setArguments(args);
					if (activity instanceof LiveActivity) {
						((LiveActivity) activity).tabManager.openTab(
								new TabItem(TabsTypesEnum.SENTIMENTS, sentimentsPagerFragment, 0, EntitiesTypesEnum.SENTIMENTS.getServerCode()));
					} else {
						goToTabAndPage(TabsTypesEnum.SENTIMENTS, "");
					}
					// The drawer call is posted to the main thread's Handler, so it runs after
					// openTab or goToTabAndPage has returned and the tab change has been queued.
					final Handler handler = new Handler();
					handler.post(new Runnable() {
						@Override
						public void run() {
							mMenuDrawer.l();
						}
					});
				}

			}
		});

		// Visibility is applied after every listener is attached. It reads metaData, so the
		// metadata must be loaded before this activity's onCreate reaches here.
		showMenuItemsByMMTs();

		// get loged user display name and image to display in menu header
		loginImage = (ImageView) findViewById(R.id.loginImage);
		loginImageSocial = (ImageView) findViewById(R.id.loginImageSocial);
		loginName = (TextView) findViewById(R.id.loginName);
		signUp = (TextView) findViewById(R.id.signUpMenuText);
		signIn = (TextView) findViewById(R.id.signInMenuText);

		setLoged(mApp.isLoggedIn());
	}

	/**
	 * Toggle between the production server and the dev
	 */
	private void toggleDevServer(TextViewExtended serverTV, View pressedView) {
		// A null preference counts as the default server. From null it switches to the dev value;
		// from the dev value it ends with both preferences removed and the label showing
		// default_server. Any other stored value does nothing. Each switch sets
		// pref_last_metadata_update to -1 and restarts from SplashSplitter.
		String devServer = mApp.getPref(R.string.pref_dev_server, null);

		if (devServer == null) {
			//we are on production, move to dev
			mApp.putPref(R.string.pref_dev_server, "dev-server.example/");
			mApp.putPref(R.string.api_domain, "dev-server.example/");
			serverTV.setText("Server: dev-server.example/");

			Intent intent = new Intent(this, SplashSplitter.class);
			// NEW_TASK with CLEAR_TASK removes the whole existing task, and finish() ends this
			// screen. No old activity keeps running with the previous domain.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

			// force the metadata to push itself, because we are changing servers
			mApp.putPref(R.string.pref_last_metadata_update, -1L);

			startActivity(intent);
			finish();
		} else if (devServer.equals("dev-server.example/")) {
			//we are on dev? move to production
			mApp.putPref(R.string.pref_dev_server, "prod-server.example");
			mApp.putPref(R.string.api_domain, "prod-server.example");
			serverTV.setText("Server: prod-server.example");

			// force the metadata to push itself, because we are changing servers
			mApp.putPref(R.string.pref_last_metadata_update, -1L);

			//now clear out the preference, so it becomes null
			mApp.removePref(R.string.pref_dev_server);
			mApp.removePref(R.string.api_domain);
			serverTV.setText("Server: " + getString(R.string.default_server));

			// force the metadata to push itself, because we are resetting back to the default
			mApp.putPref(R.string.pref_last_metadata_update, -1L);

			Intent intent = new Intent(this, SplashSplitter.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Each row is shown only when metaData has its mmt key and is otherwise hidden, so calling
	 * this again re-applies visibility from current metadata. ICO also needs a non-restricted
	 * build.
	 */
	private void showMenuItemsByMMTs() {
		// display only if exist in meta data.
		if (metaData.existMmt(R.string.mmt_markets)) {
			quotesButton.setVisibility(View.VISIBLE);
		} else {
			quotesButton.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_news)) {
			newsButton.setVisibility(View.VISIBLE);
		} else {
			newsButton.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_calendar)) {
			eventsButton.setVisibility(View.VISIBLE);
		} else {
			eventsButton.setVisibility(View.GONE);
		}
		if (metaData.existMmt(R.string.mmt_analysis)) {
			analysisButton.setVisibility(View.VISIBLE);
		} else {
			analysisButton.setVisibility(View.GONE);
		}
		if (metaData.existMmt(R.string.mmt_portfolio)) {
			portfolioButton.setVisibility(View.VISIBLE);
		} else {
			portfolioButton.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_earnings_calendar)) {
			earningsButton.setVisibility(View.VISIBLE);
		} else {
			earningsButton.setVisibility(View.GONE);
		}
		if (metaData.existMmt(R.string.mmt_top_brokers)) {
			brokersButton.setVisibility(View.VISIBLE);
		} else {
			brokersButton.setVisibility(View.GONE);
		}
		if (metaData.existMmt(R.string.mmt_buy)) {
			mApp.isAdsFree();
		}
		buyButton.setVisibility(View.GONE);
		if (metaData.existMmt(R.string.mmt_webinars)) {
			webinarsButton.setVisibility(View.VISIBLE);
		} else {
			webinarsButton.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_currency)) {
			currencyCalculator.setVisibility(View.VISIBLE);
		} else {
			currencyCalculator.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_notification)) {
			notificationCenter.setVisibility(View.VISIBLE);
		} else {
			notificationCenter.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_videos)) {
			videosButton.setVisibility(View.VISIBLE);
		} else {
			videosButton.setVisibility(View.GONE);
		}
		if (metaData.existMmt(R.string.mmt_saved_items)) {
			savedItems.setVisibility(View.VISIBLE);
		} else {
			savedItems.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_trending_stocks)) {
			trendingButton.setVisibility(View.VISIBLE);
		} else {
			trendingButton.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_fed_rate_monitor)) {
			frmTool.setVisibility(View.VISIBLE);
		} else {
			frmTool.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_stocks)) {
			stocksButton.setVisibility(View.VISIBLE);
		} else {
			stocksButton.setVisibility(View.GONE);
		}
		if (metaData.existMmt(R.string.mmt_stock_screener)) {
			zennoTec.setVisibility(View.VISIBLE);
		} else {
			zennoTec.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_crypto_currency)) {
			cryptoCurrencyButton.setVisibility(View.VISIBLE);
		} else {
			cryptoCurrencyButton.setVisibility(View.GONE);
		}
		if (metaData.existMmt(R.string.mmt_ico_calendar)) {
			if (!AppUtils.isRestrictedVersion()) {
				icoButton.setVisibility(View.VISIBLE);
			} else {
				icoButton.setVisibility(View.GONE);
			}
		} else {
			icoButton.setVisibility(View.GONE);
		}

		if (metaData.existMmt(R.string.mmt_sentiments)) {
			sentimentsButton.setVisibility(View.VISIBLE);
		} else {
			sentimentsButton.setVisibility(View.GONE);
		}

		// The content heading is hidden only when all four content rows are hidden. This method
		// never makes it visible again, so otherwise it keeps the layout's visibility.
		if ((webinarsButton.getVisibility() == View.GONE) && (analysisButton.getVisibility() == View.GONE)
				&& (newsButton.getVisibility() == View.GONE) && (videosButton.getVisibility() == View.GONE)) {
			contentCategory.setVisibility(View.GONE);
		}
	}

	/**
	 * Class handle click on menu features, each feature (action) creates object that knows how to handle the
	 * click action on the item.
	 */
	public class LiveCategoryClick implements View.OnClickListener {

		/**
		 * Both constructors set screenId to -1. goToLiveTab therefore gets -1, which becomes
		 * TAB_SUB_ID -1 outside LiveActivity, or MarketsFragment.goToPage("-1") inside it.
		 */
		private TabsTypesEnum tabTag;

		boolean isNewFeature = false;

		int screenId;

		public LiveCategoryClick(TabsTypesEnum tabTag) {
			this.tabTag = tabTag;
			screenId = -1;
		}

		public LiveCategoryClick(TabsTypesEnum tabTag, boolean isNewFeature) {
			this.tabTag = tabTag;
			this.isNewFeature = isNewFeature;
			screenId = -1;
		}

		@Override
		public void onClick(View v) {
			AppUtils.isExternalNavigation = false;
			goToLiveTab(tabTag, isNewFeature, screenId);
		}
	}

	/**
	 * Marks if the menu was closed by toggleMenu icon.
	 */
	boolean isMenuClosedByMenuBtn;

	/**
	 * The default avatar bitmap is set first on every call, so a previous user's picture never
	 * remains. The logged-in branch needs loged true and either no consent requirement or consent
	 * given. For example, with consent required and not given, a logged-in user still sees sign-in
	 * and sign-up.
	 */
	protected void setLoged(boolean loged) {
		Bitmap loginImageBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icn_avatar);
		loginImage.setImageBitmap(loginImageBitmap);

		if ((!(AppUtils.isConsentRequired() && !mApp.hasConsent())) && (loged)) {

			loginName.setVisibility(View.VISIBLE);
			signUp.setVisibility(View.GONE);
			signIn.setVisibility(View.GONE);
			loginImage.setVisibility(View.VISIBLE);

			User user = mApp.getUserDetails();
			loginName.setText(user.firstName + " " + user.lastName);

			// A networkId of 0 skips the badge lookup. Codes other than FACEBOOK and GOOGLE_PLUS
			// leave loginImageSocial unchanged.
			if (user.networkId != 0) {
				switch (SocialNetworksEnum.getByCode(user.networkId)) {
					case FACEBOOK:
						loginImageSocial.setVisibility(View.VISIBLE);
						loginImageSocial.setImageResource(R.drawable.avatar_fb);
						break;
					case GOOGLE_PLUS:
						loginImageSocial.setVisibility(View.VISIBLE);
						loginImageSocial.setImageResource(R.drawable.avatar_go);
						break;
				}
			}
			// The remote image is loaded only when a URL is present; otherwise the default avatar
			// set at the start stays.
			if (!TextUtils.isEmpty(user.imageUrl)) {
				loadImage(loginImage, user.imageUrl);
			}
		} else {
			// clear user landing page pref
			mApp.clearPref(R.string.pref_portfolio_landing_key);

			loginImageSocial.setVisibility(View.GONE);
			loginName.setVisibility(View.GONE);
			signUp.setVisibility(View.VISIBLE);
			signIn.setVisibility(View.VISIBLE);
			loginImage.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {

		super.onNewIntent(intent);

		// An activity reused through onNewIntent skips onCreate, so the header is refreshed here
		// too.
		setLoged(mApp.isLoggedIn());
	}

	/**
	 * Level for capturing the pressing of the hard menu key
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The hardware menu key is consumed by returning true, so the base class never sees it.
		// Other keys fall through to it.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			mMenuDrawer.j();
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	/**
	 * Handle on home button click as a simple toggle for the menu.
	 */
	@Override
	public void onHomeActionClick() {
		mMenuDrawer.j();
	}

	/**
	 * Part of the Sliding Menu creation process adds to super created menu sliding view.
	 */
	@Override
	protected void setActivityContentView() {
		// The activity layout goes into the drawer's content area rather than
		// Activity.setContentView, so the menu wraps every subclass screen.
		mMenuDrawer.setContentView(getActivityLayout());
	}

	@Override
	public void onPageScrolled(int position) {
		// Each pager scroll recomputes the drawer touch mode, so the edge where swiping opens the
		// menu follows the current page.
		resetDrawerSlideMode(position);
	}

	/**
	 * Touch mode 2 unlocks the menu (see unlockMenu), 0 locks it; the menu is unlocked only on the edge page.
	 */
	public void resetDrawerSlideMode(int position) {
		// Mode 2 is set only on the page next to the drawer's edge. The branches are checked in
		// order. RTL with an analysis pager uses its last page: with 3 pages, position 2 gives 2
		// and positions 0 and 1 give 0. Next come RTL tablet news and RTL LiveActivity on the news
		// tab, each using the last page. Otherwise, and for a missing news fragment, only position
		// 0 gives mode 2.
		Logger.debug(TAG, "resetDrawerSlideMode: " + position);
		if (mApp.isRtl() && getSupportFragmentManager().findFragmentByTag(getString(R.string.tag_analysis_pager_fragment)) != null) {

			AnalysisPagerFragment analysisFrag =
					(AnalysisPagerFragment) getSupportFragmentManager().findFragmentByTag(getString(R.string.tag_analysis_pager_fragment));
			mMenuDrawer.setTouchMode(position == analysisFrag.getCount() - 1 ? 2 : 0);
		} else if (AppUtils.isTablet && mApp.isRtl() && getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.NEWS_FRAGMENT_TAG.name()) != null) {

			NewsPagerFragment newsPagerFragment =
					(NewsPagerFragment) (getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.NEWS_FRAGMENT_TAG.name()));

			mMenuDrawer.setTouchMode(position == (newsPagerFragment.getPageCount() - 1) ? 2 : 0);

		} else if (mApp.isRtl() && this instanceof LiveActivity) {
			LiveActivity activity = (LiveActivity) this;
			if (activity.tabManager != null && activity.tabManager.getCurrentTab() != null && activity.tabManager.getCurrentTab().getTabType() != null && activity.tabManager.getCurrentTab().getTabType() == TabsTypesEnum.NEWS) {

				NewsPagerFragment fragment = (NewsPagerFragment) activity.tabManager.getCurrentTab().getFragment();
				if (fragment != null)
					mMenuDrawer.setTouchMode(position == (fragment.getPageCount() - 1) ? 2 : 0);
				else
					mMenuDrawer.setTouchMode(position == 0 ? 2 : 0);
			} else
				mMenuDrawer.setTouchMode(position == 0 ? 2 : 0);
		} else {
			mMenuDrawer.setTouchMode(position == 0 ? 2 : 0);
		}

	}

	/**
	 * Closes the menu if it is open or opening.
	 *
	 * @return true if the menu was closed, false otherwise.
	 */
	public boolean handleMenuState() {
		// Only drawer states 8 and 4 call l() and return true; all others return false with no
		// side effects.
		boolean result = false;
		switch (mMenuDrawer.getDrawerState()) {
			case 8:
			case 4:
				mMenuDrawer.l();
				result = true;
				break;
		}
		return result;

	}

	/**
	 * Handles drawer open operation. called when drawer opened
	 */
	@Override
	public void onDrawerOpened() {
		super.onDrawerOpened();

		// The touch mode is saved only when the previous state was "closed". Repeated open
		// callbacks therefore do not overwrite the saved mode with the 0 set just below. For
		// example, mode 2 is saved, the drawer is locked at 0, and onDrawerClosed restores 2.
		if (!drawerLastState.equals("opened")) {
			drawerLastMode = mMenuDrawer.getTouchMode();

			mMenuDrawer.setTouchMode(0);
		}

		drawerLastState = "opened";
		mAnalytics.trackEvent(getString(R.string.analytics_event_contentengagement), getString(R.string.analytics_event_contentengagement_open),
				getString(R.string.analytics_event_contentengagement_drawer_open), null);

		Logger.debug("DRW", "opened, last mode -" + drawerLastMode);
	}

	/**
	 * Handles drawer close operation. called when drawer closed
	 */
	@Override
	public void onDrawerClosed() {
		super.onDrawerClosed();

		// Restores the mode saved on open. If the drawer closes without having opened first,
		// drawerLastMode keeps its earlier value, initially 0.
		mMenuDrawer.setTouchMode(drawerLastMode);

		drawerLastState = "closed";
		Logger.debug("DRW", "closed, last mode -" + drawerLastMode);
	}

	/**
	 * Goes to specific tab or page; when the user is not in LiveActivity, LiveActivity is started with the target.
	 *
	 * @param tabType The tab we want to navigate to.
	 * @param pageId The page id we want to navigate to.
	 */
	public void goToTabAndPage(final TabsTypesEnum tabType, String pageId) {
		// Inside LiveActivity, it switches the tab if needed, installs a one-shot listener and
		// calls l(). The page change runs in that listener when the state reaches 0, and then
		// sideMenuDrawerChange is put back. While the one-shot listener is installed,
		// sideMenuDrawerChange does not run. Elsewhere it starts LiveActivity with extras and
		// finishes. A NullPointerException anywhere is caught and only printed.
		try {

			if (this instanceof LiveActivity) {

				final LiveActivity activity = (LiveActivity) this;

				final BaseSlidingActivity baseActivity = this;
				final String pageIdUntilServerValuesFixFinal = pageId;

				if (activity.tabManager.getCurrentTab().getTabType() != tabType) {
					activity.tabManager.switchToTab(tabType);
				}

				mMenuDrawer.setOnDrawerStateChangeListener(new MenuDrawer.OnDrawerStateChangeListener() {

					@Override
					public void onDrawerStateChange(int oldState, int newState) {
						if (newState == 0) {

							switch (activity.tabManager.getCurrentTab().getTabType()) {
								case MARKETS:
									((MarketsFragment) activity.tabManager.getCurrentTab().getFragment()).goToPage(pageIdUntilServerValuesFixFinal);
									break;
								case NEWS:
									NewsPagerFragment newsPagerFragment = (NewsPagerFragment) activity.tabManager.getCurrentTab().getFragment();

									if (newsPagerFragment != null) {
										// The page id must parse as a long here. getPageIndex
										// returns -1 when no page matches, and then the current
										// page is left as it is.
										int index = newsPagerFragment.getPageIndex(Long.parseLong(pageIdUntilServerValuesFixFinal));

										if (index != -1) {
											newsPagerFragment.setCurrentPage(index);
										}
									}

									baseActivity.mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_news, null);
									break;
								default:
									break;
							}
							baseActivity.mMenuDrawer.setOnDrawerStateChangeListener(baseActivity.sideMenuDrawerChange);
						} else if (newState == 1) {
							// Only state 1 refreshes the options menu here. Other states leave the
							// one-shot listener installed until state 0 arrives.
							baseActivity.invalidateOptionsMenu();
						}
					}
				});

				mMenuDrawer.l();

			} else {

				Intent intent = new Intent(this, LiveActivity.class);

				// Most cases copy pageId unchanged as a String TAB_SUB_ID. NEWS stores it as an
				// int, so the receiving code must read the type the case used. A tab type with no
				// case gets only IS_FROM_SIDE_MENU.
				switch (tabType) {
					case MARKETS:
						intent.putExtra("mmt", EntitiesTypesEnum.QUOTES.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						// The stocks page skips the markets event because the stocks button sends
						// its own market-movers event. The quotes button sends markets itself only
						// when already in LiveActivity, so events are not counted twice.
						int itemId = Integer.parseInt(pageId);
						if (itemId != ScreenType.MARKETS_STOCKS.getScreenId()) {
							mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_markets, null);
						}
						break;

					case NEWS:
						intent.putExtra("mmt", EntitiesTypesEnum.NEWS.getServerCode());

						int newsId = Integer.parseInt(pageId);
						// The videos page id adds OPEN_VIDEO true. Both news ids also record NEWS
						// as the previous tab code.
						if (newsId == ScreenType.NEWS_VIDEOS.getScreenId()) {
							intent.putExtra(IntentExtras.OPEN_VIDEO, true);
						}

						intent.putExtra(IntentExtras.TAB_SUB_ID, Integer.parseInt(pageId));
						intent.putExtra(IntentExtras.PREVIOUS_TAB_CODE, TabsTypesEnum.NEWS.getCode());
						break;
					case ALERTS_FEED:
						intent.putExtra("mmt", EntitiesTypesEnum.ALERTS_FEED.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case ALERTS_CENTER:
						intent.putExtra("mmt", EntitiesTypesEnum.ALERTS_CENTER.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case CALENDAR:
						intent.putExtra("mmt", EntitiesTypesEnum.EVENTS.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case BROKERS_DIRECTORY:
						intent.putExtra("mmt", EntitiesTypesEnum.BROKERS_DIRECTORY.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case CRYPTO_CURRENCY:
						intent.putExtra("mmt", EntitiesTypesEnum.CRYPTO_CURRENCY.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case CURRENCY_CONVERTER:
						intent.putExtra("mmt", EntitiesTypesEnum.CUURENCY_CONVERTER.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case EARNINGS:
						intent.putExtra("mmt", EntitiesTypesEnum.EARNINGS.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case SAVED_ITEMS:
						intent.putExtra("mmt", EntitiesTypesEnum.SAVED_ITEMS.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case FED_RATE_MONITOR:
						intent.putExtra("mmt", EntitiesTypesEnum.FED_RATE_MONITOR.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case OPINION:
						intent.putExtra("mmt", EntitiesTypesEnum.ANALYSIS.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case WEBINARS_DIRECTORY:
						intent.putExtra("mmt", EntitiesTypesEnum.WEBINARS_DIRECTORY.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case TRENDING_STOCKS:
						intent.putExtra("mmt", EntitiesTypesEnum.TRENDING_STOCKS.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case STOCK_SCREENER:
						intent.putExtra("mmt", EntitiesTypesEnum.STOCK_SCREENER.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case SENTIMENTS:
						intent.putExtra("mmt", EntitiesTypesEnum.SENTIMENTS.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case PORTFOLIO:
						intent.putExtra("mmt", EntitiesTypesEnum.PORTFOLIO.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;
					case ICO_CALENDAR:
						intent.putExtra("mmt", EntitiesTypesEnum.ICO_CALENDAR.getServerCode());
						intent.putExtra(IntentExtras.TAB_SUB_ID, pageId);
						break;

				}

				intent.putExtra("IS_FROM_SIDE_MENU", true);
				startActivity(intent);
				finish();
			}

		} catch (NullPointerException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Go to specific tab.
	 *
	 * @param tabType The tab we want to navigate to.
	 * @param isNewFeature Indicator for displaying the new feature rubber (until will be identified by the user).
	 */
	public void goToLiveTab(final TabsTypesEnum tabType, final boolean isNewFeature, final int screenId) {
		// Like goToTabAndPage, but the tab switch itself is deferred to state 0 and the options
		// menu is refreshed on every state change. Outside LiveActivity only five tab types have
		// their own entity code. Any other tab falls back to QUOTES, for example STOCK_SCREENER
		// gives QUOTES' server code, while PREVIOUS_TAB_CODE still carries the requested tab.
		try {

			if (this instanceof LiveActivity) {

				final LiveActivity activity = (LiveActivity) this;

				final BaseSlidingActivity baseActivity = this;

				mMenuDrawer.setOnDrawerStateChangeListener(new MenuDrawer.OnDrawerStateChangeListener() {

					@Override
					public void onDrawerStateChange(int oldState, int newState) {
						if (newState == 0) {

							activity.tabManager.switchToTab(tabType);

							// Only a MarketsFragment tab gets a page change, using screenId as a
							// string. From LiveCategoryClick that string is "-1".
							if (activity.tabManager.getTab(tabType).getFragment() instanceof MarketsFragment) {
								((MarketsFragment) activity.tabManager.getTab(tabType).getFragment()).goToPage(screenId + "");
							}

							baseActivity.mMenuDrawer.setOnDrawerStateChangeListener(baseActivity.sideMenuDrawerChange);
						}
						baseActivity.invalidateOptionsMenu();
					}
				});

				mMenuDrawer.l();

			} else {
				EntitiesTypesEnum ete = EntitiesTypesEnum.QUOTES;
				Intent intent = new Intent(this, LiveActivity.class);
				if (tabType == TabsTypesEnum.MARKETS) {
					ete = EntitiesTypesEnum.QUOTES;
				} else if (tabType == TabsTypesEnum.NEWS) {
					ete = EntitiesTypesEnum.NEWS;
				} else if (tabType == TabsTypesEnum.CALENDAR) {
					ete = EntitiesTypesEnum.EVENTS;
				} else if (tabType == TabsTypesEnum.PORTFOLIO) {
					ete = EntitiesTypesEnum.PORTFOLIO;
				} else if (tabType == TabsTypesEnum.CRYPTO_CURRENCY) {
					ete = EntitiesTypesEnum.CRYPTO_CURRENCY;
				}
				intent.putExtra("mmt", ete.getServerCode());
				intent.putExtra("isNewFeature", isNewFeature);
				intent.putExtra(IntentExtras.PREVIOUS_TAB_CODE, tabType.getCode());
				intent.putExtra(IntentExtras.TAB_SUB_ID, screenId);
				startActivity(intent);
				finish();
			}
			// Analytics runs after either path, including after finish(). Only markets, news,
			// calendar and portfolio send an event.
			if (tabType == TabsTypesEnum.MARKETS) {
				mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_markets, null);
			} else if (tabType == TabsTypesEnum.NEWS) {
				mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_news, null);
			} else if (tabType == TabsTypesEnum.CALENDAR) {
				mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_calendar, null);
			} else if (tabType == TabsTypesEnum.PORTFOLIO) {
				mAnalytics.trackEvent(R.string.analytics_event_navigation_sidemenu_portfolio, null);
			}

		} catch (NullPointerException e) {

			e.printStackTrace();
		}
	}

	/**
	 * Broadcast receiver handle the paid state change message received.
	 */
	BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			// On the paid-state action, the buy row and, in LiveActivity, its tabManager's
			// removeAdsView are hidden.
			if ("com.quaterex.investing.ACTION_PAID_STATE_CHANGED".equals(intent.getAction())) {

				if (!mApp.isPaid() && !mApp.isAdsFree()) {
					boolean buyEnabled = AppUtils.isBuyEnabled;
				}
				buyButton.setVisibility(View.GONE);

				if (BaseSlidingActivity.this instanceof LiveActivity) {
					((LiveActivity) BaseSlidingActivity.this).tabManager.removeAdsView.setVisibility(View.GONE);
				}
			}

		}
	};

	/**
	 * Broadcast receiver handle the at alert counter received.
	 */
	private BroadcastReceiver AlertFeedCounterReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Both actions re-read the counter from mApp, so the broadcast needs no extras for the
			// badge to update.
			if ((intent.getAction().equals("com.quaterex.investing.ACTION_GET_ALERT_COUNTER_DATA")) || (intent.getAction().equals("com.quaterex.investing.ACTION_UPDATE_ALERT_FEED_COUNTER_VIEW"))) {
				OnAlertCounterUpdate(mApp.getAlertsFeedCounter());
			}
		}
	};

	/**
	 * Broadcast receiver handle the close menu request.
	 */
	private BroadcastReceiver menuReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// The action is not checked because this receiver is registered with a filter holding
			// only CLOSE_MENU_INTENT.
			mMenuDrawer.l();
		}
	};

	private void showSignOutDialog() {
		// The dialog theme follows mApp.isDarkTheme. The negative button carries the "yes" term
		// and runs SignOutListener; the positive "no" button and cancelling only dismiss the
		// dialog.
		int theme = mApp.isDarkTheme() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;

		final SignOutListener signOutListener = new SignOutListener(this);
		final AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, theme));
		builder.setMessage(metaData.getTerm(R.string.sign_in_pop_up_sign_out_text))
				.setTitle(metaData.getTerm(R.string.sign_in_pop_up_sign_out_title))
				.setNegativeButton(metaData.getTerm(R.string.sign_in_pop_up_sign_out_yes), signOutListener)
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						dialog.dismiss();
					}
				}).setPositiveButton(metaData.getTerm(R.string.sign_in_pop_up_sign_out_no), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * A class that handles the user sign out.
	 */
	public class SignOutListener implements DialogInterface.OnClickListener {

		/**
		 * Kept to choose, after sign-out, between restarting LiveActivity and updating the current
		 * screen's menu in place.
		 */
		private final BaseSlidingActivity activity;

		public SignOutListener(BaseSlidingActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {

			dialog.dismiss();
			// The server log-out request is sent through WakefulIntentService only while the
			// session has not expired yet. Local sign-out below runs either way.
			if (mApp.getSessionExpiration() > System.currentTimeMillis()) {
				Intent logOutIntent = new Intent("com.quaterex.investing.ACTION_SEND_LOG_OUT");
				WakefulIntentService.startWakefully(getApplicationContext(), logOutIntent);
			}

			User me = mApp.getUserDetails();
			// The token is blanked on the stored user before the session, login time and session
			// id are reset, so no later read finds the old token.
			me.token = "";
			mApp.setUserDetails(me);
			mApp.clearUserSession();
			mApp.setUserLoginTime(0L);
			mApp.setUserSessionId("");
			// Ad-free status survives sign-out only while its expiration is still in the future;
			// otherwise ads are turned back on and shown.
			if (mApp.getAdFreeExpiration() <= System.currentTimeMillis()) {
				mApp.setAdFree(false);
				showAd();
			}

			// Reset filters
			AppUtils.setFilters((ArrayList) null);

			AppUtils.clearUserData(mApp);
			// The badge is updated with 0 after user data is cleared, so on phones it is hidden.
			OnAlertCounterUpdate(0);
			// clear saved authors data
			getContentResolver().delete(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, null);

			// LiveActivity is restarted with mmt -1. Other activities stay open: their header is
			// reset, the sign-out row is hidden and the drawer gets a j() call.
			if (activity instanceof LiveActivity) {
				goToLiveActivity();
			} else {
				setLoged(false);
				if (signoutButton != null) {
					signoutButton.setVisibility(View.GONE);
				}
				mMenuDrawer.j();
			}

		}
	}

	/**
	 * go to the live activity after sign out.
	 */
	private void goToLiveActivity() {
		// Unlike goToTabAndPage, the current activity is not finished after starting LiveActivity.
		final Intent intent = new Intent(this, LiveActivity.class);
		intent.putExtra("mmt", -1);
		startActivity(intent);
	}

	private void getAlertFeedCounterValue() {
		// Logged-out users never trigger the request. The action matches one that
		// AlertFeedCounterReceiver listens to, and INTENT_ALERT_COUNTER_ONLY is set to true.
		if (mApp.isLoggedIn()) {
			final Intent intent = new Intent("com.quaterex.investing.ACTION_GET_ALERT_COUNTER_DATA");
			intent.putExtra("INTENT_ALERT_COUNTER_ONLY", true);
			WakefulIntentService.startWakefully(this, intent);
		}
	}

	/**
	 * handle Alert Feed tab counter update.
	 *
	 * @param alertUnReadCount the number of unread alerts
	 */

	public void OnAlertCounterUpdate(int alertUnReadCount) {
		OnAlertCounterUpdate(alertUnReadCount, false);
	}

	/**
	 * handle Alert Feed tab counter update.
	 *
	 * @param alertUnReadCount the number of unread alerts
	 * @param isSilent when true the counter views are not made visible
	 */

	public void OnAlertCounterUpdate(int alertUnReadCount, boolean isSilent) {
		// Whether the badge is shown depends on the stored counter in mApp, not on the argument;
		// the text comes from the argument. For example, 150 shows "99+" in an 18dp circle, 99
		// shows "99" at 14.5dp, and 5 shows "5". On tablets nothing changes.
		if (alertCounterView != null) {
			if (!AppUtils.isTablet) {
				if ((mApp.isLoggedIn()) && (mApp.getAlertsFeedCounter() > 0)) {
					if (!isSilent) {
						alertCounterView.setVisibility(View.VISIBLE);
						if (alertCounterShape != null) {
							alertCounterShape.setVisibility(View.VISIBLE);
						}
					}
					if (alertUnReadCount > 99) {
						ViewGroup.LayoutParams params = alertCounterView.getLayoutParams();
						params.width = AppUtils.dpToPx(this, 18.0f);
						params.height = AppUtils.dpToPx(this, 18.0f);
						alertCounterView.setLayoutParams(params);
						alertCounterView.setText("99+");
					} else {
						ViewGroup.LayoutParams params = alertCounterView.getLayoutParams();
						params.width = AppUtils.dpToPx(this, 14.5f);
						params.height = AppUtils.dpToPx(this, 14.5f);
						alertCounterView.setLayoutParams(params);
						alertCounterView.setText(alertUnReadCount + "");
					}
				} else {
					alertCounterView.setVisibility(View.GONE);
					if (alertCounterShape != null) {
						alertCounterShape.setVisibility(View.GONE);
					}
				}
			}
		}
	}

	/**
	 * Handle sign out button visibility.
	 */
	private void handleSignOutButton() {
		// The row is visible only when consent is not blocking and the user is logged in; every
		// other combination hides it.
		if (AppUtils.isConsentRequired() && !mApp.hasConsent()) {
			signoutButton.setVisibility(View.GONE);
		} else {

			if (mApp.isLoggedIn()) {
				signoutButton.setVisibility(View.VISIBLE);
			} else {
				signoutButton.setVisibility(View.GONE);
			}
		}
	}

	public void lockMenu() {
		// 0 is the locked touch mode. onDrawerClosed will overwrite it with the saved mode if the
		// drawer was open when this was called.
		mMenuDrawer.setTouchMode(0);
	}

	public void unlockMenu() {
		// 2 is the unlocked touch mode, the same value resetDrawerSlideMode sets on the edge page.
		mMenuDrawer.setTouchMode(2);
	}

	/**
	 * Reacts to menu drawer state changes made by the user.
	 */
	MenuDrawer.OnDrawerStateChangeListener sideMenuDrawerChange = new MenuDrawer.OnDrawerStateChangeListener() {

		@Override
		public void onDrawerStateChange(int oldState, int newState) {
			// State 4 asks for a fresh alert count and refreshes the options menu. States 1 and 0
			// refresh the menu. State 0 also sets isMenuClosedByMenuBtn back to true for the next
			// close. State 8 refreshes the menu only in LiveActivity.
			switch (newState) {
				case 4:
					getAlertFeedCounterValue();
					invalidateOptionsMenu();
					break;
				case 1:
					invalidateOptionsMenu();
					break;
				case 0:
					if (!isMenuClosedByMenuBtn) {
						isMenuClosedByMenuBtn = true;
					}
					invalidateOptionsMenu();
					break;
				case 8:
					if (BaseSlidingActivity.this instanceof LiveActivity) {
						invalidateOptionsMenu();
					}
					break;
			}
		}
	};
}
