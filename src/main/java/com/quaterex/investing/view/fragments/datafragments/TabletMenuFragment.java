/*
 * Builds and drives the tablet side menu: it inflates the menu layout, shows each entry only when
 * the app metadata grants it, and turns taps into navigation requests. onClick maps a tapped row
 * to a TabletFragmentTagEnum plus a bundle that usually carries a SCREEN_TAG, then hands both to
 * showOtherFragment. showOtherFragment either forwards the request into a container fragment that
 * is already present or builds a new fragment for R.id.fragment_container. The fields fragment and
 * currentFragmentTag record what the content area shows; every navigation and both
 * showPreviousFragment methods update them. The fragment also keeps the login header, the
 * alert-feed counter and the sign-out flow in step with the app's user state, and refreshes the
 * counter on EventBus notification events between onStart and onStop.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.AlertsService;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.activities.SplashActivityTablet;
import com.quaterex.investing.view.activities.SplashSplitter;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ExtendedImageView;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.components.ShareBuilder;
import com.quaterex.investing.view.fragments.SourceOfReportFragment;
import com.quaterex.investing.view.fragments.DrawerFragment;
import com.quaterex.investing.view.fragments.NewPasswordFragment;
import com.quaterex.investing.view.fragments.ForgotPasswordFragment;
import com.quaterex.investing.view.fragments.CommentArticleFragment;
import com.quaterex.investing.view.fragments.ExternalArticleFragment;
import com.quaterex.investing.view.fragments.PhoneOrEmailVerificationFragment;
import com.quaterex.investing.view.fragments.RemoveAdsFragment;
import com.quaterex.investing.view.fragments.WebinarActiveConsentFragment;
import com.quaterex.investing.view.fragments.AddAlertFragment;
import com.quaterex.investing.view.fragments.MarketsFragment;
import com.quaterex.investing.view.fragments.WidgetSettingsFragment;
import com.quaterex.investing.view.fragments.AddEconomicAlertFragment;
import com.quaterex.investing.view.fragments.containers.CalendarContainerFragment;
import com.quaterex.investing.view.fragments.containers.ContainerFragment;
import com.quaterex.investing.view.fragments.containers.CalendarFragmentTag;
import com.quaterex.investing.view.fragments.containers.GeneralContainerFragment;
import com.quaterex.investing.view.fragments.containers.MarketsContainerFragment;
import com.quaterex.investing.view.fragments.containers.NewsContainerFragment;
import com.quaterex.investing.view.fragments.containers.PortfolioFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.view.fragments.search.AuthorSearchFragment;
import com.quaterex.investing.view.fragments.search.ObvaLixFragment;
import com.quaterex.investing.view.fragments.search.SearchFragment;
import com.quaterex.investing.view.fragments.AddPortfolioFragment;
import com.quaterex.investing.view.fragments.AlertsFeedFragment;
import com.quaterex.investing.view.fragments.DisclaimerPrivacyFragment;
import com.quaterex.investing.view.fragments.FeedbackFragment;
import com.quaterex.investing.view.fragments.SignInFragment;
import com.quaterex.investing.view.fragments.RepliesFragment;
import com.quaterex.investing.view.fragments.SavedItemsFilterFragment;
import com.quaterex.investing.view.fragments.EarningsCalendarFragment;
import com.quaterex.investing.view.fragments.GarraDexFragment;
import com.quaterex.investing.view.fragments.EditAlertFragment;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.util.IntentKeys;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.model.AlertsServiceTypesEnum;
import com.quaterex.investing_base.model.AnalyticsCustomDimensionValuesEnum;
import com.quaterex.investing_base.model.CommentsTypeEnum;
import com.quaterex.investing_base.model.Lang;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.SocialNetworksEnum;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.entities.NotificationEvent;
import com.quaterex.investing_base.model.entities.User;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Webinar;
import com.quaterex.investing_base.view.components.PortfolioObject;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own click listener: initButtonsListeners registers this instance on every
 * menu row, and onClick dispatches on the tapped view's id.
 */
public class TabletMenuFragment extends BaseFragment implements View.OnClickListener{

	/**
	 * Cached content fragment. setFragment writes it on every navigation and in
	 * showPreviousFragment, and getFragment fills it lazily from R.id.fragment_container while it
	 * is still null. onClick casts it to SignInFragment when the login tag is current, so it must
	 * stay in step with currentFragmentTag.
	 */
	private Fragment fragment = null;
	/**
	 * Tag of the screen last routed to. It starts as MARKETS_CONTAINER, so a first call of
	 * setCurrentFragmentTag with MARKETS_CONTAINER reports no change. showHideDrawer and
	 * removeWidgetExtra read it before showOtherFragment overwrites it, so at those points it
	 * still names the previous screen.
	 */
	private TabletFragmentTagEnum currentFragmentTag = TabletFragmentTagEnum.MARKETS_CONTAINER;
	/**
	 * Menu rows. Each is found in initUI, made visible or gone by checkMMTs and wired to onClick
	 * in initButtonsListeners, so a new row needs all three steps plus a case in onClick.
	 */
	private RelativeLayout markets, news, calendars, analysis, brokers,privacy,webinars,settings,portfolio, feedback, cryptoButton,currencyConverter,frmTool, notificationCenter, savedItems, welvoRo, zennoTec, invite, rateUs, sentiments, stocks, videos, signUpButton, signInButton, icoCalendar ;
	private LinearLayout signInLayout;
	private RelativeLayout contentCategory;
	private RelativeLayout signoutButton;
	private RelativeLayout devServerOnOff;
	private TextView loginName,signUp,signIn;
	public View rootView;
	private ImageView loginImage;
	private ImageView loginImageSocial;
	private TextViewExtended txtDevServerOnOff;
	private ExtendedImageView languagePrefsFlag;

	private Button alertCountView;
	private RelativeLayout alertFeedCounterBtn;
	public int screenId;
	public DrawerFragment drawer;
	/**
	 * While true, showOtherFragment skips its same-screen check. It starts true for the very first
	 * navigation and is cleared by showOtherFragment. The sign-in and sign-up rows set it again so
	 * the login screen is always built.
	 */
	public boolean isFirst = true;
	public long eventId;
	public RelativeLayout removeAds;

	@Override
	public int getFragmentLayout() {
		return R.layout.sliding_menu;
	}

	/**
	 * Looks up the menu views in rootView, so it must run after onCreateView has inflated the
	 * layout and before initButtonsListeners and checkMMTs use the fields. The counter views are
	 * looked up elsewhere.
	 */
	private void initUI() {
		signInLayout = (LinearLayout) rootView.findViewById(R.id.signIn);

		markets = (RelativeLayout) rootView.findViewById(R.id.qoutesButton);
		stocks = (RelativeLayout) rootView.findViewById(R.id.stocksButton);
		news = (RelativeLayout) rootView.findViewById(R.id.newsButton);
		videos = (RelativeLayout) rootView.findViewById(R.id.videosButton);
		calendars = (RelativeLayout) rootView.findViewById(R.id.eventsButton);
		icoCalendar = (RelativeLayout) rootView.findViewById(R.id.icoButton);
		portfolio = (RelativeLayout) rootView.findViewById(R.id.portfolioButton);
		analysis = (RelativeLayout) rootView.findViewById(R.id.opinionButton);
		brokers = (RelativeLayout) rootView.findViewById(R.id.brokersButton);
		webinars = (RelativeLayout) rootView.findViewById(R.id.webinarsButton);
		settings = (RelativeLayout) rootView.findViewById(R.id.settingsButton);
		rateUs = (RelativeLayout) rootView.findViewById(R.id.rateUsButton);
		privacy = (RelativeLayout) rootView.findViewById(R.id.privacyButton);
		removeAds = (RelativeLayout) rootView.findViewById(R.id.buyButton);
		invite = (RelativeLayout) rootView.findViewById(R.id.shareApp);
		feedback = (RelativeLayout) rootView.findViewById(R.id.sendFeedBackButton);
		signInButton = (RelativeLayout) rootView.findViewById(R.id.signInMenuButton);
		signUpButton = (RelativeLayout) rootView.findViewById(R.id.signUpMenuButton);
		signoutButton = (RelativeLayout) rootView.findViewById(R.id.signOut);
		currencyConverter = (RelativeLayout) rootView.findViewById(R.id.currency_converter);
		frmTool = (RelativeLayout) rootView.findViewById(R.id.fed_rate_monitor_tool_btn);
		notificationCenter = (RelativeLayout) rootView.findViewById(R.id.notificationCenter);
		savedItems = (RelativeLayout) rootView.findViewById(R.id.savedItemsButton);
		welvoRo = (RelativeLayout) rootView.findViewById(R.id.trending_button);
		zennoTec = (RelativeLayout) rootView.findViewById(R.id.stocksScreenerButton);
		cryptoButton = (RelativeLayout) rootView.findViewById(R.id.crypto_button);	
		contentCategory = (RelativeLayout) rootView.findViewById(R.id.content_category);
		loginImage = (ImageView) rootView.findViewById(R.id.loginImage);
		loginImageSocial = (ImageView) rootView.findViewById(R.id.loginImageSocial);
		loginName = (TextView) rootView.findViewById(R.id.loginName);
		signUp = (TextView) rootView.findViewById(R.id.signUpMenuText);
		signIn = (TextView) rootView.findViewById(R.id.signInMenuText);
		sentiments = (RelativeLayout) rootView.findViewById(R.id.sentiments_button);
		languagePrefsFlag = (ExtendedImageView) rootView.findViewById(R.id.language_prefs_flag);

		int flag;
		/** Set the flag according to current language **/
		flag = AppUtils.getCountryFlagResource(Lang.getCountryIdByLangId(mApp.getLanguageId()) + "", getContext());
		// A resource id of 0 means no flag matched, so the fixed fallback drawable is shown
		// instead; any non-zero id is used as is.
		languagePrefsFlag.setImageResource(flag != 0 ? flag : R.drawable.d176);
	}

	/**
	 * Check Enter Points Rights according to MMTs rights for tablet
	 */
	private void checkMMTs() {
		// Each menu row follows the same rule: it is VISIBLE only when the metadata reports the
		// matching MMT key, and GONE otherwise. Because the rows are set in both directions,
		// calling this again after the metadata changes brings each of them up to date.
		if (meta.existMmt(R.string.mmt_markets)) {
			markets.setVisibility(View.VISIBLE);
		} else {
			markets.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_news)) {
			news.setVisibility(View.VISIBLE);
		} else {
			news.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_calendar)) {
			calendars.setVisibility(View.VISIBLE);
		} else {
			calendars.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_analysis)) {
			analysis.setVisibility(View.VISIBLE);
		} else {
			analysis.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_portfolio)) {
			portfolio.setVisibility(View.VISIBLE);
		} else {
			portfolio.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_top_brokers)) {
			brokers.setVisibility(View.VISIBLE);
		} else {
			brokers.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_buy) && !mApp.isProUser()) {
			mApp.isAdsRemoved();
		}
		removeAds.setVisibility(View.GONE);

		if (meta.existMmt(R.string.mmt_webinars)) {
			webinars.setVisibility(View.VISIBLE);
		} else {
			webinars.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_currency)) {
			currencyConverter.setVisibility(View.VISIBLE);
		} else {
			currencyConverter.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_notification)) {
			notificationCenter.setVisibility(View.VISIBLE);
		} else {
			notificationCenter.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_videos)) {
			videos.setVisibility(View.VISIBLE);
		} else {
			videos.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_saved_items)) {
			savedItems.setVisibility(View.VISIBLE);
		} else {
			savedItems.setVisibility(View.GONE);

		}

		if (meta.existMmt(R.string.mmt_trending_stocks)) {
			welvoRo.setVisibility(View.VISIBLE);
		} else {
			welvoRo.setVisibility(View.GONE);

		}

		if (meta.existMmt(R.string.mmt_fed_rate_monitor)) {
			frmTool.setVisibility(View.VISIBLE);
		} else {
			frmTool.setVisibility(View.GONE);

		}

		if (meta.existMmt(R.string.mmt_stocks)) {
			stocks.setVisibility(View.VISIBLE);
		} else {
			stocks.setVisibility(View.GONE);

		}

		if (meta.existMmt(R.string.mmt_stock_screener)) {
			zennoTec.setVisibility(View.VISIBLE);
		} else {
			zennoTec.setVisibility(View.GONE);

		}

		if (meta.existMmt(R.string.mmt_crypto_currency)) {
			cryptoButton.setVisibility(View.VISIBLE);
		} else {
			cryptoButton.setVisibility(View.GONE);

		}

		// The ICO calendar row needs both its MMT key and a non-restricted build; failing either
		// condition hides it.
		if (meta.existMmt(R.string.mmt_ico_calendar) && !AppUtils.isRestrictedBuild()) {
			icoCalendar.setVisibility(View.VISIBLE);
		} else {
			icoCalendar.setVisibility(View.GONE);

		}

		if (meta.existMmt(R.string.mmt_sentiments)) {
			sentiments.setVisibility(View.VISIBLE);
		} else {
			sentiments.setVisibility(View.GONE);
		}


		
		// The content category header is hidden only when all four of its rows (webinars,
		// analysis, news and videos) are gone. It is never set back to VISIBLE here, so when any
		// of those rows shows, the header keeps whatever visibility it already had.
		if (webinars.getVisibility() == View.GONE && analysis.getVisibility() == View.GONE && news.getVisibility() == View.GONE && videos.getVisibility() == View.GONE) {
			contentCategory.setVisibility(View.GONE);
		}
	}

	/**
	 * Central router for the content area. After the guard it adjusts drawer and banner state,
	 * closes the drawer, stops the alerts service and decides whether the request differs from
	 * what is shown. It then either forwards the screen tag to an existing container fragment or
	 * builds a new fragment and records it for R.id.fragment_container. Callers include onClick,
	 * showNotificationCenterFragment, showPreviousFragment, the sign-out dialog, and this method
	 * itself for the stocks shortcut.
	 */
	public void showOtherFragment(final TabletFragmentTagEnum fragmentType, Bundle bundle) {

		// When the fragment is detached or no type is given, the three conditions are stored as
		// Crashlytics keys and a bare exception is logged so the state appears in crash reports.
		// The request is then dropped without any UI change.
		if (!isAttached || !isAdded() || fragmentType == null) {
			Crashlytics.setBool("isAttached", isAttached);
			Crashlytics.setBool("isAdded", isAdded());
			Crashlytics.setBool("fragmentType_null", ( fragmentType == null ));
			Crashlytics.logException(new Exception());
			return;
		}

		// Both calls run before setCurrentFragmentTag below, so they work on the tag being left.
		// The drawer and ad banner are set up for that screen, and the widget extra is removed
		// when leaving the portfolio screen.
		showHideDrawer();
		removeWidgetExtra(fragmentType);

		// The keyboard is hidden only on the live tablet activity, which is the activity the casts
		// further down also assume.
		if (getActivity() instanceof LiveActivityTablet){
			AppUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
		}
		closeDrawer();

		boolean isReplaced = false;
		CalendarFragmentTag screenType = null;

		if(bundle != null){
			// SCREEN_TAG names the inner screen a container should show. A bundle without it
			// leaves screenType null, which the container cases treat as no inner screen
			// requested.
			screenType = (CalendarFragmentTag) bundle.getSerializable("SCREEN_TAG");
		}

		// True only when the bundle holds an item_id other than -1. For example, item_id 42 gives
		// true, while a missing key returns the default -1 and gives false. The container cases
		// use this to switch to the item's detail screen.
		boolean goToItemIDTag = (bundle != null && bundle.getLong("item_id", -1L) != -1L) ? true  : false;

		/**
		 * Stop Alert Service
		 */
		if(mApp.isLoggedIn() && AppUtils.alertsServiceRunning) {
			// A logged-in user's running alerts service is stopped on every request that passes
			// the guard. The three static flags in AppUtils are reset together so other code sees
			// one consistent stopped state.
			getActivity().stopService(new Intent(getActivity(), AlertsService.class));
			AppUtils.alertsServiceRunning = false;
			AppUtils.alertsServiceBound = false;
			AppUtils.alertsServicePending = false;
		}

		// The request is processed in any of these cases: it is the first one; it differs from
		// what is shown; it asks for an instrument or article detail screen; or it targets
		// markets. For example, a NEWS_CONTAINER call with SCREEN_TAG NEWS_PAGER_FRAGMENT, made
		// while the news container already shows that inner screen, makes isSameFragment true.
		// None of the other terms hold, so nothing at all happens.
		if (isFirst || !isSameFragment(screenType, fragmentType) || screenType == CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG
				|| screenType == CalendarFragmentTag.NEWS_ARTICLE_FRAGMENT_TAG || screenType == CalendarFragmentTag.ANALYSIS_ARTICLE_FRAGMENT_TAG || fragmentType == TabletFragmentTagEnum.MARKETS_CONTAINER
				|| fragmentType == TabletFragmentTagEnum.MARKETS_FRAGMENT_TAG_STRAIGHT_TO_STOCKS_TAB) {

			isFirst = false;
			// The returned value is true when the tag differs from the previous one. The container
			// cases below use it to build a fresh container instead of reusing the one found by
			// tag.
			boolean isSameFragment = setCurrentFragmentTag(fragmentType);

			// The fragment in R.id.drawerLayout is hidden for the webinars list and for a webinar
			// item. It is shown for every other screen type, including null.
			Fragment drawerFragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.drawerLayout);
			if (drawerFragment != null){
				if (screenType == CalendarFragmentTag.WEBINARS || screenType == CalendarFragmentTag.WEBINAR_ITEM) {
					showHideFragment(drawerFragment, false);
				} else {
					showHideFragment(drawerFragment, true);
				}
			}

			// One transaction is begun for every request that gets this far, but it is only used
			// at the end, when a newly built fragment must be placed.
			FragmentManager fm = getActivity().getSupportFragmentManager();			
			FragmentTransaction ft = fm.beginTransaction();

			TabletFragmentTagEnum newTabletFragmentTag = null;
			Fragment newFragment = null;

			switch (fragmentType) {
			case SEARCH_FRAGMENT_TAG:
				newFragment = new SearchFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.SEARCH_FRAGMENT_TAG;
				break;
			case NOTIFICATION_PREFERENCE_FRAGMENT_TAG :
				newFragment = new NotificationSettingsFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.NOTIFICATION_PREFERENCE_FRAGMENT_TAG;
				break;
			case LANGUAGE_PREFERENCE_FRAGMENT_TAG :
				newFragment = new LanguagePreferenceFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.LANGUAGE_PREFERENCE_FRAGMENT_TAG;
				break;
			case MARKETS_PAGER_SETTINGS :
				newFragment = new MarketsPagerPreferenceFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.MARKETS_PAGER_SETTINGS;
				break;
			case PORTFOLIO_LANDING_SETTINGS :
				newFragment = new PortfolioLandingPreferenceFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.PORTFOLIO_LANDING_SETTINGS;
				break;
			case EXTERNAL_ARTICLE_FRAGMENT_TAG :
				newFragment = new ExternalArticleFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.EXTERNAL_ARTICLE_FRAGMENT_TAG;
				break;
			case PHONE_OR_EMAIL_VERIFICATION:
			    // This case reads the bundle without a null check, so callers must pass a bundle
			    // containing nextAction. The value email_verification selects mode 2; any other
			    // value selects mode 1.
			    newFragment = PhoneOrEmailVerificationFragment.newInstance(bundle.getString("nextAction").equals("email_verification") ? 2 : 1);
                newTabletFragmentTag = TabletFragmentTagEnum.PHONE_OR_EMAIL_VERIFICATION;
				break;
			case EDIT_ALERT_FRAGMENT:
				newFragment = new EditAlertFragment();
				// needShowDelete defaults to false. INTENT_FROM_WHERE defaults to -1, so
				// setFromWhere is only called when the caller stored a value of 0 or more.
				if (bundle != null) {
					((EditAlertFragment) newFragment).showDelete = bundle.getBoolean("needShowDelete", false);
					if (bundle.getInt("INTENT_FROM_WHERE", -1) >= 0) {
						((EditAlertFragment) newFragment).setFromWhere(bundle.getInt("INTENT_FROM_WHERE"));
					}
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.EDIT_ALERT_FRAGMENT;
				break;	
			case CREATE_ALERT_FRAGMENT:
				newFragment = new AddAlertFragment();
				if (bundle != null) {
					if (bundle.getInt("INTENT_FROM_WHERE", -1) >= 0) {
						((AddAlertFragment) newFragment).setFromWhere(bundle.getInt("INTENT_FROM_WHERE"));
					}
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.CREATE_ALERT_FRAGMENT;
				break;
			case RATEUS_BUTTON_TAG:
				// Rate-us opens outside the app and sends an analytics event. Both locals end
				// null, so the recording step at the end is skipped.
				AppUtils.openRateUs(getActivity());
				AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
				tracker.setCategory(getString(R.string.analytics_event_rateus));
				tracker.setAction(getString(R.string.analytics_event_rateus_side_menu));
				tracker.sendEvent();
				newFragment = null;
				newTabletFragmentTag = null;
				break;
				/*
				 * Money Markets
				 */
			case MARKETS_CONTAINER:
				// An existing markets container is found by the enum name used as its fragment
				// tag. A new one is built when none exists or when the current tag has just
				// changed. Otherwise the request goes to the existing one and no transaction is
				// made.
				newFragment = fm.findFragmentByTag(TabletFragmentTagEnum.MARKETS_CONTAINER.name());
				if (newFragment == null || isSameFragment) {
					newFragment = new MarketsContainerFragment();
					if (bundle != null) {
						// SCREEN_TAG is written back into the same bundle so the new container
						// receives its inner screen as an argument. Without a bundle, the
						// container is created without arguments.
						bundle.putSerializable("SCREEN_TAG", screenType);
						newFragment.setArguments(bundle);
					}
				} else {
					/**
					 * an item id opens the instrument screen
					 */
					if (goToItemIDTag) {
						// An item id overrides whatever screen type was requested, so the existing
						// container opens the instrument screen for that item.
						screenType = CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG;
					}

					/**
					 * if this is set to true the fragment will not replace
					 */
					if (getCurrentFragment() instanceof MarketsFragment && (screenType == null
							|| screenType == CalendarFragmentTag.MARKETS_QUOTES_LIST_FRAGMENT)) {
						// This branch is taken when a MarketsFragment is visible and either no
						// screen type or the quotes list is requested. The visible pager changes
						// page instead of being replaced. screen_id defaults to 1 when there is no
						// bundle or no key.
						int screenId = 1;
						if (bundle != null) {
							screenId = bundle.getInt("screen_id", 1);
						}
						((MarketsFragment) getCurrentFragment()).showScreen(screenId);
					} else {
						// Any other screen type goes to the container. For a null type,
						// openFragmentInContainer does nothing, so the existing container stays as
						// it is.
						openFragmentInContainer(screenType, newFragment, bundle);
					}
					// This is set whichever branch ran, so the step at the end does not place the
					// existing container a second time.
					isReplaced = true;
				}

				newTabletFragmentTag = TabletFragmentTagEnum.MARKETS_CONTAINER;
				break;
			case REMOVEADS_FRAGMENT_TAG:
				newFragment = new RemoveAdsFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.REMOVEADS_FRAGMENT_TAG;
				break;
			case PRIVACY_FRAGMENT_TAG:
				newFragment = new DisclaimerPrivacyFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.PRIVACY_FRAGMENT_TAG;
				break;
			case MARKETS_FRAGMENT_TAG_STRAIGHT_TO_STOCKS_TAB:
				if (bundle == null) {
					bundle = new Bundle();
				}
				// The stocks shortcut rewrites itself as a markets request: it stores the stocks
				// screen id and calls this method again with MARKETS_CONTAINER. Its own locals
				// stay null, so nothing more happens here. Traced from the stocks row: this call
				// sets the current tag to the shortcut tag. The nested call then sees
				// MARKETS_CONTAINER as a change, so it builds a new MarketsContainerFragment whose
				// arguments carry screen_id and a null SCREEN_TAG.
				bundle.putInt("screen_id", ScreenType.MARKETS_STOCKS.getScreenId());
				showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, bundle);
				newFragment = null;
				newTabletFragmentTag = null;
				break;
			case CALENDAR_CONTAINER:
				// The calendar container uses the same reuse rule as markets. Here an item id
				// opens the economic event screen inside the existing calendar container.
				newFragment = fm.findFragmentByTag(TabletFragmentTagEnum.CALENDAR_CONTAINER.name());
				if (newFragment == null || isSameFragment) {
					newFragment = new CalendarContainerFragment();
					if (bundle != null) {
						bundle.putSerializable("SCREEN_TAG", screenType);
						newFragment.setArguments(bundle);
					}
				} else {
					if(goToItemIDTag){
						screenType = CalendarFragmentTag.CALENDAR_ECONOMIC_EVENT_FRAGMENT_TAG;
					}

					openFragmentInContainer(screenType, newFragment, bundle);

					/**
					 * if this is set to true the fragment will not replace
					 */

					isReplaced = true;
				}
				newTabletFragmentTag = TabletFragmentTagEnum.CALENDAR_CONTAINER;
				break;
			case FILTER_IMPORTANCES_FRAGMENT_TAG:
				newFragment = new EconomicFilterImportancesFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.FILTER_IMPORTANCES_FRAGMENT_TAG;
				break;
			case FILTER_COUNTRIES_FRAGMENT_TAG:
				// The economic countries filter is the default. A bundle with isFromEarning true
				// swaps in the earnings variant before the arguments are set; without a bundle the
				// economic filter is kept.
				newFragment = new EconomicFilterCountriesFragment();
				if (bundle != null) {
					if (bundle.getBoolean("isFromEarning", false)) {
						newFragment = new EarningsFilterCountriesFragment();
					}
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.FILTER_COUNTRIES_FRAGMENT_TAG;
				break;
			case EARNINGS_FILTERS_FRAGMENT:
				newFragment = new EarningsCalendarFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.EARNINGS_FILTERS_FRAGMENT;
				break;
			case ECONOMIC_FILTERS_FRAGMENT:
				newFragment = new GarraDexFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.ECONOMIC_FILTERS_FRAGMENT;
				break;
			case NEWS_CONTAINER:
				// The news container is reused on the same terms as markets; an item id here opens
				// the article screen.
				newFragment = fm.findFragmentByTag(TabletFragmentTagEnum.NEWS_CONTAINER.name());
				if (newFragment == null || isSameFragment) {
					newFragment = new NewsContainerFragment();
					if (bundle != null) {
						bundle.putSerializable("SCREEN_TAG", screenType);
						newFragment.setArguments(bundle);
					}
				} else {
					if(goToItemIDTag){
						screenType = CalendarFragmentTag.NEWS_ARTICLE_FRAGMENT_TAG;
					}
					openFragmentInContainer(screenType, newFragment, bundle);
					isReplaced = true;
				}
				newTabletFragmentTag = TabletFragmentTagEnum.NEWS_CONTAINER;
				break;
			case PORTFOLIO_FRAGMENT_TAG:
				// Unlike the other containers, the portfolio case reuses an existing instance
				// whether or not the tag changed. It leaves isReplaced false, so the step at the
				// end still runs with that same instance.
				newFragment = fm.findFragmentByTag(TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG.name());
				if (newFragment == null) {
					newFragment = new PortfolioFragment();
					if (bundle != null) {
						newFragment.setArguments(bundle);
					}
				} else {
					// Only a bundle with SHOULD_PASS_TO_CONTAINER true forwards its SCREEN_TAG to
					// the existing portfolio fragment. Other bundles are not looked at here.
					if (bundle != null && bundle.getBoolean("SHOULD_PASS_TO_CONTAINER",false)) {
						CalendarFragmentTag tag = (CalendarFragmentTag) bundle.getSerializable("SCREEN_TAG");
						((PortfolioFragment) newFragment).showOtherFragment(tag, bundle);
					}
				}
				newTabletFragmentTag = TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG;
				break;
			case ADD_PORTFOLIO_FRAGMENT:
				newFragment = new AddPortfolioFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.ADD_PORTFOLIO_FRAGMENT;
				break;
			case ADD_POSITION_FRAGMENT:
				newFragment = new AddPositionFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.ADD_POSITION_FRAGMENT;
				break;

			case ADD_ECONOMIC_ALERT_FRAGMENT:
				newFragment = new AddEconomicAlertFragment();
				// The current content fragment, as returned by getFragment, becomes the target of
				// the new alert screen with request code 123. This happens before the new fragment
				// is recorded, so it still names the screen being left.
				newFragment.setTargetFragment(getFragment(), 123);
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.ADD_ECONOMIC_ALERT_FRAGMENT;
				break;
			case CALENDAR_SOURCE_OF_REPORT_URL:
				newFragment = new SourceOfReportFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.CALENDAR_SOURCE_OF_REPORT_URL;
				break;
			case SETTINGS_FRAGMENT_TAG:
				newFragment = new SettingsFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.SETTINGS_FRAGMENT_TAG;
				break;
			case FEEDBACK_FRAGMENT:
				newFragment = new FeedbackFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.FEEDBACK_FRAGMENT;
				break;
			case PASSWORD_RECEIVED_FRAGMENT:
				newFragment = new NewPasswordFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.PASSWORD_RECEIVED_FRAGMENT;
				break;
			case FORGOT_PASSWORD_FRAGMENT:
				newFragment = new ForgotPasswordFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.FORGOT_PASSWORD_FRAGMENT;
				break;
			case LOGIN_FRAGMENT_TAG:
				newFragment = new SignInFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG;
				break;
			case SEARCH_ECONOMIC_EVENT:

				AnalyticsTracker tracker1 = new AnalyticsTracker(getActivity());
				tracker1.setCategory(getString(R.string.analytics_event_calendar));
				tracker1.setAction(getString(R.string.analytics_event_calendar_economic_event));
				tracker1.setLabel(getString(R.string.analytics_event_calendar_economic_event_taponmagnifyingglass));
				tracker1.sendEvent();
				
				
				newFragment = ObvaLixFragment.newInstance(true);
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.SEARCH_ECONOMIC_EVENT;
				break;
			case SEARCH_AUTHOR:
				newFragment = AuthorSearchFragment.newInstance(true);
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.SEARCH_AUTHOR;
				break;
			case WIDGET_SETTINGS_FRAGMENT_TAG:
				newFragment = new WidgetSettingsFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.WIDGET_SETTINGS_FRAGMENT_TAG;
				break;
			case ALERT_FEED_FILTER_TAG:
				newFragment = new AlertsFeedFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.ALERT_FEED_FILTER_TAG;
				break;
			case COMMENTS_FRAGMENT:
				// Without a bundle this case leaves both locals null, so nothing is shown. Values
				// are read from the nested COMMENTS_ARTICLE_BUNDLE when present, and otherwise
				// from the bundle itself.
				if(bundle != null){

					Bundle args;

					if(bundle.getBundle("COMMENTS_ARTICLE_BUNDLE") != null){
						args = bundle.getBundle("COMMENTS_ARTICLE_BUNDLE");
					}else{
						args = bundle;
					}

					// A missing item id or article screen id becomes -1. A missing comments_type
					// reads as 0 before CommentsTypeEnum.getByCode converts it.
					long itemId = args.getLong("COMMENT_ARTICLE_ITEM_ID", -1L);
					int commentsType = args.getInt("comments_type");
					String title = args.getString("COMMENT_ARTICLE_ITEM_TITLE");
					String subTitle = args.getString("COMMENT_ARTICLE_ITEM_SUB_TITLE");
					String commentsInstrumentType = args.getString("instrument_type");
					String commentsArticleType = args.getString("ARTICLE_TYPE");
					boolean isVideoArticle = args.getBoolean("IS_VIDEO_ARTICLE");
					String commentsParentId = args.getString(IntentKeys.COMMENTS_PARENT_ID);
					int screenId = args.getInt(IntentKeys.ARTICLE_SCREEN_ID, -1);

					newFragment = CommentArticleFragment.newInstance(itemId, CommentsTypeEnum.getByCode(commentsType), title, subTitle, commentsInstrumentType, commentsArticleType, 
							isVideoArticle, commentsParentId, screenId);
					newTabletFragmentTag = TabletFragmentTagEnum.COMMENTS_FRAGMENT;
				}
				break;
			
			case REPLIES_FRAGMENT_TAG:
				// Replies and saved-item comments also need a bundle; a null one leaves the locals
				// null and nothing is recorded.
				if (bundle != null) {
					newFragment = RepliesFragment.newInstance(bundle);
					newTabletFragmentTag = TabletFragmentTagEnum.REPLIES_FRAGMENT_TAG;
				}
				break;

			case SAVED_ITEMS_FILTER_FRAGMENT_TAG:
				newFragment = new SavedItemsFilterFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.SAVED_ITEMS_FILTER_FRAGMENT_TAG;
				break;

			case SAVED_ITEM_COMMENT_FRAGMENT_TAG:
				if (bundle != null) {
					// getLong and getInt here use their zero defaults, so a missing item_id passes
					// 0.
					newFragment = SavedItemsCommentsFragment.newInstance(bundle.getLong("item_id"), bundle.getInt(IntentKeys.ARTICLE_SCREEN_ID));
					newTabletFragmentTag = TabletFragmentTagEnum.SAVED_ITEM_COMMENT_FRAGMENT_TAG;
				}
				break;

			case GENERAL_CONTAINER:
				newFragment = fm.findFragmentByTag(TabletFragmentTagEnum.GENERAL_CONTAINER.name());
				if (newFragment == null || isSameFragment) {
					newFragment = new GeneralContainerFragment();
					// screenType can only be non-null when a bundle was passed: it is read from
					// the bundle, and this case never assigns it. Writing into the bundle is
					// therefore reached only with a bundle present. A general container built
					// without a screen type gets no arguments.
					if (screenType != null) {
						bundle.putSerializable("SCREEN_TAG", screenType);
						newFragment.setArguments(bundle);
					}
				} else {
					openFragmentInContainer(screenType, newFragment, bundle);
					isReplaced = true;
				}

				newTabletFragmentTag = TabletFragmentTagEnum.GENERAL_CONTAINER;
				break;

			case CRYPTO_CONTAINER:
				newFragment = fm.findFragmentByTag(TabletFragmentTagEnum.CRYPTO_CONTAINER.name());
				if (newFragment == null || isSameFragment) {
					// The crypto container follows the same reuse and argument rules as the
					// general container.
					newFragment = new CryptoContainer();
					if (screenType != null) {
						bundle.putSerializable("SCREEN_TAG", screenType);
						newFragment.setArguments(bundle);
					}
				} else {
					openFragmentInContainer(screenType, newFragment, bundle);
					isReplaced = true;
				}

				newTabletFragmentTag = TabletFragmentTagEnum.CRYPTO_CONTAINER;
				break;

			case WEBINAR_ACTIVE_CONSENT_TAG:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.GONE);
				((BaseActivity) getActivity()).handleBannerView();
				if (bundle != null) {
					newFragment = WebinarActiveConsentFragment.newInstance((Webinar) bundle.getParcelable("WEBINARS_DATA"), bundle.getBoolean("NEED_VERIFY_PHONE", false));
					newTabletFragmentTag = TabletFragmentTagEnum.WEBINAR_ACTIVE_CONSENT_TAG;
				}
				break;
				
			case CRYPTO_CURRENCY_FRAGMENT:
				newFragment = new CryptoCurrencyFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.CRYPTO_CURRENCY_FRAGMENT;
				break;

			case ICO_FILTER_FRAGMENT:
				newFragment = new IcoFilterFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.ICO_FILTER_FRAGMENT;
				break;

			case ICO_LIST_FILTER_FRAGMENT:
				newFragment = new IcoFilterCustomListFragment();
				if (bundle != null) {
					newFragment.setArguments(bundle);
				}
				newTabletFragmentTag = TabletFragmentTagEnum.ICO_LIST_FILTER_FRAGMENT;
				break;

			// Tags not listed above leave both locals null, so the request changes only the state
			// set before the switch.
			default:
				break;
			}

			// Both values must be set for anything to be recorded. The cached fragment and the
			// current tag are updated even when an existing container was reused, so getFragment
			// and showHideDrawer see the container afterwards.
			if ((newFragment != null) && (newTabletFragmentTag != null)) {
				setFragment(newFragment);
				setCurrentFragmentTag(newTabletFragmentTag);

				if (!isReplaced) {
					// The requested enum name is used both as the fragment tag and as the argument
					// to ft.a; for every case that reaches this point it equals
					// newTabletFragmentTag. The container cases and showPreviousFragment look
					// fragments up by these names.
					ft.b(R.id.fragment_container, newFragment, newTabletFragmentTag.name());
					ft.a(fragmentType.name());
					ft.b();
				}
			}
		}
	}


	/**
	 * Acts only when the activity was started with FROM_WIDGET_KEY true. When the screen being
	 * left is the portfolio and the new one is not, WIDGET_SCREEN_ENTERY is removed from the
	 * activity's intent, so it no longer reads true.
	 */
	private void removeWidgetExtra(final TabletFragmentTagEnum fragmentType) {

		// to remove extra that was put from widget
		if (getActivity() == null || getActivity().getIntent() == null || !getActivity().getIntent().getBooleanExtra("FROM_WIDGET_KEY", false)) {
			return;
		}

		if (currentFragmentTag == TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG && fragmentType != TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG) {

			if (getActivity().getIntent().getBooleanExtra("WIDGET_SCREEN_ENTERY", false)){
				getActivity().getIntent().removeExtra("WIDGET_SCREEN_ENTERY");
			}
		}
	}

	private void initButtonsListeners() {

		/**
		 * listen to all menu buttons
		 */
		markets.setOnClickListener(this);
		// Every row shares this fragment as its listener; onClick tells them apart by view id.
		stocks.setOnClickListener(this);
		news.setOnClickListener(this);
		videos.setOnClickListener(this);
		calendars.setOnClickListener(this);
		icoCalendar.setOnClickListener(this);
		portfolio.setOnClickListener(this);
		analysis.setOnClickListener(this);
		brokers.setOnClickListener(this);
		webinars.setOnClickListener(this);
		settings.setOnClickListener(this);
		privacy.setOnClickListener(this);
		feedback.setOnClickListener(this);
		cryptoButton.setOnClickListener(this);
		sentiments.setOnClickListener(this);
		signoutButton.setOnClickListener(this);
		currencyConverter.setOnClickListener(this);
		frmTool.setOnClickListener(this);
		notificationCenter.setOnClickListener(this);
		savedItems.setOnClickListener(this);
		welvoRo.setOnClickListener(this);
		zennoTec.setOnClickListener(this);
		rateUs.setOnClickListener(this);
		invite.setOnClickListener(this);
		removeAds.setOnClickListener(this);
		signUpButton.setOnClickListener(this);
		signInButton.setOnClickListener(this);
		
		// The flag is clickable only when more than one language is configured; with a single
		// language, tapping it does nothing.
		if (meta.langauges.size() > 1) {
			languagePrefsFlag.setOnClickListener(this);
		}

		if (AppUtils.isRestrictedBuild()) {
			// Restricted builds hide the rate-us row. checkMMTs has no rule for that row, so this
			// setting stands.
			rateUs.setVisibility(View.GONE);
		}


		if (!mApp.isAdsRemoved() && !mApp.isProUser()) {
			boolean removeAdsDisabled = AppUtils.removeAdsDisabled;
		}
		removeAds.setVisibility(View.GONE);
		handleSignOutButton();
		// The counter views are found here rather than in initUI. setUserLoggedIn uses
		// alertFeedCounterBtn, so it must not be called before these two assignments; here it is
		// called at the end of this method.
		alertFeedCounterBtn = (RelativeLayout) rootView.findViewById(R.id.alert_cnt_btn);
		alertCountView = (Button) rootView.findViewById(R.id.alert_counter_button);
		alertFeedCounterBtn.setVisibility(View.VISIBLE);
		if (mApp.isLoggedIn() && mApp.getAlertsFeedCount() > 0) {
			// The count label is capped: 150 alerts show 99+, and 7 show 7. updateAlertFeedCounter
			// repeats the same rule.
			alertCountView.setText(mApp.getAlertsFeedCount() > 99 ? "99+" : mApp.getAlertsFeedCount() + "");
			setAlertCircleAndText(alertCountView);
			alertCountView.setVisibility(View.VISIBLE);
		} else {
			alertCountView.setVisibility(View.GONE);
		}
		alertCountView.setOnClickListener(this);
		alertFeedCounterBtn.setOnClickListener(this);
		// In a managed-login build where login is managed, the whole sign-in and sign-up area is
		// hidden.
		if (AppUtils.isManagedLoginBuild() && AppUtils.isLoginManaged(mApp)){
			signInLayout.setVisibility(View.GONE);
		}

		// The login header is applied last, so its sign-out visibility overrides the one set by
		// handleSignOutButton.
		setUserLoggedIn(mApp.isLoggedIn());
	}

	/**
	 * In a managed-login build the sign-out row is hidden only when there is no valid token and
	 * login is managed; in every other case it is shown. In other builds it is shown for a
	 * logged-in user and otherwise left as it was.
	 */
	private void handleSignOutButton(){
		if (AppUtils.isManagedLoginBuild()){
			if (!mApp.hasValidToken() && AppUtils.isLoginManaged(mApp)){
				signoutButton.setVisibility(View.GONE);
			}else{
				signoutButton.setVisibility(View.VISIBLE);
			}
		}else{
			if (mApp.isLoggedIn()){
				signoutButton.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Forwards an inner screen tag to a container fragment. A null tag, or a fragment that is not
	 * a ContainerFragment, makes this a no-op, so callers can pass whatever findFragmentByTag
	 * returned.
	 */
	public void openFragmentInContainer(CalendarFragmentTag fragmentType, Fragment containerFragment, Bundle bundle) {

		// only a container fragment can open an inner fragment
		if (fragmentType != null && containerFragment instanceof ContainerFragment) {
			((ContainerFragment) containerFragment).showOtherFragment(fragmentType, bundle);
		}
	}

	/**
	 * Acts only in the two mismatched cases: a hidden fragment asked to show, or a visible one
	 * asked to hide. In the show case the activity's ad banner is also made visible, which
	 * requires the live tablet activity. When the states already match, the transaction carries no
	 * change.
	 */
	private void showHideFragment(Fragment fragment, boolean show){
		FragmentManager fm = getActivity().getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		if (fragment.isHidden()){
			if (show){
				ft.e(fragment);
				((LiveActivityTablet)getActivity()).setVisibilityAdBanner(View.VISIBLE, 0);
			}
		}else{
			if (!show){
				ft.c(fragment);
			}
		}

		ft.b();
	}

	/**
	 * Refreshes the counter badge from mApp; a count of 0 or less hides it. A
	 * NullPointerException, for example from a view that is not assigned yet, is printed and
	 * swallowed.
	 */
	public void updateAlertFeedCounter() {
		try {
			if (mApp != null && mApp.getAlertsFeedCount() > 0) {
				alertCountView.setText(mApp.getAlertsFeedCount() > 99 ? "99+" : mApp.getAlertsFeedCount() + "");
				setAlertCircleAndText(alertCountView);
				alertCountView.setVisibility(View.VISIBLE);
			} else {
				alertCountView.setVisibility(View.GONE);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sizes the badge to its label. Over 99 alerts, when the label is 99+, it becomes 18dp square
	 * with a 2dp top margin; otherwise it is 12dp square with a 5dp top margin. The left margin is
	 * 22dp in both cases, and the else-if covers every remaining count, so one branch always runs.
	 */
	private void setAlertCircleAndText(Button alertCountView) {
		if (mApp.getAlertsFeedCount() > 99) {

			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) alertCountView.getLayoutParams();

			lp.width = (AppUtils.dpToPx(getActivity(), 18.0f));
			lp.height = AppUtils.dpToPx(getActivity(), 18.0f);
			lp.setMargins(AppUtils.dpToPx(getActivity(), 22.0f), AppUtils.dpToPx(getActivity(), 2.0f), 0,
					0);

			alertCountView.setLayoutParams(lp);
		} else if (mApp.getAlertsFeedCount() < 100) {
			RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) alertCountView.getLayoutParams();

			lp.width = (AppUtils.dpToPx(getActivity(), 12.0f));
			lp.height = AppUtils.dpToPx(getActivity(), 12.0f);
			lp.setMargins(AppUtils.dpToPx(getActivity(), 22.0f), AppUtils.dpToPx(getActivity(), 5.0f), 0,
					0);

			alertCountView.setLayoutParams(lp);

		}

	}


	/**
	 * checks if a fragment with the same TAG is already displayed
	 * 
	 * @param fragmentType
	 *            - The screen TAG inside a container
	 * @param tabletFragmentType
	 *            - The fragment TAG
	 */
	private boolean isSameFragment(CalendarFragmentTag fragmentType, TabletFragmentTagEnum tabletFragmentType) {

		// Answers whether the requested screen is already showing. With nothing in
		// R.id.fragment_container the answer is false. For a container, its current inner screen
		// is compared with the requested screen tag, and a null inner tag gives false. For any
		// other fragment, its tag is compared with the enum name.
		Fragment currentFragment = getFragmentManager().findFragmentById(R.id.fragment_container);
		if (currentFragment == null){
			return false;
		}
		if (currentFragment instanceof ContainerFragment) {
			CalendarFragmentTag currTag = ((ContainerFragment) getFragment()).getCurrentFragmentEnum();
			return (currTag != null) ? currTag.equals( fragmentType )  : false;
		} else {
			return currentFragment.getTag().equals(tabletFragmentType.name());
		}
	}

	/**
	 * Closes the drawer fragment only when it exists, is visible and is open. Any exception, such
	 * as one from a null activity, is logged to Crashlytics along with whether the activity was
	 * null, and is otherwise ignored.
	 */
	private void closeDrawer() {
		try {
			DrawerFragment drawerFragment = (DrawerFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.tag_drawer_fragment));

			if(drawerFragment != null && drawerFragment.isVisible() && drawerFragment.isDrawerOpen()){
				drawerFragment.closeDrawer();
			}
		} catch (Exception e) {
			e.printStackTrace();
			Crashlytics.setBool("getActivity is null", getActivity()==null);
			Crashlytics.logException(e);
		}
	}

	/**
	 * Rebuilds the login header. In a managed-login build, a user without a valid token is shown
	 * as logged out even when isLogged is true.
	 */
	public void setUserLoggedIn(boolean isLogged) {
		// The default avatar is set first, so a previous user's picture never remains when the new
		// state has no image URL.
		Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.icn_avatar);
		loginImage.setImageBitmap(bmp);
		
		if ((AppUtils.isManagedLoginBuild() && !mApp.hasValidToken()) ? false : isLogged){
			loginName.setVisibility(View.VISIBLE);
			signoutButton.setVisibility(View.VISIBLE);
			signUp.setVisibility(View.GONE);
			signIn.setVisibility(View.GONE);
			loginImage.setVisibility(View.VISIBLE);
			// The counter refresh relies on alertCountView, which initButtonsListeners assigns
			// before its first call here.
			alertFeedCounterBtn.setVisibility(View.VISIBLE);
			updateAlertFeedCounter();
			User mUser = mApp.getUser();
			// The shown name is the first and last name joined by one space, and it needs a
			// non-null user from mApp.
			loginName.setText(mUser.firstName + " " + mUser.lastName);
			int networkId = mUser.networkId;
			// A network id of 0 means no social login, and the social badge is left as it is.
			// Facebook and Google get their badge; other networks leave it unchanged.
			if (networkId != 0) {
				switch (SocialNetworksEnum.getByCode(networkId)) {
				case FACEBOOK:
					loginImageSocial.setVisibility(View.VISIBLE);
					loginImageSocial.setImageResource(R.drawable.avatar_fb);
					break;
				case GOOGLE:
					loginImageSocial.setVisibility(View.VISIBLE);
					loginImageSocial.setImageResource(R.drawable.avatar_go);
					break;
				default:
					break;
				}
			}

			// A remote avatar is requested only for a non-empty URL; otherwise the default avatar
			// set above stays.
			if (!TextUtils.isEmpty(mUser.imageUrl)) {
				loadImage(loginImage, mUser.imageUrl);
			}

		} else {
			loginImageSocial.setVisibility(View.GONE);
			loginName.setVisibility(View.GONE);
			signoutButton.setVisibility(View.GONE);
			signUp.setVisibility(View.VISIBLE);
			signIn.setVisibility(View.VISIBLE);
			loginImage.setVisibility(View.GONE);
			// In the logged-out state only the badge is hidden; alertFeedCounterBtn keeps its
			// current visibility.
			alertCountView.setVisibility(View.GONE);
		}
		if (!mApp.isAdsRemoved() && !mApp.isProUser() && !AppUtils.removeAdsDisabled) {
			removeAds.setVisibility(View.GONE);
		}else{
			removeAds.setVisibility(View.GONE);
		}
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Returns the cached fragment, falling back to whatever sits in R.id.fragment_container while
	 * the cache is null. An exception during that lookup, for example with no activity, is printed
	 * and null is returned.
	 */
	public Fragment getFragment() {
		if (fragment == null) {
			try {
				fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return fragment;
	}

	public Fragment getCurrentFragment() {
		// For a container, the inner fragment is returned, so callers can check for
		// MarketsFragment or read its tag; any other fragment is returned directly.
		if (getFragment() instanceof ContainerFragment) {
			return ((ContainerFragment) getFragment()).getCurrentFragment();
		} else {
			return getFragment();
		}

	}

	/**
	 * @return true if the tag differs from the previous one
	 */
	public boolean setCurrentFragmentTag(TabletFragmentTagEnum fragmentType) {
		// For example, moving from MARKETS_CONTAINER to NEWS_CONTAINER returns true, while setting
		// NEWS_CONTAINER twice returns false the second time. The field must not be null when this
		// runs, since equals is called on it.
		boolean currentFragmentChanged = !( currentFragmentTag.equals( fragmentType ) );
		this.currentFragmentTag = fragmentType;
		return currentFragmentChanged;
	}
	
	public TabletFragmentTagEnum getCurrentFragmentTag() {
		return this.currentFragmentTag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// The view is inflated once and kept in rootView. When the view is created again, the same
		// tree is returned and the setup steps below run on it again.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);
		}

		// For right-to-left languages the news categories start from the last index, so 6
		// categories give index 5; otherwise they start from 0.
		if (mApp.isRtl()) {
			AppUtils.newsCategoryStartIndex = (meta.sNewsCategories.size() - 1);
		} else {
			AppUtils.newsCategoryStartIndex = 0;
		}
		/**
		 * init all UI elements
		 */
		initUI();

		/**
		 * init all click listeners
		 */
		initButtonsListeners();

		// This runs last because it reads the row fields found in initUI and decides the final
		// visibility of each row after the listeners are attached.
		checkMMTs();

		return rootView;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// A fixed key and value are added before the superclass saves its own state, so the saved
		// bundle always holds at least one entry.
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The drawer is looked up once the activity exists and is kept in the public drawer field;
		// closeDrawer and showHideDrawer do their own lookups instead.
		drawer = (DrawerFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.tag_drawer_fragment));
	}

	@Override
	public void onClick(View v) {

		// Each case sets tag and fills bundle. Rows that handle everything themselves leave tag
		// null, and the shared step after the switch then does nothing. ls_flag marks rows whose
		// navigation skips the back-stack call before showOtherFragment.
		TabletFragmentTagEnum tag = null;
		boolean ls_flag = false;
		Bundle bundle = new Bundle();

		switch (v.getId()) {
		case R.id.signInMenuButton:
		case R.id.signUpMenuButton:
			int eventNameId = 0;
			((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);
			boolean isSignUp = false;
			int source = 0;
			// Sign-up and sign-in differ only in the analytics source and label and in the
			// LOGIN_OR_REGISTER flag passed to the login screen.
			if (v.getId() == R.id.signUpMenuButton) {
				source = R.string.analytics_sign_in_source_side_menu_sign_up;
				isSignUp = true;
				eventNameId = R.string.analytics_event_navigation_sidemenu_signup;
			} else {
				source = R.string.analytics_sign_in_source_side_menu_sign_in;
				eventNameId = R.string.analytics_event_navigation_sidemenu_signin;
			}
			
			// When the login screen is already current, the tap only switches it between sign-up
			// and sign-in mode through the cached fragment, then returns without navigating.
			if (getCurrentFragmentTag() == TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG){
				((SignInFragment)fragment).setSignUpMode(v.getId() == R.id.signUpMenuButton);
				return;
			}

			AppUtils.setSignInSource(mApp, getResources().getString(source));
			// Setting isFirst makes showOtherFragment skip its same-screen check, so the login
			// screen is built even if its tag is already current.
			this.isFirst = true;
			bundle.putBoolean(IntentKeys.LOGIN_OR_REGISTER, isSignUp);
			AnalyticsTracker trackerLogin = new AnalyticsTracker(getActivity());
			trackerLogin.setCategory(getString(R.string.analytics_event_navigation));
			trackerLogin.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerLogin.setLabel(getString(eventNameId));
			trackerLogin.sendEvent();

			tag = TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG;
			break;

		case R.id.signOut:

			// Sign-out is offered only to a logged-in user; the actual sign-out happens in the
			// dialog's confirming button.
			if(mApp.isLoggedIn()) {
				showSignOutDialog();

				AnalyticsTracker tracker2 = new AnalyticsTracker(getActivity());
				tracker2.setCategory(getString(R.string.analytics_event_navigation));
				tracker2.setAction(getString(R.string.analytics_event_navigation_sidemenu));
				tracker2.setLabel(getString(R.string.analytics_sign_out_label));
				tracker2.sendEvent();
			}
			break;
		case R.id.alerts_feed:
		case R.id.alert_cnt_btn:

			AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
			tracker.setCategory(getString(R.string.analytics_event_navigation));
			tracker.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			tracker.setLabel(getString(R.string.analytics_alerts_feed_label));
			tracker.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.ALERT_FEED);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;
		case R.id.alerts_feed_bubble:
		case R.id.alert_counter_button:

			AnalyticsTracker trackerBell = new AnalyticsTracker(getActivity());
			trackerBell.setCategory(getString(R.string.analytics_event_alert));
			trackerBell.setAction(getString(R.string.analytics_event_alert_feed_event_side_menu_bell_pressed));
			trackerBell.setLabel(getString(R.string.analytics_event_alert_feed_event_goto_alerts_center));
			trackerBell.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.ALERT_FEED);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;
		case R.id.devServerOnOff:
			// Toggles the API server. With no stored choice, it switches to the development server
			// and restarts through SplashSplitter. With the development value stored, it switches
			// back, resets the last metadata update time to -1 and restarts through
			// SplashActivityTablet. Any other stored value does nothing. Both restarts clear the
			// task and finish this activity.
			String devServer = mApp.getPrefString(R.string.pref_dev_server, null);
			if (devServer == null) {
				mApp.putPrefString(R.string.pref_dev_server, "api-dev.example/");
				mApp.putPrefString(R.string.api_domain, "api-dev.example/");
				txtDevServerOnOff.setText("Server: api-dev.example/");
				Intent splashIntent = new Intent(getActivity(), SplashSplitter.class);
				splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(splashIntent);
				getActivity().finish();
			} else if (devServer.equals("api-dev.example/")) {
				mApp.putPrefString(R.string.pref_dev_server, "api.example");
				mApp.putPrefString(R.string.api_domain, "api.example");
				txtDevServerOnOff.setText("Server: api.example");
				mApp.putPrefLong(R.string.pref_last_metadata_update, -1L);
				Intent splashIntent = new Intent(getActivity(), SplashActivityTablet.class);
				splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(splashIntent);
				getActivity().finish();
			}
			break;
		case R.id.qoutesButton:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerMarkets = new AnalyticsTracker(getActivity());
			trackerMarkets.setCategory(getString(R.string.analytics_event_navigation));
			trackerMarkets.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerMarkets.setLabel(getString(R.string.analytics_event_navigation_sidemenu_markets));
			trackerMarkets.sendEvent();

			// The markets row asks for the quotes list. When a MarketsFragment is already showing
			// in the markets container, showOtherFragment only calls its showScreen with
			// screen_id, which is 1 here because this bundle has no screen_id.
			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.MARKETS_QUOTES_LIST_FRAGMENT);
			tag = TabletFragmentTagEnum.MARKETS_CONTAINER;
			break;

		case R.id.eventsButton:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerCalendar = new AnalyticsTracker(getActivity());
			trackerCalendar.setCategory(getString(R.string.analytics_event_navigation));
			trackerCalendar.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerCalendar.setLabel(getString(R.string.analytics_event_navigation_sidemenu_calendar));
			trackerCalendar.sendEvent();

			tag = TabletFragmentTagEnum.CALENDAR_CONTAINER;
			// Opening the calendar also starts the economic-calendar alerts service for a
			// logged-in user when none is running.
			if (!AppUtils.alertsServiceRunning && mApp.isLoggedIn()) {
				mApp.startAlertsService(AlertsServiceTypesEnum.ECONOMIC_CALENDAR);
			}
			break;

		case R.id.icoButton:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.ICO_CALENDAR);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;

		case R.id.portfolioButton:

			((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerPortfolio = new AnalyticsTracker(getActivity());
			trackerPortfolio.setCategory(getString(R.string.analytics_event_navigation));
			trackerPortfolio.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerPortfolio.setLabel(getString(R.string.analytics_event_navigation_sidemenu_portfolio));
			trackerPortfolio.sendEvent();

			// Logged-in users land on their portfolio list; everyone else lands on the watchlist.
			if (mApp.isLoggedIn()) {
				bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.PORTFOLIOS_LIST_FRAGMENT_TAG);
			} else {
				bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.WATCHLIST_FRAGMENT_TAG);
			}

			tag = TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG;
			break;

		case R.id.newsButton:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerNews = new AnalyticsTracker(getActivity());
			trackerNews.setCategory(getString(R.string.analytics_event_navigation));
			trackerNews.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerNews.setLabel(getString(R.string.analytics_event_navigation_sidemenu_news));
			trackerNews.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.NEWS_PAGER_FRAGMENT);
			tag = TabletFragmentTagEnum.NEWS_CONTAINER;
			break;

		case R.id.opinionButton:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerOpinion = new AnalyticsTracker(getActivity());
			trackerOpinion.setCategory(getString(R.string.analytics_event_navigation));
			trackerOpinion.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerOpinion.setLabel(getString(R.string.analytics_event_navigation_sidemenu_analysis));
			trackerOpinion.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.ANALYSIS);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;

		case R.id.privacyButton:
			AnalyticsTracker trackerPrivacy = new AnalyticsTracker(getActivity());
			trackerPrivacy.setCategory(getString(R.string.analytics_event_navigation));
			trackerPrivacy.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerPrivacy.setLabel(getString(R.string.analytics_event_navigation_sidemenu_disclaimerandprivacy));
			trackerPrivacy.sendEvent();

			tag = TabletFragmentTagEnum.PRIVACY_FRAGMENT_TAG;
			// Privacy, feedback, settings, remove-ads, share, rate-us and the language flag set
			// ls_flag. The navigating ones among them skip the back-stack call after the switch.
			ls_flag = true;
			break;

		case R.id.sendFeedBackButton:
			AnalyticsTracker trackerFeedback = new AnalyticsTracker(getActivity());
			trackerFeedback.setCategory(getString(R.string.analytics_event_navigation));
			trackerFeedback.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerFeedback.setLabel(getString(R.string.analytics_send_feedback_label));
			trackerFeedback.sendEvent();

			tag = TabletFragmentTagEnum.FEEDBACK_FRAGMENT;
			ls_flag = true;
			break;
		case R.id.settingsButton:
			AnalyticsTracker trackerSettings = new AnalyticsTracker(getActivity());
			trackerSettings.setCategory(getString(R.string.analytics_event_navigation));
			trackerSettings.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerSettings.setLabel(getString(R.string.analytics_event_navigation_sidemenu_settings));
			trackerSettings.sendEvent();

			tag = TabletFragmentTagEnum.SETTINGS_FRAGMENT_TAG;
			ls_flag = true;
			break;
		case R.id.brokersButton:

			AnalyticsTracker trackerBrokers = new AnalyticsTracker(getActivity());
			trackerBrokers.setCategory(getString(R.string.analytics_event_navigation));
			trackerBrokers.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerBrokers.setLabel(getString(R.string.analytics_top_brokers_label));
			trackerBrokers.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.TOP_BROKER);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;
		case R.id.webinarsButton:

			AnalyticsTracker trackerWebinars = new AnalyticsTracker(getActivity());
			trackerWebinars.setCategory(getString(R.string.analytics_event_navigation));
			trackerWebinars.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerWebinars.setLabel(getString(R.string.analytics_webinars_label));
			trackerWebinars.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.WEBINARS);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;
		case R.id.buyButton:
			AnalyticsTracker trackerRemoveAds = new AnalyticsTracker(getActivity());
			trackerRemoveAds.setCategory(getString(R.string.analytics_event_navigation));
			trackerRemoveAds.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerRemoveAds.setLabel(getString(R.string.analytics_event_navigation_sidemenu_removeads));
			trackerRemoveAds.sendEvent();

			AnalyticsTracker trackerRemoveButton = new AnalyticsTracker(getActivity());
			trackerRemoveButton.setCategory(getString(R.string.analytics_event_buy));
			trackerRemoveButton.setAction(getString(R.string.analytics_event_buy_events));
			trackerRemoveButton.setLabel(getString(R.string.analytics_event_buy_events_menuclick));
			trackerRemoveButton.sendEvent();

			bundle.putString("ANALYTICS_CUSTOM_DIMENSION_SOURCE_KEY", AnalyticsCustomDimensionValuesEnum.Side_Menu.getValue());
			tag = TabletFragmentTagEnum.REMOVEADS_FRAGMENT_TAG;
			ls_flag = true;
			break;
		case R.id.currency_converter:

			AnalyticsTracker trackerCurrency = new AnalyticsTracker(getActivity());
			trackerCurrency.setCategory(getString(R.string.analytics_event_navigation));
			trackerCurrency.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerCurrency.setLabel(getString(R.string.analytics_bottom_bar_label_Currency_Converter));
			trackerCurrency.sendEvent();

			((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.CURRENCY_CONVERTER);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;

		case R.id.fed_rate_monitor_tool_btn:

			((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerFrm =  new AnalyticsTracker(getActivity());
			trackerFrm.setCategory(getString(R.string.analytics_event_navigation));
			trackerFrm.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerFrm.setLabel(getString(R.string.analytics_event_navigation_sidemenu_fedratemonitor));
			trackerFrm.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.FED_RATE_MONITOR);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;
		case R.id.notificationCenter:

			((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerNotification = new AnalyticsTracker(getActivity());
			trackerNotification.setCategory(getString(R.string.analytics_event_navigation));
			trackerNotification.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerNotification.setLabel(getString(R.string.analytics_alert_center_label));
			trackerNotification.sendEvent();

			// The notification center goes straight to showNotificationCenterFragment and leaves
			// tag null. It therefore bypasses the same-screen check and the back-stack call below.
			showNotificationCenterFragment();
			break;
		case R.id.savedItemsButton:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerSavedItems = new AnalyticsTracker(getActivity());
			trackerSavedItems.setCategory(getString(R.string.analytics_event_navigation));
			trackerSavedItems.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerSavedItems.setLabel(getString(R.string.analytics_saved_items_label));
			trackerSavedItems.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.SAVED_ITEMS);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;
		case R.id.trending_button:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerWelvoRo = new AnalyticsTracker(getActivity());
			trackerWelvoRo.setCategory(getString(R.string.analytics_event_navigation));
			trackerWelvoRo.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerWelvoRo.setLabel(getString(R.string.analytics_trending_stocks_label));
			trackerWelvoRo.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.TRENDING_STOCKS);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;
		case R.id.stocksButton:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerStocks = new AnalyticsTracker(getActivity());
			trackerStocks.setCategory(getString(R.string.analytics_event_navigation));
			trackerStocks.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerStocks.setLabel(getString(R.string.analytics_event_navigation_sidemenu_market_movers));
			trackerStocks.sendEvent();

			// The stocks row uses the shortcut tag, which showOtherFragment turns into a markets
			// request carrying this screen id.
			bundle.putInt("screen_id", ScreenType.MARKETS_STOCKS.getScreenId());
			tag = TabletFragmentTagEnum.MARKETS_FRAGMENT_TAG_STRAIGHT_TO_STOCKS_TAB;
			break;
		case R.id.stocksScreenerButton:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerZennoTec = new AnalyticsTracker(getActivity());
			trackerZennoTec.setCategory(getString(R.string.analytics_event_navigation));
			trackerZennoTec.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerZennoTec.setLabel(getString(R.string.analytics_event_navigation_sidemenu_zennotec));
			trackerZennoTec.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.STOCK_SCREENER);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;
		case R.id.shareApp:
			// Share and rate-us act at once and leave tag null, so nothing is navigated.
			shareApp();
			ls_flag = true;
			break;
		case R.id.rateUsButton:


			AppUtils.openRateUs(getActivity());
			AnalyticsTracker trackerRateUs = new AnalyticsTracker(getActivity());
			trackerRateUs.setCategory(getString(R.string.analytics_event_navigation));
			trackerRateUs.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerRateUs.setLabel(getString(R.string.analytics_rate_us_label));
			trackerRateUs.sendEvent();
			ls_flag = true;
			break;
			
		case R.id.crypto_button:

			((LiveActivityTablet)getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			AnalyticsTracker trackerCrypto =  new AnalyticsTracker(getActivity());
			trackerCrypto.setCategory(getString(R.string.analytics_event_navigation));
			trackerCrypto.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerCrypto.setLabel(getString(R.string.analytics_event_navigation_sidemenu_cryptocurrency));
			trackerCrypto.sendEvent();

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.CRYPTO_PAGER);
			tag = TabletFragmentTagEnum.CRYPTO_CONTAINER;
			break;

		case R.id.language_prefs_flag:


			AnalyticsTracker trackerLangPrefs = new AnalyticsTracker(getActivity());
			trackerLangPrefs.setCategory(getString(R.string.analytics_event_navigation));
			trackerLangPrefs.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerLangPrefs.setLabel(getString(R.string.analytics_event_navigation_sidemenu_language_flag));
			trackerLangPrefs.sendEvent();
			tag = TabletFragmentTagEnum.LANGUAGE_PREFERENCE_FRAGMENT_TAG;
			ls_flag = true;
			break;

		case R.id.sentiments_button:

			AnalyticsTracker trackerSentiment = new AnalyticsTracker(getActivity());
			trackerSentiment.setCategory(getString(R.string.analytics_event_navigation));
			trackerSentiment.setAction(getString(R.string.analytics_event_navigation_sidemenu));
			trackerSentiment.setLabel(getString(R.string.analytics_event_navigation_sidemenu_sentiments));
			trackerSentiment.sendEvent();

			((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
			((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,0);

			bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.SENTIMENTS);
			tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
			break;

		default:
			break;
		}

		// Nothing happens when no tag was chosen, or when the content area does not show anything
		// yet.
		if (tag != null && getCurrentFragment() != null) {

			TabletFragmentTagEnum currTag = getCurrentFragmentTag();

			/**
			 * If current screen is a markets fragment and its type is stocks set current fragment tag to open in new page
			 */

			if (getCurrentFragment() instanceof MarketsFragment && (( MarketsFragment) getCurrentFragment()).getScreenId() == ScreenType.MARKETS_STOCKS.getScreenId()) {
				// A MarketsFragment on the stocks screen counts as the shortcut tag. Tapping the
				// stocks row again is then recognised as the same screen, while tapping markets,
				// whose tag differs, navigates.
				currTag = TabletFragmentTagEnum.MARKETS_FRAGMENT_TAG_STRAIGHT_TO_STOCKS_TAB;
			}


			boolean sameWithBundle = false;
			// A matching tag alone is not enough when the click carries a screen tag: the current
			// inner fragment's tag is mapped back to a screen tag and must match as well. For
			// example, suppose the general container's inner fragment maps to SAVED_ITEMS. Tapping
			// webinars gives the same GENERAL_CONTAINER tag but a different screen tag, so it
			// navigates.
			boolean sameFragment = (currTag == tag) ? true : false;

			if(sameFragment && (bundle.getSerializable("SCREEN_TAG") != null)) {
				CalendarFragmentTag currScreenTag = CalendarFragmentTag.getByTag(getCurrentFragment().getTag());
				sameWithBundle =  ((CalendarFragmentTag) bundle.getSerializable("SCREEN_TAG") == currScreenTag) ? true : false;
				sameFragment = (sameWithBundle) ? true : false;
			}

			if (!sameFragment) {

				if (!ls_flag) {
					/**
					 * By default all fragments will pop from back if skipped in flag
					 */
					getActivity().getSupportFragmentManager().b(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				}

				showOtherFragment(tag, bundle);
			}
		}

	}

	/**
	 * The share text has every _UDID_ placeholder replaced with the device udid before the chooser
	 * opens, since String.replace substitutes all occurrences.
	 */
	public void shareApp() {

		String emailSubject = meta.getTerm(R.string.share_app_email_title);
		String emailText = meta.getTerm(R.string.settings_share_app_email_text);

		emailText = emailText.replace("_UDID_", mApp.getUdid());

		ShareBuilder.Builder showChooser = ShareBuilder.with(getActivity());
		showChooser.setSubject(emailSubject);
		showChooser.setText(emailText);
		showChooser.show();

		AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
		tracker.setCategory(getString(R.string.analytics_event_navigation));
		tracker.setAction(getString(R.string.analytics_event_navigation_sidemenu));
		tracker.setLabel(getString(R.string.analytics_invite_friends_label));
		tracker.sendEvent();
	}

	/**
	 * Show or hide the drawer menu
	 */
	public void showHideDrawer() {
		// Sets drawer and banner state for the screen named in currentFragmentTag. General
		// containers leave everything as it is. Settings, privacy, login, replies, webinar consent
		// and the alert editing screens hide the ad view, pass the drawer fragment to ft.c and
		// hide the banner. Every other screen passes it to ft.e and shows the banner. Without a
		// drawer fragment nothing happens, and any exception is logged to Crashlytics.
		try{
			DrawerFragment drawerFragment = (DrawerFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getString(R.string.tag_drawer_fragment));
			if (drawerFragment==null) {
				return;
			}
			FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
			switch (currentFragmentTag) {
				case GENERAL_CONTAINER:
					break;
				case SETTINGS_FRAGMENT_TAG:
				case PRIVACY_FRAGMENT_TAG:
				case LOGIN_FRAGMENT_TAG:
				case REPLIES_FRAGMENT_TAG:
				case WEBINAR_ACTIVE_CONSENT_TAG:
				case EDIT_ALERT_FRAGMENT:
				case CREATE_ALERT_FRAGMENT:
					// The activity layout must contain R.id.ad; otherwise this line throws and the
					// catch below logs the exception.
					getActivity().findViewById(R.id.ad).setVisibility(View.GONE);
					ft.c(drawerFragment);
					((LiveActivityTablet)getActivity()).setVisibilityAdBanner(View.GONE, 0);
					break;
				default:
					ft.e(drawerFragment);
					((LiveActivityTablet)getActivity()).setVisibilityAdBanner(View.VISIBLE, 0);
					break;
			}
			ft.b();
		}catch (Exception e) {
			Crashlytics.logException(e);
			e.printStackTrace();
		}
	}

	/**
	 * A sticky subscriber on the main thread. Registration happens in onStart, so when a
	 * NotificationEvent has been posted as sticky, the latest one is delivered at registration.
	 * The counter is therefore refreshed on each start as well as on new events.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEvent(NotificationEvent event) {
		updateAlertFeedCounter();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registration here and unregistration in onStop keep this fragment from receiving events
		// while stopped, so the two calls must stay paired.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	public void showNotificationCenterFragment() {
		// Opens the alert center inside the general container directly, without the same-screen
		// and back-stack steps that onClick applies.
		Bundle bundle = new Bundle();
		bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.ALERT_CENTER);
		showOtherFragment(TabletFragmentTagEnum.GENERAL_CONTAINER, bundle);
	}


    public void showPreviousFragment(final String containerTag){
		// Calls fm.b with the container tag and the inclusive flag, then records the last
		// remaining back-stack entry as the current screen. At least one entry must remain, or
		// reading index count minus one fails. The entry name is mapped to an enum and also used
		// to find the fragment, so entry names and fragment tags must agree.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		fm.b(containerTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
		String newFragmentTag = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName();
		setCurrentFragmentTag(TabletFragmentTagEnum.getTagByName(newFragmentTag));
		setFragment(fm.findFragmentByTag(newFragmentTag));
    }

	public void showPreviousFragment(){
		if (getActivity() == null || getActivity().isFinishing()) {
			Log.d("TabletMenuFragment","showPreviousFragment getActivity null or finishing");
			Crashlytics.logException(new Exception("Activity_not_valid"));
		} else {
			FragmentManager fm = getActivity().getSupportFragmentManager();
			// With more than one entry, the entry just below the top becomes current; for 3
			// entries that is index 1. The tag and fragment are recorded before fm.g() is called.
			if (fm.getBackStackEntryCount() > 1) {
				int idx = fm.getBackStackEntryCount() - 2;
				String newFragmentTag = fm.getBackStackEntryAt(idx).getName();
				setCurrentFragmentTag(TabletFragmentTagEnum.getTagByName(newFragmentTag));
				setFragment(fm.findFragmentByTag(newFragmentTag));
				fm.g();
			} else {
				// nothing left to pop - go back to markets
				getActivity().getSupportFragmentManager().b(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
				// With one entry or none, the fragment manager's back stack is reset and the
				// markets container is shown with no bundle. The markets tag always passes
				// showOtherFragment's same-screen check.
				showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, null);
			}

		}
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// The receiver is registered in onResume and unregistered in onPause, so paid-state
		// broadcasts are handled only while the fragment is resumed.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(paidStateReceiver, new IntentFilter("com.quaterex.investing.ACTION_PAID_STATE_CHANGED"));
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(paidStateReceiver);
	}
	
	/**
	 * Reacts to the local paid-state broadcast by hiding the remove-ads row and, while attached to
	 * an activity, the tablet ad container. That step casts the activity to LiveActivityTablet.
	 */
	private BroadcastReceiver paidStateReceiver = new BroadcastReceiver()
	{
		
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if ("com.quaterex.investing.ACTION_PAID_STATE_CHANGED".equals(intent.getAction()))
			{
				if (mApp.isAdsRemoved() || mApp.isProUser() || AppUtils.removeAdsDisabled){
					removeAds.setVisibility(View.GONE);
				}
				else
				{
					removeAds.setVisibility(View.GONE);
				}
				
				/**
				 * Hide the ad banner
				 */
				if (getActivity() != null)
				{
					((LiveActivityTablet) getActivity()).tabletAdContainer.setVisibility(View.GONE);
				}
				
			}
		}
	};

	/**
	 * Builds the sign-out confirmation. The negative button carries the yes term and performs the
	 * sign-out; the positive button carries the no term and only dismisses, as cancelling does.
	 */
	private void showSignOutDialog(){
		AlertDialog alertDialog;
		AlertDialog.Builder dialogBuilder;

		// The Holo dialog theme follows the app's dark-theme setting.
		int theme = mApp.isDarkTheme() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
		dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), theme));
		dialogBuilder.setMessage(meta.getTerm(R.string.sign_in_pop_up_sign_out_text))
		.setTitle(meta.getTerm(R.string.sign_in_pop_up_sign_out_title))
		.setNegativeButton(meta.getTerm(R.string.sign_in_pop_up_sign_out_yes), new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();

				signoutButton.setVisibility(View.GONE);

				// The logout request is sent only while the token's expiry is still in the future;
				// an expired token skips it. The token is read here, before it is blanked below,
				// so the order of these steps matters.
				if (mApp.getTokenExpiry() > System.currentTimeMillis()) {
					Intent logoutIntent = new Intent("com.quaterex.investing.ACTION_SEND_LOG_OUT");
					logoutIntent.putExtra("user_token", mApp.getUser().token);
					WakefulIntentService.sendWakefulWork(getActivity(), logoutIntent);
				}

				// delete token

				User user = mApp.getUser();
				// The token is blanked and the user stored back, so later checks of mApp's user
				// see it without one.
				user.token = "";
				mApp.setUser(user);

				// Purchase data is cleared, and its time and token are reset to 0 and an empty
				// string.
				mApp.clearPurchase();
				mApp.setPurchaseTime(0L);
				mApp.setPurchaseToken("");
				// Ads-free stays active while its expiry is still ahead. Only once it has passed
				// is the flag cleared and the ad shown again.
				if (mApp.getAdsFreeExpiry() <= System.currentTimeMillis()) {
					mApp.setAdsFreeActive(false);

					((LiveActivityTablet) getActivity()).showAd();
				}


				// Cached instruments, user data and the portfolio are cleared before the header
				// and content area are reset below.
				AppUtils.setInstrumentsList((ArrayList) null);
				AppUtils.resetUserData(mApp);
				mApp.setPortfolio((PortfolioObject)null);

				// The header switches to the logged-out state, and the content area returns to the
				// markets container, which showOtherFragment always processes.
				setUserLoggedIn(false);
				showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, null);

				// The authors and economic alerts tables of the content provider are emptied; a
				// null selection deletes every row.
				getActivity().getContentResolver().delete(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, null);
				getActivity().getContentResolver().delete(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, null, null);
			}
		}).setOnCancelListener(new DialogInterface.OnCancelListener()
		{
			
			@Override
			public void onCancel(DialogInterface dialog)
			{
				dialog.dismiss();
			}
		}).setPositiveButton(meta.getTerm(R.string.sign_in_pop_up_sign_out_no), new DialogInterface.OnClickListener()
		{
			
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				dialog.dismiss();
			}
		});

		alertDialog = dialogBuilder.create();
		alertDialog.show();
	}
}
