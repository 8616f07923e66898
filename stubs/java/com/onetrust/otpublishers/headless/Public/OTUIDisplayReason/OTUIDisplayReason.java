/*
 * Stand-in for OneTrust's reason a consent view was shown; see OTPublishersHeadlessSDK, which shows
 * none.
 */
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public class OTUIDisplayReason {
}
