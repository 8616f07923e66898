/*
 * Stand-in for Qonversion's subscription replacement policy; see QPurchaseOptions.
 */
package com.qonversion.android.sdk.dto;

public enum QPurchaseUpdatePolicy {
}
