/*
 * Response holder pairing a status string with a list of EconimicEventAlert records.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

import java.util.List;

public class EconomicAlertRegister extends BaseEntity {

	public String status;
	public List<EconimicEventAlert> data;


	@Override
	public ContentValues toContentValues() {
		return null;
	}


}
