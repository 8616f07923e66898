/*
 * Builds a fixed list of four event-type categories in the order Economics, Earnings, Dividends,
 * IPO, pairing each EventType with a label resolved through the term resolver.
 */
package app.market2

import app.calendar.EventType
import app.category.model.CategoryModel
import app.search.strings.LocalizedStrings
import app.content.TermResolver

class EventTermsProvider(private val termProvider: TermResolver) {
    fun buildTerms(): List<CategoryModel> = listOf(
        CategoryModel(EventType.Economics, termProvider.resolve(LocalizedStrings.economic)),
        CategoryModel(EventType.Earnings, termProvider.resolve(LocalizedStrings.earnings)),
        CategoryModel(EventType.Dividends, termProvider.resolve(LocalizedStrings.dividend)),
        CategoryModel(EventType.IPO, termProvider.resolve(LocalizedStrings.ipo))
    )
}
