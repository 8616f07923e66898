/*
 * Shows one economic-calendar event. bringCalendarIfExist reads the event row and its country id
 * from content providers into an Event, and initData then fills the values, description, history
 * table, news and analysis lists. A background thread downloads the chart page, parses the JSON
 * embedded in it into chartData and draws a LineChart; when that fails, the page is loaded into a
 * WebView instead. When local data is missing, the fragment asks MainService for an update and
 * waits for the UPDATE_SCREEN local broadcast, which runs bringCalendarIfExist again. History is
 * extended page by page from mTimeStampOfLastItem, and the share helpers build a send intent from
 * the same event row.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.crypto.currency.R;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing.view.CommentIconSpan;
import com.quaterex.investing.view.activities.ArticleActivity;
import com.quaterex.investing.view.activities.CalendarSourceOfReportActivity;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.ui.components.Bulls;
import com.quaterex.investing.view.components.Category;
import com.quaterex.investing.view.components.ExtendedImageView;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.components.LorleNiaView;
import com.quaterex.investing.swiperefreshlayout.CustomSwipeRefreshLayout;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.controller.AppUtils;
import com.quaterex.investing_base.controller.FontHelper;
import com.quaterex.investing_base.controller.IntentConsts;
import com.quaterex.investing_base.controller.Logger;
import com.quaterex.investing_base.controller.content_provider.InvestingContract;
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper;
import com.quaterex.investing_base.controller.service.MainService;
import com.quaterex.investing_base.controller.service.tools.WakefulIntentService;
import com.quaterex.investing_base.model.EntitiesTypesEnum;
import com.quaterex.investing_base.model.InstrumentScreensEnum;
import com.quaterex.investing_base.model.ScreenType;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.LorleNiaTypeEnum;
import com.quaterex.investing_base.model.entities.CalendarChartEntity;
import com.quaterex.investing_base.model.entities.LorleNia;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.RealmAnalysis;
import com.quaterex.investing_base.model.realm.realm_objects.RealmNews;
import com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia;
import com.github.mikephil.charting_old.charts.LineChart;
import com.github.mikephil.charting_old.components.MarkerView;
import com.github.mikephil.charting_old.components.XAxis;
import com.github.mikephil.charting_old.components.YAxis;
import com.github.mikephil.charting_old.data.Entry;
import com.github.mikephil.charting_old.data.LineData;
import com.github.mikephil.charting_old.data.LineDataSet;
import com.github.mikephil.charting_old.formatter.FillFormatter;
import com.github.mikephil.charting_old.highlight.Highlight;
import com.github.mikephil.charting_old.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting_old.interfaces.datasets.ILineDataSet;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The inflated rootView is kept across onCreateView calls, so every view field below stays bound
 * to one hierarchy for the fragment's life. mApp, meta and mAnalytics are not declared here and
 * come from BaseFragment.
 */
public class CalendarOverviewFragment extends BaseFragment
{

	private Category mAnalysisCategory;

	private TextViewExtended mTvCalendarPrev;

	private final int NUMBER_OF_ARTICLES = 3;
	/**
	 * Read from preferences in bringCalendarIfExist under a key built from eventId. Null, or a
	 * missing AND_T_URL, keeps lorleNiaView hidden.
	 */
	private LorleNia lorleNiaData;
	private LorleNiaView lorleNiaView;

	private LineChart mpChart;
	private WebView mChart;
	private ExtendedImageView mTvCountryImage;
	/**
	 * Id strings split from the event's comma-separated news list. It is public and is also filled
	 * by mShowMoreReceiver; convertToLongArray uses only its first three entries.
	 */
	public String[] newsArr;
	public String[] analysisArr;
	private LinearLayout mNewsList;
	private LinearLayout mOpinionsList;
	private LinearLayout percentageTable;
	private Bulls importance;
	private ProgressBar mHistoryLoading;
	private LinearLayout mHistoryTable;
	private Category mNewsCategory;
	private Category mHistoryCategory;
	private TextViewExtended previousHeader;
	private TextViewExtended forecastHeader;
	private TextViewExtended actualHeader;
	private TextViewExtended source;
	/**
	 * Whole chart page text with the line breaks dropped. It is written on the download thread and
	 * scanned afterwards by getTranslationIfAvailable for the marker labels.
	 */
	private String originalStringHTML;
	int chartLoadNum;
	private TextViewExtended mRelease;
	private ImageView mNewsLoading;
	private ImageView mOpinionsLoading;
	private ImageView revisedIcon;
	private TextViewExtended mTvCalendarActual;
	private TextViewExtended mTvCalendarForecast;
	ProgressBar chartProgressBar;
	private TextView eventName;
	private ImageView mCalendarArrow;
	/**
	 * Plain text of the HTML description. The phone-layout tap handler renders it again, either
	 * collapsed or expanded.
	 */
	String descriptionHtmlFormat;
	private RelativeLayout mOverviewViewContainer;
	private ProgressBar generalProgressBar;
	private TextView noDataView;
	private RelativeLayout historyLayout;
	private TextViewExtended mTVShowMore;
	/**
	 * Null until bringCalendarIfExist finds a row that has a description. initData, the source
	 * click listener and getDataForAlert read it.
	 */
	private Event event;
	private TextViewExtended mTvDescription;
	private TextViewExtended mCurrency;
	private TextViewExtended mTvCountryName;
	/**
	 * Read from the argument ARGS_DATA_ID_id, and -1 when the arguments or the key are absent. It
	 * is the query argument for every provider lookup and the id in every update intent.
	 */
	private Long eventId;
	private TextViewExtended mTVLatestRelease;
	/**
	 * True while the full description is shown. Each tap in the phone layout flips it.
	 */
	private boolean isBig = true;
	private FrameLayout wlBannerLayout, bannerLayout;
	PublisherAdView adView, wlAdView;
	/**
	 * Parsed chart points in download order. Each Entry's x index is its position in this list,
	 * and CustomMarkerView uses that index to look the point back up.
	 */
	private List<CalendarChartEntity> chartData = new ArrayList<>();
	/**
	 * Smallest value in chartData, set on the download thread before the chart is drawn.
	 */
	private float minimumChartValue;
	/**
	 * Slots 0, 1 and 2 hold the Actual, Forecast and Revised From labels parsed from the page; the
	 * marker reads only slot 2.
	 */
	private String[] chartTranslations = new String[3];
	/**
	 * Set before the download thread starts, so repeated bringCalendarIfExist calls fetch the
	 * chart at most once per fragment instance.
	 */
	private boolean isCharInitialized = false;
	private CustomMarkerView markerView;
	private View middleSeparator;
	private View leftSeparator;
	private View rightSeparator;
	private CustomSwipeRefreshLayout mPullRefreshScrollView;
	private View rootView;
	private View calendarDataBottomSeparator;
	/**
	 * Timestamp of the oldest history row shown. The start value means no rows have been inserted
	 * yet; initHistoryData compares against the same literal, so the two must stay equal.
	 */
	private long mTimeStampOfLastItem = 2901312000000L;
	/**
	 * True only when actual, forecast and previous were all non-null on the last initData.
	 */
	private boolean hasHistoricEvents = false;

	/**
	 * Sends the analytics screen on every start, in addition to the one-time screen event sent in
	 * onCreateView.
	 */
	@Override
	public void onStart()
	{
		super.onStart();

		mAnalytics.sendScreen(new String[]{getAnalyticsScreenName()});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The hierarchy is built only once. A later onCreateView returns the same rootView without
		// querying again, so history rows, the chart and the lists survive view re-creation.
		if (rootView == null)
		{
			//Inflate the layout for this fragment
			rootView = inflater.inflate(getFragmentLayout(), null, false);

			// Missing arguments give -1, which still flows into every provider query and service
			// intent below.
			eventId = getArguments() != null ? getArguments().getLong("ARGS_DATA_ID_id", -1) : -1;

			noDataView = (TextView) rootView.findViewById(R.id.no_data);

			// initUI must run first, because the other init calls and bringCalendarIfExist use the
			// view fields it binds.
			initUI();
			initPullToRefresh();
			initListeners();
			initAd();

			mAnalytics.sendScreen(new String[]{getString(R.string.analytics_screen_economic_calendar_item)});

			// Loads the event from the providers. If it is not stored yet, this shows the progress
			// bar and requests it from the service instead.
			bringCalendarIfExist();
		}

		return rootView;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// The receiver is registered only between onResume and onPause, and LocalBroadcastManager
		// does not hold broadcasts for an unregistered receiver.
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
				mShowMoreReceiver, new IntentFilter("com.quaterex.investing.UPDATE_SCREEN"));
	}

	@Override
	public void onPause()
	{
		super.onPause();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mShowMoreReceiver);
	}

	/**
	 * Binds every view field from rootView, sets the translated labels, adds the history header
	 * row and prepares the chart viewport and marker. It must run before any method that touches
	 * these fields.
	 */
	private void initUI()
	{
		actualHeader = (TextViewExtended) rootView.findViewById(R.id.tvActualHeader);
		previousHeader = (TextViewExtended) rootView.findViewById(R.id.tvPreviousHeader);
		forecastHeader = (TextViewExtended) rootView.findViewById(R.id.tvForcastHeader);
		mTvCalendarActual = (TextViewExtended) rootView.findViewById(R.id.tvActual);
		mTvCalendarForecast = (TextViewExtended) rootView.findViewById(R.id.tvForcast);
		mTvCalendarPrev = (TextViewExtended) rootView.findViewById(R.id.tvPrevious);
		TextViewExtended importanceHeader = (TextViewExtended) rootView.findViewById(R.id.tvImportance);
		TextViewExtended currencyHeader = (TextViewExtended) rootView.findViewById(R.id.tvCurrency);
		mCurrency = (TextViewExtended) rootView.findViewById(R.id.currency);
		TextViewExtended countryHeader = (TextViewExtended) rootView.findViewById(R.id.tvCountry);
		source = (TextViewExtended) rootView.findViewById(R.id.source);
		mRelease = (TextViewExtended) rootView.findViewById(R.id.release);
		mTvCountryName = (TextViewExtended) rootView.findViewById(R.id.countryName);
		mTVLatestRelease = (TextViewExtended) rootView.findViewById(R.id.tvLatestRelease);
		mTvDescription = (TextViewExtended) rootView.findViewById(R.id.tvDescription);
		TextViewExtended sourceHeader = (TextViewExtended) rootView.findViewById(R.id.tvSource);


		mTVShowMore = (TextViewExtended) rootView.findViewById(R.id.btnHistoryNoMore);
		lorleNiaView = (LorleNiaView) rootView.findViewById(R.id.trade_now_view);
		mTvCountryImage = (ExtendedImageView) rootView.findViewById(R.id.countryFlag);
		eventName = (TextView) rootView.findViewById(R.id.tvEventName);
		mChart = (WebView) rootView.findViewById(R.id.cvcChart);
		mpChart = (LineChart) rootView.findViewById(R.id.calendar_chart);
		revisedIcon = (ImageView) rootView.findViewById(R.id.revisedFrom);
		mNewsLoading = (ImageView) rootView.findViewById(R.id.newsLoading);
		mHistoryLoading = (ProgressBar) rootView.findViewById(R.id.historyLoading);
		mOpinionsLoading = (ImageView) rootView.findViewById(R.id.opinionsLoading);
		mCalendarArrow = (ImageView) rootView.findViewById(R.id.arrow);
		importance = (Bulls) rootView.findViewById(R.id.importance);
		mNewsCategory = (Category) rootView.findViewById(R.id.newsCategory);
		mHistoryCategory = (Category) rootView.findViewById(R.id.historyCategory);
		mAnalysisCategory = (Category) rootView.findViewById(R.id.opinionsCategory);
		generalProgressBar = (ProgressBar) rootView.findViewById(R.id.calendar_overview_progress_bar);
		chartProgressBar = (ProgressBar) rootView.findViewById(R.id.calendar_chartProgressBar);
		mOverviewViewContainer = (RelativeLayout) rootView.findViewById(R.id.overviewViewContainer);
		historyLayout = (RelativeLayout) rootView.findViewById(R.id.historyLayout);
		mNewsList = (LinearLayout) rootView.findViewById(R.id.overviewNewsFrame);
		mOpinionsList = (LinearLayout) rootView.findViewById(R.id.overviewOpinionsFrame);
		percentageTable = (LinearLayout) rootView.findViewById(R.id.percentage_table);
		mHistoryTable = (LinearLayout) rootView.findViewById(R.id.historyTable);
		wlBannerLayout = (FrameLayout) rootView.findViewById(R.id.white_label_ad);
		bannerLayout = (FrameLayout) rootView.findViewById(R.id.ad_article);
		mPullRefreshScrollView = (CustomSwipeRefreshLayout) rootView.findViewById(R.id.pull_refresh_scrollview);
		calendarDataBottomSeparator = rootView.findViewById(R.id.calendarDataBottomSeperator);
		leftSeparator = rootView.findViewById(R.id.leftSeparator);
		rightSeparator = rootView.findViewById(R.id.rightSeparator);
		middleSeparator = rootView.findViewById(R.id.calendarDataBottomSeperator);

		// Only the light theme replaces the chart spinner's drawable.
		if (!mApp.isDarkTheme())
			chartProgressBar.setIndeterminateDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progress_bar, null));

		// Each label is a meta term with a colon appended; getHeaderView follows the same pattern
		// for the history header row.
		actualHeader.setText(meta.getTerm(R.string.event_screen_actual).concat(":"));
		previousHeader.setText(meta.getTerm(R.string.event_screen_previous).concat(":"));
		forecastHeader.setText(meta.getTerm(R.string.event_screen_forecast).concat(":"));
		countryHeader.setText(meta.getTerm(R.string.country).concat(":"));
		currencyHeader.setText(meta.getTerm(R.string.currency).concat(":"));
		importanceHeader.setText(meta.getTerm(R.string.settings_ecal_filter_importance).concat(":"));
		mTVLatestRelease.setText(meta.getTerm(R.string.release_date).concat(":"));
		if (sourceHeader != null)
			sourceHeader.setText(meta.getTerm(R.string.source_of_report).concat(":"));
		// The header row becomes child 0 of mHistoryTable. initData later treats a child count
		// above one as loaded history.
		mHistoryTable.addView(getHeaderView());
		mHistoryTable.setVisibility(View.GONE);

		mTVShowMore.setText(meta.getTerm(R.string.show_more));
		// A custom viewport with these fixed offsets is used until loadMPChart replaces them with
		// offsets measured from the axis labels.
		mpChart.getViewPortHandler().customViewPort = true;
		mpChart.setViewPortOffsets(1, 1, 65, 50);
		// One marker instance is built here and handed to the chart in loadMPChart; its own
		// getXOffset also reads this field.
		markerView = new CustomMarkerView(getContext(), R.layout.chart_custom_marker);


		// Starts one economic-calendar alerts refresh through the service, but only when alerts
		// are enabled and AppUtils.alertsRefreshed is still false.
		if (mApp.isAlertsEnabled() && !AppUtils.alertsRefreshed)
		{
			Intent alertIntent = MainService.createIntent("com.quaterex.investing.ACTION_EC_ALERTS_REFRESH");
			alertIntent.putExtra("com.quaterex.investing.EXTRA_SEND_UPDATE", true);
			WakefulIntentService.startWakefully(getContext(), alertIntent);
		}
	}

	private void initPullToRefresh()
	{
		FontHelper.getInstance(getActivity().getAssets(), mApp.getLanguage());
		final CalendarOverviewFragment fragment = this;
		// Pull-to-refresh asks MainService to update this screen for eventId. The spinner stops
		// when mShowMoreReceiver calls refreshComplete.
		mPullRefreshScrollView.setOnRefreshListener(() -> {
			Intent intent = MainService.createIntent("com.quaterex.investing.UPDATE_SCREEN");
			intent.putExtra("com.quaterex.investing.INTENT_SCREEN_ID", ScreenType.CALENDAR_OVERVIEW.getScreenId());
			intent.putExtra("com.quaterex.investing.INTENT_CALENDAR_ID", eventId);
			WakefulIntentService.startWakefully(fragment.getActivity(), intent);
		});
	}

	/**
	 * Copies event into the views. It requires a non-null event and the views bound by initUI. It
	 * also builds the history table and the news and analysis sections, and it ends by hiding the
	 * general progress bar, so it is the last step of each successful load.
	 */
	private void initData()
	{
		// The value block is shown only when actual, forecast and previous are all non-null;
		// otherwise the headers, values and separators are removed and the chart area is left.
		hasHistoricEvents = event.getActual() != null && event.getForecast() != null && event.getPrevious() != null;
		if (hasHistoricEvents)
		{

			// An empty value is replaced by the marker 555 and its view is made invisible. The
			// check further down hides the whole values table when all three views hold the
			// marker.
			if (event.getActual().equals(""))
			{
				event.actual = "555";
				mTvCalendarActual.setVisibility(View.INVISIBLE);

			}

			if (event.getForecast().equals(""))
			{
				event.forecast = "555";
				mTvCalendarForecast.setVisibility(View.INVISIBLE);
			}

			if (event.getPrevious().equals(""))
			{
				event.previous = "555";
				mTvCalendarPrev.setVisibility(View.INVISIBLE);
			}
			mTvCalendarActual.setText(event.getActual());
			mTvCalendarForecast.setText(event.getForecast());
			mTvCalendarPrev.setText(event.getPrevious());
			mRelease.setText(event.getReleaseDate());
		}
		else//only Chart
		{
			mTvCalendarActual.setVisibility(View.GONE);
			mTvCalendarForecast.setVisibility(View.GONE);
			mTvCalendarPrev.setVisibility(View.GONE);
			mRelease.setVisibility(View.GONE);
			actualHeader.setVisibility(View.GONE);
			previousHeader.setVisibility(View.GONE);
			forecastHeader.setVisibility(View.GONE);
			mTVLatestRelease.setVisibility(View.GONE);

			leftSeparator.setVisibility(View.GONE);
			rightSeparator.setVisibility(View.GONE);
			middleSeparator.setVisibility(View.GONE);
		}
		eventName.setText(event.getName());
		// importance must be numeric text; Integer.valueOf throws NumberFormatException for
		// anything else, including null.
		importance.setImportance(Integer.valueOf(event.getImportance()));
		mCurrency.setText(event.getCurrency());
		mTvCountryName.setText(event.getCountryName());
		source.setText(event.getSource());

		// An empty source URL greys out the source text and attaches no click handler. Otherwise a
		// tap opens the report either in the tablet fragment manager or in
		// CalendarSourceOfReportActivity, with the same name and URL keys in both cases.
		if (event.getSourceUrl().isEmpty())
		{
			source.setTextColor(getContext().getResources().getColor(R.color.c512));
		}
		else
		{
			final CalendarOverviewFragment fragment = this;
			source.setOnClickListener(view -> {
				if (AppUtils.isTablet)
				{
					Bundle bundle = new Bundle();
					bundle.putString("calendar_source_of_report_name", event.getSource());
					bundle.putString("calendar_source_of_report_url", event.getSourceUrl());
					((LiveActivityTablet) fragment.getActivity()).getFragmentsManager().showOtherFragment(TabletFragmentTagEnum.CALENDAR_SOURCE_OF_REPORT_URL,
							bundle);
				}
				else
				{
					Intent intent = new Intent(fragment.getActivity(), CalendarSourceOfReportActivity.class);
					intent.putExtra("calendar_source_of_report_name", event.getSource());
					intent.putExtra("calendar_source_of_report_url", event.getSourceUrl());
					fragment.getActivity().startActivity(intent);
				}
			});
		}
		// A bundled flag drawable is preferred. A resource id of 0 means none matched, so the flag
		// is loaded from flagUrl instead.
		int flagResId = AppUtils.getCountryFlagResource(event.getCountryFlagId(), getContext());
		if (flagResId != 0)
		{
			mTvCountryImage.setImageResource(flagResId);
		}
		else
		{
			loadImage(mTvCountryImage, event.getFlagUrl());
		}

		// The revised icon is shown whenever revisedForm contains any text.
		if (event.getRevisedForm() == null || event.getRevisedForm().length() == 0)
		{//is there any revised from
			revisedIcon.setVisibility(View.GONE);
		}
		else
		{
			revisedIcon.setVisibility(View.VISIBLE);
		}


		// Each color is parsed in its own try block, so a missing or malformed value, on which
		// Color.parseColor throws, leaves only that one view in its default color.
		try
		{
			mTvCalendarActual.setTextColor(Color.parseColor(event.getActualColor()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			mTvCalendarForecast.setTextColor(Color.parseColor(event.getForecastColor()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			mTvCalendarPrev.setTextColor(Color.parseColor(event.getPreviousColor()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// All three views show 555 only when every value was empty above. In that case the values
		// table, the history layout and the bottom separator are hidden. The test reads the view
		// text, so it must stay after the setText calls.
		if (mTvCalendarForecast.getText().toString().equals("555")
				&& mTvCalendarActual.getText().toString().equals("555")
				&& mTvCalendarPrev.getText().toString().equals("555"))
		{
			percentageTable.setVisibility(View.GONE);
			historyLayout.setVisibility(View.GONE);
			calendarDataBottomSeparator.setVisibility(View.GONE);
		}

		// Known arrow names map to app drawables, and neutral uses the drawable named none. An
		// unknown name leaves the current image; a null name shows the empty arrow.
		if (event.getArrowType() != null)
		{
			if (event.getArrowType().equalsIgnoreCase("up_green"))
			{
				mCalendarArrow.setImageResource(mApp.getDrawableResource("up_green"));
			}
			else if (event.getArrowType().equalsIgnoreCase("up_blue"))
			{
				mCalendarArrow.setImageResource(mApp.getDrawableResource("up_blue"));
			}
			else if (event.getArrowType().equalsIgnoreCase("up_red"))
			{
				mCalendarArrow.setImageResource(mApp.getDrawableResource("up_red"));
			}
			else if (event.getArrowType().equalsIgnoreCase("down_green"))
			{
				mCalendarArrow.setImageResource(mApp.getDrawableResource("down_green"));
			}
			else if (event.getArrowType().equalsIgnoreCase("down_blue"))
			{
				mCalendarArrow.setImageResource(mApp.getDrawableResource("down_blue"));
			}
			else if (event.getArrowType().equalsIgnoreCase("down_red"))
			{
				mCalendarArrow.setImageResource(mApp.getDrawableResource("down_red"));
			}
			else if (event.getArrowType().equalsIgnoreCase("neutral"))
			{
				mCalendarArrow.setImageResource(mApp.getDrawableResource("none"));
			}
		}
		else
			mCalendarArrow.setImageResource(R.drawable.icn_arrow_empty);

		// Tablets show the full HTML description. Phones collapse it to three lines with a
		// show-more suffix and toggle it on tap.
		if (AppUtils.isTablet)
		{
			mTvDescription.setText(Html.fromHtml(event.getDescription()));
		}
		else
		{
			descriptionHtmlFormat = Html.fromHtml(event.getDescription()).toString();
			String newString = descriptionHtmlFormat.replace("\n", " ");
			newString = newString.replace(" ", "");
			// Compares the current text with the new description, ignoring spaces and line breaks.
			// On first load they differ, so the text is collapsed. When a refresh runs initData
			// again while the same description is fully expanded, the texts match and it stays
			// expanded.
			if (!mTvDescription.getText().toString().replace(" ", "").equals(newString))
			{
				mTvDescription.setEllipsize(TextUtils.TruncateAt.END);
				mTvDescription.setMaxLines(3);
				mTvDescription.setText(commentMassageTextGenerator(descriptionHtmlFormat, meta.getTerm(R.string.show_more), 30));
				isBig = false;
			}
			else
				isBig = true;

			// Each tap swaps between the full text, up to 100 lines, and the three-line version
			// built by commentMassageTextGenerator with a cut factor of 30.
			mTvDescription.setOnClickListener(view -> {
				if (!isBig)
				{
					mTvDescription.setEllipsize(null);
					mTvDescription.setMaxLines(100);
					mTvDescription.setText(Html.fromHtml(descriptionHtmlFormat));
					isBig = true;
				}
				else
				{
					mTvDescription.setEllipsize(TextUtils.TruncateAt.END);
					mTvDescription.setMaxLines(3);
					mTvDescription.setText(commentMassageTextGenerator(descriptionHtmlFormat, meta.getTerm(R.string.show_more), 30));
					isBig = false;
				}
			});
		}

		// History rows are appended after the header row added in initUI.
		initHistoryData();

		// The header row added in initUI is a child too, so only a count above one means history
		// rows exist.
		if (mHistoryTable.getChildCount() > 1)
		{//check if there is any rows
			chartProgressBar.setVisibility(View.GONE);
			historyLayout.setVisibility(View.VISIBLE);
		}


		// The news and analysis id lists are comma-separated. A null or empty list hides that
		// section.
		if (event.getNewsList() != null && event.getNewsList().length() > 0)
		{

			newsArr = event.getNewsList().split(",");
			initNewsData();
		}
		else
		{
			mNewsCategory.setVisibility(View.GONE);
			mNewsList.setVisibility(View.GONE);
			hideLoading(mNewsLoading);
		}

		if (event.getAnalysisList() != null && event.getAnalysisList().length() > 0)
		{
			analysisArr = event.getAnalysisList().split(",");

			initAnalysis();

		}
		else
		{
			mOpinionsList.setVisibility(View.GONE);
			mAnalysisCategory.setVisibility(View.GONE);
		}

		// Runs after initNewsData, so a progress bar shown there for missing news is hidden again
		// here.
		setGeneralProgressBarVisibility(View.GONE);
	}

	/**
	 * Looks up at most three news ids in the UI Realm and rebuilds the news list. When none are
	 * stored, it asks MainService to update this screen; the resulting broadcast runs
	 * bringCalendarIfExist again, which comes back here.
	 */
	private void initNewsData()
	{
		Long[] idsArray = convertToLongArray(newsArr);
		// Matches the ids with in and then orders the results newest first by last_updated_uts;
		// copyFromRealm detaches the objects from the Realm.
		RealmResults realmResults = RealmManager.getUIRealm().where(RealmNews.class).in("id", idsArray).findAll();
		realmResults = realmResults.sort("last_updated_uts", Sort.DESCENDING);

		List<RealmNews> newsList = new ArrayList<>();
		if (realmResults != null)
			newsList = RealmManager.getUIRealm().copyFromRealm(realmResults);

		if (newsList.size() > 0)
		{
			mNewsList.removeAllViews();

			for (RealmNews news : newsList)
			{

				View newsListItemView = getNewsItemView(news);
				// Hides the bottom separator of the last item only, found by comparing each item
				// with the final list element.
				if (news.equals(newsList.get(newsList.size() - 1)))
					newsListItemView.findViewById(R.id.bottomSeparator).setVisibility(View.INVISIBLE);

				mNewsList.addView(newsListItemView);
			}

			hideLoading(mNewsLoading);
			mNewsCategory.setVisibility(View.VISIBLE);
			mNewsCategory.setCategoryTitle(meta.getTerm(String.valueOf(InstrumentScreensEnum.NEWS.getServerCode())));
			mNewsCategory.findViewById(R.id.categoryArrow).setVisibility(View.INVISIBLE);
			mNewsList.setVisibility(View.VISIBLE);
		}
		else
		{
			setGeneralProgressBarVisibility(View.VISIBLE);
			Intent i = MainService.createIntent("com.quaterex.investing.UPDATE_SCREEN");
			i.putExtra("com.quaterex.investing.INTENT_SCREEN_ID", ScreenType.CALENDAR_OVERVIEW.getScreenId());
			i.putExtra("com.quaterex.investing.INTENT_CALENDAR_ID", eventId);
			WakefulIntentService.startWakefully(getActivity(), i);
		}
	}

	/**
	 * Load analyses from DB and initialize view
	 */
	private void initAnalysis()
	{

		// Like news, only the first three ids are used.
		Long[] idsArray = convertToLongArray(analysisArr);

		Realm uiRealm = RealmManager.getUIRealm();

		RealmResults realmResults = uiRealm.where(RealmAnalysis.class).in("id", idsArray).findAll();
		realmResults = realmResults.sort("article_time", Sort.DESCENDING);

		List<RealmAnalysis> analysisList = new ArrayList<>();
		if (realmResults != null)
			analysisList = uiRealm.copyFromRealm(realmResults);

		// Unlike news, missing analyses do not trigger a service request; the section is simply
		// hidden.
		if (analysisList.size() > 0)
		{
			mOpinionsList.removeAllViews();

			for (RealmAnalysis analysis : analysisList)
			{
				View analysisListItemView = getAnalysisListItemView(analysis);
				mOpinionsList.addView(analysisListItemView);
			}

			hideLoading(mOpinionsLoading);
			mOpinionsList.setVisibility(View.VISIBLE);
			mAnalysisCategory.setVisibility(View.VISIBLE);
			mAnalysisCategory.findViewById(R.id.categoryArrow).setVisibility(View.INVISIBLE);

			mAnalysisCategory.setCategoryTitle(meta.getTerm(String.valueOf(InstrumentScreensEnum.ANALYSIS.getServerCode())));

		}
		else
		{
			mOpinionsList.setVisibility(View.GONE);
			mAnalysisCategory.setVisibility(View.GONE);
		}
	}

	/**
	 * Queries history for eventId through the HistoryDict uri_by_id path, with eventId and
	 * mTimeStampOfLastItem as selection arguments and descending event_timestamp as the order.
	 * Rows are added only on the first load, while the start value is still set, or when the first
	 * returned row is older than the last row shown, so running again on the same data does not
	 * duplicate rows.
	 */
	private void initHistoryData()
	{

		Uri uri = Uri.withAppendedPath(InvestingContract.HistoryDict.CONTENT_URI, "uri_by_id");
		uri = ContentUris.appendId(uri.buildUpon(), eventId).build();
		Cursor cursor = null;
		try
		{
			cursor = getActivity().getContentResolver().query(uri, null, "where event_timestamp>",
					new String[]{(eventId + ""), (mTimeStampOfLastItem + ""),}, " order by event_timestamp desc limit 6");

			if (cursor != null && cursor.moveToFirst())
			{
				if (mTimeStampOfLastItem == 2901312000000L ||
						cursor.getLong(cursor.getColumnIndex("event_timestamp")) < mTimeStampOfLastItem)
				{
					insertHistoryRows(cursor);
					showViews();
				}

			}
			else
			{
				hideLoading(mHistoryLoading);
			}

			// While the start value is unchanged, no rows were inserted, so the table and the
			// show-more button stay hidden. Once rows exist, both are shown.
			if (mTimeStampOfLastItem == 2901312000000L)
			{
				mTVShowMore.setVisibility(View.GONE);
				mHistoryTable.setVisibility(View.GONE);
			}
			else
			{
				mTVShowMore.setVisibility(View.VISIBLE);
				mHistoryTable.setVisibility(View.VISIBLE);
			}

			// An empty result hides show more even after earlier pages were loaded.
			if (cursor != null && cursor.getCount() == 0)
			{
				mTVShowMore.setVisibility(View.GONE);
			}
		}

		catch (NullPointerException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (cursor != null)
				cursor.close();
		}
	}


	/**
	 * The cursor must already be on its first row, because the loop is a do-while. Each row gets a
	 * 1-pixel separator above it, and the timestamp of the cursor's last row becomes
	 * mTimeStampOfLastItem, the cut-off for the next show-more request.
	 */
	public void insertHistoryRows(Cursor cursor)
	{
		do
		{
			View historyListItemView = getHistoryItemView(cursor);

			if (cursor.isLast())
				mTimeStampOfLastItem = cursor.getLong(cursor.getColumnIndex("event_timestamp"));

			View separator = new View(getActivity());
			separator.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, 1));
			separator.setBackgroundColor(getResources().getColor(R.color.c206));

			mHistoryTable.addView(separator);
			mHistoryTable.addView(historyListItemView);
		}
		while (cursor.moveToNext());
	}

	/**
	 * Shows the history category and table once rows have been inserted.
	 */
	public void showViews()
	{
		hideLoading(mHistoryLoading);
		mHistoryCategory.setVisibility(View.VISIBLE);
		mHistoryCategory.setCategoryTitle(meta.getTerm(R.string.history));
		mHistoryTable.setVisibility(View.VISIBLE);
		mHistoryCategory.findViewById(R.id.categoryArrow).setVisibility(View.INVISIBLE);
	}


	/**
	 * Every call also restores the show-more label, whichever view it hides; the show-more click
	 * blanks that label while loading.
	 */
	private void hideLoading(View view)
	{
		view.setVisibility(View.GONE);
		mTVShowMore.setText(meta.getTerm(R.string.show_more));
	}

	private void initListeners()
	{

		final CalendarOverviewFragment fragment = this;
		// Show more asks MainService for screen id 12 with eventId and the oldest shown timestamp.
		// It then shows the history spinner and blanks the label until the broadcast path calls
		// hideLoading.
		mTVShowMore.setOnClickListener(view -> {
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.quaterex.investing.UPDATE_SCREEN");
			Intent i = MainService.createIntent("com.quaterex.investing.UPDATE_SCREEN");
			i.putExtra("com.quaterex.investing.INTENT_SCREEN_ID", 12);
			i.putExtra("com.quaterex.investing.INTENT_CALENDAR_ID", eventId);
			i.putExtra("com.quaterex.investing.INTENT_DATASTAMP", fragment.mTimeStampOfLastItem);
			WakefulIntentService.startWakefully(fragment.getActivity(), i);
			fragment.mHistoryLoading.setVisibility(View.VISIBLE);
			fragment.mTVShowMore.setText("");
		});
	}


	/**
	 * Central load step, run from onCreateView and on each update broadcast. Building Event needs
	 * both the event row from SpecificCalendarDict, selected with eventId as the only argument,
	 * and the country id row from CalenderAttrDict. Both cursors are closed in finally, and a
	 * NullPointerException anywhere is printed and ends the load.
	 */
	private void bringCalendarIfExist()
	{
		Cursor cursor = null;
		Cursor cursor1 = null;
		try
		{
			cursor = getActivity().getContentResolver()
					.query(InvestingContract.SpecificCalendarDict.CONTENT_URI, null, null,
							new String[]{String.valueOf(eventId)},
							null);

			cursor1 = getActivity().getContentResolver()
					.query(InvestingContract.CalenderAttrDict.CONTENT_URI,
							new String[]{"event_country_ID"},
							"event_attr_ID=?",
							new String[]{String.valueOf(eventId)},
							null);
			// Proceeds when the event cursor has rows and its first row has a non-null
			// event_description. No rows, or a null description, sends an update request instead
			// and shows the progress bar.
			if (cursor != null && cursor.getCount() != 0 && (!cursor.moveToFirst() ||
					cursor.getString(cursor.getColumnIndex("event_description")) != null))
			{
				// When the attribute row is missing, no Event is built; only the revised icon and
				// the chart spinner are hidden.
				if (cursor.moveToFirst() && cursor1.moveToFirst())
				{
					String name = cursor.getString(cursor.getColumnIndex("event_name"));
					String arrow = cursor.getString(cursor.getColumnIndex("show_arrow_direction"));
					String actual = cursor.getString(cursor.getColumnIndex("event_actual"));
					String actualColor = cursor.getString(cursor.getColumnIndex("event_actual_color"));
					String forecast = cursor.getString(cursor.getColumnIndex("event_forecast"));
					String forecastColor = cursor.getString(cursor.getColumnIndex("event_forecast_color"));
					String previous = cursor.getString(cursor.getColumnIndex("event_previous"));
					String revisedFromColor = cursor.getString(cursor.getColumnIndex("event_revised_color"));
					String importance = cursor.getString(cursor.getColumnIndex("importance"));
					String currency = cursor.getString(cursor.getColumnIndex("currency"));
					String countryName = cursor.getString(cursor.getColumnIndex("country"));
					String flagUrl = cursor.getString(cursor.getColumnIndex("flag_link"));
					String release = cursor.getString(cursor.getColumnIndex("event_release_date_time"));
					String source = cursor.getString(cursor.getColumnIndex("source_of_report"));
					String description = cursor.getString(cursor.getColumnIndex("event_description"));
					String revisedForm = cursor.getString(cursor.getColumnIndex("revisedFrom"));
					String newsList = cursor.getString(cursor.getColumnIndex("event_news_list"));
					String analysisList = cursor.getString(cursor.getColumnIndex("event_analysis_list"));
					String calenderID = cursor.getString(cursor.getColumnIndex("event_attr_ID"));
					String sourceUrl = cursor.getString(cursor.getColumnIndex("source_of_report_url"));
					String countryFlagId = cursor1.getString(cursor1.getColumnIndex("event_country_ID"));
					// The eighth argument is the event_revised_color column, which Event stores as
					// previousColor, so initData colors the previous value with it.
					event = new Event(name, arrow, actual, actualColor, forecast, forecastColor, previous, revisedFromColor, importance, currency,
							countryName, flagUrl, release, source, description, revisedForm, newsList, analysisList, calenderID, sourceUrl,
							countryFlagId);
					// Phones start the chart only while the WebView is not shown; tablets always
					// call. In both cases the isCharInitialized flag in setChartData limits the
					// download to one.
					if (!AppUtils.isTablet)
					{
						if (mChart != null && !mChart.isShown())
						{
							String widgetLink = cursor.getString(cursor.getColumnIndex("chart_link"));
							setChartData(widgetLink);
						}
					}
					else
					{
						String widgetLink = cursor.getString(cursor.getColumnIndex("chart_link"));
						setChartData(widgetLink);
					}

					initData();
					// Rebuilds the options menu now that event is set.
					getActivity().invalidateOptionsMenu();
				}
				else
				{
					if (revisedIcon != null)
						revisedIcon.setVisibility(View.GONE);
					chartProgressBar.setVisibility(View.GONE);
				}
			}
			else
			{
				// The service answers with the UPDATE_SCREEN broadcast, which runs this method
				// again.
				setGeneralProgressBarVisibility(View.VISIBLE);
				Intent i = MainService.createIntent("com.quaterex.investing.UPDATE_SCREEN");
				i.putExtra("com.quaterex.investing.INTENT_SCREEN_ID", ScreenType.CALENDAR_OVERVIEW.getScreenId());
				i.putExtra("com.quaterex.investing.INTENT_CALENDAR_ID", eventId);
				WakefulIntentService.startWakefully(getActivity(), i);
			}
			// LorleNia data is kept in prefs under a per-event key: the pref name followed by
			// eventId. This runs even when no event row was found.
			lorleNiaData = ((LorleNia) mApp.getObjectFromPrefs(getString(R.string.pref_economic_trade_now_object) + eventId, LorleNia.class));

			// Runs after the event branch, so mCurrency already holds the event's currency when a
			// row was found; initLorleNia passes that text to lorleNiaView.initView.
			initLorleNia();
		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (cursor != null)
				cursor.close();
			if (cursor1 != null)
				cursor1.close();
		}
	}

	/**
	 * Shows lorleNiaView only when stored data with AND_T_URL exists and the feature is not
	 * disabled in the app; otherwise the view is hidden.
	 */
	private void initLorleNia()
	{
		if (lorleNiaData != null && lorleNiaData.AND_T_URL != null && !mApp.isLorleNiaDisabled())
		{
			RealmLorleNia realmLorleNia = new RealmLorleNia();
			realmLorleNia.entityToRealmObject(lorleNiaData);

			final CalendarOverviewFragment fragment = this;
			// A click sends an analytics event and opens AND_T_URL followed by an ampersand, the
			// app's URL parameters and, when both the device id and the source are present, extra
			// apf_id and apf_src parameters.
			lorleNiaView.initView(realmLorleNia, LorleNiaTypeEnum.ECONOMIC_CALENDAR, mCurrency.getText().toString(), meta).setOnClickListener(
					view -> {
						fragment.mAnalytics.sendEvent(
								R.string.analytics_event_lorlenia, R.string.analytics_event_lorlenia_button,
								R.string.analytics_event_lorlenia_button_calendar_tapped, null);
						if (fragment.lorleNiaData.AND_T_URL != null)
						{
							String appsflyer = "";
							if (fragment.mApp != null && fragment.mApp.getAppsFlyerDetails() != null &&
									fragment.mApp.getAppsFlyerDetails().appsFlyerDeviceId != null &&
									fragment.mApp.getAppsFlyerDetails().appsFlyerSource != null)
							{
								appsflyer = "&apf_id=" + fragment.mApp.getAppsFlyerDetails().appsFlyerDeviceId + "&apf_src=" +
										fragment.mApp.getAppsFlyerDetails().appsFlyerSource + AppUtils.getAppsFlyerParams(fragment.mApp);
							}
							fragment.mApp.openUrl(
									fragment.lorleNiaData.AND_T_URL + "&" + fragment.mApp.getUrlParams() + appsflyer);
						}

					});

			if (lorleNiaView.shouldShow())
			{
				// The AND_PIXEL request is sent only when the view switches to visible, not on
				// every reload while it is already showing.
				if (lorleNiaView.getVisibility() != View.VISIBLE)
				{
					Intent intent = new Intent("com.quaterex.investing.ACTION_SEND_PIXEL");
					intent.putExtra("com.quaterex.investing.INTENT_PIXEL_URL", this.lorleNiaData.AND_PIXEL);
					WakefulIntentService.startWakefully(getActivity(), intent);
				}
				lorleNiaView.setVisibility(View.VISIBLE);
			}
			else
				lorleNiaView.setVisibility(View.GONE);
		}
		else
		{
			lorleNiaView.setVisibility(View.GONE);
		}
	}

	/**
	 * Adds one ad view to bannerLayout the first time, while its child count is below one, and
	 * requests an ad with screen, entity-type and section targeting. When the ad unit should not
	 * show, the banner's parent is hidden. A layout without bannerLayout skips ads entirely.
	 */
	private void initAd()
	{
		if (bannerLayout != null)
		{
			String adUnitID = meta.getAdUnitId(R.string.ad_inter_unit_id300x250);

			if (mApp.shouldShowAd(adUnitID))
			{
				if (bannerLayout.getChildCount() < 1)
				{
					adView = new PublisherAdView(getActivity().getApplicationContext());
					adView.setAdUnitId(adUnitID);
					adView.setAdSizes(AdSize.e);
					adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
					bannerLayout.addView(adView);

					PublisherAdRequest.Builder adBuilder = AppUtils.createAdRequestBuilder(mApp);
					adBuilder.addCustomTargeting("Screen_ID", "" + ScreenType.CALENDAR_OVERVIEW.getScreenId());
					adBuilder.addCustomTargeting("MMT_ID", "" + EntitiesTypesEnum.EVENTS.getServerCode());
					adBuilder.addCustomTargeting("Section", AppUtils.getSection(mApp, EntitiesTypesEnum.EVENTS));
					PublisherAdRequest adRequest = adBuilder.build();
					adView.loadAd(adRequest);
					mApp.trackAdRequest(adRequest, "Calender", adUnitID);
				}
			}
			else
				((View) bannerLayout.getParent()).setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the history header row with the same colon-suffixed terms as the main value headers.
	 */
	private View getHeaderView()
	{
		View headerView = (View) LayoutInflater.from(getActivity()).inflate(R.layout.history_list_header_item, mHistoryTable, false);

		TextViewExtended tvTimeStamp = (TextViewExtended) headerView.findViewById(R.id.tvTimeStamp);
		tvTimeStamp.setText(meta.getTerm(R.string.release_date) + ":");

		TextViewExtended tvForcast = (TextViewExtended) headerView.findViewById(R.id.tvForcast);
		tvForcast.setText(meta.getTerm(R.string.event_screen_forecast) + ":");

		TextViewExtended tvPrevious = (TextViewExtended) headerView.findViewById(R.id.tvPrevious);
		tvPrevious.setText(meta.getTerm(R.string.event_screen_previous) + ":");

		TextViewExtended tvActual = (TextViewExtended) headerView.findViewById(R.id.tvActual);
		tvActual.setText(meta.getTerm(R.string.event_screen_actual) + ":");

		return headerView;
	}

	/**
	 * Only View.VISIBLE shows the spinner; it hides the content as INVISIBLE so the layout keeps
	 * its space. Any other value hides the spinner and shows the content.
	 */
	private void setGeneralProgressBarVisibility(int visibility)
	{
		if (visibility == View.VISIBLE)
		{
			generalProgressBar.setVisibility(View.VISIBLE);
			mOverviewViewContainer.setVisibility(View.INVISIBLE);
		}
		else
		{
			generalProgressBar.setVisibility(View.GONE);
			mOverviewViewContainer.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Used when the service reports no data. It hides the whole scroll area, not only the content
	 * container.
	 */
	public void showNoDataView()
	{
		generalProgressBar.setVisibility(View.GONE);
		mPullRefreshScrollView.setVisibility(View.GONE);
		noDataView.setVisibility(View.VISIBLE);
	}

	/**
	 * Handles UPDATE_SCREEN broadcasts for this screen type only. A no-data flag shows the empty
	 * view. Otherwise the news and analysis id lists from the intent are copied, the event is
	 * reloaded from the providers, the spinners are cleared and pull-to-refresh finishes.
	 */
	BroadcastReceiver mShowMoreReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if (intent.getIntExtra("TAG_SCREEN_ID", 0) == ScreenType.CALENDAR_OVERVIEW.getScreenId())
			{
				if (intent.getBooleanExtra("com.quaterex.investing.BROADCAST_NO_SCREEN_DATA", false))
				{
					showNoDataView();
				}
				else
				{
					// A null newsArr is first sized to the incoming list, and then the list is
					// copied into it; analysisArr below works the same way.
					if (intent.hasExtra("news_list") && intent.getStringArrayListExtra(
							"news_list") != null)
					{
						if (newsArr == null)
							newsArr = new String[intent.getStringArrayListExtra("news_list").size()];
						intent.getStringArrayListExtra("news_list").toArray(newsArr);
					}

					if (intent.hasExtra("analysis_list") && intent.getStringArrayListExtra(
							"analysis_list") != null)
					{
						if (analysisArr == null)
							analysisArr = new String[intent.getStringArrayListExtra("analysis_list").size()];
						intent.getStringArrayListExtra("analysis_list").toArray(analysisArr);
					}

					// When the event loads, initData splits the event's own lists again and
					// overwrites these arrays.
					bringCalendarIfExist();
					hideLoading(mHistoryLoading);
					setGeneralProgressBarVisibility(View.GONE);
					mPullRefreshScrollView.refreshComplete();
				}
			}
		}
	};


	/**
	 * Runs on the UI thread with parallel lists: yVals holds one Entry per point with x index i,
	 * and xVals holds the matching label. It styles a filled linear data set, keeps only the
	 * bottom x axis and the right y axis, attaches markerView and draws. A missing resource is
	 * printed and leaves the spinner visible.
	 */
	private void loadMPChart(ArrayList<Entry> yVals, ArrayList<String> xVals)
	{


		try
		{

			// Below Lollipop, hardware acceleration is turned off for the chart.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
				mpChart.setHardwareAccelerationEnabled(false);


			LineDataSet set1 = new LineDataSet(yVals, "");
			int lineColor;
			// getResources throws IllegalStateException when the fragment is detached, which can
			// happen because this runs after a background download. The fallback reads the same
			// colors through the application context.
			try
			{
				lineColor = getResources().getColor(R.color.c572);
				int fillColor = getResources().getColor(R.color.c575);

				set1.setFillColor(fillColor);
			}
			catch (IllegalStateException exce)
			{
				set1.setFillColor(ContextCompat.getColor(mApp, R.color.c575));
				lineColor = ContextCompat.getColor(mApp, R.color.c572);
			}

			// A fill alpha of 60 out of 255 keeps the area under the line translucent;
			// MyCustomFillFormatter decides where the fill ends.
			set1.setFillAlpha(60);
			set1.setLineWidth(2f);

			set1.setColor(lineColor);
			set1.setCircleColorHole(lineColor);
			set1.setCircleColor(lineColor);
			set1.setCircleRadius(4f);
			set1.setHighLightColor(lineColor);
			set1.setDrawFilled(true);
			set1.setDrawCircles(true);
			set1.setDrawCircleHole(true);
			set1.setDrawValues(false);
			set1.setFillFormatter(new MyCustomFillFormatter());
			set1.setDrawHorizontalHighlightIndicator(false);
			set1.setMode(LineDataSet.Mode.LINEAR);


			XAxis xAxis = mpChart.getXAxis();
			try
			{
				xAxis.setAxisLineColor(getResources().getColor(R.color.c574));
				xAxis.setTextColor(getResources().getColor(R.color.c248));
			}
			catch (IllegalStateException exce)
			{
				xAxis.setAxisLineColor(ContextCompat.getColor(mApp, R.color.c574));
				xAxis.setTextColor(ContextCompat.getColor(mApp, R.color.c248));
			}
			xAxis.setTextSize(10f);
			xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
			xAxis.setEnabled(true);
			xAxis.setDrawGridLines(false);
			xAxis.setDrawAxisLine(true);
			xAxis.setAvoidFirstLastClipping(true);
			// Labels are thinned by list size. With 40 points, tablets skip 5 and show every 6th
			// label, and phones skip 8 and show every 9th.
			if (AppUtils.isTablet)
				xAxis.setLabelsToSkip(xVals.size() / 8);
			else
				xAxis.setLabelsToSkip(xVals.size() / 5);
			YAxis y = mpChart.getAxisRight();
			try
			{
				y.setAxisLineColor(getResources().getColor(R.color.c574));
				y.setGridColor(getResources().getColor(R.color.c573));
				y.setTextColor(getResources().getColor(R.color.c248));
				mpChart.setBorderColor(getResources().getColor(R.color.c574));
			}
			catch (IllegalStateException exce)
			{
				y.setAxisLineColor(ContextCompat.getColor(mApp, R.color.c574));
				y.setGridColor(ContextCompat.getColor(mApp, R.color.c573));
				y.setTextColor(ContextCompat.getColor(mApp, R.color.c248));
				mpChart.setBorderColor(ContextCompat.getColor(mApp, R.color.c574));
			}
			y.setTextSize(10f);
			y.setGridLineWidth(1f);
			y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
			// LineData takes the labels and the data set together; the parser builds both lists
			// with the same length.
			LineData data = new LineData(xVals, set1);
			mpChart.setDrawBorders(true);
			mpChart.getAxisLeft().setEnabled(false);
			mpChart.getLegend().setEnabled(false);
			mpChart.setDescription("");
			mpChart.setScaleEnabled(false);
			mpChart.setDragEnabled(true);
			mpChart.setPinchZoom(false);
			mpChart.setTouchEnabled(true);
			mpChart.setBackgroundResource(R.color.cBackgroundResourceChart);
			mpChart.setMarkerView(markerView);
			mpChart.setData(data);


			// The right offset is the width the right-axis labels need, measured with a default
			// Paint, and the bottom offset is twice the x label height, so neither set of labels
			// is clipped.
			float extraRightOffset = y.getRequiredWidthSpace(new Paint());
			mpChart.setViewPortOffsets(1, 1, extraRightOffset, xAxis.mLabelHeight * 2);
			mpChart.setVisibility(View.VISIBLE);
			mpChart.invalidate();
			chartProgressBar.setVisibility(View.GONE);
		}
		catch (Resources.NotFoundException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * The fill baseline is 0 when dataSet.getYMax() is positive. Otherwise it is 1.5 × getYMax() − 1;
	 * for example, getYMax() = −2 gives −4.
	 */
	public class MyCustomFillFormatter implements FillFormatter
	{
		@Override
		public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider)
		{
			float fillMin = 0f;
			float chartMaxY = dataSet.getYMax();
			if (chartMaxY > 0)
				fillMin = 0f;
			else
				fillMin = (float) (dataSet.getYMax() * 1.5 - 1);

			return fillMin;
		}
	}


	/**
	 * The flag is set before the download starts, so a failed download is not retried; the WebView
	 * fallback is used instead.
	 */
	private void setChartData(final String widgetLink)
	{
		if (!isCharInitialized)
		{
			isCharInitialized = true;

			initChartDataFromHTML(widgetLink);
		}
	}

	/**
	 * Downloads widgetLink on a new thread with 5-second connect and read timeouts and reads the
	 * page into one string. It then cuts out the object literal between new EventChart( and ,
	 * 'container',. Any failure, including a missing marker (index 1 out of range) or malformed
	 * JSON, falls back to hideChartAndTryWeb.
	 */
	private void initChartDataFromHTML(String widgetLink)
	{
		final String widgetLink2 = widgetLink;
		final CalendarOverviewFragment frag = this;
		new Thread(() -> {
			try
			{
				URL url = new URL(widgetLink2);
				URLConnection conn = url.openConnection();
				conn.setConnectTimeout(5 * 1000);
				conn.setReadTimeout(5 * 1000);
				conn.connect();

				InputStream inputStream = conn.getInputStream();

				StringBuilder sb = new StringBuilder();
				try
				{
					BufferedReader inputStreamReader = new BufferedReader(new InputStreamReader(inputStream));
					String line;
					// readLine drops the line breaks, so the page becomes one line before the
					// split markers are searched.
					while ((line = inputStreamReader.readLine()) != null)
					{
						sb.append(line);
					}
				}
				finally
				{
					inputStream.close();
				}

				// Saved for getTranslationIfAvailable, which runs on this thread after the chart
				// is posted.
				frag.originalStringHTML = sb.toString();

				String demoString = sb.toString().split("new EventChart\\(")[1];
				demoString = demoString.split(", 'container',")[0];


				// data holds [timestamp, value] pairs, and attr holds the matching state and
				// formatted strings at the same index. An attr array shorter than data throws,
				// which triggers the web fallback.
				JSONObject jsonObject = new JSONObject(demoString);
				JSONArray dataJson = jsonObject.getJSONArray("data");
				JSONArray attrJson = jsonObject.getJSONArray("attr");
				ArrayList<Entry> yVals = new ArrayList<Entry>();
				ArrayList<String> xVals = new ArrayList<String>();
				// Cleared before it is refilled; the marker reads this list on the UI thread by
				// entry index.
				frag.chartData.clear();
				for (int i = 0; i < dataJson.length(); i++)
				{
					CalendarChartEntity chartEntity = new CalendarChartEntity(dataJson.getJSONArray(i).getLong(0),
							Float.valueOf(dataJson.getJSONArray(i).getString(1)),
							attrJson.getJSONObject(i).getString("actual_state"));
					chartEntity.setActual_formatted(attrJson.getJSONObject(i).getString("actual_formatted"));
					chartEntity.setForecast_formatted(attrJson.getJSONObject(i).getString("forecast_formatted"));
					chartEntity.setRevised_formatted(attrJson.getJSONObject(i).getString("revised_formatted"));
					frag.chartData.add(chartEntity);
				}


				// The span is the last point's year minus the first point's year. A span of four
				// or more years labels points by year only; a smaller span uses the short month
				// and a two-digit year. An empty data array throws here and leads to the web
				// fallback.
				int xValFirst = Integer.valueOf(DateFormat.format("yyyy", new Date(frag.chartData.get(0).getTimestamp())).toString());
				int xValLast = Integer.valueOf(
						DateFormat.format("yyyy", new Date(frag.chartData.get(frag.chartData.size() - 1).getTimestamp())).toString());

				for (int i = 0; i < frag.chartData.size(); i++)
				{
					yVals.add(new Entry(frag.chartData.get(i).getValue(), i));
					long timestamp = frag.chartData.get(i).getTimestamp();
					CharSequence xDate;
					if (xValLast - xValFirst > 3)
					{
						//display year
						xDate = DateFormat.format("yyyy", new Date(timestamp));
					}
					else
					{
						//display MMM year
						xDate = DateFormat.format("MMM yy", new Date(timestamp));
					}
					xVals.add(xDate.toString());
				}
				// Starts from the first value and keeps the smallest one seen.
				float min = frag.chartData.get(0).getValue();
				for (CalendarChartEntity temp : frag.chartData)
				{
					if (temp.getValue() < min)
						min = temp.getValue();
				}

				frag.minimumChartValue = min;

				// Only the drawing is posted to the UI thread; chartData and minimumChartValue are
				// written earlier, on this thread.
				frag.getActivity().runOnUiThread(() -> loadMPChart(yVals, xVals));
				frag.getTranslationIfAvailable();
			}
			catch (MalformedURLException e)
			{
				e.printStackTrace();
				hideChartAndTryWeb(widgetLink2);
			}
			catch (IOException e)
			{
				e.printStackTrace();
				hideChartAndTryWeb(widgetLink2);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				hideChartAndTryWeb(widgetLink2);
			}
		}).start();
	}

	/**
	 * Builds one history row from the cursor's current position; insertHistoryRows advances the
	 * cursor.
	 */
	private View getHistoryItemView(Cursor cursor)
	{
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View historyView = inflater.inflate(R.layout.history_list_item, mHistoryTable, false);
		TextViewExtended tvTimeStamp = (TextViewExtended) historyView.findViewById(R.id.tvTimeStamp);
		String dateTime = cursor.getString(cursor.getColumnIndex("event_release_date_time"));
		// Drops the last six characters of the release text, so a 16-character value keeps its
		// first 10. A value shorter than six characters throws.
		dateTime = dateTime.substring(0, dateTime.length() - 6);
		// A reference-period term, when there is one, is appended in parentheses.
		String periodString = getEventInfo(cursor);
		tvTimeStamp.setText(periodString != null ? dateTime + periodString : dateTime);

		TextViewExtended tvForcast = (TextViewExtended) historyView.findViewById(R.id.tvForcast);
		tvForcast.setText(cursor.getString(cursor.getColumnIndex("event_forecast")));

		TextViewExtended tvPrevious = (TextViewExtended) historyView.findViewById(R.id.tvPrevious);
		tvPrevious.setText(cursor.getString(cursor.getColumnIndex("event_previous")));

		TextViewExtended tvActual = (TextViewExtended) historyView.findViewById(R.id.tvActual);
		tvActual.setText(cursor.getString(cursor.getColumnIndex("event_actual")));

		ImageView hitroyRevisedFrom = (ImageView) historyView.findViewById(R.id.hitroyRevisedFrom);
		if (cursor.getString(cursor.getColumnIndex("revisedFrom")) != null
				&& !cursor.getString(cursor.getColumnIndex("revisedFrom")).equals(""))
			hitroyRevisedFrom.setVisibility(View.VISIBLE);
		else
			hitroyRevisedFrom.setVisibility(View.GONE);

		ImageView hitroyPerliminary = (ImageView) historyView.findViewById(R.id.hitroyPerliminary);
		String perliminaryText = cursor.getString(cursor.getColumnIndex("perliminary"));
		// The preliminary icon is hidden only when the text contains no in any letter case; a null
		// value shows it.
		if (perliminaryText != null && perliminaryText.toLowerCase().contains("no"))
		{
			hitroyPerliminary.setVisibility(View.GONE);
		}
		else
			hitroyPerliminary.setVisibility(View.VISIBLE);

		String actualColor = cursor.getString(cursor.getColumnIndex("event_actual_color"));
		String revisedFromColor = cursor.getString(cursor.getColumnIndex("event_revised_color"));

		// A color is parsed only when it contains #, so null or empty values keep the defaults.
		// The actual value uses the actual color, and the previous value uses the revised color.
		if (actualColor != null && actualColor.contains("#"))
		{
			tvActual.setTextColor(Color.parseColor(actualColor));
		}
		if (revisedFromColor != null && revisedFromColor.contains("#"))
		{
			tvPrevious.setTextColor(Color.parseColor(revisedFromColor));
		}

		historyView.setClickable(true);
		return historyView;
	}

	/**
	 * Builds one news row with image, headline and a provider/date line. A tap opens the article
	 * in place on tablets or in ArticleActivity on phones.
	 */
	private View getNewsItemView(RealmNews news)
	{
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View newsListItemView = inflater.inflate(R.layout.news_item_text_first, mNewsList, false);

		final long id = news.getId();
		ExtendedImageView articleImage = (ExtendedImageView) newsListItemView.findViewById(R.id.article_image);
		TextViewExtended articleTitle = (TextViewExtended) newsListItemView.findViewById(R.id.article_title);
		TextView publisherDateTextView = (TextView) newsListItemView.findViewById(R.id.publisher_date_comments);

		loadImage(articleImage, news.getRelated_image());
		articleTitle.setText(news.getHEADLINE());

		// commentCount must be numeric text. A positive count, with comments not hidden, adds a
		// comment icon and the count after the provider/date line.
		String commentCount = news.getComments_cnt();
		if (commentCount != null && (Integer.valueOf(commentCount) > 0) && !AppUtils.isCommentsHidden(mApp))
		{
			SpannableStringBuilder publisherWithComments = new SpannableStringBuilder();
			publisherWithComments
					.append(getString(R.string.analysis_info, news.getNews_provider_name(),
							AppUtils.formatDate(news.getLast_updated_uts(), "MMM dd, yyyy HH:mm", mApp.getApplicationContext())))
					.append(" |   ");
			// The icon span covers the last character of the appended separator, which is a space,
			// so the icon replaces it; two spaces and the count follow. For a count of 7, the tail
			// reads as a bar, the icon, then 7.
			publisherWithComments
					.setSpan(new CommentIconSpan(getActivity(), R.drawable.comment_icon), (publisherWithComments.length() - 1),
							publisherWithComments.length(), 0);
			publisherWithComments.append("  ");
			publisherWithComments.append(commentCount);

			publisherDateTextView.setText(publisherWithComments);
		}
		else
		{
			publisherDateTextView.setText(getString(R.string.analysis_info,
					news.getNews_provider_name(),
					AppUtils.formatDate(news.getLast_updated_uts(), "MMM dd, yyyy HH:mm", mApp.getApplicationContext())));
		}

		newsListItemView.setClickable(true);
		final CalendarOverviewFragment fragment = this;
		newsListItemView.setOnClickListener(view -> {

			// handleThirdPartyUrl runs before the article opens, on both layouts.
			AppUtils.handleThirdPartyUrl(fragment.getContext(), news.getThird_party_url(), news.getNews_provider_name());

			if (AppUtils.isTablet)
			{
				fragment.startNewsArticleFragment(fragment.getActivity(), id,
						fragment.meta.getTerm(R.string.news), ScreenType.CALENDAR_OVERVIEW.getScreenId(), 0,
						"", news);
			}
			else
			{
				Intent intent = ArticleActivity.createIntent(fragment.getContext(), id, false);
				fragment.startActivity(intent);
			}
		});

		return newsListItemView;
	}

	/**
	 * Builds one analysis row with a circular author image, title and an author/date line; it
	 * follows the same comment-count rules as news.
	 */
	private View getAnalysisListItemView(RealmAnalysis analysis)
	{
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View analysisListItemView = inflater.inflate(R.layout.analysis_list_item, mOpinionsList, false);

		final long id = analysis.getId();
		ExtendedImageView authorImage = (ExtendedImageView) analysisListItemView.findViewById(R.id.authorImage);
		TextViewExtended analysisTitle = (TextViewExtended) analysisListItemView.findViewById(R.id.analysisTitle);
		TextViewExtended analysisInfo = (TextViewExtended) analysisListItemView.findViewById(R.id.analysisInfo);

		loadCircularImageWithGlide(authorImage, analysis.getRelated_image(), 0);
		analysisTitle.setText(analysis.getArticle_title());

		String commentCount = analysis.getComments_cnt();
		if (commentCount != null && (Integer.valueOf(commentCount) > 0) && !AppUtils.isCommentsHidden(mApp))
		{
			SpannableStringBuilder analysisInfoWithComments = new SpannableStringBuilder();
			// article_time is multiplied by 1000 before formatting, while news passes
			// last_updated_uts unchanged.
			analysisInfoWithComments
					.append(getString(R.string.analysis_info, analysis.getArticle_author(),
							AppUtils.formatDate(analysis.getArticle_time() * 1000L, "MMM dd, yyyy HH:mm", mApp.getApplicationContext())))
					.append(" |   ");
			analysisInfoWithComments
					.setSpan(new CommentIconSpan(getActivity(), R.drawable.comment_icon), (analysisInfoWithComments.length() - 1),
							analysisInfoWithComments.length(), 0);
			analysisInfoWithComments.append("  ");
			analysisInfoWithComments.append(commentCount);

			analysisInfo.setText(analysisInfoWithComments);
		}
		else
		{
			analysisInfo.setText(getString(R.string.analysis_info,
					analysis.getArticle_author(),
					AppUtils.formatDate(analysis.getArticle_time() * 1000L, "MMM dd, yyyy HH:mm", mApp.getApplicationContext())));
		}

		analysisListItemView.setClickable(true);
		final CalendarOverviewFragment fragment = this;
		// This checks the activity type, not AppUtils.isTablet. Phones open ArticleActivity with
		// true, where news passes false.
		analysisListItemView.setOnClickListener(view -> {
			if (fragment.getActivity() instanceof LiveActivityTablet)
			{
				fragment.startAnalysisArticleFragment(fragment.getActivity(), id,
						fragment.meta.getTerm(R.string.analysis), ScreenType.CALENDAR_OVERVIEW.getScreenId(), 0, analysis);
			}
			else
			{
				Intent intent = ArticleActivity.createIntent(fragment.getContext(), id, true);
				fragment.startActivity(intent);
			}
		});

		return analysisListItemView;
	}

	/**
	 * Maps the row's event_reference_period code to the matching meta term in parentheses. A null
	 * code, an unlisted code or a missing term returns null, and the history row then shows the
	 * date alone.
	 */
	public String getEventInfo(Cursor cursor)
	{
		String reference_period = cursor.getString(cursor.getColumnIndex("event_reference_period"));
		String info = null;
		if (reference_period != null)
		{
			String eventRefPeriod = cursor.getString(cursor.getColumnIndex("event_reference_period"));
			switch (eventRefPeriod)
			{
				case "_short_sep":
					if (meta.getTerm(getString(R.string._short_sep)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_sep)) + ")";
					break;

				case "_short_q4":
					if (meta.getTerm(getString(R.string._short_q4)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_q4)) + ")";
					break;

				case "_short_q3":
					if (meta.getTerm(getString(R.string._short_q3)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_q3)) + ")";
					break;

				case "_short_q2":
					if (meta.getTerm(getString(R.string._short_q2)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_q2)) + ")";
					break;

				case "_short_q1":
					if (meta.getTerm(getString(R.string._short_q1)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_q1)) + ")";
					break;

				case "_short_oct":
					if (meta.getTerm(getString(R.string._short_oct)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_oct)) + ")";
					break;

				case "_short_nov":
					if (meta.getTerm(getString(R.string._short_nov)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_nov)) + ")";
					break;

				case "_short_may":
					if (meta.getTerm(getString(R.string._short_may)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_may)) + ")";
					break;

				case "_short_mar":
					if (meta.getTerm(getString(R.string._short_mar)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_mar)) + ")";
					break;

				case "_short_jun":
					if (meta.getTerm(getString(R.string._short_jun)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_jun)) + ")";
					break;

				case "_short_jul":
					if (meta.getTerm(getString(R.string._short_jul)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_jul)) + ")";
					break;

				case "_short_jan":
					if (meta.getTerm(getString(R.string._short_jan)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_jan)) + ")";
					break;

				case "_short_feb":
					if (meta.getTerm(getString(R.string._short_feb)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_feb)) + ")";
					break;

				case "_short_dec":
					if (meta.getTerm(getString(R.string._short_dec)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_dec)) + ")";
					break;

				case "_short_aug":
					if (meta.getTerm(getString(R.string._short_aug)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_aug)) + ")";
					break;

				case "_short_apr":
					if (meta.getTerm(getString(R.string._short_apr)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_apr)) + ")";
					break;

				case "_short_2wk":
					if (meta.getTerm(getString(R.string._short_2wk)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_2wk)) + ")";
					break;

				case "_short_2m":
					if (meta.getTerm(getString(R.string._short_2m)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_2m)) + ")";
					break;

				case "_short_12m":
					if (meta.getTerm(getString(R.string._short_12m)) != null)
						info = " (" + meta.getTerm(getString(R.string._short_12m)) + ")";
					break;
			}
		}
		return info;
	}

	/**
	 * Called from the download thread. It posts to the UI thread only while the activity is
	 * attached, then loads the widget page in the WebView and hides the line chart.
	 */
	private void hideChartAndTryWeb(final String widgetLink)
	{
		try
		{
			if (getActivity() != null)
			{
				final CalendarOverviewFragment fragment = this;
				getActivity().runOnUiThread(() -> {
					fragment.initWebViewChart(widgetLink);
					fragment.mpChart.setVisibility(View.GONE);
				});
			}
		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Appends skinID=2 for the dark theme and skinID=1 otherwise, joined with an ampersand, and
	 * loads the result with JavaScript enabled.
	 */
	private void initWebViewChart(String widgetLink)
	{
		try
		{
			if (mChart != null && getActivity().getApplicationContext() != null)
			{
				if (((InvestingApplication) getContext().getApplicationContext()).isDarkTheme())
				{
					widgetLink += "&skinID=2";
				}
				else
				{
					widgetLink += "&skinID=1";
				}

				// Both theme branches use c260 as the WebView background.
				if (((InvestingApplication) getContext().getApplicationContext()).isDarkTheme())
				{
					mChart.setBackgroundColor(getResources().getColor(R.color.c260));
				}
				else
				{
					mChart.setBackgroundColor(getResources().getColor(R.color.c260));
				}
				mChart.getSettings().setJavaScriptEnabled(true);
				mChart.getSettings().setLoadWithOverviewMode(true);
				// A plain WebViewClient keeps page navigation inside mChart instead of handing
				// links to another app.
				mChart.setWebViewClient(new WebViewClient());
				mChart.loadUrl(widgetLink);
			}
		}
		catch (NullPointerException ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Splits the saved page at each set_translation and strips the call wrapper from each middle
	 * piece to get the label; for the piece ('Actual', 'X');FPCharts.Utils., slot 0 becomes X. The
	 * first piece comes before any call and the last piece is skipped by the loop bound. Each
	 * piece is tested for Actual, then Forecast, then Revised From, and the first match wins.
	 */
	private void getTranslationIfAvailable()
	{
		if (originalStringHTML.contains("set_translation"))
		{
			String[] translationArray = originalStringHTML.split("set_translation");
			for (int i = 1; i < translationArray.length - 1; i++)
			{
				if (translationArray[i].contains("Actual"))
				{
					chartTranslations[0] = translationArray[i].replace("('Actual', '", "").replace("');FPCharts.Utils.", "");
				}
				else if (translationArray[i].contains("Forecast"))
				{
					chartTranslations[1] = translationArray[i].replace("('Forecast', '", "").replace("');FPCharts.Utils.", "");
				}
				else if (translationArray[i].contains("Revised From"))
				{
					chartTranslations[2] = translationArray[i].replace("('Revised From', '", "").replace("');FPCharts.Utils.", "");
				}
			}
		}
	}

	/**
	 * Popup shown when a chart point is tapped. It reads chartData and chartTranslations from the
	 * fragment, so it depends on chartData being filled before the chart is drawn.
	 */
	public class CustomMarkerView extends MarkerView
	{

		private TextViewExtended date;
		private TextViewExtended actualValue;
		private TextViewExtended forecastValue;
		private TextViewExtended revicedFromValue;
		private TextViewExtended revicedLabel;
		private LinearLayout actualLayout;
		private LinearLayout forecastLayout;
		private LinearLayout revicedFromLayout;


		public CustomMarkerView(Context context, int layoutResource)
		{
			super(context, layoutResource);

			this.date = (TextViewExtended) findViewById(R.id.marker_date);
			this.actualValue = (TextViewExtended) findViewById(R.id.marker_actual_value);
			this.forecastValue = (TextViewExtended) findViewById(R.id.marker_forecast_value);
			this.revicedFromValue = (TextViewExtended) findViewById(R.id.marker_reviced_from__value);
			this.revicedLabel = (TextViewExtended) findViewById(R.id.marker_reviced_from_label);

			this.actualLayout = (LinearLayout) findViewById(R.id.marker_actual_layout);
			this.forecastLayout = (LinearLayout) findViewById(R.id.marker_forecast_layout);
			this.revicedFromLayout = (LinearLayout) findViewById(R.id.marker_reviced_from_layout);
		}

		// callbacks everytime the MarkerView is redrawn, can be used to update the
		// content (user-interface)
		@Override
		public void refreshContent(Entry entry, Highlight highlight)
		{

			// Replaces the revised label only when slot 2 holds real text, skipping null, the
			// literal text null and empty strings.
			if (chartTranslations[2] != null && !chartTranslations[2].equals("null") && chartTranslations[2].length() > 0)
				this.revicedLabel.setText(chartTranslations[2]);

			// The entry's x index is its position in chartData, as assigned in
			// initChartDataFromHTML.
			CalendarChartEntity calendarChartEntity = chartData.get(entry.getXIndex());

			long timestamp = calendarChartEntity.getTimestamp();

			String s_timestamp = DateFormat.format("dd/MM/yyyy", new Date(timestamp)).toString();
			this.date.setText(s_timestamp);
			this.actualValue.setText(calendarChartEntity.getActual_formatted());
			// The actual text turns red for down, green for up and black for neutral; any other
			// state keeps the previous color.
			switch (calendarChartEntity.getActual_state())
			{
				case "down":
					this.actualValue.setTextColor(Color.RED);
					break;
				case "up":
					this.actualValue.setTextColor(Color.GREEN);
					break;
				case "neutral":
					this.actualValue.setTextColor(Color.BLACK);
					break;
			}
			this.forecastValue.setText(calendarChartEntity.getForecast_formatted());
			this.revicedFromValue.setText(calendarChartEntity.getRevised_formatted());
			// A row whose formatted value is empty is hidden, so missing forecast or revised data
			// takes no space.
			this.actualLayout
					.setVisibility(calendarChartEntity.getActual_formatted().equals("") ? View.GONE : View.VISIBLE);
			this.forecastLayout
					.setVisibility(calendarChartEntity.getForecast_formatted().equals("") ? View.GONE : View.VISIBLE);
			this.revicedFromLayout
					.setVisibility(calendarChartEntity.getRevised_formatted().equals("") ? View.GONE : View.VISIBLE);

		}


		/**
		 * In the left half of the chart, the offset is markerView's width minus this view's width.
		 * In the right half, the marker is shifted left by its full width so that it ends at the
		 * touched x.
		 */
		@Override
		public int getXOffset(float xpos)
		{
			if (xpos < mpChart.getWidth() / 2)
			{

				return -this.getWidth() + markerView.getWidth();
			}
			else
			{
				return -(this.getWidth());
			}
		}

		/**
		 * When ypos is less than half of the chart's Y position, the marker moves up by half its
		 * height; otherwise it moves up by its full height.
		 */
		@Override
		public int getYOffset(float ypos)
		{
			// this will cause the marker-view to be above the selected value
			if (ypos < mpChart.getY() / 2)
			{
				return -this.getHeight() / 2;
			}
			return -this.getHeight();
		}
	}

	/**
	 * Builds the collapsed description by keeping whole words up to a length budget and appending
	 * '... (showMore)' in a theme-dependent grey. The budget depends on the line count:
	 * devideFactor for the third line, twice that for the second of two lines, three times that
	 * for a single line. Text within its budget, or three or more lines whose third line is short,
	 * is returned whole through Html.fromHtml; null returns an empty Spanned.
	 */
	public Spanned commentMassageTextGenerator(String description, String showMore, int devideFactor)
	{
		if (description != null && description.length() > 0)
		{
			String newline = System.getProperty("line.separator");
			// append only measures the suffix for the word budget; colorVal is the text actually
			// appended.
			String append = "... (" + showMore + ")";

			String colorVal;
			if (mApp.isDarkTheme())
				colorVal = "<font color=#949495>... (" + showMore + ")</font>";
			else
				colorVal = "<font color=#999999>... (" + showMore + ")</font>";

			// Lines are split on the platform line separator.
			String[] split = description.split(newline);
			if (split != null && split.length > 0)
			{
				// With three or more lines, the first two are joined with no space between them
				// and words of the third are added; any later lines are dropped.
				if (split.length >= 3)
				{
					if (split[2].length() > devideFactor)
					{
						String[] words = split[2].split(" ");
						String sub = split[0] + split[1];
						int i = 0;
						// A word fits while sub length plus word length plus words added so far,
						// minus the suffix length, plus 4, stays within devideFactor. With
						// devideFactor 30 and a 15-character suffix, that total may reach 41.
						while (i < words.length && sub.length() + words[i].length() + i - append.length() + 4 <= devideFactor)
						{
							sub = sub + " " + words[i];
							i++;
						}

						sub = sub + " " + colorVal;
						return Html.fromHtml(sub);
					}
				}

				else if (split.length == 2)
				{
					// With devideFactor 30, a second line longer than 60 characters is cut, and
					// words are added after the first line.
					int limit = devideFactor * 2;
					if (split[1].length() > limit)
					{
						String[] words = split[1].split(" ");
						String sub = split[0];
						int j = 0;
						while (j < words.length && sub.length() + words[j].length() + j - append.length() + 4 <= limit)
						{
							sub = sub + " " + words[j];
							j++;
						}
						return Html.fromHtml(sub + " " + colorVal);
					}
				}

				else if (split.length == 1)
				{
					// With devideFactor 30, a single line longer than 90 characters is cut. sub
					// starts empty, so the result begins with a space.
					int limit = devideFactor * 3;
					if (split[0].length() > limit)
					{
						String[] words = split[0].split(" ");
						String sub = "";
						int j = 0;
						while (j < words.length && sub.length() + words[j].length() + j - append.length() + 4 <= limit)
						{
							sub = sub + " " + words[j];
							j++;
						}
						return Html.fromHtml(sub + " " + colorVal);
					}
				}
			}
		}

		Spanned span2 = Html.fromHtml(description == null ? "" : description);
		return span2;
	}

	/**
	 * Returns the current Event, which stays null until the first successful load.
	 */
	public Event getDataForAlert()
	{
		return event;
	}

	/**
	 * Converts at most the first three ids, so 5, 8, 13, 21 gives [5, 8, 13]. Entries must be
	 * plain digits; text such as a space followed by 8 makes parseLong throw
	 * NumberFormatException.
	 */
	private Long[] convertToLongArray(String[] newsArray)
	{
		final int LENGTH = newsArray.length > 3 ? 3 : newsArray.length;
		Long[] result = new Long[LENGTH];
		for (int i = 0; i < LENGTH && i < result.length; i++)
			result[i] = Long.parseLong(newsArray[i]);
		return result;
	}

	/**
	 * Opens a chooser for a plain-text share of this event. If no row is found, the intent carries
	 * an empty subject and text.
	 */
	public void shareEconomicEvent()
	{
		startActivity(Intent.createChooser(createShareIntent(getShareBundle(eventId), meta), meta.getTerm(R.string.webinars_share)));
	}

	/**
	 * Selects the event by event_attr_ID and copies event_name as both title and name, and
	 * event_path as the URL. Returns null, after logging, when no row matches.
	 */
	public Bundle getShareBundle(Long IDPassed)
	{
		Bundle bundle = null;
		Cursor eventCursor = null;
		String title, path, name;
		try
		{
			eventCursor = this.getContext().getContentResolver().query(InvestingContract.SpecificCalendarDict.CONTENT_URI, null,
					"event_attr_ID = ?", new String[]{String.valueOf(IDPassed)}, null);
			if (eventCursor != null && eventCursor.moveToFirst())
			{
				bundle = new Bundle();
				title = eventCursor.getString(eventCursor.getColumnIndex("event_name"));
				path = eventCursor.getString(eventCursor.getColumnIndex("event_path"));
				name = eventCursor.getString(eventCursor.getColumnIndex("event_name"));
				bundle.putString(IntentConsts.SHARE_BUNDLE_TITLE, title);
				bundle.putString(IntentConsts.SHARE_BUNDLE_URL, path);
				bundle.putString(IntentConsts.SHARE_BUNDLE_NAME, name);
			}
			else
			{
				Logger.log("temp", "ERROR CREATING SHARE BUNDLE!");
			}
		}
		finally
		{
			if (eventCursor != null)
			{
				eventCursor.close();
			}
		}

		return bundle;
	}


	/**
	 * The subject is the title, or empty. The text is the article share template filled with meta
	 * terms, the title and the URL, and only when a title exists. An exception leaves that part
	 * empty, so an intent is always returned.
	 */
	public Intent createShareIntent(Bundle b1, MetaDataHelper meta)
	{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		try
		{
			if (b1 != null)
			{
				if (b1.getString(IntentConsts.SHARE_BUNDLE_TITLE) != null)
				{
					share.putExtra(Intent.EXTRA_SUBJECT, b1.getString(IntentConsts.SHARE_BUNDLE_TITLE));
				}
				else
				{
					share.putExtra(Intent.EXTRA_SUBJECT, "");
				}
			}
			else
			{
				share.putExtra(Intent.EXTRA_SUBJECT, "");
			}
		}
		catch (Exception e)
		{
			share.putExtra(Intent.EXTRA_SUBJECT, "");
		}

		String str1 = "";
		try
		{
			// Nested conditionals: a null bundle or a null title both give an empty string, and
			// only a present title fills the template.
			str1 = b1 != null ? b1.getString(IntentConsts.SHARE_BUNDLE_TITLE) != null
					? getString(R.string.article_share_template,
					meta.getTerm(R.string.article_share_opening_text),
					b1.getString(IntentConsts.SHARE_BUNDLE_TITLE),
					meta.getTerm(R.string.article_share_link_title),
					b1.getString(IntentConsts.SHARE_BUNDLE_URL),
					meta.getTerm(R.string.article_share_download_text),
					meta.getTerm(R.string.article_share_link))
					: ""
					: "";
		}
		catch (Exception ignored)
		{

		}

		try
		{
			if (b1 != null)
			{
				if (b1.getString(IntentConsts.SHARE_BUNDLE_TITLE) != null)
				{
					share.putExtra(Intent.EXTRA_TEXT, str1);
				}
				else
				{
					share.putExtra(Intent.EXTRA_TEXT, "");
				}
			}
			else
			{
				share.putExtra(Intent.EXTRA_TEXT, "");
			}
		}
		catch (Exception e)
		{
			share.putExtra(Intent.EXTRA_TEXT, "");
		}

		return share;
	}

	@Override
	public int getFragmentLayout()
	{
		return R.layout.calendar_overview_fragment;
	}

	/**
	 * Plain holder of the event row's strings, built only in bringCalendarIfExist. initData writes
	 * actual, forecast and previous directly, replacing empty strings with the 555 marker.
	 */
	public class Event
	{
		private String name;
		private String arrowType;
		private String actual;
		private String actualColor;
		private String forecast;
		private String forecastColor;
		private String previous;
		private String previousColor;
		private String importance;
		private String currency;
		private String countryName;
		private String flagUrl;
		private String releaseDate;
		private String source;
		private String description;
		private String revisedForm;
		private String newsList;
		private String analysisList;
		private String calendarId;
		private String sourceUrl;
		private String countryFlagId;

		/**
		 * The parameter order must match the call in bringCalendarIfExist, because every argument
		 * is a String and a swap would not be caught by the compiler.
		 */
		public Event(String name, String arrowType, String actual, String actualColor, String forecast,
				String forecastColor, String previous, String previousColor, String importance, String currency,
				String countryName, String flagUrl, String releaseDate, String source, String description,
				String revisedForm, String newsList, String analysisList, String calendarId, String sourceUrl,
				String countryFlagId)
		{
			this.name = name;
			this.arrowType = arrowType;
			this.actual = actual;
			this.actualColor = actualColor;
			this.forecast = forecast;
			this.forecastColor = forecastColor;
			this.previous = previous;
			this.previousColor = previousColor;
			this.importance = importance;
			this.currency = currency;
			this.countryName = countryName;
			this.flagUrl = flagUrl;
			this.releaseDate = releaseDate;
			this.source = source;
			this.description = description;
			this.revisedForm = revisedForm;
			this.newsList = newsList;
			this.analysisList = analysisList;
			this.calendarId = calendarId;
			this.sourceUrl = sourceUrl;
			this.countryFlagId = countryFlagId;
		}

		public String getName()
		{
			return name;
		}

		public String getActual()
		{
			return actual;
		}

		public String getForecast()
		{
			return forecast;
		}

		public String getPrevious()
		{
			return previous;
		}

		public String getImportance()
		{
			return importance;
		}

		public String getCurrency()
		{
			return currency;
		}

		public String getCountryName()
		{
			return countryName;
		}

		public String getFlagUrl()
		{
			return flagUrl;
		}

		public String getReleaseDate()
		{
			return releaseDate;
		}

		public String getSource()
		{
			return source;
		}

		public String getSourceUrl()
		{
			return sourceUrl;
		}

		public String getDescription()
		{
			return description;
		}

		public String getArrowType()
		{
			return arrowType;
		}

		public String getActualColor()
		{
			return actualColor;
		}

		public String getForecastColor()
		{
			return forecastColor;
		}

		public String getPreviousColor()
		{
			return previousColor;
		}

		public String getRevisedForm()
		{
			return revisedForm;
		}

		public String getNewsList()
		{
			return newsList;
		}

		public String getAnalysisList()
		{
			return analysisList;
		}

		public String getCalendarId()
		{
			return calendarId;
		}

		public String getCountryFlagId()
		{
			return countryFlagId;
		}
	}
}
