/*
 * Classifies a change string by sign. Any "-" gives DOWN and is checked first; otherwise any "+"
 * gives UP; otherwise NONE. So "+-1" gives DOWN and "0.00" gives NONE.
 */
package app.portfolio.request

import holdings2.PriceDirectionColorMapper

fun String.toDirection(): PriceDirectionColorMapper.PriceDirection {
    if (this.contains("-")) {
        return PriceDirectionColorMapper.PriceDirection.DOWN
    }
    if (this.contains("+"))
        return PriceDirectionColorMapper.PriceDirection.UP

    return PriceDirectionColorMapper.PriceDirection.NONE
}
