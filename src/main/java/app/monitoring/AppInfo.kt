package app.monitoring

/**
 * Read-only facts about the build and device; nothing here has a setter.
 */
interface AppInfo {
    fun getAppName(): String
    fun getPackageName(): String
    fun getVersionName(): String
    fun getVersionCode(): Int
    fun getBuildNumber(): Int
    fun isDebugBuild(): Boolean
    fun getBuildFlavor(): String
    fun getInstallSource(): String
    fun isFirstLaunch(): Boolean
    fun getBuildType(): String
    fun getDeviceModel(): String
    fun isTablet(): Boolean
    fun isEmulator(): Boolean
    fun getAppId(): String
    fun getBundleId(): String
    fun isPlayStoreBuild(): Boolean
    fun isCryptoApp(): Boolean
    /** Builds without the alerts feed filter; every flavour here has it. */
    fun isAlertsFilterDisabled(): Boolean = false
    /** Builds without crypto currencies in the currency calculator; every flavour here has them. */
    fun isCryptoDisabled(): Boolean = false
    val isBetaBuild: Boolean

    /** Build defaults of the server hosts (no scheme); the server-URL settings override them. */
    val baseUrl: String
    val newApiUrl: String
    val proHostname: String
    val callToActionSourceUrl: String
}
