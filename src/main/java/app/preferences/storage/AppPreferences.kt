/*
 * Key-value storage contract whose typed getters return a caller-supplied default for a missing
 * key, plus putObject and reads by Class or reflected Type for structured values.
 */
package app.preferences.storage

import java.lang.reflect.Type

interface AppPreferences {

    fun putString(key: String, value: String?)
    fun getString(key: String, defaultValue: String?): String?

    fun putInt(key: String, value: Int)
    fun getInt(key: String, defaultValue: Int): Int

    fun putLong(key: String, value: Long)
    fun getLong(key: String, defaultValue: Long): Long

    fun putBoolean(key: String, value: Boolean)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun putDouble(key: String, value: Double)
    fun getDouble(key: String, defaultValue: Double): Double

    fun putStringSet(key: String, set: Set<String>)
    /**
     * When the caller gives no default, a missing key yields an empty set.
     */
    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Set<String>

    fun remove(key: String)
    fun contains(key: String): Boolean
    fun commit()
    fun putObject(key: String, value: Any)
    /**
     * The Class and Type arguments are needed because T is erased at runtime; getObjectByType
     * covers generic shapes, such as a List of some class, that a Class cannot express.
     */
    fun <T> getObject(key: String, defaultValue: T?, clazz: Class<T>): T?
    fun <T> getList(key: String, defaultValue: List<T>?, clazz: Class<T>): List<T>?
    fun <T> getObjectByType(key: String, defaultValue: T?, type: Type): T?
}
