/*
 * Shows one financial statement (income, balance or cash flow) as a fixed-header table, a grouped
 * bar chart and a list of row items, and switches the table and chart between quarterly and annual
 * periods. onCreateView inflates the layout once, takes the statement data from the parent
 * StatementFragment and wires the views in initUI. It then calls initData, which picks the lists
 * for the current category and period, and buildTable, setupRowAdapter and renderChart draw from
 * those lists. The period buttons flip the quarterly flag and call refresh, which recolors the
 * buttons, sends an analytics event and redraws the table and chart. initUI must run before
 * initData, because it reads the statement type from the fragment arguments.
 */
package app.financials;

import financials.ChartDataCategoryModel;
import financials.FinancialsDataModel;
import financials.RowDataItemModel;
import financials.StatementType;
import financials.TableDataModel;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.analytics4.SessionProvider;
import app.chart5.FinancialsChartData;
import app.edition2.LanguageSettings;
import app.financials.state.ColorIds;
import app.financials.state.DrawableIds;
import app.financials.state.LayoutIds;
import app.financials.state.StringIds;
import app.financials.state.ViewIds;
import app.financials2.CategoryChartMapper;
import app.monitoring.CrashReporter;
import app.screen.trace.ScreenTracer;

import com.quaterex.investing.Category;
import com.quaterex.investing.FontManager;
import com.quaterex.investing.ui.components.twoDirectionScrollView.TableFixHeaders;
import com.quaterex.investing.service.chartview.FinancialsGroupedBarChart;
import com.quaterex.investing.textview.TextViewExtended;

import common.experiments.StringResourceProvider;

import tables.StatementTableAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class FinancialsFragment extends Fragment {

	/**
	 * Selected period, where true means quarterly columns. Only the button click handlers change
	 * it, so every instance starts on quarterly.
	 */
	private boolean quarterly = true;
	/**
	 * This is a default only until initUI replaces it with the FINANCIALS_CATEGORY_TYPE argument.
	 */
	private StatementType category = StatementType.INCOME;

	/**
	 * Inflated once and kept, so a later onCreateView returns the same view with its data and
	 * listeners instead of rebuilding them.
	 */
	private View rootView;

	/**
	 * Whole statement data from the parent fragment. The three fields below are slices of it
	 * chosen by initData: rows and periodData depend on both category and period, while chartItems
	 * depends on category alone.
	 */
	private FinancialsDataModel statements;
	private List<TableDataModel> rows;
	private List<RowDataItemModel> chartItems;
	private ChartDataCategoryModel periodData;

	private ListView rowList;
	private TextViewExtended quarterlyButton;
	private TextViewExtended annualButton;
	private TableFixHeaders table;
	private FinancialsGroupedBarChart chart;

	/**
	 * Dependencies are resolved through Koin on the first getValue() call, not at construction.
	 */
	private final Lazy<ScreenTracer> performanceTracer = KoinJavaComponent.inject(ScreenTracer.class);
	private final Lazy<CrashReporter> crashReporter = KoinJavaComponent.inject(CrashReporter.class);
	private final Lazy<LanguageSettings> localeManager = KoinJavaComponent.inject(LanguageSettings.class);
	private final Lazy<SessionProvider> eventTracker = KoinJavaComponent.inject(SessionProvider.class);
	private final Lazy<StringResourceProvider> translator = KoinJavaComponent.inject(StringResourceProvider.class);
	private final Lazy<CategoryChartMapper> chartDataFactory = KoinJavaComponent.inject(CategoryChartMapper.class);

	/**
	 * Copies the lists for the current category and quarterly flag out of statements. When
	 * statements is null the fields keep their old values, which are null on the first run, so
	 * callers test rows before drawing. Because chartItems ignores the period, toggling the period
	 * leaves the row list's data unchanged.
	 */
	private void initData() {
		if (statements != null) {
			switch (category) {
				case INCOME:
					chartItems = statements.getRowData().getIncome();
					if (quarterly) {
						rows = statements.getTblData().getQuarterly().getIncome();
						periodData = statements.getChartData().getQuarterly().getIncome();
					} else {
						rows = statements.getTblData().getAnnual().getIncome();
						periodData = statements.getChartData().getAnnual().getIncome();
					}
					break;
				case BALANCE:
					chartItems = statements.getRowData().getBalance();
					if (quarterly) {
						rows = statements.getTblData().getQuarterly().getBalance();
						periodData = statements.getChartData().getQuarterly().getBalance();
					} else {
						rows = statements.getTblData().getAnnual().getBalance();
						periodData = statements.getChartData().getAnnual().getBalance();
					}
					break;
				case CASH_FLOW:
					chartItems = statements.getRowData().getCashFlow();
					if (quarterly) {
						rows = statements.getTblData().getQuarterly().getCashFlow();
						periodData = statements.getChartData().getQuarterly().getCashFlow();
					} else {
						rows = statements.getTblData().getAnnual().getCashFlow();
						periodData = statements.getChartData().getAnnual().getCashFlow();
					}
					break;
			}
		}
	}

	private void initUI() {
		Category categoryView;
		TextViewExtended description;
		// A missing or empty currency becomes "", so the replace call below never receives null.
		String currencyIn = getArguments().getString("INTENT_CURRENCY_IN");
		if (TextUtils.isEmpty(currencyIn)) {
			currencyIn = "";
		}
		// Overrides the INCOME default; every later step, including the title, description, data
		// selection and analytics, keys on this value.
		category = (StatementType) getArguments().getSerializable("FINANCIALS_CATEGORY_TYPE");
		rowList = rootView.findViewById(ViewIds.rows_list);
		rowList.setFocusable(false);
		Drawable divider = ContextCompat.getDrawable(requireContext(), DrawableIds.divider);
		rowList.setDivider(divider);
		rowList.setDividerHeight(1);
		categoryView = rootView.findViewById(ViewIds.category_header);
		quarterlyButton = (TextViewExtended) rootView.findViewById(ViewIds.quarterly_button);
		annualButton = (TextViewExtended) rootView.findViewById(ViewIds.annual_button);
		description = (TextViewExtended) rootView.findViewById(ViewIds.description);
		chart = rootView.findViewById(ViewIds.chart);
		table = rootView.findViewById(ViewIds.table);
		// Both the RTL flag and the mirroring below follow isRtlEdition().
		table.setRtl(localeManager.getValue().isRtlEdition());
		table.setNeedStaticShadow(true);
		// The callback runs onScrollStart, which removes itself. Since initUI runs once per root
		// view, the scroll event is sent at most once per view.
		table.setHorizontalScroll(() -> onScrollStart());
		if (localeManager.getValue().isRtlEdition()) {
			// Mirror the table for right-to-left layouts
			table.setCameraDistance(1);
			table.setRotationY(180);
		}
		categoryView.setCategoryTitle(translator.getValue().getStringById(category.getTitleId()));
		categoryView.hideIcon();
		// Each handler refreshes only on an actual change, so tapping the already selected period
		// does nothing.
		quarterlyButton.setOnClickListener(v -> {
			if (!quarterly) {
				quarterly = true;
				refresh();
			}
		});
		annualButton.setOnClickListener(v -> {
			if (quarterly) {
				quarterly = false;
				refresh();
			}
		});
		// Income and balance share one description. Any other type gets the cash flow note plus
		// the report-currency line; for example, currencyIn "EUR" turns the %REPORT_CURRENCY%
		// placeholder into EUR.
		if (category == StatementType.INCOME || category == StatementType.BALANCE) {
			description.setText(translator.getValue().getStringById(StringIds.financials_description));
		} else {
			String note = translator.getValue().getStringById(StringIds.cash_flow_note);
			String rate = translator.getValue().getStringById(StringIds.report_currency_note).replace("%REPORT_CURRENCY%", currencyIn);
			description.setText(note + "\n" + rate);
		}
	}

	/**
	 * Called by the button handlers after quarterly changes. The row list adapter is not replaced,
	 * because chartItems does not depend on the period. If the new period has no rows, the
	 * previous table and chart stay on screen.
	 */
	private void refresh() {
		updateToggleColors();
		trackScreen();
		initData();
		if (rows != null && (rows.size() > 0)) {
			buildTable();
			renderChart();
		}
	}

	/**
	 * Packs category, pair id and currency into the arguments bundle that initUI reads back.
	 * Arguments survive fragment re-creation by the framework, unlike fields.
	 */
	public static FinancialsFragment newInstance(boolean quarterly, StatementType category, String pairId, String currencyIn) {
		FinancialsFragment frag = new FinancialsFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("FINANCIALS_CATEGORY_TYPE", category);
		bundle.putString("item_id", pairId);
		bundle.putString("INTENT_CURRENCY_IN", currencyIn);
		frag.setArguments(bundle);
		return frag;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The trace brackets the whole method, including the reuse path where rootView already
		// exists.
		performanceTracer.getValue().startTrace();

		if (rootView == null) {
			rootView = inflater.inflate(LayoutIds.financials_fragment, null, false);
			// The fragment must be hosted inside a StatementFragment. Any other parent fails the
			// cast, and no parent at all leads to a NullPointerException on getStatement.
			statements = ((StatementFragment) getParentFragment()).getStatement();
			initUI();
			initData();
			// With no rows, the table, chart and row list adapter are all left unset.
			if (rows != null && !rows.isEmpty()) {
				buildTable();
				setupRowAdapter();
				renderChart();
			}
		}

		performanceTracer.getValue().stopTrace();
		return rootView;
	}

	/**
	 * Gives the selected period's button the "on" colors and a bold font, and the other button the
	 * "off" colors and a regular font.
	 */
	private void updateToggleColors() {
		int toggleOnBg = ColorIds.toggle_on_bg;
		int toggleOnTxt = ColorIds.toggle_on_text;
		int toggleOffBg = ColorIds.toggle_off_bg;
		int toggleOffTxt = ColorIds.toggle_off_text;

		quarterlyButton.setBackgroundColor(getResources().getColor(quarterly ? toggleOnBg : toggleOffBg, null));
		quarterlyButton.setTextColor(getResources().getColor(quarterly ? toggleOnTxt : toggleOffTxt, null));
		annualButton.setBackgroundColor(getResources().getColor(quarterly ? toggleOffBg : toggleOnBg, null));
		annualButton.setTextColor(getResources().getColor(quarterly ? toggleOffTxt : toggleOnTxt, null));

		quarterlyButton.setFont(getContext(), quarterly ? FontManager.FontType.ROBOTO_BOLD : FontManager.FontType.ROBOTO_REGULAR);
		annualButton.setFont(getContext(), quarterly ? FontManager.FontType.ROBOTO_REGULAR : FontManager.FontType.ROBOTO_BOLD);
	}

	private void trackScreen() {
		String Period = quarterly ? "Quarterly" : "Annual";
		// For example, viewing annual data sends category Financials, the statement's analytics
		// name as the action, and the label Annual.
		eventTracker.getValue().getCurrent().setCategory("Financials").setAction(category.getAnalyticsName()).setLabel(Period).sendEvent();
	}

	/**
	 * Builds chart data from category, periodData and rows. An ArrayIndexOutOfBoundsException
	 * thrown by the chart is reported with the chart data's toString as the message and is not
	 * rethrown.
	 */
	private void renderChart() {
		FinancialsChartData financialsChartData = chartDataFactory.getValue().toChartModel(category, periodData, rows);
		try {
			chart.setChartData(financialsChartData);
		} catch (ArrayIndexOutOfBoundsException e) {
			crashReporter.getValue().withException(new Exception(financialsChartData.toString(), e));
		}
	}

	private void buildTable() {
		TableDataModel firstLine = rows.get(0);
		int headerSize = rows.size() + 1;
		List<String[]> tableRows = new ArrayList<>();

		tableRows.add(new String[headerSize]);

		switch (category) {
			case INCOME:
				tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.date_header);
				for (int i = 0; i < rows.size(); i++) {
					tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getDate();
				}
				if (!TextUtils.isEmpty(firstLine.getTotalRevenue())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.total_revenue);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getTotalRevenue();
					}
				}
				if (!TextUtils.isEmpty(firstLine.getGrossProfit())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.gross_profit);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getGrossProfit();
					}
				}
				if (!TextUtils.isEmpty(firstLine.getOperationIncome())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.operating_income);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getOperationIncome();
					}
				}
				if (!TextUtils.isEmpty(firstLine.getNetIncome())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.net_income);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getNetIncome();
					}
				}
				table.setAdapter(new StatementTableAdapter(getActivity(), tableRows, localeManager.getValue()));
				break;
			case BALANCE:
				tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.date_header);
				for (int i = 0; i < rows.size(); i++) {
					tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getDate();
				}
				if (!TextUtils.isEmpty(firstLine.getTotalAssets())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.total_assets);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getTotalAssets();
					}
				}
				if (!TextUtils.isEmpty(firstLine.getTotalLiabilities())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.total_liabilities);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getTotalLiabilities();
					}
				}
				if (!TextUtils.isEmpty(firstLine.getTotalEquity())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.total_equity);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getTotalEquity();
					}
				}
				table.setAdapter(new StatementTableAdapter(getActivity(), tableRows, localeManager.getValue()));
				break;
			case CASH_FLOW:
				// Holds one period-length text per period, passed to the adapter separately from
				// the grid. For example, a pLength of "3" becomes "3 " followed by the translated
				// unit.
				List<String> cashFlowAddendum = new ArrayList<>();
				// The date header label, the dates and the period lengths are filled only when the
				// first period has a period length; otherwise cashFlowAddendum stays empty.
				if (!TextUtils.isEmpty(firstLine.getPLength())) {
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.date_header) + "\n" + translator.getValue().getStringById(
							StringIds.period_length_header);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getDate();
						cashFlowAddendum.add(rows.get(i).getPLength().concat(" ").concat(translator.getValue().getStringById(StringIds.period_length_unit)));
					}
				}
				if (!TextUtils.isEmpty(firstLine.getOperating())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.cash_from_operating);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getOperating();
					}
				}
				if (!TextUtils.isEmpty(firstLine.getInvesting())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.cash_from_investing);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getInvesting();
					}
				}
				if (!TextUtils.isEmpty(firstLine.getFinancing())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.cash_from_financing);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getFinancing();
					}
				}
				if (!TextUtils.isEmpty(firstLine.getNetChange())) {
					tableRows.add(new String[headerSize]);
					tableRows.get(tableRows.size() - 1)[0] = translator.getValue().getStringById(StringIds.net_change_in_cash);
					for (int i = 0; i < rows.size(); i++) {
						tableRows.get(tableRows.size() - 1)[i + 1] = rows.get(i).getNetChange();
					}
				}

				StatementTableAdapter adapter = new StatementTableAdapter(getActivity(), tableRows, localeManager.getValue());
				adapter.setPeriodLengths(cashFlowAddendum);
				table.setAdapter(adapter);
				break;
		}
	}

	/**
	 * Runs only from onCreateView. RowAdapter reads the chartItems field on each call, so it shows
	 * whatever initData last assigned.
	 */
	private void setupRowAdapter() {
		RowAdapter adpt = new RowAdapter();
		rowList.setAdapter(adpt);
	}

	/**
	 * Clears the listener before sending, so only the first horizontal scroll is reported, with
	 * the label Start Scrolling.
	 */
	private void onScrollStart() {
		table.setHorizontalScroll(null);
		eventTracker.getValue().getCurrent().setCategory("Financials").setAction(category.getAnalyticsName()).setLabel("Start Scrolling").sendEvent();
	}

	/**
	 * Shows chartItems, one row per item with a styled title and a value. Item ids are simply the
	 * positions.
	 */
	class RowAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return chartItems.size();
		}

		@Override
		public Object getItem(int position) {
			return chartItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Recycles rows: a newly inflated view gets a ViewHolder stored in its tag, and a
			// reused view hands its holder back.
			if (convertView == null) {
				convertView = LayoutInflater.from(getContext()).inflate(LayoutIds.financials_row_item, parent, false);
				holder = new ViewHolder(convertView);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// The title is trans, a space, then type. The spans below start at trans.length(), so
			// they cover the space and the type. For example, a trans of 7 characters styles
			// indices 7 through the end.
			SpannableStringBuilder titleBuilder = new SpannableStringBuilder(chartItems.get(position).getTrans().concat(" ").concat(
					chartItems.get(position).getType()));

			int column_type_color = getResources().getColor(ColorIds.column_type_color);

			// Roboto Light is looked up through its index. Only its style flags reach the
			// StyleSpan below, not the typeface itself.
			FontManager.FontType fontType = FontManager.FontType.fromIndex(FontManager.FontType.ROBOTO_LIGHT.index);

			FontManager fm = FontManager.getInstance(getContext().getApplicationContext().getResources().getAssets(),
					localeManager.getValue().getLanguage().getLanguageLocale());

			CharacterStyle span_column_type_color = new ForegroundColorSpan(column_type_color);

			CharacterStyle span_column_font = new StyleSpan(fm.getTypeface(fontType).getStyle());
			// SPAN_INCLUSIVE_INCLUSIVE lets both spans grow if text is inserted at either of their
			// edges.
			titleBuilder.setSpan(span_column_type_color, chartItems.get(position).getTrans().length(), titleBuilder.length(),
					Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			titleBuilder.setSpan(span_column_font, chartItems.get(position).getTrans().length(), titleBuilder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

			holder.title.setText(titleBuilder);
			// The value text is shown as given, without spans.
			holder.value.setText(chartItems.get(position).getValue());

			return convertView;
		}

		/**
		 * Caches the two text views, so findViewById runs only once per inflated row.
		 */
		private class ViewHolder {

			TextViewExtended title;
			TextViewExtended value;

			public ViewHolder(View view) {
				title = view.findViewById(ViewIds.row_title);
				value = view.findViewById(ViewIds.row_value);
			}
		}
	}
}
