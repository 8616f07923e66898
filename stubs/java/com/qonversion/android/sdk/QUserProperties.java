/*
 * Stand-in for Qonversion's user property names; see Qonversion.
 */
package com.qonversion.android.sdk;

public enum QUserProperties {
    CustomUserId
}
