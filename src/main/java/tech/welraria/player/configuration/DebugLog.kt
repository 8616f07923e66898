/*
 * Wraps one debug flag; isEmpty always returns false, whatever the flag.
 */
package tech.welraria.player.configuration

data class DebugLog(
    val isEnabled: Boolean,
) {
    fun isEmpty(): Boolean {
        return false
    }
}
