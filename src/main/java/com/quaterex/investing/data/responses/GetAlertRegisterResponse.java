package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.AlertRegister;

import java.util.ArrayList;

/**
 * Answer of the alerts API to a create or follow request: one entry whose screen_data holds the
 * status and the numeric id of the new row.
 */
public class GetAlertRegisterResponse extends BaseResponse<ArrayList<GetAlertRegisterResponse.data>> {

	public static class data {
		public AlertRegister screen_data;
	}
}
