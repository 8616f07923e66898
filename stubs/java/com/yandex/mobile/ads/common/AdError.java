/*
 * Stand-in for Yandex Mobile Ads' AdError (a failure to show an ad). No ad loads here, so none is
 * made.
 */
package com.yandex.mobile.ads.common;

public class AdError {
}
