package com.quaterex.investing.data.entities;

/**
 * A market holiday row of a calendar screen's holiday_data (get_screen.php); Gson fills the fields
 * from the keys of the same names. holiday_start_timestamp is in seconds.
 */
public class HolidayData {

	public String row_id;
	public String holiday_id;
	public String holiday_name;
	public String holiday_early_close;
	public long holiday_start_timestamp;
	public String country_ID;
	public String country_name_translated;
	public String flag_link;
	public String exchange_name_long;
	public String ccc;
}
