/*
 * Shows an earnings calendar for one screen id as a sectioned ListView, with a fixed header row
 * and an ad in the footer. A load starts when the fragment becomes visible, when it resumes or
 * when the user pulls to refresh; each goes through loadData, which sends the country and
 * importance filters to the screen endpoint and keeps the call so onPause can cancel it. The
 * callback passes the response to buildEarningsList, which inserts header rows (pair_ID -1) by day
 * or by market phase and stores the result in the earnings field. updateUi then switches between
 * the list and the error view. EarningsAdapter reads that field on every call, so replacing it and
 * notifying is enough to refresh the rows.
 */
package calendar;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewKt;
import androidx.lifecycle.Lifecycle;

import app.analytics3.PerfTrace;
import app.calendar.repository.CalendarFilterCountriesRepository;
import app.calendar.repository.CalendarFilterPrefs;
import app.calendar.repository.DefaultCountriesRepository;
import app.core2.DateFormatter;
import app.edition2.Language;
import app.network.retrofit.RetrofitProvider2;
import app.screens2.ScreenNames;
import app.snackbar.SnackbarHost;
import colors.DrawableResolver;
import instrument.navigation3.InstrumentNavigator;

import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.R;
import com.quaterex.investing.data.entities.Earning;
import com.quaterex.investing_base.model.CalendarLayoutTypesEnum;
import com.quaterex.investing.data.enums.CalendarTypes;
import com.quaterex.investing.data.enums.InstrumentScreensEnum;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.responses.ScreenDataResponse;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.services.ads.NoOpAdListener;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.Bulls;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

/**
 * Several members used here, such as mPrefsManager, meta, mApp, languageManager, adViewsFactory
 * and isFromOnPause, are inherited, not declared in this class.
 */
public class EarningsFragment extends BaseFragment {
    /**
     * Set from the "screen_id" argument in onAttach; it picks the grouping in buildEarningsList,
     * the request's screen_ID and the ad targeting. It stays 0 if the fragment has no arguments.
     */
    public int screenId;
    /**
     * Inflated once and reused, so a second onCreateView returns the same tree with its list,
     * header and footer already set up.
     */
    private View rootView;
    private ListView listView;
    private CustomSwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;
    private View errorView;
    private EarningsAdapter adapter;
    /**
     * Replaced as a whole by each response; the adapter indexes into whatever list this field
     * holds at that moment.
     */
    private LinkedList<Earning> earnings = new LinkedList<>();
    /**
     * Kept so onPause can cancel the call in flight; cleared there and overwritten by the next
     * loadData.
     */
    private retrofit2.Call<ScreenDataResponse> request;
    /**
     * Set when the fragment becomes visible before it has a context; onCreateView then runs the
     * deferred load, and loadData clears the flag.
     */
    private boolean reloadOnResume = false;
    /**
     * True once the list has scrolled past its first row, which is the non-selectable header view
     * added in setupListView.
     */
    private boolean showScrollToTop;
    /**
     * These Koin lazies are resolved on the first getValue call, so each is looked up only when a
     * load or an error message needs it.
     */
    private final kotlin.Lazy<CalendarFilterCountriesRepository> selectedCountriesRepo = KoinJavaComponent.inject(CalendarFilterCountriesRepository.class);
    private final kotlin.Lazy<SnackbarHost> snackbarHelper = KoinJavaComponent.inject(SnackbarHost.class);
    private final kotlin.Lazy<DefaultCountriesRepository> defaultCountriesRepo = KoinJavaComponent.inject(DefaultCountriesRepository.class);
    /**
     * Unlike the lazies around it, this is resolved at once, when the fragment object is
     * constructed.
     */
    private final CalendarFilterPrefs importanceFilter = JavaDI.get(CalendarFilterPrefs.class);
    private final kotlin.Lazy<RetrofitProvider2> retrofitFactory = KoinJavaComponent.inject(RetrofitProvider2.class);

    @Override
    public int getFragmentLayout() {
        return R.layout.earnings_fragment;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // A missing key falls back to the today screen; with no Bundle at all the field keeps
            // its default.
            screenId = getArguments().getInt("screen_id", ScreenType.EARNINGS_CALENDAR_TODAY.getScreenId());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();

        // This guard keeps inflation and list setup to once per fragment instance; otherwise the
        // header and footer would be added again on every call.
        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), null, false);
            initUI();
            setupListView(inflater);
        }

        // Runs a load that setUserVisibleHint deferred because the fragment was not yet attached.
        if (reloadOnResume) {
            loadData();
        }

        perfTrace.stop();
        return rootView;
    }

    @Override
    public void onPause() {
        // Cancelling keeps a response from arriving after the fragment has paused; the field is
        // cleared so a second pause does not cancel the same call again.
        if (request != null) {
            request.cancel();
            request = null;
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // The flag is inherited; the reload starts before super.onResume runs.
        if (isFromOnPause) {
            loadData();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem counts the header view, so 0 means the header is at least
                // partly on screen; for example, firstVisibleItem 3 enables the scroll-to-top
                // action.
                showScrollToTop = visibleItemCount > 0 && firstVisibleItem > 0;
            }
        });
    }

    /**
     * Returns whether it handled the action, so a caller can fall back to other handling when the
     * list is already at the top.
     */
    public boolean scrollToTop() {
        if (showScrollToTop) {
            listView.smoothScrollToPosition(0);
            return true;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment becomes visible; if no context is attached yet, the load is
        // postponed to onCreateView through reloadOnResume.
        if (isVisibleToUser) {
            if (getContext() != null) {
                loadData();
            } else {
                reloadOnResume = true;
            }
        }
    }

    /**
     * Needs initUI to have run first, since it uses listView and swipeRefreshLayout found there.
     * The header and footer are added here, before updateUi first calls setAdapter.
     */
    private void setupListView(LayoutInflater inflater) {
        swipeRefreshLayout.setEnabled(true);

        listView.setBackgroundResource(R.color.white);
        listView.setDivider(ContextCompat.getDrawable(requireContext(), R.drawable.divider_h_mint));
        listView.setDividerHeight(1);

        View headerView = inflater.inflate(R.layout.earnings_header, listView, false);
        headerView.setBackgroundResource(R.color.c232);

        // Passing false for isSelectable keeps the header from reacting to taps; it still counts
        // as list position 0.
        listView.addHeaderView(headerView, null, false);

        // The footer is a FrameLayout that initFooterAd either fills with an ad view once it has
        // been laid out or hides.
        View footerView = inflater.inflate(R.layout.items_earnings_list_item, listView, false);
        // The arguments are the screen id and the screen's MMT value as strings, plus a section
        // label formatted from that MMT value.
        initFooterAd((FrameLayout) footerView, screenId + "", ScreenType.getByScreenId(screenId).getMMT() + "", DateFormatter.formatSection(mApp, ScreenType.getByScreenId(screenId).getMMT() + ""));
        listView.addFooterView(footerView);

        // Pull-to-refresh uses the same load path; updateUi ends the refresh indicator.
        swipeRefreshLayout.setOnRefreshListener(this::loadData);
    }

    /**
     * Passes the id through the arguments so onAttach can read it back, including after the system
     * recreates the fragment.
     */
    public static EarningsFragment newInstance(int screenId) {
        Bundle args = new Bundle();
        args.putInt("screen_id", screenId);
        EarningsFragment fragment = new EarningsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Any exception, such as a null body, an empty data list or missing screen_data, is swallowed
     * and gives an empty list, which updateUi shows as the error view. An empty or null
     * earning_data gives the same empty result.
     */
    private LinkedList<Earning> buildEarningsList(ScreenDataResponse data) {
        try {
            List<Earning> earningList = data.data.get(0).screen_data.earning_data;
            if (earningList != null && earningList.size() > 0) {
                ScreenType screenType = ScreenType.getByScreenId(screenId);
                LinkedList<Earning> result = new LinkedList<>();
                switch (screenType) {
                    case EARNINGS_CALENDAR_THIS_WEEK:
                    case EARNINGS_CALENDAR_NEXT_WEEK: {
                        // Header rows are Earning objects with pair_ID -1; the adapter draws them
                        // with the day header layout and uses their symbol as the title.
                        Earning lastHeader = new Earning();
                        lastHeader.pair_ID = -1;
                        lastHeader.eventDate = earningList.get(0).eventDate;
                        lastHeader.symbol = DateFormatter.formatDate(lastHeader.eventDate * 1000L, "EEEE, MMMM dd", Language.resolveUserLocale());
                        result.add(0, lastHeader);

                        for (Earning earning : earningList) {
                            // Each item is compared with the list's last entry, which is either
                            // the previous item or the current header.
                            long currentDate = earning.getTimeStamp();
                            long lastItemDate = result.getLast().getTimeStamp();

                            // Only the day of the month is compared, so items exactly a month
                            // apart would share a header. Headers also follow the response order:
                            // items dated Mon, Mon, Tue give header Mon, e1, e2, header Tue, e3,
                            // while Mon, Tue, Mon gives a third header.
                            if (!DateFormatter.formatTimestamp(currentDate, "dd").equals(DateFormatter.formatTimestamp(lastItemDate, "dd"))) {
                                //start a new day header, reusing the last one if nothing was added under it
                                if (result.getLast() != lastHeader) {
                                    lastHeader = new Earning();
                                    result.add(lastHeader);
                                }
                                // When the previous header is reused, these lines overwrite its
                                // date and title in place, so a day with no items never leaves an
                                // empty header behind.
                                lastHeader.pair_ID = -1;
                                lastHeader.eventDate = currentDate;
                                lastHeader.symbol = DateFormatter.formatDate(currentDate, "EEEE, MMMM dd", Language.resolveUserLocale());
                            }

                            result.add(earning);
                        }
                        break;
                    }
                    case EARNINGS_CALENDAR_TODAY:
                    default: {
                        LinkedList<Earning> premarket = new LinkedList<>();
                        LinkedList<Earning> intraday = new LinkedList<>();
                        LinkedList<Earning> afterhours = new LinkedList<>();
                        for (Earning earning : earningList) {
                            // Phases other than 0, 1 and 3 match no case, so those items are left
                            // out of the today view.
                            switch (earning.market_phase) {
                                case 0:
                                    intraday.add(earning);
                                    break;
                                case 1:
                                    premarket.add(earning);
                                    break;
                                case 3:
                                    afterhours.add(earning);
                                    break;
                            }
                        }

                        // A fresh list replaces the one created above. Sections are then added in
                        // a fixed order (premarket, intraday, after hours), each only if it has
                        // items. For example, phases 3, 0, 1, 0 give the before-market header and
                        // the phase 1 item, then the intraday header and both phase 0 items, then
                        // the after-hours header and the phase 3 item.
                        result = new LinkedList<>();

                        if (!premarket.isEmpty()) {
                            Earning header = new Earning();
                            header.pair_ID = - 1;
                            // market_phase on the header matches its section; the adapter itself
                            // looks only at pair_ID to choose the header layout.
                            header.market_phase = 1;
                            header.symbol = meta.getTerm(R.string.before_market);
                            result.add(header);
                            result.addAll(premarket);
                        }
                        if (!intraday.isEmpty()) {
                            Earning header = new Earning();
                            header.pair_ID = - 1;
                            header.market_phase = 0;
                            header.symbol = meta.getTerm(R.string.intraday);
                            result.add(header);
                            result.addAll(intraday);
                        }
                        if (!afterhours.isEmpty()) {
                            Earning header = new Earning();
                            header.pair_ID = - 1;
                            header.market_phase = 3;
                            header.symbol = meta.getTerm(R.string.after_hours);
                            result.add(header);
                            result.addAll(afterhours);
                        }
                        break;
                    }
                }

                // Input with items can still give an empty result in the today view when no item
                // has a recognised phase.
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new LinkedList<>();
    }

    private void loadData() {
        Map<String, Object> paramsMap = new HashMap<>();
        // screen_ID is sent as a string; the map also carries the comma-joined country and
        // importance filters built below.
        paramsMap.put("screen_ID", String.valueOf(screenId));

        //No data request unless the fragment is at least created
        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            // Returning here leaves reloadOnResume unchanged, so a deferred load stays pending.
            return;
        }

        // With this preference on (its default), the default country set is sent; otherwise the
        // user's selected countries are sent.
        if (mPrefsManager.getBoolean("pref_earnings_filter_default", true)) {
            paramsMap.put("countries", DateFormatter.join(defaultCountriesRepo.getValue().getCountries(CalendarTypes.EARNINGS), ","));
        } else {
            paramsMap.put("countries", DateFormatter.join(selectedCountriesRepo.getValue().getCountries(CalendarTypes.EARNINGS), ","));
        }

        // With this preference on, the user's earnings importance selection is sent; with it off,
        // the default importance set is sent.
        if (mPrefsManager.getBoolean("pref_earnings_filter_status_key", true)) {
            paramsMap.put("importance", DateFormatter.join(importanceFilter.getEarningsImportance(), ","));
        } else {
            paramsMap.put("importance", DateFormatter.join(importanceFilter.getDefaultEarningsImportance(), ","));
        }

        // Stored in the field so onPause can cancel this call.
        request = retrofitFactory.getValue()
                .getService(RequestClient.class)
                .getScreen(paramsMap);
        request.enqueue(new retrofit2.Callback<ScreenDataResponse>() {
            @Override
            public void onResponse(retrofit2.Call<ScreenDataResponse> call, retrofit2.Response<ScreenDataResponse> response) {
                try {
                    // A null body reaches buildEarningsList and comes back as an empty list. If
                    // getActivity() returns null, the resulting exception is caught and the UI
                    // stays as it was.
                    earnings = buildEarningsList(response.body());
                    getActivity().runOnUiThread(this::updateUi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ScreenDataResponse> call, Throwable t) {
                // A call cancelled by onPause is not an error; onResume loads again.
                if (call.isCanceled()) {
                    return;
                }
                // Shown for every failure that was not a cancellation; the list, progress bar and
                // refresh indicator are not changed here.
                snackbarHelper.getValue().show(meta.getTerm(R.string.network_connection_error), null, 0, null);
            }

            private void updateUi() {
                // An empty response and a failed parse both end up here, which hides the list and
                // progress bar and shows the error view.
                if (earnings == null || earnings.isEmpty()) {
                    showErrorIcon();
                    listView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                } else {
                    // The adapter is created on the first result with items; later results reuse
                    // it and only notify, since it reads the earnings field directly.
                    if (adapter == null) {
                        adapter = new EarningsAdapter();
                        listView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    listView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    errorView.setVisibility(View.GONE);
                }

                // Runs in both branches, so a pull-to-refresh ends after any response, empty or
                // not.
                swipeRefreshLayout.stopRefreshing();
            }
        });

        reloadOnResume = false;
    }

    @NonNull
    private Map<String, String> getBottomAdCustomParams(String screenId, String mmtId, String section) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("MMT_ID", mmtId);
        customParams.put("Screen_ID", screenId);
        customParams.put("Section", section);
        customParams.putAll(getCustomTargetingMap());
        return customParams;
    }

    private void initFooterAd(FrameLayout footerView, String screenId, String mmtId, String section) {
        // doOnLayout defers the work until the footer has a measured width, which
        // createFooterBoxAd needs; if the footer is already laid out, the work runs at once.
        ViewKt.doOnLayout(footerView, (v) -> {
            AdView adView = adViewsFactory.getValue().createFooterBoxAd(footerView.getWidth());
            adView.initialize(requireContext());

            // A null ad view hides the footer; otherwise any earlier child is removed so only one
            // ad is shown.
            if (adView.getView() != null) {
                footerView.setVisibility(View.VISIBLE);
                footerView.removeAllViews();
                footerView.addView(adView.getView());

                Map<String, String> customParams = getBottomAdCustomParams(screenId, mmtId, section);
                // The analytics parameters are added after the targeting map, so they override it
                // on any shared key. The screen key comes from the numeric screen id; the other
                // fields are empty or null.
                customParams.putAll(new ScreenAnalyticsParams() {
                    @Override
                    @NonNull
                    protected String getScreenKey() {
                        // screenId here is the string parameter, parsed back to the int it was
                        // built from in setupListView.
                        return ScreenNames.INSTANCE.getName(Integer.parseInt(screenId));
                    }

                    @Override
                    @NonNull
                    protected Map<String, String> getCustomParameters() {
                        return Collections.emptyMap();
                    }

                    @Override
                    protected String getFirstNavigationLevel() {
                        return null;
                    }

                    @Override
                    protected String getSecondNavigationLevel() {
                        return null;
                    }

                    @NonNull
                    @Override
                    protected String getScreenPath() {
                        return "";
                    }

                    @Override
                    protected Long getInstrumentPairId() {
                        return null;
                    }
                }.getParameters());

                adView.setAdListener(new NoOpAdListener() {
                    @Override
                    public void onAdLoaded() {
                        // Lays out the footer again once the ad has content, so the list measures
                        // its new height.
                        footerView.requestLayout();
                    }
                });

                adView.loadAd(customParams);
            } else {
                footerView.setVisibility(View.GONE);
            }

            // The callback is a Kotlin function, so the Java lambda returns null in place of Unit.
            return null;
        });
    }

    /**
     * Must run before setupListView and before any updateUi, since both use the views found here.
     */
    private void initUI() {
        listView = rootView.findViewById(R.id.list);
        swipeRefreshLayout = rootView.findViewById(R.id.refresh);
        progressBar = rootView.findViewById(R.id.progress);
        errorView = rootView.findViewById(R.id.earnings_error);

        ((AppCompatImageView) errorView.findViewById(R.id.got_it_button)).setImageResource(R.drawable.gotit_button_selector_2);

        //set initial state
        listView.setVisibility(View.GONE);
        // The list stays hidden behind the progress bar until updateUi handles the first response.
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Turns an item's color value into a color int. A value starting with "#" is parsed as hex,
     * and a name is mapped through colorFromPrefs; null, empty and unparseable values also go
     * there. For example, "#00AA00" parses directly, "green" reads the stored green, and "#zz"
     * fails to parse and ends with the stored black.
     */
    private int resolveColor(String color) {
        if (color == null || color.isEmpty()) {
            return colorFromPrefs("");
        }
        try {
            if (color.charAt(0) == '#') {
                return Color.parseColor(color);
            } else {
                return colorFromPrefs(color);
            }
        } catch (IllegalArgumentException e) {
            return colorFromPrefs(color);
        }
    }

    /**
     * Maps a color name to a hex string stored in preferences. Only "green" and "greenFont" pick
     * green, and only the exact "font_color_red" picks red, so a plain "red" gets the black color.
     */
    private int colorFromPrefs(String color) {
        switch (color) {
            case "green":
            case "greenFont":
                return Color.parseColor(mPrefsManager.getString("font_color_green", null));
            case "font_color_red":
                return Color.parseColor(mPrefsManager.getString("font_color_red", null));
            default:
                return Color.parseColor(mPrefsManager.getString("font_color_black", null));
        }
    }

    /**
     * Sets the same image that initUI sets, before the error view is shown.
     */
    private void showErrorIcon() {
        ((AppCompatImageView) errorView.findViewById(R.id.got_it_button)).setImageResource(R.drawable.gotit_button_selector_2);
    }

    /**
     * An inner class, so it can read the fragment's earnings field and context. The positions it
     * receives index that list, because the ListView offsets them for its header view.
     */
    public class EarningsAdapter extends BaseAdapter {
        LayoutInflater inflater;

        public EarningsAdapter() {
            super();
            // A context must be attached when the adapter is built; updateUi creates it only after
            // a response.
            inflater = LayoutInflater.from(getContext());
        }

        @Override
        public int getCount() {
            return earnings.size();
        }

        @Override
        public Earning getItem(int position) {
            return earnings.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Used as the instrument id when a row is tapped; header rows return -1.
            return earnings.get(position).pair_ID;
        }

        @Override
        public int getItemViewType(int position) {
            // Only pair_ID decides the type, so day headers and market-phase headers both use the
            // DAY_HEADER layout.
            return earnings.get(position).pair_ID != -1 ? CalendarLayoutTypesEnum.EARNINGS_EVENT.ordinal() : CalendarLayoutTypesEnum.DAY_HEADER.ordinal();
        }

        @Override
        public int getViewTypeCount() {
            // Counts every enum value, so each ordinal returned above is below the count, as
            // ListView requires.
            return CalendarLayoutTypesEnum.values().length;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // ListView recycles views only within the same type, so a non-null convertView here
            // already holds the matching holder in its tag.
            CalendarLayoutTypesEnum layoutType = CalendarLayoutTypesEnum.values()[getItemViewType(position)];

            switch (layoutType) {
                case DAY_HEADER:
                    DayHeaderViewHolder dayHeaderViewHolder;
                    if (convertView == null) {
                        convertView = inflater.inflate(R.layout.sectioned_list_header_layout, parent, false);
                        dayHeaderViewHolder = new DayHeaderViewHolder(convertView);

                        convertView.setTag(dayHeaderViewHolder);
                    } else {
                        dayHeaderViewHolder = (DayHeaderViewHolder) convertView.getTag();
                    }

                    dayHeaderViewHolder.dayTitle.setText(earnings.get(position).symbol);
                    break;

                case EARNINGS_EVENT:
                    EventViewHolder viewHolder;
                    if (convertView == null) {
                        convertView = inflater.inflate(R.layout.earnings_list_item, parent, false);
                        viewHolder = new EventViewHolder(convertView);

                        convertView.setTag(viewHolder);
                    } else {
                        viewHolder = (EventViewHolder) convertView.getTag();
                    }

                    // Both column titles are rebuilt on every bind from the same format used for
                    // the values, with actual or revenue placed before forecast.
                    viewHolder.titleLeft.setText(getString(R.string.revenue_value_forecast, meta.getTerm(R.string.actual), meta.getTerm(R.string.forecast)));
                    viewHolder.titleRight.setText(getString(R.string.revenue_value_forecast, meta.getTerm(R.string.revenue), meta.getTerm(R.string.forecast)));

                    final Earning item = earnings.get(position);


                    // Looked up on each bind. A non-zero drawable id means a bundled flag exists
                    // for the country; otherwise the flag is loaded from flag_mobile through the
                    // activity, which must be a BaseActivity.
                    DrawableResolver drawableResolver = KoinJavaComponent.get(DrawableResolver.class);

                    if (drawableResolver.getDrawableId(item.countryID) != 0) {
                        viewHolder.flagImage.setImageResource(drawableResolver.getDrawableId(item.countryID));
                    } else {
                        ((BaseActivity) getContext()).loadImage(viewHolder.flagImage, item.flag_mobile);
                    }

                    //Set flag text and importance
                    viewHolder.flagText.setText(item.flag);
                    viewHolder.bulls.setImportance(item.importance);

                    // The company name and symbol go into the quotes_short format.
                    viewHolder.companyText.setText(getString(R.string.quotes_short, item.company, item.symbol));
                    // The actual/forecast pair and the revenue/forecast pair use the same
                    // colored-span layout, each with its own color value.
                    viewHolder.actualText.setText(formatValueSpan(item.actual, item.forecast, item.color));
                    viewHolder.revenueText.setText(formatValueSpan(item.revenue, item.revenue_forecast, item.revenue_color));

                    // position is captured on each bind, so a recycled view gets a listener for
                    // its current row.
                    viewHolder.root.setOnClickListener(v -> onEventClicked(position, v));
                    break;
            }

            return convertView;
        }

        /**
         * Colors only the actual value. If the format yields "1.25/1.10", the span covers 0..4
         * ("1.25"). In RTL editions the text is "1.10/1.25", and the span runs from just after the
         * slash, 5..9.
         */
        private SpannableStringBuilder formatValueSpan(String actual, String forecast, String color) {
            // startingPoint stays 0 in the left-to-right case, so the span begins at the start of
            // the string.
            SpannableStringBuilder valueSpan;
            String actualValuesString;
            int startingPoint = 0;
            int endingPoint;

            // values are swapped here, so the colored actual value is the part after the slash
            if (languageManager.getValue().isRtlEdition()) {
                actualValuesString = getString(R.string.revenue_value_forecast, forecast, actual); //formatted string
                valueSpan = new SpannableStringBuilder(actualValuesString); //spanned string

                // If the formatted text has no slash, indexOf gives -1 and the span starts at 0,
                // which colors the whole string.
                startingPoint = actualValuesString.indexOf("/") + 1;
                endingPoint = valueSpan.length();
            } else {
                actualValuesString = getString(R.string.revenue_value_forecast, actual, forecast); //formatted string
                valueSpan = new SpannableStringBuilder(actualValuesString); //spanned string

                // The end index is exclusive, so the slash itself stays uncolored.
                endingPoint = actualValuesString.indexOf("/");
            }

            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the color; the
            // color itself comes from resolveColor.
            valueSpan.setSpan(new ForegroundColorSpan(resolveColor(color)), startingPoint, endingPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            return valueSpan;
        }

        private void onEventClicked(int position, View v) {
            // Opens the instrument whose id is the row's pair_ID, on the earnings screen given by
            // its server code.
            JavaDI.get(InstrumentNavigator.class).openInstrument(getItemId(position), InstrumentScreensEnum.EARNINGS.getServerCode(), null);
        }

        /**
         * Caches the row's child views so a bind skips findViewById; it is stored as the row
         * view's tag.
         */
        class EventViewHolder {
            View root;
            ExtendedImageView flagImage;
            TextViewExtended flagText;
            Bulls bulls;
            TextViewExtended titleLeft;
            TextViewExtended titleRight;
            TextViewExtended companyText;
            TextViewExtended actualText;
            TextViewExtended revenueText;

            public EventViewHolder(View convertView) {
                root = convertView.findViewById(R.id.root);
                flagImage = convertView.findViewById(R.id.flag_image);
                flagText = convertView.findViewById(R.id.economic_events_normal_flag_text);
                bulls = convertView.findViewById(R.id.economic_events_bulls);
                titleLeft = convertView.findViewById(R.id.economic_events_title_left);
                titleRight = convertView.findViewById(R.id.economic_events_title_right);
                companyText = convertView.findViewById(R.id.earning_company_name);
                actualText = convertView.findViewById(R.id.economic_event_first_number);
                revenueText = convertView.findViewById(R.id.economic_event_second_number);
            }
        }

        /**
         * Holds the single title view shared by day headers and market-phase headers.
         */
        class DayHeaderViewHolder {
            TextViewExtended dayTitle;

            public DayHeaderViewHolder(View convertView) {
                dayTitle = convertView.findViewById(R.id.sectioned_list_header_text);
            }
        }
    }
}
