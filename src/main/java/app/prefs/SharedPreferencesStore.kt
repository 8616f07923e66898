/*
 * Adapts Android SharedPreferences to the AppPreferences interface. Boolean, int, long, string and
 * string-set calls pass straight through. A double is stored as its raw bit pattern in a long
 * slot, and objects and lists are stored as Gson JSON strings that are parsed back on read. Each
 * put opens its own editor and applies it asynchronously, so separate puts are not batched into
 * one write.
 */
package app.prefs

import android.content.SharedPreferences
import app.preferences.storage.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class SharedPreferencesStore(private val prefs: SharedPreferences) : AppPreferences {

    override fun contains(key: String): Boolean {
        return prefs.contains(key)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    override fun getDouble(key: String, defaultValue: Double): Double {
        // Reads the long written by putDouble and rebuilds the double from its bits; the default
        // is passed in as bits too, so a missing key returns defaultValue unchanged.
        return Double.fromBits(prefs.getLong(key, defaultValue.toRawBits()))
    }

    override fun <T> getList(key: String, defaultValue: List<T>?, clazz: Class<T>): List<T>? {
        val data = prefs.getString(key, null) ?: return defaultValue
        val gson = Gson()
        // Builds the runtime type List<clazz>, because the generic element type is erased and Gson
        // needs it to create elements of the right class.
        val type = TypeToken.getParameterized(MutableList::class.java, clazz).getType()
        @Suppress("UNCHECKED_CAST")
        return gson.fromJson<List<T>>(data, type) ?: defaultValue
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        // A null from SharedPreferences becomes an empty set rather than null.
        return prefs.getStringSet(key, defaultValue) ?: emptySet()
    }

    override fun <T> getObject(key: String, defaultValue: T?, clazz: Class<T>): T? {
        val jsonString = prefs.getString(key, null)
        val gson = Gson()
        // For a missing key jsonString is null, and Gson returns null for null input, so
        // defaultValue is returned.
        val o = gson.fromJson(jsonString, clazz)
        return o ?: defaultValue
    }

    override fun <T> getObjectByType(key: String, defaultValue: T?, type: Type): T? {
        val gson = Gson()
        return gson.fromJson<T>(prefs.getString(key, null), type) ?: defaultValue
    }

    override fun getString(key: String, defaultValue: String?): String? {
        return prefs.getString(key, defaultValue)
    }

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    override fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    override fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    override fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }

    override fun putDouble(key: String, value: Double) {
        // Storing the raw bits keeps the exact value, since SharedPreferences has no double type.
        prefs.edit().putLong(key, value.toRawBits()).apply()
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    override fun putStringSet(key: String, set: Set<String>) {
        prefs.edit().putStringSet(key, set).apply()
    }

    /**
     * Stored as a JSON string. Read it back with getObject, getObjectByType or getList.
     */
    override fun putObject(key: String, value: Any) {
        val gson = Gson()
        val jsonString = gson.toJson(value)
        prefs.edit().putString(key, jsonString).apply()
    }

    override fun commit() {
        prefs.edit().commit()
    }
}
