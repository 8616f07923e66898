/*
 * Stand-in for OneTrust's response to a start request; see OTPublishersHeadlessSDK.
 */
package com.onetrust.otpublishers.headless.Public.Response;

/**
 * Unlike OneTrust's, it has no getters, so its fields show only through toString.
 */
public class OTResponse {

    private final String responseType;
    private final int responseCode;
    private final String responseMessage;

    public OTResponse(String responseType, int responseCode, String responseMessage) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return "OTResponse{" + responseType + ", " + responseCode + ", " + responseMessage + "}";
    }
}
