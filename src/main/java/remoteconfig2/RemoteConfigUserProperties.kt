/*
 * Bundles user, app version, language, subscription and theme details as immutable data-class
 * values.
 */
package remoteconfig2

data class RemoteConfigUserProperties(
    val userId: String?,
    val udid: String,
    val versionName: String,
    val versionCode: Int,
    val langEdition: String,
    val hasProSubscription: Boolean,
    val hasAdsFreeSubscription: Boolean,
    val isDarkTheme: Boolean,
)
