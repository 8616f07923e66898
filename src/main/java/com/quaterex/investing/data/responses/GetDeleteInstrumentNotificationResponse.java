package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.AuthorUnfollow;

import java.util.ArrayList;

/**
 * Answer to an alert update or delete: status and the boolean result that receivers read as
 * INTENT_EVENT_STATUS.
 */
public class GetDeleteInstrumentNotificationResponse extends BaseResponse<ArrayList<GetDeleteInstrumentNotificationResponse.data>> {

	public static class data {
		public AuthorUnfollow screen_data;
	}
}
