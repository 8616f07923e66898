/*
 * Response holder pairing a status string with a long data value, typed as a BaseEntity.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public class AlertRegister extends BaseEntity {

	public String status;
	public long data;


	@Override
	public ContentValues toContentValues() {
		ContentValues contentValues = new ContentValues();

		return contentValues;
	}
}
