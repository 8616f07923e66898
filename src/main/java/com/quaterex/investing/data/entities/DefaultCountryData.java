/*
 * Country id with a flag name and two 32x32 flag image variants, typed as a BaseEntity.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public class DefaultCountryData extends BaseEntity {

	public int country_ID;
	public String flag;
	public String flag_image_32x32;
	public String flag_image_32x32_flat;


	@Override
	public ContentValues toContentValues() {
		return null;
	}
}
