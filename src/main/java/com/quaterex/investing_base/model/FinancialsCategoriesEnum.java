/*
 * Maps the category codes 0 to 2 to financial statement kinds and their string resources. Both
 * static lookups fall back to INCOME for unknown codes, e.g. getMetaData(2) returns the cash flow
 * string id while getMetaData(7) returns the income statement id.
 */
package com.quaterex.investing_base.model;

import com.crypto.currency.R;

public enum FinancialsCategoriesEnum {

	//region [ ----- enums ----- ]
	INCOME(0, R.string.income_statement),
	BALANCE(1, R.string.balance_sheet),
	CASH_FLOW(2, R.string.cash_flow_statement);
	//endregion

	//region [ ----- private fields ----- ]
	private int mValue;
	/**
	 * Holds a string resource id, which getMetaData returns.
	 */
	private int term;
	//endregion

	//region [ ----- constructor ----- ]
	FinancialsCategoriesEnum(int mValue, int resource) {
		this.mValue = mValue;
		this.term = resource;
	}

	public static FinancialsCategoriesEnum getByCode(int mValue) {
		for (FinancialsCategoriesEnum type : values()) {
			if (type.getCode() == mValue) {
				return type;
			}
		}
		return INCOME;
	}

	public static int getMetaData(int mValue) {
		for (FinancialsCategoriesEnum type : values()) {
			if (type.getCode() == mValue) {
				return type.getMetaData();
			}
		}
		return INCOME.getMetaData();
	}
	//endregion

	//region [ ----- getters & setter ----- ]
	public int getCode() {
		return mValue;
	}

	public int getMetaData() {
		return term;
	}
	//endregion

}
