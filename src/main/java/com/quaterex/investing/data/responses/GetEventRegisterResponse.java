package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.EconomicAlertRegister;

import java.util.ArrayList;

/**
 * The user's economic-event alerts: one entry whose screen_data holds the status and the alerts.
 */
public class GetEventRegisterResponse extends BaseResponse<ArrayList<GetEventRegisterResponse.data>> {

	public static class data {
		public EconomicAlertRegister screen_data;
	}
}
