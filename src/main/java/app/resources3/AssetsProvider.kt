/*
 * Exposes the AssetManager of the Context it was built with.
 */
package app.resources3

import android.content.Context
import android.content.res.AssetManager

class AssetsProvider(private val applicationContext: Context) {

    fun getAssets(): AssetManager = applicationContext.assets
}
