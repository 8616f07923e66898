/*
 * Mutable status holder: a next-action string, three error strings and an int delay that is zero
 * when unset.
 */
package com.quaterex.investing.data.responses;

public class UserStatus {
	public String nextAction;
	public String errorMessage;
	public String errorType;
	public String errorCode;
	public int delay;
}
