/*
 * Stand-in for the billing sample's result of a billing call: a response code and a message; see
 * IabHelper.
 */
package com.android.billing.util;

public class IabResult {

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == 0;
    }
}
