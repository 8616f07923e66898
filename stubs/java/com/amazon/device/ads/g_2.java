/*
 * Stand-in for Amazon APS's ad network names (the app imports them by the short name g_2).
 */
package com.amazon.device.ads;

public enum g_2 {
    GOOGLE_AD_MANAGER
}
