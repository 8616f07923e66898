package remoteconfig

import app.monitoring.AppInfo

/**
 * The Flagsmith environment this build reads its flags from: debug builds use the development
 * environment, every other build production.
 */
class FlagsmithEnvironmentProvider(
    private val appInfo: AppInfo
) {
    fun getEnvironment(): String = if (appInfo.isDebugBuild()) "development" else "production"
}
