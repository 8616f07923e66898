/*
 * Parses page strings: undefined checks, ints defaulting to 0, and bracketed float arrays.
 */
package tech.welraria.player.extensions

internal fun String.isJsUndefined() = this == "undefined"

fun String.safeInt(): Int = try { this.toInt() } catch (e: NumberFormatException) { 0 }

fun String.toFloatArray(): FloatArray = removeSurrounding("[", "]").split(",").map { it.toFloat() }.toFloatArray()
