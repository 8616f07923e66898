/*
 * Authentication request holding credential, profile, phone, broker and social-network fields, all
 * public and filled in by callers as needed; the nested Type wraps one action string.
 */
package com.quaterex.investing_base.model.requests;

public class AuthenticationRequest {

    /**
     * Network type codes; only these two are defined here.
     */
    public static final int NETWORK_TYPE_FACEBOOK = 1;
    public static final int NETWORK_TYPE_GOOGLE = 3;

    public static final class Type {
        public Type(String action) {
            this.action = action;
        }

        public String action;
    }

    public Type type;
    public int country_ID;
    public String password;
    public String email;
    public String token;
    public String unique_device_id;
    public String user_image_url;
    public String social_user_id;
    public String socialType;
    public String socialUserData;
    public String firstname;
    public String lastname;
    public String userStatus;
    public String phone;
    public boolean verify_email;
    public int network_ID;
    public String phonePrefixCode;
    public String phonePrefixName;
    public String is_phone;
    public int brokerDealId;
    /**
     * This is the only field given an explicit default; when unset, the int fields stay 0 and the
     * object fields stay null.
     */
    public boolean isDealIdFromWebinar = false;
}
