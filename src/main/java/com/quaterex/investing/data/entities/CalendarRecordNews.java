/*
 * Holds a list of string entries plus a wasRead integer, typed as a BaseEntity.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

import java.util.ArrayList;

public class CalendarRecordNews extends BaseEntity {

	public ArrayList<String> data;
	public int wasRead;


	@Override
	public ContentValues toContentValues() {
		return null;
	}
}
