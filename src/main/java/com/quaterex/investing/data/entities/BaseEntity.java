/*
 * Base type for entities that turn themselves into ContentValues. It also holds the shared factor
 * that getTimeStamp methods multiply by.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

public abstract class BaseEntity {
	public static int DATE_MULTIPLIER = 1000;
	
	public abstract ContentValues toContentValues();
}
