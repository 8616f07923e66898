/*
 * Lets the user pick a start and end date for a daily, weekly or monthly history period, and
 * passes them to a listener only when the span fits that period's limit. Each period keeps its own
 * start/end pair in the map given to the constructor, keyed by the period's key. Switching tabs
 * loads that pair into the two pickers, and picker changes are written back into it. Tapping the
 * start or end row shows that row's picker and hides the other. onCreate must run before any
 * setter, since it finds the pickers and tabs.
 */
package app.datepicker;

import common.experiments.StringResourceProvider;

import app.res.ids.BackgroundIds;
import app.res.ids.ColorIds;
import app.res.ids.DateStringKeys;
import daterange.DialogLayoutIds;
import app.res.ids.ViewIds;

import historical.HistoricalPeriod;

import resutil.ResourceLoader;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import kotlin.Lazy;

import com.quaterex.investing.textview.TextViewExtended;

import java.util.Calendar;
import java.util.HashMap;

import org.koin.java.KoinJavaComponent;

/**
 * The dialog is its own date-change listener, so both pickers report to onDateChanged, which tells
 * them apart by view id.
 */
public class DateRangeDialog extends Dialog implements DatePicker.OnDateChangedListener {

	/**
	 * Start/end pair stored per period in rangesByPeriod; onDateChanged changes these Calendars in
	 * place.
	 */
	public static class DateRange2 {

		public Calendar startDate;
		public Calendar endDate;
	}

	public interface OnRangeSelectedListener {

		/**
		 * Receives the dialog's own Calendar instances, which are the same objects held in the
		 * period's map entry.
		 */
		void onRangeSelected(HistoricalPeriod period, Calendar startDate, Calendar endDate);
	}

	private LinearLayout startDateLayout;
	private LinearLayout endDateLayout;

	private DatePicker startPicker;
	private DatePicker endPicker;
	private TextViewExtended dailyTab;
	private TextViewExtended weeklyTab;
	private TextViewExtended monthlyTab;
	/**
	 * Captured from weeklyTab in onCreate before any restyling, so tabs that lose selection get
	 * back the layout's original text colors.
	 */
	private ColorStateList unselectedTabTextColors;
	private TextViewExtended startDateText;
	private TextViewExtended endDateText;
	private TextViewExtended errorText;

	private HistoricalPeriod selectedPeriod;

	/**
	 * These point at the same Calendar objects as the current period's map entry, so editing a
	 * picker also changes that entry.
	 */
	private Calendar startDate;
	private Calendar endDate;
	/**
	 * Needs an entry with non-null start and end for every period key a tab can select, or the
	 * get(...).startDate reads throw NullPointerException.
	 */
	private HashMap<String, DateRange2> rangesByPeriod;

	private DateRangeDialog.OnRangeSelectedListener rangeListener;

	/**
	 * Hides any error and switches selectedPeriod by the clicked view's id. It then loads that
	 * period's stored pair into the pickers and shows or hides the day spinner. An unmatched id
	 * keeps the period but still restyles the tabs.
	 */
	View.OnClickListener periodClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			errorText.setVisibility(View.GONE);
			int id = v.getId();
			if (id == ViewIds.daily_tab) {
				selectedPeriod = HistoricalPeriod.DAILY;

				setStartDate(rangesByPeriod.get(selectedPeriod.getKey()).startDate);
				setEndDate(rangesByPeriod.get(selectedPeriod.getKey()).endDate);

				// setDayFieldsVisible also refreshes both labels, so it runs after the new dates
				// are set.
				setDayFieldsVisible(true);
			} else if (id == ViewIds.weekly_tab) {
				selectedPeriod = HistoricalPeriod.WEEKLY;

				setStartDate(rangesByPeriod.get(selectedPeriod.getKey()).startDate);
				setEndDate(rangesByPeriod.get(selectedPeriod.getKey()).endDate);

				setDayFieldsVisible(true);
			} else if (id == ViewIds.monthly_tab) {
				selectedPeriod = HistoricalPeriod.MONTHLY;

				setStartDate(rangesByPeriod.get(selectedPeriod.getKey()).startDate);
				setEndDate(rangesByPeriod.get(selectedPeriod.getKey()).endDate);

				setDayFieldsVisible(false);
			}

			updateTabStyles(selectedPeriod);
		}
	};

	public DateRangeDialog(@NonNull Context context, int themeResId, HashMap<String, DateRange2> rangesByPeriod) {
		super(context, themeResId);
		this.rangesByPeriod = rangesByPeriod;
	}

	/**
	 * Day and year come from the picker but the month name from startDate/endDate, so field and
	 * picker must agree before this runs. Day 5 of March reads as "5 Mar" and then the year, and
	 * MONTHLY drops the "5".
	 */
	private void updateDateLabel(boolean isStartDate) {
        StringBuilder sb = new StringBuilder();
        if (isStartDate) {
            if(selectedPeriod != HistoricalPeriod.MONTHLY ) {
                sb.append(startPicker.getDayOfMonth()).append(" ");
            }


			// The short month name follows the locale of the current configuration.
			sb.append(startDate.getDisplayName(Calendar.MONTH, Calendar.SHORT, getContext().getResources().getConfiguration().locale)).append(" ")
					.append(startPicker.getYear());
            startDateText.setText(sb.toString());
        } else {
            if(selectedPeriod != HistoricalPeriod.MONTHLY ) {
                sb.append(endPicker.getDayOfMonth()).append(" ");
            }

			sb.append(endDate.getDisplayName(Calendar.MONTH, Calendar.SHORT, getContext().getResources().getConfiguration().locale)).append(" ")
					.append(endPicker.getYear());
			endDateText.setText(sb.toString());
		}
	}

	private void setDayFieldsVisible(boolean visible) {
		// "day" is the platform id of the day spinner inside a DatePicker
		if (visible) {
			startPicker.findViewById(getContext().getResources().getIdentifier("day", "id", "android")).setVisibility(View.VISIBLE);
			endPicker.findViewById(getContext().getResources().getIdentifier("day", "id", "android")).setVisibility(View.VISIBLE);
		} else {
			startPicker.findViewById(getContext().getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
			endPicker.findViewById(getContext().getResources().getIdentifier("day", "id", "android")).setVisibility(View.GONE);
		}

		// Labels are rebuilt here because the day-spinner state decides whether the day appears in
		// them.
		updateDateLabel(true);
		updateDateLabel(false);
	}

	// The allowed span is 364 days for daily data, five times that for weekly and twenty times for monthly
	private boolean isRangeValid(Calendar from, Calendar to, HistoricalPeriod period) {
		// A start after the end is rejected; equal dates pass with a span of zero.
		if ((from.getTimeInMillis() > to.getTimeInMillis())) {
			return false;
		}

		switch (period) {
			case DAILY:
				// The L suffix keeps the product in long: 364*24*60*60*1000 is 31,449,600,000 ms,
				// beyond the int maximum of 2,147,483,647. Spans are raw milliseconds, so the
				// time-of-day fields kept in each Calendar also count.
				if (to.getTimeInMillis() - from.getTimeInMillis() > 364L * 24 * 60 * 60 * 1000) {
					return false;
				}
				break;
			case WEEKLY:
				if (to.getTimeInMillis() - from.getTimeInMillis() > 364L * 5 * 24 * 60 * 60 * 1000) {
					return false;
				}
				break;
			case MONTHLY:
				if (to.getTimeInMillis() - from.getTimeInMillis() > 364L * 20 * 24 * 60 * 60 * 1000) {
					return false;
				}
				break;
			// Any period other than the three handled ones fails validation.
			default:
				return false;
		}

		return true;
	}

	/**
	 * Only one picker is visible at a time.
	 */
	private void showStartPicker(View v) {
		endPicker.setVisibility(View.GONE);
		startPicker.setVisibility(View.VISIBLE);
	}

	private void showEndPicker(View v) {
		startPicker.setVisibility(View.GONE);
		endPicker.setVisibility(View.VISIBLE);
	}

	private void onCancelClicked(View v) {
		dismiss();
	}

	/**
	 * Dismisses only when the range is valid. Otherwise the error stays until the next date change
	 * or tab click hides it.
	 */
	private void onConfirmClicked(View v) {
		if (isRangeValid(startDate, endDate, selectedPeriod)) {
			if (rangeListener != null) {
                rangeListener.onRangeSelected(selectedPeriod, startDate, endDate);
            }

			dismiss();
		} else {
			updateErrorText(selectedPeriod);

			errorText.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The chosen tab gets the selected background and white text. The other two get the unselected
	 * background and the colors saved in onCreate. The default branch styles the tabs as for
	 * DAILY.
	 */
	private void updateTabStyles(HistoricalPeriod period) {
		switch (period) {
			case DAILY:
				dailyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_selected));
				dailyTab.setTextColor(ResourceLoader.getColor(getContext(), ColorIds.white));

				weeklyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_unselected));
				weeklyTab.setTextColor(unselectedTabTextColors);
				monthlyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_unselected));
				monthlyTab.setTextColor(unselectedTabTextColors);
				break;
			case WEEKLY:
				dailyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_unselected));
				dailyTab.setTextColor(unselectedTabTextColors);
				weeklyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_selected));
				weeklyTab.setTextColor(ResourceLoader.getColor(getContext(), ColorIds.white));
				monthlyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_unselected));
				monthlyTab.setTextColor(unselectedTabTextColors);
				break;
			case MONTHLY:
				dailyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_unselected));
				dailyTab.setTextColor(unselectedTabTextColors);
				weeklyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_unselected));
				weeklyTab.setTextColor(unselectedTabTextColors);

				monthlyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_selected));
				monthlyTab.setTextColor(ResourceLoader.getColor(getContext(), ColorIds.white));
				break;
			default:
				dailyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_selected));
				dailyTab.setTextColor(ResourceLoader.getColor(getContext(), ColorIds.white));

				weeklyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_unselected));
				weeklyTab.setTextColor(unselectedTabTextColors);
				monthlyTab.setBackground(ResourceLoader.getDrawable(getContext(), BackgroundIds.tab_unselected));
				monthlyTab.setTextColor(unselectedTabTextColors);
				break;
		}
	}

	private void updateErrorText(HistoricalPeriod historicalPeriod) {
        // Resolved through Koin on each call; getValue looks up the provider when first read.
        Lazy<StringResourceProvider> stringProvider = KoinJavaComponent.inject(StringResourceProvider.class);
		// A period outside these three cases leaves the previous error text unchanged.
		switch (historicalPeriod) {
			case DAILY:
				errorText.setText(stringProvider.getValue().getStringById(DateStringKeys.daily_range_error));
				break;
			case WEEKLY:
				errorText.setText(stringProvider.getValue().getStringById(DateStringKeys.weekly_range_error));
				break;
			case MONTHLY:
				errorText.setText(stringProvider.getValue().getStringById(DateStringKeys.monthly_range_error));
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(DialogLayoutIds.date_range_dialog);

		startDateLayout = findViewById(ViewIds.start_date_layout);
		endDateLayout = findViewById(ViewIds.end_date_layout);

		startPicker = findViewById(ViewIds.start_picker);
		endPicker = findViewById(ViewIds.end_picker);

		ImageView cancelButton = findViewById(ViewIds.cancel_button);
		RelativeLayout confirmButton = findViewById(ViewIds.confirm_button);
		TextViewExtended title = findViewById(ViewIds.select_period_text);

		selectedPeriod = HistoricalPeriod.DAILY;

		dailyTab = findViewById(ViewIds.daily_tab);
		weeklyTab = findViewById(ViewIds.weekly_tab);
		monthlyTab = findViewById(ViewIds.monthly_tab);
		// Read before updateTabStyles below changes the tab colors, so this order matters.
		unselectedTabTextColors = weeklyTab.getTextColors();
		errorText = findViewById(ViewIds.error_text);

		dailyTab.setOnClickListener(periodClickListener);
		weeklyTab.setOnClickListener(periodClickListener);
		monthlyTab.setOnClickListener(periodClickListener);

		updateTabStyles(selectedPeriod);

		startDateText = findViewById(ViewIds.start_date_text);
		endDateText = findViewById(ViewIds.end_date_text);

		startDateLayout.setOnClickListener(v -> showStartPicker(v));
		endDateLayout.setOnClickListener(v -> showEndPicker(v));

		cancelButton.setOnClickListener(v -> onCancelClicked(v));
		confirmButton.setOnClickListener(v -> onConfirmClicked(v));

		// The dialog opens on the DAILY pair, because selectedPeriod was just set to DAILY.
		startDate = rangesByPeriod.get(selectedPeriod.getKey()).startDate;
		endDate = rangesByPeriod.get(selectedPeriod.getKey()).endDate;

		// Calendar.MONTH is zero-based like DatePicker's month argument, so it is passed
		// unchanged.
		startPicker.init(startDate.get(Calendar.YEAR),
                startDate.get(Calendar.MONTH),
                startDate.get(Calendar.DAY_OF_MONTH),
                this);

		endPicker.init(endDate.get(Calendar.YEAR),
                endDate.get(Calendar.MONTH),
                endDate.get(Calendar.DAY_OF_MONTH),
				this);
	}

	/**
	 * Any date change hides the error message.
	 */
	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		errorText.setVisibility(View.GONE);

		int id = view.getId();
		if (id == ViewIds.start_picker) {
			// set(year, month, day) leaves the hour and minute fields of the Calendar as they
			// were.
			startDate.set(year, monthOfYear, dayOfMonth);
			// range is the map entry itself, so the field assignment and put keep it pointing at
			// the updated Calendar.
			DateRange2 range = rangesByPeriod.get(selectedPeriod.getKey());
			range.startDate = startDate;
			rangesByPeriod.put(selectedPeriod.getKey(), range);
			updateDateLabel(true);
		} else if (id == ViewIds.end_picker) {
			endDate.set(year, monthOfYear, dayOfMonth);
			DateRange2 range = rangesByPeriod.get(selectedPeriod.getKey());
			range.endDate = endDate;
			rangesByPeriod.put(selectedPeriod.getKey(), range);
			updateDateLabel(false);
		}
	}

	/**
	 * Keeps the caller's Calendar by reference, so later picker edits change it, then moves the
	 * picker to its day.
	 */
	public void setEndDate(Calendar endDate) {
		int year = endDate.get(Calendar.YEAR);
		int month = endDate.get(Calendar.MONTH);
		int day = endDate.get(Calendar.DAY_OF_MONTH);
		this.endDate = endDate;
		endPicker.updateDate(year, month, day);
	}

	/**
	 * Limits the end picker using the Calendar's epoch milliseconds; the start picker is not
	 * affected.
	 */
	public void setEndMaxDate(Calendar endMaxDate) {
		endPicker.setMaxDate(endMaxDate.getTimeInMillis());
	}

	public void setEndMinDate(Calendar endMinDate) {
		endPicker.setMinDate(endMinDate.getTimeInMillis());
	}

	/**
	 * A null listener is allowed; onConfirmClicked then skips the call and only dismisses.
	 */
	public void setRangeListener(DateRangeDialog.OnRangeSelectedListener rangeListener) {
		this.rangeListener = rangeListener;
	}

	/**
	 * Changes the period and tab styling only; unlike a tab click, it neither loads that period's
	 * dates nor hides the day spinner.
	 */
	public void setPeriod(HistoricalPeriod period) {
		this.selectedPeriod = period;
		updateTabStyles(period);
	}

	/**
	 * Keeps the caller's Calendar by reference, so later picker edits change it, then moves the
	 * start picker to its day.
	 */
	public void setStartDate(Calendar startDate) {
		int year = startDate.get(Calendar.YEAR);
		int month = startDate.get(Calendar.MONTH);
		int day = startDate.get(Calendar.DAY_OF_MONTH);
		this.startDate = startDate;
		startPicker.updateDate(year, month, day);
	}

	public void setStartMaxDate(Calendar startMaxDate) {
		startPicker.setMaxDate(startMaxDate.getTimeInMillis());
	}

	/**
	 * Limits only the start picker, using the Calendar's epoch milliseconds.
	 */
	public void setStartMinDate(Calendar startMinDate) {
		startPicker.setMinDate(startMinDate.getTimeInMillis());
	}
}
