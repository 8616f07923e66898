package com.quaterex.investing.data.responses.a_stock_screener;

import com.quaterex.investing.data.responses.BaseResponse;

import java.util.ArrayList;

/**
 * The user's saved screens, the top screens of a country, or the answer to saving a screen.
 */
public class ZennoTecSavedScreensResponse extends BaseResponse<ArrayList<ZennoTecSavedScreensResponse.Data>> {

	public static class Data {
		public ZennoTecScreenToApply screen_data;
	}
}
