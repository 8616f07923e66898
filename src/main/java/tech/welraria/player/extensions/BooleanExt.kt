/*
 * Converts a Boolean to 1 for true and 0 for false.
 */
package tech.welraria.player.extensions

internal val Boolean.intValue get() = if (this) 1 else 0
