package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.AuthorRegister;

import java.util.ArrayList;

/**
 * The followed authors: one entry whose screen_data holds the status and the author list.
 */
public class GetAuthorRegisterResponse extends BaseResponse<ArrayList<GetAuthorRegisterResponse.data>> {

	public static class data {
		public AuthorRegister screen_data;
	}
}
