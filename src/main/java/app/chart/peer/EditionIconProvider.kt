/*
 * Picks a drawable for a trend colour and an edition id. Positive and negative trends map to icons
 * that depend on whether the id is in the Chinese-and-Japanese group, in the Korean group or in
 * neither. Neutral uses one icon for every edition.
 */
package app.chart.peer

import com.quaterex.investing.R
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.edition2.Language

class EditionIconProvider(
    private val context: Context
) {
    private val chineseJapaneseEditionIds = listOf(Language.CHINESE.langId, Language.JAPANESE.langId)
    private val koreanEditionIds = listOf(Language.KOREAN.langId)

    /**
     * Chinese and Japanese share one icon, Korean has its own, and every other id uses the
     * remaining one.
     */
    private fun getNegativeDrawable(editionId: Int): Drawable? = when (editionId) {
        in chineseJapaneseEditionIds -> ContextCompat.getDrawable(context, R.drawable.ic_chinese_rotated_red)
        in koreanEditionIds -> ContextCompat.getDrawable(context, R.drawable.ic_korean_rotated)
        else -> ContextCompat.getDrawable(context, R.drawable.ic_all_other_rotated)
    }

    // Editions with their own colour conventions share one icon, all others use the opposite one.
    private fun getPositiveDrawable(editionId: Int): Drawable? = when (editionId) {
        in chineseJapaneseEditionIds, in koreanEditionIds -> ContextCompat.getDrawable(context, R.drawable.ic_all_other_rotated)
        else -> ContextCompat.getDrawable(context, R.drawable.ic_chinese_rotated_red)
    }

    /**
     * The when covers all three TrendColor values, so no else branch is needed.
     */
    fun getDrawable(editionId: Int, color: TrendColor): Drawable? = when (color) {
        TrendColor.POSITIVE -> getPositiveDrawable(
            editionId = editionId
        )

        TrendColor.NEGATIVE -> getNegativeDrawable(
            editionId = editionId
        )

        TrendColor.NEUTRAL -> ContextCompat.getDrawable(context, R.drawable.ic_legs_neutral)
    }
}
