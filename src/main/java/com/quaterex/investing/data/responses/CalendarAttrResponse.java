package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.CalendarAttr;
import com.quaterex.investing.data.entities.EntitiesList;

/**
 * Attributes of the economic events asked for by id, stored in the calendar attributes table.
 */
public class CalendarAttrResponse extends BaseResponse<CalendarAttrResponse.Data> {

	public static class Data {
		public EntitiesList<CalendarAttr> events_attr;
	}
}
