package com.quaterex.investing.data.responses.a_stock_screener;

import com.quaterex.investing.data.responses.BaseResponse;

import java.util.ArrayList;

/**
 * The default screener screen or a search result.
 */
public class ZennoTecResponse extends BaseResponse<ArrayList<ZennoTecResponse.Data>> {

	public static class Data {
		public ZennoTecData screen_data;
	}
}
