/*
 * Response model whose payload is a list of screens. Each screen's data holds currency entries,
 * and each entry keeps its id, short name, full name and country id as strings.
 */
package com.quaterex.investing.data.responses;

import java.util.ArrayList;

public class PortfolioCurrenciesResponse extends BaseResponse<ArrayList<PortfolioCurrenciesResponse.data>> {
	/**
	 * The fixed serialVersionUID means Java serialization does not rely on a computed class hash.
	 */
	private static final long serialVersionUID = 5201535597770962323L;

	public static class data{
		public String screen_ID;
		public String imp;
		public PortfolioCurrenciesData screen_data;
	}

	public static class PortfolioCurrenciesData{
		public ArrayList<PortfolioCurrenciesInfo> currencies;
	}

	public static class PortfolioCurrenciesInfo{
		public String currency_ID;
		public String currency_short_name;
		public String fullName;
		public String countryId;
	}
}
