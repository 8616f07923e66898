/*
 * ArrayList of BaseEntity items that turns every item into ContentValues, returned either as a
 * list or as an array.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

import java.util.ArrayList;

public class EntitiesList<T extends BaseEntity> extends ArrayList<T> {
	
	public ArrayList<ContentValues> toContentValues() {
		// Both methods keep the list order and produce one entry per item, taking whatever each
		// item's toContentValues returns; an empty list gives an empty result.
		ArrayList<ContentValues> contentValuesList = new ArrayList<>(size());
		
		for (T baseEntity : this) {
			contentValuesList.add(baseEntity.toContentValues());
		}
		
		return contentValuesList;
	}
	
	public ContentValues[] toContentValuesArray() {
		ContentValues[] contentValuesList = new ContentValues[size()];
		
		int counter = 0;
		for (T baseEntity : this) {
			contentValuesList[counter] = baseEntity.toContentValues();
			counter++;
		}
		
		return contentValuesList;
	}
}
