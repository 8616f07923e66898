/*
 * Response holder pairing a status string with a boolean data result, typed as a BaseEntity.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public class AuthorUnfollow extends BaseEntity {

	public String status;
	public boolean data;


	@Override
	public ContentValues toContentValues() {
		ContentValues contentValues = new ContentValues();

		return contentValues;
	}
}
