/*
 * Maps a screen id to its name, falling back to "NONE" for unknown ids.
 */
package app.screens2

object ScreenNames {

    fun getName(screenId: Int): String = screenNames[screenId] ?: "NONE"

}
