/*
 * Declares a source of an untyped adapter object and a HashMap of modules keyed by K.
 */
package tech.welraria.player.viewability.interfaces

import java.util.HashMap

interface ModuleProvider<K, V> {
    fun getAdapter(): Any
    fun getModules(): HashMap<K, V>
}
