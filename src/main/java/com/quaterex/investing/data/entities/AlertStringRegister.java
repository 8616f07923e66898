/*
 * Response holder pairing a status string with a string data value, typed as a BaseEntity.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public class AlertStringRegister extends BaseEntity {

	public String status;
	public String data;


	@Override
	public ContentValues toContentValues() {
		ContentValues contentValues = new ContentValues();

		return contentValues;
	}
}
