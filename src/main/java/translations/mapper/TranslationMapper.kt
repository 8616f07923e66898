/*
 * Converts fetched translation responses into TranslationItem database rows, all tagged with the
 * caller's edition id.
 */
package translations.mapper

import app.database.entity.TranslationItem
import com.quaterex.investing.services.translations.data.response.TranslationResponse

class TranslationMapper {

    /**
     * Maps one item per response in the same order, so an empty list gives an empty list.
     */
    fun mapTranslations(response: List<TranslationResponse>, editionId: Int): List<TranslationItem> {
        return response.map { item ->
            TranslationItem(
                define = item.define,
                editionId = editionId,
                value = item.translation
            )
        }
    }
}
