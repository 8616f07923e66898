/*
 * Response model typed on an empty Data class, so its payload maps to no fields.
 */
package com.quaterex.investing.data.responses;

public class GetDebugReportResponse extends BaseResponse<GetDebugReportResponse.Data> {

    public static class Data {
    }
}
