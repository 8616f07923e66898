package app.icons

import com.quaterex.investing.R

/** Icons of the webinar cards: the tick shown beside a registered webinar (a vector drawable resource). */
object WebinarIcons {
    val registered: Int = R.drawable.ic_check
}
