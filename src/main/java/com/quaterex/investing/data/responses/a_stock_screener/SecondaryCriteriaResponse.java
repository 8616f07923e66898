/*
 * The payload is a list of Data entries. Each entry holds RangeDialogData items, and each item
 * ties a criterion column (col) to its raw minimum, raw maximum and a histogram of values.
 */
package com.quaterex.investing.data.responses.a_stock_screener;

import com.quaterex.investing.data.responses.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Value ranges and histograms of the asked range criteria.
 */
public class SecondaryCriteriaResponse extends BaseResponse<ArrayList<SecondaryCriteriaResponse.Data>> {

	public static class Data {
		public ArrayList<RangeDialogData> screen_data;
	}

	/**
	 * The range of one criterion column.
	 */
	public static class RangeDialogData implements Serializable {
		public String col;
		public RangeData data;
	}

	public static class RangeData implements Serializable {
		public double min_raw;
		public double max_raw;
		public ArrayList<HistogramItem> histogram;
	}

	/**
	 * One histogram bar: doc_count results at this value.
	 */
	public static class HistogramItem implements Serializable {
		public int doc_count;
		public double value;
	}
}
