package com.quaterex.investing.data.responses.a_stock_screener;

import java.io.Serializable;

/**
 * A screener option or criterion: its key and its display name. Search requests send each one
 * as "name":"key".
 */
public class KeyValue implements Serializable {
	public String key;
	public String name;
}
