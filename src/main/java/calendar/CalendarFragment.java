/*
 * Shows one screen of calendar rows, either economic events or holidays, in a RecyclerView that is
 * fed by a view model's state stream. onViewCreated reads holidays mode from a preference, may
 * remap screenId, and observes the view model; each state goes through handleState to the spinner,
 * to bindData, or to the empty view. bindData rebuilds the row-to-event maps that socket updates
 * and live subscriptions use, creates or refreshes the adapter, and scrolls near the
 * time-separator row kept in targetPosition. onResume reloads data and registers for EventBus
 * socket events and minute ticks; onPause unregisters them.
 */
package calendar;

import app.listadapters.CalendarAdapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics3.PerfTrace;
import app.analytics3.UrlPathBuilder;
import app.core2.DateFormatter;
import app.calretia.LiveSubscriptionManager;
import app.screens2.ScreenNames;

import calendar.model.GarraDexListModel;
import calendar.model.GarraDexState;

import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.CalendarAttr;
import com.quaterex.investing.data.entities.Ecal;
import com.quaterex.investing.data.entities.HolidayData;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.services.ads.NoOpAdListener;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.socket.SocketEvent;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;

import garradex.viewmodel.GarraDexListViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.koin.android.compat.ViewModelCompat;

import logging.Logger;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CalendarFragment extends BaseFragment {

    private View rootView;

    private RecyclerView recyclerView;
    private CalendarAdapter adapter;
    private ProgressBar progressBar;

    private View emptyView;
    private TextViewExtended emptyText;
    /**
     * Row index of the time separator from the last bound model. Zero or less means there is no
     * scroll target, and computeScrollPosition, needsScroll and the tick receiver all read it.
     */
    private int targetPosition;

    private RecyclerView.SmoothScroller smoothScroller;

    private boolean holidaysOnly;
    private int screenId;
    private final String PREF_CALENDAR_TYPE = "pref_calendar_type";
    /**
     * Maps a row_ID to its event ID string, so onEvent can turn a socket event's id into the event
     * id the adapter uses. buildEventAttrs clears and refills it on each bind.
     */
    private LongSparseArray<String> eventIdsByRow = new LongSparseArray<>();
    /**
     * Row ids with a positive row_ID, in list order, as passed to the live subscription manager.
     */
    private LinkedList<Long> rowIds = new LinkedList<>();
    /**
     * Set only by scrollToTop to the smooth-scroll target; -1 until the first such scroll.
     */
    private int lastScrolledPosition = -1;
    /**
     * Tracks whether timeTickReceiver is registered, so onPause unregisters it only in that case.
     */
    private boolean timeTickRegistered;
    /**
     * Resolved through Koin on the first getValue() call and scoped to this fragment.
     */
    private final kotlin.Lazy<GarraDexListViewModel> viewModel = ViewModelCompat.viewModel(this, GarraDexListViewModel.class);

    /**
     * getCustomTargetingMap is merged last, so any of its keys named MMT_ID, Screen_ID or Section
     * replace the values set just above.
     */
    @NonNull
    private Map<String, String> getBottomAdCustomParams(String screenId, String mmtId, String adFormatId) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("MMT_ID", mmtId);
        customParams.put("Screen_ID", screenId);
        customParams.put("Section", adFormatId);
        customParams.putAll(getCustomTargetingMap());
        return customParams;
    }


    /**
     * Joins the fragment's analytics screen name with the screen name looked up for the current
     * screenId.
     */
    private String getScreenPathLegacy() {
        UrlPathBuilder pathBuilder = new UrlPathBuilder();
        pathBuilder.add(getAnalyticsScreenName());
        pathBuilder.add(ScreenType.getByScreenId(screenId).getScreenName());
        return pathBuilder.toString();
    }


    /**
     * Waits for the container's layout so its width is known before a box ad of that width is
     * created. If the ad yields no view, the container is hidden.
     */
    private void initFooterAd(FrameLayout footerAd, String screenId, String mmtId, String adFormatId) {
        ViewKt.doOnLayout(footerAd, view -> {
            AdView adView = adViewsFactory.getValue().createFooterBoxAd(footerAd.getWidth());
            adView.initialize(requireContext());

            if (adView.getView() != null) {
                footerAd.setVisibility(View.VISIBLE);
                footerAd.removeAllViews();
                footerAd.addView(adView.getView());


                // Ad targeting is built first, and the analytics parameters are merged over it
                // below, so analytics keys win on a clash.
                Map<String, String> customParams = getBottomAdCustomParams(screenId, mmtId, adFormatId);

                ScreenAnalyticsParams screenAnalyticsParams = new ScreenAnalyticsParams() {
                    @Nullable
                    @Override
                    protected String getFirstNavigationLevel() {
                        return null;
                    }

                    @Nullable
                    @Override
                    protected String getSecondNavigationLevel() {
                        return null;
                    }

                    @NonNull
                    @Override
                    protected String getScreenPath() {
                        return getScreenPathLegacy();
                    }

                    @Nullable
                    @Override
                    protected Long getInstrumentPairId() {
                        return null;
                    }

                    @NonNull
                    @Override
                    protected Map<String, String> getCustomParameters() {
                        return Collections.emptyMap();
                    }


                    @Override
                    @NonNull
                    protected String getScreenKey() {
                        // screenId here is the string that setupFooterAd built with "" + screenId,
                        // so parseInt turns it back into the int id.
                        return ScreenNames.INSTANCE.getName(Integer.parseInt(screenId));
                    }

                };


                customParams.putAll(screenAnalyticsParams.getParameters());
                // Re-lays out the container once the ad has loaded, so it is measured with the
                // ad's content.
                adView.setListener(new NoOpAdListener() {
                    @Override
                    public void onAdLoaded() {
                        footerAd.requestLayout();
                    }
                });
                adView.setCustomParameters(customParams);
            } else {
                footerAd.setVisibility(View.GONE);
            }
            // doOnLayout takes a Kotlin lambda that returns Unit, which Java code satisfies by
            // returning null.
            return null;
        });
    }

    /**
     * Looks up the views and sets up the list. It must run before any state arrives, because
     * bindData and updateVisibility use these fields without null checks.
     */
    private void initUI() {

        recyclerView = rootView.findViewById(R.id.list);
        progressBar = rootView.findViewById(R.id.progress_bar);
        emptyView = rootView.findViewById(R.id.empty_view);
        emptyText = rootView.findViewById(R.id.empty_text_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Sizes are not fixed because the rows and their count change with each bind.
        recyclerView.setHasFixedSize(false);

        // SNAP_TO_START aligns the smooth-scroll target with the top of the list instead of
        // scrolling only until it becomes visible.
        smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

    }

    /**
     * While loading, the spinner shows and the list hides; otherwise the reverse. The null checks
     * guard calls made before initUI.
     */
    private void loadingData(boolean isLoading) {
        if (progressBar != null) {
            progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Offsets targetPosition by half the visible row count: down when add is true, up otherwise.
     * Example: target 20 with rows 5 to 15 visible gives a half of 5, so 25 with add or 15
     * without. The result is clamped to the last item. When the target lies within the first
     * screenful (20 < 10 is false here), it uses target - 3 instead. It is then clamped at 0. With
     * no target it returns 0.
     */
    private int computeScrollPosition(boolean add) {
        int position = 0;

        if (targetPosition > 0) {

            int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            int last = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();

            position = add ? targetPosition + (last - first) / 2 : targetPosition - (last - first) / 2;

            if (position >= recyclerView.getAdapter().getItemCount()) {
                position = recyclerView.getAdapter().getItemCount() - 1;
            }

            if (targetPosition < (last - first)) {
                position = targetPosition - 3;
            }

            if (position < 0) {
                position = 0;
            }
        }

        return position;
    }

    
    /**
     * Indexes attributes by numeric event ID. Attribute i is paired with screen-data row i, so the
     * two lists must share order. Rows with row_ID of 0 or less, such as the -3 placeholder, are
     * neither mapped nor subscribed. A non-numeric event_ID throws NumberFormatException. This
     * also sets targetPosition from the model.
     */
    private LongSparseArray<CalendarAttr> buildEventAttrs(GarraDexListModel data) {
        eventIdsByRow.clear();
        rowIds.clear();
        
        LongSparseArray<CalendarAttr> eventAttributes = new LongSparseArray<>();
        
        for (int i = 0; i < data.getAttributes().size(); i++) {
            CalendarAttr attr = data.getAttributes().get(i);
            eventAttributes.put(Long.parseLong(attr.event_ID), attr);
            if (data.getScreenData().size() > i && data.getScreenData().get(i).row_ID > 0) {
                eventIdsByRow.put(data.getScreenData().get(i).row_ID, attr.event_ID);
                rowIds.add(data.getScreenData().get(i).row_ID);
            }
        }
        
        targetPosition = data.getTimeSeparatorPosition();
        return eventAttributes;
    }

    private void bindData(@Nullable GarraDexState.Loaded state) {
        
        
        // In holidays mode, events_data is replaced on the state object itself, so only holiday
        // data counts toward hasData.
        if (holidaysOnly && state != null) {
            state.getData().events_data = new ArrayList<>();
        }

        
        LongSparseArray<CalendarAttr> eventAttributes = null;
        List<Ecal> data = state != null ? state.getData().events_data : null;
        List<HolidayData> holidays = state != null ? state.getData().holiday_data : null;
        boolean showEmptyView = true;

        boolean hasData = (data != null && data.size() > 0) || (holidays != null && holidays.size() > 0);
        
        // hasData is true only when state is non-null, so the state dereferences here are reached
        // only with a state.
        if (hasData && (!state.getEvensData().getScreenData().isEmpty() || !state.getEvensData().getHolidaysMap().isEmpty())) {
            if (!holidaysOnly) {
                eventAttributes = buildEventAttrs(state.getEvensData());
            }
            showEmptyView = false;
        }

        
        // Appends a row with row_ID -3 unless one is already last. The check keeps repeated binds
        // of the same state from stacking placeholders. This changes the same list the adapter is
        // given.
        if (state != null) {
            List<Ecal> screenData = state.getEvensData().getScreenData();
            if (screenData.isEmpty() || screenData.get(screenData.size() - 1).row_ID != -3) {
                Ecal emptyPlaceholder = new Ecal();
                emptyPlaceholder.row_ID = -3;
                screenData.add(emptyPlaceholder);
            }
        }


        
        // Runs on every bind, so the empty view and its text follow the latest state even when the
        // adapter is not touched.
        updateVisibility(showEmptyView);


        // showEmptyView being false implies a non-null state. States whose screen id differs from
        // this fragment's are not bound to the list.
        if (!showEmptyView && getContext() != null && state.getEvensData().getScreen().getScreenId() == screenId) {

            // The first bind creates the adapter. Later binds swap its data in place and redraw
            // everything.
            if (adapter == null) {
                
                adapter = new CalendarAdapter(getContext(), state.getEvensData().getScreenData(), eventAttributes,
                        state.getEvensData().getHolidaysMap(), layout -> setupFooterAd(layout),
                        holidaysOnly);
                recyclerView.setAdapter(adapter);
                // Scrolling waits until the list has a measured height, so the visible range used
                // by computeScrollPosition exists. The listener removes itself after that first
                // scroll. If registering fails, the fallback scrolls to three rows above the
                // target, or to the target when it is below 3.
                if (targetPosition > 0) {
                    try {
                        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        if (recyclerView.getMeasuredHeight() > 0) {
                                            recyclerView.scrollToPosition(computeScrollPosition(true));
                                            recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        if ((targetPosition - 3) >= 0) {
                            recyclerView.scrollToPosition(targetPosition - 3);
                        } else {
                            recyclerView.scrollToPosition(targetPosition);
                        }
                    }

                    // The tick receiver is registered here only on the first bind that has a
                    // target; onResume registers it on later resumes.
                    getContext().registerReceiver(timeTickReceiver, new IntentFilter(Intent.ACTION_TIME_TICK));
                    timeTickRegistered = true;
                }
            } else {
                adapter.setEventAttributes(eventAttributes);
                adapter.setEconomicEvents(state.getEvensData().getScreenData());
                adapter.setHolidays(state.getEvensData().getHolidaysMap());
                adapter.notifyDataSetChanged();
            }

            // Uses the rowIds just rebuilt by buildEventAttrs.
            subscribeToSocket();
        }
    }

    /**
     * Picks the empty-state text and image for holidays or events mode.
     */
    private void updateHeader() {
        AppCompatImageView emptyImage = emptyView.findViewById(R.id.empty_image_view);

        if (holidaysOnly) {
            emptyText.setText(meta.getTerm(R.string.no_holidays_data));
            emptyImage.setImageResource(R.drawable.ic_no_economic_held);
        } else {
            emptyText.setText(meta.getTerm(R.string.no_events_data));
            emptyImage.setImageResource(R.drawable.no_calendar);
        }
    }

    private void setupFooterAd(FrameLayout footerAd) {
        // The section is derived from the screen's MMT value. Both ids are passed as strings.
        initFooterAd(footerAd, "" + screenId, "" + ScreenType.getByScreenId(screenId).getMMT(), DateFormatter.getAdSection(mApp, ScreenType.getByScreenId(this.screenId).getMMT() + ""));
    }

    private void subscribeToSocket() {
        // Only screens that ScreenType marks for socket updates subscribe to live events.
        boolean isPairSocketRequested = ScreenType.isSocketSubscribedCalendarScreen(screenId);
        if (isPairSocketRequested) {
            JavaDI.get(LiveSubscriptionManager.class).subscribeToEvents(rowIds);
        }
    }


    /**
     * Empty means still loading, Loaded is bound, and any other state binds null, which shows the
     * empty view.
     */
    private void handleState(GarraDexState state) {
        if (state instanceof GarraDexState.Empty) {
            loadingData(true);
        } else if (state instanceof GarraDexState.Loaded) {
            loadingData(false);
            bindData((GarraDexState.Loaded) state);
        } else {
            bindData(null);
        }
    }

    /**
     * The screen id travels in the arguments bundle, so it survives recreation of the fragment.
     */
    public static CalendarFragment newInstance(int screenId) {
        Bundle args = new Bundle();
        args.putInt("ARGS_SCREEN_ID", screenId);
        CalendarFragment fragment = new CalendarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Results come back through the observer set in onViewCreated.
     */
    private void loadData() {
        viewModel.getValue().loadEvents(screenId, holidaysOnly);
    }

    /**
     * With a target, computes a window of half the visible count on each side of it and needs a
     * scroll if either end is not laid out. Example: target 20 with rows 5 to 15 visible gives a
     * window of 15 to 25, so a scroll is needed if row 25 has no view. Without a target, a scroll
     * is needed only when the list is not at its top.
     */
    private boolean needsScroll() {
        int first = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        if (targetPosition > 0) {
            int visibleItems = (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() - first) / 2;

            int visibleFirstIndex = targetPosition - visibleItems;
            int visibleLastIndex = targetPosition + visibleItems;

            if (visibleFirstIndex < 0) visibleFirstIndex = 0;
            if (visibleLastIndex >= recyclerView.getAdapter().getItemCount()) visibleLastIndex = recyclerView.getAdapter().getItemCount() - 1;

            return recyclerView.getLayoutManager().findViewByPosition(visibleFirstIndex) == null || recyclerView.getLayoutManager().findViewByPosition(visibleLastIndex) == null;
        }

        return first > 0;
    }


    /**
     * Also hides the spinner, since a bound result ends loading.
     */
    private void updateVisibility(boolean showEmptyView) {
        updateHeader();
        emptyView.setVisibility(showEmptyView ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(showEmptyView ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.recycler_view;
    }

    /**
     * Reads screenId early. onViewCreated reads it again and may remap it for holidays.
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            screenId = getArguments().getInt("ARGS_SCREEN_ID", ScreenType.CALENDAR_TODAY.getScreenId());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();
        // The inflated view is kept across view recreation, so later calls return the same
        // hierarchy, and initUI runs on it again.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
        }
        perfTrace.stop();
        return rootView;
    }

    /**
     * The socket event's event_ID is looked up as a row id. Rows not in the current screen are
     * ignored, and a non-numeric id throws NumberFormatException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SocketEvent event) {
        Logger.debug(TAG, "onEvent: event received");
        if (adapter != null && event != null && event.event_ID != null) {
            Logger.debug(TAG, "adapter is not null");
            String eventId = eventIdsByRow.get(Long.parseLong(event.event_ID));
            if (eventId != null) {
                adapter.updateEventFromSocket(event, Long.parseLong(eventId));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (timeTickRegistered) {
            getActivity().unregisterReceiver(timeTickReceiver);
            timeTickRegistered = false;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reloads on every resume. When rows are known from an earlier bind, it resubscribes at once
     * rather than waiting for the reload.
     */
    @Override
    public void onResume() {
        PerfTrace perfTrace = new PerfTrace(this, "onResume");
        perfTrace.start();
        loadData();
        if (rowIds.size() > 0) {
            subscribeToSocket();
        }
        super.onResume();

        // An existing adapter means a bind already happened, so minute ticks are resumed for it.
        if (adapter != null) {
            
            IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
            getActivity().registerReceiver(timeTickReceiver, filter);
            timeTickRegistered = true;
        }
        
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        perfTrace.stop();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();

        // Holidays mode applies only when the saved calendar type is HOLIDAYS; it defaults to
        // ECONOMIC.
        holidaysOnly = CalendarTypes.HOLIDAYS.name().equals(mPrefsManager.getString(PREF_CALENDAR_TYPE, CalendarTypes.ECONOMIC.name()));

        if (getArguments() != null) {
            screenId = getArguments().getInt("ARGS_SCREEN_ID", ScreenType.CALENDAR_TODAY.getScreenId());
        }

        // The holidays next-week screen has its own id. Any other screen id n becomes n + 100.
        if (holidaysOnly) {
            if (screenId == ScreenType.CALENDAR_NEXT_WEEK.getScreenId()) {
                screenId = ScreenType.HOLIDAY_CALENDAR_NEXT_WEEK.getScreenId();
            } else {
                screenId += 100;
            }
        }

        // The observation is tied to the view's lifecycle, so states stop arriving once the view
        // is destroyed.
        viewModel.getValue().getEvents().observe(getViewLifecycleOwner(), this::handleState);
    }

    /**
     * Smooth-scrolls to the position half a screen above the target, so with start snapping the
     * target sits near the middle. It returns true when a scroll starts. Any exception is printed
     * and treated as no scroll.
     */
    public boolean scrollToTop() {
        try {
            if (needsScroll()) {
                lastScrolledPosition = computeScrollPosition(false);
                smoothScroller.setTargetPosition(lastScrolledPosition);
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);

                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * EventBus registration follows the pager visibility hint, so only the visible page receives
     * socket events.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    
    /**
     * On each minute tick, redraws the row at targetPosition so the time separator row is
     * refreshed.
     */
    private final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (adapter != null) {
                adapter.notifyItemChanged(targetPosition);
            }
        }
    };
}
