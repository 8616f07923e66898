package com.quaterex.investing.data.responses.a_stock_screener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A category of range criteria and the fields it offers.
 */
public class SecondaryFilters implements Serializable {
	public String key;
	public String categoryName;
	public ArrayList<KeyValue> fields;
}
