/*
 * Response whose Data payload holds calendar event attributes as an entity list under events_attr.
 */
package com.quaterex.investing_base.model.responses;

import com.quaterex.investing.data.entities.CalendarAttr;
import com.quaterex.investing.data.entities.EntitiesList;

public class GetCalenderAttrResponse extends BaseResponse<GetCalenderAttrResponse.Data> {
	public static class Data {
		public EntitiesList<CalendarAttr> events_attr;
	}
}
