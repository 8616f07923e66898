package common.settings

/**
 * A setting's state with all values it might hold.
 */
data class RemoteConfigItem(
    val setting: RemoteConfigKey,
    val currentValue: String,
    val remoteConfigValue: String,
    val overridden: Boolean
)
