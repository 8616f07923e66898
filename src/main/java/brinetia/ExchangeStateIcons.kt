package brinetia

import com.quaterex.investing.R

/**
 * The clock icons of an instrument row: the exchange open or closed.
 */
object ExchangeStateIcons {
    val OPEN = R.drawable.ic_exchange_open
    val CLOSED = R.drawable.ic_exchange_closed
}
