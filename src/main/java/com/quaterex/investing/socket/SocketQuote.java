/*
 * Quote update with string fields, written to ContentValues under storage column names. Two
 * helpers swap decimal separators for localized display.
 */
package com.quaterex.investing.socket;

import android.content.ContentValues;

import com.quaterex.investing.data.entities.BaseEntity;

public class SocketQuote extends BaseEntity {
	public String pid;
	public String ask;
	public String bid;
	public String high;
	public String low;
	public String pc;
	public String pcp;
	public String time;
	public Long timestamp;
	public String last;
	public String last_numeric;
	public String pc_col;
	public String last_dir;

	public SocketQuote() {
		super();
	}

	@Override
	public ContentValues toContentValues() {

		ContentValues values = new ContentValues();
		// pid becomes the row key _id. The time, last_numeric and pc_col fields are not written.
		values.put("_id", pid);
		values.put("ask", ask);
		values.put("bid", bid);
		values.put("high", high);
		values.put("low", low);
		values.put("change", pc);
		values.put("change_precent", pcp);
		// timestamp is multiplied by 1000, from seconds to milliseconds. It must be non-null,
		// because unboxing a null Long throws.
		values.put("last_timestamp", timestamp*1000);
		values.put("last", last);
		values.put("last_step_direction", last_dir);
		return values;
	}


	public String updateByLocation(String value, Boolean isLocalized) {
		// A null isLocalized throws when value is non-null. Every dot is replaced, so "1.5"
		// becomes "1,5".
		if (value != null && isLocalized) {
			value = value.replace(".", ",");
		}
		return value;
	}

	public String updateLastValueByLocation(String value, Boolean isLocalized) {
		if (value != null && isLocalized) {

			// Only the first two pieces are used. For example, "1,234.56" becomes "1.234,56", and
			// "1,234" with no dot becomes "1.234".
			String[] split = value.split("\\.");
			if (split.length > 1) {
				value = split[0].replace(",", ".") + "," + split[1];
			}
			if (split.length == 1) {
				value = split[0].replace(",", ".");
			}
		}
		return value;
	}
}
