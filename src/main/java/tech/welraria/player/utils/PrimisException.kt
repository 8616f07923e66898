/*
 * Exception subclass; @JvmOverloads gives Java callers a no-argument constructor too.
 */
package tech.welraria.player.utils

class PrimisException @JvmOverloads constructor(message: String? = null) : Exception(message)
