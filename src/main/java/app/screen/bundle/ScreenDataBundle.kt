/*
 * Puts a CalendarEventType into a Bundle under one fixed key and reads it back, giving null when
 * the bundle, key or type is missing.
 */
package app.screen.bundle

import android.os.Bundle
import androidx.core.os.bundleOf
import calendar2.CalendarEventType

class ScreenDataBundle {
    fun packScreen(screen: CalendarEventType): Bundle =
        bundleOf(DATA_KEY to screen)

    fun unpackScreen(bundle: Bundle?): CalendarEventType? =
        bundle?.getSerializable(DATA_KEY) as? CalendarEventType

    companion object {
        private const val DATA_KEY = "data_key"
    }
}
