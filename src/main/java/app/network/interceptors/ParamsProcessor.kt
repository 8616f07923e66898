/*
 * Declares a single transformation from one string-keyed parameter map to another.
 */
package app.network.interceptors

interface ParamsProcessor {

    fun process(original: Map<String, String>): Map<String, String>
}
