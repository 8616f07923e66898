/*
 * Gson-mapped currency record whose JSON keys differ from its field names, as each SerializedName
 * shows, exposed through getters only.
 */
package com.quaterex.investing_base.model.entities;

import com.google.gson.annotations.SerializedName;

public class IndexCurrency {
	@SerializedName("cur_id")
	public int id;
	/**
	 * The JSON key "name" maps to symbol, and "short_name" maps to currencyCode.
	 */
	@SerializedName("name")
	public String symbol;
	@SerializedName("short_name")
	public String currencyCode;
	@SerializedName("fullname")
	public String fullName;
	@SerializedName("country_id")
	public String countryId;

	public String getCountryId() {
		return countryId;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getFullName() {
		return fullName;
	}

	public int getId() {
		return id;
	}

	public String getSymbol() {
		return symbol;
	}
}
