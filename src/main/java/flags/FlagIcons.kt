package flags

import com.quaterex.investing.R

/**
 * Flags the app draws from its own resources rather than from a country's flag URL.
 */
object FlagIcons {
    val worldwide: Int = R.drawable.flag_default
}
