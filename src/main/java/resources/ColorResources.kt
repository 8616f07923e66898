package resources

import com.quaterex.investing.R

/** Badge drawn on Pro articles in news lists (drawable resource). */
object ColorResources {
    val proIcon: Int = R.drawable.ic_article_pro_badge
}
