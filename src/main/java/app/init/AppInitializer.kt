/*
 * Contract for setup work that receives the Application instance.
 */
package app.init

import android.app.Application

interface AppInitializer {
    fun initialize(application: Application)
}
