package app.work.constraints

/**
 * Network snapshot; isNotRoaming is true when the device is not roaming.
 */
data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
)
