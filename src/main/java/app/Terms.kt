package app

import pro.InstrumentProLabels

/** Terms that the financial health score card names by their subject. */
object Terms {
    object Health {
        val term = InstrumentProLabels.torlaDex
    }
}
