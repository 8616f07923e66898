/*
 * Packs three opaque RGB colors into Android color ints; colors lists them as blue, gray, orange,
 * so orange is reachable only at index 2.
 */
package app.palette

import android.graphics.Color

public class CalendarPalette {
    public val blueColor: Int = Color.rgb(93, 130, 175)

    public val grayColor: Int = Color.rgb(178, 178, 178)

    private val orangeColor: Int = Color.rgb(224, 158, 33)

    public val colors: IntArray =
        intArrayOf(
            blueColor,
            grayColor,
            orangeColor,
        )
}
