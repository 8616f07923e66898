package com.quaterex.investing.data.responses.a_stock_screener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A screener screen: the filters it offers, the default sort columns and, for a search, the
 * matching pair ids, the number of matches and the counts per option.
 */
public class ZennoTecData implements Serializable {
	public PrimaryFilters primaryFilters;
	public ArrayList<SecondaryFilters> secondaryFilters;
	public ArrayList<KeyValue> defaultSortColumns;
	public ArrayList<Long> pairList;
	public long totalHits;
	public Aggregators aggregators;

	public static class PrimaryFilters implements Serializable {
		public Countries countries;
		public ArrayList<KeyValue> exchanges;
		public ArrayList<KeyValue> sectors;
		public ArrayList<KeyValue> industries;
		public ArrayList<KeyValue> equityTypes;
	}

	/**
	 * forCountry is set on search results: the country the results are for.
	 */
	public static class Countries implements Serializable {
		public String defaultCountryID;
		public String forCountry;
		public ArrayList<String> countryList;
	}

	public static class Aggregators implements Serializable {
		public ArrayList<AggregatorWithKeyValue> exchanges;
		public ArrayList<AggregatorWithKeyValue> sectors;
		public ArrayList<AggregatorWithKeyValue> industries;
		public ArrayList<Aggregator> equityTypes;
	}
}
