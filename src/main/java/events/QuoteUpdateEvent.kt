package events

import com.quaterex.investing.R

/**
 * One live quote tick of a pair, parsed from the quotes socket (SocketQuoteMapper.parseQuote) and
 * handed to the rows that show the pair. The colors are color ints: changeColor for the change
 * text, textColor for the price text, backgroundColor for the price blink.
 */
class QuoteUpdateEvent(
    pid: Long,
    @JvmField val timestamp: Long,
    @JvmField var last: String,
    pc: String,
    pcp: String,
    @JvmField val changeColor: Int,
    @JvmField val textColor: Int,
    @JvmField val backgroundColor: Int,
    @JvmField val numeric: Double?,
    @JvmField val direction: String,
) {
    @JvmField val pairId: Long = pid
    @JvmField val change: String = pc
    @JvmField val changePercent: String = pcp
    @JvmField val updateTime: Long = timestamp

    val price: String get() = last
    val time: Long get() = timestamp
    @JvmField val blinkColor: Int = backgroundColor
    /** The change colour under the name the instrument header reads. */
    @JvmField val color: Int = changeColor
    /** Set by the socket handler on a pre-market tick; other ticks are regular-session prices. */
    @JvmField var isExtendedHours: Boolean = false
    var isPremarket: Boolean
        get() = isExtendedHours
        set(value) { isExtendedHours = value }
    /** The session name of an extended-hours tick; regular ticks have none. */
    @JvmField val priceType: String? = null
    /** The price arrow of the tick: down for a falling price, up otherwise. */
    @JvmField val arrowResource: Int = if (direction == "down") R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
}
