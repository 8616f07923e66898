/*
 * Enumerates the ad placement formats, from banners and interstitials to video.
 */
package adformat

enum class AdFormat {
    BANNER,

    MREC,

    LEADERBOARD,

    BANNER_SMART,

    INTERSTITIAL,

    REWARDED_VIDEO,

    INSTREAM_VIDEO
}
