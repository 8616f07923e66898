/*
 * Response holder pairing a status string with a list of Author records.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

import java.util.List;

public class AuthorRegister extends BaseEntity {

	public String status;
	public List<Author> data;


	@Override
	public ContentValues toContentValues() {
		return null;
	}
}
