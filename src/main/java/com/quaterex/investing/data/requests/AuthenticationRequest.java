/*
 * Public field bag for an authentication request that callers fill in directly. The nested Type
 * wraps a single action string.
 */
package com.quaterex.investing.data.requests;

public class AuthenticationRequest {
	public int brokerDealId;
	public int country_ID;
	public int network_ID;
	public String email;
	public String firstname;
	public String open_id;
	public String lastname;
	public String password;
	public String socialType;
	public String social_user_id;
	public String user_image_url;
	public String is_phone;
	public String phone;
	public String phonePrefixCode;
	public String phonePrefixName;
	public String userStatus;
	public String token;
	public Type type;
	public String entryPoint;
	public String socialUserData;
	/**
	 * The explicit false matches Java's default. Unset int ids stay 0 and unset strings stay null.
	 */
	public boolean isDealIdFromWebinar = false;

	public static final class Type {
		public String action;

		public Type(String action) {
			this.action = action;
		}
	}
}
