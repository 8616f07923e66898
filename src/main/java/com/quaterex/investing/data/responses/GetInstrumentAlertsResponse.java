package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.InstrumentEventAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's instrument alerts: one entry whose screen_data holds the status and the alerts.
 */
public class GetInstrumentAlertsResponse extends BaseResponse<ArrayList<GetInstrumentAlertsResponse.data>> {

	public static class data {
		public ScreenData screen_data;
	}

	public static class ScreenData {
		public String status;
		public List<InstrumentEventAlert> data;
	}
}
