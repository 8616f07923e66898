/*
 * Maps news response items to display models, replacing missing strings and flags with defaults.
 * Publish times are formatted in the current locale, and each ticker's change color is resolved by
 * name. A null input list yields an empty list, and a null ticker list gives an item no
 * instruments.
 */
package news3

import app.core.TimeFormatter
import app.edition2.LanguageSettings
import app.alvotec.AlvoTecInstrumentModel
import app.alvotec.AlvoTecModel
import colors.PriceChangeColorResolver
import java.util.concurrent.TimeUnit
import news.widget.data.AlvoTecItemDataResponse
import news.widget.data.AlvoTecTickerDataResponse

class NewsItemMapper(
    private val languageManager: LanguageSettings,
    private val dateFormatter: TimeFormatter,
    private val priceResourcesProvider: PriceChangeColorResolver
) {
    /**
     * publishTime is in seconds and is converted to milliseconds before formatting; for example,
     * 1000 becomes 1000000.
     */
    private fun Long.formatDate(): String {
        val timeInMillis = TimeUnit.SECONDS.toMillis(this)
        return dateFormatter.formatRelativeOrDate(timeInMillis, "MMM dd, yyyy HH:mm", languageManager.getLocale())
    }

    fun mapNews(data: List<AlvoTecItemDataResponse>?) = data?.map {
        val id = it.id
        val webUrl = it.url ?: ""
        val imageUrl = it.imageUrl
        val title = it.title ?: ""
        val isProArticle = it.isPro ?: false
        val formattedDate = it.publishTime.formatDate()

        // A missing ticker symbol becomes empty, and a missing lastChange becomes 0.00.
        val tickers = it.tickers?.map { it ->
            AlvoTecInstrumentModel(
                id = it.id,
                symbol = it.symbol ?: "",
                color = priceResourcesProvider.getColorForName(it.changeColor),
                lastChange = it.lastChange ?: "0.00"
            )
        } ?: emptyList()

        AlvoTecModel(
            id = id,
            url = webUrl,
            imageUrl = imageUrl,
            instruments = tickers,
            publishTime = formattedDate,
            headline = title,
            isPro = isProArticle
        )
    } ?: emptyList()
}
