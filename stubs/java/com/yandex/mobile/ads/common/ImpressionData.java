/*
 * Stand-in for Yandex Mobile Ads' ImpressionData. No ad loads here, so none is made.
 */
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
