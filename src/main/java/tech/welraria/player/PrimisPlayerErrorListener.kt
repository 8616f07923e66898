/*
 * Callback that PrimisPlayer.setErrorListener gives the UI-layer manager for string errors.
 */
package tech.welraria.player

interface PrimisPlayerErrorListener {
    fun onError(error: String)
}
