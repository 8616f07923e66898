/*
 * Builds and drives the tablet side menu: it inflates the menu layout, shows or hides each row
 * from metadata flags, and turns each tap into a screen switch in the shared
 * R.id.fragment_container. Nearly all navigation goes through showOtherFragment, which picks or
 * reuses a fragment for a TabletFragmentTagEnum value and records it in the fragment and
 * currentFragmentTag fields before handing it to a single transaction. Those two fields are also
 * read and written through getFragment, getCurrentFragmentTag and the showPreviousFragment
 * methods, and the showDefaultTab methods cast the stored fragment to steer its pager. Login state
 * drives the header block through setUserLoggedIn, and the sign-out dialog clears session data
 * before returning to the markets screen. A local broadcast receiver, registered only between
 * onResume and onPause, reacts to paid-state changes.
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
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.view.ContextThemeWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.AlertsService;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.activities.SplashActivityTablet;
import com.quaterex.investing.view.activities.SplashSplitter;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.AddEconomicAlertFragment;
import com.quaterex.investing.view.fragments.AlertFeedFilterFragment;
import com.quaterex.investing.view.fragments.AlertFeedFragment;
import com.quaterex.investing.view.fragments.AnalysisArticleFragment;
import com.quaterex.investing.view.fragments.AlertCenterFragment;
import com.quaterex.investing.view.fragments.AuthorProfileFragment;
import com.quaterex.investing.view.fragments.BrokerItemFragment;
import com.quaterex.investing.view.fragments.BuyFragment;
import com.quaterex.investing.view.fragments.CommentsFragment;
import com.quaterex.investing.view.fragments.CreateAlertFragment;
import com.quaterex.investing.view.fragments.CurrencyConverterFragment;
import com.quaterex.investing.view.fragments.DrawerFragment;
import com.quaterex.investing.view.fragments.EarningsFilterFragment;
import com.quaterex.investing.view.fragments.EarningsFragment;
import com.quaterex.investing.view.fragments.EconomicEventFragment;
import com.quaterex.investing.view.fragments.EconomicFilterFragment;
import com.quaterex.investing.view.fragments.EditAlertFragment;
import com.quaterex.investing.view.fragments.ExternalArticleFragment;
import com.quaterex.investing.view.fragments.FedRateMonitorFragment;
import com.quaterex.investing.view.fragments.ForgotPasswordFragment;
import com.quaterex.investing.view.fragments.IcoCalendarFragment;
import com.quaterex.investing.view.fragments.InstrumentFragment;
import com.quaterex.investing.view.fragments.LoginFragment;
import com.quaterex.investing.view.fragments.MarketSectionItemFragment;
import com.quaterex.investing.view.fragments.MarketsFragment;
import com.quaterex.investing.view.fragments.MultiSearchFragment;
import com.quaterex.investing.view.fragments.NewsArticleFragment;
import com.quaterex.investing.view.fragments.NewsPagerFragment;
import com.quaterex.investing.view.fragments.PasswordReceivedFragment;
import com.quaterex.investing.view.fragments.PhoneOrEmailVerificationFragment;
import com.quaterex.investing.view.fragments.PrivacyFragment;
import com.quaterex.investing.view.fragments.ReportSourceFragment;
import com.quaterex.investing.view.fragments.RepliesFragment;
import com.quaterex.investing.view.fragments.SavedItemsFilterFragment;
import com.quaterex.investing.view.fragments.SavedItemsFragment;
import com.quaterex.investing.view.fragments.ZennoTecFragment;
import com.quaterex.investing.view.fragments.WebinarActiveConsentFragment;
import com.quaterex.investing.view.fragments.WebinarItemFragment;
import com.quaterex.investing.view.fragments.WebinarsFragment;
import com.quaterex.investing.view.fragments.WidgetInfoFragment;
import com.quaterex.investing.view.fragments.WidgetSettingsFragment;
import com.quaterex.investing.view.fragments.ZendeskFeedbackFragment;
import com.quaterex.investing.view.fragments.search.EconomicEventSearchFragment;
import com.quaterex.investing.view.fragments.search.SearchFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.IntentExtras;
import com.quaterex.investing_base.controller.analytics.AnalyticsParams;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.AlertsServiceTypesEnum;
import com.quaterex.investing_base.model.CommentsTypeEnum;
import com.quaterex.investing_base.model.PortfolioFragmentTagEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.SocialNetworksEnum;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.entities.User;
import com.quaterex.investing_base.model.realm.realm_objects.RealmNews;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Webinar;

import java.util.ArrayList;

import static com.quaterex.investing_base.model.TabletFragmentTagEnum.*;

/**
 * The fragment is its own View.OnClickListener, so the one onClick switch on view ids serves every
 * row registered in initButtonsListeners.
 */
public class MenuFragment extends BaseFragment
		implements View.OnClickListener {

	/**
	 * The fragment last placed in or read from the container. It starts null, is overwritten by
	 * showOtherFragment, the showPreviousFragment methods and getFragment, and keeps its old value
	 * on branches that place nothing, such as RATEUS_BUTTON_TAG.
	 */
	private Fragment fragment = null;
	/**
	 * The tag of the screen taken to be showing. It starts at MARKETS_FRAGMENT_TAG so that
	 * showHideDrawer and removeWidgetExtra have a value before the first switch. showOtherFragment
	 * reads it before changing it, so those helpers see the screen being left.
	 */
	private TabletFragmentTagEnum currentFragmentTag = TabletFragmentTagEnum.MARKETS_FRAGMENT_TAG;

	/**
	 * Inflated once and kept; onCreateView reuses it when the view is created again, so the
	 * lookups in initUI find the same widgets.
	 */
	public View rootView;
	public long eventId;
	public int screenId;

	private TextViewExtended txtDevServerOnOff;
	private RelativeLayout brokers, markets, stocks, news, calendar, icoCalendar, portfolio, analysis, privacy,
			signoutButton, webinars, settings, currencyConverter, frmTool, notificationCenter, savedItems, welvoRo,
			cryptoButton,
			zennoTec, contentCategory, rateUs, invite, feedback, devServerOnOff, signUpButton,
			signInButton, videos, sentiments, alertFeedCounterBtn, earnings;
	private TextView signUp, signIn;
	private LinearLayout signInLayout;
	private ImageView loginImageSocial, loginImage;
	private TextView loginName;
	private Button alertCountView;

	/**
	 * Filled in onActivityCreated from the drawer fragment's tag. closeDrawer and showHideDrawer
	 * do not use this field; they look the drawer up again on each call.
	 */
	public DrawerFragment drawer;
	/**
	 * While true, the next showOtherFragment call passes the reuse check whatever is showing. The
	 * first accepted switch clears it, and the sign-in and sign-up rows set it again so the login
	 * screen always opens.
	 */
	public boolean isFirst = true;
	private Fragment lastLiveActivityFragment;
	public RelativeLayout removeAds;

	/**
	 * Listens on the local broadcast manager only while the fragment is resumed, because onPause
	 * unregisters what onResume registered.
	 */
	private BroadcastReceiver paidStateReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the paid-state action is handled; it is the same string used as the filter in
			// onResume.
			if ("com.quaterex.investing.ACTION_PAID_STATE_CHANGED".equals(intent.getAction())) {
				if (mApp.isPurchased() || mApp.isAdFreeVersion() || AppUtils.removeAdsEnabled) {
				}
				// The remove-ads row is hidden each time the action arrives. The activity banner
				// is hidden as well, but only while the fragment is attached, because getActivity
				// returns null after detach. The cast requires the host to be a
				// LiveActivityTablet.
				removeAds.setVisibility(View.GONE);
				if (getActivity() != null) {
					((LiveActivityTablet) getActivity()).bannerLayout.setVisibility(View.GONE);
				}
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {

		// A second onCreateView call keeps the first inflated view instead of inflating a new one.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);
		}

		// In right-to-left layouts the quote and news pagers start at the last category index, so
		// six quote categories give a quotesPagerInitialPosition of 5 and an empty list would give
		// -1. Left-to-right layouts start both pagers at 0.
		if (mApp.isRtl()) {
			// initializing the initial pager positions
			AppUtils.quotesPagerInitialPosition = meta.sQuotesCategories.size() - 1;
			AppUtils.newsPagerInitialPosition = meta.sNewsCategories.size() - 1;
		} else {
			AppUtils.quotesPagerInitialPosition = 0;
			AppUtils.newsPagerInitialPosition = 0;
		}

		// initializing UI
		initUI();

		// Check which is the first fragment that needs to be shown.
		if(AppUtils.isCryptoApp()){
			// isFirst is still true at this point, so this first call always passes the reuse
			// check in showOtherFragment. The crypto build opens the crypto pager and every other
			// build opens markets.
			showOtherFragment(TabletFragmentTagEnum.CRYPTO_CURRENCY_PAGER, null);
		}else{
			showOtherFragment(TabletFragmentTagEnum.MARKETS_FRAGMENT_TAG, null);
		}

		// Initializing listener for the different menu options.
		initButtonsListeners();

		// Showing only the menu options enabled in the metadata.
		checkMMTs();

		return rootView;
	}

	/**
	 * Only the menu rows and header widgets are found here. The alert counter views are found
	 * later, in initButtonsListeners, so any code that uses alertCountView or alertFeedCounterBtn
	 * must run after that method.
	 */
	private void initUI() {
		signInLayout = (LinearLayout) rootView.findViewById(R.id.signIn);
		brokers = (RelativeLayout) rootView.findViewById(R.id.brokersButton);
		markets = (RelativeLayout) rootView.findViewById(R.id.qoutesButton);
		stocks = (RelativeLayout) rootView.findViewById(R.id.stocksButton);
		news = (RelativeLayout) rootView.findViewById(R.id.newsButton);
		videos = (RelativeLayout) rootView.findViewById(R.id.videosButton);
		calendar = (RelativeLayout) rootView.findViewById(R.id.eventsButton);
		icoCalendar = (RelativeLayout) rootView.findViewById(R.id.icoButton);
		portfolio = (RelativeLayout) rootView.findViewById(R.id.portfolioButton);
		analysis = (RelativeLayout) rootView.findViewById(R.id.opinionButton);
		earnings = (RelativeLayout) rootView.findViewById(R.id.earningsButton);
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
	}

	/**
	 * Puts one fixed key and value into the state bundle before the superclass saves its own
	 * entries, so the bundle always holds at least this entry.
	 */
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY",
				"WORKAROUND_FOR_BUG_19917_VALUE");

		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The drawer is found by the tag string resource; the cast requires whatever carries that
		// tag to be a DrawerFragment.
		drawer = (DrawerFragment) getActivity().getSupportFragmentManager()
				.findFragmentByTag(
						getString(R.string.tag_drawer_fragment));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registered on resume and removed in onPause, so paid-state broadcasts are only handled
		// while the menu is in the foreground.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(paidStateReceiver,
				new IntentFilter("com.quaterex.investing.ACTION_PAID_STATE_CHANGED"));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with the registration in onResume; unregistering a receiver that was never
		// registered would not match this lifecycle order.
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(paidStateReceiver);
	}

	/**
	 * Sizes the counter bubble from the alert count. Above 99, where the text reads 99+, it
	 * becomes 18dp square with a 2dp top margin; otherwise it is 12dp with a 5dp top margin. Both
	 * keep a 22dp left margin. Example: 150 alerts give the 18dp bubble and 7 alerts give the 12dp
	 * one. The button's parent must supply RelativeLayout params for the cast to work.
	 */
	private void setAlertCircleAndText(Button alertButton) {
		if (mApp.getAlertsFeedCount() > 99) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) alertButton
					.getLayoutParams();
			params.width = AppUtils.dpToPx(getActivity(), 18);
			params.height = AppUtils.dpToPx(getActivity(), 18);
			params.setMargins(AppUtils.dpToPx(getActivity(), 22), AppUtils.dpToPx(getActivity(), 2),
					0, 0);
			alertButton.setLayoutParams(params);
		} else if (mApp.getAlertsFeedCount() < 100) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) alertButton
					.getLayoutParams();
			params.width = AppUtils.dpToPx(getActivity(), 12);
			params.height = AppUtils.dpToPx(getActivity(), 12);
			params.setMargins(AppUtils.dpToPx(getActivity(), 22), AppUtils.dpToPx(getActivity(), 5),
					0, 0);
			alertButton.setLayoutParams(params);
		}
	}

	/**
	 * Shortcut for the notification center screen with no arguments; it gets the same housekeeping
	 * and reuse check as any other showOtherFragment call.
	 */
	public void showNotificationCenterFragment() {
		showOtherFragment(NOTIFICATION_CENTER, null);
	}

	/**
	 * Each row is shown only when meta.existMmt finds its metadata key and is hidden otherwise.
	 * The rows are set independently except for the ICO row, which has a second condition, and the
	 * content category header, which follows four other rows.
	 */
	private void checkMMTs() {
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
			calendar.setVisibility(View.VISIBLE);
		} else {
			calendar.setVisibility(View.GONE);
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
		if (meta.existMmt(R.string.mmt_earnings_calendar)) {
			earnings.setVisibility(View.VISIBLE);
		} else {
			earnings.setVisibility(View.GONE);
		}
		if (meta.existMmt(R.string.mmt_top_brokers)) {
			brokers.setVisibility(View.VISIBLE);
		} else {
			brokers.setVisibility(View.GONE);
		}
		if (meta.existMmt(R.string.mmt_buy)) {
			mApp.isAdFreeVersion();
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

		// The ICO calendar row needs both its metadata key and a build that is not restricted; if
		// either is missing, the row is hidden.
		if (meta.existMmt(R.string.mmt_ico_calendar)) {
			if (!AppUtils.isRestrictedVersion()) {
				icoCalendar.setVisibility(View.VISIBLE);
			} else {
				icoCalendar.setVisibility(View.GONE);
			}
		} else {
			icoCalendar.setVisibility(View.GONE);
		}

		if (meta.existMmt(R.string.mmt_sentiments)) {
			sentiments.setVisibility(View.VISIBLE);
		} else {
			sentiments.setVisibility(View.GONE);
		}

		// The content category header is hidden only when webinars, analysis, news and videos are
		// all gone. It is never set visible here, so in every other case it keeps its layout
		// default.
		if ((webinars.getVisibility() == View.GONE) && (analysis.getVisibility() == View.GONE)
				&& (news.getVisibility() == View.GONE) && (videos.getVisibility() == View.GONE)) {
			contentCategory.setVisibility(View.GONE);
		}
	}

	/**
	 * Reads the name of the second-to-last back stack entry, restores currentFragmentTag and the
	 * fragment field from it, then calls the manager's d method. Example: with entries
	 * MARKETS_FRAGMENT_TAG and NEWS_ARTICLE_FRAGMENT_TAG, fragTag becomes MARKETS_FRAGMENT_TAG. It
	 * needs at least two entries, because with one entry the index is -1 and getBackStackEntryAt
	 * fails. The entry name is used as a fragment tag, so the field is null when no fragment
	 * carries that tag.
	 */
	public void showPreviousFragment() {
		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		String fragTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 2).getName();
		setCurrentFragmentTag(TabletFragmentTagEnum.getTagByName(fragTag));
		setFragment(fragmentManager.findFragmentByTag(fragTag));
		fragmentManager.d();
	}

	/**
	 * Calls the manager's b method with the given name and the flag 1, then reads the last back
	 * stack entry and restores both fields from its name. At least one entry must exist at that
	 * point, or the index -1 fails.
	 */
	public void showPreviousFragment(String name) {
		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		fragmentManager.b(name, 1);
		String fragTag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();

		setCurrentFragmentTag(TabletFragmentTagEnum.getTagByName(fragTag));
		setFragment(fragmentManager.findFragmentByTag(fragTag));
	}

	/**
	 * Switches the header between its signed-in and signed-out layouts. The signed-in layout needs
	 * activate to be true and, in the crypto build, sign-in to be enabled, so a crypto build with
	 * sign-in off always shows the signed-out layout. The default avatar is set first, so it stays
	 * in place when the user has no image URL.
	 */
	public void setUserLoggedIn(boolean activate) {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icn_avatar);
		loginImage.setImageBitmap(bitmap);
		if (activate && (!AppUtils.isCryptoApp() || mApp.isSignInEnabled())) {
			loginName.setVisibility(View.VISIBLE);
			signoutButton.setVisibility(View.VISIBLE);
			signUp.setVisibility(View.GONE);
			signIn.setVisibility(View.GONE);
			loginImage.setVisibility(View.VISIBLE);
			// Needs initButtonsListeners to have run, because that method assigns
			// alertFeedCounterBtn and alertCountView; before then both fields are null.
			alertFeedCounterBtn.setVisibility(View.VISIBLE);
			updateAlertFeedCounter();

			// user details
			User user = mApp.getUser();
			// A missing first or last name prints as the text null, because Java string
			// concatenation renders null that way.
			loginName.setText(user.firstName + " " + user.lastName);

			// A networkId of 0 skips the badge. A nonzero code other than FACEBOOK or GOOGLE_PLUS
			// leaves the badge as it was, and a null result from getByCode would make the switch
			// throw NullPointerException.
			if (user.networkId != 0) {
				SocialNetworksEnum socialNetwork = SocialNetworksEnum.getByCode(user.networkId);

				switch (socialNetwork) {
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

			if (!TextUtils.isEmpty(user.imageUrl)) {
				loadImage(loginImage, user.imageUrl);
			}
		} else {
			// The signed-out layout hides the count bubble but leaves its row,
			// alertFeedCounterBtn, visible.
			loginImageSocial.setVisibility(View.GONE);
			loginName.setVisibility(View.GONE);
			signoutButton.setVisibility(View.GONE);
			signUp.setVisibility(View.VISIBLE);
			signIn.setVisibility(View.VISIBLE);
			loginImage.setVisibility(View.GONE);
			alertCountView.setVisibility(View.GONE);
		}

		if (mApp.isPurchased() || mApp.isAdFreeVersion() || AppUtils.removeAdsEnabled) {
		}
		removeAds.setVisibility(View.GONE);
	}

	/**
	 * Shows the count text, capped at 99+, or hides the bubble when mApp is null or the count is
	 * zero or less. Example: 42 gives the text 42 and the 12dp bubble, and 120 gives 99+ and the
	 * 18dp bubble. A NullPointerException, for instance when alertCountView has not been found
	 * yet, is caught and printed so the menu keeps working.
	 */
	public void updateAlertFeedCounter() {
		try {

			if (mApp == null || mApp.getAlertsFeedCount() <= 0) {

				alertCountView.setVisibility(View.GONE);
				return;

			}

			alertCountView.setText(mApp.getAlertsFeedCount() > 99 ? "99+"
					: "" + mApp.getAlertsFeedCount());
			setAlertCircleAndText(alertCountView);

			alertCountView.setVisibility(View.VISIBLE);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears AppUtils.webinarPushed only when leaving the webinar list or a webinar item for a
	 * screen that is neither; moving between those two screens keeps the flag. It must run before
	 * the current tag is updated, because it compares against the screen being left.
	 */
	private void resetWebinarPushFlag(TabletFragmentTagEnum tabTag) {
		if (tabTag != TabletFragmentTagEnum.WEBINAR_ITEM_FRAGMENT_TAG &&
				tabTag != TabletFragmentTagEnum.WEBINARS_FRAGMENT_TAG) {
			// Reset the webinar push flag once the user leaves the webinar screens
			if (getCurrentFragmentTag() == TabletFragmentTagEnum.WEBINARS_FRAGMENT_TAG || getCurrentFragmentTag() == TabletFragmentTagEnum.WEBINAR_ITEM_FRAGMENT_TAG) {
				AppUtils.webinarPushed = false;
			}
		}
	}

	/**
	 * The main navigation entry. The housekeeping steps run on every call, even when nothing new
	 * is placed: drawer state for the screen being left, widget extra removal, the webinar flag,
	 * the keyboard, closing the drawer and stopping the alerts service. After that, a fragment is
	 * built only if the reuse check passes, and the result goes to one shared transaction on
	 * R.id.fragment_container.
	 */
	public void showOtherFragment(TabletFragmentTagEnum tabTag, Bundle bundle) {
		// Runs while currentFragmentTag still names the previous screen, so the drawer and banner
		// state follow the screen being left, not the one requested.
		showHideDrawer();
		removeWidgetExtra(tabTag);
		resetWebinarPushFlag(tabTag);


		// Hide onscreen keyboard
		if (getActivity() instanceof LiveActivityTablet) {
			// The keyboard is hidden only when the host is LiveActivityTablet; any other host
			// skips this step.
			AppUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
		}

		closeDrawer();

		// For a logged-in user the alerts service is stopped on every navigation and its three
		// flags are reset together. The events row starts it again after its own switch.
		if (mApp.isLoggedIn() && AppUtils.alertsServiceRunning) {
			getActivity().stopService(new Intent(getActivity(), AlertsService.class));
			AppUtils.alertsServiceRunning = false;
			AppUtils.alertsServiceStarting = false;
			AppUtils.alertsServiceRefreshing = false;
		}

		// Continues when this is the first call, when the container holds a fragment tagged
		// differently from the request, or for the five tags that are always rebuilt. Example:
		// tapping News while NEWS_FRAGMENT_TAG is shown does nothing, but tapping Markets while on
		// Markets rebuilds it. With an empty container and isFirst false, only those five tags get
		// through. The container fragment must have a non-null tag, because equals is called on
		// it.
		if (isFirst
				|| (getFragmentManager().findFragmentById(R.id.fragment_container) != null
				&& !getFragmentManager().findFragmentById(R.id.fragment_container).getTag()
				.equals(tabTag.name()))
				|| (tabTag == INSTRUMENT_FRAGMENT_TAG)
				|| (tabTag == NEWS_ARTICLE_FRAGMENT_TAG)
				|| (tabTag == ANALYSIS_ARTICLE_FRAGMENT_TAG)
				|| (tabTag == MARKETS_FRAGMENT_TAG)
				|| (tabTag == MARKETS_FRAGMENT_TAG_STRAIGHT_TO_STOCKS_TAB)

				) {
			isFirst = false;
			// Set before the switch. Cases that place a fragment set it again to the tag they
			// actually use, which can differ, as with the notification settings tag.
			setCurrentFragmentTag(tabTag);

			// The fragment in R.id.drawerLayout takes the shouldAdd true path for every screen
			// except the webinar list, where it takes the false path. This check already uses the
			// new tag.
			Fragment fragmentorder = getActivity().getSupportFragmentManager()
					.findFragmentById(R.id.drawerLayout);
			if (fragmentorder != null) {
				if (currentFragmentTag != TabletFragmentTagEnum.WEBINARS_FRAGMENT_TAG) {
					showHideFragment(fragmentorder, true);
				} else {
					showHideFragment(fragmentorder, false);
				}
			}

			FragmentManager manager = getActivity().getSupportFragmentManager();
			FragmentTransaction ft = manager.beginTransaction();

			// Stays null for cases that place their own fragment or place nothing. The shared
			// commit at the end runs only when both the fragment field and tabSendTag are
			// non-null.
			TabletFragmentTagEnum tabSendTag = null;

			switch (tabTag) {

				// The rating screen opens outside the container. tabSendTag stays null, so the
				// fragment field left from earlier is not placed again, but currentFragmentTag has
				// already been set to this tag above.
				case RATEUS_BUTTON_TAG:
					AppUtils.openAppRating(getActivity());
					mAnalytics.sendEvent(getString(R.string.analytics_event_rateus), getString(R.string.analytics_event_rateus_side_menu), "", null);
					break;
				case MARKETS_FRAGMENT_TAG:
					// Reuses the tagged MarketsFragment only when its screen id equals
					// MARKETS_INDICES; a missing fragment or one on another screen is replaced
					// with a new instance. The cast requires anything tagged MARKETS_FRAGMENT_TAG
					// to be a MarketsFragment.
					Fragment quotesPagerFragment = getActivity().getSupportFragmentManager()
							.findFragmentByTag(TabletFragmentTagEnum.MARKETS_FRAGMENT_TAG.name());

					if (quotesPagerFragment == null
							|| !(((MarketsFragment) quotesPagerFragment).getScreenId() == ScreenType.MARKETS_INDICES
							.getScreenId())) {

						quotesPagerFragment = MarketsFragment.newInstance();
					}

					if (bundle != null) {
						quotesPagerFragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.MARKETS_FRAGMENT_TAG;
					// The selected screen is read from the bundle as the SCREEN_ID string and
					// falls back to 1 when that key is absent. Without a bundle the fragment keeps
					// its own default.
					if (bundle != null) {
						((MarketsFragment) quotesPagerFragment)
								.setSelectedScreenId(bundle.getString(
										IntentExtras.SCREEN_ID, "1"));
					}
					lastLiveActivityFragment = quotesPagerFragment;
					fragment = quotesPagerFragment;
					break;
				case MARKETS_FRAGMENT_TAG_STRAIGHT_TO_STOCKS_TAB:
					// Always a new MarketsFragment set to the stocks screen id and placed right
					// here. tabSendTag stays null, so the shared commit at the end is skipped.
					MarketsFragment marketsFragmentStocks = MarketsFragment.newInstance();

					if (bundle != null) {
						marketsFragmentStocks.setArguments(bundle);
					}
					marketsFragmentStocks.setSelectedScreenId("" + ScreenType.MARKETS_STOCKS.getScreenId());

					lastLiveActivityFragment = marketsFragmentStocks;
					fragment = marketsFragmentStocks;
					setFragment(fragment);
					setCurrentFragmentTag(MARKETS_FRAGMENT_TAG_STRAIGHT_TO_STOCKS_TAB);
					ft.b(R.id.fragment_container, fragment, MARKETS_FRAGMENT_TAG_STRAIGHT_TO_STOCKS_TAB
							.name());
					ft.a(tabTag.name());
					ft.d();
					break;
				case CALENDAR_FRAGMENT_TAG:
					// Like most cases below, this one builds a new fragment, passes the bundle as
					// its arguments when there is one, and sets tabSendTag so the shared commit
					// places it.
					fragment = new GarraDexPagerFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = CALENDAR_FRAGMENT_TAG;
					break;
				case NEWS_FRAGMENT_TAG:
					fragment = new NewsPagerFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					lastLiveActivityFragment = fragment;
					tabSendTag = NEWS_FRAGMENT_TAG;
					break;
				case CALENDAR_SOURCE_OF_REPORT_URL:
					fragment = new ReportSourceFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					lastLiveActivityFragment = fragment;
					tabSendTag = CALENDAR_SOURCE_OF_REPORT_URL;
					break;

				case SEARCH_FRAGMENT_TAG:
					fragment = new SearchFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.SEARCH_FRAGMENT_TAG;
					break;
				case MULTI_SEARCH_FRAGMENT_TAG:
					fragment = new MultiSearchFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.MULTI_SEARCH_FRAGMENT_TAG;
					break;
				// The videos tab flag is added only when a bundle is given. The side-menu row
				// passes null, so in that case the fragment gets no arguments and no flag.
				case NEWS_FRAGMENT_TAG_STRIGHT_TO_VIDEO_TAB:
					fragment = new NewsPagerFragment();
					if (bundle != null) {
						bundle.putBoolean(IntentExtras.OPEN_VIDEOS_TAB, true);
						fragment.setArguments(bundle);
					}
					lastLiveActivityFragment = fragment;
					tabSendTag = NEWS_FRAGMENT_TAG_STRIGHT_TO_VIDEO_TAB;
					break;
				case ECONOMIC_EVENT_FRAGMENT_TAG:
					fragment = new EconomicEventFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.ECONOMIC_EVENT_FRAGMENT_TAG;
					break;
				case ANALYSIS_FRAGMENT_TAG:
					fragment = new AnalysisPagerFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.ANALYSIS_FRAGMENT_TAG;
					break;
				case EARNINGS_FRAGMENT_TAG:
					fragment = new EarningsFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.EARNINGS_FRAGMENT_TAG;
					break;

				case WEBINARS_FRAGMENT_TAG:
					fragment = WebinarsFragment.newInstance();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.WEBINARS_FRAGMENT_TAG;
					break;

				case PORTFOLIO_FRAGMENT_TAG:
					// An existing PortfolioContainer is reused and keeps its old arguments. When
					// SHOULD_PASS_TO_CONTAINER is true, the SCREEN_TAG value is forwarded to the
					// container's own showOtherFragment together with the bundle. Only a newly
					// built container gets the bundle as arguments.
					fragment = getActivity().getSupportFragmentManager().findFragmentByTag(
							TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG.name());
					if (fragment == null) {
						fragment = new PortfolioContainer();
						if (bundle != null) {
							fragment.setArguments(bundle);
						}
					} else {
						if (bundle != null
								&& bundle.getBoolean("SHOULD_PASS_TO_CONTAINER", false)) {
							PortfolioFragmentTagEnum tag = (PortfolioFragmentTagEnum) bundle.getSerializable("SCREEN_TAG");
							((PortfolioContainer) fragment).showOtherFragment(tag, bundle);
						}
					}

					tabSendTag = TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG;
					lastLiveActivityFragment = fragment;
					break;

				case REMOVEADS_FRAGMENT_TAG:
					fragment = new BuyFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.REMOVEADS_FRAGMENT_TAG;
					break;
				case SETTINGS_FRAGMENT_TAG:
					fragment = new SettingsFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.SETTINGS_FRAGMENT_TAG;
					break;
				case LOGIN_FRAGMENT_TAG:
					fragment = new LoginFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG;
					break;
				case PRIVACY_FRAGMENT_TAG:
					fragment = new PrivacyFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.PRIVACY_FRAGMENT_TAG;
					break;
				case ECONOMIC_FILTERS_FRAGMENT:
					fragment = new EconomicFilterFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.ECONOMIC_FILTERS_FRAGMENT;
					break;
				case EARNINGS_FILTERS_FRAGMENT:
					fragment = new EarningsFilterFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.EARNINGS_FILTERS_FRAGMENT;
					break;
				case FILTER_IMPORTANCES_FRAGMENT_TAG:
					fragment = new EconomicFilterImportancesFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.FILTER_IMPORTANCES_FRAGMENT_TAG;
					break;
				case FILTER_COUNTRIES_FRAGMENT_TAG:
					// The economic countries filter is the default. A bundle with isFromEarning
					// true swaps in the earnings countries filter before arguments are set, and a
					// null bundle keeps the economic one.
					fragment = new EconomicFilterCountriesFragment();
					if (bundle != null) {
						boolean isFromEarning = bundle.getBoolean("isFromEarning", false);
						if (isFromEarning) {
							fragment = new EarningsFilterCountriesFragment();
						}
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.FILTER_COUNTRIES_FRAGMENT_TAG;
					break;
				case STOCK_SCREENER:
					fragment = ZennoTecFragment.newInstance();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.STOCK_SCREENER;
					break;

				case NOTIFICATION_PREFERENCE_FRAGMENT_TAG:

					fragment = new NotificationPreferenceFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.NOTIFICATION_PREFERENCE_FRAGMENT_TAG;
					break;
				case LANGUAGE_PREFERENCE_FRAGMENT_TAG:
					fragment = new LanguagePreferenceFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.LANGUAGE_PREFERENCE_FRAGMENT_TAG;
					break;
				// Both tags end up as a fragment tagged NOTIFICATION_CENTER. An existing one is
				// reused once: the isRestored flag of its current page is set to true, and the
				// next request finds it true and builds a new fragment. Example: the first reuse
				// turns false into true, and the following call creates a fresh
				// AlertCenterFragment. Reuse needs the adapter and its current page to be
				// non-null.
				case NOTIFICATION_SETTINGS_SWITCH_LIST_FRAGMENT_TAG:
				case NOTIFICATION_CENTER:
					Fragment alertCenterFragment = getActivity().getSupportFragmentManager().findFragmentByTag(
							TabletFragmentTagEnum.NOTIFICATION_CENTER.name());
					if (alertCenterFragment == null || ((AlertCenterFragment) alertCenterFragment).adapter.getCurrentFragment().isRestored) {
						alertCenterFragment = new AlertCenterFragment();
					} else {
						((AlertCenterFragment) alertCenterFragment).adapter.getCurrentFragment().isRestored = true;
					}
					tabSendTag = TabletFragmentTagEnum.NOTIFICATION_CENTER;
					if (bundle != null) {
						// Setting arguments on a fragment that is already active can throw
						// IllegalStateException in the support library; the catch lets navigation
						// continue with the old arguments.
						try {
							alertCenterFragment.setArguments(bundle);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					setCurrentFragmentTag(tabSendTag);
					setFragment(alertCenterFragment);
					ft.b(R.id.fragment_container, alertCenterFragment, tabSendTag
							.name());
					ft.a(tabTag.name());
					ft.d();
					// This case has already placed its fragment, so clearing tabSendTag skips the
					// shared commit. The fragment field and current tag are already set to the
					// alert center and NOTIFICATION_CENTER.
					tabSendTag = null;
					break;
				case ANALYSIS_ARTICLE_FRAGMENT_TAG:
					fragment = new AnalysisArticleFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.ANALYSIS_ARTICLE_FRAGMENT_TAG;
					break;
				case NEWS_ARTICLE_FRAGMENT_TAG:
					// Needs a non-null bundle, because its values are read before the null check
					// below. The article comes from the NEWS_ITEM_DATA parcelable, and the whole
					// bundle is then also set as the fragment's arguments.
					fragment = NewsArticleFragment.newInstance((RealmNews) bundle.getParcelable(
							"NEWS_ITEM_DATA"),
							bundle.getInt(IntentExtras.SCREEN_ID),
							bundle.getLong(IntentExtras.ITEM_ID),
							bundle.getString(IntentExtras.ITEM_TITLE),
							bundle.getString(IntentExtras.ITEM_POSITION),
							bundle.getBoolean("from_push"),
							bundle.getBoolean(IntentExtras.FROM_SEARCH), 0);
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.NEWS_ARTICLE_FRAGMENT_TAG;
					break;
				case ALERT_FEED_FILTER_TAG:
					fragment = new AlertFeedFilterFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.ALERT_FEED_FILTER_TAG;
					break;
				case ALERT_FEED_TAG:
					fragment = new AlertFeedFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.ALERT_FEED_TAG;
					break;
				case INSTRUMENT_FRAGMENT_TAG:
					fragment = new InstrumentFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.INSTRUMENT_FRAGMENT_TAG;
					break;
				case WEBINAR_ITEM_FRAGMENT_TAG:
					// With a null bundle no fragment is built and tabSendTag stays null, so
					// nothing is placed, although the earlier housekeeping and tag change have
					// already happened.
					if (bundle != null) {
						fragment = WebinarItemFragment.newInstance((Webinar) bundle.getParcelable(
								"WEBINARS_DATA"), bundle.getBoolean("NEED_VERIFY_PHONE", false));
						tabSendTag = TabletFragmentTagEnum.WEBINAR_ITEM_FRAGMENT_TAG;
					}
					break;
				case CURRENCY_CONVERTER_TAG:
					fragment = new CurrencyConverterFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.CURRENCY_CONVERTER_TAG;
					break;
				case WIDGET_SETTINGS_FRAGMENT_TAG:
					fragment = new WidgetSettingsFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.WIDGET_SETTINGS_FRAGMENT_TAG;
					break;

				case WIDGET_INFO_TAG:
					fragment = new WidgetInfoFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.WIDGET_INFO_TAG;
					break;
				case ADD_ECONOMIC_ALERT_FRAGMENT:
					fragment = new AddEconomicAlertFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.ADD_ECONOMIC_ALERT_FRAGMENT;
					break;
				case BROKER_ITEM_FRAGMENT_TAG:
					fragment = new BrokerItemFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.BROKER_ITEM_FRAGMENT_TAG;
					((BaseActivity) getActivity()).handleBannerView();
					break;
				// The drawer is hidden without animation and the banner is refreshed before any
				// fragment is built, so those UI changes happen even when a null bundle leaves
				// nothing to place.
				case WEBINAR_ACTIVE_CONSENT_TAG:
					((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.GONE);
					((BaseActivity) getActivity()).handleBannerView();
					if (bundle != null) {
						fragment = WebinarActiveConsentFragment.newInstance((Webinar) bundle.getParcelable(
								"WEBINARS_DATA"), bundle.getBoolean("NEED_VERIFY_PHONE", false));
						tabSendTag = TabletFragmentTagEnum.WEBINAR_ACTIVE_CONSENT_TAG;
					}
					break;
				case TRENDING_STOCKS_TAG:
					fragment = new TrendingPagerFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TRENDING_STOCKS_TAG;
					break;
				case FED_RATE_MONITOR_TOOL_TAG:
					// The Fed rate monitor shows the drawer without animation and refreshes the
					// banner before the fragment is placed.
					fragment = new FedRateMonitorFragment();
					((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
					((BaseActivity) getActivity()).handleBannerView();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = FED_RATE_MONITOR_TOOL_TAG;
					break;
				case CRYPTO_CURRENCY_PAGER:
					fragment = new CryptoContainerFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = CRYPTO_CURRENCY_PAGER;
					break;
				case CRYPTO_CURRENCY_FRAGMENT:
					fragment = new CryptoCurrencyFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = CRYPTO_CURRENCY_FRAGMENT;
					break;
				case EXTERNAL_ARTICLE_FRAGMENT_TAG:
					fragment = new ExternalArticleFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = EXTERNAL_ARTICLE_FRAGMENT_TAG;
					break;
				case BROKERS_PAGER_FRAGMENT_TAG:
					fragment = new BrokersPagerFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = BROKERS_PAGER_FRAGMENT_TAG;
					break;
				case MARKETS_PAGER_SETTINGS:
					fragment = new MarketsPagerPreferenceFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = MARKETS_PAGER_SETTINGS;
					break;
				case COMMENTS_FRAGMENT:
					// A nested COMMENTS_ARTICLE_BUNDLE, when present, replaces the outer bundle
					// for every read below. A missing article id or item position defaults to -1,
					// and a missing comments_type reads as 0 before it goes to
					// CommentsTypeEnum.getByCode.
					if (bundle != null) {
						if (bundle.getBundle("COMMENTS_ARTICLE_BUNDLE") != null) {
							bundle = bundle.getBundle("COMMENTS_ARTICLE_BUNDLE");
						}

						long articleId = bundle.getLong("COMMENT_ARTICLE_ITEM_ID", -1);
						int commentsType = bundle.getInt("comments_type");
						String articleTitle = bundle.getString("COMMENT_ARTICLE_ITEM_TITLE");
						String articleSubTitle = bundle.getString("COMMENT_ARTICLE_ITEM_SUB_TITLE");
						String articleInstrumentType = bundle.getString("instrument_type");
						String articleType = bundle.getString("ARTICLE_TYPE");
						boolean isVideoArticle = bundle.getBoolean("IS_VIDEO_ARTICLE");
						String categoryType = bundle.getString(IntentExtras.CATEGORY_TYPE);
						int itemPosition = bundle.getInt(IntentExtras.ITEM_POSITION, -1);

						fragment = CommentsFragment.newInstance(articleId, CommentsTypeEnum.getByCode(commentsType),
								articleTitle, articleSubTitle,
								articleInstrumentType, articleType, isVideoArticle, categoryType, itemPosition);

						tabSendTag = COMMENTS_FRAGMENT;
					}
					break;
					case REPLIES_FRAGMENT_TAG:
					if (bundle != null) {
						// Replies receive the whole bundle through their factory method; a null
						// bundle places nothing.
						fragment = RepliesFragment.newInstance(bundle);
						tabSendTag = REPLIES_FRAGMENT_TAG;
					}
					break;

				case ICO_CALENDAR_FRAGMENT:
					fragment = new IcoCalendarFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					lastLiveActivityFragment = fragment;
					tabSendTag = ICO_CALENDAR_FRAGMENT;
					break;

				case ICO_FILTER_FRAGMENT:
					fragment = new IcoFilterFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = ICO_FILTER_FRAGMENT;
					break;
				case ICO_LIST_FILTER_FRAGMENT:
					fragment = new IcoFilterCustomListFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = ICO_LIST_FILTER_FRAGMENT;
					break;

				case SENTIMENTS_FRAGMENT:
					fragment = new SentimentsPagerFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = SENTIMENTS_FRAGMENT;
					break;
					case FORGOT_PASSWORD_FRAGMENT:
					fragment = new ForgotPasswordFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = FORGOT_PASSWORD_FRAGMENT;
					break;

					case PASSWORD_RECEIVED_FRAGMENT:
					fragment = new PasswordReceivedFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = PASSWORD_RECEIVED_FRAGMENT;
					break;

					case SAVED_ITEMS_FRAGMENT_TAG:
					fragment = new SavedItemsFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = SAVED_ITEMS_FRAGMENT_TAG;
					break;
					case SAVED_ITEMS_FILTER_FRAGMENT_TAG:
					fragment = new SavedItemsFilterFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = SAVED_ITEMS_FILTER_FRAGMENT_TAG;
					break;
				case SAVED_ITEM_COMMENT_FRAGMENT_TAG:
					if (bundle != null) {
						// Saved-item comments need the saved item id and position strings from the
						// bundle, and a null bundle places nothing.
						fragment = SavedItemsCommentsFragment.newInstance(
								bundle.getString(IntentExtras.SAVED_ITEM_ID), bundle.getString(IntentExtras.ITEM_POSITION));
						tabSendTag = SAVED_ITEM_COMMENT_FRAGMENT_TAG;
					}
					break;
				case AUTHOR_PROFILE_FRAGMENT:
					fragment = new AuthorProfileFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = AUTHOR_PROFILE_FRAGMENT;
					break;
				case ZENDESK_FEEDBACK_FRAGMENT:
					fragment = new ZendeskFeedbackFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = ZENDESK_FEEDBACK_FRAGMENT;
					break;

					case PORTFOLIO_LANDING_SETTINGS:
					fragment = new PortfolioLandingPreferenceFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = PORTFOLIO_LANDING_SETTINGS;
					break;
					case PHONE_OR_EMAIL_VERIFICATION:
					// Needs a bundle that holds nextAction. The value email_verification selects
					// mode 2 and any other value selects mode 1; a missing key throws when equals
					// is called on null.
					fragment = PhoneOrEmailVerificationFragment.newInstance(bundle.getString("nextAction").equals("email_verification") ? 2 : 1);
					tabSendTag = PHONE_OR_EMAIL_VERIFICATION;

					break;
				case EDIT_ALERT_FRAGMENT:
					// INTENT_FROM_WHERE is forwarded only when it is 0 or more, since the -1
					// default means the key is absent. This case places its own fragment and
					// clears tabSendTag, and it leaves the fragment field unchanged.
					EditAlertFragment editAlertFragment = new EditAlertFragment();
					if (bundle != null) {
						editAlertFragment.setArguments(bundle);
						int onBackPressed = bundle.getInt("INTENT_FROM_WHERE", -1);
						if (onBackPressed >= 0) {
							editAlertFragment.setFromWhere(bundle.getInt("INTENT_FROM_WHERE"));
						}
					}
					setCurrentFragmentTag(TabletFragmentTagEnum.EDIT_ALERT_FRAGMENT);
					ft.b(R.id.fragment_container,
							editAlertFragment,
							TabletFragmentTagEnum.EDIT_ALERT_FRAGMENT.name());
					ft.a(tabTag.name());
					ft.d();
					tabSendTag = null;
					break;
				case CREATE_ALERT_FRAGMENT:
					// Mirrors the edit-alert case: the source is forwarded only when it is 0 or
					// more, the fragment is placed here, and the fragment field is left unchanged.
					CreateAlertFragment createAlertFragment = new CreateAlertFragment();
					if (bundle != null) {
						createAlertFragment.setArguments(bundle);
						int onBackPressed = bundle.getInt("INTENT_FROM_WHERE", -1);
						if (onBackPressed >= 0) {
							createAlertFragment.setFromWhere(bundle.getInt("INTENT_FROM_WHERE"));
						}
					}
					setCurrentFragmentTag(TabletFragmentTagEnum.CREATE_ALERT_FRAGMENT);
					ft.b(R.id.fragment_container,
							createAlertFragment,
							TabletFragmentTagEnum.CREATE_ALERT_FRAGMENT.name());
					ft.a(tabTag.name());
					ft.d();
					tabSendTag = null;
					break;

				case MARKET_SECTION_ITEM_TAG:
					fragment = new MarketSectionItemFragment();
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.MARKET_SECTION_ITEM_TAG;
					break;
				case SEARCH_ECONOMIC_EVENT:
					// The analytics event is sent before the search fragment is built, so it is
					// recorded for every accepted call with this tag.
					mAnalytics.sendEvent(getString(R.string.analytics_event_calendar),
							getString(R.string.analytics_event_calendar_economic_event), getString(R.string.analytics_event_calendar_economic_event_taponmagnifyingglass), null);
					fragment = EconomicEventSearchFragment.newInstance(true);
					if (bundle != null) {
						fragment.setArguments(bundle);
					}
					tabSendTag = TabletFragmentTagEnum.SEARCH_ECONOMIC_EVENT;
					break;

			}

			// Shared placement for every case that sets both values. The fragment is tagged with
			// the tabSendTag name and the tabTag name goes to the transaction's a call; in every
			// case that reaches this point the two names are equal.
			if (fragment != null && tabSendTag != null) {
				setFragment(fragment);
				setCurrentFragmentTag(tabSendTag);
				ft.b(R.id.fragment_container, fragment, tabSendTag
						.name());
				ft.a(tabTag.name());
				ft.d();
			}

		}
	}


	/**
	 * A hidden fragment gets the transaction's c call, and the ad banner is set visible, only when
	 * shouldAdd is true. A visible fragment gets the b call only when shouldAdd is false. Any
	 * other combination leaves the transaction empty, but its d call still runs in every case.
	 */
	public void showHideFragment(Fragment fragment, boolean shouldAdd) {
		FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

		if (fragment.isHidden()) {
			if (shouldAdd) {
				ft.c(fragment);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE, View.VISIBLE);
			}
		} else {
			if (!shouldAdd) {
				ft.b(fragment);
			}
		}

		ft.d();

	}

	/**
	 * isNewAndroid is taken from mApp.isRtl(). In right-to-left layouts tabs count from the end:
	 * extraItem picks the last tab and otherwise the one before it, so with 6 tabs the result is 5
	 * or 4. Left-to-right layouts pick 0 or 1. The stored fragment must be a NewsPagerFragment,
	 * and only NullPointerException is caught.
	 */
	public void showDefaultTabNews(boolean extraItem) {
		boolean isNewAndroid = mApp.isRtl();

		try {
			if (isNewAndroid) {
				if (fragment != null) {
					((NewsPagerFragment) fragment).goToTab(extraItem ? ((NewsPagerFragment) fragment).getTabsCount() - 1
							: ((NewsPagerFragment) fragment).getTabsCount() - 2);
				}

			} else {
				if (fragment != null) {
					((NewsPagerFragment) fragment).goToTab(extraItem ? 0 : 1);
				}
			}
		} catch (NullPointerException e) {
		}
	}

	/**
	 * Uses the same tab selection as the news version, but through the AnalysisPagerFragment pager
	 * and getCount. Example: with 4 pages in right-to-left mode, extraItem gives 3 and otherwise
	 * 2. A stored fragment of any other type would throw ClassCastException, which is not caught.
	 */
	public void showDefaultTabAnalysis(boolean extraItem) {
		boolean isNewAndroid = mApp.isRtl();

		try {
			if (isNewAndroid) {
				if (fragment != null) {

					((AnalysisPagerFragment) fragment).pager
							.setCurrentItem(extraItem ? ((AnalysisPagerFragment) fragment).getCount() - 1
									: ((AnalysisPagerFragment) fragment).getCount() - 2);
				}

			} else {

				if (fragment != null) {
					((AnalysisPagerFragment) fragment).pager.setCurrentItem(extraItem ? 0 : 1);
				}
			}
		} catch (NullPointerException e) {
		}
	}

	/**
	 * Acts only when the stored fragment is a NewsPagerFragment with a pager and otherwise does
	 * nothing. The index is passed to the pager without a range check.
	 */
	public void showDefaultTab(int index) {

		if ((fragment != null)
				&& (fragment instanceof NewsPagerFragment)) {
			if (((NewsPagerFragment) fragment).pager != null) {
				((NewsPagerFragment) fragment).pager.setCurrentItem(index);
			}

		}
	}

	/**
	 * Looks the drawer up by tag on each call and closes it only when it is visible and open. Any
	 * exception, including a missing activity, is printed and reported instead of thrown.
	 */
	public void closeDrawer() {
		try {
			DrawerFragment drawer = (DrawerFragment) getActivity().getSupportFragmentManager()
					.findFragmentByTag(getString(R.string.tag_drawer_fragment));
			if (drawer != null && drawer.isVisible()) {
				if (drawer.isOpen()) {
					drawer.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Records whether the activity was missing, so the report shows whether detachment
			// caused the failure.
			Crashlytics.setBool("getActivity is null", getActivity() == null);
			Crashlytics.logException(e);
		}
	}

	/**
	 * Sets drawer and banner state from the current tag. With no drawer fragment registered under
	 * the tag, it returns without changes.
	 */
	public void showHideDrawer() {
		try {
			DrawerFragment drawerFragment = (DrawerFragment) getActivity().getSupportFragmentManager()
					.findFragmentByTag(getString(R.string.tag_drawer_fragment));
			if (drawerFragment == null) {
				return;
			}

			FragmentTransaction transaction = getActivity().getSupportFragmentManager()
					.beginTransaction();
			// For the nine listed screens, the ad view is set gone, the drawer fragment gets the b
			// call, and the banner is set to GONE and VISIBLE. Every other tag gets the c call and
			// VISIBLE for both banner arguments.
			switch (currentFragmentTag) {
				case WEBINARS_FRAGMENT_TAG:
				case SETTINGS_FRAGMENT_TAG:
				case WEBINAR_ITEM_FRAGMENT_TAG:
				case REPLIES_FRAGMENT_TAG:
				case BROKER_ITEM_FRAGMENT_TAG:
				case WEBINAR_ACTIVE_CONSENT_TAG:
				case BROKERS_PAGER_FRAGMENT_TAG:
				case EDIT_ALERT_FRAGMENT:
				case CREATE_ALERT_FRAGMENT:
					getActivity().findViewById(R.id.ad).setVisibility(View.GONE);
					transaction.b(drawerFragment);
					((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.GONE,
							View.VISIBLE);
					break;
				default:
					transaction.c(drawerFragment);
					((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
							View.VISIBLE);
					break;
			}

			transaction.d();
		} catch (Exception e) {
			// Failures such as a missing R.id.ad view or a host that is not a LiveActivityTablet
			// are reported and printed instead of stopping navigation.
			Crashlytics.logException(e);
			e.printStackTrace();
		}

	}

	/**
	 * The dialog theme follows the app's dark-theme setting. The negative button carries the yes
	 * term and performs the sign-out; the positive button and cancelling only dismiss the dialog.
	 */
	private void showSignOutDialog() {
		// Keeps a reference to the fragment for the listener below, where this would refer to the
		// listener object.
		final MenuFragment menu = this;
		int theme = 0;
		if (mApp.isDarkTheme()) {
			theme = android.R.style.Theme_Holo_Dialog;
		} else {
			theme = android.R.style.Theme_Holo_Light_Dialog;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(
				getActivity(), theme));
		builder.setMessage(
				meta.getTerm(R.string.sign_in_pop_up_sign_out_text))
				.setTitle(
						meta.getTerm(
								R.string.sign_in_pop_up_sign_out_title))
				.setNegativeButton(
						meta.getTerm(
								R.string.sign_in_pop_up_sign_out_yes),
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									int id) {
								dialog.dismiss();
								signoutButton
										.setVisibility(View.GONE);
								// send the log out request in the background
								if (menu.mApp.getServerSessionExpiry() > System
										.currentTimeMillis()) {
									Intent intentTaggle = new Intent(
											"com.quaterex.investing.ACTION_SEND_LOG_OUT");
									intentTaggle
											.putExtra(
													"user_token",
													menu.mApp.getUser().token);
									WakefulIntentService
											.startWakefully(
													getActivity(),
													intentTaggle);
								}
								// set user as anonymous
								User user = menu.mApp.getUser();
								// The stored user keeps its other fields and only loses the token;
								// login data, session time and session token are then cleared in
								// turn.
								user.token = "";
								menu.mApp.setUser(user);
								menu.mApp.clearLoginData();
								menu.mApp.setUserSessionTime(0);
								menu.mApp.setSessionToken("");
								// Remove Ads check
								if (menu.mApp
										.getRemoveAdsExpiry() <= System
										.currentTimeMillis()) {
									menu.mApp.setAdsRemoved(false);
									((LiveActivityTablet) getActivity())
											.showAd();
								}
								// Set portfolio data array to null
								AppUtils.setPortfolioData((ArrayList) null);
								// The portfolio cache and user data are cleared before the menu
								// switches to the signed-out layout and the markets screen opens.
								AppUtils.clearUserData(menu.mApp);
								// update menu
								setUserLoggedIn(false);
								// open markets page
								showOtherFragment(
										TabletFragmentTagEnum.MARKETS_FRAGMENT_TAG,
										null);

								// delete Authors from DB
								getActivity().getContentResolver().delete(InvestingContract.AuthorsDirectoryDict.CONTENT_URI, null, null);
								// Delete all economic alerts from DB
								getActivity().getContentResolver().delete(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI,
										null, null);

							}
						})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(final DialogInterface dialog) {
						dialog.dismiss();
					}
				})
				.setPositiveButton(
						meta.getTerm(
								R.string.sign_in_pop_up_sign_out_no),
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int id) {
								dialog.dismiss();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * In the crypto build the sign-out row follows the sign-in settings and can be hidden. In
	 * other builds it is only ever made visible for a logged-in user and never hidden here.
	 */
	private void handleSignOutButton() {
		if (AppUtils.isCryptoApp()) {
			if (mApp.isSignInEnabled() || !AppUtils.isSignInDisabled(mApp)) {
				signoutButton.setVisibility(View.VISIBLE);
			} else {
				signoutButton.setVisibility(View.GONE);
			}

		} else {
			if (mApp.isLoggedIn()) {
				signoutButton.setVisibility(View.VISIBLE);
			}

		}
	}

	public void setCurrentFragmentTag(TabletFragmentTagEnum tag) {
		this.currentFragmentTag = tag;
	}

	public TabletFragmentTagEnum getCurrentFragmentTag() {
		return currentFragmentTag;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Refreshes the field from whatever currently occupies R.id.fragment_container, so the result
	 * can differ from what showOtherFragment stored, for example after an alert editor was placed.
	 * If the lookup throws, such as when no activity is attached, the previous value is returned.
	 */
	public Fragment getFragment() {
		try {
			fragment = getActivity().getSupportFragmentManager()
					.findFragmentById(R.id.fragment_container);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fragment;
	}

	/**
	 * Registers this fragment for every row and then settles the account-related parts of the
	 * menu. It also finds the alert counter views, which is why setUserLoggedIn is called only at
	 * its end.
	 */
	private void initButtonsListeners() {
		markets.setOnClickListener(this);
		stocks.setOnClickListener(this);
		news.setOnClickListener(this);
		videos.setOnClickListener(this);
		calendar.setOnClickListener(this);
		icoCalendar.setOnClickListener(this);
		portfolio.setOnClickListener(this);
		analysis.setOnClickListener(this);
		earnings.setOnClickListener(this);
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

		// Restricted builds never show the rate-us row, whatever the metadata says.
		if (AppUtils.isRestrictedVersion()) {
			rateUs.setVisibility(View.GONE);
		}

		if (mApp.isPurchased() || mApp.isAdFreeVersion() || AppUtils.removeAdsEnabled) {
		}
		removeAds.setVisibility(View.GONE);

		handleSignOutButton();

		alertFeedCounterBtn = (RelativeLayout) rootView.findViewById(R.id.alert_cnt_btn);
		alertCountView = (Button) rootView
				.findViewById(R.id.alert_counter_button);

		alertFeedCounterBtn.setVisibility(View.VISIBLE);
		// The bubble starts visible with the capped count only for a logged-in user with at least
		// one alert; otherwise it is hidden. When the user is logged in, setUserLoggedIn below
		// recomputes it through updateAlertFeedCounter.
		if (mApp.isLoggedIn() && mApp.getAlertsFeedCount() > 0) {

			((Button) rootView.findViewById(R.id.alert_counter_button))
					.setText(mApp.getAlertsFeedCount() > 99 ? "99+"
							: "" + mApp.getAlertsFeedCount());
			setAlertCircleAndText(((Button) rootView.findViewById(R.id.alert_counter_button)));
			((Button) rootView.findViewById(R.id.alert_counter_button)).setVisibility(View.VISIBLE);
		} else {
			((Button) rootView.findViewById(R.id.alert_counter_button)).setVisibility(View.GONE);
		}
		alertCountView.setOnClickListener(this);
		alertFeedCounterBtn.setOnClickListener(this);

		// A crypto build with sign-in disabled hides the whole sign-in block, not just its
		// buttons.
		if (AppUtils.isCryptoApp() && AppUtils.isSignInDisabled(mApp)) {
			signInLayout.setVisibility(View.GONE);
		}
		setUserLoggedIn(mApp.isLoggedIn());
	}

	/**
	 * Most rows first make the drawer and ad banner visible, then send an analytics event where
	 * one is defined, and then call showOtherFragment with the matching tag. Ids without a case
	 * are ignored.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.sentiments_button:
				mAnalytics.trackEvent(
						R.string.analytics_event_navigation_sidemenu_sentiments,
						null);
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				// IS_FROM_SIDE_MENU marks this entry point for the sentiments screen through its
				// bundle.
				Bundle bundle = new Bundle();
				bundle.putBoolean("IS_FROM_SIDE_MENU", true);
				showOtherFragment(SENTIMENTS_FRAGMENT, bundle);
				break;
			case R.id.crypto_button:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				showOtherFragment(TabletFragmentTagEnum.CRYPTO_CURRENCY_PAGER, null);
				break;
			case R.id.currency_converter:
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu), getString(R.string.analytics_bottom_bar_label_Currency_Converter), null);
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				showOtherFragment(CURRENCY_CONVERTER_TAG, null);
				break;

			case R.id.fed_rate_monitor_tool_btn:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu), getString(R.string.analytics_event_navigation_sidemenu_fedratemonitor), null);
				showOtherFragment(FED_RATE_MONITOR_TOOL_TAG, null);
				break;
			case R.id.alert_cnt_btn:
			case R.id.alerts_feed:
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_alerts_feed_label), null);
				showOtherFragment(ALERT_FEED_TAG, null);
				break;
			case R.id.alert_counter_button:
			case R.id.alerts_feed_bubble:
				mAnalytics.sendEvent(getString(R.string.analytics_event_alert),
						getString(R.string.analytics_event_alert_feed_event_side_menu_bell_pressed),
						getString(R.string.analytics_event_alert_feed_event_goto_alerts_center), null);
				showOtherFragment(ALERT_FEED_TAG, null);
				break;
			case R.id.devServerOnOff:
				// Cycles the stored server preference. When it is unset, both preferences move to
				// the first domain and the app restarts through SplashSplitter. When it holds the
				// first domain, both move to the second, the last metadata update time is reset to
				// -1 and the app restarts through SplashActivityTablet. Any other stored value
				// does nothing. Both restarts clear the task and finish this activity.
				String devServer = mApp.getPrefString(R.string.pref_dev_server, (String) null);
				if (devServer == null) {
					mApp.putPrefString(R.string.pref_dev_server, "dev.server.example/");
					mApp.putPrefString(R.string.api_domain,
							"dev.server.example/");
					txtDevServerOnOff.setText("Server: dev.server.example/");
					Intent i = new Intent(getActivity(), SplashSplitter.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
							| Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
					getActivity().finish();
				} else if (devServer.equals("dev.server.example/")) {
					mApp.putPrefString(R.string.pref_dev_server, "live.server.example");
					mApp.putPrefString(R.string.api_domain, "live.server.example");

					txtDevServerOnOff.setText("Server: live.server.example");
					mApp.putPrefLong(R.string.pref_last_metadata_update, -1L);
					Intent i = new Intent(getActivity(), SplashActivityTablet.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
							| Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(i);
					getActivity().finish();
				}
				break;

			case R.id.qoutesButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				showOtherFragment(MARKETS_FRAGMENT_TAG, null);
				break;
			case R.id.stocksButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);

				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu), getString(R.string.analytics_event_navigation_sidemenu_market_movers), null);
				Bundle bunStocks = new Bundle();
				// The screen id is stored as an int here; the straight-to-stocks case sets the
				// stocks screen id on its fragment itself.
				bunStocks.putInt(IntentExtras.SCREEN_ID, ScreenType.MARKETS_STOCKS.getScreenId());
				showOtherFragment(MARKETS_FRAGMENT_TAG_STRAIGHT_TO_STOCKS_TAB, bunStocks);

				break;
			case R.id.stocksScreenerButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu), getString(R.string.analytics_event_navigation_sidemenu_zennotec), null);
				showOtherFragment(STOCK_SCREENER, null);
				break;

			case R.id.webinarsButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu), getString(R.string.analytics_webinars_label), null);
				showOtherFragment(WEBINARS_FRAGMENT_TAG, null);
				break;

			case R.id.videosButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu), getString(R.string.analytics_videos_label), null);
				showOtherFragment(NEWS_FRAGMENT_TAG_STRIGHT_TO_VIDEO_TAB, null);
				break;

			case R.id.newsButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				showOtherFragment(NEWS_FRAGMENT_TAG, null);
				break;
			case R.id.icoButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				showOtherFragment(ICO_CALENDAR_FRAGMENT, null);
				break;
			case R.id.notificationCenter:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_alert_center_label), null);
				showNotificationCenterFragment();
				break;
			case R.id.eventsButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				// Order matters. For a logged-in user with the service running, showOtherFragment
				// stops it and sets alertsServiceRunning to false, so the check below then sees
				// false and starts the service again for the economic calendar.
				showOtherFragment(CALENDAR_FRAGMENT_TAG, null);
				if (!AppUtils.alertsServiceRunning) {
					// service is not running
					if (mApp.isLoggedIn()) {
						mApp.startAlertsService(AlertsServiceTypesEnum.ECONOMIC_CALENDAR);
					}
				}
				break;
			case R.id.opinionButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				showOtherFragment(ANALYSIS_FRAGMENT_TAG, null);
				break;
			case R.id.earningsButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				showOtherFragment(EARNINGS_FRAGMENT_TAG, null);
				break;
			case R.id.portfolioButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				showOtherFragment(PORTFOLIO_FRAGMENT_TAG, null);
				break;
			case R.id.brokersButton:
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_top_brokers_label), null);
				showOtherFragment(BROKERS_PAGER_FRAGMENT_TAG, null);
				break;
			case R.id.settingsButton:
				showOtherFragment(SETTINGS_FRAGMENT_TAG, null);
				break;
			case R.id.rateUsButton:
				// The rating screen opens directly, without showOtherFragment, so none of the
				// navigation housekeeping runs.
				AppUtils.openAppRating(getActivity());
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_rate_us_label), null);
				break;
			case R.id.savedItemsButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_saved_items_label), null);
				showOtherFragment(SAVED_ITEMS_FRAGMENT_TAG, null);
				break;
			case R.id.shareApp:
				Intent share = new Intent(android.content.Intent.ACTION_SEND);
				// The share text has its _UDID_ placeholder replaced with the device id from
				// mApp.getUdid().
				String name = meta
						.getTerm(R.string.share_app_email_title);
				String body = meta
						.getTerm(
								R.string.settings_share_app_email_text)
						.replace("_UDID_", mApp.getUdid());
				share.putExtra(android.content.Intent.EXTRA_SUBJECT, name);
				share.putExtra(android.content.Intent.EXTRA_TEXT, body);
				share.setType("text/plain");
				Intent chooserIntent = Intent
						.createChooser(
								share,
								meta.getTerm(
										R.string.settings_share_app));
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_invite_friends_label), null);
				// From KitKat on the plain send intent is started directly; older versions start
				// the chooser built above.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					startActivity(share);
				} else {
					startActivity(chooserIntent);
				}
				break;
			case R.id.sendFeedBackButton:
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_send_feedback_label), null);
				showOtherFragment(ZENDESK_FEEDBACK_FRAGMENT, null);
				break;
			case R.id.privacyButton:
				showOtherFragment(PRIVACY_FRAGMENT_TAG, null);
				break;
			case R.id.buyButton:
				Bundle bundleToSend = new Bundle();
				// The analytics source is passed in the bundle, so the purchase screen can tell it
				// was opened from the side menu.
				bundleToSend.putString("ANALYTICS_CUSTOM_DIMENSION_SOURCE", AnalyticsParams.AnalyticsSource.Side_Menu.getValue());
				showOtherFragment(REMOVEADS_FRAGMENT_TAG, bundleToSend);
				break;
			case R.id.signOut:
				// The dialog opens and the event is sent only for a logged-in user; for anyone
				// else the tap does nothing.
				if (mApp.isLoggedIn()) {
					showSignOutDialog();
					mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
							getString(R.string.analytics_event_navigation_sidemenu),
							getString(R.string.analytics_sign_out_label), null);
				}
				break;
			case R.id.signUpMenuButton:
			case R.id.signInMenuButton:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				// When the login screen is not current, the sign-in source is recorded and a new
				// login screen opens with IS_SIGN_UP set from the tapped row. When it is already
				// current, the fragment from getFragment is switched between sign-up and sign-in
				// modes, and it must be a LoginFragment for the cast.
				if (getCurrentFragmentTag() != TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG) {
					int source = view.getId() == R.id.signUpMenuButton ? R.string.analytics_sign_in_source_side_menu_sign_up : R.string.analytics_sign_in_source_side_menu_sign_in;

					AppUtils.setSignInSource(mApp, getResources().getString(source));

					// Setting isFirst makes the next showOtherFragment call pass the reuse check
					// whatever the container holds.
					isFirst = true;
					Bundle extras = new Bundle();
					extras.putBoolean(
							IntentExtras.IS_SIGN_UP,
							view.getId() == R.id.signUpMenuButton ? true
									: false);
					mAnalytics.sendResourceEvent(R.string.analytics_event_navigation,
							R.string.analytics_event_navigation_sidemenu,
							view.getId() == R.id.signUpMenuButton ? R.string.analytics_event_navigation_sidemenu_signup : R.string.analytics_event_navigation_sidemenu_signin, null);
					showOtherFragment(TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG, extras);
				} else {
					((LoginFragment) getFragment()).setSignUpMode(
							view.getId() == R.id.signUpMenuButton ? true : false);
				}
				break;
			case R.id.trending_button:
				((LiveActivityTablet) getActivity()).setVisibilityDrawerWithoutAnimation(View.VISIBLE);
				((LiveActivityTablet) getActivity()).setVisibilityAdBanner(View.VISIBLE,
						View.VISIBLE);
				mAnalytics.sendEvent(getString(R.string.analytics_event_navigation),
						getString(R.string.analytics_event_navigation_sidemenu),
						getString(R.string.analytics_trending_stocks_label), null);
				showOtherFragment(TRENDING_STOCKS_TAG, null);
				break;
		}
	}

	/**
	 * Removes WIDGET_SCREEN_ENTERY from the activity's intent only when the activity came from a
	 * widget, the portfolio is the screen being left, the target is another screen and the extra
	 * is currently true. Without an activity or intent, nothing happens.
	 */
	private void removeWidgetExtra(final TabletFragmentTagEnum tabTag) {
		if (!(getActivity() == null || getActivity().getIntent() == null)) {
			if (getActivity().getIntent().getBooleanExtra("FROM_WIDGET_KEY", false)
					&& currentFragmentTag == TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG
					&& tabTag != TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG
					&& getActivity().getIntent().getBooleanExtra("WIDGET_SCREEN_ENTERY", false)) {
				getActivity().getIntent().removeExtra("WIDGET_SCREEN_ENTERY");
			}
		}
	}

	/**
	 * The layout that onCreateView inflates into rootView; initUI and initButtonsListeners expect
	 * all of their view ids to be in it.
	 */
	@Override
	public int getFragmentLayout() {
		return R.layout.sliding_menu;
	}
}
