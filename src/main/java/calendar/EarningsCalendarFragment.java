/*
 * Shows the earnings calendar as a swipeable pager with one earnings page per entry in
 * meta.sEarningsCategories, plus a tab indicator above it. The adapter's constructor fills
 * screenIds, which maps each pager position to a screen id. currentPage holds the selected
 * position and is used for analytics, the footer banner, scroll-to-top and saved pager state.
 * onCreateView builds the pager and takes a snapshot of the earnings filters once; onResume
 * compares that snapshot with the stored values. The action bar offers the calendar selector, the
 * filter screen, search and back, and the starting page comes from the fragment arguments.
 */
package calendar;

import app.footer.FooterBannerManager;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;
import app.analytics3.UrlPathBuilder;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.maintabs.LastTabPreferences;

import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.ScreenMetadata;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.CalendarFilterPreferencesActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.pagerIndicator.TabPageIndicator;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.JavaDI;

import app.drawer.ContainerCallback;
import app.listadapters.FragmentPagerAdapterBase;
import analysis.container.LegacyScreenTag;
import analysis.container.Screen2;
import app.search6.SearchNavigator;
import app.search6.SearchType;
import app.calendar.repository.CalendarFilterCountriesRepository;
import app.calendar.repository.CalendarFilterPrefs;
import app.calendar2.CalendarTypesFilter;
import calendar2.CalendarEventType;
import calendar.tracking.CalendarTracker;
import app.screen.bundle.ScreenDataBundleCopy;
import app.screens2.ScreenNames;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class EarningsCalendarFragment extends BaseFragment implements ContainerCallback,
		LegacyAppBarOwner {

	/**
	 * Kept across calls so that onCreateView returns the same view and builds the pager only once
	 * per fragment instance.
	 */
	private View rootView;
	public ViewPager viewPager;
	protected TabPageIndicator tabIndicator;
	
	private CalendarPagerAdapter pagerAdapter;

	private Set<Integer> earningsFilterIds;
	private Set<Integer> savedFilterIds;
	private boolean defaultFilterEnabled;
	/**
	 * Pager position to screen id, in the order of meta.sEarningsCategories; stays empty until the
	 * adapter is constructed in initPager.
	 */
	private LinkedList<Integer> screenIds = new LinkedList<>();

	/**
	 * Changed only by the tab indicator's page listener, so selectPage and saveState use the last
	 * position reported there (0 until a page is selected).
	 */
	public int currentPage = 0;
	/**
	 * Set in onPause so that onResume re-sends page analytics only after a real pause, not on the
	 * first resume.
	 */
	private boolean wasPaused = false;
	private final CalendarFilterCountriesRepository filterStoreLazy = JavaDI.get( CalendarFilterCountriesRepository.class );
	private final CalendarFilterPrefs calendarRepository = JavaDI.get( CalendarFilterPrefs.class );
	private final Lazy<LastTabPreferences> analyticsLazy = KoinJavaComponent.inject( LastTabPreferences.class );
	private final Lazy<CalendarTypesFilter> calendarTypesLazy = KoinJavaComponent.inject( CalendarTypesFilter.class );
	private final Lazy<SearchNavigator> navigationLazy = KoinJavaComponent.inject( SearchNavigator.class );
	private final Lazy<CalendarTypeDialog> calendarSelectorLazy = KoinJavaComponent.inject( CalendarTypeDialog.class );
	private final Lazy<CalendarTracker> pageAnalyticsLazy = KoinJavaComponent.inject( CalendarTracker.class );
	private final Lazy<FooterBannerManager> contentLazy = KoinJavaComponent.inject( FooterBannerManager.class );
	private final Lazy<ScreenDataBundleCopy> argumentMapperLazy = KoinJavaComponent.inject( ScreenDataBundleCopy.class );

	/**
	 * The bounds check skips tracking while screenIds is still empty or currentPage is out of
	 * range.
	 */
	private void fireAnalytics() {
		if ( currentPage >= 0 && currentPage < screenIds.size() ) {
			int screenId = screenIds.get( currentPage );
			pageAnalyticsLazy.getValue().trackEarningsCalendar( screenId );
		}
	}

	/**
	 * Banner screen path made of the fixed earnings segment and the today screen's name, joined by
	 * the builder seeded with "/".
	 */
	private String getScreenName() {
		UrlPathBuilder builder = new UrlPathBuilder( "/" );
		builder.add( "earnings calendar" );
		builder.add( ScreenType.EARNINGS_CALENDAR_TODAY.getScreenName() );
		return builder.toString();
	}

	@Override
	public int getFragmentLayout() {
		return R.layout.calendar_pager_fragment;
	}

	@Override
	public String getAnalyticsScreenName() {
		return "Earnings Calendar";
	}

	/**
	 * Initiating the viewPager and selecting the initial page from the fragment arguments
	 */
	private void initPager() {
		viewPager = (ViewPager) rootView.findViewById( R.id.pager );
		pagerAdapter = new CalendarPagerAdapter(
				getChildFragmentManager() );
		// The limit equals the number of categories, so the pager keeps every earnings page alive
		// instead of destroying far pages.
		viewPager.setOffscreenPageLimit( meta.sEarningsCategories.size() );
		viewPager.setAdapter( pagerAdapter );

		tabIndicator = (TabPageIndicator) rootView.findViewById( R.id.tab_indicator );
		if ( tabIndicator != null ) {
			tabIndicator.setViewPager( viewPager );
			tabIndicator.setHorizontalFadingEdgeEnabled( false );
			tabIndicator.setOnPageChangeListener( new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrollStateChanged( int state ) {
				}

				@Override
				public void onPageScrolled( int position, float positionOffset, int positionOffsetPixels ) {
				}

				@Override
				public void onPageSelected( int position ) {
					// Kept before fireAnalytics, which reads currentPage to find the screen id to
					// track.
					currentPage = position;
					fireAnalytics();
				}
			} );
		}

		// Runs after the adapter is set; with currentPage still 0, the pager moves only if the
		// requested screen is not at position 0.
		selectInitialPage();
	}

	/**
	 * key is a string resource whose text is the preference key; if the preference is missing it
	 * counts as shown and gives the open icon, and either drawable id is later matched in the
	 * click switch.
	 */
	private int getFilterIconRes( int key ) {
		String filterString = getResources().getString( key );
		boolean showFilter = mPrefsManager.getBoolean( filterString, true );
		return showFilter ? R.drawable.ab_filter_open : R.drawable.ab_filter_close;
	}

	/**
	 * The fallback is the first available calendar type, or ECONOMIC if none are available; the
	 * stored type is kept only when meta.existMmt accepts its resource, otherwise the preference
	 * is overwritten with the fallback.
	 */
	private CalendarTypes getCalendarType() {
		String economic = CalendarTypes.ECONOMIC.name();
		List<CalendarTypes> calendarTypes = calendarTypesLazy.getValue().getAvailableTypes();
		if ( calendarTypes.size() > 0 ) {
			economic = calendarTypes.get( 0 ).name();
		}

		String calendarType = mPrefsManager.getString( getResources().getString( R.string.pref_calendar_type ), economic );
		if ( meta.existMmt(CalendarTypes.valueOf( calendarType ).mmtResource ) ) {
			return CalendarTypes.valueOf( calendarType );
		}
		else {
			calendarType = economic;
			mPrefsManager.putString( getResources().getString( R.string.pref_calendar_type ), economic );
			return CalendarTypes.valueOf( calendarType );
		}
	}

	private CalendarEventType getInitialScreen() {
		// A null result (no screen in the arguments) falls back to EARNINGS_TODAY.
		final CalendarEventType defaultScreen = argumentMapperLazy.getValue().unpackScreen( getArguments() );
		return defaultScreen == null ? CalendarEventType.EARNINGS_TODAY : defaultScreen;
	}

	private void loadFilters() {
		// Copies are taken so that filtersChanged can later compare this snapshot against fresh
		// repository values.
		earningsFilterIds = new HashSet<>( filterStoreLazy.getCountries( CalendarTypes.EARNINGS ) );
		savedFilterIds = new HashSet<>( calendarRepository.getEarningsImportance() );
		defaultFilterEnabled = mPrefsManager.getBoolean( "pref_earnings_filter_default", true );
	}

	/**
	 * Compares sizes plus containsAll, which is set equality ignoring order; e.g. snapshot {1, 2}
	 * against [2, 1] is unchanged, while [1, 2, 3] differs in size and counts as changed.
	 */
	private boolean filtersChanged() {
		return earningsFilterIds.size() != filterStoreLazy.getCountries( CalendarTypes.EARNINGS ).size() ||
				!earningsFilterIds.containsAll( filterStoreLazy.getCountries( CalendarTypes.EARNINGS ) ) ||
				savedFilterIds.size() != calendarRepository.getEarningsImportance().size() ||
				!savedFilterIds.containsAll( calendarRepository.getEarningsImportance() ) ||
				defaultFilterEnabled != mPrefsManager.getBoolean( "pref_earnings_filter_default", true );
	}

	/**
	 * Pages and titles are keyed by screen id, and each position is resolved through the outer
	 * screenIds list.
	 */
	public class CalendarPagerAdapter extends FragmentPagerAdapterBase {

		private SparseArray<EarningsFragment> pageFragments = new SparseArray<>();
		private SparseArray<String> pageTitles = new SparseArray<>();

		public CalendarPagerAdapter( FragmentManager fm ) {
			super( fm );
			for ( ScreenMetadata calendarItem : meta.sEarningsCategories ) {
				pageFragments.put( calendarItem.getScreenId(), EarningsFragment.newInstance( calendarItem.getScreenId() ) );
				pageTitles.put( calendarItem.getScreenId(), calendarItem.getDisplayText() );
				// Appending here fills the fragment's screenIds, so pager positions follow the
				// category order.
				screenIds.add( calendarItem.getScreenId() );
			}
		}

		@Override
		public int getCount() {
			// If two categories share a screen id, the sparse array keeps one entry, so the count
			// can be smaller than screenIds.
			return pageFragments.size();
		}

		@Override
		public Fragment getItem( int position ) {
			return pageFragments.get(screenIds.get( position ));
		}

		@Override
		public CharSequence getPageTitle( int position ) {
			return pageTitles.get(screenIds.get( position ));
		}
		@Override
		public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
			super.restoreState(state, loader);
			// The state is the Bundle written by saveState, holding a screen id rather than a
			// position.
			Bundle bundle = (Bundle) state;
			int position = bundle.getInt("screen_id");

			// Looks up the event type with that id; e.g. a saved id equal to EARNINGS_TODAY's id
			// selects that page, and an unknown id also falls back to EARNINGS_TODAY.
			CalendarEventType screen = Arrays.stream( CalendarEventType.values() )
					.filter( type -> type.getId() == position )
					.findFirst()
					.orElse( CalendarEventType.EARNINGS_TODAY );

			selectPage(screen);
		}
		@Nullable
		@Override
		public Parcelable saveState() {
			Bundle bundle = new Bundle();
			// Saving the screen id lets restoreState find the page by identity even if positions
			// change.
			int id = screenIds.get(currentPage);
			bundle.putInt("screen_id", id);
			return bundle;
		}
	}

	private void openFilterPreferences( LegacyScreenTag tag ) {
		// getCalendarType may also rewrite the stored calendar type preference as a side effect.
		final boolean isHolidaysTab = CalendarTypes.HOLIDAYS == getCalendarType();
		startActivity( CalendarFilterPreferencesActivity.createIntent(getActivity(), tag, isHolidaysTab) );
	}

	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container,
	                          Bundle savedInstanceState ) {
		PerfTrace trace = new PerfTrace( this, "onCreateView" );
		trace.start();
		// Filters are loaded before initPager so the snapshot exists before any resume-time
		// comparison.
		if ( rootView == null ) {
			rootView = inflater.inflate( getFragmentLayout(), container, false );
			loadFilters();
			initPager();
		}

		trace.stop();
		return rootView;
	}



	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated( view, savedInstanceState );
		// -1 is passed to the screen name lookup when no valid page is selected yet.
		int screenId = currentPage >= 0 && currentPage < screenIds.size() ? screenIds.get( currentPage ) : -1;
		contentLazy.getValue().refreshBanner( ScreenNames.INSTANCE.getName( screenId ), screen -> {
			// The banner callback labels the screen with the path from getScreenName and the
			// events code.
			screen.setScreenPath( getScreenName() ).setMmt( Screen2.EVENTS.getCode() );
			return null;
		} );
	}

	@Override
	public void onResume() {
		PerfTrace trace = new PerfTrace( this, "onResume" );
		trace.start();
		super.onResume();
		analyticsLazy.getValue().onTabSelected( Screen2.ALL_CALENDARS.getCode() );
		// Requires a built pager and a current page fragment; when filters changed, only the
		// snapshot is refreshed here.
		if ( pagerAdapter != null && pagerAdapter.pageFragments.get(screenIds.get( currentPage ))!= null &&
				filtersChanged() ) {
			loadFilters();
		}

		// Tracks the visible page again after returning from a pause, then clears the flag so the
		// next resume without a pause does not track it again.
		if ( wasPaused ) {
			fireAnalytics();
			wasPaused = false;
		}
		trace.stop();
	}

	@Override
	public void onPause() {
		super.onPause();
		wasPaused = true;
		// Closes the calendar selector so it does not stay open while the fragment is paused.
		calendarSelectorLazy.getValue().dismiss();
	}

	/**
	 * Back first returns the pager to its initial page and consumes the press; on that page it returns false, so
	 * back leaves the calendar.
	 */
	@Override
	public boolean onBackPressed() {
		// selectInitialPage is true when already on the initial page, so the negation consumes
		// back only when the pager moved.
		return !selectInitialPage();
	}

	/**
	 * Returns true when the pager already shows the initial screen, and false when it had to move
	 * there.
	 */
	public boolean selectInitialPage() {
		CalendarEventType defaultScreen = getInitialScreen();
		boolean pageChanged = selectPage( defaultScreen );
		return !pageChanged;
	}

	/**
	 * Returns true when the id's position differs from currentPage; e.g. screenIds [a, b, c] with
	 * currentPage 0 and id b moves the pager to position 1 and returns true.
	 */
	public boolean selectPage( CalendarEventType screenId ) {
		if ( screenIds.indexOf( screenId.getId() ) != currentPage ) {
			viewPager.setCurrentItem( screenIds.indexOf( screenId.getId() ) );
			return true;
		}
		return false;
	}

	@Override
	public boolean onScrollToTop() {
		// The fragment is looked up by the screen id at pager position currentPage, so the
		// visible page is scrolled whatever the order of the screen ids.
		if ( pagerAdapter != null && pagerAdapter.pageFragments != null && screenIds.size() > currentPage && pagerAdapter.pageFragments.get(screenIds.get( currentPage )) != null )
			return pagerAdapter.pageFragments.get( screenIds.get( currentPage ) ).scrollToTop();
		return false;
	}

	@Override
	public void onResetPagerPosition() {
		// Resetting reuses the same lookup as the first display, so the argument screen (or
		// EARNINGS_TODAY) is shown again.
		selectInitialPage();
	}

	@Override
	public void onAttach( @NotNull Context context ) {
		super.onAttach( context );
		// Rebuilds the host's options menu on attach.
		if ( getActivity() != null )
			getActivity().invalidateOptionsMenu();
	}

	@NonNull
	@Override
	public View prepareActionBar( @NonNull ActionBarManager actionBarManager ) {
		// Four items are registered; their resource ids (layout, -2, filter icon, search icon) are
		// the keys that handleActionBarClicks switches on.
		View actionBarLayout = actionBarManager.initItems( new ActionBarManager.ActionBarItem[]{ new ActionBarManager.ActionBarItem( R.layout.calendar_action_bar, actionBarManager.getDefaultActionId( 0 ) ),
				new ActionBarManager.ActionBarItem( -2, actionBarManager.getDefaultActionId( 1 ) ),
				new ActionBarManager.ActionBarItem( getFilterIconRes( R.string.pref_calendar_earnings_filter ), R.id.action_filter ),
				new ActionBarManager.ActionBarItem( R.drawable.ab_search, R.id.action_search ) } );

		TextViewExtended title = actionBarLayout.findViewById( R.id.title );
		// The title shows the text meta.getMmt returns for the earnings resource.
		title.setText( meta.getMmt( CalendarTypes.EARNINGS.mmtResource ) );

		handleActionBarClicks( actionBarManager );
		return actionBarLayout;
	}

	@Override
	public void handleActionBarClicks( @NonNull ActionBarManager actionBarManager ) {
		CalendarTypes defaultType = CalendarTypes.ECONOMIC;
		defaultType = getCalendarType();

		// Positions without a view are skipped, so only rendered items get a listener.
		for ( int i = 0; i < actionBarManager.getItemsCount(); i++ ) {
			if ( actionBarManager.getItemView( i ) == null )
				continue;

			// A final copy of the index is needed for use inside the lambda.
			final int index = i;
			actionBarManager.getItemView( index ).setOnClickListener( v -> {
				// The id registered for this position decides the action; both filter icons open
				// the same filter screen.
				switch ( actionBarManager.getItemResourceId( index ) ) {
					case R.layout.calendar_action_bar:
						calendarSelectorLazy.getValue().show(getContext());
						// Sends a calendar analytics event for opening the selector.
						new AnalyticsEventBuilder( getContext() ).setCategory( "Calendar" ).setAction( "action bar click" ).setLabel( "select calendar" ).send();
						break;
					case R.drawable.ab_filter_open:
					case R.drawable.ab_filter_close:
						openFilterPreferences( LegacyScreenTag.EARNINGS );
						break;
					case R.drawable.ab_search: {
						// The analytics action text comes from the current calendar type, while
						// the search itself always opens with the ECONOMIC search type.
						new AnalyticsEventBuilder( getActivity() ).setCategory( "Calendar" ).setAction(getString(getCalendarType().analyticsResource)).setLabel( "Tap On Magnifying Glass" ).send();
						navigationLazy.getValue().openMultiSearch(SearchType.ECONOMIC);
						break;
					}
					case R.drawable.ab_back:
						// Opened from a notification, the activity is finished directly; otherwise
						// normal back handling runs.
						if ( getActivity().getIntent() != null && getActivity().getIntent().getBooleanExtra( "isFromNotification", false ) ) {
							getActivity().finish();
						}
						else {
							getActivity().onBackPressed();
						}
						break;
					default:
						break;
				}
			} );
		}
	}
}
