/*
 * Holds a delete-account response whose payload carries only a status string.
 */
package com.quaterex.investing.data.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteAccountResponse extends BaseResponse<DeleteAccountResponse.Data> implements Serializable {

    public static class Data {
        @SerializedName("status")
        public String status;
    }
}
