/*
 * Shows one economic calendar event. On first creation the fragment reads the event id from its
 * arguments and requests the event screen data over Retrofit. On the UI thread it then fills the
 * header value table, the overview rows, the description, two ad slots, the history chart and a
 * paged history table. Related news goes through the view model and is observed into a child
 * fragment, while related analysis is fetched directly and handed to another child fragment
 * through a cache key. The action bar bell reflects alert state read from the content provider and
 * opens the alert editor, whose result updates that state. onPause cancels every in-flight
 * request.
 */
package com.quaterex.investing.ui.fragments.datafragments;

import app.lorlenia.AdViewDisplay;

import app.analytics3.AnalyticsEventBuilder;

import app.analytics3.PerfTrace;

import app.article2.Article;

import app.footer.FooterBannerManager;

import app.ads.targeting.RandomDelayProvider;

import kotlin.Lazy;

import retrofit2.Call;

import retrofit2.Callback;

import retrofit2.Response;

import app.core2.CachedPrefs;

import app.core2.DateFormatter;

import app.zenrerio.LorleNiaAdRenderer;

import app.melrinia.LorleNiaResponseMapper;

import app.lorlenia.LorleNiaData;

import lorlenia.LorleNiaResponse;

import calendar3.EconomicEventViewModel;

import calendar.tracking.CalendarTracker;

import analysis.container.Screen2;

import app.network.retrofit.RetrofitProvider2;

import app.notifications.settings.NotificationSettingsRepository;

import app.notifications.settings.NotificationType;

import common.experiments.StringResourceProvider;

import common.settings.RemoteConfigKey;

import colors.DrawableResolver;

import colors.PriceChangeColorResolver;

import ui.permissions.ConfirmDialogShower;

import ads.dfp.DfpCustomParams;

import share.ShareIntentBuilder;

import app.snackbar.SnackbarHost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaterex.investing.Category;
import com.quaterex.investing.ExtendedImageView;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.R;
import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing.data.entities.ArticlesData;
import com.quaterex.investing.data.entities.EventData;
import com.quaterex.investing.data.entities.HistoricEvent;
import com.quaterex.investing.data.enums.AlertsServiceTypesEnum;
import com.quaterex.investing.data.enums.ScreenType;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.requests.ArticlesRequest;
import com.quaterex.investing.data.responses.GetArticlesResponse;
import com.quaterex.investing.data.responses.ScreenDataResponse;
import com.quaterex.investing.data.service.AlertsService;
import com.quaterex.investing.services.ads.AdReadinessCheck;
import com.quaterex.investing.services.ads.ScreenAnalyticsParams;
import com.quaterex.investing.services.ads.AdView;
import com.quaterex.investing.textview.AutoResizeTextView;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.ui.activities.AddEconomicAlertActivity;
import com.quaterex.investing.ui.activities.CalendarSourceOfReportActivity;
import com.quaterex.investing.ui.activities.LiveActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.components.Bulls;
import com.quaterex.investing.ui.components.ChartInfoMarkerView;
import com.quaterex.investing.ui.components.ExpandableTextView;
import com.quaterex.investing.ui.fragments.RelatedArticlePreviewFragment;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.ui.fragments.containers.LegacyAppBarOwner;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.github.mikephil.charting_old.charts.LineChart;
import com.github.mikephil.charting_old.components.XAxis;
import com.github.mikephil.charting_old.components.YAxis;
import com.github.mikephil.charting_old.data.Entry;
import com.github.mikephil.charting_old.data.LineData;
import com.github.mikephil.charting_old.data.LineDataSet;
import com.github.mikephil.charting_old.formatter.FillFormatter;
import com.github.mikephil.charting_old.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting_old.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;
import instrument.usecase.UserPremiumChecker;

public class EconomicEventFragment extends BaseFragment implements LegacyAppBarOwner {

  /**
   * Request code for starting the alert editor in startAddEconomicAlert; onActivityResult acts
   * only when both this code and a result code of 543 match.
   */
  public static final int CREATE_ECONOMIC_ALERT_RESULT_CODE = 123;
  /**
   * Pattern for chart x labels: short month name plus two-digit year. initChart switches to a bare
   * year when the data spans more than three years.
   */
  private static final String DATE_MONTH_YEAR = "MMM yy";
  private final Lazy<AdViewDisplay> lorleNiaManager = KoinJavaComponent.inject(AdViewDisplay.class);
  private final Lazy<LorleNiaAdRenderer> lorleNiaServerFactory = KoinJavaComponent.inject(LorleNiaAdRenderer.class);
  private final Lazy<LorleNiaResponseMapper> lorleNiaMapper = KoinJavaComponent.inject(LorleNiaResponseMapper.class);
  private final Lazy<AdReadinessCheck> adsVisibilityState = KoinJavaComponent.inject(AdReadinessCheck.class);
  private final Lazy<RetrofitProvider2> retrofitProvider = KoinJavaComponent.inject(RetrofitProvider2.class);
  /**
   * View model scoped to this fragment. requestEventData gives it the news ids, and initObservers
   * listens for the list it produces.
   */
  private final Lazy<EconomicEventViewModel> viewModel = ViewModelCompat.viewModel(this, EconomicEventViewModel.class, null);
  private final Lazy<PriceChangeColorResolver> localePriceResourcesMapper = KoinJavaComponent.inject(PriceChangeColorResolver.class);
  private final Lazy<FooterBannerManager> footerBannerHostState = KoinJavaComponent.inject(FooterBannerManager.class);
  /**
   * Resolved eagerly, unlike the lazy injections around it. It holds large argument lists under a
   * random key, so only the key has to travel in a child fragment's arguments.
   */
  private final CachedPrefs largeArgumentsRepository = KoinJavaComponent.get(CachedPrefs.class);
  private final Lazy<SnackbarHost> investingSnackbar = KoinJavaComponent.inject(SnackbarHost.class);
  private final Lazy<DrawableResolver> currencyIconResourceProvider = KoinJavaComponent.inject(DrawableResolver.class);
  private final Lazy<CalendarTracker> calendarAnalytics = KoinJavaComponent.inject(CalendarTracker.class);
  /**
   * Timestamp in seconds of the oldest event already handed to the history table, sent as
   * historicalNextTimestamp when the next page is fetched. Long.MAX_VALUE means nothing has been
   * loaded yet, which lets initHistoryView accept the first batch.
   */
  private long lastItemTimeStamp = Long.MAX_VALUE;
  /**
   * Inflated once and then reused; onCreateView skips all setup when it is already set.
   */
  private View rootView;

  /**
   * Taken from the "item_id" argument, or -1 when that key is absent.
   */
  private Long eventId;

  // views
  private RelativeLayout spinner;
  private TextViewExtended eventTitle;
  private ConstraintLayout actualCell;
  private TextViewExtended actualValue;
  private TextViewExtended actualHeader;
  private ConstraintLayout forecastCell;
  private TextViewExtended forecastValue;
  private TextViewExtended forecastHeader;
  private ConstraintLayout previousCell;
  private TextViewExtended previousValue;
  private TextViewExtended previousHeader;
  private AppCompatImageView tableArrow;

  private View headerMiddleSeparator;
  private View headerLeftSeparator;
  private View headerRightSeparator;
  private LinearLayout headerPercentageTable;

  private TextViewExtended importance;
  private Bulls importanceBulls;
  private TextViewExtended currency;
  private TextViewExtended currencyValue;
  private TextViewExtended country;
  private ExtendedImageView countryFlag;
  private TextViewExtended countryValue;
  private TextViewExtended releaseDate;
  private TextViewExtended releaseDateValue;
  private TextViewExtended sourceOfReport;
  private TextViewExtended sourceOfReportValue;
  private ExpandableTextView eventDescription;
  private FrameLayout lorleNiaView;
  private FrameLayout bottomAdLayout;

  private TextViewExtended noData;
  private LineChart historyChart;
  private RecyclerView historyTable;
  // end views

  private EventData eventData;
  /**
   * Only events that have a non-empty actual value, in reverse server order. It is a separate
   * copy, so the rows the adapter later removes from eventData.historicalEvents stay in the chart.
   */
  private List<HistoricEvent> chartData;
  private LorleNiaData lorleNiaModel;
  /**
   * First event in server order whose release time is not in the future. When null, the header
   * value table and the release date row are hidden.
   */
  private HistoricEvent historicalEvent;
  private HistoryTableAdapter historyTableAdapter;

  /**
   * Filled by getAlerts from the alerts table, or by the alert editor's result. onActivityResult
   * fills it only while it is still null.
   */
  private String eventRowId;
  /**
   * Pre-fills the alert editor. getAlerts clears it, together with eventReminder, when no active
   * alert is found.
   */
  private String eventFrequency;
  private String eventReminder;
  private Category historyCategory;

  /**
   * Set once the deferred bottom ad has been created, so later scroll events do not create it
   * again.
   */
  private boolean isBottomBannerLoaded = false;
  /**
   * True while the user has an active alert for this event. It is passed to the alert editor so
   * that it offers the delete option.
   */
  private boolean isFollow = false;
  private NestedScrollView scrollView;
  /**
   * Each in-flight call is kept so that onPause can cancel it; the callbacks set their field back
   * to null when they finish.
   */
  private Call<ScreenDataResponse> historicalEventsRequest;
  private Call<ScreenDataResponse> screenRequest;
  private Call<GetArticlesResponse> newsRequest;

  private View customView;

  /**
   * Shows the alert-created confirmation dialog at most once. After the first show the application
   * flag is set, and later calls do nothing while it stays true.
   */
  private void alertCreatedDialog() {

    // show preference
    if (!mApp.isAlertCreatedDialogShown()) {

      Dialog alertCreatedDialog = new Dialog(getActivity());
      alertCreatedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      alertCreatedDialog.setContentView(R.layout.dialog_alarm_created);

      TextViewExtended text;
      text = (TextViewExtended) alertCreatedDialog.findViewById(R.id.closeButton);
      text.setOnClickListener(v -> {
        alertCreatedDialog.dismiss();
      });

      alertCreatedDialog.show();

      // Disable next appearances
      mApp.setAlertCreatedDialogShown(true);
    }
  }

  /**
   * Parses at most the first three strings as longs. ["7","8","9","10"] gives [7,8,9], ["7"] gives
   * [7] and an empty list gives an empty array. A non-numeric entry makes Long.parseLong throw
   * NumberFormatException.
   */
  @NonNull
  private Long[] convertToLongArray(@NonNull ArrayList<String> stringArray) {

    int size = 3;
    if (stringArray.size() <= 3) {
      size = stringArray.size();
    }

    Long[] longArray = new Long[size];
    for (int i = 0; i < 3 && i < size; i++) {
      longArray[i] = Long.parseLong(stringArray.get(i));
    }

    return longArray;
  }

  /**
   * Sends one request for the analysis articles with the given ids and returns the call so that it
   * can be cancelled. It returns null, sending nothing, when the id list is empty. The payload is
   * a JSON array holding one ArticlesRequest, sent as the "data" field. lang_ID is added only for
   * a positive langId, so the -1 passed by queryArticlesMissingData leaves it out.
   */
  private Call<GetArticlesResponse> fetchMissingArticles(
      @NonNull final InvestingApplication investingApplication, @NonNull final List<String> analysisIds, final int langId) {
    String analysis_request = "";
    ArrayList<Object> dataList = new ArrayList<>();

    if (!analysisIds.isEmpty()) {
      ArticlesRequest request = new ArticlesRequest();
      request.mmt_id = Screen2.ANALYSIS.getCode();

      request.itemsIds = analysisIds;

      dataList.add(request);
    }

    if (!dataList.isEmpty()) {
      Map<String, String> analysisRequestData = new HashMap<>();

      Gson gson = new Gson();
      analysis_request = gson.toJson(dataList);

      analysisRequestData.put("data", analysis_request);

      if (langId > 0) {
        analysisRequestData.put("lang_ID", "" + langId);
      }

      Call<GetArticlesResponse> analysisRequest =
          retrofitProvider.getValue().getService(RequestClient.class).getArticleData(analysisRequestData);

      // The callback hands the parsed analysis list to initAnalysis on the UI thread.
      analysisRequest.enqueue(new Callback<GetArticlesResponse>() {

        @Override
        public void onFailure(@NonNull Call<GetArticlesResponse> call, @NonNull Throwable t) {
          // handle execution failures like no internet connectivity
          t.printStackTrace();
        }

        @Override
        public void onResponse(@NonNull Call<GetArticlesResponse> call, @NonNull Response<GetArticlesResponse> response) {
          try {
            // parse that data into our pojo model classes
            ArticlesData analysis_pojo = response.body().data.get(0).screen_data;

            // If the server returns the first article with id 0, that article takes the first
            // requested id, so the child fragment still gets a usable id.
            if (analysis_pojo.analysis != null
                && analysis_pojo.analysis.size() > 0
                && analysis_pojo.analysis.get(0).getId() == 0) {
              analysis_pojo.analysis.get(0).setId(Long.parseLong(analysisIds.get(0)));
            }

            // A call cancelled by onPause, or a finishing or detached activity, gets no UI update.
            if (!call.isCanceled()) {
              Activity activity = getActivity();

              if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(() -> initAnalysis(analysis_pojo.analysis));
              }
            }
          } catch (NullPointerException | IndexOutOfBoundsException e) {
            // A null body or an empty data list throws inside the try block, and the response is
            // then handled like a network failure: it is only logged.
            onFailure(call, e);
          }
        }
      });

      return analysisRequest;
    }

    return null;
  }

  /**
   * Binds every view field from rootView. It must run before any method that touches those fields,
   * which is why onCreateView calls it before requestEventData. The actual, forecast and previous
   * cells share one layout, so their value and header views are looked up inside each cell.
   */
  private void findViews() {
    spinner = rootView.findViewById(R.id.spinner);
    noData = rootView.findViewById(R.id.no_data);
    eventTitle = rootView.findViewById(R.id.event_title);
    tableArrow = rootView.findViewById(R.id.arrow);
    actualCell = rootView.findViewById(R.id.actualCell);
    actualValue = actualCell.findViewById(R.id.value);
    actualHeader = actualCell.findViewById(R.id.header);

    forecastCell = rootView.findViewById(R.id.forecastCell);
    forecastValue = forecastCell.findViewById(R.id.value);
    forecastHeader = forecastCell.findViewById(R.id.header);

    previousCell = rootView.findViewById(R.id.previousCell);
    previousValue = previousCell.findViewById(R.id.value);
    previousHeader = previousCell.findViewById(R.id.header);

    headerPercentageTable = rootView.findViewById(R.id.headerPercentageTable);
    headerMiddleSeparator = rootView.findViewById(R.id.headerMiddleSeparator);
    headerLeftSeparator = rootView.findViewById(R.id.headerLeftSeparator);
    headerRightSeparator = rootView.findViewById(R.id.headerRightSeparator);

    importance = rootView.findViewById(R.id.importance);
    importanceBulls = rootView.findViewById(R.id.importance_bulls);

    currency = rootView.findViewById(R.id.currency);
    currencyValue = rootView.findViewById(R.id.currency_value);

    country = rootView.findViewById(R.id.country);
    countryFlag = rootView.findViewById(R.id.countryFlag);
    countryValue = rootView.findViewById(R.id.countryValue);

    releaseDate = rootView.findViewById(R.id.release_date);
    releaseDateValue = rootView.findViewById(R.id.release_date_value);

    sourceOfReport = rootView.findViewById(R.id.source_of_report);
    sourceOfReportValue = rootView.findViewById(R.id.source_of_report_value);

    eventDescription = rootView.findViewById(R.id.event_description);
    lorleNiaView = rootView.findViewById(R.id.trade_now_event_history);
    historyCategory = rootView.findViewById(R.id.event_history_title);
    historyChart = rootView.findViewById(R.id.event_history_chart);
    // Custom viewport with fixed offsets, kept until loadMPChart replaces them with offsets
    // measured from the axis labels.
    historyChart.getViewPortHandler().customViewPort = true;
    historyChart.setViewPortOffsets(1f, 1f, 65f, 50f);
    historyTable = rootView.findViewById(R.id.event_history_table_recycler);
    bottomAdLayout = rootView.findViewById(R.id.event_bottom_ad_layout);
    scrollView = rootView.findViewById(R.id.scroll_parent);
  }

  private void fireScreenViewEvent() {
    calendarAnalytics.getValue().trackEconomicEvent(eventId);
  }

  /**
   * Fetches the next page of older history from the same screen endpoint, with lastItemTimeStamp
   * as the cursor. The returned block goes into the adapter, which moves lastItemTimeStamp further
   * back. A missing block or a missing adapter leaves the table unchanged.
   */
  private void getMoreHistoryEvents() {
    Map<String, Object> headlineParams = new HashMap<>();
    headlineParams.put("screen_ID", "" + ScreenType.CALENDAR_OVERVIEW.getScreenId());
    headlineParams.put("event_ID", "" + eventId);
    headlineParams.put("historicalNextTimestamp", "" + lastItemTimeStamp);

    historicalEventsRequest = retrofitProvider.getValue().getService(RequestClient.class).getScreen(headlineParams);
    historicalEventsRequest.enqueue(new Callback<ScreenDataResponse>() {
      @Override
      public void onFailure(@NonNull Call<ScreenDataResponse> call, @NonNull Throwable t) {
        // handle execution failures like no internet connectivity
        t.printStackTrace();
        historicalEventsRequest = null;
      }

      @Override
      public void onResponse(@NonNull Call<ScreenDataResponse> call, @NonNull Response<ScreenDataResponse> response) {
        try {
          ArrayList<HistoricEvent> moreHistoricEvents =
              response.body().data.get(0).screen_data.event_data.historicalBlock;

          if (historyTableAdapter != null && moreHistoricEvents != null) {
            historyTableAdapter.addMoreHistoryEvents(moreHistoricEvents);
          }
        } catch (NullPointerException | IndexOutOfBoundsException e) {
          onFailure(call, e);
        }

        // Cleared after every completed response, including the parse-failure path that already
        // cleared it through onFailure.
        historicalEventsRequest = null;
      }
    });
  }

  /**
   * Renders the HTML description as styled text in compact mode. It starts collapsed, and each tap
   * toggles between expanded and collapsed.
   */
  private void handleEventDescription() {
    Spanned spannedDescription = HtmlCompat.fromHtml(eventData.descriptionText, HtmlCompat.FROM_HTML_MODE_COMPACT);
    SpannableString formattedDescription = new SpannableString(spannedDescription);
    eventDescription.setText(formattedDescription);
    eventDescription.collapseText();
    eventDescription.setOnClickListener(v -> {
      if (eventDescription.isExpanded()) {
        eventDescription.collapseText();
      } else {
        eventDescription.expandText();
      }
    });
  }

  /**
   * Hands the ids of the fetched analysis articles to a child fragment. The id list is stored in
   * largeArgumentsRepository under a fresh random key, and only that key is passed on. Nothing
   * happens if state is already saved, the fragment is not added, or there are no ids.
   */
  private void initAnalysis(ArrayList<Article> analysisList) {

    List<Long> artIds = CollectionsKt.map(analysisList, (Function1<Article, Long>) Article::getId);

    if (!isStateSaved() && isAdded() && artIds != null && !artIds.isEmpty()) {

      String cacheKey = UUID.randomUUID().toString();
      largeArgumentsRepository.put(cacheKey, artIds);

      // Initializes fragment that shows only relevant data
      RelatedArticlePreviewFragment relatedArticlePreviewFragment = RelatedArticlePreviewFragment.newInstance(null, true, cacheKey);

      // Allows state loss because this runs from a network callback at an arbitrary point in the
      // lifecycle.
      getChildFragmentManager().beginTransaction().replace(R.id.analysisFragment, relatedArticlePreviewFragment).commitAllowingStateLoss();
    }
  }

  /**
   * Creates the bottom ad either now or once it is scrolled near. A positive random distance
   * defers creation until the layout's on-screen top, minus that distance, is below the scroll
   * view's height. For example, with height 1600 and distance 400, the ad loads once its top is
   * under 2000. Zero or a negative value loads it right away.
   */
  private void initBottomAd() {

    // Reused array that getLocationOnScreen fills with x and y on each scroll event.
    int[] displayCoordinates = new int[2];

    final int maxDelayToShowAd = JavaDI.get(RandomDelayProvider.class).getRandomDelay();
    if (maxDelayToShowAd > 0) {
      scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
        bottomAdLayout.getLocationOnScreen(displayCoordinates);

        if (!isBottomBannerLoaded && displayCoordinates[1] - maxDelayToShowAd < v.getHeight()) {
          initBottomAdView(maxDelayToShowAd);
          isBottomBannerLoaded = true;
        }
      });
    } else {
      initBottomAdView(maxDelayToShowAd);
    }
  }

  /**
   * Builds the ad targeting map from the lazy-loading distance, the screen ids of initDFPData and
   * the screen analytics parameters. HashMap putAll lets a later map overwrite an earlier one on a
   * shared key. The ad itself is created on the next layout pass.
   */
  private void initBottomAdView(int randomDelay) {
    Map<String, String> smartLoadMap = DfpCustomParams.builder().setLazyLoadingDistance((String.valueOf(randomDelay))).build();
    final HashMap<String, String> customParamsMap = new HashMap<>();
    customParamsMap.putAll(smartLoadMap);
    customParamsMap.putAll(initDFPData());
    ScreenAnalyticsParams parametrs = new ScreenAnalyticsParams() {
      @Override
      protected String getFirstNavigationLevel() {
        return null;
      }

      @Override
      @NonNull
      protected String getScreenKey() {
        return "event_details|event:" + eventId;
      }

      @Override
      @NonNull
      protected String getScreenPath() {
        return "Economic Calendar->Specific Economic Event";
      }

      @Override
      protected String getSecondNavigationLevel() {
        return null;
      }

      @NonNull
      @Override
      protected Map<String, String> getCustomParameters() {
        return new HashMap<>();
      }
    };

    customParamsMap.putAll(parametrs.getParameters());

    // Waits for a layout pass so that bottomAdLayout has its real width. The listener removes
    // itself after the first pass, so only one ad view is created.
    bottomAdLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
      @Override
      public void onLayoutChange(
          View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AdView adView = adViewsFactory.getValue().createFooterBoxAd(bottomAdLayout.getWidth());
        adView.initialize(bottomAdLayout.getContext());
        if (adView.getView() != null) {
          bottomAdLayout.setVisibility(View.VISIBLE);
          bottomAdLayout.removeAllViews();
          bottomAdLayout.addView(adView.getView());
          adView.setCustomParameters(customParamsMap);
        } else {
          // When the ad produces no view, the slot is hidden so it leaves no empty gap.
          bottomAdLayout.setVisibility(View.GONE);
        }

        bottomAdLayout.removeOnLayoutChangeListener(this);
      }
    });
  }

  /**
   * Turns chartData into chart points and x labels and hands them to loadMPChart. It needs a
   * non-empty chartData, which initHistoryView checks before calling it.
   */
  private void initChart() {

    ArrayList<Entry> chartDisplayData = new ArrayList<>();
    ArrayList<String> chartDisplayLabels = new ArrayList<>();
    Date date;

    // timestamps are in seconds
    int startYear =
        Integer.valueOf(DateFormat.format("yyyy", new Date(chartData.get(0).event_timestamp * 1000)).toString());
    int finalYear =
        Integer.valueOf(DateFormat.format("yyyy", new Date(chartData.get(chartData.size() - 1).event_timestamp * 1000)).toString());

    for (int i = 0, chartDataSize = chartData.size(); i < chartDataSize; i++) {
      HistoricEvent event = chartData.get(i);

      // Each point's y value is revisedValueNumeric when present, otherwise actual_numeric,
      // otherwise 0, and is then divided by 1000. For example, actual 2500 with revised 3000 plots
      // 3.0. The x index is the event's position in chartData.
      float value = 0;

      if (event.actual_numeric == null) {
        value = 0;
      } else {
        value = event.actual_numeric;
        value = value / 1000;
      }

      if (event.revisedValueNumeric != null) {
        value = event.revisedValueNumeric;
        value = value / 1000;
      }

      // create the data set
      Entry v = new Entry(value, i);
      chartDisplayData.add(v);

      // prepare labels
      long timestamp = event.event_timestamp * 1000;
      date = new Date(timestamp);
      String formatedDate = DateFormat.format(DATE_MONTH_YEAR, date).toString();
      // When the last entry's year is more than three above the first's, as in a five-year span,
      // every label becomes a bare year, which keeps long ranges readable.
      if ((finalYear - startYear) > 3) {
        formatedDate = DateFormat.format("yyyy", date).toString();
      }
      chartDisplayLabels.add(formatedDate);
    }

    // The two terms label the values shown in the marker view when a point is touched.
    loadMPChart(chartDisplayData, chartDisplayLabels, new String[] { meta.getTerm(R.string.Actual),
        meta.getTerm(R.string.eventsConsensus), });
  }

  /**
   * Keeps only events with a non-empty actual value, copied into a new list and then reversed. The
   * first loop picks where the copy begins, and the second pass drops any later empty entries. For
   * example, actuals ["", "1.2", "", "0.8"] copy from index 1, become ["1.2", "0.8"] and reverse
   * to ["0.8", "1.2"].
   */
  private void initChartDataList() {
    // set data for chart
    int i = 0;
    while (i < eventData.historicalEvents.size()) {
      // create a list with actual values
      if (!TextUtils.isEmpty(eventData.historicalEvents.get(i).actual)) {
        break;
      }
      i++;
    }

    chartData = new ArrayList<>(eventData.historicalEvents.subList(i, eventData.historicalEvents.size()));

    List<HistoricEvent> noNumbers = new ArrayList<>();
    for (HistoricEvent f : chartData) {
      if (TextUtils.isEmpty(f.actual)) {
        noNumbers.add(f);
      }
    }
    chartData.removeAll(noNumbers);
    Collections.reverse(chartData);
  }

  /**
   * Screen, MMT and section keys shared by the bottom ad and the trade-now ad targeting.
   */
  private HashMap<String, String> initDFPData() {
    HashMap<String, String> dfpData = new HashMap<>();
    dfpData.put("Screen_ID", "" + ScreenType.CALENDAR_OVERVIEW.getScreenId());
    dfpData.put("MMT_ID", "" + Screen2.EVENTS.getCode());
    dfpData.put("Section",
        DateFormatter.formatSection(mApp, Screen2.EVENTS));

    return dfpData;
  }

  /**
   * Fills the actual, consensus and previous cells from historicalEvent using colors sent by the
   * server. The arrow comes from the server direction, or is a neutral left-right arrow when none
   * is given. Without a historical event the whole table and its separators are hidden.
   */
  private void initHeaderPercentageTable() {

    if (historicalEvent != null) {
      // check that arrow direction is not empty
      if (!TextUtils.isEmpty(historicalEvent.show_arrow_direction)) {
        tableArrow.setImageResource(
            localePriceResourcesMapper.getValue().getArrowColorForValue(historicalEvent.show_arrow_direction));
      } else {
        tableArrow.setImageResource(R.drawable.ic_arrow_left_right);
      }
      actualValue.setText(historicalEvent.actual);
      actualValue.setTextColor(Color.parseColor(historicalEvent.event_actual_color));
      actualHeader.setText(meta.getTerm(R.string.Actual).concat(":"));

      forecastValue.setText(historicalEvent.forecast);
      forecastValue.setTextColor(Color.parseColor(historicalEvent.event_forecast_color));
      forecastHeader.setText(meta.getTerm(R.string.eventsConsensus).concat(":"));

      previousValue.setText(historicalEvent.previous);
      previousValue.setTextColor(Color.parseColor(historicalEvent.event_revised_color));
      previousHeader.setText(meta.getTerm(R.string.eventPrevious).concat(":"));

      // The revised marker is only ever made visible here, and only when revisedFrom is non-empty.
      if (!TextUtils.isEmpty(historicalEvent.revisedFrom)) {
        previousCell.findViewById(R.id.revisedImage).setVisibility(View.VISIBLE);
      }
    } else {
      headerPercentageTable.setVisibility(View.GONE);
      headerMiddleSeparator.setVisibility(View.GONE);
      headerLeftSeparator.setVisibility(View.GONE);
      headerRightSeparator.setVisibility(View.GONE);
    }
  }

  /**
   * Picks the first event, in server order, released at or before the current time; timestamps are
   * seconds, hence the factor of 1000. If every event lies in the future, historicalEvent keeps
   * its previous value, which starts as null.
   */
  private void initHistoricalEventData() {
    for (HistoricEvent event : eventData.historicalEvents) {

      if (event.event_timestamp * 1000 <= System.currentTimeMillis()) {
        historicalEvent = event;
        break;
      }
    }
  }

  /**
   * The adapter is created only once, and later calls only reset the layout manager. It takes
   * eventData.historicalEvents itself and removes rows from that list as it shows them.
   */
  private void initHistoryTable() {
    historyTable.setHasFixedSize(false);
    historyTable.setNestedScrollingEnabled(false);
    historyTable.setFocusable(false);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    historyTable.setLayoutManager(layoutManager);
    if (historyTableAdapter == null) {
      historyTableAdapter = new HistoryTableAdapter(getContext(), eventData.historicalEvents);
      historyTable.setAdapter(historyTableAdapter);
    }
  }

  /**
   * Shows the history section only when there are events and this batch reaches further back than
   * lastItemTimeStamp. It records the oldest timestamp as the paging cursor before the adapter
   * starts emptying the list. Events flagged as having no numbers skip the chart but still get the
   * table.
   */
  private void initHistoryView() {

    if (eventData.historicalEvents != null
        && !eventData.historicalEvents.isEmpty()
        && (lastItemTimeStamp == Long.MAX_VALUE
        || eventData.historicalEvents.get(eventData.historicalEvents.size() - 1).event_timestamp < lastItemTimeStamp)) {
      lastItemTimeStamp = eventData.historicalEvents.get(eventData.historicalEvents.size() - 1).event_timestamp;
      historyCategory.setCategoryTitle(meta.getTerm(R.string.history_of_the_indicator));
      historyCategory.applyCollapsed(true);
      historyCategory.setClickable(false);
      historyCategory.setVisibility(View.VISIBLE);

      if (!eventData.event_has_no_numbers) {
        initChartDataList();

        if (chartData != null && !chartData.isEmpty()) {
          initChart();
        }
      }

      // Must come after initChartDataList, because the adapter removes the first rows from
      // eventData.historicalEvents and the chart needs its copy made first.
      initHistoryTable();
    } else {
      historyCategory.setVisibility(View.GONE);
    }
  }

  /**
   * Listens for the news list that fetchMissingNews produces and replaces the news child fragment
   * with it. The observer is tied to this fragment's lifecycle, so updates stop once the fragment
   * is destroyed.
   */
  private void initObservers() {
    viewModel.getValue().getNewsLiveData().observe(this, list -> {
      if (isAdded() && list != null && !list.isEmpty()) {
        RelatedArticlePreviewFragment fragment = RelatedArticlePreviewFragment.newInstance(list, false, null);
        getChildFragmentManager().beginTransaction().replace(R.id.newsFragment, fragment).commit();
      }
    });
  }

  private void initOverviewSection() {
    // 1. importance
    importance.setText(meta.getTerm(R.string.importance).concat(":"));
    // The importance string is parsed as an int, so a non-numeric value throws
    // NumberFormatException.
    importanceBulls.setImportance(Integer.valueOf(eventData.importance));

    // 2. currency
    currency.setText(meta.getTerm(R.string.currency).concat(":"));
    currencyValue.setText(eventData.currency);

    // 3. country
    country.setText(meta.getTerm(R.string.eventCountry).concat(":"));
    loadImage(countryFlag, eventData.flag_link);
    countryValue.setText(eventData.country);

    // 4. release date
    if (historicalEvent != null) {
      releaseDate.setText(meta.getTerm(R.string.release_date_time).concat(":"));
      releaseDateValue.setText(historicalEvent.release_date_time);
    } else {
      releaseDate.setVisibility(View.GONE);
      releaseDateValue.setVisibility(View.GONE);
    }

    // 6. Source of report
    sourceOfReport.setText(meta.getTerm(R.string.source_of_report).concat(":"));
    sourceOfReportValue.setText(eventData.sourceOfReport);

    // The source name becomes tinted and clickable only when a release URL is present.
    if (!TextUtils.isEmpty(eventData.release_url)) {
      sourceOfReportValue.setTextColor(getResources().getColor(R.color.venus));
      sourceOfReportValue.setOnClickListener(v -> startSourceOfReportURL());
    }
  }

  /**
   * Shows the trade-now unit. It is hidden when there is no model or when ads are not ready.
   * Premium users, or a remote config flag that is off, get it rendered by LorleNiaAdRenderer.
   * Everyone else gets the model's ad unit id shown by AdViewDisplay with the DFP and screen
   * parameters, but only while the lifecycle is at least STARTED and rootView exists.
   */
  private void initTradNow() {
    Context context = getContext();
    if (context == null || lorleNiaView == null) {
      return;
    }

    if (lorleNiaModel == null || !adsVisibilityState.getValue().isReady()) {
      lorleNiaView.setVisibility(View.GONE);
      return;
    }
    lorleNiaView.setVisibility(View.VISIBLE);

    if (KoinJavaComponent.<UserPremiumChecker>get(UserPremiumChecker.class).isPremium() || !remoteConfigRepository.getBoolean(RemoteConfigKey.SHOW_DFP_TRADE_NOW)) {
      lorleNiaServerFactory.getValue().show(context, lorleNiaModel, lorleNiaView, "Calendar Trade Now", null);
    } else {
      String adId = lorleNiaModel.getTnUnitID();
      if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED) || rootView == null) {
        return;
      }

      ScreenAnalyticsParams parameters = new ScreenAnalyticsParams() {
        @Override
        protected Long getInstrumentPairId() {
          return null;
        }

        @Override
        protected String getFirstNavigationLevel() {
          return null;
        }

        @Override
        @NonNull
        protected String getScreenKey() {
          return "event_details|event:" + eventId;
        }

        @Override
        @NonNull
        protected String getScreenPath() {
          return "Economic Calendar->Specific Economic Event";
        }

        @Override
        protected String getSecondNavigationLevel() {
          return null;
        }

        @NonNull
        @Override
        protected Map<String, String> getCustomParameters() {
          return Collections.emptyMap();
        }
      };

      Map<String, String> params = initDFPData();
      params.putAll(parameters.getParameters());

      // The view lifecycle owner ties the ad to this fragment's view rather than to the fragment.
      lorleNiaManager.getValue().show(lorleNiaView, adId, getViewLifecycleOwner(), params, gamAdView -> null);
    }
  }

  /**
   * Reads the event_has_no_numbers flag from the local calendar attributes. It returns true only
   * when a row exists, the column exists and its value is "1". Errors are reported and count as
   * false. updateActionBar uses the result to decide whether the bell is shown.
   */
  private boolean isEventHasNoNumbers(long eventId) {

    Cursor cursor =
        mInvestingProvider.query(InvestingContract.CalenderAttrDict.CONTENT_URI, null, "event_attr_ID = ?", new String[] {
            "" + eventId
        }, null);

    try {
      if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst() && cursor.getColumnIndex("event_has_no_numbers") >= 0) {
        if (cursor.getString(cursor.getColumnIndex("event_has_no_numbers")).equals("1")) {
          // Closed here because of the early return; every other path closes the cursor further
          // down.
          cursor.close();
          return true;
        }
      }
    } catch (Exception e) {
      mExceptionReporter.withException(new Exception(e));
      mExceptionReporter.withMessage("crash at method 'isEventHasNoNumbers' item id: " + eventId);
    }
    if (cursor != null) {
      cursor.close();
    }

    return false;
  }

  /**
   * Styles the data set and the axes, binds the data and then sizes the viewport from the measured
   * label space. getResources throws IllegalStateException when the fragment is not attached, so
   * each color lookup falls back to the application context. A missing resource is only logged.
   */
  private void loadMPChart(@NonNull ArrayList<Entry> chartDisplayData,
      @NonNull ArrayList<String> chartDisplayLabels,
      @NonNull String[] chartDescription) {
    try {
      // create the data set with our values
      LineDataSet histogramBucketData = new LineDataSet(chartDisplayData, "");

      int fillColor;
      try {
        fillColor = getResources().getColor(R.color.concrete);
        histogramBucketData.setFillColor(getResources().getColor(R.color.btn_bg_active_pushed));

      } catch (IllegalStateException e) {
        histogramBucketData.setFillColor(ContextCompat.getColor(mApp, R.color.btn_bg_active_pushed));
        fillColor = ContextCompat.getColor(mApp, R.color.concrete);
      }

      // Fill alpha is out of 255, so 60 gives a light translucent area under the line.
      histogramBucketData.setFillAlpha(60);
      histogramBucketData.setLineWidth(2f);
      histogramBucketData.setColor(fillColor);
      histogramBucketData.setCircleColorHole(fillColor);
      histogramBucketData.setCircleColor(fillColor);
      histogramBucketData.setCircleRadius(4f);
      histogramBucketData.setHighLightColor(fillColor);

      histogramBucketData.setDrawFilled(true);
      histogramBucketData.setDrawCircles(true);
      histogramBucketData.setDrawCircleHole(true);
      histogramBucketData.setDrawValues(false);
      // The fill boundary comes from ChartLowerFillFormatter, so the fill runs down to zero or
      // below the lowest values.
      histogramBucketData.setFillFormatter(new ChartLowerFillFormatter());
      histogramBucketData.setDrawHorizontalHighlightIndicator(false);

      histogramBucketData.setMode(LineDataSet.Mode.LINEAR);

      // Get x-axis
      XAxis xAxis = historyChart.getXAxis();
      // Customize x-axis
      try {
        xAxis.setAxisLineColor(getResources().getColor(R.color.zeus));
        xAxis.setTextColor(getResources().getColor(R.color.snow));
      } catch (IllegalStateException e) {
        xAxis.setAxisLineColor(ContextCompat.getColor(mApp, R.color.zeus));
        xAxis.setTextColor(ContextCompat.getColor(mApp, R.color.snow));
      }

      xAxis.setTextSize(10f);
      xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
      xAxis.setEnabled(true);
      xAxis.setDrawGridLines(false);
      xAxis.setDrawAxisLine(true);
      xAxis.setAvoidFirstLastClipping(true);
      // Shows roughly five labels. For example, 23 labels give a skip of 4, so every fifth label
      // is drawn.
      xAxis.setLabelsToSkip((chartDisplayLabels.size() / 5));

      // Get y axis
      YAxis yAxis = historyChart.getAxisRight();
      // Customize y-axis
      try {
        yAxis.setAxisLineColor(getResources().getColor(R.color.zeus));
        yAxis.setGridColor(getResources().getColor(R.color.btn_bg_disable_pushed));
        yAxis.setTextColor(getResources().getColor(R.color.snow));
        historyChart.setBorderColor(getResources().getColor(R.color.zeus));
      } catch (IllegalStateException e) {
        yAxis.setAxisLineColor(ContextCompat.getColor(mApp, R.color.zeus));
        yAxis.setGridColor(ContextCompat.getColor(mApp, R.color.btn_bg_disable_pushed));
        yAxis.setTextColor(ContextCompat.getColor(mApp, R.color.snow));
        historyChart.setBorderColor(ContextCompat.getColor(mApp, R.color.zeus));
      }
      yAxis.setTextSize(10f);
      yAxis.setGridLineWidth(1f);
      yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

      // prepare chart data
      LineData lineChartData = new LineData(chartDisplayLabels, histogramBucketData);

      // Customize chart
      historyChart.setDrawBorders(true);
      historyChart.getAxisLeft().setEnabled(false);
      historyChart.getLegend().setEnabled(false);
      historyChart.setDescription("");
      historyChart.setScaleEnabled(false);
      historyChart.setDragEnabled(true);
      historyChart.setPinchZoom(false);
      historyChart.setTouchEnabled(true);
      historyChart.setBackgroundResource(R.color.default_background_color);

      // set a custom marker for the chart to show data
      historyChart.setMarkerView(new ChartInfoMarkerView(getContext(),
          R.layout.chart_info_marker_view,
          chartDescription,
          chartData,
          historyChart));

      // show data on the chart
      historyChart.setData(lineChartData);

      // The third argument, the right offset, is the width the right y-axis labels need, and the
      // bottom offset is twice the x label height. Both are measured after setData so that the
      // axes know the value range.
      float offsetLeft = yAxis.getRequiredWidthSpace(new Paint());
      float offsetBottom = 2 * xAxis.mLabelHeight;
      historyChart.setViewPortOffsets(1f, 1f, offsetLeft, offsetBottom);
      historyChart.setVisibility(View.VISIBLE);
      historyChart.invalidate();
    } catch (Resources.NotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * Caps the analysis request at the first three ids; five ids, for example, send three. The
   * sub-list is a view of the caller's list. The language id of -1 leaves lang_ID out.
   */
  private void queryArticlesMissingData(@NonNull ArrayList<String> analysisIds) {
    int LIMIT = 3;

    List<String> analysisSubList = analysisIds.subList(0, Math.min(LIMIT, analysisIds.size()));

    newsRequest = fetchMissingArticles(mApp, analysisSubList, -1);
  }

  /**
   * Main data request. On success it stores eventData and the trade-now model, starts the news and
   * analysis follow-up requests, and then fills the views on the UI thread.
   */
  private void requestEventData() {
    Map<String, Object> headlineParams = new HashMap<>();
    headlineParams.put("screen_ID", "" + ScreenType.CALENDAR_OVERVIEW.getScreenId());
    headlineParams.put("event_ID", "" + eventId);
    headlineParams.put("v", "2");

    screenRequest = retrofitProvider.getValue().getService(RequestClient.class).getScreen(headlineParams);

    screenRequest.enqueue(new Callback<ScreenDataResponse>() {
      @Override
      public void onFailure(@NonNull Call<ScreenDataResponse> call, @NonNull Throwable t) {
        // handle execution failures like no internet connectivity
        t.printStackTrace();
        screenRequest = null;
      }

      @Override
      public void onResponse(@NonNull Call<ScreenDataResponse> call, @NonNull Response<ScreenDataResponse> response) {
        try {
          // eventData is assigned first. If a later step throws, eventData stays set and the
          // screen still renders from it.
          eventData = response.body().data.get(0).screen_data.event_data;

          // Only the first element of the lorlenia list is mapped.
          if (response.body().data.get(0).screen_data.lorlenia != null) {
            LorleNiaResponse lorleNiaResponse = response.body().data.get(0).screen_data.lorlenia.get(0);
            if (lorleNiaResponse != null) {
              lorleNiaModel = lorleNiaMapper.getValue().map(lorleNiaResponse);
            }
          }

          // check if the relevant news are missing extra data and add request to fetch missing data after all gets fetched
          Long[] newsIds = convertToLongArray(eventData.news.data);
          viewModel.getValue().fetchMissingNews(Arrays.asList(newsIds));

          // check if the relevant analysis are missing extra data and add request to fetch missing data after all gets fetched
          queryArticlesMissingData(eventData.analysis.data);

        } catch (NullPointerException | IndexOutOfBoundsException e) {
          onFailure(call, e);
        }

        // The UI step runs after success and after a caught parse failure alike, and is skipped
        // once the activity is gone.
        if (getActivity() != null) {
          getActivity().runOnUiThread(() -> {
            // With no context or no data, only the no-data message shows. The spinner is hidden on
            // both branches.
            if (getContext() == null || eventData == null) {
              noData.setVisibility(View.VISIBLE);
            } else {
              initHistoricalEventData();
              setDataToView();
            }

            spinner.setVisibility(View.GONE);
            screenRequest = null;
          });
        }
      }
    });
  }

  /**
   * initHistoricalEventData must have run first, because the header table and the overview read
   * historicalEvent. The history view follows the trade-now ad, and the bottom ad comes last.
   */
  private void setDataToView() {
    eventTitle.setText(eventData.event_name);

    initHeaderPercentageTable();
    initOverviewSection();
    handleEventDescription();
    initTradNow();
    initHistoryView();
    initBottomAd();
  }

  /**
   * Binds the show-more row. A click swaps the text for a spinner, then shows the next chunk of
   * locally held events, or requests an older page from the server once the local list is empty.
   * On every bind a visible spinner reverts to the text, so the button comes back when new rows
   * are bound.
   */
  private void setShowMoreView(ShowMoreViewHolder showMoreViewHolder) {
    ShowMoreViewHolder.getMainView(showMoreViewHolder).setOnClickListener(v -> {
      ShowMoreViewHolder.getShowMore(showMoreViewHolder).setVisibility(View.GONE);
      ShowMoreViewHolder.getShowMoreSpinner(showMoreViewHolder).setVisibility(View.VISIBLE);
      if (historyTableAdapter.getEventDataList().isEmpty()) {
        getMoreHistoryEvents();
      } else {
        historyTableAdapter.addMoreHistoryEvents(historyTableAdapter.getEventDataList());
      }
    });

    if (ShowMoreViewHolder.getShowMoreSpinner(showMoreViewHolder).getVisibility() == View.VISIBLE) {
      ShowMoreViewHolder.getShowMoreSpinner(showMoreViewHolder).setVisibility(View.GONE);
      ShowMoreViewHolder.getShowMore(showMoreViewHolder).setVisibility(View.VISIBLE);
    }
  }

  private void setTableHeaderView(TableHeaderViewHolder tableHeaderViewHolder) {

    TableHeaderViewHolder.getReleaseDate(tableHeaderViewHolder).setText(meta.getTerm(R.string.release_date_time).concat(":"));
    TableHeaderViewHolder.getActual(tableHeaderViewHolder).setText(meta.getTerm(R.string.Actual).concat(":"));
    TableHeaderViewHolder.getForecast(tableHeaderViewHolder).setText(meta.getTerm(R.string.eventsConsensus).concat(":"));
    TableHeaderViewHolder.getPrevious(tableHeaderViewHolder).setText(meta.getTerm(R.string.eventPrevious).concat(":"));
  }

  /**
   * Builds a history row. The release date loses its last six characters, the time part, and gains
   * the translated reference period in parentheses when one is given. A 20-character date string,
   * for example, keeps its first 14. A string shorter than six characters throws
   * StringIndexOutOfBoundsException.
   */
  private void setTableRowView(TableRowViewHolder tableRowViewHolder, HistoricEvent historicEvent) {

    String originalReleaseDate = historicEvent.release_date_time;

    // remove time GMT from release date
    originalReleaseDate = originalReleaseDate.substring(0, originalReleaseDate.length() - 6);

    // add reference period to event date
    String formattedReleaseDate =
        !TextUtils.isEmpty(historicEvent.event_reference_period) ? originalReleaseDate + " " + "(" + meta.getTerm(historicEvent.event_reference_period)
            + ")" : originalReleaseDate;

    TableRowViewHolder.getReleaseDate(tableRowViewHolder).setText(formattedReleaseDate);

    String perliminary = historicEvent.perliminary;
    // The preliminary icon is hidden only when the text contains "no" in any case; an empty or
    // null value shows it.
    if (!TextUtils.isEmpty(perliminary) && perliminary.toLowerCase().contains("no")) {
      TableRowViewHolder.getPreliminaryIcon(tableRowViewHolder).setVisibility(View.GONE);
    } else {
      TableRowViewHolder.getPreliminaryIcon(tableRowViewHolder).setVisibility(View.VISIBLE);
    }

    TableRowViewHolder.getActual(tableRowViewHolder).setText(historicEvent.actual);

    String actualColor = historicEvent.event_actual_color;
    // Colors are applied only when the string contains '#'; otherwise the view keeps the color it
    // already has.
    if (!TextUtils.isEmpty(actualColor) && actualColor.contains("#")) {
      TableRowViewHolder.getActual(tableRowViewHolder).setTextColor(Color.parseColor(actualColor));
    }

    TableRowViewHolder.getForecast(tableRowViewHolder).setText(historicEvent.forecast);
    TableRowViewHolder.getPrevious(tableRowViewHolder).setText(historicEvent.previous);

    String previousColor = historicEvent.event_revised_color;
    if (!TextUtils.isEmpty(previousColor) && previousColor.contains("#")) {
      TableRowViewHolder.getPrevious(tableRowViewHolder).setTextColor(Color.parseColor(previousColor));
    }

    if (TextUtils.isEmpty(historicEvent.revisedFrom)) {
      TableRowViewHolder.getRevisedIcon(tableRowViewHolder).setVisibility(View.GONE);
    } else {
      TableRowViewHolder.getRevisedIcon(tableRowViewHolder).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Opens the report source screen, passing the source name and URL as extras.
   */
  private void startSourceOfReportURL() {
    Bundle bundle = new Bundle();
    bundle.putString("calendar_source_of_report_name", eventData.sourceOfReport);
    bundle.putString("calendar_source_of_report_url", eventData.release_url);

    Intent calendarSourceOfReportIntent = new Intent(getActivity(), CalendarSourceOfReportActivity.class);
    calendarSourceOfReportIntent.putExtras(bundle);

    getActivity().startActivity(calendarSourceOfReportIntent);
  }

  /**
   * Reads this event's alert row. It returns true and sets isFollow, eventRowId, eventFrequency
   * and eventReminder only when the row is active ("Yes") and the user is logged in. Otherwise it
   * clears the follow flag, frequency and reminder but keeps eventRowId. On NullPointerException
   * or IndexOutOfBoundsException it logs, returns false and leaves the fields unchanged. The
   * cursor is always closed in finally.
   */
  public boolean getAlerts() {

    Cursor alertData = null;

    try {

      alertData = mInvestingProvider.query(InvestingContract.EconomicAlertsDirectoryDict.CONTENT_URI, null, "event_ID = ?", new String[] {
          String.valueOf(eventId)
      }, null);

      if (alertData != null && alertData.moveToFirst() && alertData.getString(alertData.getColumnIndex("active")).equals("Yes")
          && userState.getValue().isLoggedIn()) {
        isFollow = true;
        eventRowId = alertData.getString(alertData.getColumnIndex("row_ID"));
        eventFrequency = alertData.getString(alertData.getColumnIndex("frequency"));
        eventReminder = alertData.getString(alertData.getColumnIndex("pre_reminder_time"));

        return true;

      } else {
        isFollow = false;
        eventFrequency = null;
        eventReminder = null;
        return false;
      }
    } catch (IndexOutOfBoundsException e) {
      e.printStackTrace();
    } catch (NullPointerException e) {
      e.printStackTrace();
    } finally {
      if (alertData != null) {
        alertData.close();
      }
    }

    return false;
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.economic_event_fragment_layout;
  }

  /**
   * Attaches a click handler to each action bar item based on the item's drawable: back, share or
   * bell. For the bell, if notifications for selected economic events are off, a confirm dialog
   * appears instead and the alert editor is not opened.
   */
  @Override
  public void handleActionBarClicks(@NonNull ActionBarManager actionBarManager) {
    for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
      if (actionBarManager.getItemView(i) != null) {
        // Copied into an effectively final variable so the lambda can capture the index.
        final int position = i;
        actionBarManager.getItemView(i).setOnClickListener(v -> {
          switch (actionBarManager.getItemResourceId(position)) {
            case R.drawable.actionbar_btn_back_states:
              Activity activity = getActivity();
              if (activity != null) {
                activity.onBackPressed();
              }
              break;

            case R.drawable.actionbar_btn_menu_states:
              shareEconomicEvent();
              break;

            case R.drawable.ic_bell_on_white_states:
            case R.drawable.ic_bell_off_white_states:
              NotificationSettingsRepository repository = KoinJavaComponent.get(NotificationSettingsRepository.class);
              if (!repository.isTypeEnabledNow(NotificationType.ECONOMIC_EVENTS_SELECTED)) {
                StringResourceProvider stringResourceProvider = KoinJavaComponent.get(StringResourceProvider.class);

                ConfirmDialogShower confirmDialogShower = new ConfirmDialogShower(stringResourceProvider);

                confirmDialogShower.show(requireActivity());

                break;
              }

              new AnalyticsEventBuilder(getActivity()).setCategory("Calendar").setAction("Tap on Bell icon").sendEvent();
              startAddEconomicAlert();
              break;
          }
        });
      }
    }
  }

  /**
   * Handles the alert editor's result and resends the screen view event. Created sets the follow
   * flag, keeps any known row id and shows the one-time dialog. Failed shows an error snackbar.
   * Unfollowed clears the flag. Both state changes invalidate the options menu so the bell is
   * redrawn.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == CREATE_ECONOMIC_ALERT_RESULT_CODE && resultCode == 543) {

      if (data != null && !TextUtils.isEmpty(data.getAction())) {
        fireScreenViewEvent();
        String action = data.getAction();
        switch (action) {
          case "com.quaterex.investing.ACTION_ECONOMIC_ALERT_CREATED":
            isFollow = true;

            if (eventRowId == null) {
              eventRowId = data.getStringExtra("rowId");
            }
            getActivity().invalidateOptionsMenu();
            alertCreatedDialog();
            break;

          case "com.quaterex.investing.ACTION_ECONOMIC_ALERT_FAILED":
            investingSnackbar.getValue().show(meta.getTerm(R.string.unexpected_error), null, 0, null);
            break;

          case "com.quaterex.investing.ACTION_UNFOLLOWED_EVENT":
            isFollow = false;
            getActivity().invalidateOptionsMenu();
            investingSnackbar.getValue().show(meta.getTerm(R.string.deleted_indicator), null, 0, null);
            break;

        }
      }
    }
  }

  /**
   * Inflates the view and starts loading only on the first call. rootView is kept when the view is
   * recreated, so later calls return the same view without new requests. The call is timed with
   * PerfTrace.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    PerfTrace trace = new PerfTrace(this, "onCreateView");
    trace.start();
    if (rootView == null) {
      // get layout for this fragment
      rootView = inflater.inflate(getFragmentLayout(), container, false);

      // get event id from args
      Bundle bundle = getArguments();
      eventId = bundle.getLong("item_id", -1);

      // find views to manipulation
      findViews();

      requestEventData();
      initDFPData();
      initObservers();
      fireScreenViewEvent();
    }

    trace.stop();
    return rootView;
  }

  /**
   * Cancels the screen, history and articles requests, so no finished callback acts on this paused
   * fragment. Clearing newsRequest lets a later articles request run.
   */
  @Override
  public void onPause() {

    if (screenRequest != null) {
      screenRequest.cancel();
      screenRequest = null;
    }

    if (historicalEventsRequest != null) {
      historicalEventsRequest.cancel();
      historicalEventsRequest = null;
    }

    if (newsRequest != null) {
      // finish this the articles requset and clean the object, for another article requset to be able to happen
      newsRequest.cancel();
      newsRequest = null;
    }

    super.onPause();

    // check if the alerts service is running and running from a push notification
    if (getActivity() instanceof LiveActivity && DateFormatter.alertsServiceRunning) {
      getActivity().stopService(new Intent(getActivity(), AlertsService.class));
      DateFormatter.alertsServiceRunning = false;
    }
  }

  /**
   * Starts the economic calendar alerts service while the host is LiveActivity and the user is
   * logged in; onPause stops it again.
   */
  @Override
  public void onResume() {
    PerfTrace trace = new PerfTrace(this, "onResume");
    trace.start();
    super.onResume();

    if (getActivity() instanceof LiveActivity && userState.getValue().isLoggedIn()) {
      mApp.startAlertsService(AlertsServiceTypesEnum.ECONOMIC_CALENDAR);
    }

    trace.stop();
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The footer banner uses the same screen key and path as the bottom ad's targeting parameters.
    footerBannerHostState.getValue().refreshBanner("event_details|event:" + eventId, footerBannerData -> {
      footerBannerData.setScreenPath("Economic Calendar->Specific Economic Event").setMmt(Screen2.EVENTS.getCode());
      return null;
    });
  }

  /**
   * Builds the items first and then wires their clicks, because the handlers attach to item views
   * that updateActionBar creates.
   */
  @NonNull
  @Override
  public View prepareActionBar(@NonNull ActionBarManager actionBarManager) {
    View actionBarView = updateActionBar(actionBarManager);
    handleActionBarClicks(actionBarManager);
    return actionBarView;
  }

  /**
   * Shares the quoted event name, a blank line and the event link, with any missing part left
   * empty. It does nothing until the event data has arrived.
   */
  public void shareEconomicEvent() {
    if (eventData == null) {
      return;
    }

    String eventName = eventData.event_name != null ? eventData.event_name : "";
    String link = eventData.event_path != null ? eventData.event_path : "";
    String data = String.format("\"%s\"\n\n%s", eventName, link);

    ShareIntentBuilder.from(getActivity()).setSubject("Economic Event").setChooserTitle(eventName).setText(data).share();
  }

  /**
   * Opens the alert editor with the event's details and the current alert settings, offering
   * delete when isFollow is true. It does nothing before the event data has arrived. The result
   * comes back in onActivityResult.
   */
  public void startAddEconomicAlert() {
    if (eventData != null) {
      Bundle bundle = new Bundle();
      bundle.putString("economic_event_name", eventData.event_name);
      bundle.putString("economic_event_flag", eventData.flag_link);
      bundle.putString("economic_event_currency", eventData.currency);
      bundle.putString("item_id", String.valueOf(eventId));
      bundle.putString("economic_event_frequency", eventFrequency);
      bundle.putString("economic_event_reminder", eventReminder);
      bundle.putBoolean("economic_event_show_delete", isFollow);

      Intent toAddEconomicAlert = new Intent(getActivity(), AddEconomicAlertActivity.class);
      toAddEconomicAlert.putExtras(bundle);

      startActivityForResult(toAddEconomicAlert, CREATE_ECONOMIC_ALERT_RESULT_CODE);
    }
  }

  /**
   * Tags the page title view, and logs any failure to reach it. The bell appears only for events
   * that have numbers; a 0 entry means no icon. getAlerts picks the on or off bell and also loads
   * the alert fields that the editor uses.
   */
  public View updateActionBar(ActionBarManager actionbar) {
    try {
      View refreshButton = ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.pageTitle);
      refreshButton.setTag("TAG_REFRESH_VIEW");
    } catch (Exception e) {
      e.printStackTrace();
    }

    int watchlistImage = 0;

    if (!isEventHasNoNumbers(eventId)) {
      watchlistImage = getAlerts() ? R.drawable.ic_bell_on_white_states : R.drawable.ic_bell_off_white_states;
    }

    customView = actionbar.initItems(new int[] {
        0, R.drawable.actionbar_btn_back_states, R.layout.action_bar_title, watchlistImage, 0
    });

    AutoResizeTextView title = customView.findViewById(R.id.pageTitle);
    title.setText(meta.getTerm(R.string.economic_calendar_action_bar));

    return customView;
  }

  /**
   * Fills to 0 when the highest value is positive. Otherwise it fills to yMax × 1.5 − 1, so the
   * fill stays below the line: yMax −2 gives −4, and yMax 0 gives −1.
   */
  public class ChartLowerFillFormatter implements FillFormatter {

    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
      if (dataSet.getYMax() > 0) {
        return 0;
      } else {
        return (float) (dataSet.getYMax() * 1.5 - 1);
      }
    }
  }

  /**
   * The adapter stores each constant's ordinal as the view type and decodes it with values(), so
   * declaration order sets the ints: HEADER 0, ROW 1, SHOW_MORE 2.
   */
  enum HistoryTableViewType {

    // We start from table header, then comes the rows and finally the show more button
    HEADER,
    ROW,
    SHOW_MORE
  }

  /**
   * Holds the show-more text and its spinner. The static accessors let the fragment reach the
   * private fields.
   */
  public static class ShowMoreViewHolder extends RecyclerView.ViewHolder {

    private TextViewExtended showMore;
    private ProgressBar showMoreSpinner;
    private View mainView;

    ShowMoreViewHolder(View view) {
      super(view);

      mainView = view;
      showMore = mainView.findViewById(R.id.show_more);
      showMoreSpinner = mainView.findViewById(R.id.show_more_spinner);
    }

    static View getMainView(ShowMoreViewHolder holder) {
      return holder.mainView;
    }

    static TextViewExtended getShowMore(ShowMoreViewHolder holder) {
      return holder.showMore;
    }

    static ProgressBar getShowMoreSpinner(ShowMoreViewHolder holder) {
      return holder.showMoreSpinner;
    }
  }

  /**
   * Holds the four column titles of the history table header.
   */
  public static class TableHeaderViewHolder extends RecyclerView.ViewHolder {

    private TextViewExtended releaseDate;
    private TextViewExtended actual;
    private TextViewExtended forecast;
    private TextViewExtended previous;
    private View mainView;

    TableHeaderViewHolder(View view) {
      super(view);

      mainView = view;
      releaseDate = mainView.findViewById(R.id.release_date);
      actual = mainView.findViewById(R.id.actual);
      forecast = mainView.findViewById(R.id.forecast);
      previous = mainView.findViewById(R.id.previous);
    }

    static TextViewExtended getActual(TableHeaderViewHolder holder) {
      return holder.actual;
    }

    static TextViewExtended getForecast(TableHeaderViewHolder holder) {
      return holder.forecast;
    }

    static TextViewExtended getPrevious(TableHeaderViewHolder holder) {
      return holder.previous;
    }

    static TextViewExtended getReleaseDate(TableHeaderViewHolder holder) {
      return holder.releaseDate;
    }
  }

  /**
   * Holds one history row's cells plus the preliminary and revised icons.
   */
  public static class TableRowViewHolder extends RecyclerView.ViewHolder {

    private TextViewExtended releaseDate;
    private TextViewExtended actual;
    private TextViewExtended forecast;
    private TextViewExtended previous;
    private AppCompatImageView preliminaryIcon;
    private AppCompatImageView revisedIcon;
    private View mainView;

    public TableRowViewHolder(View itemView) {
      super(itemView);

      mainView = itemView;
      releaseDate = mainView.findViewById(R.id.release_date);
      preliminaryIcon = mainView.findViewById(R.id.preliminaryImage);

      actual = mainView.findViewById(R.id.actual);
      forecast = mainView.findViewById(R.id.forecast);
      previous = mainView.findViewById(R.id.previous);
      revisedIcon = mainView.findViewById(R.id.revisedImage);
    }

    static TextViewExtended getActual(TableRowViewHolder holder) {
      return holder.actual;
    }

    static TextViewExtended getForecast(TableRowViewHolder holder) {
      return holder.forecast;
    }

    static AppCompatImageView getPreliminaryIcon(TableRowViewHolder holder) {
      return holder.preliminaryIcon;
    }

    static TextViewExtended getPrevious(TableRowViewHolder holder) {
      return holder.previous;
    }

    static TextViewExtended getReleaseDate(TableRowViewHolder holder) {
      return holder.releaseDate;
    }

    static AppCompatImageView getRevisedIcon(TableRowViewHolder holder) {
      return holder.revisedIcon;
    }
  }

  /**
   * Displays a header, the event rows and a trailing show-more row. eventDataList is the very list
   * passed in, and it is consumed: each chunk shown is removed from it through a cleared sub-list
   * view, so what remains is the next local page.
   */
  public class HistoryTableAdapter extends RecyclerView.Adapter {

    /**
     * Number of rows added per chunk, both initially and on each show-more.
     */
    private final int EVENTS_CHUNK = 6;
    private List<HistoricEvent> eventDataList;
    /**
     * Display order: each pair holds its event (null for header and show-more) and its row type.
     */
    private List<Pair<HistoricEvent, HistoryTableViewType>> eventAndViewTypes;
    private Context context;

    HistoryTableAdapter(Context context, List<HistoricEvent> eventList) {
      this.context = context;
      eventDataList = eventList;
      initDataList();
    }

    /**
     * With 15 events, for example, the table holds the header, 6 rows and show-more (8 items), and
     * 9 events remain in eventDataList.
     */
    private void initDataList() {

      eventAndViewTypes = new ArrayList<>();

      // add header
      eventAndViewTypes.add(new Pair<HistoricEvent, HistoryTableViewType>(null, HistoryTableViewType.HEADER));

      int END_RANGE = this.eventDataList.size() < EVENTS_CHUNK ? eventDataList.size() : EVENTS_CHUNK;
      List<HistoricEvent> subList = eventDataList.subList(0, END_RANGE);

      // add event rows
      for (HistoricEvent event : subList) {
        eventAndViewTypes.add(new Pair<HistoricEvent, HistoryTableViewType>(event, HistoryTableViewType.ROW));
      }

      // Clearing the sub-list view removes these events from eventDataList, which is
      // eventData.historicalEvents.
      subList.clear();

      // add show more button
      eventAndViewTypes.add(new Pair<HistoricEvent, HistoryTableViewType>(null, HistoryTableViewType.SHOW_MORE));
    }

    /**
     * Replaces the show-more row with up to six rows from the given list and appends show-more
     * again, removing the added events from that list. An empty list only drops the button. With 9
     * events left, for example, 6 move and 3 remain, and the next call moves 3, after which
     * setShowMoreView asks the server instead.
     */
    void addMoreHistoryEvents(List<HistoricEvent> moreHistoricEvents) {
      // get current position of last item in recycler for later scroll
      int currentPosition = eventAndViewTypes.size() - 1;

      // remove show more button
      eventAndViewTypes.remove(eventAndViewTypes.size() - 1);

      if (moreHistoricEvents.isEmpty()) { // remove the show more button
        notifyItemRemoved(currentPosition);
      } else {
        int END_RANGE = moreHistoricEvents.size() < EVENTS_CHUNK ? moreHistoricEvents.size() : EVENTS_CHUNK;
        List<HistoricEvent> eventsToAdd = moreHistoricEvents.subList(0, END_RANGE);

        // add more events
        for (HistoricEvent event : eventsToAdd) {
          eventAndViewTypes.add(new Pair<HistoricEvent, HistoryTableViewType>(event, HistoryTableViewType.ROW));

        }

        // add show more button
        eventAndViewTypes.add(new Pair<HistoricEvent, HistoryTableViewType>(null, HistoryTableViewType.SHOW_MORE));
        // Refreshes the rows starting at the old show-more position.
        notifyItemRangeChanged(currentPosition, eventAndViewTypes.size() - 1);
        // Moves the paging cursor to the timestamp of the last row added.
        lastItemTimeStamp = eventsToAdd.get(eventsToAdd.size() - 1).event_timestamp;

        eventsToAdd.clear();
      }
    }

    List<HistoricEvent> getEventDataList() {
      return eventDataList;
    }

    @Override
    public int getItemCount() {
      return eventAndViewTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
      // The row's type ordinal becomes the view type that onCreateViewHolder decodes.
      return eventAndViewTypes.get(position).second.ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

      // resolve the holder type from its view type
      HistoryTableViewType viewType = HistoryTableViewType.values()[holder.getItemViewType()];

      switch (viewType) {
        case HEADER:
          TableHeaderViewHolder tableHeaderViewHolder = (TableHeaderViewHolder) holder;
          setTableHeaderView(tableHeaderViewHolder);
          break;

        case ROW:
          TableRowViewHolder tableRowViewHolder = (TableRowViewHolder) holder;
          HistoricEvent event = eventAndViewTypes.get(position).first;
          setTableRowView(tableRowViewHolder, event);
          break;

        case SHOW_MORE:
          ShowMoreViewHolder loadMoreViewHolder = (ShowMoreViewHolder) holder;
          setShowMoreView(loadMoreViewHolder);
          break;
      }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

      RecyclerView.ViewHolder holder = null;
      int layoutId = 0;

      // resolve the holder type from the view type
      HistoryTableViewType viewHolderType = HistoryTableViewType.values()[viewType];

      switch (viewHolderType) {
        case HEADER:
          layoutId = R.layout.historic_event_table_header_layout;
          break;

        case ROW:
          layoutId = R.layout.historic_event_table_row_layout;
          break;

        case SHOW_MORE:
          layoutId = R.layout.show_more_view_layout;
          break;
      }

      // get the layout according to the position
      View child = LayoutInflater.from(context).inflate(layoutId, parent, false);

      // initialize them
      switch (viewHolderType) {
        case HEADER:
          holder = new TableHeaderViewHolder(child);
          break;

        case ROW:
          holder = new TableRowViewHolder(child);
          break;

        case SHOW_MORE:
          holder = new ShowMoreViewHolder(child);
          break;
      }

      return holder;
    }
  }
}
