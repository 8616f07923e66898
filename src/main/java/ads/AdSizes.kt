/*
 * Builds AdMob sizes of 300x100, 320x250 and 336x280 and two Amazon k_2 values of 300x250 and
 * 320x50 once, when the object initializes, and hands them out through getters.
 */
package ads

import com.amazon.device.ads.k_2
import com.google.android.gms.ads.AdSize

/** Ad sizes created once and shared by the banner configs. */
object AdSizes {
    /**
     * Returns the 300x250 k_2 value; the next getter returns the 320x50 one.
     */
    fun getMpuAdUnit() = bannerSize300x100
    fun getLeaderboardAdUnit() = bannerSize320x250

    fun getBannerSize300x100() = mpuAdUnit

    fun getBannerSize320x250() = mpuSize320x250

    fun getMpuSize336x280() = leaderboardAdUnit

    private val mpuSize320x250 = AdSize(320, 250)
    private val mpuAdUnit = AdSize(300, 100)
    private val leaderboardAdUnit = AdSize(336, 280)

    private val bannerSize300x100 = k_2(300, 250, "<amazon-slot-uuid-300x250>")
    private val bannerSize320x250 = k_2(320, 50, "<amazon-slot-uuid-320x50>")
}
