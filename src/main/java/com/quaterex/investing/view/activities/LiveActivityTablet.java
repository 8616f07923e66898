/*
 * Hosts the tablet UI in one activity: a TabletMenuFragment holds the current screen, and the
 * activity routes launch intents, widget actions, toolbar clicks and back presses to it by
 * TabletFragmentTagEnum tag. onCreate resolves the menu fragment and the widget flag, then passes
 * the launch extras to initNewIntent, which maps an entity type or widget code to a tag and bundle
 * for showOtherFragment. onCreateOptionsMenu rebuilds the custom action bar for the current tag,
 * and setToolbarClickListeners wires each item so handleToolbarAction dispatches by the item's
 * resource id. onBackPressed lets the drawer and the current fragment act first, then falls back
 * to per-tag navigation. A connectivity receiver is registered in onStart and unregistered in
 * onStop.
 */
package com.quaterex.investing.view.activities;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListPopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.view.components.PopupListAdapter;
import com.quaterex.investing.view.components.PopupListItem;
import com.quaterex.investing.view.fragments.AddAlertFragment;
import com.quaterex.investing.view.fragments.AddEconomicAlertFragment;
import com.quaterex.investing.view.fragments.AddPortfolioFragment;
import com.quaterex.investing.view.fragments.DisclaimerPrivacyFragment;
import com.quaterex.investing.view.fragments.EditAlertFragment;
import com.quaterex.investing.view.fragments.ExternalArticleFragment;
import com.quaterex.investing.view.fragments.FeedbackFragment;
import com.quaterex.investing.view.fragments.PortfolioContainerFragment;
import com.quaterex.investing.view.fragments.SearchResultsFragment;
import com.quaterex.investing.view.fragments.ZennoTecContainer;
import com.quaterex.investing.view.fragments.ZennoTecFragment;
import com.quaterex.investing.view.fragments.base.BaseArticleFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.view.fragments.containers.CalendarFragmentTag;
import com.quaterex.investing.view.fragments.containers.ContainerFragment;
import com.quaterex.investing.view.fragments.containers.PortfolioFragment;
import com.quaterex.investing.view.fragments.datafragments.BaseFilterCountriesFragment;
import com.quaterex.investing.view.fragments.datafragments.CryptoContainer;
import com.quaterex.investing.view.fragments.datafragments.IcoFilterCustomListFragment;
import com.quaterex.investing.view.fragments.datafragments.MarketsPagerPreferenceFragment;
import com.quaterex.investing.view.fragments.datafragments.NotificationSettingsFragment;
import com.quaterex.investing.view.fragments.datafragments.TabletMenuFragment;
import com.quaterex.investing.view.fragments.search.AuthorSearchFragment;
import com.quaterex.investing.view.fragments.search.ObvaLixFragment;
import com.quaterex.investing.view.fragments.search.SearchFragment;
import com.quaterex.investing.view.fragments.search.SearchHintListener;
import com.quaterex.investing_base.controller.network.NetworkConnectionChangeReceiver;
import com.quaterex.investing_base.model.AlertFeedFilterEnum;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.Lang;
import com.quaterex.investing_base.model.PortfolioTypesEnum;
import com.quaterex.investing_base.model.SearchOrigin;
import com.quaterex.investing_base.model.SearchType;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.WidgetPortfolioScreensEnum;
import com.quaterex.investing_base.utils.AppLogger;
import com.quaterex.investing_base.utils.AppUtils;
import com.quaterex.investing_base.utils.IntentKeys;
import com.quaterex.investing_base.utils.analytics.AnalyticsTracker;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public class LiveActivityTablet extends BaseActivity implements SearchHintListener {

	private final String logTag = LiveActivityTablet.class.getSimpleName();

	/**
	 * Created once per activity instance; the same object is registered in onStart and
	 * unregistered in onStop, so those two calls must stay paired.
	 */
	private BroadcastReceiver connectivityReceiver = new NetworkConnectionChangeReceiver();
	/**
	 * Read from the launching intent in onCreate before initNewIntent runs; when true,
	 * initNewIntent takes the widget path, and back on a search screen finishes the activity
	 * instead of navigating back.
	 */
	public boolean fromWidget;
	/**
	 * Set only in onNewIntent when a login request carries the login-flag extra; nothing in this
	 * class clears it.
	 */
	public boolean pendingLoginFlag = false;
	/**
	 * An empty value makes the phone/email verification action bar show only the logo; any other
	 * value adds a back button and becomes the bar title.
	 */
	public String verificationHint = "";
	/**
	 * Updated by the widget search path to say whether the search came from one specific portfolio
	 * or from portfolios in general.
	 */
	public SearchOrigin searchOrigin = SearchOrigin.REGULAR;
	private EditTextExtended searchEditText;
	private View actionBarView;
	/**
	 * Replaced with a new helper on every onCreateOptionsMenu call, so item positions used by
	 * click listeners refer to the most recently built bar.
	 */
	public ActionBarHelper actionBarBuilder;
	/**
	 * Filled lazily by getMenuFragment; most methods call it directly and so assume onCreate has
	 * already resolved it.
	 */
	TabletMenuFragment menuFragment;
	ImageButton clearSearchButton;



	@Override
	protected void loadFooterAdDFP(PublisherAdRequest.Builder builder){
		//no footerAdDFP in TABLET ver.
	}

	/**
	 * Turns the widget's WIDGET_ACTION code into a target tag plus a details bundle and opens it;
	 * a missing extra reads as -1 and opens nothing. The caller's bundle is read only for a
	 * portfolio id in the search case.
	 */
	private void handleWidgetAction(Bundle bundle) {
		// Setting isFirst before showOtherFragment matches what initNewIntent does before opening
		// its launch target.
		menuFragment.isFirst = true;
		int extra = getIntent().getIntExtra("WIDGET_ACTION", -1);

		Bundle bundleDetails = new Bundle();

		if (extra != -1) {
			TabletFragmentTagEnum tagEnum;
			switch (WidgetPortfolioScreensEnum.getByCode(extra)) {
				case PORTFOLIO:
					tagEnum = TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG;
					break;
				case SETTINGS:
					bundleDetails.putBoolean("WIDGET_OPEN_WATCHLIST_DIALOG", getIntent().getBooleanExtra("WIDGET_OPEN_WATCHLIST_DIALOG", false));
					bundleDetails.putBoolean("FROM_WIDGET_KEY", true);
					tagEnum = TabletFragmentTagEnum.WIDGET_SETTINGS_FRAGMENT_TAG;
					break;
				case SEARCH:
					// A nonzero portfolio_id narrows the search to that portfolio and forwards the
					// id; 0 (also the value when the key is absent) means a general portfolio
					// search.
					if (bundle.getLong("portfolio_id") != 0L){
						searchOrigin = SearchOrigin.SPECIFIC_PORTFOLIO;
						bundleDetails.putSerializable("INTENT_SEARCH_ORIGIN", searchOrigin);
						bundleDetails.putLong("portfolio_id", bundle.getLong("portfolio_id"));
					} else {
						searchOrigin = SearchOrigin.PORTFOLIO;
						bundleDetails.putSerializable("INTENT_SEARCH_ORIGIN", searchOrigin);
					}
					bundleDetails.putBoolean("FROM_WIDGET_KEY", true);
					tagEnum = TabletFragmentTagEnum.SEARCH_FRAGMENT_TAG;
					break;
				case INSTRUMENT:
					tagEnum = TabletFragmentTagEnum.MARKETS_CONTAINER;
					bundleDetails.putSerializable("SCREEN_TAG", CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG);
					break;
				// Unknown widget codes fall back to the markets container with no screen tag.
				default:
					tagEnum = TabletFragmentTagEnum.MARKETS_CONTAINER;
					break;
			}
			menuFragment.showOtherFragment(tagEnum, bundleDetails);
		}
	}

	/**
	 * Shows the push notifications dialog once, on the first launch where it applies.
	 * YES - just cancels the dialog.
	 * NO  - cancels the dialog and opens the notification settings screen.
	 */
	private void showPushPermissionDialog() {

		// A boolean preference that defaults to true acts as the first-launch marker; the dialog
		// is skipped unless push permission is required and the marker is still true.
		boolean isFirstLaunch = mApp.getBooleanPref(R.string.pref_invitefriends_last_lau_key, true);
		if (!AppUtils.isPushPermissionRequired || !isFirstLaunch)
			return;

		// The marker is cleared before the dialog is built, so the dialog is offered at most once
		// even if the user leaves without answering.
		mApp.setBooleanPref(R.string.pref_invitefriends_last_lau_key, false);
		// The dialog is themed with the Holo dark or light dialog style to match the app's current
		// theme.
		int theme = mApp.isDarkTheme() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
		AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, theme));
		builder.setTitle(metaData.getTerm(getString(R.string.push_alow_title)));
		builder.setMessage(metaData.getTerm(getString(R.string.push_alow_text))).setCancelable(false)
				.setPositiveButton(metaData.getTerm(getString(R.string.push_alow_Yes)), (dialog, id) -> dialog.cancel());
		builder.setNegativeButton(metaData.getTerm(getString(R.string.push_alow_No)), (dialog, id) -> {
			dialog.cancel();
			menuFragment.showOtherFragment(TabletFragmentTagEnum.NOTIFICATION_PREFERENCE_FRAGMENT_TAG, null);
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Resizes the unread-count badge so counts over 99 get a larger circle: for example 150 unread
	 * gives an 18dp badge offset 20dp left and 3.5dp top, while 7 unread gives a 12dp badge offset
	 * 23dp and 6.5dp.
	 */
	public void updateUnreadBadge(final Button number_of_unreaded_button) {
		// The badge's parent must be a RelativeLayout, because its layout params are cast to
		// RelativeLayout.LayoutParams.
		if (mApp.getUnreadAlertsCount() > 99) {
			RelativeLayout.LayoutParams paramsForActionBarNotification = (RelativeLayout.LayoutParams) number_of_unreaded_button
					.getLayoutParams();
			paramsForActionBarNotification.width = AppUtils.dpToPx(
					this, 18);
			paramsForActionBarNotification.height = AppUtils.dpToPx(
					this, 18);
			paramsForActionBarNotification.setMargins(
					AppUtils.dpToPx(this, 20),
					AppUtils.dpToPx(this, 3.5F), 0, 0);
			number_of_unreaded_button.setLayoutParams(paramsForActionBarNotification);

		} else if (mApp.getUnreadAlertsCount() < 100) {
			RelativeLayout.LayoutParams paramsForActionBarNotification = (RelativeLayout.LayoutParams) number_of_unreaded_button
					.getLayoutParams();
			paramsForActionBarNotification.width = AppUtils.dpToPx(
					this, 12);
			paramsForActionBarNotification.height = AppUtils.dpToPx(
					this, 12);
			paramsForActionBarNotification.setMargins(
					AppUtils.dpToPx(this, 23),
					AppUtils.dpToPx(this, 6.5F), 0, 0);
			number_of_unreaded_button.setLayoutParams(paramsForActionBarNotification);
		}
	}

	/**
	 * Adjusts the portfolio toolbar items for the current portfolio page; it does nothing when the
	 * user is signed out, the container is null or the page hides its action buttons.
	 */
	public void updateToolbarButtons(PortfolioContainerFragment container) {

		if (mApp.isUserSignedIn() && container != null && !container.portfoliosPager.getCurrentFragment().hideActionButtons) {
			// In edit mode the add, more and alerts items are hidden, and save is moved to the
			// last slot and made visible.
			if (container.portfoliosPager.getCurrentFragment().isEditMode) {
				actionBarBuilder.setItemsVisibility(View.GONE, new int[]{R.drawable.btn_add_to_portfolio//
						, R.drawable.icn_more, R.layout.alerts_feed_layout});
				actionBarBuilder.moveItem(R.drawable.btn_save, actionBarBuilder.getItemCount() - 1);
				actionBarBuilder.setItemVisibility(R.drawable.btn_save, 0);
			} else {
				// Outside edit mode, save and add-to-portfolio are shown only when the page's
				// portfolioType is 1, and the more item is moved to the last slot and shown.
				final int portfolioTypeForUpdate = container.portfoliosPager.getCurrentFragment().portfolioType;
				actionBarBuilder.setItemsVisibility(portfolioTypeForUpdate == 1 ? View.VISIBLE : View.GONE,
						new int[]{R.drawable.btn_save, R.drawable.btn_add_to_portfolio});
				actionBarBuilder.moveItem(R.drawable.icn_more, actionBarBuilder.getItemCount() - 1);
				actionBarBuilder.setItemVisibility(R.drawable.icn_more, 0);

				// The badge text is the raw unread count; updateUnreadBadge then picks its size
				// from the same count.
				if (mApp.getUnreadAlertsCount() > 0) {
					final Button number_of_unreaded_button = (Button) actionBarBuilder.getItemViewByResource(R.layout.alerts_feed_layout).findViewById(R.id.number_of_unreaded);
					number_of_unreaded_button.setVisibility(View.VISIBLE);
					number_of_unreaded_button.setText(mApp.getUnreadAlertsCount() + "");
					updateUnreadBadge(number_of_unreaded_button);
				} else {

					// With no unread alerts the badge is looked up on the action bar view and
					// hidden.
					actionBarView.findViewById(R.id.number_of_unreaded).setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void setSearchHint(String columnHeader4) {
		// Ignored until a search bar has been built, since searchEditText is only assigned in the
		// search branch of onCreateOptionsMenu.
		if (searchEditText != null) {
			searchEditText.setHint(columnHeader4);
		}
	}


	/**
	 * Central click handler for toolbar items: the clicked position is turned into the resource id
	 * the item was built from, and each case forwards the action to the fragment shown by the menu
	 * fragment, usually after checking its tag.
	 */
	public void handleToolbarAction(final int position) {
		final int resourceId = actionBarBuilder.getItemResourceId(position);

		// Built up front so the three text-size menu items can broadcast the same
		// ACTION_TEXT_SIZE_CHANGED intent after saving their sizes.
		final Intent intent = new Intent(IntentKeys.ACTION_TEXT_SIZE_CHANGED);

		switch (resourceId) {
			case R.drawable.btn_back:
				onBackPressed();
				break;
			case R.drawable.btn_save:
				// On the markets tab settings screen, save stores the fragment's page order and
				// then restarts metadata and the activity so the new order takes effect; on the
				// portfolio screen save is delegated to the portfolio fragment.
				if(menuFragment.getCurrentFragmentTag() == TabletFragmentTagEnum.MARKETS_PAGER_SETTINGS){
					MarketsPagerPreferenceFragment markets_pager_frag = (MarketsPagerPreferenceFragment) menuFragment.getFragment();
					mApp.setPref(R.string.markets_pager_order_list, markets_pager_frag.pages );
					metaData.restartMetaAndStartActivity(LiveActivityTablet.this, false);
				} else if (menuFragment.getCurrentFragmentTag() == TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG)
					((PortfolioFragment) menuFragment.getFragment()).onActionBarItemClick(actionBarBuilder, R.drawable.btn_save);
				break;
			case R.drawable.btn_add_to_portfolio:
				addToPortfolio();
				break;
			case R.drawable.icn_more:
				((PortfolioFragment) menuFragment.getFragment()).onActionBarItemClick(actionBarBuilder, R.drawable.icn_more);
				break;
			case R.drawable.btn_edit:
				if (menuFragment.getCurrentFragmentTag() == TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG)
					((PortfolioFragment) menuFragment.getFragment()).onActionBarItemClick(actionBarBuilder, R.drawable.btn_edit);
				break;
			case R.drawable.sort:
				// For the crypto container the sort dialog is opened directly; on the crypto
				// currency screen the container is found by its tag name and skipped if absent; on
				// the portfolio screen sorting is delegated.
				if (menuFragment.getCurrentFragmentTag().equals(TabletFragmentTagEnum.CRYPTO_CONTAINER)) {
					((CryptoContainer) menuFragment.getFragment()).showSortDialog();
				} else if (menuFragment.getCurrentFragmentTag().equals(TabletFragmentTagEnum.CRYPTO_CURRENCY_FRAGMENT)) {
					CryptoContainer fragment = (CryptoContainer) this.getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.CRYPTO_CONTAINER.name());
					if (fragment != null)
						fragment.showSortDialog();
				} else if (menuFragment.getCurrentFragmentTag().equals(TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG))
					((PortfolioFragment) menuFragment.getFragment()).onActionBarItemClick(actionBarBuilder, R.drawable.sort);
				break;

			// Both check-box icons share one action: select all countries when a country filter is
			// current, otherwise check all categories on the ICO list filter if it is attached.
			case R.drawable.unchecked:
			case R.drawable.checked:
				if (getMenuFragment().getFragment() instanceof BaseFilterCountriesFragment)
					((BaseFilterCountriesFragment) getMenuFragment().getFragment()).selectAllCountries();
				else {
					IcoFilterCustomListFragment fragment = (IcoFilterCustomListFragment) this.getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.ICO_LIST_FILTER_FRAGMENT.name());
					if (fragment != null)
						fragment.checkAllCategories();
				}

				break;
			case R.drawable.add_new_portfolio_plus:
				showAddToWatchlistPopup(position);
				break;
			// Delete goes to whichever alert editor is current, with a null check on the fragment,
			// or is delegated to the portfolio fragment.
			case R.drawable.delete_alert:
				if(menuFragment.getCurrentFragmentTag() == TabletFragmentTagEnum.EDIT_ALERT_FRAGMENT) {
					EditAlertFragment addAlertFragment = (EditAlertFragment) menuFragment.getFragment();
					if (addAlertFragment != null) {
						addAlertFragment.deleteAlert();
					}
				}else if(menuFragment.getCurrentFragmentTag() == TabletFragmentTagEnum.ADD_ECONOMIC_ALERT_FRAGMENT){
					AddEconomicAlertFragment addEconomicAlertFragment = (AddEconomicAlertFragment) menuFragment.getFragment();
					if(addEconomicAlertFragment != null){
						addEconomicAlertFragment.deleteAlert();
					}
				}else if(menuFragment.getCurrentFragmentTag() == TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG){
					((PortfolioFragment) menuFragment.getFragment()).onActionBarItemClick(actionBarBuilder, R.drawable.delete_alert);
				}

				break;

			case R.drawable.btn_text_size:
				// Each size option stores three linked text sizes, with large 1.2 and extra large
				// 1.4 times the normal ones: normal headline 37.5 becomes 45 and 52.5, info 20.625
				// becomes 24.75 and 28.875, content 26.25 becomes 31.5 and 36.75.
				float headline;
				PopupMenu popup = new PopupMenu(LiveActivityTablet.this, actionBarBuilder.getItemViewByResource(R.drawable.btn_text_size));
				popup.getMenu().add(1, R.id.sizeNormal, 1, metaData.getTerm(R.string.text_size_normal)).setOnMenuItemClickListener(item -> {
					item.setIcon(R.drawable.icn_check);
					mApp.setFloatPref(R.string.pref_article_headline_size, 37.5f);
					mApp.setFloatPref(R.string.pref_article_info_size, 20.625f);
					mApp.setFloatPref(R.string.pref_article_content_size, 26.25f);
					LocalBroadcastManager.getInstance(LiveActivityTablet.this).sendBroadcast(intent);
					return false;
				});

				popup.getMenu().add(1, R.id.sizeLarge, 2, metaData.getTerm(R.string.text_size_large)).setOnMenuItemClickListener(item -> {
					item.setIcon(R.drawable.icn_check);
					mApp.setFloatPref(R.string.pref_article_headline_size, 45f);
					mApp.setFloatPref(R.string.pref_article_info_size, 24.75f);
					mApp.setFloatPref(R.string.pref_article_content_size, 31.5f);
					LocalBroadcastManager.getInstance(LiveActivityTablet.this).sendBroadcast(intent);
					return false;
				});

				popup.getMenu().add(1, R.id.sizeXlarge, 3, metaData.getTerm(R.string.text_size_xlarge)).setOnMenuItemClickListener(item -> {
					item.setIcon(R.drawable.icn_check);
					mApp.setFloatPref(R.string.pref_article_headline_size, 52.5f);
					mApp.setFloatPref(R.string.pref_article_info_size, 28.875f);
					mApp.setFloatPref(R.string.pref_article_content_size, 36.75f);
					LocalBroadcastManager.getInstance(LiveActivityTablet.this).sendBroadcast(intent);
					return false;
				});

				// The stored headline size, defaulting to 37.5, decides which item is marked;
				// exact matches pick normal or large, and any other value marks extra large.
				headline = mApp.getFloatPref(R.string.pref_article_headline_size, 37.5f);

				if (headline == 37.5f) {
					popup.getMenu().findItem(R.id.sizeNormal).setIcon(R.drawable.icn_check_popup);
				} else if (headline == 45f) {
					popup.getMenu().findItem(R.id.sizeLarge).setIcon(R.drawable.icn_check_popup);
				} else {
					popup.getMenu().findItem(R.id.sizeXlarge).setIcon(R.drawable.icn_check_popup);
				}

				// Force the popup menu to show its item icons
				try {
					// Reflection calls setOptionalIconsVisible on the menu's runtime class; a
					// missing method is only logged so the popup still opens without icons, while
					// any other failure is rethrown as a RuntimeException.
					Method m = popup.getMenu().getClass().getDeclaredMethod(
							"setOptionalIconsVisible", boolean.class);
					m.setAccessible(true);
					m.invoke(popup.getMenu(), true);
				} catch (NoSuchMethodException e) {
					AppLogger.error(TAG, "onMenuOpened", e);
				} catch (Exception e) {
					throw new RuntimeException(e);
				}

				popup.show();

				break;
			case R.drawable.btn_share:
				// Sharing works only on the news container, whose fragment is looked up by the
				// current tag's name and shared if present.
				if (getMenuFragment().getCurrentFragmentTag() == TabletFragmentTagEnum.NEWS_CONTAINER) {
					BaseArticleFragment articleContainer = (BaseArticleFragment) getSupportFragmentManager().findFragmentByTag(getMenuFragment().getCurrentFragmentTag().name());
					if (articleContainer != null) {
						articleContainer.shareArticle();
					}
				}
				break;
			case R.drawable.alert_settings_action_bar:
				// An analytics event for the bell icon is sent before the notification center
				// opens.
				AnalyticsTracker tracker = new AnalyticsTracker(this);
				tracker.setCategory(getString(R.string.analytics_event_alert));
				tracker.setAction(getString(R.string.analytics_event_alert_feed_event_bell_icon_in_top_bar));
				tracker.setLabel(getString(R.string.analytics_event_alert_feed_event_goto_alerts_center));
				tracker.send();

				menuFragment.showNotificationCenterFragment();
				break;

			case R.drawable.btn_filter:
			case R.drawable.btn_filter_off_down:
			case R.drawable.btn_filter_on_down:
				// Any of the three filter icons opens the crypto container's own filter screen
				// when that container is current, and the economic filters screen otherwise.
				if(menuFragment.getCurrentFragmentTag() == TabletFragmentTagEnum.CRYPTO_CONTAINER){
					((CryptoContainer)menuFragment.getFragment()).showOtherFragment(CalendarFragmentTag.CRYPTO_FILTERS_FRAGMENT, null);
				}else {
					menuFragment.showOtherFragment(TabletFragmentTagEnum.ECONOMIC_FILTERS_FRAGMENT, null);
				}
				break;

			case R.drawable.btn_search:
				TabletFragmentTagEnum currentTag = menuFragment.getCurrentFragmentTag();
				Bundle searchBundle = new Bundle();
				// The search type is derived from the screen the user searched from, and the
				// general container is told to show the multi-search screen.
				searchBundle.putSerializable("search_type", SearchType.getTypeByFragment(currentTag));
				searchBundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.MULTI_SEARCH);
				menuFragment.showOtherFragment(TabletFragmentTagEnum.GENERAL_CONTAINER, searchBundle);
				break;
		}
	}

	/**
	 * Hides the portfolio-specific items including save; safe to call before any action bar
	 * exists.
	 */
	public void hideToolbarButtons() {
		if (actionBarBuilder != null)
			actionBarBuilder.setItemsVisibility(View.GONE, new int[]{R.drawable.btn_add_to_portfolio//
					, R.drawable.icn_more, R.layout.alerts_feed_layout, R.drawable.btn_save});
	}

	/**
	 * Shows a one-item popup anchored to the clicked toolbar item that adds the current screener
	 * results to a watchlist.
	 */
	public void showAddToWatchlistPopup(int position) {

		final ListPopupWindow popupWindow = new ListPopupWindow(this);
		ArrayList<PopupListItem> objectList = new ArrayList<>();
		objectList.add(new PopupListItem(R.drawable.icn_add_watchlist, metaData.getTerm(R.string.add_watchlist), v -> {
			ArrayList<CharSequence> pairIdsToPortfolio = new ArrayList<>();
			// The pair ids come from the current fragment of the ZennoTecContainer singleton,
			// which is cast to ZennoTecFragment.
			for (String key : ((ZennoTecFragment) ZennoTecContainer.getInstance().getCurrentFragment()).getPairIds())
				pairIdsToPortfolio.add(key);

			// The bundle opens the add-portfolio screen in single-choice watchlist mode with the
			// collected pair ids and marks it as coming from the stock screener.
			Bundle bundle = new Bundle();
			bundle.putString("PORTFOLIO_TYPE", PortfolioTypesEnum.WATCHLIST.name());
			bundle.putBoolean("SINGLE_CHOICE_PORTFOLIO", true);
			bundle.putBoolean("from_stocks_screener", true);
			bundle.putCharSequenceArrayList("pairids", pairIdsToPortfolio);
			bundle.putBoolean("SHOULD_PASS_TO_CONTAINER", true);
			menuFragment.showOtherFragment(TabletFragmentTagEnum.ADD_PORTFOLIO_FRAGMENT, bundle);
			AppUtils.setSignInSource(mApp,
					getResources().getString(R.string.analytics_sign_in_source_add_to_watchlist_stock_screener));

			popupWindow.dismiss();
		}));
		final PopupListAdapter adapter = new PopupListAdapter(metaData, this,
				objectList, mApp);
		popupWindow.setAdapter(adapter);
		popupWindow.setAnchorView(actionBarBuilder.getItemView(position));
		// The measured content width is widened by 20%, so a 200px measurement gives a 240px
		// popup; the result is truncated to int.
		int dp = (int) mApp.measureContentWidth(adapter);
		double pixel = dp;
		pixel = pixel + (pixel * 0.2); // 20% wider than the measured content
		popupWindow.setContentWidth((int) pixel);
		popupWindow.show();
	}

	public int getFilterIconRes(){
		// Returns the filled filter icon while any filter is applied and the outlined one
		// otherwise.
		return mApp.isFilterApplied() ? R.drawable.btn_filter_on_down : R.drawable.btn_filter_off_down;
	}

	@Override
	public boolean displayDrawer() {
		return true;
	}

	/**
	 * Looks the menu fragment up by its tag name on first use and caches it; it can still return
	 * null if the fragment manager has no such fragment.
	 */
	public TabletMenuFragment getMenuFragment() {
		if (menuFragment == null) {
			menuFragment = (TabletMenuFragment) getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.MENU_FRAGMENT_TAG.name());
		}

		return menuFragment;
	}

	public void showNotificationPreference() {
		menuFragment.showOtherFragment(TabletFragmentTagEnum.NOTIFICATION_PREFERENCE_FRAGMENT_TAG, null);
	}

	public void showLoginFragment() {
		Bundle bundle = new Bundle();
		menuFragment.showOtherFragment(TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG, bundle);
	}

	@Override
	protected int getActivityLayout() {
		return R.layout.live_activity;
	}

	@Override
	public String getAnalyticsScreenName() {
		return null;
	}

	/**
	 * Delegates to the current fragment, which must be a PortfolioFragment for the cast to
	 * succeed.
	 */
	public void addToPortfolio() {
		((PortfolioFragment) menuFragment.getFragment()).onActionBarItemClick(actionBarBuilder, R.drawable.btn_add_to_portfolio);
	}

	/**
	 * Gives each built toolbar item a click listener bound to its position; handleToolbarAction
	 * resolves the resource id only when the click happens.
	 */
	public void setToolbarClickListeners() {
		if (actionBarBuilder == null) return;
		for (int i = 0; i < actionBarBuilder.getItemCount(); i++) {
			if (actionBarBuilder.getItemView(i) != null) {
				final int position = i;
				actionBarBuilder.getItemView(i).setOnClickListener(v -> handleToolbarAction(position));
			}
		}
	}

	@Override
	public void initNewIntent(Bundle extras) {

		// A null bundle is replaced with an empty one so later reads and puts on extras do not
		// need null checks.
		if (extras == null) {
			extras = new Bundle();
		}

		if (getMenuFragment() == null) { // prevent NPE
			return;
		}

		if (fromWidget) {
			handleWidgetAction(extras);
			return;
		}

		clearNotificationCenter(extras);

		// The "mmt" extra is read with the inherited mmt value as its default and mapped by server
		// code; an unknown code gives null and opens nothing.
		EntitiesTypesEnum entityType = EntitiesTypesEnum.getByServerCode(extras.getInt("mmt", mmt));

		if (entityType != null) {
			TabletFragmentTagEnum tag;
			switch (entityType) {
				case INSTRUMENTS:
				case QUOTES:
					tag = TabletFragmentTagEnum.MARKETS_CONTAINER;
					break;
				case NEWS:
					tag = TabletFragmentTagEnum.NEWS_CONTAINER;
					break;
				case EVENTS:
					tag = TabletFragmentTagEnum.CALENDAR_CONTAINER;
					break;
				case ALL_CALENDARS:
					tag = TabletFragmentTagEnum.CALENDAR_CONTAINER;
					break;
				case SIGN_IN:
					tag = TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG;
					break;
				case PORTFOLIO:
					tag = TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG;
					break;
				case COMMENT:
					tag = TabletFragmentTagEnum.SAVED_ITEM_COMMENT_FRAGMENT_TAG;
					break;
				case CRYPTO_CURRENCY:
					tag = TabletFragmentTagEnum.CRYPTO_CONTAINER;
					break;
				// Example: an analysis entity with an item_id extra opens the general container
				// with SCREEN_TAG set to the analysis article, while without item_id it opens the
				// analysis list.
				default:
					// The remaining screens open inside the general container
					tag = TabletFragmentTagEnum.GENERAL_CONTAINER;
					boolean hasItemId = extras.getLong("item_id", -1L) != -1L;
					CalendarFragmentTag screenTag = null;
					switch (entityType) {
						case EARNINGS:
							screenTag = CalendarFragmentTag.EARNINGS;
							break;
						case BUY:
							screenTag = CalendarFragmentTag.BUY_SUBSCRIPTION;
							break;
						case BROKERS_DIRECTORY:
							screenTag = CalendarFragmentTag.TOP_BROKER;
							break;
						case WEBINARS_DIRECTORY:
							screenTag = CalendarFragmentTag.WEBINARS;
							if (hasItemId) {
								screenTag = CalendarFragmentTag.WEBINAR_ITEM;
							}
							break;
						case ALERTS_CENTER:
							screenTag = CalendarFragmentTag.ALERT_CENTER;
							break;
						case ALERTS_FEED:
							screenTag = CalendarFragmentTag.ALERT_FEED;
							break;
						case CURRENCY_CONVERTER:
							screenTag = CalendarFragmentTag.CURRENCY_CONVERTER;
							break;
						case TRENDING_STOCKS:
							screenTag = CalendarFragmentTag.TRENDING_STOCKS;
							break;
						case SAVED_ITEMS:
							screenTag = CalendarFragmentTag.SAVED_ITEMS;
							break;
						case SENTIMENTS:
							screenTag = CalendarFragmentTag.SENTIMENTS;
							break;
						case FED_RATE_MONITOR:
							screenTag = CalendarFragmentTag.FED_RATE_MONITOR;
							break;
						case STOCK_SCREENER:
							screenTag = CalendarFragmentTag.STOCK_SCREENER;
							break;
						case ICO_CALENDAR:
							screenTag = CalendarFragmentTag.ICO_CALENDAR;
							break;
						case ANALYSIS:
							screenTag = CalendarFragmentTag.ANALYSIS;
							if (hasItemId) {
								screenTag = CalendarFragmentTag.ANALYSIS_ARTICLE_FRAGMENT_TAG;
							}
							break;
						// Invite friends opens the share flow and returns at once, so no fragment
						// is opened and the purchase popup check is skipped.
						case INVITE_FRIENDS:
							menuFragment.shareApp();
							return;
						// Any other entity type opens the markets container; extras is set to
						// null, and since screenTag stays null the put below is skipped.
						default:
							tag = TabletFragmentTagEnum.MARKETS_CONTAINER;
							extras = null;
							break;
					}
					if (screenTag != null) {
						extras.putSerializable("SCREEN_TAG", screenTag);
					}
					break;
			}

			// isFirst is set right before opening the target, as the widget path also does.
			getMenuFragment().isFirst = true;
			getMenuFragment().showOtherFragment(tag, extras);
		}

		handlePurchasePopUp();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 12312 with RESULT_OK passes the returned image URI to the feedback fragment
		// if attached; every other result goes to the fragment currently shown by the menu
		// fragment.
		if (requestCode == 12312 && resultCode == RESULT_OK) {
			Uri selectedImage = data.getData();

			FeedbackFragment feedbackFragment = ((FeedbackFragment) this.getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.FEEDBACK_FRAGMENT.name()));
			if (feedbackFragment != null)
				feedbackFragment.attachImage(selectedImage);
		} else {
			menuFragment.getFragment().onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {

		if (closeDrawer()) {
			return;
		}
		if (getMenuFragment() == null) {
			finish();
			return;
		}

		if (getMenuFragment().getFragment() instanceof BaseFragment) {
			BaseFragment fragmentBase = ((BaseFragment) getMenuFragment().getFragment());
			if (fragmentBase.onBackPressed()) {
				return;
			}
		}

		switch (getMenuFragment().getCurrentFragmentTag()) {
			case EDIT_ALERT_FRAGMENT:
				final EditAlertFragment editFragment = (EditAlertFragment) getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.EDIT_ALERT_FRAGMENT.name());
				// Screen types 0, 2 and 4 return to the previous fragment; any other type jumps to
				// the crypto or markets container depending on the app flavour.
				int flag = editFragment.getScreenType();
				if (flag == 0 ||
						flag == 2 ||
						flag == 4) {
					menuFragment.showPreviousFragment();
				} else {

					if (AppUtils.isCryptoApp()) {
						menuFragment.showOtherFragment(TabletFragmentTagEnum.CRYPTO_CONTAINER, null);
					} else {
						menuFragment.showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, null);
					}
				}
				break;
			case CREATE_ALERT_FRAGMENT:
				final AddAlertFragment addFragment = (AddAlertFragment) getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.CREATE_ALERT_FRAGMENT.name());
				// Same pattern as the edit screen, but with screen types 0, 1 and 4 returning to
				// the previous fragment.
				int flag2 = addFragment.getScreenType();

				if (flag2 == 0 ||
						flag2 == 1 ||
						flag2 == 4) {
					menuFragment.showPreviousFragment();
				} else {

					if (AppUtils.isCryptoApp()) {
						menuFragment.showOtherFragment(TabletFragmentTagEnum.CRYPTO_CONTAINER, null);
					} else {
						menuFragment.showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, null);
					}
				}
				break;
			case SEARCH_FRAGMENT_TAG:
				// A SearchFragment handles back itself; otherwise a widget launch finishes the
				// activity and a normal launch goes back, and the menu is rebuilt in every case.
				if (getMenuFragment().getFragment() instanceof SearchFragment) {
					((SearchFragment) getMenuFragment().getFragment()).handleBackPressed();
				} else {
					if (fromWidget) {
						finish();
					} else {
						menuFragment.showPreviousFragment();
					}
				}
				invalidateOptionsMenu();
				break;
			case LANGUAGE_PREFERENCE_FRAGMENT_TAG:
				menuFragment.showPreviousFragment();
				break;
			case REMOVEADS_FRAGMENT_TAG:
				menuFragment.showPreviousFragment();
				break;
			case RATEUS_BUTTON_TAG:
				menuFragment.showPreviousFragment();
				break;
			case SETTINGS_FRAGMENT_TAG:
				menuFragment.showPreviousFragment();
				break;
				case PORTFOLIO_LANDING_SETTINGS:
					menuFragment.showPreviousFragment();
					break;
			case NOTIFICATION_PREFERENCE_FRAGMENT_TAG:
				// Settings opened from the notification center return to the alert center;
				// otherwise the menu goes back and returns early, which skips refreshAd. If the
				// fragment cannot be found nothing navigates.
				NotificationSettingsFragment fragment = (NotificationSettingsFragment) getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.NOTIFICATION_PREFERENCE_FRAGMENT_TAG.name());
				if (fragment != null) {
					if (fragment.isFromNotificationCenter) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.ALERT_CENTER);
						menuFragment.showOtherFragment(TabletFragmentTagEnum.GENERAL_CONTAINER, bundle);
						invalidateOptionsMenu();
						break;
					}
					menuFragment.showPreviousFragment();
					invalidateOptionsMenu();
					return;
				}
				break;
			case ADD_ECONOMIC_ALERT_FRAGMENT:
				AddEconomicAlertFragment addEconomicAlertFragment = (AddEconomicAlertFragment) getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.ADD_ECONOMIC_ALERT_FRAGMENT.name());
				if(addEconomicAlertFragment != null){
					// The fromAlertCenter flag is cleared before navigating, so a later back press
					// from the same fragment uses the normal previous-fragment path.
					if(addEconomicAlertFragment.fromAlertCenter){
						addEconomicAlertFragment.fromAlertCenter = false;
						Bundle bundle = new Bundle();
						bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.ALERT_CENTER);
						menuFragment.showOtherFragment(TabletFragmentTagEnum.GENERAL_CONTAINER, bundle);
						break;
					}
				}
				menuFragment.showPreviousFragment();
				break;
			// The widget settings screen is only reached from a widget launch, so back closes the
			// activity.
			case WIDGET_SETTINGS_FRAGMENT_TAG:
				finish();
				break;
			case PASSWORD_RECEIVED_FRAGMENT:
				menuFragment.showOtherFragment(TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG, null);
				break;
			case SEARCH_AUTHOR:
			case SEARCH_ECONOMIC_EVENT:
				// Search screens hide the soft keyboard before leaving, and the menu is rebuilt so
				// the search bar is replaced.
				AppUtils.hideKeyboard(this, getCurrentFocus());
				menuFragment.showPreviousFragment();
				invalidateOptionsMenu();
				break;
			default:
				menuFragment.showPreviousFragment();
				break;
		}

		refreshAd(true);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		AppLogger.debug(logTag, "Locale is: " + Locale.getDefault().getDisplayLanguage());
		String smartPhoneVersionLog = "TABLET VERSION: ";
		AppLogger.debug(logTag, smartPhoneVersionLog);
		// Set before super.onCreate so the flag is already true while the base class runs its own
		// creation.
		AppUtils.isTablet = true;
		super.onCreate(savedInstanceState);

		menuFragment = getMenuFragment();
		fromWidget = getIntent().getBooleanExtra("FROM_WIDGET_KEY", false);

		handlePushRegistration();

		showPushPermissionDialog();

		setLastMMT();

		// Deep-link extras take precedence; otherwise the intent's own extras are used, unwrapped
		// from the widget instrument bundle when that key is present.
		Bundle extras = getIntent().getBundleExtra("EXTRA_DEEP_LINK_BUNDLE");
		if (extras == null) {
			extras = getIntent().getExtras();
			if (extras != null && extras.containsKey("WIDGET_INTENT_INSTRUMENT_BUNDLE")) {
				extras = extras.getBundle("WIDGET_INTENT_INSTRUMENT_BUNDLE");
			}
		}

		initNewIntent(extras);
		handleRateUsMechanism();
		initSplashLayout();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		if (menuFragment == null){
			menuFragment = getMenuFragment();
		}
		actionBarBuilder = new ActionBarHelper(this, mApp);
		actionBarView = null;
		if (getSupportActionBar() != null && menuFragment != null) {
			menuFragment.showHideDrawer();


			ContainerFragment containerFragment = null;
			if (menuFragment.getFragment() instanceof ContainerFragment) {
				containerFragment = (ContainerFragment) menuFragment.getFragment();
			}

			// A container fragment builds its own bar only once its current child is attached; if
			// it returns null, the tag switch below builds the bar instead.
			boolean addListenerForviewStub = false;
			if (containerFragment != null) {
				if (containerFragment.getCurrentFragment() != null) {
					if (((BaseFragment) containerFragment.getCurrentFragment()).isAttached) {
						addListenerForviewStub = true;
					}
				}
			}

			if (addListenerForviewStub)
				actionBarView = ((ContainerFragment) menuFragment.getFragment()).prepareActionBar(actionBarBuilder);

			if (actionBarView == null) {
				int alertResource;
				switch (menuFragment.getCurrentFragmentTag()) {
					case EDIT_ALERT_FRAGMENT:
						// The bar is first built with back only, then rebuilt with a delete item
						// in edit mode; the title is edit alert in edit mode and create alert
						// otherwise.
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						alertResource = R.string.alerts_edit_alert;
						final EditAlertFragment editFragment = (EditAlertFragment) getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.EDIT_ALERT_FRAGMENT.name());
						if (editFragment.isEditMode){
							AppLogger.debug(TAG, "onCreateOptionsMenu: visible");
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID, R.drawable.delete_alert});
						}
						if (!editFragment.isEditMode){
							alertResource = R.string.create_alert;
						}
						actionBarBuilder.setTitle(metaData.getTerm(alertResource));
						break;
					case CREATE_ALERT_FRAGMENT:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						alertResource = R.string.alerts_edit_alert;
						final AddAlertFragment addFragment = (AddAlertFragment) getSupportFragmentManager().findFragmentByTag(TabletFragmentTagEnum.CREATE_ALERT_FRAGMENT.name());
						if (addFragment.isEditMode){
							AppLogger.debug(TAG, "onCreateOptionsMenu: visible");
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID, R.drawable.delete_alert});
						}
						if (!addFragment.isEditMode){
							alertResource = R.string.create_alert;
						}
						actionBarBuilder.setTitle(metaData.getTerm(alertResource));
						break;
					case SEARCH_FRAGMENT_TAG:
					case SEARCH_AUTHOR:
					case SEARCH_ECONOMIC_EVENT:

						// With no search item in the helper, a search bar is built and wired; if
						// one already exists, the current text is searched again on the active
						// search screen.
						if (actionBarBuilder.getItemViewByResource(R.layout.menu_search) == null) {

							actionBarBuilder = new ActionBarHelper(this, mApp);
							if (getSupportActionBar() != null) {
								// If the ActionBar exists. Inflate the ActionBar related layouts for search view.
								actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, R.layout.menu_search});
								actionBarView.findViewById(R.id.element2).setBackgroundResource(R.color.c238);

								searchEditText = (EditTextExtended) actionBarBuilder.getItemViewByResource(R.layout.menu_search).findViewById(R.id.menuSearchEditText);
								if (getMenuFragment().getFragment() instanceof SearchResultsFragment) {

									SearchResultsFragment fragment = (SearchResultsFragment) getMenuFragment().getFragment();

									Bundle bundle = fragment.getArguments();

									// Search results with no arguments default to quote search;
									// otherwise the type stored under "search_type" is used.
									SearchType typeToUse = bundle == null ? SearchType.QUOTES : (SearchType) bundle.getSerializable("search_type");
									fragment.setSearchType(typeToUse);
									fragment.updateSearchHint();
								} else
									searchEditText.setHint(metaData.getTerm(R.string.search_hint));

								searchEditText.setHintTextColor(getResources().getColor(R.color.c15));

								// For the Chinese language setting, the search field's input type
								// is replaced with the auto-correct flag.
								if (mApp.getLanguageId() == Lang.CHINESE.getId()) {
									searchEditText.setInputType(InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
								}

								clearSearchButton = (ImageButton)actionBarBuilder.getItemViewByResource(R.layout.menu_search).findViewById(R.id.menuSearchClear);
								// Clearing empties the text and hides the clear button itself.
								clearSearchButton.setOnClickListener(v -> {
									searchEditText.setText("");
									clearSearchButton.setVisibility(View.INVISIBLE);
								});

								// In search mode only the back item reacts to clicks, so these
								// listeners replace the general toolbar handler.
								for (int i = 0; i < actionBarBuilder.getItemCount(); i++) {
									if (actionBarBuilder.getItemView(i) != null) {
										final int position = i;
										actionBarBuilder.getItemView(i).setOnClickListener(v -> {
											final int resourceId = actionBarBuilder.getItemResourceId(position);
											switch (resourceId) {
												case R.drawable.btn_back:
													onBackPressed();
													break;
											}
										});
									}
								}

								searchEditText.addTextChangedListener(new SearchTextWatcher(this));

								// The search field takes focus, and the bar is installed at full
								// width and height as the custom view.
								searchEditText.requestFocus();
								ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
										ActionBar.LayoutParams.MATCH_PARENT);
								getSupportActionBar().setCustomView(actionBarView, layoutParams);
							}
						} else {
							switch (menuFragment.getCurrentFragmentTag()) {
								case SEARCH_FRAGMENT_TAG:
									((SearchFragment) menuFragment.getFragment()).search(searchEditText.getText().toString());
									break;
								case SEARCH_AUTHOR:
									((AuthorSearchFragment) menuFragment.getFragment()).search(searchEditText.getText().toString());
									break;
								case SEARCH_ECONOMIC_EVENT:
									((ObvaLixFragment) menuFragment.getFragment()).search(searchEditText.getText().toString());
									break;
								default:
									break;
							}
						}

						// Returning here skips setToolbarClickListeners and the shared custom-view
						// step below, since this branch wires and installs its own bar.
						return true;
					case SETTINGS_FRAGMENT_TAG:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, -1});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.settings_main_title));
						break;

						case PORTFOLIO_LANDING_SETTINGS:
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, -1});
						break;

					case WEBINAR_ACTIVE_CONSENT_TAG:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, -1});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.enrollment));
						break;
					case ADD_ECONOMIC_ALERT_FRAGMENT:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						AddEconomicAlertFragment addEconomicAlertFragment = (AddEconomicAlertFragment) menuFragment.getFragment();
						if (addEconomicAlertFragment.isEditMode){
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID, R.drawable.delete_alert});
							actionBarBuilder.setTitle(metaData.getTerm(R.string.alerts_edit_alert));
						} else{
							actionBarBuilder.setTitle(metaData.getTerm(R.string.create_alert));
						}
						break;
					case PHONE_OR_EMAIL_VERIFICATION:
						if (verificationHint.equals("")){
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo});
						}else{
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
							actionBarBuilder.setTitle(verificationHint);
						}
						break;
					case LOGIN_FRAGMENT_TAG:
						// The login screen's fragment builds its own bar view through the helper.
						actionBarView = ((BaseFragment) menuFragment.getFragment()).getBarManagerCustomView(actionBarBuilder);
						break;
					case FORGOT_PASSWORD_FRAGMENT:
					case PASSWORD_RECEIVED_FRAGMENT:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.forgot_screen_title));
						break;
					case EXTERNAL_ARTICLE_FRAGMENT_TAG:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						actionBarBuilder.setTitle(((ExternalArticleFragment) menuFragment.getFragment()).getTitle());
						break;
					case PRIVACY_FRAGMENT_TAG:
						// The privacy screen shows a back button only when its fragment asks for
						// one.
						if (((DisclaimerPrivacyFragment) getMenuFragment().getFragment()).shouldShowBackButton()) {
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						} else {
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, -1});
						}
						actionBarBuilder.setTitle(metaData.getTerm(R.string.more_menu_privacy));
						break;
					case RATEUS_BUTTON_TAG:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						// The back item is built and then hidden, leaving the bar layout the same
						// as with back.
						actionBarBuilder.setItemVisibility(R.drawable.btn_back, View.GONE);
						break;
					case REMOVEADS_FRAGMENT_TAG:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, View.NO_ID});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.remove_ads_title));
						break;
					case ALERT_FEED_FILTER_TAG:
						if (menuFragment.getCurrentFragmentTag() != TabletFragmentTagEnum.ALERT_FEED_FILTER_TAG) {
							boolean atLeastOneFilterNotSelected = false;
							if (!(!mApp.isAlertFeedFilterSelected(AlertFeedFilterEnum.INSTRUMENT_ALERT) && !mApp.isAlertFeedFilterSelected(AlertFeedFilterEnum.EVENT_ALERT) && !mApp
									.isAlertFeedFilterSelected(AlertFeedFilterEnum.ANALYSIS_EVENT) && !mApp.isAlertFeedFilterSelected(AlertFeedFilterEnum.WEBINARS_ALERT)
									&& !mApp.isAlertFeedFilterSelected(AlertFeedFilterEnum.EARNINGS_EVENT))) {
								atLeastOneFilterNotSelected = true;
							}

							if (mApp.isAlertFeedFilterSelected(AlertFeedFilterEnum.INSTRUMENT_ALERT) && mApp.isAlertFeedFilterSelected(AlertFeedFilterEnum.EVENT_ALERT) && mApp
									.isAlertFeedFilterSelected(AlertFeedFilterEnum.ANALYSIS_EVENT) && mApp.isAlertFeedFilterSelected(AlertFeedFilterEnum.WEBINARS_ALERT)
									&& mApp.isAlertFeedFilterSelected(AlertFeedFilterEnum.EARNINGS_EVENT)) {
								atLeastOneFilterNotSelected = false;
							}

							if (!atLeastOneFilterNotSelected) {
								actionBarView = actionBarBuilder
										.buildActionBar(new int[]{R.drawable.logo, View.NO_ID, -2//
												, R.drawable.alert_settings_action_bar, R.drawable.btn_filter_off_down});
								actionBarBuilder.setTitle(metaData.getTerm(R.string.alerts_feed));
							} else {
								actionBarView = actionBarBuilder
										.buildActionBar(new int[]{R.drawable.logo, View.NO_ID, -2//
												, R.drawable.alert_settings_action_bar, R.drawable.btn_filter_on_down});
								actionBarBuilder.setTitle(metaData.getTerm(R.string.alerts_feed));
							}
						} else {
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
							actionBarBuilder.setTitle(metaData.getTerm(R.string.alerts_feed));
						}
						// In the crypto flavour both filter icons are hidden from the alert feed
						// bar.
						if (AppUtils.isCryptoApp()){
							actionBarBuilder.setItemsVisibility(View.GONE, new int[]{R.drawable.btn_filter_on_down, R.drawable.btn_filter_off_down});
						}
						break;
					case LANGUAGE_PREFERENCE_FRAGMENT_TAG:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo});
						break;
					case SAVED_ITEMS_FILTER_FRAGMENT_TAG:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.saved_items_filters));
						break;
					case COMMENTS_FRAGMENT:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back});
						break;
					case REPLIES_FRAGMENT_TAG:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.comments));
						break;
					case SAVED_ITEM_COMMENT_FRAGMENT_TAG:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.saved_items));
						break;
					case FILTER_COUNTRIES_FRAGMENT_TAG:
						BaseFilterCountriesFragment fragment = (BaseFilterCountriesFragment) getMenuFragment().getFragment();
						// The check icon mirrors whether all countries are selected; tapping it
						// reaches the select-all case in handleToolbarAction.
						if (fragment.isAllCountriesSelected)
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID, R.drawable.checked});
						else {
							actionBarView = actionBarBuilder
									.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID, R.drawable.unchecked});
						}
						actionBarBuilder.setTitle(fragment.getScreenName());

						break;
					case ICO_FILTER_FRAGMENT:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.mobile_app_ico_calendar_filter));
						break;

					case ICO_LIST_FILTER_FRAGMENT:
						if (((IcoFilterCustomListFragment) menuFragment.getFragment()).isSelected)
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID, R.drawable.checked});
						else {
							actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID, R.drawable.unchecked});
						}
						actionBarBuilder.setTitle(metaData.getTerm(R.string.mobile_app_ico_calendar_filter));
						break;
					case MARKETS_PAGER_SETTINGS:
						// The save item here is handled in handleToolbarAction, which stores the
						// page order and restarts the activity.
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID, R.drawable.btn_save});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.market_tabs_title));
						break;
					case FEEDBACK_FRAGMENT:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, View.NO_ID, -2});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.request_header));
						break;

					case ADD_PORTFOLIO_FRAGMENT:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						// The title falls back to the create-portfolio term when the fragment has
						// no screen title.
						actionBarBuilder.setTitle(((AddPortfolioFragment) menuFragment.getFragment()).screenTitle == null ?
								metaData.getTerm(R.string.portfolio_create_popup_title) : ((AddPortfolioFragment) menuFragment.getFragment()).screenTitle);
						break;

					case ADD_POSITION_FRAGMENT:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.add_position_button));
						break;

					case EARNINGS_FILTERS_FRAGMENT:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo, R.drawable.btn_back, View.NO_ID});
						actionBarBuilder.setTitle(metaData.getTerm(R.string.earningCal_filters_title));
						break;

					default:
						actionBarView = actionBarBuilder.buildActionBar(new int[]{R.drawable.logo});
						break;
				}
				// Click listeners are attached after the switch so they cover whichever items were
				// just built.
				setToolbarClickListeners();
			}

			if (actionBarView != null) {
				// The view is set once so it gets a parent toolbar whose padding can be cleared,
				// then set again with full-width, full-height layout params.
				getSupportActionBar().setCustomView(actionBarView);
				((Toolbar)actionBarView.getParent()).setPadding(0, 0,0, 0);
				(getSupportActionBar()).setCustomView(actionBarView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));

			}
		}

		return true;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent.getBooleanExtra(IntentKeys.EXTRA_SHOW_LOGIN, false)) {
			if (intent.hasExtra(IntentKeys.EXTRA_LOGIN_FLAG)) {
				pendingLoginFlag = true;
			}
			getMenuFragment().showOtherFragment(TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG, null);
		} else {
			initNewIntent(intent.getExtras());
		}
	}

	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
		// An IllegalStateException from updating the drawer during resume is printed rather than
		// allowed to crash the activity.
		try {
			if (menuFragment != null) {
				menuFragment.showHideDrawer();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();


		// The interstitial sign-up extra is removed before acting, so the login screen in sign-up
		// mode opens once per intent rather than on every restart.
		if(getIntent().getBooleanExtra("ACTION_INTERSTITIAL_SIGN_UP",false)) {
			getIntent().removeExtra("ACTION_INTERSTITIAL_SIGN_UP");
			Bundle data = new Bundle();
			data.putBoolean(IntentKeys.EXTRA_SIGN_UP, true);
			menuFragment.showOtherFragment(TabletFragmentTagEnum.LOGIN_FRAGMENT_TAG, data);
		}

		// Connectivity broadcasts are received only while the activity is started; onStop
		// unregisters the same receiver.
		registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterReceiver(connectivityReceiver);
	}

	/**
	 * Home action clicks do nothing in this activity.
	 */
	@Override
	public void onHomeActionClick() {

	}

}
