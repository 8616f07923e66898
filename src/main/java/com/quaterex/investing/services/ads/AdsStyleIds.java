/*
 * Holds one compile-time style resource id for the ads code.
 */
package com.quaterex.investing.services.ads;

public final class AdsStyleIds {
    public final static int styleResId = 2131952190;
}
