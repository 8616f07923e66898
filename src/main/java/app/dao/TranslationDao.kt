/*
 * Suspending reads of TranslationItem lists for an edition id, plus bulk insertion of
 * translations.
 */
package app.dao

import app.database.entity.TranslationItem

/**
 * db access interface for TranslationItem
 */
interface TranslationDao {
    suspend fun getTranslations(editionId: Int): List<TranslationItem>

    suspend fun insertTranslations(translations: List<TranslationItem>)
}
