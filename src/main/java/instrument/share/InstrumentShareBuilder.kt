package instrument.share

import androidx.core.text.HtmlCompat
import app.edition2.LanguageSettings
import com.quaterex.investing.feature.instrumentinfo.data.response.InstrumentResponse.InfoHeader
import com.quaterex.investing.feature.instrumentinfo.data.response.InstrumentResponse.InstrumentAttr
import common.experiments.StringResourceProvider
import app.fairvalue.state.InstrumentModel.Share as ShareContent

/**
 * Creates and prepares share content for the current instrument.
 *
 * @property sharedMetaDataHelper Provides localized strings used in share messaging
 * @property languageManager Holds current language related configuration
 */
class InstrumentShareBuilder(
    private val sharedMetaDataHelper: StringResourceProvider,
    private val languageManager: LanguageSettings,
) {
    /**
     * Placeholders are matched case-sensitively in the localized template. Every occurrence is
     * replaced, and a template without a placeholder keeps that text unchanged.
     */
    private companion object {
        const val SHARE_INSTRUMENT_KEY = "share_instrument"
        const val INSTRUMENT_NAME_PLACEHOLDER = "%INSTRUMENT_NAME%"
        const val INSTRUMENT_SYMBOL_PLACEHOLDER = "%SYMBOL%"
        const val INSTRUMENT_PRICE_PLACEHOLDER = "%PRICE%"
    }

    /**
     * Legacy mode turns HTML markup and entities in the currency symbol into plain characters, so
     * an entity-encoded symbol is shared as the character itself.
     */
    private fun String.htmlToText(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    private fun buildShareText(
        title: String,
        url: String,
    ): String {
        val builder = StringBuilder()
        builder.append(title)
        // Two separators leave a blank line between the message and the link.
        builder.append(System.lineSeparator())
        builder.append(System.lineSeparator())
        builder.append(url)
        // Fixed tracking parameters are appended verbatim to the URL, giving
        // "url?utm_source=investing_app&utm_medium=share_link&utm_campaign=share_instrument".
        builder.append(
            "?utm_source=investing_app" +
                "&utm_medium=share_link" +
                "&utm_campaign=share_instrument",
        )

        return builder.toString()
    }

    /**
     * Builds price text displayed in share content.
     *
     * @param currencySymbol Instrument currency symbol
     * @param instrumentHeader Instrument header containing latest price and change
     */
    private fun buildPriceText(
        currencySymbol: String?,
        instrumentHeader: InfoHeader,
    ): String {
        val stringBuilder = StringBuilder()
        // Without a symbol only the bare last value is used. Otherwise the language decides the
        // side, e.g. last "1,234.5", symbol "$", change "+0.5%" gives "$1,234.5 +0.5%" or
        // "1,234.5$ +0.5%".
        if (currencySymbol.isNullOrEmpty()) {
            stringBuilder.append(instrumentHeader.last)
        } else {
            if (languageManager.getLanguage().isCurrencyOnRight) {
                stringBuilder.append(instrumentHeader.last)
                stringBuilder.append(currencySymbol.htmlToText())
            } else {
                stringBuilder.append(currencySymbol.htmlToText())
                stringBuilder.append(instrumentHeader.last)
            }
        }
        stringBuilder.append(" ${instrumentHeader.changePercent}")

        return stringBuilder.toString()
    }

    /**
     * Builds message used in share dialog.
     *
     * @param instrumentHeader Instrument header containing pricing information
     * @param instrumentAttr Instrument attributes containing name and symbol
     */
    private fun buildShareMessage(
        instrumentHeader: InfoHeader,
        instrumentAttr: InstrumentAttr,
    ): String =
        sharedMetaDataHelper
            .getStringByKey(key = SHARE_INSTRUMENT_KEY)
            .replace(INSTRUMENT_NAME_PLACEHOLDER, instrumentAttr.name, ignoreCase = false)
            .replace(INSTRUMENT_SYMBOL_PLACEHOLDER, instrumentAttr.symbol.orEmpty(), ignoreCase = false)
            .replace(
                INSTRUMENT_PRICE_PLACEHOLDER,
                buildPriceText(
                    currencySymbol = instrumentAttr.currencySymbol,
                    instrumentHeader = instrumentHeader,
                ),
            )

    /**
     * Builds share content for the current instrument.
     *
     * @param hasRtq Defines whether instrument has RTQ data
     * @param info Instrument header containing latest price and change
     * @param attr Instrument attributes containing symbol, name and AI URL
     */
    fun buildShareContent(
        hasRtq: Boolean,
        info: InfoHeader,
        attr: InstrumentAttr,
    ): ShareContent? {
        val symbol = attr.symbol
        val aiUrl = attr.aiUrl

        // Null means no share content. That happens when the symbol or AI URL is null or empty, or
        // when the instrument has RTQ data.
        if (symbol.isNullOrEmpty() || aiUrl.isNullOrEmpty() || hasRtq) {
            return null
        }
        // The same message is returned on its own and as the title line of the share text.
        val message = buildShareMessage(instrumentHeader = info, instrumentAttr = attr)
        return ShareContent(
            title = message,
            body = buildShareText(title = message, url = aiUrl),
        )
    }
}
