package com.quaterex.investing.data.responses.a_stock_screener;

import java.io.Serializable;

/**
 * How many results of a search fall under one option key.
 */
public class Aggregator implements Serializable {
	public String key;
	public int doc_count;
}
