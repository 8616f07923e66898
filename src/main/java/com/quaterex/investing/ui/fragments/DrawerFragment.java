/*
 * Shows recently viewed quotes in a sliding drawer whose open, close, partial-open and dimming
 * events are passed to the parent fragment through IDrawer. The view is inflated and wired only
 * once, then cached in rootView. A child RecentQuotesListFragment, found by tag, supplies the list
 * and listens to its event bus only while the drawer is open. Network state arrives through
 * LiveData and drives a banner. The import button opens a watchlist dialog for signed-in users or
 * a sign-in prompt otherwise. onAttach sets callback and onCreateView sets the views, and both
 * must run before any drawer listener or onStart.
 */
package com.quaterex.investing.ui.fragments;

import network.state.NetworkState;
import network.state.NetworkStateRepository;

import app.analytics3.PerfTrace;
import app.analytics3.AnalyticsEventBuilder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core2.DateFormatter;
import app.instruments3.InstrumentIdList;
import app.login4.LoginDialogs;
import app.login4.LoginNavigationData;
import app.lorrilia.LorriLiaRepository;

import com.quaterex.investing.R;
import com.quaterex.investing.feature.importtowatchlist.ui.component.ImportToWatchlistDialogView;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.CustomSlidingDrawer;
import com.quaterex.investing.view.components.DrawerCategory;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.datafragments.RecentQuotesListFragment;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class DrawerFragment extends BaseFragment {

	public IDrawer callback;

	private View rootView;
	private CustomSlidingDrawer drawer;
	private ImageView arrow;
	private DrawerCategory title;
	private DrawerCategory noConnectionTitle;
	private RecentQuotesListFragment recentQuotesFragment;
	private static final String RECENT_QUOTES_LIST_FRAGMENT_TAG = "RecentQuotesListFragment";

	private static final String ARG_DRAWER_OFFSET = "ARG_DRAWER_OFFSET";

	private final Lazy<LorriLiaRepository> lorriLiaRepository = KoinJavaComponent.inject(LorriLiaRepository.class);
	private final Lazy<NetworkStateRepository> networkStateRepository = KoinJavaComponent.inject(NetworkStateRepository.class);


	/**
	 * OFFLINE sets its text only while the banner is hidden, so if the slow message is already
	 * showing it stays in place until CONNECTED hides it.
	 */
	private void handleConnectionStateChanges(NetworkState networkState) {
		switch (networkState) {
			case CONNECTED:
				noConnectionTitle.setVisibility(View.GONE);
				break;
			case SLOW:
				noConnectionTitle.setCategoryTitle(meta.getTerm(R.string.connection_slow_message));
				noConnectionTitle.setVisibility(View.VISIBLE);
				break;
			case OFFLINE:
				if (noConnectionTitle.getVisibility() == View.GONE) {
					noConnectionTitle.setCategoryTitle(meta.getTerm(R.string.connection_offline_message));
					noConnectionTitle.setVisibility(View.VISIBLE);
				}
				break;
			default:
				// Undefined case
		}
	}

	public interface IDrawer {

		void onDrawerOpened();

		void onDrawerClosed();

		void onDrawerPartiallyOpened();

		void onDarkScreenOpacityChanged(int opacity);
	}

	/**
	 * A missing drawer counts as partially opened, so onPause still calls closeDrawer, where
	 * isDrawerOpened returns false and nothing animates.
	 */
	private boolean isDrawerPartiallyOpened() {
		return drawer == null || drawer.isPartiallyOpened();
	}

	private boolean isRecentQuotesExist() {
		return !lorriLiaRepository.getValue().getRecentlyViewedIds().isEmpty();
	}

	/**
	 * The offset is stored in arguments and applied to the drawer in onCreateView.
	 */
	public static DrawerFragment newInstance(int drawerOffset){
		DrawerFragment drawerFragment = new DrawerFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(ARG_DRAWER_OFFSET, drawerOffset);
		drawerFragment.setArguments(bundle);
		return drawerFragment;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The observer is tied to the view lifecycle, so banner updates stop when the view is
		// destroyed.
		networkStateRepository.getValue().getStateLiveData().observe(getViewLifecycleOwner(), this::handleConnectionStateChanges);
	}


	@Override
	public void onAttach(@NotNull Context context) {
		super.onAttach(context);

		// This makes sure that the parent fragment has implemented the callback interface. If not, it throws an exception
		try {
			// A parent that does not implement IDrawer fails here and is rethrown with the context
			// in the message; every drawer listener calls callback without a null check.
			callback = (IDrawer) getParentFragment();
		} catch (ClassCastException e) {
			throw new ClassCastException(context.toString() + " must implement IDrawer interfaces");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		PerfTrace trace = new PerfTrace(this, "onCreateView");
		trace.start();

		// Inflation and listener setup run only for the first view of this instance; later calls
		// return the cached view with its listeners still attached.
		if (rootView == null) {
			rootView = inflater.inflate(getFragmentLayout(), container, false);
			drawer = rootView.findViewById(R.id.drawer);
			arrow = rootView.findViewById(R.id.arrow);
			title = rootView.findViewById(R.id.title);
			noConnectionTitle = rootView.findViewById(R.id.connect_title);

			// Show the button for importing the recent quotes
			title.setVisibleImportBtn(View.VISIBLE);

			// This fragment is used without a null check on refresh, open and close, so a child
			// with this tag must exist once the layout is inflated.
			recentQuotesFragment = (RecentQuotesListFragment) getChildFragmentManager().findFragmentByTag(RECENT_QUOTES_LIST_FRAGMENT_TAG);
			refreshDrawerQuotes();

			// Peeking waits for the first layout pass so the title has been laid out, and the
			// listener removes itself so it runs only once.
			title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					drawer.setPeekingView(R.id.title);
					title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			});

			// when starts, the arrow is not selected
			arrow.setSelected(false);

			// The offset is applied only when newInstance supplied it, so the 0 fallback is never
			// used.
			if (getArguments() != null) {
				if (getArguments().containsKey(ARG_DRAWER_OFFSET)) {
					drawer.setTopOffset(getArguments().getInt(ARG_DRAWER_OFFSET, 0));
				}
			}

			// On open, the quotes are reloaded and the import button is enabled to match the
			// current recents before the parent is told.
			drawer.setOnDrawerOpenListener(() -> {
				refreshDrawerQuotes();

				arrow.setSelected(true);

				if (getActivity() instanceof BaseActivity) {
					((BaseActivity) getActivity()).showHideActionBarBackground(View.VISIBLE);
				}

				// Importing content to watchlist
				title.setEnableImportBtn(isRecentQuotesExist());

				// Paired with registerEventBus(false) in the close listener, so the list only
				// hears bus events while the drawer is open.
				recentQuotesFragment.registerEventBus(true);

				callback.onDrawerOpened();
			});

			drawer.setOnDrawerOpacityChanged(opacity -> callback.onDarkScreenOpacityChanged(opacity));

			drawer.setOnDrawerCloseListener(() -> {
				arrow.setSelected(false);
				if (getActivity() instanceof BaseActivity) {
					((BaseActivity) getActivity()).showHideActionBarBackground(View.GONE);
				}

				// unregister to quotes list event bus
				recentQuotesFragment.registerEventBus(false);

				callback.onDrawerClosed();
			});

			drawer.setOnDrawerPartiallyOpenedListener(() -> {
				arrow.setSelected(true);
				callback.onDrawerPartiallyOpened();
			});

			// Importing content to watchlist
			title.setOnImportListener(view -> {
				new AnalyticsEventBuilder(getActivity())
						.setCategory("Content Engagement")
						.setAction("Drawer")
						.setLabel("Add Content to Watchlist")
						.sendEvent();
				// Boolean.TRUE.equals treats a null login state as signed out; a signed-in user
				// with no recents gets no dialog.
				if (Boolean.TRUE.equals(userState.getValue().isLoggedIn())) {
					if (isRecentQuotesExist()) {
						showImportToWatchlistDialog();
					}
				} else {
					// The entry point is recorded before the sign-in dialog opens.
					DateFormatter.setEntryPoint("Add Watchlist In Drawer");
					JavaDI.get(LoginDialogs.class).showSignInDialog(new LoginNavigationData("add_watchlist_in_drawer", null, null), null, null, null);
				}
			});
		}

		trace.stop();

		return rootView;
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.fragment_drawer;
	}

	@Override
	public View getView() {
		return rootView;
	}

	@Override
	public void onStart() {
		PerfTrace trace = new PerfTrace(this, "onStart");
		trace.start();
		// title is set in onCreateView, so this depends on the view having been created first.
		super.onStart();
		// Enable import to watchlist only when there are recent quotes
		title.setEnableImportBtn(isRecentQuotesExist());
		trace.stop();
	}

	private void refreshDrawerQuotes() {
		recentQuotesFragment.updateQuotesData();
	}

	public void closeDrawer() {
		// Animates only when fully open, so calling it on a closed or missing drawer does nothing.
		if (isDrawerOpened()) {
			drawer.animateClose();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (isDrawerOpened() || isDrawerPartiallyOpened()) {
			closeDrawer();
		}
	}

	public boolean isDrawerOpened() {
		return drawer != null && drawer.isOpened();
	}

	private void showImportToWatchlistDialog() {
		List<Long> instrumentIDs = lorriLiaRepository.getValue().getRecentlyViewedIds();
		ImportToWatchlistDialogView importToWatchlistDialogView = rootView.findViewById(R.id.import_to_watchlist_dialog);
		// Finishing the dialog closes the drawer; Unit.INSTANCE is returned because the callback
		// is a Kotlin function type.
		importToWatchlistDialogView.showContent(new InstrumentIdList(instrumentIDs), () -> {
			closeDrawer();
			return Unit.INSTANCE;
		});
	}
}
