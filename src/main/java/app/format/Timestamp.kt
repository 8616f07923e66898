/*
 * Wraps a millisecond time value in an inline class and renders it through a caller-supplied
 * SimpleDateFormat.
 */
package app.format

import annotations2.TypeMarker
import java.text.SimpleDateFormat

@TypeMarker
@JvmInline
public value class Timestamp(public val millis: Long) {

    public fun formatAsDate(dateFormat: SimpleDateFormat): String {
        return dateFormat.format(millis)
    }
}
