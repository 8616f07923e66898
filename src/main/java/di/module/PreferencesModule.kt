/*
 * Registers one shared AppPreferences in the Koin module, backed by the default SharedPreferences
 * of the Android context.
 */
package di.module

import android.preference.PreferenceManager
import app.prefs.SharedPreferencesStore
import app.preferences.storage.AppPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module

fun preferencesModule(module: Module) {

    module.single<AppPreferences> {
        SharedPreferencesStore(PreferenceManager.getDefaultSharedPreferences(androidContext()))
    }

}
