/*
 * Serializable instrument attributes that are written to storage as rows. toContentValues builds
 * one row for the instrument, and getSiblings builds one row for each sibling id. Most fields go
 * under their own names and a few under renamed columns, while parseScreens flattens list fields
 * into comma-separated text. Both methods key rows by pair_ID under _id, so pair_ID must be set
 * before either is called.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

import app.instrument8.InstrumentType;

import java.io.Serializable;
import java.util.List;

public class Pairs_attr extends BaseEntity implements Serializable {

	public long pair_ID;
	public String pair_name_base;
	public String chart_link;
	public String exchange_name;
	public String exchange_flag;
	public String month;
	public String pair_name;
	public String pair_symbol;
	public List<Long> siblings_dropdown_menu;
	public boolean pair_innerpage_header_subtext_is_dropdown;
	public long underlying_pair_ID;
	/**
	 * Gson reads the related_index_exists key into this boxed flag, which stays null when the key
	 * is absent.
	 */
	@SerializedName("related_index_exists")
	public Boolean isIndexInstrument;
	public String exp_t;
	public InstrumentType instrument_type;
	public String excludeFromHoldings;
	public String pair_table_row_main_subtext;
	public String pair_innerpage_header_text;
	public String pair_innerpage_header_subtext;
	public String pair_innerpage_quote_subtext;
	public String exchange_ID;
	public String point_value_cur;
	public String point_value_num;
	public String decimal_precision;
	public String underlying_pair_name_text;
	public String dfp_Section;
	public String bond_group;
	public String pair_table_row_main_text;
	public String commodity_group;
	public String dfp_SectionInstrument;
	public String exchange_flag_ci;
	public String zmqIsOpen;
	public String internal_pair_type_code;
	public String eq_market_cap;
	public String pair_session_type;
	public String pair_type;
	public List<Integer> instrument_screens;
	public List<Integer> instrument_screens_investing_pro;
	public List<String> chart_timeframes;
	public String chart_default_timeframe;
	public String currency_in;
	public String currency_sym;
	public String search_main_text;
	public String search_main_subtext;
	public String search_main_longtext;
	public String pair_lorlenia_name;
	public boolean is_cfd;
	public String pair_ai_url;
	public String pair_ai_uri;
	public String pair_ai_url_cid;
	public String pair_ai_overview;
	public String pair_ai_news;
	public String pair_ai_analysis;
	public String pair_ai_technical;
	public String pair_ai_components;
	public String pair_ai_comments;
	public String pair_ai_chart;
	public String pair_ai_title;
	public String earning_alert;
	public String chart_tfs;
	public String pair_ai_earning;
	public String rf_reporting_currency;

	// Joins the list items into a comma-separated string
	private <T> String parseScreens(List<T> list) {
		// index tracks the position so a comma is written after every item except the last. For
		// example, [3, 7, 9] gives "3,7,9", a single item gives "3" and an empty list gives an
		// empty string. Items are appended with their toString, so a null item shows up as the
		// text null.
		StringBuilder sb = new StringBuilder();
		int index = 0;
		for (T s : list) {
			sb.append(s);
			if (index < list.size() - 1) {
				sb.append(",");
			}
			index++;
		}
		return sb.toString();
	}

	public ContentValues[] getSiblings() {
		// Requires siblings_dropdown_menu to be non-null; an empty list yields an empty array.
		ContentValues[] contentValuesArray = new ContentValues[siblings_dropdown_menu.size()];

		for (int i = 0; i < siblings_dropdown_menu.size(); i++) {
			ContentValues contentValues = new ContentValues();
			contentValues.put("_id", pair_ID);
			contentValues.put("sibling_id", siblings_dropdown_menu.get(i));
			// sibling_order records the list position. Ids [12, 34] give the rows (pair_ID, 12, 0)
			// and (pair_ID, 34, 1), so the original order can be recovered.
			contentValues.put("sibling_order", i);

			contentValuesArray[i] = contentValues;
		}

		return contentValuesArray;
	}


	@Override
	public ContentValues toContentValues() {
		// Some column keys differ from field names: exchange_flag, underlying_pair_name_text,
		// zmqIsOpen, exchange_ID, excludeFromHoldings and point_value_cur are stored under other
		// keys. siblings_dropdown_menu, instrument_type and pair_ai_title are not in this row.
		ContentValues contentValues = new ContentValues();
		contentValues.put("pair_name", pair_name);
		contentValues.put("pair_name_base", pair_name_base);
		contentValues.put("pair_lorlenia_name", pair_lorlenia_name);
		contentValues.put("pair_type", pair_type);
		contentValues.put("chart_link", chart_link);
		contentValues.put("exchange_name", exchange_name);
		contentValues.put("exchange_falg", exchange_flag);
		contentValues.put("internal_pair_type_code", internal_pair_type_code);
		contentValues.put("eq_market_cap", eq_market_cap);
		contentValues.put("pair_symbol", pair_symbol);
		contentValues.put("pair_session_type", pair_session_type);
		contentValues.put("underlying_pair_text", underlying_pair_name_text);
		contentValues.put("month", month);
		contentValues.put("commodity_group", commodity_group);
		// This flag is stored as an integer, so true becomes 1 and false 0.
		contentValues.put("pair_innerpage_header_subtext_is_dropdown", pair_innerpage_header_subtext_is_dropdown ? 1 : 0);

		contentValues.put("pair_table_row_main_text", pair_table_row_main_text);
		contentValues.put("pair_table_row_main_subtext", pair_table_row_main_subtext);
		contentValues.put("pair_innerpage_header_text", pair_innerpage_header_text);
		contentValues.put("pair_innerpage_header_subtext", pair_innerpage_header_subtext);
		contentValues.put("pair_innerpage_quote_subtext", pair_innerpage_quote_subtext);

		// All three list fields must be non-null because parseScreens iterates them; for example,
		// screens [1, 4] are stored as the text 1,4.
		contentValues.put("instrument_screens", parseScreens(instrument_screens));
		contentValues.put("instrument_screens_investing_pro", parseScreens(instrument_screens_investing_pro));

		contentValues.put("chart_timeframes", parseScreens(chart_timeframes));
		contentValues.put("chart_default_timeframe", chart_default_timeframe);

		contentValues.put("decimal_precision", decimal_precision);

		// underlying_pair_ID is a primitive long, so it is written as 0 when it was never set.
		contentValues.put("underlying_pair_ID", underlying_pair_ID);

		contentValues.put("search_main_text", search_main_text);
		contentValues.put("search_main_subtext", search_main_subtext);
		contentValues.put("search_main_longtext", search_main_longtext);

		// Unlike the dropdown flag, is_cfd is passed as a Boolean, not converted to 1 or 0.
		contentValues.put("is_cfd", is_cfd);

		// _id carries pair_ID, the same key that getSiblings puts on each sibling row.
		contentValues.put("_id", pair_ID);

		contentValues.put("pair_ai_url", pair_ai_url);
		contentValues.put("pair_ai_uri", pair_ai_uri);
		contentValues.put("pair_ai_url_cid", pair_ai_url_cid);
		contentValues.put("pair_ai_overview", pair_ai_overview);
		contentValues.put("pair_ai_news", pair_ai_news);
		contentValues.put("pair_ai_analysis", pair_ai_analysis);
		contentValues.put("pair_ai_technical", pair_ai_technical);
		contentValues.put("pair_ai_components", pair_ai_components);
		contentValues.put("pair_ai_comments", pair_ai_comments);
		contentValues.put("pair_ai_chart", pair_ai_chart);
		contentValues.put("currency_in", currency_in);

		contentValues.put("is_open_exch_socket", zmqIsOpen);
		contentValues.put("exchange_id", exchange_ID);
		contentValues.put("dfp_Section", dfp_Section);
		contentValues.put("dfp_SectionInstrument", dfp_SectionInstrument);
		contentValues.put("exchange_flag_ci", exchange_flag_ci);
		contentValues.put("bond_group", bond_group);
		contentValues.put("pair_ai_earning", pair_ai_earning);
		contentValues.put("currency_sym", currency_sym);
		contentValues.put("exclude_from_holdings", excludeFromHoldings);
		contentValues.put("point_value_num", point_value_num);
		contentValues.put("point_value_sign", point_value_cur);
		contentValues.put("exp_t", exp_t);
		contentValues.put("earning_alert", earning_alert);
		contentValues.put("chart_tfs", chart_tfs);
		contentValues.put("rf_reporting_currency", rf_reporting_currency);
		// String concatenation turns the boxed flag into text: true gives "true", false gives
		// "false" and an unset value gives "null".
		contentValues.put("is_index", "" + isIndexInstrument);

		return contentValues;
	}
}
