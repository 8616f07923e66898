/*
 * Response model whose payload is a list of screens. Each screen's data carries a portfolio with
 * its id, pair ids, layout, related news list and next-page value.
 */
package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.ServerNews;

import java.util.ArrayList;

public class PortfolioRelatedArticlesResponse extends BaseResponse<ArrayList<PortfolioRelatedArticlesResponse.Data>> {
    public static class Data {
	    public ScreenData screen_data;
    }

	public class ScreenData {
		public Portfolio portfolio;
	}

	public class Portfolio {
		public String portfolioID;
		public String pairids;
		public String screen_layout;
		public ArrayList<ServerNews> newsIDs;
		/**
		 * A boxed Integer, so it is null when no value is present, and unboxing it without a check
		 * throws.
		 */
		public Integer newsIDs_next_page;
	}
}
