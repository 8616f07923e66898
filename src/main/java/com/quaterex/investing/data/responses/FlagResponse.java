/*
 * The payload is one Data object whose flags_attr list pairs each country_ID with its 32x32 flag
 * image.
 */
package com.quaterex.investing.data.responses;

import java.util.List;

/**
 * Flag image addresses by country.
 */
public class FlagResponse extends BaseResponse<FlagResponse.Data> {

	public static class Data {
		public List<FlagItem> flags_attr;
	}

	public static class FlagItem {
		public String country_ID;
		public String flag_image_32x32;
	}
}
