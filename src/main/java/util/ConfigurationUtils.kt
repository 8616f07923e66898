package util

import android.content.res.Configuration

/**
 * Key parts taken from a resources configuration.
 */
object ConfigurationUtils {

    /**
     * The night-mode bits, the part of the configuration that changes how a resource image looks.
     */
    fun configurationKey(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
