/*
 * Stand-in for Yandex Mobile Ads' Rating: marks a view that shows a native ad's rating.
 */
package com.yandex.mobile.ads.nativeads;

public interface Rating {
}
