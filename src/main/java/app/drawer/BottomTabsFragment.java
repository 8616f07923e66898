/*
 * Hosts the main screen: a row of bottom tabs, the Container fragment for the selected tab, a
 * bottom drawer, a bottom toolbar and a footer banner. Tab switches and requests to show a
 * fragment go through a small queue. selectTab sets transactionInProgress and commits a back-stack
 * replace keyed by the tab type name. The child back-stack listener then re-marks the selected tab
 * view and drains pendingTransactions into the current Container. Back presses first let the
 * Container step back, then pop whole tabs. The view model's tab events drive what is visible, and
 * a sticky notification event toggles a dot on the general tab.
 */
package app.drawer;

import app.footer.FooterBannerHost;

import app.analytics10.TabBarAnalytics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import ads.interstitial.InterstitialBehavior;
import ads.interstitial.InterstitialCallback;
import ads.interstitial.InterstitialSource;

import ad.interstitial.InterstitialAd2;

import app.analytics3.PerfTrace;

import flow.NextActionHandler;

import app.popup2.TextSizePopup;

import app.article.model.ZoomLevel;

import inappmessaging.InAppMessageManager;

import analysis.container.ScreenCategory;

import app.toolbar2.ToolbarEvent;
import app.toolbar2.ToolbarViewModel;

import app.ui.actions4.MainTabModel;
import app.ui.actions4.UiAction;

import app.monitoring.CrashReporter;

import app.lorrilia.LorriLiaRepository;

import app.maintabs.MainTabsProvider;

import maintabs.MainTabsViewModel;

import app.edition2.LanguageSettings;

import app.zoom.ZoomControl;

import common.experiments.StringResourceProvider;

import logging.Logger;

import app.state.InstanceStateStore;

import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.NotificationEvent;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.fragments.DrawerFragment;
import com.quaterex.investing.ui.fragments.containers.Container;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

public class BottomTabsFragment extends Fragment implements DrawerFragment.IDrawer {

	/**
	 * Row that setupTabs fills with one inflated view per tab, each given the tab's button id.
	 */
	private LinearLayout tabContainer;
	/**
	 * Footer banner host; it is bound to the banner host and cleared, shown or hidden by tab
	 * events.
	 */
	private FrameLayout contentContainer;
	/**
	 * setupDrawer sets only one of drawerFragment and drawerController, depending on
	 * isNewBottomDrawerEnabled; the drawer helpers check drawerFragment first.
	 */
	private DrawerFragment drawerFragment;
	private BottomSheetPresenter drawerController;
	private FragmentManager.OnBackStackChangedListener backStackListener;
	private View bottomDrawerView;
	/**
	 * Dimming overlay, created only on the DrawerFragment path by createDarkScreen.
	 */
	private View darkScreenView;
	/**
	 * Text and icon tint for tabs, set only when the new bottom drawer is disabled.
	 */
	private ColorStateList tabTintList;

	private final Lazy<TabBarAnalytics> tabsStore = KoinJavaComponent.inject(TabBarAnalytics.class);
	private final Lazy<MainTabsViewModel> tabsViewModel = ViewModelCompat.viewModel(this, MainTabsViewModel.class, null);
	private final Lazy<InterstitialBehavior> adManager = KoinJavaComponent.inject(InterstitialBehavior.class);
  	/**
  	 * Resolved eagerly with get when the fragment is constructed, unlike the lazily injected
  	 * fields around it.
  	 */
  	private final LorriLiaRepository drawerStateProvider = KoinJavaComponent.get(LorriLiaRepository.class);
	private final Lazy<MainTabsProvider> tabRepository = KoinJavaComponent.inject(MainTabsProvider.class);
	private final Lazy<CrashReporter> logger = KoinJavaComponent.inject(CrashReporter.class);
	private final Lazy<ToolbarViewModel> actionDispatcher = KoinJavaComponent.inject(ToolbarViewModel.class);
	private final Lazy<FooterBannerHost> bannerManager = KoinJavaComponent.inject(FooterBannerHost.class);

	/**
	 * Flips once per fragment instance, so the in-app message event fires on the first tab click
	 * only.
	 */
	private AtomicBoolean tabClickRecorded = new AtomicBoolean(false);

	/**
	 * Kept across view recreation so onCreateView inflates the layout only once.
	 */
	private View rootView;
	/**
	 * Deferred work, run by handlePendingTransactions only while the current child is a Container;
	 * anything queued otherwise waits for a later drain.
	 */
	private final LinkedBlockingDeque<Runnable> pendingTransactions = new LinkedBlockingDeque<>();
	/**
	 * Set by selectTab while its replace commit is pending and cleared by
	 * handlePendingTransactions, which the back-stack listener calls once the commit lands.
	 */
	private final AtomicBoolean transactionInProgress = new AtomicBoolean(false);

    public BottomTabsFragment() {
		// Runs after every child back-stack change, including the commit made by selectTab, and
		// that run is what releases the queue.
		backStackListener = () -> {
			refreshTabsAndTransactions();
		};
	}

	public static BottomTabsFragment newInstance() {
		return new BottomTabsFragment();
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// Paired with the removal in onDetach so the listener lives only while the fragment is
		// attached.
		getChildFragmentManager().addOnBackStackChangedListener(backStackListener);
	}

	/**
	 * Returns true when the press was consumed. Steps: drop queued work; refuse while a tab switch
	 * is pending; let the Container step back; leave the last remaining tab to the activity;
	 * otherwise pop one tab. Example: back stack [MARKETS, NEWS] with nothing left inside NEWS
	 * gives fragTag "MARKETS"; the pop happens and MARKETS is saved as the last tab.
	 */
	public boolean onBackPressed() {
		pendingTransactions.clear();
		if (transactionInProgress.get()) {
			return false;
		}
		Fragment currentContainer = getChildFragmentManager().findFragmentById(R.id.tabContainer);
		if (null == currentContainer) {
			return false;
		}
		else if (((Container) currentContainer).showPreviousFragment()) {
			return true;
		}
		else if (getChildFragmentManager().getBackStackEntryCount() == 1) {
			return false;
		}
		else {
			// The name is read before popping, while index count - 2 still points at the tab that
			// will become current.
			String fragTag = getChildFragmentManager().getBackStackEntryAt(getChildFragmentManager().getBackStackEntryCount() - 2).getName();
			try {
				getChildFragmentManager().popBackStackImmediate();
				MainTabModel tab = tabsViewModel.getValue().findTabByType(fragTag);
				if (tab != null) {
					tabsViewModel.getValue().saveLastTab(tab.getMmt());
				}
			}
			catch (IllegalStateException e) {
				// If the manager refuses an immediate pop, an ordinary pop is scheduled instead.
				getChildFragmentManager().popBackStack();
			}
			// Options menu and ad fields are refreshed only on this tab-pop branch.
			getActivity().invalidateOptionsMenu();
			((BaseActivity) getActivity()).resetAdsFields();
			return true;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// A null saved state is replaced with an empty bundle. State is then restored from
		// InstanceStateStore under the class name, the same key onSaveInstanceState writes.
		Bundle bundle = savedInstanceState;
		if (null == bundle) {
			bundle = new Bundle();
		}
		InstanceStateStore.restoreState(getClass().getName(), bundle);
		super.onCreate(bundle);
		tabsViewModel.getValue().openDrawer();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Times the inflation and lookups for performance tracing.
		@SuppressWarnings("resource") final PerfTrace createViewTrace = new PerfTrace(this, "onCreateView");
		createViewTrace.start();
		// Views are looked up only on first inflation and reused after that.
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.main_activity_layout, null, false);
			tabContainer = rootView.findViewById(R.id.llBottomNavigation);
			contentContainer = rootView.findViewById(R.id.footerBannerContainer);
			bottomDrawerView = rootView.findViewById(R.id.bottomDrawer);
		}
		createViewTrace.stop();
		return rootView;
	}

	@Override
	public void onDarkScreenOpacityChanged(int alphaValue) {
		try {
			if (alphaValue > 0) {
				darkScreenView.setOnClickListener(this::onDarkScreenClicked);
			}
			darkScreenView.getBackground().setAlpha(alphaValue);
		}
		catch (NullPointerException ex) {
			Logger.d(ex);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		getChildFragmentManager().removeOnBackStackChangedListener(backStackListener);
	}

	@Override
	public void onDrawerClosed() {
		darkScreenView.setVisibility(View.GONE);
	}

	@Override
	public void onDrawerOpened() {
		darkScreenView.setVisibility(View.VISIBLE);
		// Each opening is reported to tab analytics.
		tabsStore.getValue().logDrawerOpen();
	}

	@Override
	public void onDrawerPartiallyOpened() {

	}

	/**
	 * Sticky and on the main thread: registering in onStart delivers the latest event right away.
	 */
	@SuppressWarnings("unused")
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(NotificationEvent event) {
		setNotificationVisibility(event.visibility);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The sticky event is applied here and then removed, so it is not delivered again at the
		// next onStart registration.
		final NotificationEvent stickyNotificationEvent = EventBus.getDefault().getStickyEvent(NotificationEvent.class);
		if (null != stickyNotificationEvent) {
			setNotificationVisibility(stickyNotificationEvent.visibility);
			EventBus.getDefault().removeStickyEvent(stickyNotificationEvent);
		}

		// Re-marks the selected tab view against whatever child container is current.
		syncSelectedTabs();

		// Runs only when the launching intent carries no data URI; the lambda returns null as the
		// Kotlin Unit result.
		if (getActivity() != null && getActivity().getIntent().getData() == null) {
			// Nothing left to do once the handler proceeds.
			((NextActionHandler) KoinJavaComponent.get(NextActionHandler.class)).proceedWith(() -> null);
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		final Bundle copy = new Bundle();
		copy.putAll(outState);
		InstanceStateStore.saveState(getClass().getName(), copy);
		outState.clear();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered only between onStart and onStop.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		// The interstitial manager is reset whenever the fragment stops.
		adManager.getValue().reset();
		super.onStop();
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The banner binding follows the view lifecycle, not the fragment's.
		bannerManager.getValue().bind(getViewLifecycleOwner(), contentContainer);
		initObservers();
		setupTabs(tabsViewModel.getValue().getTabs());
		setupDrawer();
		bindBottomBarClicks();
		// The initial tab is selected only when no container was restored, so a restored fragment
		// keeps its tab.
		if (null == getChildFragmentManager().findFragmentById(R.id.tabContainer)) {
			selectTab(tabsViewModel.getValue().getLastTabState());
		}
	}

	/**
	 * Runs at once when no tab switch is pending. Otherwise it stays queued until the back-stack
	 * listener drains it after the commit.
	 */
	public final void showFragmentInContainer(Fragment fragment, boolean skipFragmentInitialization) {
		Logger.d("TABS showFragmentInContainer " + fragment.getClass().getName());
		pendingTransactions.add(() -> showFragmentInContainerNow(fragment, skipFragmentInitialization));
		if (!transactionInProgress.get()) {
			handlePendingTransactions();
		}
	}

	/**
	 * Maps four toolbar views to ToolbarEvents; the text-size view also opens the size popup.
	 */
	private void bindBottomBarClicks() {
		View bottomBar = rootView.findViewById(R.id.toolbarWrapper);

		View commentsAction = bottomBar.findViewById(R.id.toolbarCommentsLayout);
		View shareAction = bottomBar.findViewById(R.id.ivSharingOptions);
		View saveAction = bottomBar.findViewById(R.id.toolbarSaveLayout);
		View textSizeAction = bottomBar.findViewById(R.id.ivToolbarTextSize);

		commentsAction.setClickable(true);
		commentsAction.setOnClickListener(this::onFirstActionClick);
		shareAction.setOnClickListener(this::onSecondActionClick);
		saveAction.setOnClickListener(this::onThirdActionClick);
		textSizeAction.setOnClickListener(this::onFourthActionClick);
	}

	public Fragment getCurrentFragment() {
		return getChildFragmentManager().findFragmentById(R.id.tabContainer);
	}

	/**
	 * Singleton actions are matched by identity and data-carrying ones by instanceof. Expand and
	 * Follow hide or show the drawer. Collapse and Open toggle the tab row. Retry and Bookmark
	 * swap tabs with the toolbar. Refresh, Dismiss and Share clear, hide or show the banner host.
	 */
	private void handleDrawerState(UiAction drawerState) {
		if (drawerState == UiAction.Expand.INSTANCE) {
			hideBottomDrawer();
		}
		else if (drawerState == UiAction.Follow.INSTANCE) {
			showBottomDrawer();
		}
		else if (drawerState == UiAction.Collapse.INSTANCE) {
			setBottomBarVisible(false);
		}
		else if (drawerState == UiAction.Open.INSTANCE) {
			setBottomBarVisible(true);
		}
		else if (drawerState == UiAction.Retry.INSTANCE) {
			setTabsVisible(false);
		}
		else if (drawerState == UiAction.Bookmark.INSTANCE) {
			setTabsVisible(true);
		}
		else if (drawerState == UiAction.Refresh.INSTANCE) {
			if (contentContainer != null) {
				contentContainer.removeAllViews();
			}
		}
		else if (drawerState == UiAction.Dismiss.INSTANCE) {
			contentContainer.setVisibility(View.GONE);
		}
		else if (drawerState == UiAction.Share.INSTANCE) {
			contentContainer.setVisibility(View.VISIBLE);
		}
		else if (drawerState instanceof UiAction.SetCommentsCount) {
			setTabBadgeCount(((UiAction.SetCommentsCount) drawerState).getCount());
		}
		else if (drawerState instanceof UiAction.SetSavedIcon) {
			setToolbarIconState(((UiAction.SetSavedIcon) drawerState).isSaved());
		}
	}

	private int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * DrawerFragment path hides the container view; bottom-sheet path moves the sheet to
	 * STATE_HIDDEN.
	 */
	private void hideBottomDrawer() {
		if (drawerFragment != null) {
			bottomDrawerView.setVisibility(View.GONE);
		}
		else if (drawerController != null) {
			drawerController.setState(BottomSheetBehavior.STATE_HIDDEN);
		}
	}

	private void initObservers() {
		// Both observers use the view lifecycle owner, so they are dropped when the view is
		// destroyed.
		tabsViewModel.getValue().getMoreTabDotState().observe(getViewLifecycleOwner(), this::onNotificationVisibilityChanged);
		tabsViewModel.getValue().getTabEvents().observe(getViewLifecycleOwner(), this::handleDrawerState);
	}

	private void onNotificationVisibilityChanged(Boolean visible) {
		setNotificationVisibility(visible ? View.VISIBLE : View.GONE);
	}

	private void onDarkScreenClicked(View v) {
		drawerFragment.closeDrawer();
	}

	private void selectTabDeferred(MainTabModel tab) {
		selectTab(tab);
	}

	/**
	 * Used when the current tab is tapped again. If the tab's own fragment has more than one
	 * entry, it pops back to the entry with id 0 and keeps that entry; otherwise it tries the
	 * current container's stack. The result reflects the count test even when saved state stops
	 * the pop.
	 */
	private boolean popChildBackStackIfPossible(Fragment fragment) {
		if (fragment.isAdded()) {
			FragmentManager childFragmentManager = fragment.getChildFragmentManager();
			boolean result;

			// The assignment inside the condition stores the count test in result.
			if (result = childFragmentManager.getBackStackEntryCount() > 1) {
				if (!childFragmentManager.isStateSaved()) {
					childFragmentManager.popBackStackImmediate(0, 0);
				}
			}
			else if (result = popContainerBackStack()) {
				((BaseActivity) getActivity()).resetAdsFields();
				refreshContentChildren(true);
			}
			getActivity().invalidateOptionsMenu();
			return result;
		}
		return false;
	}

	/**
	 * An interstitial is requested for the TAB source and shown only when its callback reports
	 * ready; tab selection goes ahead without waiting for it.
	 */
	private void onTabClicked(MainTabModel tab, View v) {
		FragmentActivity activity = getActivity();
		if (null == activity) {
			return;
		}

		adManager.getValue().show(getActivity(), InterstitialSource.TAB, new InterstitialCallback() {
			@Override public void onReady(@NonNull InterstitialAd2 ad) {
				ad.show(activity);
			}
		});
		onTabSelected(tab);
	}

	private void onTabSelected(MainTabModel tab) {
		tabsStore.getValue().onTabSelected(tab);
		// compareAndSet makes the trigger fire only on the first click.
		if (tabClickRecorded.compareAndSet(false, true)) {
			final InAppMessageManager messageManager = KoinJavaComponent.get(InAppMessageManager.class);
			messageManager.triggerEvent("bottom_tab_clicked");
		}
		selectTab(tab);
	}

	private void onFirstActionClick(View v) {
		actionDispatcher.getValue().sendEvent(ToolbarEvent.CommentIconClicked.INSTANCE);
	}

	private void onSecondActionClick(View v) {
		actionDispatcher.getValue().sendEvent(ToolbarEvent.ShareIconClicked.INSTANCE);
	}

	private void onThirdActionClick(View v) {
		actionDispatcher.getValue().sendEvent(ToolbarEvent.SaveIconClicked.INSTANCE);
	}

	private void onFourthActionClick(View v) {
		actionDispatcher.getValue().sendEvent(ToolbarEvent.TextSizeIconClicked.INSTANCE);
		showPromoDialog();
	}

	/**
	 * If the current container is missing, not added or detached, diagnostic keys and a synthetic
	 * exception go to the crash reporter and false is returned. Otherwise it pops back to the
	 * first entry when there is more than one and state is not saved.
	 */
	private boolean popContainerBackStack() {
		final Fragment currentContainer = getCurrentFragment();
		if (null == currentContainer || !currentContainer.isAdded() || currentContainer.isDetached()) {
			logger.getValue().withCustomKey("currentContainer_NULL", currentContainer == null);
			if (currentContainer != null) {
				logger.getValue()
						.withCustomKey("currentContainer_isAdded", currentContainer.isAdded())
						.withCustomKey("currentContainer_isAttached", !currentContainer.isDetached());
			}
			logger.getValue().withException(new Exception());
			return false;
		}

		final FragmentManager fm = currentContainer.getChildFragmentManager();
		if (fm.getBackStackEntryCount() > 1 && !fm.isStateSaved()) {
			fm.popBackStackImmediate(0, 0);
			return true;
		}
		return false;
	}

	private void refreshContentChildren(boolean needsRefresh) {
		if (!needsRefresh) {
			int childCount = (contentContainer == null) ? 0 : contentContainer.getChildCount();
		}
	}

	/**
	 * Target of the back-stack listener: resync the selected tab views, then drain the queue.
	 */
	private void refreshTabsAndTransactions() {
		syncSelectedTabs();
		handlePendingTransactions();
	}

	private void setBottomBarVisible(boolean isVisible) {
		tabContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		// The toolbar wrapper is hidden for both values.
		rootView.findViewById(R.id.toolbarWrapper).setVisibility(View.GONE);
	}

	/**
	 * Example: 0 shows the plain icon and hides the count; 42 shows the unread icon with "42"; 150
	 * shows the unread icon with the max_notification_count string.
	 */
	private void setTabBadgeCount(int count) {
		View rootView = this.rootView.findViewById(R.id.toolbarWrapper);
		ImageView badgeView = rootView.findViewById(R.id.ivToolbarComments);
		TextView countView = rootView.findViewById(R.id.bottombar_notification_text);

		if (count < 1) {
			badgeView.setImageResource(R.drawable.ic_quote_comments);
			countView.setVisibility(View.GONE);
		}
		else {
			badgeView.setImageResource(R.drawable.ic_quote_comments_unread);
			if (count < 100) {
				countView.setText(String.valueOf(count));
			}
			else {
				countView.setText(R.string.max_notification_count);
			}
			countView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Returns silently when the view is not created yet, when there is no GENERAL tab, or when its
	 * view is missing.
	 */
	private void setNotificationVisibility(int visibility) {
		if (rootView == null) {
			return;
		}

		MainTabModel model = tabRepository.getValue().getTabByType(ScreenCategory.GENERAL);

		if (model == null) {
			return;
		}

		View tabView = rootView.findViewById(model.getTabButtonId());

		if (tabView == null) {
			return;
		}

		View notificationBot = tabView.findViewById(R.id.tab_notification);
		notificationBot.setVisibility(visibility);
	}

	private void setToolbarIconState(boolean isSaved) {
		View commentBtn = rootView.findViewById(R.id.toolbarWrapper);
		ImageView saveBtn = commentBtn.findViewById(R.id.ivToolbarSave);
		if (isSaved) {
			saveBtn.setImageResource(R.drawable.ic_quote_saved);
		}
		else {
			saveBtn.setImageResource(R.drawable.ic_quote_unsaved);
		}
	}

	/**
	 * true shows the toolbar wrapper and hides the tab row; false does the reverse.
	 */
	private void setTabsVisible(boolean isVisible) {
		if (isVisible) {
			tabContainer.setVisibility(View.GONE);
			rootView.findViewById(R.id.toolbarWrapper).setVisibility(View.VISIBLE);
		}
		else {
			tabContainer.setVisibility(View.VISIBLE);
			rootView.findViewById(R.id.toolbarWrapper).setVisibility(View.GONE);
		}
	}

	/**
	 * A view with the same id is removed before a new one is inflated, so repeated calls replace
	 * tabs instead of duplicating them. Zero width with weight 1 spreads the tabs evenly.
	 */
	private void setupTabs(List<MainTabModel> tabs) {
		if (!tabsViewModel.getValue().isNewBottomDrawerEnabled()) {
			tabTintList = ContextCompat.getColorStateList(getContext(), R.color.bottom_tab_text_color);
			contentContainer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
			rootView.findViewById(R.id.fragmentContainerWrapper).setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
		}
		LayoutInflater inflater = LayoutInflater.from(getActivity());

		for (MainTabModel tab : tabs) {
			View existing = tabContainer.findViewById(tab.getTabButtonId());
			if (existing != null) {
				tabContainer.removeView(existing);
			}
			View view = inflater.inflate(R.layout.bottom_tab, null, false);
			view.setId(tab.getTabButtonId());
			TextViewExtended tvBottomTab = view.findViewById(R.id.tv_bottom_tab);
			tvBottomTab.setText(tab.getTitle());
			// Every icon first gets the button_icon tint; when the new drawer is disabled, the
			// tint list overrides it below.
			Drawable tabAttachedIcon = ContextCompat.getDrawable(requireContext(), tab.getIconResId());
			if (tabAttachedIcon != null) {
				tabAttachedIcon.setTint(ContextCompat.getColor(requireContext(), R.color.button_icon));
			}
			tvBottomTab.setCompoundDrawablesWithIntrinsicBounds(null, tabAttachedIcon, null, null);
			if (!tabsViewModel.getValue().isNewBottomDrawerEnabled()) {
				// Index 1 of the relative compound drawables is the top drawable set just above.
				DrawableCompat.setTintList(tvBottomTab.getCompoundDrawablesRelative()[1], tabTintList);
				tvBottomTab.getCompoundDrawablesRelative()[1].invalidateSelf();
				tvBottomTab.setTextColor(tabTintList);
				view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
			params.weight = 1.0f;
			view.setLayoutParams(params);
			tabContainer.addView(view);

			view.setOnClickListener(v -> onTabClicked(tab, v));
		}
	}

	/**
	 * New drawer: a BottomSheetPresenter bound to the sheet and fed recently viewed ids. Otherwise
	 * the sheet is hidden, the dark screen is built and a DrawerFragment is committed under
	 * "BOTTOM_DRAWER", allowing state loss.
	 */
	private void setupDrawer() {
		View bottomSheetView = rootView.findViewById(R.id.drawer_bottom_sheet);
		if (tabsViewModel.getValue().isNewBottomDrawerEnabled()) {
			drawerController = new BottomSheetPresenter();
			drawerController.bind(bottomSheetView);
			drawerStateProvider.observeRecentlyViewedIds().observe(getViewLifecycleOwner(), this::updateDrawerItems);
		}
		else {
			bottomSheetView.setVisibility(View.GONE);
			bottomDrawerView.setVisibility(View.VISIBLE);
			createDarkScreen();
			drawerFragment = new DrawerFragment();
			getChildFragmentManager().beginTransaction().replace(R.id.bottomDrawer, drawerFragment, "BOTTOM_DRAWER").commitAllowingStateLoss();
		}
	}

	/**
	 * Builds a black overlay that starts fully transparent. It is sized to the screen width and
	 * toolbar height and added to the decor's second child, but only when the action bar wrapper
	 * is attached; otherwise it stays out of the hierarchy.
	 */
	private void createDarkScreen() {
		darkScreenView = new View(getContext());
		darkScreenView.setContentDescription("DARKSCREEN");
		darkScreenView.setBackgroundColor(Color.BLACK);
		darkScreenView.getBackground().setAlpha(0);
		ViewGroup actionBarStandardWrapper = (ViewGroup) ((ViewGroup) getActivity().findViewById(android.R.id.content).getParent()).getChildAt(0);
		if (actionBarStandardWrapper.isAttachedToWindow()) {
			actionBarStandardWrapper.setContentDescription("ACTIONWRAPPER");
			actionBarStandardWrapper.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY));
			ViewGroup decorView = (ViewGroup) actionBarStandardWrapper.getParent();
			ViewGroup actionBarOverlayLayout = (ViewGroup) decorView.getChildAt(1);
			actionBarOverlayLayout.addView(darkScreenView, getScreenWidth(getContext()), getResources().getDimensionPixelSize(R.dimen.toolbar_height));
		}
	}

	private void updateDrawerItems(List items) {
		drawerController.setQuotes(items);
	}

	private void showBottomDrawer() {
		if (drawerFragment != null) {
			bottomDrawerView.setVisibility(View.VISIBLE);
		}
		else if (drawerController != null) {
			drawerController.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
	}

	/**
	 * The popup is anchored to the toolbar's text-size view and reports the chosen level through
	 * onZoomSelected.
	 */
	public void showPromoDialog() {
		TextSizePopup popup = new TextSizePopup(
				getActivity(),
				JavaDI.get(StringResourceProvider.class),
				JavaDI.get(ZoomControl.class),
				JavaDI.get(LanguageSettings.class),
				getActivity().findViewById(R.id.ivToolbarTextSize),
				this::onZoomSelected
		);

		popup.show();
	}

	/**
	 * Returns null as the Unit result the Kotlin callback expects.
	 */
	private Unit onZoomSelected(ZoomLevel zoomLevel) {
		actionDispatcher.getValue().sendEvent(new ToolbarEvent.TextSizeSelected(zoomLevel.getZoom()));
		return null;
	}

	/**
	 * Does nothing unless the current child is a Container; the drawer is closed before the
	 * fragment is handed over.
	 */
	private void showFragmentInContainerNow(Fragment fragment, boolean skipFragmentInitialization) {
		Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.tabContainer);
		if (currentFragment instanceof Container){
			closeDrawer();
			((Container) currentFragment).showFragmentInContainer(fragment, skipFragmentInitialization);
		}
	}

	private void closeDrawer() {
		if (drawerFragment != null) {
			drawerFragment.closeDrawer();
		}
		else if (drawerController != null){
			drawerController.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
	}

	/**
	 * A tab view counts as selected when its type name equals the current fragment's tag, the same
	 * name selectTab uses. Nothing changes when there is no current fragment.
	 */
	private void syncSelectedTabs() {
		Fragment selectedTab = getChildFragmentManager().findFragmentById(R.id.tabContainer);
		for (MainTabModel tab : tabsViewModel.getValue().getTabs()) {
			updateTabSelection(selectedTab, tab);
		}
	}

	private void updateTabSelection(Fragment selectedTab, MainTabModel tab) {
		View tabView = rootView.findViewById(tab.getTabButtonId());

		if (tabView != null && selectedTab != null) {
			if (tab.getTabType().name().equals(selectedTab.getTag())) {
				tabView.setSelected(true);
			} else {
				tabView.setSelected(false);
			}
		}
	}

	/**
	 * The flag is cleared first, so a queued selectTab runs for real; that call clears the rest of
	 * the queue, so the loop ends after it.
	 */
	private void handlePendingTransactions() {
		transactionInProgress.set(false);
		Fragment currentFragment = getChildFragmentManager().findFragmentById(R.id.tabContainer);
		if (currentFragment instanceof Container) {
			while (!pendingTransactions.isEmpty()) {
				Runnable transaction = pendingTransactions.pollFirst();
				if (transaction != null) {
					transaction.run();
				}
			}
		}
	}

	/**
	 * While another switch is pending, the tab is queued instead. Tapping the current tab pops or
	 * scrolls to top and releases the flag at once. A new tab is committed with its type name as
	 * tag and back-stack name, and the flag stays set until the back-stack listener drains the
	 * queue.
	 */
	private void selectTab(MainTabModel tab) {
		if (transactionInProgress.getAndSet(true)) {
			pendingTransactions.add(() -> selectTabDeferred(tab));
			return;
		}
		pendingTransactions.clear();
		closeDrawer();
		if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
			return;
		}
		Fragment currentTab = getChildFragmentManager().findFragmentById(R.id.tabContainer);
		if (currentTab != null && Objects.equals(currentTab.getTag(), tab.getTabType().name())) {
			if (!popChildBackStackIfPossible(tab.getFragment()) && getCurrentFragment() instanceof Container) {
				transactionInProgress.set(false);
				handlePendingTransactions();
				// When the callback cannot scroll to top, the pager position is reset instead.
				if (((Container)getCurrentFragment()).getCallback() != null && !((Container)getCurrentFragment()).getCallback().onScrollToTop()) {
					((Container)getCurrentFragment()).getCallback().onResetPagerPosition();
				}
			}
			else {
				transactionInProgress.set(false);
				handlePendingTransactions();
			}
		}
		else {
			try {
				tab.getFragment().setDefaultFragment();
				FragmentTransaction addFragmentTransaction = getChildFragmentManager().beginTransaction();
				addFragmentTransaction.replace(R.id.tabContainer, tab.getFragment(), tab.getTabType().name());
				addFragmentTransaction.addToBackStack(tab.getTabType().name());
				addFragmentTransaction.commit();
				tabsViewModel.getValue().saveLastTab(tab.getMmt());
				((BaseActivity) getActivity()).resetAdsFields();
				refreshContentChildren(true);
			} catch (IllegalStateException ignored){
				transactionInProgress.set(false);
			} catch (Exception e) {
				logger.getValue().withCustomKey("NewTab", tab.toString());
				logger.getValue().withException(new Exception(e));
			}
		}
	}

	/**
	 * Does nothing when the repository has no tab of that type.
	 */
	public void selectTabByType(ScreenCategory type) {
		MainTabModel tab = tabRepository.getValue().getTabByType(type);
		if (tab != null) {
			selectTab(tab);
		}
	}
}
