/*
 * Holds an enable flag and an interval that getIntervalInMillis multiplies by 1000, so 5 gives
 * 5000.
 */
package tech.welraria.player.configuration

data class OverlappingDetection(
    val interval: Int,
    val isEnabled: Boolean,
) {
    fun getIntervalInMillis(): Int = interval * 1000

    fun isEmpty(): Boolean {
        return false
    }
}
