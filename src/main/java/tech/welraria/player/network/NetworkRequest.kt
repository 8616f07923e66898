/*
 * Describes one HTTP request: its method, base URL and parameters, which buildParamsString joins
 * into a query or body string.
 */
package tech.welraria.player.network

import java.net.URLEncoder
import java.util.HashMap

data class NetworkRequest(
    var method: Network.Method = Network.Method.GET,
    var baseUrl: String = "",
    val headers: Map<String, String> = hashMapOf(),
    val params: MutableMap<String, String> = hashMapOf()
) {
    fun addParams(map: HashMap<String, String>) {
        if (map.isEmpty()) {
            return
        }
        params.putAll(map)
    }

    /**
     * Values are URL-encoded but keys are appended as they are. For example, {a="x y"} gives
     * "a=x+y". The order of the pairs follows the map's iteration order.
     */
    fun buildParamsString(): String {
        val result = StringBuilder()
        val iterator: Iterator<*> = params.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            if (result.isNotEmpty()) {
                result.append("&")
            }
            result.append(entry.key)
            result.append("=")
            result.append(URLEncoder.encode(entry.value as String?, "UTF-8"))
        }
        return result.toString()
    }

    fun getUrl(): String {
        if (baseUrl.isEmpty()) return "https://config.player.example/live/liveSdkConfig.php?${buildParamsString()}"
        // The params string is appended without a separator, so baseUrl must already end in "?" or
        // "&".
        return "${baseUrl}${buildParamsString()}"
    }
}
