package com.quaterex.investing.data.enums;

import com.quaterex.investing.R;

/**
 * The calendars the calendar screens switch between. Each holds its icon and the metadata term of
 * its name; a calendar whose term the metadata lacks is not offered.
 */
public enum CalendarTypes {

	ECONOMIC(R.drawable.ic_economic_calendar, R.string.mmt_calendar, R.string.analytics_calendars_type_economic),
	EARNINGS(R.drawable.menu_earnings_calendar, R.string.mmt_earnings_calendar, R.string.analytics_calendars_type_earnings),
	IPO(R.drawable.ic_ipo_calendar, R.string.mmt_ipo_calendar, R.string.analytics_calendars_type_ipo),
	HOLIDAYS(R.drawable.ic_holidays, R.string.mmt_holiday_calendar, R.string.analytics_calendars_type_holidays),
	DIVIDEND(R.drawable.ic_dividend_calendar, R.string.mmt_dividend_calendar, R.string.mmt_dividend_calendar);

	public int iconResource;
	public int mmtResource;
	/** The string resource of the calendar's name in analytics events. */
	public int analyticsResource;

	CalendarTypes(int iconResource, int mmtResource, int analyticsResource) {
		this.iconResource = iconResource;
		this.mmtResource = mmtResource;
		this.analyticsResource = analyticsResource;
	}
}
