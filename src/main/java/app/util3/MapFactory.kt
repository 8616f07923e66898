/*
 * Factory for empty mutable maps, whatever their key and value types.
 */
package app.util3

import app.util2.ExposedApi

@ExposedApi
interface MapFactory {
    fun <Key, Value> createMap(): MutableMap<Key, Value>
}
