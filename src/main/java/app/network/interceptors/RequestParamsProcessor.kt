/*
 * Declares one operation turning custom parameters into a resulting string map.
 */
package app.network.interceptors

interface RequestParamsProcessor {
    fun process(customParams: Map<String, String>): Map<String, String>
}
