package com.quaterex.investing.data.responses.a_stock_screener;

/**
 * A result count of an option that the server also names.
 */
public class AggregatorWithKeyValue extends Aggregator {
	public String name;
}
