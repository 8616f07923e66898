/*
 * Backs IntStore with SharedPreferences. Writes use commit, so putInt blocks until the write is
 * done and returns whether it succeeded.
 */
package deeplink4

import android.content.SharedPreferences
import storage.IntStore

class SharedPreferencesIntStore(
    private val sharedPreferences: SharedPreferences
) : IntStore {
    override fun getInt(key: String, defaultVal: Int): Int =
        sharedPreferences.getInt(key, defaultVal)

    override fun putInt(key: String, value: Int): Boolean =
        sharedPreferences.edit().putInt(key, value).commit()
}
