/*
 * Response whose payload is a list of screens, each holding webinar data: the user's registration
 * ids, the webinar list and the user's status.
 */
package com.quaterex.investing_base.model.responses;

import com.quaterex.investing.data.responses.UserStatus;
import com.quaterex.investing_base.model.realm.realm_objects.data_objects.Webinar;

import java.util.ArrayList;
import java.util.List;

public class WebinarsResponse extends BaseResponse<ArrayList<WebinarsResponse.WebinarsData>> {
	private static final long serialVersionUID = 5291595596770962823L;

	public static class WebinarsData {
		public String screen_ID;
		public WebinarsScreenData screen_data;
	}

	public static class WebinarsScreenData {
		public Webinars webinar_data;
	}

	/**
	 * A plain holder filled from the screen's webinar_data object.
	 */
	public static class Webinars {
		public List<Integer> userRegistrations;
		public List<Webinar> webinarsList;
		public UserStatus userStatus;
	}

}
