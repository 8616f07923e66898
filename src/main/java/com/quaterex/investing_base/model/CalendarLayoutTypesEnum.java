/*
 * Lists the kinds of rows a calendar list can hold; the constants carry no data beyond their
 * order.
 */
package com.quaterex.investing_base.model;

public enum CalendarLayoutTypesEnum {

	//region [ ----- enums ----- ]
	TIME_STAMP,
	DAY_HEADER,
	ECONOMIC_EVENT,
	EARNINGS_EVENT,
	IPO_EVENT,
	HOLIDAY,
	FOOTER,
	DIVIDEND_EVENT;
	//endregion
}
