package com.quaterex.investing.data.responses;

/**
 * The sign-in forms' view of an authentication answer: only the per-field errors that
 * SignInUtils hands to SignInCallbacks.onErrorsListReceived.
 */
public class AuthenticationResponse {

    public static class Data {

        /**
         * One form error: fieldName is the server's field key ("user_email", "user_firstname",
         * "user_lastname", "email+password" or "general"), fieldError the text shown for it.
         */
        public static class Errors {
            public String fieldName;
            public String fieldError;

            public Errors(String fieldName, String fieldError) {
                this.fieldName = fieldName;
                this.fieldError = fieldError;
            }
        }
    }
}
