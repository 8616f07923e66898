package weldetro

import com.quaterex.investing.R

/** Arrow icons of the sentiment and action cards (drawable resources). */
object ArrowIcons {
    val leading: Int = R.drawable.leading
    val trailing: Int = R.drawable.trailing
    val chevron: Int = R.drawable.chevron
}
