/*
 * Shows one portfolio's positions under a summary header, with a paged list of related news below
 * them. Data is requested by sending intents to a wakeful background service, and results come
 * back as local broadcasts. positionsReceiver handles these by reading the portfolio from the UI
 * Realm into positions and headerViewData, then redrawing the header, the empty-state views and
 * the positions list. Two selectors drive every request and every row: selectedItem picks summary,
 * open or closed positions, and selectedValuesItem picks daily or open P/L figures.
 * positionsReceiver is registered in onResume and removed in onPause, and onResume also asks for
 * fresh positions.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;
import com.quaterex.investing.view.adapters.NewsRecyclerAdapter;
import com.quaterex.investing.view.adapters.decorations.NewsItemDecoration;
import com.quaterex.investing.view.activities.LiveActivity;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.components.AutoResizeTextView;
import com.quaterex.investing.view.components.ExtendedImageView;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.components.receivers.NewsDataReceiver;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.view.fragments.containers.CalendarFragmentTag;
import com.quaterex.investing.view.fragments.containers.PortfolioFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.controller.network.api.InvestingApiService;
import com.quaterex.investing_base.controller.network.api.ServiceFactory;
import com.quaterex.investing_base.util.IntentKeys;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.util.analytics.AnalyticsPath;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.RealmNews;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioItem;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPortfolioSums;
import com.quaterex.investing_base.model.realm.realm_objects.portfolio.RealmPositionItem;
import com.quaterex.investing_base.model.responses.PortfolioCurrenciesResponse;
import com.quaterex.investing_base.model.responses.PortfolioRelatedArticlesResponse;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HoldingsFragment extends BaseFragment {
    
    /**
     * The two values of selectedValuesItem, choosing whether row values, header tabs and P/L sort
     * keys use daily P/L or open P/L.
     */
    public static final int DAILY = 0, OPEN = 1;
    /**
     * Portfolio id kept as a decimal string. It is parsed back to a long for the Realm lookup, the
     * stored sort and the add-symbol action, so it must hold a number once onCreateView has read
     * the arguments.
     */
    public String portfolioId;
    public String portfolioName;
    /**
     * Detached copies of the portfolio's main positions. getDataFromDB refills this list, and
     * PositionsAdapter and the analytics helpers read it.
     */
    public ArrayList<RealmPositionItem> positions = new ArrayList<>();
    public PositionsAdapter adapter;
    public RecyclerView holdingsRecycler;
    public RecyclerView newsRecycler;
    public View newsLoadingLayout;
    public CustomSwipeRefreshLayout listViewLayout;
    /**
     * Formatted header texts and colors, filled by getDataFromDB and drawn by setHeaderView.
     */
    public HeaderViewData headerViewData = new HeaderViewData();
    /**
     * Which position set is requested and shown. Only the view-options dialog changes it, and
     * rows, header labels and sort handling all branch on it.
     */
    public ViewOptions selectedItem = ViewOptions.SUMMARY;
    public AlertDialog viewOptionDialog;
    public View rootView;
    public View headerView;
    public View pageSpinner;
    /**
     * These two flags are updated from each positions broadcast according to the view that
     * produced it. hasOpenItems also chooses the empty-state message in the closed view.
     */
    public boolean hasOpenItems = false;
    public boolean hasClosedItems = false;
    /**
     * When true, the next successful broadcast skips screen analytics. Every successful broadcast
     * resets it to false.
     */
    public boolean isFromSort = false;
    protected View footerView;
    /**
     * Last news call. onPause cancels it, and onResume re-sends a clone of it when a fallback
     * callback exists.
     */
    Call<PortfolioRelatedArticlesResponse> request;
    /**
     * Callback used when a news response is rejected and the call is reissued. Once it is set,
     * onResume also reuses it for the re-sent request.
     */
    Callback<PortfolioRelatedArticlesResponse> fallback;
    /**
     * Built once in onCreateView; it merges news responses into the news list and reports through
     * the listener that moves page and loading.
     */
    NewsDataReceiver newsDataReceiver;
    private HeaderViewHolder headerViewHolder;
    /**
     * Starts on the daily tab, matching the header buttons' initial state.
     */
    private int selectedValuesItem = DAILY;
    /**
     * Last value of the no-screen-data flag from a positions broadcast.
     */
    private boolean isEmpty = false;
    private NestedScrollView scrollView;
    /**
     * Handles both the positions result and the currency-change success broadcast; both actions
     * are registered in onResume.
     */
    private BroadcastReceiver positionsReceiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            
            // On success the loading spinner gives way to the list and header, which initViews hid
            // until the first result.
            if (intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false)) {
                
                pageSpinner.setVisibility(View.GONE);
                holdingsRecycler.setVisibility(View.VISIBLE);
                headerView.setVisibility(View.VISIBLE);

                if ("com.quaterex.investing.ACTION_GET_POSITIONS".equals(intent.getAction())) {
                    
                    // True when the service found no positions for the requested view.
                    isEmpty = intent.getBooleanExtra("com.quaterex.investing.BROADCAST_NO_SCREEN_DATA", false);
                    boolean showClosedPositions = intent.getBooleanExtra("HAS_CLOSED_POSITIONS", false);
                    // Order matters: getDataFromDB must fill positions and headerViewData before
                    // setHeaderView draws them and rebinds the adapter.
                    getDataFromDB();
                    setHeaderView(isEmpty);
                    setHoldingEmpty(isEmpty, showClosedPositions);

                    // A deleted portfolio closes the screen, skipping the flag updates and
                    // analytics below.
                    if (intent.getBooleanExtra("PORTFOLIO_ALREADY_DELETED", false) &&
                            getActivity() != null) {
                        getActivity().onBackPressed();
                        return;
                    }

                    // A summary result reports both sets, while open and closed results only
                    // report their own. Example: a closed-view result with no rows sets
                    // hasClosedItems to false and leaves hasOpenItems as it was.
                    switch (selectedItem) {
                        case SUMMARY:
                            hasClosedItems = showClosedPositions;
                            hasOpenItems = !isEmpty;
                            break;
                        case OPEN:
                            hasOpenItems = !isEmpty;
                            break;
                        case CLOSED:
                            hasClosedItems = !isEmpty;
                            break;
                        default:
                            break;
                    }
                            
                    getActivity().invalidateOptionsMenu();
                }
                // Screen analytics are skipped once for a refresh caused by sorting.
                if (!isFromSort) {
                    fireAnalytics();
                }
                isFromSort = false;
            }
            // A successful currency change triggers a new positions request, whose result returns
            // through this same receiver.
            if ("com.quaterex.investing.ACTION_UPDATE_CURRENCY_ACTION_UPDATE_SUCCESS".equals(intent.getAction())) {
                refreshData();
            }
            // Runs for every broadcast this receiver gets. News is shown only when the positions
            // list has rows. The first page is requested here while page is still 1; later pages
            // come from the scroll listener.
            if (adapter.getItemCount() > 0) {

                if (page == 1) {
                    getNews();
                }

                newsRecycler.setVisibility(View.VISIBLE);

            } else {
                newsLoadingLayout.setVisibility(View.GONE);
                newsRecycler.setVisibility(View.GONE);
            }

        }
    };
    /**
     * Shared with NewsRecyclerAdapter and NewsDataReceiver, which add fetched articles to it.
     */
    private List<RealmNews> news = new ArrayList<>();
    /**
     * Filled by portfolioCurrenciesReceiver; CurrencyAdapter and the currency dialog's click
     * handler index into it by row position.
     */
    private List<PortfolioCurrenciesResponse.PortfolioCurrenciesInfo> currencies = new ArrayList<>();
    private NewsRecyclerAdapter newsRecyclerAdapter;
    private View noItemsLayout;
    private View noClosedPositionsLayout;
    /**
     * Acts as a one-shot receiver: it unregisters itself on the first broadcast, so each
     * getCurrencies call must register it again.
     */
    private BroadcastReceiver portfolioCurrenciesReceiver = new BroadcastReceiver() {
        
        @Override
        public void onReceive(Context context, Intent intent) {
            
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            
            String action = intent.getAction();
            switch (action) {
                case "com.quaterex.investing.ACTION_GET_AVAILABLE_PORTFOLIO_CURRENCIES_LIST_SUCCESSED":
                    
                    PortfolioCurrenciesResponse responseData = (PortfolioCurrenciesResponse) intent.getSerializableExtra("PortfolioCurrencies");
                    currencies.clear();
                    // Replaces the list with the currencies of the first data element in the
                    // response.
                    currencies.addAll(((PortfolioCurrenciesResponse.data) ((ArrayList) responseData.data).get(0)).screen_data.currencies);

                    // The dialog opens only after the list is filled, so its rows match
                    // currencies.
                    chooseCurrency();
                    break;
                case "com.quaterex.investing.ACTION_GET_AVAILABLE_PORTFOLIO_CURRENCIES_LIST_FAILED":
                    
                    // On failure the user sees a snackbar and no dialog opens.
                    mApp.showSnackbar(rootView, meta.getTerm(R.string.general_update_failure));
                    break;
            }
        }
    };
    /**
     * Guards scroll-triggered news requests. It becomes true when a request starts or when no more
     * data exists, and only a page with data clears it. After noMoreData, scrolling never requests
     * again.
     */
    boolean loading = false;
    /**
     * Next news page to request. It starts at 1, grows by one for each page that returns data, and
     * onStop resets it to 1 if nothing was loaded.
     */
    int page = 1;

    /**
     * Opens an untitled, transparent-backed dialog listing currencies. Tapping a row asks the
     * service to switch the portfolio to that currency and closes the dialog; Cancel and the back
     * key only close it.
     */
    private void chooseCurrency() {

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.portfolio_currency_dialog, null, false);
        ListView countriesList = (ListView) dialogView.findViewById(R.id.listViewCountries);
        
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        
        countriesList.setOnItemClickListener((parent, view, position, id) -> {

            // The row position indexes currencies directly, because CurrencyAdapter shows
            // currencies.get(i) at row i.
            refreshDataWithChangeCurrency(currencies.get(position).currency_ID);
            dialog.dismiss();

        });

        countriesList.setAdapter(new CurrencyAdapter());
        
        dialogView.findViewById(R.id.tvCancelButton).setOnClickListener(v -> dialog.dismiss());
        
        // Returning true for the back key consumes it, so the dialog closes without the key
        // reaching the activity.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialogInterface.dismiss();
                return true;
            } else
                return false;
        });
        
        dialog.show();
    }
    
    /**
     * Blanks the three header values so nothing shows in them until the first positions broadcast
     * fills the header.
     */
    private void clearUIXmlValues() {
        headerViewHolder.tvMarketValue.setText("");
        headerViewHolder.tvDailyPl.setText("");
        headerViewHolder.tvOpenPl.setText("");
    }

    /**
     * Sends a screen view whose last path part is the view name with its first letter capitalized,
     * for example "open" becomes "Open". Custom dimension 3 carries the active flag and dimension
     * 4 the position names.
     */
    private void fireAnalytics() {
        String selected = selectedItem.getName().substring(0, 1).toUpperCase() + selectedItem.getName().substring(1);

        AnalyticsPath path = new AnalyticsPath();
        path.add("Portfolio List");
        path.add("Holdings");
        path.add(selected);

        HashMap<Integer, String> analyticsMap = new HashMap<>();
        analyticsMap.put(3, getAnalyticsIsPortfolioActive());
        analyticsMap.put(4, getAnalyticsPortfolioList());

        AnalyticsTracker analytics = new AnalyticsTracker(getActivity());
        analytics.setScreenPath(path.toString());
        analytics.setCustomDimensions(analyticsMap);
        analytics.sendScreen();
    }

    /**
     * Returns "Yes" for a logged-in user with positions, "No" for a logged-in user without any,
     * and an empty string when logged out.
     */
    private String getAnalyticsIsPortfolioActive() {

        if (mApp.isUserLoggedIn() && positions.size() > 0) {
            return "Yes";
        } else if (mApp.isUserLoggedIn() && positions.isEmpty()) {
            return "No";
        } else {
            return "";
        }
    }

    /**
     * Joins the names of at most the first ten positions with ", ". Three positions A, B and C
     * give "A, B, C"; fifteen positions give only the first ten names.
     */
    private String getAnalyticsPortfolioList() {

        if (positions.size() > 0) {

            List<String> first10Positions = new ArrayList<>();
            int max = 10;

            if (positions.size() < 10) {
                max = positions.size();
            }

            for (int i = 0; i < max; i++) {
                first10Positions.add(positions.get(i).getName());
            }

            return TextUtils.join(", ", first10Positions);

        } else {
            return "";
        }
    }

    /**
     * Returns the header's first P/L figure as plain text with HTML stripped, and stores its color
     * in headerViewData as a side effect. Summary and open views use the short daily P/L; the
     * closed view uses the closed P/L sum.
     */
    private String getClosedOpenPl(RealmPortfolioSums sums) {
        
        switch (selectedItem) {
            case SUMMARY:
            case OPEN:
                headerViewData.dailyValueColor = sums.getDailyPLColor();

                return Html.fromHtml(sums.getDailyPLShort()).toString();

            case CLOSED:
                headerViewData.dailyValueColor = sums.getClosedPLSumColor();

                return Html.fromHtml(sums.getClosedPLSum()).toString();

            default:
                return "";
        }
    }

    /**
     * Loads the portfolio by numeric id, copies its main positions out of Realm, and builds the
     * header strings by placing the currency sign after any minus. Example: market value "-1,234"
     * with sign "$" becomes "-$1,234", and "1,234" becomes "$1,234".
     */
    private void getDataFromDB() {

        RealmPortfolioItem currentPortfolio = RealmManager.getUIRealm().where(RealmPortfolioItem.class).equalTo("id", Long.parseLong(portfolioId)).findFirst();

        positions.clear();
        // copyFromRealm yields unmanaged copies, so the adapter reads plain objects rather than
        // live Realm rows.
        List<RealmPositionItem> test = RealmManager.getUIRealm().copyFromRealm(currentPortfolio.getMainPositions());
        positions.addAll(test);

        headerViewData.marketValue = String.valueOf(Html.fromHtml(currentPortfolio.getSums().getMarketValueShort()));
        headerViewData.dailyValue = getClosedOpenPl(currentPortfolio.getSums());
        String dailyPLPerc = currentPortfolio.getSums().getDailyPLPerc();
        headerViewData.openValue = String.valueOf(Html.fromHtml(currentPortfolio.getSums().getOpenPLShort()));
        String openPLPerc = currentPortfolio.getSums().getOpenPLPerc();
        headerViewData.openValueColor = currentPortfolio.getSums().getOpenPLColor();
        String sign = String.valueOf(Html.fromHtml(currentPortfolio.getSums().getCurrSign()));

        if (headerViewData.marketValue != null) {
            
            // replace removes every hyphen in the value, not only the leading one, before the
            // minus and sign are put in front.
            if (headerViewData.marketValue.startsWith("-")) {
                headerViewData.marketValue = "-" + sign + headerViewData.marketValue.replace("-", "");
            } else {
                headerViewData.marketValue = sign + headerViewData.marketValue;
            }
        }

        if (headerViewData.dailyValue != null) {
            
            if (headerViewData.dailyValue.startsWith("-")) {
                headerViewData.dailyValue = "-" + sign + headerViewData.dailyValue.replace("-", "");
            } else {
                headerViewData.dailyValue = sign + headerViewData.dailyValue;
            }

            // The percentage is appended in parentheses, giving text such as "-$12.50 (-1.2%)".
            headerViewData.dailyValue = headerViewData.dailyValue.concat(" (" + dailyPLPerc + ")");
        }

        if (headerViewData.openValue != null) {
            
            if (headerViewData.openValue.startsWith("-")) {
                headerViewData.openValue = "-" + sign + headerViewData.openValue.replace("-", "");
            } else {
                headerViewData.openValue = sign + headerViewData.openValue;
            }

            headerViewData.openValue = headerViewData.openValue.concat(" (" + openPLPerc + ")");
        }
    }

    /**
     * Label for the view selector; any unmatched value falls back to the summary label.
     */
    private String getFilterText() {
        
        switch (selectedItem) {
            case SUMMARY:
                return meta.getTerm(R.string.Technical_summary_text);
            case OPEN:
                return meta.getTerm(R.string.open_positions);
            case CLOSED:
                return meta.getTerm(R.string.closed_positions);
            default:
                return meta.getTerm(R.string.Technical_summary_text);
        }
    }

    /**
     * Requests the current news page for this portfolio. A response with a non-200 code, a null
     * body or empty data is reissued once with the fallback callback, which hands its body to the
     * handler without those checks. Good responses go straight to newsDataReceiver, and network
     * failures go to handleFailure.
     */
    private void getNews() {

        // Without a portfolio id nothing is sent and loading stays unchanged.
        if (TextUtils.isEmpty(portfolioId)) {
            return;
        }
        
        loading = true;
        
        JsonObject params = new JsonObject();
        params.addProperty("action", "get_news_analysis");
        params.addProperty("portfolioid", portfolioId);
        params.addProperty("content_type", "news");
        params.addProperty("page", Integer.toString(page));
        // Sends the lowercase string "yes".
        params.addProperty("set_partial", "Yes".toLowerCase());

        InvestingApiService service = ServiceFactory.createService(mApp, InvestingApiService.class, false);

        request = service.getPortfolioRelatedArticles(params.toString());
        request.enqueue(new Callback<PortfolioRelatedArticlesResponse>() {
            
            @Override
            public void onResponse(@NonNull Call<PortfolioRelatedArticlesResponse> call, @NonNull Response<PortfolioRelatedArticlesResponse> response) {
                // The code and null-body checks come first, so data is only read from a non-null
                // body.
                if (response.code() != 200 || response.body() == null || TextUtils.isEmpty(response.body().data.toString())) {
                    fallback = new Callback<PortfolioRelatedArticlesResponse>() {
                        
                        @Override
                        public void onResponse(@NonNull Call<PortfolioRelatedArticlesResponse> retryCall, @NonNull Response<PortfolioRelatedArticlesResponse> retryResponse) {
                            newsDataReceiver.handleResponse(getActivity(), retryResponse.body());
                        }

                        @Override
                        public void onFailure(@NonNull Call<PortfolioRelatedArticlesResponse> retryCall, @NonNull Throwable t) {
                            newsDataReceiver.handleFailure();
                        }
                    };

                    // Replacing request lets onPause cancel the retry and onResume clone it.
                    request = service.getPortfolioRelatedArticles(params.toString());
                    request.enqueue(fallback);
                    
                    return;
                }

                PortfolioRelatedArticlesResponse newsAnalysisPortfolio = response.body();
                newsDataReceiver.handleResponse(getActivity(), newsAnalysisPortfolio);
            }

            @Override
            public void onFailure(@NonNull Call<PortfolioRelatedArticlesResponse> call, @NonNull Throwable t) {
                newsDataReceiver.handleFailure();
            }
        });
    }

    /**
     * Builds a linear positions list and a two-column news grid. It must run after initViews,
     * because it uses the recycler fields initViews sets.
     */
    private void initRecyclers() {

        adapter = new PositionsAdapter();

        newsRecyclerAdapter = new NewsRecyclerAdapter(getContext(), news, mApp, meta, getActivity());

        holdingsRecycler.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // Nested scrolling is off so both lists scroll with the enclosing NestedScrollView, whose
        // listener drives paging and pull-to-refresh.
        holdingsRecycler.setNestedScrollingEnabled(false);

        holdingsRecycler.setAdapter(adapter);

        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);

        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // News items of view type 3 take one of the two columns, so two of them sit side
                // by side; every other type spans the full width.
                return newsRecyclerAdapter.getItemViewType(position) == 3 ? 1 : 2;
            }
        });

        newsRecycler.setLayoutManager(mLayoutManager);
        newsRecycler.setHasFixedSize(true);
        newsRecycler.setNestedScrollingEnabled(false);
        newsRecycler.setFocusable(false);

        newsRecycler.setAdapter(newsRecyclerAdapter);

        NewsItemDecoration itemOffset = new NewsItemDecoration(newsRecyclerAdapter,
                getResources().getDimensionPixelSize(R.dimen.news_padding));

        newsRecycler.addItemDecoration(itemOffset);
    }

    /**
     * Pull-to-refresh re-requests positions. The last-updated label needs headerViewHolder, so
     * this must follow initViews.
     */
    private void initRefreshLayout() {

        holdingsRecycler.setBackgroundResource(R.drawable.pager_bg);
        listViewLayout.setOnRefreshListener(() -> refreshData());

        setLastUpdatedListLabel();
    }

    /**
     * Binds the layout's views and starts in a loading state, with the spinner shown and the list
     * and header hidden until the first successful broadcast. It then wires the value tabs, the
     * view selector, add-symbol and the scroll listener.
     */
    private void initViews() {

        pageSpinner = rootView.findViewById(R.id.list_spinner);
        newsLoadingLayout = rootView.findViewById(R.id.news_loading_layout);
        listViewLayout = rootView.findViewById(R.id.dataList_layout);
        holdingsRecycler = rootView.findViewById(R.id.dataList);
        newsRecycler = rootView.findViewById(R.id.news_list);
        newsRecycler.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        pageSpinner.setVisibility(View.VISIBLE);
        holdingsRecycler.setVisibility(View.GONE);

        scrollView = rootView.findViewById(R.id.lists_scroll);

        // An already assigned headerView is kept; otherwise it is looked up in the layout.
        if (headerView == null) {
            headerView = rootView.findViewById(R.id.holdings_summary);
        }

        headerView.setVisibility(View.GONE);

        headerViewHolder = new HeaderViewHolder(headerView);

        TextViewExtended addSymbol = headerView.findViewById(R.id.add_symbol);

        noItemsLayout = headerView.findViewById(R.id.no_items);
        noClosedPositionsLayout = headerView.findViewById(R.id.no_closed_positions);

        clearUIXmlValues();

        // The daily tab highlights itself, dims the open tab, and re-requests positions so row
        // values and P/L sort keys switch to daily figures.
        headerViewHolder.dailyButton.setOnClickListener(v -> {

            // fire analytics events for tabs (daily/open)
            AnalyticsTracker analytics = new AnalyticsTracker(getActivity());
            analytics.setCategory(getString(R.string.analytics_event_portfolio));
            analytics.setAction(getString(R.string.analytics_event_holdings_portfolio_category_action));
            analytics.setLabel(getString(R.string.analytics_event_label_xxx_tab_tapped, getString(R.string.analytics_event_label_holdings_daily)));
            analytics.sendEvent();

            headerViewHolder.dailyButton.setBackgroundColor(getResources().getColor(R.color.c540));
            headerViewHolder.openButton.setBackground(getResources().getDrawable(R.drawable.border));
            headerViewHolder.dailyText.setTextColor(getResources().getColor(R.color.c527));
            headerViewHolder.openText.setTextColor(getResources().getColor(R.color.c528));

            headerViewHolder.dailyText.setTypeface(null, Typeface.BOLD);
            headerViewHolder.openText.setTypeface(null, Typeface.NORMAL);

            selectedValuesItem = DAILY;

            refreshData();
        });

        // Mirror of the daily tab: it highlights open, sets selectedValuesItem to OPEN and
        // re-requests positions.
        headerViewHolder.openButton.setOnClickListener(v -> {

            // fire analytics events for tabs (daily/open)
            AnalyticsTracker analytics = new AnalyticsTracker(getActivity());
            analytics.setCategory(getString(R.string.analytics_event_portfolio));
            analytics.setAction(getString(R.string.analytics_event_holdings_portfolio_category_action));
            analytics.setLabel(getString(R.string.analytics_event_label_xxx_tab_tapped, getString(R.string.analytics_event_label_holdings_open)));
            analytics.sendEvent();

            headerViewHolder.openButton.setBackgroundColor(getResources().getColor(R.color.c540));
            headerViewHolder.dailyButton.setBackground(getResources().getDrawable(R.drawable.border));
            headerViewHolder.openText.setTextColor(getResources().getColor(R.color.c527));
            headerViewHolder.dailyText.setTextColor(getResources().getColor(R.color.c528));

            headerViewHolder.openText.setTypeface(null, Typeface.BOLD);
            headerViewHolder.dailyText.setTypeface(null, Typeface.NORMAL);

            selectedValuesItem = OPEN;
            refreshData();
        });
        
        // The parent fragment must be a PortfolioFragment for this cast; it opens symbol adding
        // for this portfolio.
        addSymbol.setOnClickListener(v -> {
            ((PortfolioFragment) getParentFragment()).showAddSymbol(Long.parseLong(portfolioId));
        });

        headerViewHolder.viewButton.setOnClickListener(v -> {
            
            showViewSortDialog();
        });
        
        headerViewHolder.arrowButton.setOnClickListener(v -> showViewSortDialog());

        // Pull-to-refresh is enabled only at the very top. The bottom is reached when scrollY
        // equals content height minus viewport height; for example, with 3000px of content in a
        // 1200px viewport, that happens at scrollY 1800.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            listViewLayout.setEnabled(scrollY == 0);

            // load the next news page once the bottom is reached
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {

                if (!loading) {
                    getNews();
                }
            }
        });
    }
    
    /**
     * Checks by substring, so a sort key such as "DAILY_PL_UP" also matches; since "PL_UP" occurs
     * inside "PERC_PL_UP", the last two tests alone decide the result. "PERC_PL_DN" gives true and
     * "NAME_UP" gives false. The sort key must not be null.
     */
    public static boolean isDailyCandidate(String sort) {
        return sort.contains("PERC_PL_DN") ||
                sort.contains("PERC_PL_UP") ||
                sort.contains("PL_DN") ||
                sort.contains("PL_UP");
    }

    /**
     * Removes the adapter when there are no rows and reattaches it otherwise. It then writes
     * header texts and colors and ends the refresh animation. The color strings must be in a
     * format Color.parseColor accepts, such as "#RRGGBB".
     */
    private void setHeaderView(boolean isEmpty) {
        
        setLastUpdatedListLabel();
        
        holdingsRecycler.setAdapter(isEmpty ? null : adapter);
        adapter.notifyDataSetChanged();
        
        headerViewHolder.tvMarketValue.setText(headerViewData.marketValue);
        headerViewHolder.tvDailyPl.setText(headerViewData.dailyValue);
        headerViewHolder.tvDailyPl.setTextColor(Color.parseColor(headerViewData.dailyValueColor));
        headerViewHolder.tvDailyPl.setVisibility(View.VISIBLE);
        headerViewHolder.tvOpenPl.setVisibility(View.VISIBLE);

        // The closed view relabels the two figures as closed P/L and total P/L.
        headerViewHolder.tvDailyPlLabel.setText(meta.getTerm(selectedItem == ViewOptions.CLOSED ? R.string.closed_pl : R.string.dailyPL));
        headerViewHolder.tvOpenPlLabel.setText(meta.getTerm(selectedItem == ViewOptions.CLOSED ? R.string.total_pl : R.string.openPL));
        headerViewHolder.tvOpenPl.setText(headerViewData.openValue);
        headerViewHolder.tvOpenPl.setTextColor(Color.parseColor(headerViewData.openValueColor));
        
        listViewLayout.refreshComplete();
    }

    /**
     * Chooses header and empty-state visibility. Example: in the closed view with no closed rows
     * but with open positions, the header info and timestamp stay visible and the
     * no-closed-positions message shows. With neither open nor closed positions, both header parts
     * hide and the no-items message shows.
     */
    private void setHoldingEmpty(boolean isEmpty, boolean showClosedPositions) {
        
        if (isEmpty) {
            switch (selectedItem) {
                case SUMMARY:
                    headerView.findViewById(R.id.mainInfo).setVisibility(showClosedPositions ? View.VISIBLE : View.GONE);
                    headerView.findViewById(R.id.last_updated).setVisibility(showClosedPositions ? View.VISIBLE : View.GONE);
                    noItemsLayout.setVisibility(View.VISIBLE);
                    noClosedPositionsLayout.setVisibility(View.GONE);
                    break;

                case OPEN:
                    headerView.findViewById(R.id.mainInfo).setVisibility(View.VISIBLE);
                    headerView.findViewById(R.id.last_updated).setVisibility(View.VISIBLE);

                    noItemsLayout.setVisibility(View.VISIBLE);
                    noClosedPositionsLayout.setVisibility(View.GONE);
                    break;

                case CLOSED:
                    headerView.findViewById(R.id.mainInfo).setVisibility(showClosedPositions || hasOpenItems ? View.VISIBLE : View.GONE);
                    headerView.findViewById(R.id.last_updated).setVisibility(showClosedPositions || hasOpenItems ? View.VISIBLE : View.GONE);
                    noItemsLayout.setVisibility(hasOpenItems ? View.GONE : View.VISIBLE);
                    noClosedPositionsLayout.setVisibility(hasOpenItems ? View.VISIBLE : View.GONE);
                    break;

                default:
                    break;
            }
        } else {
            headerView.findViewById(R.id.mainInfo).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.last_updated).setVisibility(View.VISIBLE);

            noItemsLayout.setVisibility(View.GONE);
            noClosedPositionsLayout.setVisibility(View.GONE);
        }
        
    }
    
    /**
     * Reads a stored time in milliseconds. A value of zero or less shows the no-items term;
     * otherwise the label shows the last-updated term and the date as "MMM dd, yyyy".
     */
    private void setLastUpdatedListLabel() {
        long lastUpdatedListLabel = PreferenceManager.getDefaultSharedPreferences(getActivity()).getLong("CONST_PORTFOLIO_SCREEN_PREF_LAST_UPDATED", 0);
        String pre = lastUpdatedListLabel <= 0 ? meta.getTerm(R.string.pull_no_items) : meta.getTerm(R.string.pull_last_updated) + " " + AppUtils.formatDate(lastUpdatedListLabel, "MMM dd, yyyy");
        headerViewHolder.lastUpdatedStrip.setText(pre);
    }

    /**
     * Shows the three view options in an untitled dialog themed for dark or light mode. Choosing a
     * different option switches the view, clears the rows and re-requests positions.
     */
    private void showViewSortDialog() {

        int theme = mApp.isDarkMode() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), theme));
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        View dlgAlert = inflater.inflate(R.layout.generic_dialog_layout, null);
        dlgAlert.findViewById(R.id.tvDialogTitle).setVisibility(View.GONE);
        dlgAlert.findViewById(R.id.tvDialogTitleSeperator).setVisibility(View.GONE);
        builder.setView(dlgAlert);

        ListView options = dlgAlert.findViewById(R.id.lvGeneric);
        PositionDropdownAdapter dropdownAdapter = new PositionDropdownAdapter(false);

        options.setAdapter(dropdownAdapter);

        // Indexed by row position, in the same order as ViewOptions: summary, open, closed.
        int[] labels = new int[]{
                R.string.analytics_event_label_holdings_open_summary,
                R.string.analytics_event_label_holdings_open_positions,
                R.string.analytics_event_label_holdings_closed_positions
        };

        // The first lambda parameter is the list itself; position indexes both labels and
        // ViewOptions.
        options.setOnItemClickListener((      view, parent, position, id) -> {

            // fire analytics events for view positions dropdown performed
            AnalyticsTracker analytics = new AnalyticsTracker(getActivity());
            analytics.setCategory(getString(R.string.analytics_event_portfolio));
            analytics.setAction(getString(R.string.analytics_event_holdings_portfolio_category_action));
            analytics.setLabel(getString(R.string.analytics_event_label_xxx_tapped, getString(labels[position])));
            analytics.sendEvent();

            // The values stay hidden until the next setHeaderView shows them again, even when the
            // same option is picked.
            headerViewHolder.tvDailyPl.setVisibility(View.INVISIBLE);
            headerViewHolder.tvOpenPl.setVisibility(View.INVISIBLE);

            if (selectedItem != ViewOptions.getByCode(position)) {

                selectedItem = ViewOptions.getByCode(position);
                // positions still holds the previous view's rows here, so this records whether
                // open positions existed before closed ones are shown.
                if (selectedItem == ViewOptions.CLOSED) {
                    hasOpenItems = !positions.isEmpty();
                }

                // Cleared so the old view's rows disappear while the new request is pending.
                positions.clear();
                adapter.notifyDataSetChanged();
                refreshData();

                headerViewHolder.tvViewFilter.setText(getFilterText());

                // The daily and open tabs are hidden in the closed view, because closed values
                // ignore selectedValuesItem.
                headerView.findViewById(R.id.values_tabs).setVisibility(selectedItem == ViewOptions.CLOSED ? View.INVISIBLE : View.VISIBLE);
            }

            viewOptionDialog.dismiss();
        });
        
        viewOptionDialog = builder.show();
        viewOptionDialog.setCanceledOnTouchOutside(true);
    }
    
    /**
     * Open time is multiplied by 1000L to turn seconds into milliseconds in long arithmetic before
     * formatting.
     */
    public String getBuySellDate(RealmPositionItem item) {
        
        return AppUtils.formatDate(item.getOpenTime() * 1000L, "MMM dd, yyyy");
    }
    
    /**
     * Only the exact string "BUY" gets the buy term; every other type gets the sell term.
     */
    public String getBuySellLabel(RealmPositionItem item) {
        
        if (item.getType().equals("BUY")) {
            return meta.getTerm(R.string.BUY);
        } else {
            return meta.getTerm(R.string.SELL);
        }
    }

    /**
     * Like getBuySellDate, it converts seconds to milliseconds before formatting the close date.
     */
    public String getCloseDate(RealmPositionItem item) {

        return AppUtils.formatDate(item.getCloseDate() * 1000L, "MMM dd, yyyy");
    }

    /**
     * The receiver is registered before the request is sent, so the reply cannot arrive while
     * nothing is listening.
     */
    public void getCurrencies() {
        
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.quaterex.investing.ACTION_GET_AVAILABLE_PORTFOLIO_CURRENCIES_LIST_SUCCESSED");
        filter.addAction("com.quaterex.investing.ACTION_GET_AVAILABLE_PORTFOLIO_CURRENCIES_LIST_FAILED");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(portfolioCurrenciesReceiver, filter);
        
        Intent intent = new Intent("com.quaterex.investing.ACTION_GET_AVAILABLE_PORTFOLIO_CURRENCIES_LIST_REQUEST");
        intent.putExtra("portfolio_id", portfolioId);
        WakefulIntentService.sendWakefulWork(getActivity(), intent);
    }
    
    @Override
    public int getFragmentLayout() {
        return R.layout.holding_fragment_layout;
    }

    /**
     * The closed view uses net P/L. Other views use daily or open P/L according to the tab,
     * branching the same way as getPositionValue and getPositionValueColor, so a row's value,
     * percentage and color come from one figure.
     */
    public String getPositionPercentage(RealmPositionItem item) {

        if (selectedItem == ViewOptions.CLOSED) {
            return item.getNetPLPerc();
        } else {
            if (selectedValuesItem == DAILY) {
                return item.getPositionDailyPLPerc();
            } else {
                return item.getOpenPLPerc();
            }
        }
    }
    
    /**
     * Any exception while reading or converting a figure yields an empty string, leaving that
     * row's value blank.
     */
    public String getPositionValue(RealmPositionItem item) {
        
        try {
            if (selectedItem == ViewOptions.CLOSED) {
                return Html.fromHtml(item.getNetPLShort()).toString();
            } else {
                
                if (selectedValuesItem == DAILY) {
                    return Html.fromHtml(item.getPositionDailyPLShort()).toString();
                } else {
                    return Html.fromHtml(item.getOpenPLShort()).toString();
                }
            }
        } catch (Exception e) {
            return "";
        }
    }
    
    /**
     * Color strings must be in a format Color.parseColor accepts.
     */
    public int getPositionValueColor(RealmPositionItem item) {

        if (selectedItem == ViewOptions.CLOSED) {
            return Color.parseColor(item.getNetPLPercColor());
        } else {
            if (selectedValuesItem == DAILY) {
                return Color.parseColor(item.getPositionDailyPLColor());
            } else {
                return Color.parseColor(item.getOpenPLColor());
            }
        }
    }
    
    /**
     * Builds the view only once and returns the cached rootView afterwards, so a re-created view
     * keeps its lists and data. The init steps run in this order because each uses fields the
     * previous one set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater_2, ViewGroup container, Bundle savedInstanceState) {
        
        if (rootView == null) {
            
            rootView = inflater_2.inflate(getFragmentLayout(), container, false);
            
            if (getArguments() != null) {

                // The id arrives as a long and is stored as a string; a missing id reads as 0.
                portfolioId = Long.toString(getArguments().getLong("args_portfolio_id"));
                portfolioName = getArguments().getString("args_portfolio_name");

                // Marks the landing portfolio as shown when this screen displays it.
                if (mApp.getPortfolioLanding() != null &&
                        Long.valueOf(mApp.getPortfolioLanding().getId()) == getArguments().getLong("args_portfolio_id", 0)) {

                    AppUtils.isLandingPortfolioShown = true;
                }
            }
            
            initViews();
            initRefreshLayout();
            initRecyclers();

            if (newsDataReceiver == null) {
                // Created after initRecyclers, because it needs newsRecyclerAdapter.
                newsDataReceiver = new NewsDataReceiver(news, newsRecyclerAdapter, new NewsDataReceiver.DataListener() {

                    @Override
                    public void gotData(boolean hasData) {
                        newsLoadingLayout.setVisibility(View.GONE);

                        // Only a page with data advances page and releases loading for the next
                        // scroll request.
                        if (hasData) {
                            newsRecycler.setVisibility(View.VISIBLE);
                            page++;
                            loading = false;
                        } else {
                            newsRecycler.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void noMoreData() {
                        // Keeping loading true stops the scroll listener from asking for more
                        // pages.
                        loading = true;
                    }
                });
            }
        }
        
        return rootView;
    }
    
    /**
     * Stops positions updates while paused and cancels any news call in flight.
     */
    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(positionsReceiver);

        if (request != null) {
            request.cancel();

        }
    }

    /**
     * Registers positionsReceiver before refreshData, so the result is caught. A Retrofit Call can
     * be enqueued only once, so the last news request is re-sent as a clone, but only when a
     * fallback callback exists.
     */
    @Override
    public void onResume() {
        super.onResume();

        IntentFilter positionsFilter = new IntentFilter("com.quaterex.investing.ACTION_GET_POSITIONS");
        positionsFilter.addAction("com.quaterex.investing.ACTION_UPDATE_CURRENCY_ACTION_UPDATE_SUCCESS");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(positionsReceiver, positionsFilter);

        refreshData();

        if (request != null && fallback != null) {
            request = request.clone();
            request.enqueue(fallback);
        }
    }

    /**
     * If no news has been loaded, paging restarts from the first page.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (news.size() == 0) {
            page = 1;
        }
    }

    /**
     * Asks the service for positions of the current view, adding the stored sort when there is
     * one. Example: stored "PL_UP" on the daily tab in the summary view is sent as "DAILY_PL_UP".
     * On the open tab, in the closed view, or when the key already contains "DAILY", it is sent
     * unchanged. Hidden fragments send nothing.
     */
    public void refreshData() {
        
        if (isHidden()) {
            return;
        }
        
        Intent serviceIntent = new Intent("com.quaterex.investing.ACTION_GET_POSITIONS");
        serviceIntent.putExtra("portfolio_id", portfolioId);
        serviceIntent.putExtra("com.quaterex.investing.INTENT_POSITION_TYPE", selectedItem.getName());
        
        // Long.valueOf requires portfolioId to hold a number.
        String sortState = AppUtils.getPortfolioSort(Long.valueOf(portfolioId));

        if (sortState != null && sortState.length() > 0) {
            
            // P/L sorts use their daily variant while the daily tab is shown
            if (isDailyCandidate(sortState) && selectedValuesItem == DAILY && !sortState.contains("DAILY") &&
                    selectedItem != ViewOptions.CLOSED) {
                sortState = "DAILY_" + sortState;
            }
        }
        
        // A null or empty sort sends no sort extra at all.
        if (sortState != null && sortState.length() > 0) {
            serviceIntent.putExtra("INTENT_PORTFOLIO_SORT", sortState);
        }

        WakefulIntentService.sendWakefulWork(getActivity(), serviceIntent);
    }

    /**
     * Asks the service to switch the portfolio currency. Its success broadcast makes
     * positionsReceiver call refreshData. Hidden fragments send nothing.
     */
    protected void refreshDataWithChangeCurrency(String currencyID) {
        
        if (isHidden()) {
            return;
        }
        
        Intent serviceIntent = new Intent("com.quaterex.investing.ACTION_UPDATE_CURRENCY");
        serviceIntent.putExtra("portfolio_id", portfolioId);
        serviceIntent.putExtra("com.quaterex.investing.INTENT_POSITION_TYPE", selectedItem.getName());
        serviceIntent.putExtra("com.quaterex.investing.INTENT_POSITION_CURRENCY", currencyID);

        WakefulIntentService.sendWakefulWork(getActivity(), serviceIntent);
    }

    /**
     * Ordinals match dropdown row positions and the labels array. getByCode returns null for codes
     * 3 and above.
     */
    public enum ViewOptions {
        SUMMARY("summary"), OPEN("open"), CLOSED("closed");
        
        private String mValue;
        
        ViewOptions(String value) {
            mValue = value;
        }
        
        public static ViewOptions getByCode(int code) {
            if (ViewOptions.values().length <= code) {
                return null;
            }
            return ViewOptions.values()[code];
        }

        /**
         * Lowercase name that is sent to the service as the position type and used in analytics
         * and the dropdown highlight.
         */
        public String getName() {
            return mValue;
        }
    }

    /**
     * Codes match the rows of the long-press menu: close, delete and quote. getByCode searches
     * linearly and returns null when no code matches.
     */
    public enum PositionOptions {
        CLOSE(0), DELETE(1), ENTER(2);
        
        private int mValue;
        
        PositionOptions(int value) {
            mValue = value;
        }
        
        public static PositionOptions getByCode(int code) {
            for (PositionOptions mValue : PositionOptions.values()) {
                if (mValue.getCode() == code) {
                    return mValue;
                }
            }
            return null;
        }
        
        public int getCode() {
            return mValue;
        }
    }
    
    /**
     * Looks up the header's tabs, selector buttons, value texts and timestamp once, so handlers
     * and setHeaderView reuse them.
     */
    public class HeaderViewHolder {
        public RelativeLayout dailyButton, openButton;
        public TextViewExtended dailyText, openText;
        public RelativeLayout viewButton, arrowButton;
        public TextViewExtended tvMarketValue, tvDailyPlLabel, tvDailyPl, tvOpenPlLabel, tvOpenPl;
        public TextViewExtended tvViewFilter;
        public TextViewExtended lastUpdatedStrip;

        public HeaderViewHolder(View view) {

            dailyButton = view.findViewById(R.id.daily_button);
            openButton = view.findViewById(R.id.open_button);

            dailyText = view.findViewById(R.id.daily_text);
            openText = view.findViewById(R.id.open_text);

            viewButton = view.findViewById(R.id.summary_button);
            arrowButton = view.findViewById(R.id.arrow_button);

            tvMarketValue = view.findViewById(R.id.market_value);

            tvDailyPlLabel = view.findViewById(R.id.daily_label);
            tvDailyPl = view.findViewById(R.id.daily_value);

            tvOpenPlLabel = view.findViewById(R.id.open_label);
            tvOpenPl = view.findViewById(R.id.open_value);

            tvViewFilter = view.findViewById(R.id.summary_text);

            lastUpdatedStrip = view.findViewById(R.id.last_updated);
        }
    }

    /**
     * Serves two menus: the view selector when isLongPress is false, and a per-position action
     * menu when it is true. The row count comes from PositionOptions, three rows, which also
     * equals the number of ViewOptions, so both label arrays are indexed by row position.
     */
    class PositionDropdownAdapter extends BaseAdapter {
        
        private String[] optionsStrings = {meta.getTerm(R.string.open_position_sum), meta.getTerm(R.string.open_positions_full), meta.getTerm(R.string.closed_poistion_full)};
        /**
         * The third label starts as " Quote", and the long-press constructor replaces it with the
         * detailed-quote term.
         */
        private String[] longPressOptionsStrings = {meta.getTerm(R.string.close_position), meta.getTerm(R.string.delete_position_title), " Quote"};
        
        boolean isLongPress;
        String symbolName;
        String pairId;
        String positionId;
        String leverage;
        String pointValue;
        String openLabel;
        String openValue;

        public PositionDropdownAdapter(boolean isLongPress) {
            this.isLongPress = isLongPress;
        }

        /**
         * Carries one position's data for the close, delete and quote actions.
         */
        public PositionDropdownAdapter(boolean isLongPress, String symbolName, String pairId, String positionId, String leverage, String pointValue, String openLabel, String openValue) {

            this.isLongPress = isLongPress;
            this.symbolName = symbolName;
            this.pairId = pairId;
            this.positionId = positionId;
            this.leverage = leverage;
            this.pointValue = pointValue;
            this.openLabel = openLabel;
            this.openValue = openValue;

            longPressOptionsStrings[2] = meta.getTerm(R.string.detailed_quote);

        }
        
        @Override
        public int getCount() {
            return PositionOptions.values().length;
        }
        
        @Override
        public Object getItem(int position) {
            // Both menus return a PositionOptions value here, even the view selector.
            return PositionOptions.getByCode(position);
        }
        
        @Override
        public long getItemId(int position) {
            return position;
        }
        
        /**
         * Inflates a fresh row on every call. Long-press rows get their own click handler, while
         * view-selector clicks are handled by the list's item listener in showViewSortDialog.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;

            if (isLongPress) {

                view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.position_sort_dropdown_item, null);
                TextViewExtended positionOptionName = view.findViewById(R.id.position_option_name);
                RelativeLayout optionItem = view.findViewById(R.id.option_item);

                positionOptionName.setText(longPressOptionsStrings[position]);

                optionItem.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();

                    // Rows 0 to 2 map to close, delete and enter, so the lookup always finds a
                    // value here.
                    switch (PositionOptions.getByCode(position)) {

                        // Opens the close-position screen with the position's data, marked as
                        // coming from a long press.
                        case CLOSE:
                            bundle.putString("ARGS_POSITION_ID", positionId);
                            bundle.putString("item_id", pairId);
                            bundle.putString("portfolio_id", portfolioId);

                            bundle.putString(IntentKeys.POSITION_LEVERAGE, leverage);
                            bundle.putString(IntentKeys.POSITION_POINT_VALUE, pointValue);

                            bundle.putString("POSITION_OPEN_LABEL", openLabel);
                            bundle.putString("POSITION_OPEN_VALUE", openValue);

                            bundle.putString("POSITION_OPEN_LABEL_ORIGINAL", openLabel);

                            bundle.putBoolean("ARGS_CLOSE_FLAG", false);
                            bundle.putBoolean("ARGS_REMOVE_FROM_BACK_STACK", false);

                            bundle.putBoolean("FROM_LONG_PRESS", true);

                            ((PortfolioFragment) getParentFragment()).showOtherFragment(CalendarFragmentTag.CLOSE_POSITION_FRAGMENT_TAG, bundle);
                            break;

                        // Asks the service to delete this open position by its row id.
                        case DELETE:
                            Intent serviceIntent = new Intent("com.quaterex.investing.ACTION_DELETE_POSITION");
                            serviceIntent.putExtra("portfolio_id", portfolioId);
                            serviceIntent.putExtra("com.quaterex.investing.INTENT_POSITION_TYPE", "open");
                            serviceIntent.putExtra("INTENT_ROW_ID", positionId);

                            WakefulIntentService.sendWakefulWork(getContext(), serviceIntent);
                            break;

                        // Tablets open the instrument screen through the menu fragment of
                        // LiveActivityTablet; phones start LiveActivity for it. Both need pairId
                        // to parse as a long.
                        case ENTER:

                            if (AppUtils.isTablet) {
                                bundle.putInt("screen_id", ScreenType.INSTRUMENTS_OVERVIEW.getScreenId());
                                bundle.putLong("item_id", Long.parseLong(pairId));
                                bundle.putBoolean("isFromEarning", false);
                                bundle.putSerializable("SCREEN_TAG", CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG);
                                ((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.MARKETS_CONTAINER, bundle);

                            } else {
                                Intent intent = LiveActivity.createIntent(getContext(), CalendarFragmentTag.MARKETS_INSTRUMENT_FRAGMENT_TAG, EntitiesTypesEnum.INSTRUMENTS, ScreenType.INSTRUMENTS_OVERVIEW.getScreenId(), Long.parseLong(pairId));
                                startActivity(intent);
                            }

                            break;
                    }

                    // viewOptionDialog holds the long-press dialog here, because the long-press
                    // handler stores its dialog in that same field.
                    viewOptionDialog.dismiss();
                });

            } else {
                view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.position_sort_dropdown_item, null);
                TextViewExtended positionOptionName = view.findViewById(R.id.position_option_name);

                positionOptionName.setText(optionsStrings[position]);
                // In the view selector, the row whose name equals the current view gets the
                // indicator and highlight color; the others are dimmed.
                if (ViewOptions.getByCode(position) != null && ViewOptions.getByCode(position).getName() != null && ViewOptions.getByCode(position).getName().equals(selectedItem.getName())) {
                    view.findViewById(R.id.option_indicator).setVisibility(View.VISIBLE);
                    positionOptionName.setTextColor(getResources().getColor(R.color.c201));

                } else {
                    view.findViewById(R.id.option_indicator).setVisibility(View.GONE);
                    positionOptionName.setTextColor(getResources().getColor(R.color.popup_item_disabled));
                }
            }
            return view;
        }
    }
    
    /**
     * Supplies the currency dialog rows, inflating a new view for each one and showing name, short
     * name and a flag.
     */
    public class CurrencyAdapter extends BaseAdapter {
        
        LayoutInflater inflater = LayoutInflater.from(getContext());

        CurrencyAdapter() {}
        
        public int getCount() {
            return currencies.size();
        }
        
        public Object getItem(int position) {
            return currencies.get(position);
        }
        
        public long getItemId(int position) {
            return position;
        }
        
        public View getView(int position, View convertView, ViewGroup parent) {
            
            View view = inflater.inflate(R.layout.currency_item, parent, false);

            TextViewExtended countryName = view.findViewById(R.id.countryName);
            TextViewExtended countryPhone = view.findViewById(R.id.countryPhone);
            ExtendedImageView countryFlag = view.findViewById(R.id.countryflag);

            countryName.setText(currencies.get(position).fullName);
            countryPhone.setText(currencies.get(position).currency_short_name);

            // The flag drawable name is "d" followed by the country id. getIdentifier returns 0
            // when no such drawable exists, and then the image is left unchanged.
            int resId = getContext().getResources().getIdentifier("d" + currencies.get(position).countryId, "drawable", getContext().getPackageName());
            
            if (resId != 0) {
                countryFlag.setImageResource(resId);
            }
            
            return view;
        }
    }
    
    /**
     * Texts for the summary header; the color fields hold strings for Color.parseColor.
     */
    public class HeaderViewData {
        public String marketValue;
        public String dailyValue;
        public String dailyValueColor;
        public String openValue;
        public String openValueColor;
    }
    
    /**
     * Reads selectedItem and selectedValuesItem at bind time, so rows only change after
     * notifyDataSetChanged or a new broadcast.
     */
    public class PositionsAdapter extends RecyclerView.Adapter<PositionsAdapter.PositionViewHolder> {

        @Override
        public int getItemCount() {
            return positions.size();
        }

        @Override
        public void onBindViewHolder(PositionViewHolder holder, int position) {

            RealmPositionItem item = positions.get(position);


            // An empty stock symbol hides the symbol and its separator.
            if (item.getStockSymbol().length() == 0) {
                holder.separator.setVisibility(View.GONE);
                holder.positionSymbol.setVisibility(View.GONE);

            } else {

                holder.positionName.setVisibility(View.VISIBLE);
                holder.separator.setVisibility(View.VISIBLE);

                holder.positionSymbol.setText(item.getStockSymbol());
                holder.positionSymbol.setVisibility(View.VISIBLE);
            }
            
            holder.positionMarket.setText(item.getExchangeName());
            holder.positionName.setText(item.getName());
            
            holder.positionValue.setText(getPositionValue(item));
            holder.positionValue.setTextColor(getPositionValueColor(item));

            holder.positionPercentage.setText(getPositionPercentage(item));
            holder.positionPercentage.setTextColor(getPositionValueColor(item));

            holder.buySellLabel.setText(getBuySellLabel(item));
            holder.buySellDate.setText(getBuySellDate(item));
            holder.buySellValue.setText(item.getAmountShort() + " @ " + item.getOpenPrice());
            // The summary view hides the open date.
            holder.buySellDate.setVisibility(selectedItem == ViewOptions.SUMMARY ? View.GONE : View.VISIBLE);

            int currencyLeverage = item.getLeverage();
            String commodityPointValue = item.getPointValue();

            // Currencies show leverage as "1:" followed by the value, for example 50 becomes
            // "1:50". Other instruments show the point value unless it is empty, "0.00" or "0,00".
            if (item.isCurrency()) {

                holder.leverageOrPointLabel.setText(meta.getTerm(R.string.Leverage));
                holder.leverageOrPointValue.setText("1:" + currencyLeverage);
                holder.leverageOrPointLabel.setVisibility(View.VISIBLE);
                holder.leverageOrPointValue.setVisibility(View.VISIBLE);

            } else {
                
                if (TextUtils.isEmpty(commodityPointValue) || commodityPointValue.equals("0.00") || commodityPointValue.equals("0,00")) {
                    holder.leverageOrPointLabel.setVisibility(View.GONE);
                    holder.leverageOrPointValue.setVisibility(View.GONE);
                } else {
                    holder.leverageOrPointLabel.setText(meta.getTerm(R.string.point_value));
                    holder.leverageOrPointValue.setText(commodityPointValue);
                    holder.leverageOrPointLabel.setVisibility(View.VISIBLE);
                    holder.leverageOrPointValue.setVisibility(View.VISIBLE);
                }
            }

            // Closed fields are reset on every bind because holders are recycled; only the closed
            // view shows them again.
            holder.closedLabel.setVisibility(View.GONE);
            holder.closedValue.setVisibility(View.GONE);
            holder.closeDate.setVisibility(View.GONE);

            // Only open rows get a long-press menu. Other views clear the listener, since a
            // recycled holder may carry one from an open row.
            switch (selectedItem) {
                
                case SUMMARY:
                    
                    holder.mainInfo.setOnLongClickListener(null);
                    
                    break;
                
                case OPEN:

                    holder.mainInfo.setOnLongClickListener(view -> {

                        int theme = mApp.isDarkMode() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;

                        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), theme));
                        LayoutInflater inflater = LayoutInflater.from(getActivity());

                        View dlgAlert = inflater.inflate(R.layout.generic_dialog_layout, null);
                        dlgAlert.findViewById(R.id.tvDialogTitle).setVisibility(View.GONE);
                        dlgAlert.findViewById(R.id.tvDialogTitleSeperator).setVisibility(View.GONE);
                        builder.setView(dlgAlert);

                        ListView options = dlgAlert.findViewById(R.id.lvGeneric);
                        // Passes the symbol text, pair id, row id, leverage, point value, type as
                        // the open label, and "amount @ open price" as the open value.
                        PositionDropdownAdapter dropdownAdapter = new PositionDropdownAdapter(true, holder.positionSymbol.getText().toString(), item.getPairId(), item.getRowId(), item.getLeverage() + "", item.getPointValue(), item.getType(), item.getAmountShort() + " @ " + item.getOpenPrice());

                        options.setAdapter(dropdownAdapter);

                        viewOptionDialog = builder.show();
                        viewOptionDialog.setCanceledOnTouchOutside(true);

                        return true;
                    });
                    
                    break;
                
                case CLOSED:

                    holder.mainInfo.setOnLongClickListener((View.OnLongClickListener) null);

                    holder.closedValue.setText(item.getAmountShort() + " @ " + item.getClosePrice());
                    holder.closeDate.setText(getCloseDate(item));

                    holder.closedLabel.setVisibility(View.VISIBLE);
                    holder.closedValue.setVisibility(View.VISIBLE);
                    holder.closeDate.setVisibility(View.VISIBLE);

                    break;
            }

            holder.mainInfo.setOnClickListener(v -> {

                // fire analytics events for holding position click
                AnalyticsTracker analytics = new AnalyticsTracker(getActivity());
                analytics.setCategory(getString(R.string.analytics_event_portfolio));
                analytics.setAction(getString(R.string.analytics_event_holdings_portfolio_category_action));
                analytics.setLabel(getString(R.string.analytics_event_label_holdings_position_tapped));
                analytics.sendEvent();

                Bundle bundle = new Bundle();

                // In the summary view, a row grouping more than one position opens the positions
                // summary with precomputed texts; a single position opens its details. Open and
                // closed rows always open details, and closed rows are flagged as such.
                switch (selectedItem) {

                    case SUMMARY:

                        if (item.getNumberOfPositions() > 1) {

                            bundle.putString("ARGS_POSITION_ID", item.getRowId());
                            bundle.putString("ARGS_POSITION_NAME", item.getName());
                            bundle.putString("ARGS_PORTFOLIO_ID", portfolioId);
                            bundle.putString("ARGS_PAIR_ID", item.getPairId());
                            bundle.putString(IntentKeys.POSITION_TYPE, item.getType());
                            bundle.putString(IntentKeys.POSITION_LEVERAGE, item.getLeverage() + "");
                            bundle.putString(IntentKeys.POSITION_POINT_VALUE, item.getPointValue());
                            bundle.putString(IntentKeys.POSITION_POINT_VALUE_RAW, item.getPointValueRaw());

                            bundle.putBoolean("IS_CURRENCY", item.isCurrency());

                            String dailyPLColor = item.getOpenPLColor();
                            String percDailyPLCol = item.getPositionDailyPLColor();
                            // P/L texts have their HTML stripped and are followed by the
                            // percentage in parentheses.
                            String percDailyPL = String.valueOf(Html.fromHtml(item.getPositionDailyPL())) + " (" + item.getPositionDailyPLPerc() + ")";
                            String percOpenPL = String.valueOf(Html.fromHtml(item.getOpenPL())) + " (" + item.getOpenPLPerc() + ")";
                            String marketValue = String.valueOf(Html.fromHtml(item.getPositionMarketValueShort()));
                            // The amount text uses the average price rather than the open price.
                            String closeAmount = item.getAmountShort() + " @ " + item.getAvgPrice();

                            bundle.putString(IntentKeys.POSITION_OPEN_PL_COLOR, dailyPLColor);
                            bundle.putString(IntentKeys.POSITION_DAILY_PL_COLOR, percDailyPLCol);
                            bundle.putString(IntentKeys.POSITION_DAILY_PL, percDailyPL);
                            bundle.putString(IntentKeys.POSITION_OPEN_PL, percOpenPL);
                            bundle.putString(IntentKeys.POSITION_MARKET_VALUE, marketValue);
                            bundle.putString(IntentKeys.POSITION_AMOUNT, closeAmount);

                            ((PortfolioFragment) getParentFragment()).showOtherFragment(CalendarFragmentTag.HOLDINGS_POSITIONS_SUMMARY_FRAGMENT_TAG, bundle);

                        } else {

                            bundle.putString("ARGS_POSITION_ID", item.getRowId());
                            bundle.putString("ARGS_PORTFOLIO_ID", portfolioId);
                            bundle.putString("ARGS_PAIR_ID", item.getPairId());
                            bundle.putString("ARGS_POSITION_LOCAL_ID", item.getPositionId());
                            bundle.putString("args_portfolio_name", item.getName());

                            ((PortfolioFragment) getParentFragment()).showOtherFragment(CalendarFragmentTag.HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG, bundle);
                        }

                        break;
                    case OPEN:

                        bundle.putString("ARGS_POSITION_ID", item.getRowId());
                        bundle.putString("ARGS_PORTFOLIO_ID", portfolioId);
                        bundle.putString("ARGS_PAIR_ID", item.getPairId());

                        ((PortfolioFragment) getParentFragment()).showOtherFragment(CalendarFragmentTag.HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG, bundle);
                        break;
                    case CLOSED:

                        bundle.putString("ARGS_POSITION_ID", item.getRowId());
                        bundle.putString("ARGS_PORTFOLIO_ID", portfolioId);
                        bundle.putString("ARGS_PAIR_ID", item.getPairId());
                        bundle.putBoolean("ARGS_IS_FROM_CLOSED", true);

                        ((PortfolioFragment) getParentFragment()).showOtherFragment(CalendarFragmentTag.HOLDINGS_POSITION_DETAILS_FRAGMENT_TAG, bundle);
                        break;
                }

            });
        }

        @Override
        public PositionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.positions_list_item, parent, false);

            return new PositionViewHolder(v);
        }

        /**
         * Looks up every row view once per holder, so binding only sets text, colors and
         * visibility.
         */
        class PositionViewHolder extends RecyclerView.ViewHolder {

            AutoResizeTextView positionName;
            TextViewExtended positionMarket;
            TextViewExtended positionSymbol;
            TextViewExtended positionValue;
            TextViewExtended positionPercentage;

            TextViewExtended buySellLabel;
            TextViewExtended buySellValue;
            TextViewExtended buySellDate;

            TextViewExtended closedLabel;
            TextViewExtended closedValue;
            TextViewExtended closeDate;

            TextViewExtended leverageOrPointLabel;
            TextViewExtended leverageOrPointValue;

            RelativeLayout mainInfo;

            View separator;

            public PositionViewHolder(View itemView) {
                
                super(itemView);
                
                positionName = itemView.findViewById(R.id.position_name);
                positionMarket = itemView.findViewById(R.id.position_market);
                positionSymbol = itemView.findViewById(R.id.position_symbol);
                positionValue = itemView.findViewById(R.id.position_value);
                positionPercentage = itemView.findViewById(R.id.position_percentage);
                buySellLabel = itemView.findViewById(R.id.buy_sell_label);
                buySellValue = itemView.findViewById(R.id.buy_sell_value);
                buySellDate = itemView.findViewById(R.id.date);

                closedLabel = itemView.findViewById(R.id.closed_label);
                closedValue = itemView.findViewById(R.id.closed_value);
                closeDate = itemView.findViewById(R.id.close_date);

                leverageOrPointLabel = itemView.findViewById(R.id.point_value_or_leverage_label);
                leverageOrPointValue = itemView.findViewById(R.id.point_value_or_leverage_value);

                mainInfo = itemView.findViewById(R.id.mainInfo);

                separator = itemView.findViewById(R.id.separator);
            }
        }
    }
}
