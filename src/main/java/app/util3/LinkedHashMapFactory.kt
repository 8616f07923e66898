/*
 * Produces maps that keep their entries in insertion order.
 */
package app.util3

class LinkedHashMapFactory : MapFactory {
    override fun <Key, Value> createMap(): MutableMap<Key, Value> {
        return linkedMapOf()
    }
}
