package tech.welraria.player.configuration

/**
 * The IMA ads part of the web configuration: the address the ad tag is read from.
 */
data class ImaAds(
    val url: String,
) {
    fun isEmpty(): Boolean {
        return url.isEmpty()
    }
}
