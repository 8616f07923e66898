/*
 * Supplies fixed build values and a few device facts to callers through the AppInfo interface.
 * Most answers are constants set when the object is built; the SDK level, device model and
 * emulator check come from android.os.Build. The beta, debug and first-launch flags are fixed
 * false here, so every method derived from them gives a constant answer. Nothing changes after
 * construction, so one instance can be shared.
 */
package app.core

import android.os.Build
import app.monitoring.AppInfo

class AppBuildData : AppInfo {

    private val testing: Boolean = false
    private val debugBuild: Boolean = false
    private val firstLaunch: Boolean = false
    private val buildNumber = 1551
    private val apiBaseUrl = "wl9.backend.example"
    private val endpointsUrl = "endpoints.backend.example"
    private val euApiUrl = "eu.api.backend.example"
    private val secure = "streaming.backend.example/echo/websocket"
    private val appVersionName = "2.6.11"
    private val appId = "com.crypto.currency"
    private val flavor = "crypto"
    /**
     * The case-insensitive match on the fixed flavor "crypto" makes this true.
     */
    private val isCryptoFlavor = flavor.equals("crypto", ignoreCase = true)
    private val appPackageName = "com.crypto.currency"
    /**
     * Pro API domain; its hosts are pro., subscriptions. and auth. under it.
     */
    private val proDomain = "backend.example"
    /**
     * Read once at construction and not re-read afterwards.
     */
    private val sdkVersion = Build.VERSION.SDK_INT

    override fun getVersionName(): String = appVersionName

    override fun getVersionCode(): Int = buildNumber

    override fun getAppId(): String = appId

    override fun getBundleId(): String = endpointsUrl

    override fun getAppName(): String = apiBaseUrl

    override fun getPackageName(): String = appPackageName

    override fun getBuildFlavor(): String = flavor

    override fun getInstallSource(): String = secure

    override fun getBuildNumber(): Int = sdkVersion

    override fun isDebugBuild(): Boolean = debugBuild

    override fun isFirstLaunch(): Boolean = firstLaunch

    override val isBetaBuild: Boolean get() = testing

    /**
     * Both this and isCryptoApp return the flavor match, so both are true with the flavor set to
     * "crypto".
     */
    override fun isPlayStoreBuild(): Boolean = isCryptoFlavor

    override fun isCryptoApp(): Boolean = isCryptoFlavor

    /**
     * With debugBuild fixed false, this always returns "release".
     */
    override fun getBuildType(): String = if (debugBuild) "debug" else "release"

    override fun getDeviceModel(): String = Build.MODEL

    override fun isTablet(): Boolean = false

    /**
     * A fingerprint that starts with "generic", or a Robolectric test run, counts as an emulator.
     */
    override fun isEmulator(): Boolean = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")

    override val baseUrl: String get() = apiBaseUrl

    override val newApiUrl: String get() = euApiUrl

    override val proHostname: String get() = proDomain

    override val callToActionSourceUrl: String get() = secure

    /** What the app's web views send as User-Agent, the same one its API requests carry. */
    val userAgent: String get() = "Android Version/${getVersionCode()}"
}
