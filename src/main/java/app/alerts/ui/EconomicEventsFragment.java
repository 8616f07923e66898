/*
 * Shows economic event search results and, while the query is empty, recently searched events,
 * inside the same multi-search host. An empty query fills the list synchronously from the view
 * model in loadEvents. A non-empty query is sent as a wakeful search intent, and its result comes
 * back as a local broadcast that the receiver handles while the fragment is started. The shared
 * items list mixes one header string with Event objects for EconomicEventListAdapter. In
 * notification mode, onResume loads saved alerts from the content provider so that a tapped event
 * opens the alert editor prefilled; otherwise the tap is passed to an EventSelectListener.
 */
package app.alerts.ui;

import app.analytics3.AnalyticsEventBuilder;
import app.analytics3.PerfTrace;
import app.screen.callbacks.EventSelectListener;
import logging.Logger;
import androidx.core.content.ContextCompat;
import scrolling.ScrollListener;
import app.search6.SearchType;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.quaterex.investing.R;
import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing.data.entities.EconimicEventAlert;
import com.quaterex.investing.data.responses.ObvaLixResultResponse;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.AddEconomicAlertActivity;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.JavaDI;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import org.koin.android.compat.ViewModelCompat;
import obvalix.viewmodel.ObvaLixViewModel;
import searchfragments.MultiSearchFragment;

public class EconomicEventsFragment extends BaseFragment implements MultiSearchFragment.Callbacks {
    private View rootView;
    private ListView listView;
    private ProgressBar progressBar;
    private RelativeLayout emptyView;
    private EconomicEventListAdapter adapter;
    // Holds section header strings and events
    private List<Object> items = new ArrayList<>();
    public boolean fromNotification = false;
    /**
     * Created when the fragment is constructed; it is used only to delay initEconomicAlertsList
     * after onResume.
     */
    private Handler handler = new Handler();
    private String query = "";

    private final Lazy<ObvaLixViewModel> eventsViewModel = ViewModelCompat.viewModel(this, ObvaLixViewModel.class);

    private void initViews() {
        listView = (ListView) rootView.findViewById(R.id.searchResultListView);
        progressBar = (ProgressBar) rootView.findViewById(R.id.progress_bar);
        emptyView = (RelativeLayout) rootView.findViewById(R.id.emptyView);
        ScrollListener listener = new ScrollListener(getActivity());
        listView.setOnScrollListener(listener);
    }

    /**
     * Works only while the query is empty, reading the recent events directly from the view model.
     * Two recent events give three rows, with the header at position 0; none give an empty list.
     * The adapter null check covers the first call, which comes from onCreateView.
     */
    private void loadEvents() {
        if (TextUtils.isEmpty(query)) {
            List<ObvaLixResultResponse.Event> recentlySearched = eventsViewModel.getValue().getRecentlySearched();

            if (items == null) {
                items = new ArrayList<>();
            } else {
                items.clear();
            }

            if (recentlySearched.size() > 0) {
                items.add(meta.getTerm(R.string.recently_searched));
            }

            items.addAll(recentlySearched);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public static EconomicEventsFragment newInstance(boolean isFromNotification) {
        EconomicEventsFragment fragment = new EconomicEventsFragment();

        Bundle args = new Bundle();
        args.putBoolean("isFromNotification", isFromNotification);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void hideListView() {
        if (listView != null) {
            listView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public String getSearchSection() {
        return "events";
    }

    /**
     * Same flow as the author tab, but with null checks on the views, which stay null until
     * initViews has run. The notification flag also goes to the search service.
     */
    @Override
    public void onSearchQueryChanged(String newQuery) {
        if (!isAttached) {
            return;
        }

        if (emptyView != null && newQuery.isEmpty()) {
            emptyView.setVisibility(View.GONE);
        }

        if (!newQuery.equals(query)) {
            query = newQuery;

            if (TextUtils.isEmpty(newQuery)) {
                // A cleared query rebuilds the recent list instead of starting a search.
                loadEvents();
            } else {
                if (progressBar != null && listView != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.INVISIBLE);
                }

                final Intent intent = new Intent("com.quaterex.investing.ACTION_SEARCH");
                intent.putExtra("section", SearchType.ECONOMIC.getQueryParam());
                intent.putExtra("string", newQuery);
                intent.putExtra("isFromNotification", fromNotification);
                WakefulIntentService.sendWakefulWork(getContext(), intent);
            }
        } else {
            if (listView != null) {
                listView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns null when hosted inside the search pager; otherwise this fragment reports itself as
     * the Search screen.
     */
    @Override
    public String getAnalyticsScreenName() {
        if (getParentFragment() instanceof MultiSearchFragment) {
            return null;
        }

        return "Search";
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.search_result_fragment;
    }

    /**
     * Two parallel lists filled only by initEconomicAlertsList: the entry at index i of
     * alertEventIds is the event id of the alert at index i of alerts, which is how openEventAlert
     * finds an alert.
     */
    private List<EconimicEventAlert> alerts = new ArrayList<>();
    private List<String> alertEventIds = new ArrayList<>();

    /**
     * Both lists are cleared first, so running this again on every resume does not add duplicates.
     * The first row is read after moveToFirst and the rest in the loop with the same field
     * mapping, so any change to the columns must be made in both places. Only rows with a non-null
     * pre_reminder_time are kept. An IndexOutOfBoundsException ends the load with whatever was
     * read, and the cursor is always closed in finally.
     */
    public void initEconomicAlertsList() {
        EconimicEventAlert alert;
        Cursor data = null;
        alerts.clear();
        alertEventIds.clear();

        try {
            data = mInvestingProvider.query(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, null, null, new String[]{}, null);

            if (data.moveToFirst()) {
                Logger.debug("initEconomicAlertsList: " + data.getCount());

                alert = new EconimicEventAlert();
                alert.active = data.getString(data.getColumnIndex("active"));
                alert.event_ID = data.getString(data.getColumnIndex("event_ID"));
                alert.frequency = data.getString(data.getColumnIndex("frequency"));
                alert.row_ID = data.getString(data.getColumnIndex("row_ID"));
                alert.pre_reminder_time = data.getString(data.getColumnIndex("pre_reminder_time"));
                // The order is the cursor position, counting rows that were skipped: if rows 0 and
                // 2 are kept, their orders are 0 and 2.
                alert.order = data.getPosition();
                if (alert.pre_reminder_time != null) {
                    alerts.add(alert);
                    alertEventIds.add(alert.event_ID);
                }
                while (data.moveToNext()) {
                    alert = new EconimicEventAlert();
                    alert.active = data.getString(data.getColumnIndex("active"));
                    alert.event_ID = data.getString(data.getColumnIndex("event_ID"));
                    alert.frequency = data.getString(data.getColumnIndex("frequency"));
                    alert.row_ID = data.getString(data.getColumnIndex("row_ID"));
                    alert.pre_reminder_time = data.getString(data.getColumnIndex("pre_reminder_time"));
                    alert.order = data.getPosition();
                    if (alert.pre_reminder_time != null) {
                        alerts.add(alert);
                        alertEventIds.add(alert.event_ID);
                    }
                }
            }
        } catch (IndexOutOfBoundsException e) {
            // ignore
        } finally {
            if (data != null) {
                data.close();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PerfTrace perfTrace = new PerfTrace(this, "onCreateView");
        perfTrace.start();

        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            initViews();

            adapter = new EconomicEventListAdapter();
            // The list is filled before setAdapter, so the first layout already shows the recent
            // events.
            loadEvents();

            listView.setAdapter(adapter);
        }

        if (getArguments() != null) {
            fromNotification = getArguments().getBoolean("isFromNotification", false);
        }

        // The screen name is null when this fragment sits inside MultiSearchFragment.
        new AnalyticsEventBuilder(getActivity())
                .setScreenName(getAnalyticsScreenName())
                .sendScreen();

        perfTrace.stop();
        return rootView;
    }

    @Override
    public void onResume() {
        PerfTrace perfTrace = new PerfTrace(this, "onResume");
        perfTrace.start();

        super.onResume();
        if (fromNotification) {
            // Alert data is only needed when alerts are being edited, so it is loaded only in
            // notification mode, 500 ms after resume and on the handler's thread.
            handler.postDelayed(this::initEconomicAlertsList, 500);
        }

        perfTrace.stop();
    }

    @Override
    public void onStart() {
        super.onStart();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quaterex.investing.ACTION_SEARCH_SUCCESS");
        filter.addAction("com.quaterex.investing.ACTION_SEARCH_FAIL");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);

        super.onStop();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String section = intent.getExtras().getString("section");
            // Only the section is checked here; unlike the author tab, results are applied
            // whatever the current query.
            if (section.equals(SearchType.ECONOMIC.getQueryParam())) {
                switch (intent.getAction()) {
                    case "com.quaterex.investing.ACTION_SEARCH_SUCCESS":
                        emptyView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        ObvaLixResultResponse result = (ObvaLixResultResponse) intent.getSerializableExtra("result");

                        // The events are copied into a new list with no header row; an empty
                        // result shows the empty view.
                        items = new ArrayList<>(result.data.ec_event);
                        if (items.size() < 1) {
                            items.clear();
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    // On failure the rows are removed and the empty view is shown.
                    case "com.quaterex.investing.ACTION_SEARCH_FAIL":
                        items.clear();
                        adapter.notifyDataSetChanged();
                        emptyView.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Reads the fragment's items field on every call, so a list assigned to that field is picked
     * up on the next notify.
     */
    public class EconomicEventListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            // Section headers are stored as plain strings
            if (getItem(position) instanceof String) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EconomicEventViewHolder holder;
            View view;
            int type = getItemViewType(position);
            Object object = items.get(position);

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(getContext());
                if (type == 1) {
                    view = inflater.inflate(R.layout.search_result_item_group, parent, false);
                } else {
                    view = inflater.inflate(R.layout.search_result_item_event, parent, false);
                }

                holder = new EconomicEventViewHolder(view);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (EconomicEventViewHolder) view.getTag();
            }

            // In the header layout the holder's subtitleText is bound to section_title, so that is
            // where the header string goes.
            if (type == 1) {
                String section = (String) object;
                holder.subtitleText.setText(section);
                return view;
            }

            ObvaLixResultResponse.Event event = (ObvaLixResultResponse.Event) object;

            holder.currencyText.setText(event.event_currency);
            // The cycle suffix is appended only when the event name is non-empty: with name "GDP"
            // and suffix "(Q2)" the title is "GDP (Q2)", and with suffix "Q2" it is wrapped to the
            // same "GDP (Q2)".
            if (event.event_h1 != null && event.event_h1.length() > 0) {
                String text = event.event_h1;
                if (event.event_cycle_suffix != null && event.event_cycle_suffix.length() > 0
                        && (event.event_cycle_suffix.startsWith("(") || event.event_cycle_suffix.contains("("))
                        && (event.event_cycle_suffix.endsWith(")") || event.event_cycle_suffix.contains(")"))) {
                    text += " " + event.event_cycle_suffix;
                } else if (event.event_cycle_suffix != null && event.event_cycle_suffix.length() > 0
                        && !event.event_cycle_suffix.startsWith("(")
                        && !event.event_cycle_suffix.endsWith(")")) {
                    text += " (" + event.event_cycle_suffix.replace("(", "") + ")";
                }
                holder.titleText.setText(text);
            }

            // Flags are looked up by resource name, so country ID 5 looks for drawable "d5". When
            // there is no such drawable, the null flag clears the image so a recycled row does not
            // keep an old flag.
            Drawable flag = null;
            String flagName = "d" + event.event_country_ID;
            if (getContext().getResources().getIdentifier(flagName, "drawable", getContext().getPackageName()) != 0) {
                flag = ContextCompat.getDrawable(getContext(),
                        getContext().getResources().getIdentifier(flagName, "drawable", getContext().getPackageName()));
            }
            holder.flagImage.setImageDrawable(flag);
            // Search rows show no alert controls; the whole item container takes the tap.
            holder.alertSwitch.setVisibility(View.GONE);
            holder.alertContainer.setVisibility(View.GONE);
            holder.itemContainer.setOnClickListener((v) -> onEventClick(event, v));
            return view;
        }

        private void onEventClick(ObvaLixResultResponse.Event event, View v) {
            eventsViewModel.getValue().onEventClicked(event, query);
            openEventAlert(event);
        }

        /**
         * Finds a saved alert by looking up the event id's index in alertEventIds and reading the
         * same index in alerts; with duplicate ids, the first one wins. In notification mode it
         * opens AddEconomicAlertActivity with the event fields, any saved frequency and reminder,
         * and whether a delete option applies. That activity is started from the host activity
         * with request code 321, so the result goes to the activity. Otherwise the event id is
         * parsed as a long and passed to the injected listener.
         */
        private void openEventAlert(ObvaLixResultResponse.Event event) {
            EconimicEventAlert alert;

            boolean hasAlert = false;
            String freq = null;
            String prer = null;

            if (alertEventIds.contains(event.event_ID)) {
                alert = alerts.get(alertEventIds.indexOf(event.event_ID));
                freq = alert.frequency;
                prer = alert.pre_reminder_time;
                hasAlert = true;
            }

            if (fromNotification) {
                Intent i = new Intent(getContext(), AddEconomicAlertActivity.class);
                i.putExtra("economic_event_name", event.event_h1);
                i.putExtra("economic_event_flag", event.event_country_ID);
                i.putExtra("economic_event_currency", event.event_currency);
                i.putExtra("item_id", event.event_ID);
                i.putExtra("economic_event_frequency", freq);
                i.putExtra("economic_event_reminder", prer);
                i.putExtra("economic_event_show_delete", hasAlert);

                getActivity().startActivityForResult(i, 321);
            } else {
                JavaDI.get(EventSelectListener.class).onEventSelected(Long.parseLong(event.event_ID));
            }
        }
    }

    /**
     * Looks up every id for both layouts; in the header layout only subtitleText is used, and in
     * event rows only the other fields.
     */
    public class EconomicEventViewHolder {
        public TextViewExtended titleText;
        public TextViewExtended subtitleText;
        public TextViewExtended currencyText;
        public RelativeLayout alertContainer;
        public RelativeLayout itemContainer;
        public ImageView flagImage;
        public SwitchCompat alertSwitch;

        public EconomicEventViewHolder(View view) {
            titleText = (TextViewExtended) view.findViewById(R.id.economic_event_name);
            currencyText = (TextViewExtended) view.findViewById(R.id.economic_event_currency);
            alertSwitch = (SwitchCompat) view.findViewById(R.id.economic_event_alert_switch);
            alertContainer = (RelativeLayout) view.findViewById(R.id.economic_event_alert_container);
            itemContainer = (RelativeLayout) view.findViewById(R.id.item_container);
            flagImage = (ImageView) view.findViewById(R.id.economic_event_flag);
            subtitleText = (TextViewExtended) view.findViewById(R.id.section_title);
        }
    }
}
