/*
 * Shows one instrument's price history as candlestick, line and volume-bar charts kept in step,
 * with a live info panel above them. onCreateView reads the "item_id" argument, loads the
 * instrument record and builds the views once. Each onResume requests candles for the selected
 * time frame, and the response is reversed into parallel entry, color and label lists that feed
 * all three charts. Quote events from the event bus either update the last candle in place or,
 * once the time frame has elapsed, trigger a full refetch. Gestures on any chart are replayed onto
 * the others through one shared matrix, and a crosshair toggle switches between panning and
 * per-candle inspection drawn with limit lines.
 */
package com.quaterex.investing.ui.fragments;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.crypto.currency.R;
import com.quaterex.investing.data.content_provider.InvestingContract;
import com.quaterex.investing.data.entities.TimeIntervalNode;
import com.quaterex.investing.data.enums.ChartHighLowDataInterface;
import com.quaterex.investing.data.network.retrofit.RequestClient;
import com.quaterex.investing.data.responses.ChartTimeFrameResponse;
import com.quaterex.investing.ui.activities.ChartActivity;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.HexColorValidator;
import com.quaterex.investing.utilities.misc.JavaDI;
import com.github.mikephil.charting_old.charts.BarChart;
import com.github.mikephil.charting_old.charts.CandleStickChart;
import com.github.mikephil.charting_old.charts.LineChart;
import com.github.mikephil.charting_old.components.LimitLine;
import com.github.mikephil.charting_old.components.XAxis;
import com.github.mikephil.charting_old.components.YAxis;
import com.github.mikephil.charting_old.data.BarData;
import com.github.mikephil.charting_old.data.BarDataSet;
import com.github.mikephil.charting_old.data.BarEntry;
import com.github.mikephil.charting_old.data.CandleData;
import com.github.mikephil.charting_old.data.CandleDataSet;
import com.github.mikephil.charting_old.data.CandleEntry;
import com.github.mikephil.charting_old.data.Entry;
import com.github.mikephil.charting_old.data.LineData;
import com.github.mikephil.charting_old.data.LineDataSet;
import com.github.mikephil.charting_old.formatter.LargeValueFormatter;
import com.github.mikephil.charting_old.formatter.YAxisValueFormatter;
import com.github.mikephil.charting_old.highlight.Highlight;
import com.github.mikephil.charting_old.listener.ChartTouchListener;
import com.github.mikephil.charting_old.listener.OnChartGestureListener;
import com.github.mikephil.charting_old.listener.OnChartValueSelectedListener;

import app.analytics3.PerfTrace;
import instrument.holdings2.Instrument;
import utils.DimensionUtils;
import instrument.repository3.InstrumentsRepository;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.java.KoinJavaComponent;

import colors.PriceChangeColorResolver;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import system.AndroidSystemService;

import events.QuoteUpdateEvent;

import kotlin.Lazy;

import app.network.retrofit.RetrofitProvider2;

import app.calretia.LiveSubscriptionManager;

import timber.log.Timber;

public class ChartFragment extends BaseFragment {
  /**
   * Multiplier for the metadata candle count when the host is ChartActivity; a base count of 50
   * requests 150 candles.
   */
  private static final int FULL_SCREEN_CANDLES_MULTIPLY = 3;
  private static final String PREF_IS_CANDLE_CHART      = "pref_is_candle_chart";
  private static final String PAIR_ID                   = "pair_id";
  private static final String DATA_SET_SIZE             = "data_set_size";
  private static final String DEFAULT_TIME_FRAME_SERVER = "60";

  /**
   * Previous and current x label date patterns. onChartScale swaps between "yyyy" and "MMM-yyyy"
   * and uses oldFormatLabelsX to remember that a swap happened, so it can swap back when zooming
   * out.
   */
  private String  oldFormatLabelsX      = "";
  private String  formatLabelsX         = "HH:mm";
  /**
   * mMatrix holds the viewport transform pushed to every chart. mSavedMatrix is its snapshot at
   * gesture start, so each scale or translate event is applied to the snapshot instead of
   * compounding onto the previous event.
   */
  private Matrix  mMatrix               = new Matrix();
  private Matrix  mSavedMatrix          = new Matrix();
  private Instrument data;
  private RecyclerView timeFramesList;

  /**
   * Parallel lists indexed by the same x position k. Position 0 holds the last element of the
   * response arrays, and one x index selects a candle, volume bar, bar color, axis label and
   * crosshair label alike. clearAndInitData clears and refills all of them together.
   */
  private ArrayList<CandleEntry>    candleEntries       = new ArrayList<>();
  private ArrayList<BarEntry>       barEntries          = new ArrayList<>();
  private ArrayList<Entry>          lineEntries         = new ArrayList<>();
  private ArrayList<Integer>        colors              = new ArrayList<>();
  private ArrayList<String>         xLabels             = new ArrayList<>();
  private ArrayList<String>         xLimitLabels        = new ArrayList<>();
  private CandleStickChart          candleStickChart;
  private BarChart                  barChart;
  private LineChart                 lineChart;
  private TextView                  instrumentDataChange;
  private TextView                  instrumentDataChangePercent;
  private ImageView                 arrow;
  private ImageView                 clock;
  private TextView                  instrumentInfoTime;
  private TextView                  instrumentValue;
  private TextView                  closeValue;
  private TextView                  lowValue;
  private TextView                  highValue;
  private TextView                  openValue;
  private ToggleButton              toggleChartCrosshair;
  private ViewGroup                 InstrumentInfoWrapper;
  private ViewGroup                 candleInfoWrapper;
  private TextView                  instrumentName;
  /**
   * Largest volume in the current data. Zero means no volume: the bar chart is hidden, skipped by
   * highlight and drag toggles, and the price charts move their x labels to the bottom.
   */
  private float                     maxBarValue           = 0;
  /**
   * Fraction digits from the instrument record. It stays 0 when missing or unparsable, and it
   * drives both df's pattern and the zero padding in getCustomFormattedValue.
   */
  private int                       DECIMAL_PRECISION     = 0;
  /**
   * Entry last picked with the crosshair, kept so a live quote can redraw the crosshair after
   * limit lines are replaced. It is cleared when the crosshair is turned off.
   */
  private Entry lastUserSelectedCandle;
  /**
   * Time frame code sent as pair_interval. Numeric values are treated as seconds by
   * isTimeFrameOver; non-numeric codes such as "week" or "month" also reach it from the time frame
   * list.
   */
  private String                    serverIntervalNode;

  private View                      rootView;
  private RelativeLayout            loadingDataLayout;
  private DecimalFormat             df;
  /**
   * Wall-clock time of the last chart response. isTimeFrameOver compares the elapsed time against
   * the frame length.
   */
  private long getDataLastTimeStamp  = 0;
  private int colorFrom;
  private int colorTo;
  private final Lazy<PriceChangeColorResolver> localePriceResourcesMapper = KoinJavaComponent.inject(PriceChangeColorResolver.class);
  private final InstrumentsRepository instrumentsRepository = JavaDI.get(InstrumentsRepository.class);
  private final Lazy<RetrofitProvider2> retrofitProvider = KoinJavaComponent.inject(RetrofitProvider2.class);
  private final Lazy<AndroidSystemService> androidSystemServiceProvider = KoinJavaComponent.inject(AndroidSystemService.class);
  /**
   * Last labels-to-skip value given to the bar chart's x axis, so onChartScale only resets the
   * axis when the computed value changes.
   */
  private int lastSkipLabelCount;
  private int                         screenWidth;

  private long pairId;
  /**
   * Pending request, kept so a new fetch or onPause can cancel it. The callbacks check isCanceled
   * and ignore cancelled calls.
   */
  private Call<ChartTimeFrameResponse> chartRequest;
  /**
   * Last response, reused by onChartScale to rebuild labels in another date pattern without
   * refetching.
   */
  private ChartTimeFrameResponse curData;

  /**
   * Gesture listener shared by the candle and line charts. It keeps all three viewports in step
   * with whichever price chart is touched.
   */
  private OnChartGestureListener candleAndLineGestureListener = new OnChartGestureListener() {
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
      // This snapshot is the base that every scale and translate event of the current gesture is
      // applied to.
      mSavedMatrix.set(mMatrix);
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
      // Zooms out and then re-applies the default zoom, returning to the initial view.
      resetChartsPositions();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY, float x, float y) {
      // Label switching below runs only when the candle data's x value count is above 80; with fewer, only
      // the matrix is updated. The 2.1 scale threshold splits the two branches: below it both
      // charts get a width of -1, at or above it a fixed width is restored.
      if (candleStickChart.getData().getXValCount() > 80) {
        // Example: with 200 x values and getScaleX below 2.1, this branch runs. It only rebuilds
        // labels when oldFormatLabelsX is "yyyy", that is after a zoom-in switched a yearly axis
        // to "MMM-yyyy". It then restores yearly labels and default label skipping.
        if (candleStickChart.getScaleX() < 2.1) {
          candleStickChart.setmWidth(-1);
          barChart.setmWidth(-1);
          if (oldFormatLabelsX.equals("yyyy")) {
            oldFormatLabelsX = "";
            formatLabelsX = "yyyy";
            xLabels.clear();
            // Walks the response backwards so label k matches entry k built in clearAndInitData.
            for (int i = curData.getSize() - 1, k = 0; i >= 0; i--, k++) {
              xLabels.add(k, String.valueOf(DateFormat.format(formatLabelsX, new Date(curData.getDate().get(i).getTime()))));
            }
            barChart.getXAxis().resetLabelsToSkip();
          }
        } else {
          // Zooming in on a yearly axis switches to month-year labels, records "yyyy" as the old
          // format and starts by skipping 6 labels between each shown one.
          if (formatLabelsX.equals("yyyy")) {
            oldFormatLabelsX = formatLabelsX;
            formatLabelsX = "MMM-yyyy";
            xLabels.clear();
            for (int i = curData.getSize() - 1, k = 0; i >= 0; i--, k++) {
              xLabels.add(k, String.valueOf(DateFormat.format(formatLabelsX, new Date(curData.getDate().get(i).getTime()))));
            }
            barChart.getXAxis().setLabelsToSkip(6);
            lastSkipLabelCount = 6;
          }
          // Label density follows the zoom: labelSkip = (int) (16 / scaleX), so scaleX 4 gives 4.
          // A result of 0, when scaleX is above 16, or a result equal to lastSkipLabelCount leaves
          // the axis unchanged.
          if (formatLabelsX.equals("MMM-yyyy") && oldFormatLabelsX.equals("yyyy")) {
            int numberOfLabelsShow = 16;
            int labelSkip = (int) (numberOfLabelsShow / barChart.getScaleX());
            if (labelSkip > 0 && labelSkip != lastSkipLabelCount) {
              lastSkipLabelCount = labelSkip;
              barChart.getXAxis().setLabelsToSkip(labelSkip);
            }
          }

          // Fixed bar width at or above the threshold. Screens narrower than 1080 px get
          // screenWidth / 75, so 720 / 75 = 9; wider screens get 15. The same rule is repeated in
          // setChartDefaultPosition, initCandleChart, initBarChart and the bar chart's listener.
          if (screenWidth < 1080) {
            candleStickChart.setmWidth(screenWidth / 75);
            barChart.setmWidth(screenWidth / 75);
          } else {
            int barWidth = 15;
            candleStickChart.setmWidth(barWidth);
            barChart.setmWidth(barWidth);
          }
        }
      }
      // Rebuilding from the snapshot makes scaleX the total scale since the gesture began, and
      // only the horizontal axis is scaled. The bar chart's refresh result becomes the new
      // mMatrix, so the next event continues from the viewport the bar chart accepted.
      mMatrix.set(mSavedMatrix);
      mMatrix.postScale(scaleX, 1f, x, y);
      candleStickChart.getViewPortHandler().refresh(mMatrix, candleStickChart, true);
      lineChart.getViewPortHandler().refresh(mMatrix, lineChart, true);
      mMatrix = barChart.getViewPortHandler().refresh(mMatrix, barChart, true);

      // The price charts are invalidated here only while the line chart is visible.
      if (lineChart.getVisibility() == View.VISIBLE) {
        candleStickChart.invalidate();
        lineChart.invalidate();
      }
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
      // Uses the same snapshot approach as scaling: dX and dY are offsets from the gesture start,
      // applied to all three viewports.
      mMatrix.set(mSavedMatrix);
      mMatrix.postTranslate(dX, dY);
      candleStickChart.getViewPortHandler().refresh(mMatrix, candleStickChart, true);
      lineChart.getViewPortHandler().refresh(mMatrix, lineChart, true);
      mMatrix = barChart.getViewPortHandler().refresh(mMatrix, barChart, true);
    }
  };

  /**
   * Zooms every chart out by 0.1 around their right edge, using the candle chart's measured width
   * as the pivot x. setChartDefaultPosition then zooms back in to a data-dependent default and
   * scrolls there. The bar chart is touched only when volume exists.
   */
  private void resetChartsPositions() {
    float centerX = candleStickChart.getMeasuredWidth();
    if (maxBarValue != 0) {
      barChart.zoom(0.1f, 1f, centerX, 0);
    }
    candleStickChart.zoom(0.1f, 1f, centerX, 0);
    lineChart.zoom(0.1f, 1f, centerX, 0);
    mMatrix.postScale(0.1f, 1f, centerX, 0);
    mMatrix = candleStickChart.getViewPortHandler().refresh(mMatrix, candleStickChart, true);

    setChartDefaultPosition(centerX);
  }

  /**
   * Gives all charts the right axis width as their right offset so their plot areas line up. Only
   * the chart that draws x labels gets a bottom offset of 2.2 label heights: the bar chart when
   * volume exists, otherwise the candle and line charts. The zoom factor is xLabels.size() / 60 in
   * integer division, so 180 labels give 3 and 150 labels give 2.
   */
  private void setChartDefaultPosition(float centerX) {
    if (maxBarValue != 0) {
      candleStickChart.setViewPortOffsets(1f, 1f, candleStickChart.getAxisRight().getRequiredWidthSpace(new Paint()), 5);
      barChart.setViewPortOffsets(1f, 1f, candleStickChart.getAxisRight().getRequiredWidthSpace(new Paint()), (float) (2.2 * barChart.getXAxis().mLabelHeight));
      lineChart.setViewPortOffsets(1f, 1f, candleStickChart.getAxisRight().getRequiredWidthSpace(new Paint()), 5);
    } else {
      candleStickChart.setViewPortOffsets(1f, 1f, candleStickChart.getAxisRight().getRequiredWidthSpace(new Paint()), (float) (2.2 * candleStickChart.getXAxis().mLabelHeight));
      lineChart.setViewPortOffsets(1f, 1f, candleStickChart.getAxisRight().getRequiredWidthSpace(new Paint()), (float) (2.2 * lineChart.getXAxis().mLabelHeight));
    }
    float scale = xLabels.size() / 60;
    if (maxBarValue != 0) {
      barChart.zoom(scale, 1f, centerX, 1f);
    }
    candleStickChart.zoom(scale, 1f, centerX, 1f);
    lineChart.zoom(scale, 1f, centerX, 1f);
    if (screenWidth < 1080) {
      candleStickChart.setmWidth(screenWidth / 75);
      barChart.setmWidth(screenWidth / 75);
    } else {
      int barWidth = 15;
      candleStickChart.setmWidth(barWidth);
      barChart.setmWidth(barWidth);
    }
    // mMatrix receives the same scale, so the next gesture's snapshot starts from the state the
    // charts now show.
    mMatrix.postScale(scale, 1f, centerX, 0);
    mMatrix = candleStickChart.getViewPortHandler().refresh(mMatrix, candleStickChart, true);
    // Scrolls all charts to the x value equal to the candle chart's width.
    barChart.moveViewToX(centerX);
    candleStickChart.moveViewToX(centerX);
    lineChart.moveViewToX(centerX);
  }

  /**
   * The chart screen reads its instrument ("item_id") from these arguments.
   */
  public static ChartFragment newInstance(Bundle args) {
    ChartFragment fragment = new ChartFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getFragmentLayout() {
    return R.layout.chart_fragment;
  }

  /**
   * Returns the default display's width in physical pixels, used by the bar width rule everywhere
   * it appears.
   */
  public int getScreenResolutionWidth() {
    Display display = androidSystemServiceProvider.getValue().getWindowManager().getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    PerfTrace trace = new PerfTrace(this, "onCreateView");
    trace.start();
    // The inflated view is cached, so a later onCreateView returns the same view with its charts
    // and lists intact. initData must run before initTimeFrameAdapter and setInfoData, which read
    // the instrument record. initUI must run before them, because both write into views it binds.
    if (rootView == null) {
      rootView = inflater.inflate(getFragmentLayout(), container, false);
      // Defaults to 0 when the argument is absent.
      pairId = getArguments().getLong("item_id", 0);
      screenWidth = getScreenResolutionWidth();
      initData();
      initUI();
      initTimeFrameAdapter();
      setInfoData();
    }
    trace.stop();
    return rootView;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(QuoteUpdateEvent event) {
    // Only quotes for this instrument are handled. For frame "60", a quote arriving more than 60
    // seconds after the last response triggers a refetch that brings a new candle; otherwise the
    // panel flashes and the newest candle is changed in place.
    if (pairId == event.pairId) {
      if (isTimeFrameOver()) {
        getChartData();
      } else {
        blinkView(event);
        updateLastChartsValue(event);
      }
    }
  }

  private boolean isTimeFrameOver() {
    // Non-numeric frames such as "week" never count as over, so their quotes always update in
    // place. For "300", the frame is over once more than 300000 ms have passed since the last
    // response.
    return TextUtils.isDigitsOnly(serverIntervalNode) && System.currentTimeMillis() - getDataLastTimeStamp > Long.parseLong(serverIntervalNode) * 1000L;
  }

  @Override
  public void onPause() {
    // Cancelling before leaving makes a pending callback see isCanceled and skip drawing into the
    // charts.
    if (chartRequest != null) {
      chartRequest.cancel();
      chartRequest = null;
    }
    super.onPause();
    socketUnsubscribe();
  }


  @Override
  public void onResume() {
    PerfTrace trace = new PerfTrace(this, "onResume");
    trace.start();

    super.onResume();
    // Every resume refetches, so the charts reload after returning to the screen.
    getChartData();
    trace.stop();
  }

  @Override
  public void onStart() {
    PerfTrace trace = new PerfTrace(this, "onStart");
    trace.start();
    super.onStart();
    // Registers for QuoteUpdateEvent and then subscribes the live feed to this instrument alone.
    // onStop drops all quote subscriptions and unregisters from the bus.
    EventBus.getDefault().register(this);
    ArrayList<Long> list = new ArrayList<>();
    list.add(pairId);
    final LiveSubscriptionManager socketSubscriptionManager = JavaDI.get(LiveSubscriptionManager.class);
    socketSubscriptionManager.subscribeToQuotes(list);
    trace.stop();
  }

  @Override
  public void onStop() {
    final LiveSubscriptionManager socketSubscriptionManager = JavaDI.get(LiveSubscriptionManager.class);
    socketSubscriptionManager.unsubscribeAll();
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  private void setXLabelsFormat(String X_LABELS_FORMAT) {
    this.formatLabelsX = X_LABELS_FORMAT;
  }

  /**
   * Applies a live price to the newest candle's close and the line's last point without
   * refetching. It needs more than one candle; with 0 or 1 nothing changes. Any exception, such as
   * an unparsable price, is reported with the instrument id instead of propagating to the event
   * bus.
   */
  private void updateLastChartsValue(QuoteUpdateEvent quote) {

    try {
      validateLastValue(quote);
      float last = Float.parseFloat(quote.last);
      if (candleEntries.size() > 1) {
        // Index size - 1 is the last x position, which clearAndInitData fills from the first
        // element of the response arrays.
        candleEntries.get(candleEntries.size() - 1).setClose(last);
        lineEntries.get(lineEntries.size() - 1).setVal(last);
        // Rebuilding the limit lines moves the close line to the new price. removeAllLimitLines
        // also drops any crosshair, so a remembered selection is drawn again.
        removeAllLimitLines();
        setLimitLine();
        if (lastUserSelectedCandle != null) {
          drawDataOnTouch(lastUserSelectedCandle);
        }
      }

    } catch (Exception e) {
      mExceptionReporter.withCustomKey("instrumentID", pairId);
      mExceptionReporter.withException(new Exception(e));
    }
  }

  /**
   * Rewrites quote.last in place into dot-decimal text without grouping so Float.parseFloat
   * accepts it. With comma decimals "1.234,5" becomes "1234.5"; otherwise "1,234.5" becomes
   * "1234.5". Null or empty text is left as is. onEvent calls blinkView first, so the panel shows
   * the text as received.
   */
  private void validateLastValue(QuoteUpdateEvent quote) {
    String value = quote.last;
    if (!TextUtils.isEmpty(value)) {
      if (languageManager.getValue().isCommaDecimalSeparator()) {
        quote.last = value.replace(".", "").replace(",", ".");
      } else {
        quote.last = value.replace(",", "");
      }
    }
  }

  /**
   * Draws a horizontal line at the last candle's close value, the value shown as close in the info
   * panel, on both price charts.
   */
  private void setLimitLine() {
    try {
      // Enables limit line labels so the close value is printed beside the right axis.
      candleStickChart.getRendererRightYAxis().setDrawLimitLineLabels(true);
      lineChart.getRendererRightYAxis().setDrawLimitLineLabels(true);

      CandleEntry limitCandle = candleEntries.get(candleEntries.size() - 1);
      LimitLine limitLine = new LimitLine(limitCandle.getClose());
      // One LimitLine object is added to both price charts' right axes.
      limitLine.enableDashedLine(4f, 4f, 0f);
      limitLine.setLabel(getCustomFormattedValue(limitCandle.getClose()));
      limitLine.setLineColor(getResources().getColor(R.color.overview_chart_limitline_color));
      candleStickChart.getAxisRight().addLimitLine(limitLine);
      lineChart.getAxisRight().addLimitLine(limitLine);

      candleStickChart.invalidate();
      lineChart.invalidate();
      barChart.invalidate();

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Turns value selection by tap and drag on or off for every chart. The bar chart is included
   * only when volume exists, since initBarChart runs only then. A null chart data, for example
   * before the first response, is caught and printed.
   */
  private void changeStateOfHighlight(boolean v) {
    try {
      lineChart.getData().setHighlightEnabled(v);
      lineChart.setHighlightPerDragEnabled(v);
      candleStickChart.getData().setHighlightEnabled(v);
      candleStickChart.setHighlightPerDragEnabled(v);

      if (maxBarValue != 0) {
        barChart.getData().setHighlightEnabled(v);
        barChart.setHighlightPerDragEnabled(v);
      }
    } catch (NullPointerException e) {
      e.printStackTrace();
    }
  }

  /**
   * Drag and horizontal scaling are the inverse of crosshair mode. When they are re-enabled, the
   * limit lines are reset to the close line alone, which removes the crosshair lines.
   */
  private void changeStateOfDragAndScale(boolean visibility) {
    try {
      if (visibility) {
        removeAllLimitLines();
        setLimitLine();
        candleStickChart.invalidate();
        lineChart.invalidate();
        if (maxBarValue != 0) {
          barChart.invalidate();
        }
      }
      lineChart.setDragEnabled(visibility);
      lineChart.setScaleXEnabled(visibility);
      candleStickChart.setDragEnabled(visibility);
      candleStickChart.setScaleXEnabled(visibility);

      if (maxBarValue != 0) {
        barChart.setDragEnabled(visibility);
        barChart.setScaleXEnabled(visibility);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Builds the time frame list from the instrument's frames and default frame. When the instrument
   * is missing or yields no nodes, it falls back to the database row. The x label pattern is then
   * taken from the selected frame; for example a default of "86400" gives "MMM dd".
   */
  private void initTimeFrameAdapter() {
    String lastIntervalClick;
    ArrayList<TimeIntervalNode> timeIntervalNodes = new ArrayList<>();
    lastIntervalClick = data != null ? data.getChartDefaultTimeframe() : DEFAULT_TIME_FRAME_SERVER;
    List<String> timeFrames = data != null ? data.getChartTimeframes() : null;
    if (timeFrames == null) {
      timeFrames = new ArrayList<>();
    }
    if (timeFrames.size() > 0) {
      timeIntervalNodes = insertTimeFramesToList(timeFrames, lastIntervalClick);
    }
    // getTimeFramesDataFromSQL refills timeFrames in place and returns the row's default frame, or
    // "60" when there is no row, so the second insertTimeFramesToList call sees the stored frames.
    if (timeIntervalNodes.size() == 0) {
      lastIntervalClick = getTimeFramesDataFromSQL(timeFrames);
      timeIntervalNodes = insertTimeFramesToList(timeFrames, lastIntervalClick);
    }
    formatLabelsX = getLabelFormat(lastIntervalClick);
    timeFramesList.setAdapter(new TimeFramesAdapter(timeIntervalNodes));
  }

  /**
   * Loads the instrument by pairId. A missing instrument leaves df null, so
   * getCustomFormattedValue builds it on first use, and sets the frame to "60".
   */
  private void initData() {
    data = instrumentsRepository.findById(
        pairId);
    if (data != null) {
      serverIntervalNode = data.getChartDefaultTimeframe();
      try {
        DECIMAL_PRECISION = Integer.parseInt(data.getDecimalPrecision());
      } catch (NumberFormatException nfe) {
        mExceptionReporter.withCustomKey("NO_DECIMAL_PRECISION_ACTIVITY_INVALID", getActivity() == null || getActivity().isFinishing());
        mExceptionReporter.withCustomKey("NO_DECIMAL_PRECISION_PAIR_ID", pairId);
        mExceptionReporter.withException(new Exception(nfe));
      }

      // Pattern "#." followed by one '#' per digit; precision 2 gives "#.##". That pattern prints
      // at most two fraction digits and drops trailing zeros, which getCustomFormattedValue pads
      // back.
      StringBuilder sb = new StringBuilder();
      sb.append("#.");
      for (int i = 0; i < DECIMAL_PRECISION; i++) {
        sb.append("#");
      }

      df = new DecimalFormat(sb.toString());
    } else {
      serverIntervalNode = DEFAULT_TIME_FRAME_SERVER;
    }
  }

  private void getChartData() {
    // The request carries pair_ID, pair_interval and candleCount, and the loading layout covers
    // the charts until a response or failure arrives. Inside ChartActivity the count is the
    // screen-based count times FULL_SCREEN_CANDLES_MULTIPLY.
    loadingDataLayout.setVisibility(View.VISIBLE);
    Map<String, String> params = new HashMap<>();
    params.put("pair_ID", "" + pairId);
    params.put("pair_interval", serverIntervalNode);
    if (getActivity() instanceof ChartActivity) {
      params.put("candleCount", "" + getCandlesCountByScreenSize(FULL_SCREEN_CANDLES_MULTIPLY));
    } else {
      int candleCount = getCandlesCount();
      params.put("candleCount", "" + candleCount);
    }
    RequestClient requestService = retrofitProvider.getValue().getService(RequestClient.class);
    // Cancelling the earlier call means only the latest response is drawn, because the earlier
    // callback sees isCanceled.
    if (chartRequest != null) {
      chartRequest.cancel();
    }
    chartRequest = requestService.getChartData(params);
    chartRequest.enqueue(new Callback<ChartTimeFrameResponse>() {
      @Override
      public void onResponse(@NonNull Call<ChartTimeFrameResponse> call, @NonNull Response<ChartTimeFrameResponse> response) {
        if (!call.isCanceled()) {
          int size = 0;
          try {
            // The timestamp is set before parsing, so even a response that then fails resets the
            // frame timer used by isTimeFrameOver.
            getDataLastTimeStamp = System.currentTimeMillis();
            // A null body throws a NullPointerException here and is handled as a failure, which
            // logs it and hides the loading layout.
            ChartHighLowDataInterface responseObject = response.body();
            size = responseObject.getSize();
            onInitResults((ChartTimeFrameResponse) responseObject);
            loadingDataLayout.setVisibility(View.GONE);
          } catch (NullPointerException | IndexOutOfBoundsException throwable) {
            onFailure(call, throwable);
          } catch (IllegalStateException e) {
            mExceptionReporter.withCustomKey(PAIR_ID, pairId);
            mExceptionReporter.withCustomKey(DATA_SET_SIZE, size);
            mExceptionReporter.withException(new Exception(e));
          }
        }
      }

      @Override
      public void onFailure(@NonNull Call<ChartTimeFrameResponse> call, @NonNull Throwable throwable) {
        throwable.printStackTrace();
        // A failure caused by cancellation leaves the loading layout untouched for the newer
        // request.
        if (!call.isCanceled()) {
          loadingDataLayout.setVisibility(View.GONE);
        }
      }
    });
  }

  private int getCandlesCount() {
    return getCandlesCountByScreenSize(1);
  }

  /**
   * Converts the display width to dp, picks a count from metadata and multiplies it. Example: 1080
   * px at density 3 gives 360 dp, the normal bucket, and multiple 3 triples that setting. Any
   * exception returns 30 without the multiplier.
   */
  private int getCandlesCountByScreenSize(int multiple) {
    int candleCount;
    try {
      Display display = androidSystemServiceProvider.getValue().getWindowManager().getDefaultDisplay();
      DisplayMetrics outMetrics = new DisplayMetrics();
      display.getMetrics(outMetrics);

      float density = getResources().getDisplayMetrics().density;

      float dpWidth = outMetrics.widthPixels / density;
      candleCount = getCandlesCountFromMetaData(dpWidth);
    } catch (Exception e) {
      e.printStackTrace();
      return 30;
    }
    return candleCount * multiple;
  }

  /**
   * Width buckets are 200 dp or less, up to 600, up to 720, and above 720, each read from its own
   * metadata setting. A non-numeric setting falls back to 50.
   */
  private int getCandlesCountFromMetaData(float dpWidth) {
    int candleCount;
    try {
      if (dpWidth <= 200) {
        candleCount = Integer.valueOf(meta.getSetting(R.string.small_candle_default));
      } else if (dpWidth <= 600) {
        candleCount = Integer.valueOf(meta.getSetting(R.string.normal_candle_default));
      } else if (dpWidth <= (720)) {
        candleCount = Integer.valueOf(meta.getSetting(R.string.large_candle_default));
      } else {
        candleCount = Integer.valueOf(meta.getSetting(R.string.xlarge_candle_default));
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
      candleCount = 50;
    }

    return candleCount;
  }

  /**
   * Maps a time frame code to an x label pattern: "86400" and "18000" give day labels, "week" and
   * "month" give month-year labels, and every other code, "60" included, gives hours and minutes.
   * insertTimeFramesToList also stores the result on each node.
   */
  private String getLabelFormat(String interval_sec) {
    switch (interval_sec) {
      case "86400":
        return "MMM dd";
      case "18000":
        return "MMM dd";
      case "week":
        return "MMM-yyyy";
      case "month":
        return "MMM-yyyy";
      default:
        return "HH:mm";
    }
  }

  /**
   * Writes the quote's fields into the panel and flashes the value. It animates for 50 ms from
   * transparent to the quote's blink color, then 900 ms later animates 50 ms back. The delayed
   * runnable reads the colorTo and colorFrom fields when it runs, so a newer quote within 900 ms
   * changes the color it fades from.
   */
  private void blinkView(QuoteUpdateEvent quotes_data) {
    colorTo = Color.WHITE;
    colorFrom = Color.TRANSPARENT;
    instrumentValue.setText(quotes_data.last);
    instrumentDataChange.setText(quotes_data.change);
    instrumentDataChangePercent.setText(quotes_data.changePercent);
    instrumentInfoTime.setText(DimensionUtils.formatTime(quotes_data.timestamp));
    instrumentDataChange.setTextColor(quotes_data.changeColor);
    instrumentDataChangePercent.setTextColor(quotes_data.changeColor);
    arrow.setImageResource(quotes_data.arrowResource);
    colorTo = quotes_data.blinkColor;
    DimensionUtils.animateColor(instrumentValue, colorFrom, colorTo, 50);
    // new Handler() binds to the calling thread's looper, which is the main thread because onEvent
    // is delivered there.
    new Handler().postDelayed(() -> DimensionUtils.animateColor(instrumentValue, colorTo, colorFrom, 50), 900);
  }

  /**
   * Rebuilds the data lists, configures the candle and line charts, shows or hides the bar chart
   * by volume, resets zoom and draws the close line. clearAndInitData must come first, because
   * resetChartsPositions and the chart setup read xLabels and maxBarValue.
   */
  private void onInitResults(ChartTimeFrameResponse responseObject) {
    long start = System.currentTimeMillis();
    curData = responseObject;
    clearAndInitData(responseObject);
    Timber.tag(TAG).d("Time: %s", System.currentTimeMillis() - start);

    initCandleChart();
    initLineChart();
    if (maxBarValue > 0) {
      initBarChart();
      barChart.setVisibility(View.VISIBLE);
    } else {
      barChart.setVisibility(View.GONE);
    }
    resetChartsPositions();
    setLimitLine();
  }

  private void clearAndInitData(ChartTimeFrameResponse data) {
    // Clears every parallel list and the volume maximum, then walks the response from its last
    // element to its first while k counts up. A response of size 3 maps i = 2, 1, 0 to k = 0, 1,
    // 2.
    candleEntries.clear();
    barEntries.clear();
    lineEntries.clear();
    colors.clear();
    xLabels.clear();
    xLimitLabels.clear();
    maxBarValue = 0;
    TimeZone tz = new GregorianCalendar().getTimeZone();
    // The raw offset ignores daylight saving. For frames of a day or more it is subtracted from
    // each timestamp before formatting; with an offset of +2 hours, 7,200,000 ms are subtracted.
    int offset = tz.getRawOffset();
    boolean isChartDayOrMore = isChartTimeFrameDayOrMore();
    for (int i = data.getSize() - 1, k = 0; i >= 0; i--, k++) {
      CandleEntry candleEntry = new CandleEntry(k, data.getHigh().get(i).floatValue(), data.getLow().get(i).floatValue(), data.getOpen().get(i).floatValue(), data.getClose().get(i).floatValue());
      candleEntries.add(candleEntry);

      BarEntry barEntry = new BarEntry(data.getVolume().get(i), k);
      barEntries.add(barEntry);
      // maxBarValue ends as the largest volume and stays 0 when every volume is zero, which hides
      // the bar chart.
      if (data.getVolume().get(i) > maxBarValue) {
        maxBarValue = data.getVolume().get(i);
      }

      Entry lineEntry = new Entry(data.getClose().get(i).floatValue(), k);
      lineEntries.add(lineEntry);

      // Bar colors are filled only while the fragment is attached to an activity.
      FragmentActivity activity = getActivity();
      if (activity != null) {
        int colorId;
        // A bar gets the up color when close exceeds open, and always for i == 0, the last x
        // position. Equal open and close otherwise gets the down color.
        if (data.getOpen().get(i).floatValue() < data.getClose().get(i).floatValue() || i == 0) {
          colorId = localePriceResourcesMapper.getValue().getUpColor();
        } else {
          colorId = localePriceResourcesMapper.getValue().getDownColor();
        }
        colors.add(k, ContextCompat.getColor(activity, colorId));
      }
      long time = data.getDate().get(i).getTime() - (isChartDayOrMore ? offset : 0);
      xLabels.add(k, DimensionUtils.formatDate(time, formatLabelsX));

      // Crosshair labels carry a time of day only for intraday frames.
      xLimitLabels.add(k, DimensionUtils.formatDate(time, isChartTimeFrameDayOrMore() ? "dd/MM/yyyy" : "dd/MM/yyyy HH:mm"));
    }
  }

  /**
   * Returns true for "86400" and for any non-numeric frame such as "week". Every other numeric
   * frame, including "18000", returns false.
   */
  private boolean isChartTimeFrameDayOrMore() {
    return TextUtils.isDigitsOnly(serverIntervalNode) ? "86400".equals(serverIntervalNode) : true;
  }

  /**
   * Configures the candle chart only while attached to an activity. Data highlighting starts
   * disabled and is switched on by the crosshair toggle through changeStateOfHighlight.
   */
  private void initCandleChart() {
    Context activity = getActivity();
    if (activity != null) {
      CandleDataSet candleDatSet = new CandleDataSet(candleEntries, "Candle Data Set");
      candleDatSet.setAxisDependency(YAxis.AxisDependency.LEFT);
      candleDatSet.setNeutralColor(Color.DKGRAY);
      candleDatSet.setDecreasingPaintStyle(Paint.Style.FILL);
      candleDatSet.setIncreasingPaintStyle(Paint.Style.FILL);
      candleDatSet.setNeutralColor(Color.DKGRAY);
      candleDatSet.setDrawValues(false);
      candleDatSet.setDecreasingColor(ContextCompat.getColor(activity, localePriceResourcesMapper.getValue().getDownColor()));
      candleDatSet.setIncreasingColor(ContextCompat.getColor(activity, localePriceResourcesMapper.getValue().getUpColor()));
      int selectedIndicatorColor = getResources().getColor(R.color.c201, activity.getTheme());
      candleDatSet.setHighLightColor(selectedIndicatorColor);
      candleDatSet.setShadowColor(selectedIndicatorColor);

      CandleData data = new CandleData(xLabels, candleDatSet);
      data.setHighlightEnabled(false);
      data.setXVals(xLabels);

      candleStickChart.setDescription("");
      candleStickChart.getRenderer().getPaintRender().setColor(getResources().getColor(R.color.c274, activity.getTheme()));
      candleStickChart.getRenderer().getPaintRender().setStrokeWidth(1.75f);
      candleStickChart.getXAxis().setEnabled(true);
      candleStickChart.getXAxis().setDrawLabels(true);
      candleStickChart.getAxisLeft().setEnabled(false);
      candleStickChart.getXAxis().setSpaceBetweenLabels(7);
      // With volume present, the bar chart below carries the x labels. Without it, the candle
      // chart's own x axis moves to the bottom.
      if (maxBarValue == 0) {
        candleStickChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
      }
      // disable the legend
      candleStickChart.getLegend().setEnabled(false);

      if (appSettings.isDarkTheme()) {
        candleStickChart.getAxisRight().setGridColor(Color.parseColor("#324E64"));
        candleStickChart.getXAxis().setGridColor(Color.parseColor("#324E64"));
        candleStickChart.getAxisRight().setAxisLineColor(Color.parseColor("#324E64"));
        candleStickChart.getXAxis().setAxisLineColor(Color.parseColor("#324E64"));
        barChart.getAxisRight().setAxisLineColor(Color.parseColor("#324E64"));
        barChart.getXAxis().setAxisLineColor(Color.parseColor("#324E64"));
        candleStickChart.setBorderColor(Color.parseColor("#314D63"));
      } else {
        candleStickChart.getAxisRight().setGridColor(Color.parseColor("#EBEBEB"));
        candleStickChart.getXAxis().setGridColor(Color.parseColor("#EBEBEB"));
        barChart.getAxisRight().setAxisLineColor(Color.parseColor("#C2C2C2"));
        barChart.getXAxis().setAxisLineColor(Color.parseColor("#C2C2C2"));
        candleStickChart.setBorderColor(Color.parseColor("#C2C2C2"));
      }
      candleStickChart.getRendererRightYAxis().setDarkTheme(appSettings.isDarkTheme());

      candleStickChart.getAxisRight().setValueFormatter(new CustomValueFormatter());
      candleStickChart.getAxisRight().setTextColor(getResources().getColor(R.color.c201, activity.getTheme()));
      candleStickChart.getAxisRight().setLabelCount(11, false);
      candleStickChart.getXAxis().setTextColor(getResources().getColor(R.color.c201, activity.getTheme()));

      candleStickChart.setDrawBorders(true);
      candleStickChart.setPinchZoom(false);
      candleStickChart.setDoubleTapToZoomEnabled(false);
      // set data
      candleStickChart.setData(data);
      if (screenWidth < 1080) {
        candleStickChart.setmWidth(screenWidth / 75);
      } else {
        candleStickChart.setmWidth(15);
      }
      // The candle chart allows at most 20x horizontal zoom; the line chart allows 18x.
      candleStickChart.getViewPortHandler().setMaximumScaleX(20);
      candleStickChart.setAutoScaleMinMaxEnabled(true);
      candleStickChart.getViewPortHandler().customViewPort = true;
      candleStickChart.invalidate();
      // Selecting a candle in crosshair mode draws the crosshair and fills the candle panel.
      candleStickChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
        @Override
        public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
          drawDataOnTouch(e);
        }

        @Override
        public void onNothingSelected() {
        }
      });
      candleStickChart.setOnChartGestureListener(candleAndLineGestureListener);
    }
  }

  /**
   * Draws the crosshair for a selected entry. A vertical line at its x index goes on all three
   * charts. A horizontal line goes on the price charts at the close for candles or the value for
   * line points, and another on the bar chart at the volume. removeAllLimitLines and setLimitLine
   * run first, so only one crosshair plus the close line remain. Exceptions such as an index
   * outside barEntries are printed.
   */
  private void drawDataOnTouch(Entry e) {
    try {
      lastUserSelectedCandle = e;
      // e.getXIndex() indexes candleEntries, barEntries and xLimitLabels alike, which clearAndInitData
      // fills in step.
      updateInstrumentInfo(candleEntries.get(e.getXIndex()));
      removeAllLimitLines();
      setLimitLine();
      barChart.getRendererXAxis().setDrawLimitLineLabels(true);
      barChart.getRendererRightYAxis().setDrawLimitLineLabels(true);
      if (maxBarValue == 0) {
        candleStickChart.getRendererXAxis().setDrawLimitLineLabels(true);
        lineChart.getRendererXAxis().setDrawLimitLineLabels(true);
      }
      candleStickChart.getRendererRightYAxis().setDrawLimitLineLabels(true);
      lineChart.getRendererRightYAxis().setDrawLimitLineLabels(true);

      LimitLine limitLineX = new LimitLine(e.getXIndex());
      LimitLine limitLine2 = new LimitLine(barEntries.get(e.getXIndex()).getVal());
      limitLine2.setLabelBackgroundColor("#4F9FEE");
      limitLineX.setLineColor(Color.parseColor("#4F9FEE"));
      limitLine2.setLineColor(Color.parseColor("#4F9FEE"));
      limitLineX.setLabel(xLimitLabels.get(e.getXIndex()));
      LargeValueFormatter formatter = new LargeValueFormatter();
      // LargeValueFormatter shortens the volume for the bar chart's horizontal line label.
      limitLine2.setLabel(formatter.makePretty(barEntries.get(e.getXIndex()).getVal()));
      barChart.getXAxis().addLimitLine(limitLineX);
      barChart.getAxisRight().addLimitLine(limitLine2);

      LimitLine limitLineX2 = new LimitLine(e.getXIndex());
      LimitLine limitLineY;

      if (e instanceof CandleEntry) {
        limitLineY = new LimitLine(((CandleEntry) e).getClose());
        limitLineY.setLabel(getCustomFormattedValue(((CandleEntry) e).getClose()));
        limitLineY.setLabelBackgroundColor("#4F9FEE");
      } else {
        limitLineY = new LimitLine(e.getVal());
        limitLineY.setLabel(getCustomFormattedValue(e.getVal()));
        limitLineY.setLabelBackgroundColor("#4F9FEE");
      }

      limitLineX2.setLineColor(Color.parseColor("#4F9FEE"));
      limitLineX2.setLabel(xLimitLabels.get(e.getXIndex()));
      limitLineY.setLineColor(Color.parseColor("#4F9FEE"));

      // With volume present, the date appears only on the bar chart's vertical line, and the price
      // charts' line is left unlabelled.
      if (maxBarValue > 0) {
        limitLineX2.setLabel("");
      }

      candleStickChart.getXAxis().addLimitLine(limitLineX2);
      candleStickChart.getAxisRight().addLimitLine(limitLineY);
      lineChart.getXAxis().addLimitLine(limitLineX2);
      lineChart.getAxisRight().addLimitLine(limitLineY);
      barChart.invalidate();
      candleStickChart.invalidate();
      lineChart.invalidate();
    } catch (Exception e1) {
      e1.printStackTrace();
    }
  }

  /**
   * Builds the volume chart with one color per bar from colors. Both y axes start at zero with
   * three labels and 40 percent top space, and vertical scaling is off.
   */
  private void initBarChart() {
    BarDataSet barDataSet = new BarDataSet(barEntries, "");
    barDataSet.setColors(colors);
    BarData data = new BarData(xLabels, barDataSet);
    data.setDrawValues(false);

    barChart.getAxisRight().setValueFormatter(new LargeValueFormatter());
    barChart.getAxisRight().setStartAtZero(true);
    barChart.getAxisLeft().setEnabled(false);
    barChart.getAxisLeft().setLabelCount(3, false);
    barChart.getAxisRight().setLabelCount(3, false);
    barChart.getAxisRight().setSpaceTop(40);
    barChart.getAxisLeft().setSpaceTop(40);
    barChart.getAxisRight().setAxisMinValue(0);
    barChart.getAxisLeft().setAxisMinValue(0);
    barChart.setDescription("");
    barChart.getLegend().setEnabled(false);
    barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    barChart.getXAxis().setDrawGridLines(false);
    if (appSettings.isDarkTheme()) {
      barChart.getAxisRight().setGridColor(Color.parseColor("#173145"));
      barChart.getXAxis().setGridColor(Color.parseColor("#173145"));
      barChart.getAxisRight().setAxisLineColor(Color.parseColor("#314D63"));
      barChart.getXAxis().setAxisLineColor(Color.parseColor("#314D63"));
      barChart.setBorderColor(Color.parseColor("#314D63"));
    } else {
      barChart.getAxisRight().setGridColor(Color.parseColor("#EBEBEB"));
      barChart.getXAxis().setGridColor(Color.parseColor("#EBEBEB"));
      barChart.getAxisRight().setAxisLineColor(Color.parseColor("#C2C2C2"));
      barChart.getXAxis().setAxisLineColor(Color.parseColor("#C2C2C2"));
      barChart.setBorderColor(Color.parseColor("#C2C2C2"));
    }
    if (screenWidth < 1080) {
      int barWidth = screenWidth / 75;
      barChart.setmWidth(barWidth);
    } else {
      int barWidth = 15;
      barChart.setmWidth(barWidth);
    }
    barChart.getXAxis().setTextColor(getResources().getColor(R.color.c201));
    barChart.getAxisRight().setTextColor(getResources().getColor(R.color.c201));
    barChart.setData(data);
    barChart.setPinchZoom(false);
    barChart.setScaleYEnabled(false);
    barChart.setDoubleTapToZoomEnabled(false);
    barChart.setDrawBorders(true);
    barChart.getViewPortHandler().customViewPort = true;
    barChart.invalidate();
    // The bar chart's own listener replays its gestures onto the line and candle charts through
    // the shared matrix.
    barChart.setOnChartGestureListener(new OnChartGestureListener() {
      @Override
      public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        mSavedMatrix.set(mMatrix);
      }

      @Override
      public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
      }

      @Override
      public void onChartLongPressed(MotionEvent me) {
      }

      @Override
      public void onChartDoubleTapped(MotionEvent me) {
      }

      @Override
      public void onChartSingleTapped(MotionEvent me) {
      }

      @Override
      public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
      }

      @Override
      public void onChartScale(MotionEvent me, float scaleX, float scaleY, float x, float y) {
        // Unlike the shared listener, this switches bar width on every scale event, with no check
        // on the value count and no label changes.
        if (candleStickChart.getScaleX() < 2.1) {
          candleStickChart.setmWidth(-1);
          barChart.setmWidth(-1);
        } else {
          if (screenWidth < 1080) {
            candleStickChart.setmWidth(screenWidth / 75);
            barChart.setmWidth(screenWidth / 75);
          } else {
            candleStickChart.setmWidth(15);
            barChart.setmWidth(15);
          }
        }
        mMatrix.set(mSavedMatrix);
        mMatrix.postScale(scaleX, 1f, x, y);
        lineChart.getViewPortHandler().refresh(mMatrix, lineChart, true);
        // The candle chart's refresh result becomes the new mMatrix.
        mMatrix = candleStickChart.getViewPortHandler().refresh(mMatrix, candleStickChart, true);
      }

      @Override
      public void onChartTranslate(MotionEvent me, float dX, float dY) {
        mMatrix.set(mSavedMatrix);
        mMatrix.postTranslate(dX, dY);
        lineChart.getViewPortHandler().refresh(mMatrix, lineChart, true);
        mMatrix = candleStickChart.getViewPortHandler().refresh(mMatrix, candleStickChart, true);
      }
    });
  }

  /**
   * Plots closes as a filled line with the grey gradient. It shares the candle chart's gesture
   * listener and drives the crosshair through drawDataOnTouch.
   */
  private void initLineChart() {
    LineDataSet set1 = new LineDataSet(lineEntries, "");
    set1.setDrawCircles(false);
    set1.setDrawCircleHole(false);
    set1.setDrawValues(false);
    set1.setDrawFilled(true);
    set1.setDrawHorizontalHighlightIndicator(true);

    set1.setFillDrawable(getResources().getDrawable(R.drawable.graph_grey_gradient));
    LineData dataLine = new LineData(xLabels, set1);
    dataLine.setDrawValues(false);

    if (appSettings.isDarkTheme()) {
      lineChart.getAxisRight().setGridColor(Color.parseColor("#173145"));
      lineChart.getXAxis().setGridColor(Color.parseColor("#173145"));
      lineChart.getAxisRight().setAxisLineColor(Color.parseColor("#314D63"));
      lineChart.getXAxis().setAxisLineColor(Color.parseColor("#314D63"));
      lineChart.setBorderColor(Color.parseColor("#314D63"));
    } else {
      lineChart.getAxisRight().setGridColor(Color.parseColor("#EBEBEB"));
      lineChart.getXAxis().setGridColor(Color.parseColor("#EBEBEB"));
      lineChart.getAxisRight().setAxisLineColor(Color.parseColor("#C2C2C2"));
      lineChart.getXAxis().setAxisLineColor(Color.parseColor("#C2C2C2"));
      lineChart.setBorderColor(Color.parseColor("#C2C2C2"));
    }

    lineChart.getXAxis().setDrawLabels(true);
    if (maxBarValue == 0) {
      lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
    }
    lineChart.getRendererRightYAxis().setDarkTheme(appSettings.isDarkTheme());

    lineChart.getAxisRight().setLabelCount(11, false);

    lineChart.getAxisRight().setValueFormatter(new CustomValueFormatter());
    lineChart.getAxisRight().setTextColor(getResources().getColor(R.color.c201));
    lineChart.getAxisLeft().setDrawGridLines(false);
    lineChart.getXAxis().setTextColor(getResources().getColor(R.color.c201));
    lineChart.getLegend().setEnabled(false);
    lineChart.setTouchEnabled(true);
    lineChart.setScaleYEnabled(false);
    lineChart.setDrawBorders(true);
    lineChart.setDescription("");
    lineChart.setData(dataLine);
    lineChart.getViewPortHandler().setMaximumScaleX(18);
    lineChart.setAutoScaleMinMaxEnabled(true);
    lineChart.getViewPortHandler().customViewPort = true;
    lineChart.invalidate();
    lineChart.setOnChartGestureListener(candleAndLineGestureListener);
    lineChart.setDoubleTapToZoomEnabled(false);

    lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
      @Override
      public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        drawDataOnTouch(e);
      }

      @Override
      public void onNothingSelected() {
      }
    });
  }

  private void initUI() {
    // Binds all views. The chart-type toggle overlays the two price charts, and the crosshair
    // toggle switches interaction mode.
    ToggleButton toggleChartType = (ToggleButton) rootView.findViewById(R.id.chartActivityChartType);
    toggleChartCrosshair = (ToggleButton) rootView.findViewById(R.id.chartActivityCrosshair);
    timeFramesList = (RecyclerView) rootView.findViewById(R.id.chartActivityTimeFramesList);
    timeFramesList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    candleStickChart = (CandleStickChart) rootView.findViewById(R.id.full_screen_candle_chart);
    barChart = (BarChart) rootView.findViewById(R.id.full_screen_bar_chart);
    lineChart = (LineChart) rootView.findViewById(R.id.full_screen_line_chart);
    instrumentValue = (TextView) rootView.findViewById(R.id.instrumentValue);
    instrumentInfoTime = (TextView) rootView.findViewById(R.id.instrumentInfoTime);
    instrumentDataChange = (TextView) rootView.findViewById(R.id.instrumentDataChange);
    instrumentDataChangePercent = (TextView) rootView.findViewById(R.id.instrumentDataChangePrecent);
    arrow = (ImageView) rootView.findViewById(R.id.instrumentArrow);
    clock = (ImageView) rootView.findViewById(R.id.instrumentClock);

    openValue = (TextView) rootView.findViewById(R.id.instrument_open_value);
    closeValue = (TextView) rootView.findViewById(R.id.instrument_close_value);
    highValue = (TextView) rootView.findViewById(R.id.instrument_high_value);
    lowValue = (TextView) rootView.findViewById(R.id.instrument_low_value);
    candleInfoWrapper = (ViewGroup) rootView.findViewById(R.id.instrumentCandleInfo);
    InstrumentInfoWrapper = (ViewGroup) rootView.findViewById(R.id.instrumentInfoPanel);

    instrumentName = (TextView) rootView.findViewById(R.id.instrumentName);
    View loading_layout_include = rootView.findViewById(R.id.loading_layout_include);
    loadingDataLayout = (RelativeLayout) loading_layout_include.findViewById(R.id.loading_data_layout);

    toggleChartType.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // Checked shows the line chart and unchecked shows the candle chart.
      candleStickChart.setVisibility(isChecked ? View.INVISIBLE : View.VISIBLE);
      lineChart.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
    });

    toggleChartCrosshair.setOnCheckedChangeListener((buttonView, isChecked) -> {
      setChartsHighlightEnabled(isChecked);
      setInfoVisibility(isChecked);

    });
    // The listener is attached before setChecked, so the stored preference applies through it
    // whenever it changes the state. The default false means checked, which shows the line chart.
    toggleChartType.setChecked(!mPrefsManager.getBoolean(PREF_IS_CANDLE_CHART, false));
    // The close button finishes the host activity.
    rootView.findViewById(R.id.close).setOnClickListener(view -> getActivity().finish());
  }

  /**
   * Crosshair on enables highlighting and disables drag and scale; off does the reverse. Turning
   * it off also forgets the selected entry, so live quotes stop redrawing a crosshair.
   */
  private void setChartsHighlightEnabled(boolean isChecked) {
    changeStateOfDragAndScale(!isChecked);
    changeStateOfHighlight(isChecked);
    if (!isChecked) {
      lastUserSelectedCandle = null;
    }
  }

  public void setInfoVisibility(boolean enable) {
    // Only the hide case is handled here; updateInstrumentInfo brings the candle panel back when a
    // candle is selected.
    if (!enable) {
      candleInfoWrapper.setVisibility(View.GONE);
      InstrumentInfoWrapper.setVisibility(View.VISIBLE);
    }
  }

  public void updateInstrumentInfo(CandleEntry data) {
    // Open, high, low and close are shown only in crosshair mode. The first selection swaps the
    // instrument panel for the candle panel.
    if (toggleChartCrosshair.isChecked() && data != null) {
      openValue.setText("" + data.getOpen());
      closeValue.setText("" + data.getClose());
      highValue.setText("" + data.getHigh());
      lowValue.setText("" + data.getLow());
      if (candleInfoWrapper.getVisibility() == View.GONE) {
        candleInfoWrapper.setVisibility(View.VISIBLE);
        InstrumentInfoWrapper.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Fills the header from the instrument record, with the last timestamp converted from seconds to
   * milliseconds. Nothing is set when the instrument is missing.
   */
  private void setInfoData() {
    if (data != null) {
      TextView instrumentType = (TextView) rootView.findViewById(R.id.instrumentInfoText);
      instrumentName.setText(data.getName());
      instrumentInfoTime.setText(DimensionUtils.formatTime(data.getLastTimestamp() * 1000L));
      instrumentType.setText(getString(R.string.instrument_info, data.getInstrumentInfo()));
      instrumentValue.setText(data.getLast());
      instrumentDataChange.setText(data.getChange());
      instrumentDataChange.setTextColor(HexColorValidator.parseColor(data.getPairChangeColor()));
      instrumentDataChangePercent.setText(data.getChangePercent());
      instrumentDataChangePercent.setTextColor(HexColorValidator.parseColor(data.getPairChangeColor()));
      arrow.setImageResource(localePriceResourcesMapper.getValue().getArrowResource(data.getPriceDirection()));
      setClockView(data.isExchangeOpen());
    }
  }

  /**
   * Y axis formatter for both price charts. It delegates to getCustomFormattedValue so axis labels
   * and limit line labels share one format.
   */
  public class CustomValueFormatter implements YAxisValueFormatter {
    @Override
    public String getFormattedValue(float value, YAxis axis) {
      return getCustomFormattedValue(value);
    }
  }

  /**
   * Formats a price with exactly DECIMAL_PRECISION fraction digits and the separator chosen by
   * languageManager, whatever df's own locale output. df is built on first use when initData did
   * not build it. Example for precision 2 with dot decimals: 1.5 formats as "1.5" and is padded to
   * "1.50", while 3 formats as "3" and becomes "3.00".
   */
  private String getCustomFormattedValue(float value) {
    String formatedValue;
    if (df == null) {
      StringBuilder sb = new StringBuilder();
      sb.append("#.");
      for (int i = 0; i < DECIMAL_PRECISION; i++) {
        sb.append("#");
      }
      df = new DecimalFormat(sb.toString());
    }

    formatedValue = df.format(value);
    // The comma branch mirrors the dot branch: it converts df's output to a comma separator, then
    // pads the fraction or appends zeros after a comma.
    if (languageManager.getValue().isCommaDecimalSeparator()) {
      if (formatedValue.contains(".")) {
        formatedValue = formatedValue.replace(".", ",");
      }
      String[] split = formatedValue.split(",");
      if (split.length > 1) {
        String prefix = split[0].replace(",", ".");
        StringBuilder sb = new StringBuilder(split[1]);
        int floatPrecision = split[1].length() - DECIMAL_PRECISION;
        if (floatPrecision > 0) {
          sb = new StringBuilder(split[1].substring(0, DECIMAL_PRECISION - 1));
        } else if (floatPrecision < 0) {
          floatPrecision = Math.abs(floatPrecision);
          for (int i = 0; i < floatPrecision; i++) {
            sb.append("0");
          }
        }
        formatedValue = prefix + "," + sb;
      }
      if (split.length == 1) {
        formatedValue = split[0].replace(",", ".");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < DECIMAL_PRECISION; i++) {
          sb.append("0");
        }
        if (sb.length() > 0) {
          formatedValue = formatedValue + "," + sb;
        }
      }
    } else {
      if (formatedValue.contains(",")) {
        formatedValue = formatedValue.replace(",", ".");
      }
      // Split takes a regex, so the dot is escaped.
      String[] split = formatedValue.split("\\.");
      if (split.length > 1) {
        String prefix = split[0];
        StringBuilder sb = new StringBuilder(split[1]);
        int floatPrecision = split[1].length() - DECIMAL_PRECISION;
        if (floatPrecision > 0) {
          sb = new StringBuilder(split[1].substring(0, DECIMAL_PRECISION - 1));
        } else if (floatPrecision < 0) {
          floatPrecision = Math.abs(floatPrecision);
          for (int i = 0; i < floatPrecision; i++) {
            sb.append("0");
          }
        }
        formatedValue = prefix + "." + sb;
      }
      if (split.length == 1) {
        formatedValue = split[0];
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < DECIMAL_PRECISION; i++) {
          sb.append("0");
        }
        if (sb.length() > 0) {
          formatedValue = formatedValue + "." + sb;
        }
      }
    }

    return formatedValue;
  }

  /**
   * Removes limit lines from every axis this class adds them to; callers re-add the close line
   * afterwards.
   */
  private void removeAllLimitLines() {
    barChart.getXAxis().removeAllLimitLines();
    barChart.getAxisRight().removeAllLimitLines();
    candleStickChart.getXAxis().removeAllLimitLines();
    candleStickChart.getAxisRight().removeAllLimitLines();
    lineChart.getXAxis().removeAllLimitLines();
    lineChart.getAxisRight().removeAllLimitLines();
  }

  /**
   * Horizontal list of time frames with one selected node. Tapping another node switches the frame
   * and refetches the chart data.
   */
  public class TimeFramesAdapter extends RecyclerView.Adapter<TimeFramesAdapter.TimeFrameTextHolder> {
    private List<TimeIntervalNode> timeIntervalNodes;
    /**
     * Stays -1 until a selected node has been bound.
     */
    private int              lastSelectedTimeFramePosition = -1;
    private LayoutInflater   inflater;

    TimeFramesAdapter(List<TimeIntervalNode> list) {
      timeIntervalNodes = list;
      inflater = LayoutInflater.from(getContext());
    }

    @NonNull
    @Override
    public TimeFrameTextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = inflater.inflate(R.layout.time_frame_item, parent, false);
      return new TimeFrameTextHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeFrameTextHolder holder, final int position) {
      final TimeIntervalNode timeIntervalNode = timeIntervalNodes.get(position);
      holder.itemName.setText(timeIntervalNode.interval_time_display_text);
      holder.itemName.setSelected(timeIntervalNode.isSelected);
      // A tap on the selected node is ignored. Otherwise the frame changes and every row is
      // rebound, which also moves lastSelectedTimeFramePosition to the new selection.
      holder.itemName.setOnClickListener(v -> {
        if (!timeIntervalNode.isSelected) {
          changeTimeFrame(position);
          notifyDataSetChanged();
        }
      });
      if (timeIntervalNode.isSelected) {
        lastSelectedTimeFramePosition = position;
        holder.itemName.setBackgroundResource(R.drawable.bg_btnbar_selected);
        holder.itemName.setTextColor(getResources().getColor(R.color.c8));
        holder.itemName.setSelected(true);

      } else {
        holder.itemName.setBackgroundResource(R.drawable.list_item_timeframe_selector);
        holder.itemName.setTextColor(getResources().getColor(R.color.c3));
        holder.itemName.setSelected(false);
      }
    }

    /**
     * Marks the tapped node and clears the previously bound selection, then stores its code as
     * serverIntervalNode. Unchecking the crosshair runs its listener, which restores drag and
     * hides the candle panel. The node's label pattern is applied before getChartData so the new
     * labels use it; tapping "week" gives "MMM-yyyy".
     */
    private void changeTimeFrame(int position) {
      timeIntervalNodes.get(position).isSelected = true;
      if (lastSelectedTimeFramePosition >= 0) {
        timeIntervalNodes.get(lastSelectedTimeFramePosition).isSelected = false;
      } else {
        lastSelectedTimeFramePosition = position;
      }
      String intervalTimeNode = timeIntervalNodes.get(position).interval_time_sec;
      serverIntervalNode = intervalTimeNode;
      if (toggleChartCrosshair.isChecked()) {
        toggleChartCrosshair.setChecked(false);
      }
      setXLabelsFormat(timeIntervalNodes.get(position).timeFrameFormat);
      getChartData();
    }

    @Override
    public int getItemCount() {
      return timeIntervalNodes.size();
    }

    class TimeFrameTextHolder extends RecyclerView.ViewHolder {
      TextView itemName;

      TimeFrameTextHolder(final View itemView) {
        super(itemView);
        itemName = (TextView) itemView.findViewById(R.id.timeframeItemText);
      }
    }
  }

  private void setClockView(boolean isTradingHour) {
    clock.setImageResource(isTradingHour ? R.drawable.icn_clock_open : R.drawable.icn_clock_closed);
  }

  /**
   * Creates one node per interval with its label pattern and its display text, a metadata term
   * looked up through the prefixed resource string. Every interval matching lastIntervalClick,
   * ignoring case, is marked selected.
   */
  private ArrayList<TimeIntervalNode> insertTimeFramesToList(List<String> list, String lastIntervalClick) {
    ArrayList<TimeIntervalNode> timeIntervalNodes = new ArrayList<>();
    for (String interval : list) {
      TimeIntervalNode timeIntervalNode = new TimeIntervalNode();
      timeIntervalNode.interval_time_sec = interval;
      timeIntervalNode.timeFrameFormat = getLabelFormat(interval);
      timeIntervalNode.interval_time_display_text = meta.getTerm(getString(R.string.chart_timeframe_prefix, interval));

      if (interval.equalsIgnoreCase(lastIntervalClick)) {
        timeIntervalNode.isSelected = true;
      }
      timeIntervalNodes.add(timeIntervalNode);
    }
    return timeIntervalNodes;
  }

  /**
   * Reads the comma-separated frames and the default frame for pairId from the content provider
   * and replaces the list's contents with them. It returns that default, or "60" when no row
   * matches. The cursor is closed in finally on every path.
   */
  private String getTimeFramesDataFromSQL(List<String> list) {
    String lastIntervalClick;
    Cursor cur = null;
    try {
      cur = mInvestingProvider.query(InvestingContract.InstrumentDict.CONTENT_URI,
          new String[] {
                  "chart_timeframes", "chart_default_timeframe"
          },
          "_id = ?", new String[] {
              String.valueOf(pairId)
          }, null);

      if (cur != null && cur.moveToFirst()) {
        lastIntervalClick = cur.getString(cur.getColumnIndex("chart_default_timeframe"));
        String listTimeFrames = cur.getString(cur.getColumnIndex("chart_timeframes"));

        // "60,300,86400" yields three entries; items are not trimmed, so surrounding spaces stay
        // in the codes.
        List<String> timeFramesList = Arrays.asList(listTimeFrames.split(","));
        list.clear();
        list.addAll(timeFramesList);
        return lastIntervalClick;
      }
    } finally {
      if (cur != null) {
        cur.close();
      }
    }
    return DEFAULT_TIME_FRAME_SERVER;
  }
}
