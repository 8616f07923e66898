/*
 * Category with a name, a define_name, a more flag and two separately named lists of pair id
 * strings.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

import java.util.ArrayList;

public class CategoryObject extends BaseEntity {

	public ArrayList<String> pairIds;
	public String name;
	public String define_name;
	public boolean more;
	public ArrayList<String> pairids;


	@Override
	public ContentValues toContentValues() {
		return null;
	}
}
