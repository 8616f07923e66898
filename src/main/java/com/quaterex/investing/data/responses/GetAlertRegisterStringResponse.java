package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.AlertStringRegister;

import java.util.ArrayList;

/**
 * The same answer as GetAlertRegisterResponse when the server sends the row id as a string.
 */
public class GetAlertRegisterStringResponse extends BaseResponse<ArrayList<GetAlertRegisterStringResponse.data>> {

	public static class data {
		public AlertStringRegister screen_data;
	}
}
