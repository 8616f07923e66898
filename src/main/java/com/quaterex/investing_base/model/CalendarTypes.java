/*
 * Binds each of four calendar kinds to an icon drawable, a menu string, an analytics string and
 * the fragment tag to open. ECONOMIC and HOLIDAYS carry the same fragment tag, so the tag alone
 * cannot tell them apart.
 */
package com.quaterex.investing_base.model;

import com.crypto.currency.R;
import com.quaterex.investing.view.fragments.common.CalendarFragmentTag;

public enum CalendarTypes {

	//region [ ----- enums ----- ]
	ECONOMIC(R.drawable.ic_economic_calendar, R.string.mmt_calendar, R.string.analytics_calendars_type_economic, CalendarFragmentTag.CALENDAR_ECONOMIC_CALENDAR_PAGER_FRAGMENT),
	EARNINGS(R.drawable.menu_earnings_calendar, R.string.mmt_earnings_calendar, R.string.analytics_calendars_type_earnings, CalendarFragmentTag.EARNINGS),
	IPO(R.drawable.ic_ipo_calendar, R.string.mmt_ipo_calendar, R.string.analytics_calendars_type_ipo, CalendarFragmentTag.IPO_CALENDAR),
	HOLIDAYS(R.drawable.ic_holidays, R.string.mmt_holiday_calendar, R.string.analytics_calendars_type_holidays, CalendarFragmentTag.CALENDAR_ECONOMIC_CALENDAR_PAGER_FRAGMENT);

	/**
	 * Resource ids are plain ints from R and are stored unchanged; the fields are public and
	 * non-final.
	 */
	public int iconResource;
	public int mmtResource;
	public int analyticsResource;
	public CalendarFragmentTag fragmentTag;
	//endregion

	//region [ ----- constructor ----- ]
	CalendarTypes(int iconResource, int mmtResource, int analyticsResource, CalendarFragmentTag fragmentTag) {
		this.iconResource = iconResource;
		this.mmtResource = mmtResource;
		this.analyticsResource = analyticsResource;
		this.fragmentTag = fragmentTag;
	}
	//endregion
}
