package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.EntitiesList;
import com.quaterex.investing.data.entities.Pairs_attr;

/**
 * Attributes of the instruments asked for by pair id.
 */
public class GetInstrumentsResponse extends BaseResponse<GetInstrumentsResponse.Data> {

	public static class Data {
		public EntitiesList<Pairs_attr> pairs_attr;
	}
}
