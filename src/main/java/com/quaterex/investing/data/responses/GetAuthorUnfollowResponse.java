package com.quaterex.investing.data.responses;

import com.quaterex.investing.data.entities.AuthorUnfollow;

import java.util.ArrayList;

/**
 * Answer to an unfollow request (author, event or earnings event): status and a boolean result.
 */
public class GetAuthorUnfollowResponse extends BaseResponse<ArrayList<GetAuthorUnfollowResponse.data>> {

	public static class data {
		public AuthorUnfollow screen_data;
	}
}
