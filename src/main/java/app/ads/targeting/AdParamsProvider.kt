/*
 * Contract for supplying ad targeting key-value pairs as a string map.
 */
package app.ads.targeting

interface AdParamsProvider {
    val adParams: Map<String, String>
}
