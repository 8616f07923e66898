/*
 * Response model whose Data payload holds a status flag and the watchlist's pair ids, mapped from
 * the JSON keys status and pair_ids.
 */
package com.quaterex.investing.data.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalWatchlistResponse extends BaseResponse<LocalWatchlistResponse.Data> {

    public static class Data {
        @SerializedName("status")
        public boolean status;

        /**
         * Pair ids are boxed Long values.
         */
        @SerializedName("pair_ids")
        public List<Long> watchlistPairIds;
    }
}
