/*
 * Author record holding identifiers, an active flag, a name, an image and an order.
 * toContentValues turns all of these except order into one row keyed by column name.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public class Author extends BaseEntity {

	public String row_ID;
	public String author_ID;
	public String domain_ID;
	public String active;
	public String Name;
	public String Img;
	public Integer order;


	@Override
	public ContentValues toContentValues() {
		ContentValues contentValues = new ContentValues();
		contentValues.put("row_ID", row_ID);
		contentValues.put("author_ID", author_ID);
		contentValues.put("domain_ID", domain_ID);
		contentValues.put("active", active);
		// Name and Img are stored under author_name and author_img, not under their field names.
		contentValues.put("author_name", Name);
		contentValues.put("author_img", Img);
		return contentValues;
	}

	@Override
	public String toString() {
		// The text lists every field except order.
		return "Author{" +
				"row_ID='" + row_ID + '\'' +
				", author_ID='" + author_ID + '\'' +
				", domain_ID='" + domain_ID + '\'' +
				", active='" + active + '\'' +
				", Name='" + Name + '\'' +
				", Img='" + Img + '\'' +
				'}';
	}
}
