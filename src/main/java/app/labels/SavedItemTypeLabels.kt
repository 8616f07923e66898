package app.labels

import com.quaterex.investing.R

/** Icons of the saved items screen: one per item type, and the top bar's and rows' buttons. */
object SavedItemTypeLabels {
    val NEWS: Int = R.drawable.ic_news_new
    val ANALYSIS: Int = R.drawable.more_menu_analysis
    val COMMENT: Int = R.drawable.ic_comment

    /** The top bar's edit button. */
    val tertiaryIcon: Int = R.drawable.btn_edit

    /** The top bar's filter button. */
    val primaryIcon: Int = R.drawable.ic_filter

    /** A row's remove button in edit mode. */
    val removeIcon: Int = R.drawable.ic_delete
}
