/*
 * Holds a phone verification response whose payload carries the user's email, first name, last
 * name and a token.
 */
package com.quaterex.investing.data.responses;

import android.text.TextUtils;

public class PhoneVerificationResponse extends BaseResponse<PhoneVerificationResponse.Data> {

    public PhoneVerificationResponse() {
    }

    public static class Data {
        public String user_email;
        public String user_lastname;
        public String user_firstname;
        public String token;

        /**
         * Joins first and last name with a space only when both are non-empty. If either is null
         * or empty, it returns "", never a single name on its own.
         */
        public String getFullName() {
            if (!TextUtils.isEmpty(user_firstname) && !TextUtils.isEmpty(user_lastname)) {
                return this.user_firstname + " " + this.user_lastname;
            } else return "";
        }
    }

}
