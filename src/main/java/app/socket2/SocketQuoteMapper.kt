/*
 * Turns one raw socket JSON message into a quote update event: Gson parses it, price strings are
 * adjusted for right-to-left layouts, resolver colour resources become colour values through a
 * context carrying the app's night mode, and the pid is remapped. Nothing is kept between calls.
 * Id and numeric parse failures are logged and replaced rather than dropping the event.
 */
package app.socket2

import events.QuoteUpdateEvent
import rtq.RtqInstrumentIdMapper
import colors.PriceChangeColorResolver
import app.edition2.LanguageSettings
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.quaterex.investing.socket.SocketQuote
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import logging.Logger

/**
 * Maps raw socket quote JSON into [QuoteUpdateEvent], applying
 * location-dependent value formatting, colors for the current night mode, and direction data.
 */
class SocketQuoteMapper(
    private val gson: Gson,
    private val appContext: Context,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val languageManager: LanguageSettings,
    private val rtqMapper: RtqInstrumentIdMapper

) {

    /**
     * Parses raw socket message into a [QuoteUpdateEvent], or null if the quote or its pid is missing.
     */
    fun parseQuote(msg: String): QuoteUpdateEvent? {
        val quote = gson.fromJson(msg, SocketQuote::class.java)

        // A null parse result or a missing pid yields null; otherwise the quote object is mutated
        // in place before its fields are copied into the event.
        return quote?.pid?.let {
            quote.apply {
                last = updateLastValueByLocation(last, languageManager.isRtlLayout())
                pc = updateByLocation(pc, languageManager.isRtlLayout())
                pcp = updateByLocation(pcp, languageManager.isRtlLayout())
            }

            // Built per message, so a change to the app's night mode is picked up without
            // recreating the mapper.
            val localizedContext = createLocalizedContext()

            // The resolver gives colour resources; the event carries colour values, as its readers set them.
            val textColor: Int
            val changeColor: Int
            // Any pc_col other than the green font marker, including null, falls to the down
            // colours.
            if (GREEN_FONT == quote.pc_col) {
                textColor = ContextCompat.getColor(localizedContext, priceResourcesProvider.getUpBackgroundColor())
                changeColor = ContextCompat.getColor(localizedContext, priceResourcesProvider.getUpColor())
            } else {
                textColor = ContextCompat.getColor(localizedContext, priceResourcesProvider.getDownBackgroundColor())
                changeColor = ContextCompat.getColor(localizedContext, priceResourcesProvider.getDownColor())
            }

            // Unknown or missing directions get a transparent background.
            val backgroundColor = when (quote.last_dir) {
                GREEN_BG -> ContextCompat.getColor(localizedContext, priceResourcesProvider.getUpColorTint())
                RED_BG -> ContextCompat.getColor(localizedContext, priceResourcesProvider.getDownColorTint())
                else -> localizedContext.getColor(android.R.color.transparent)
            }

            // Socket timestamps are seconds, so 1700 becomes 1700000 milliseconds.
            QuoteUpdateEvent(
                pid = try {
                    // A pid that is not a number or cannot be mapped becomes -1, and the event is
                    // still emitted.
                    rtqMapper.mapInstrumentId(quote.pid.toLong())
                } catch (e: Exception) {
                    Logger.logError(e)
                    -1L
                },
                timestamp = TimeUnit.SECONDS.toMillis(
                    quote.timestamp.toLong()
                ),
                last = quote.last,
                pc = quote.pc,
                pcp = quote.pcp,
                changeColor = changeColor,
                textColor = textColor,
                backgroundColor = backgroundColor,
                numeric = try {
                    // A non-numeric last value leaves numeric as null instead of failing the
                    // event.
                    quote.last_numeric.toDouble()
                } catch (e: Exception) {
                    Logger.logError(e)
                    null
                },
                direction = when (quote.last_dir) {
                    // Direction mirrors the background choice: up, down, or empty for anything
                    // else.
                    GREEN_BG -> "up"
                    RED_BG -> "down"
                    else -> ""
                }
            )
        }
    }

    private fun createLocalizedContext(): Context {
        val configuration = Configuration(appContext.resources.configuration)

        // The app-wide night mode overrides the system one by clearing only the night bits of
        // uiMode with the inverted mask and OR-ing in the chosen value, keeping the other bits.
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                configuration.uiMode = (
                        appContext.resources.configuration.uiMode and
                                Configuration.UI_MODE_NIGHT_MASK.inv()
                        ) or Configuration.UI_MODE_NIGHT_NO
            }

            AppCompatDelegate.MODE_NIGHT_YES -> {
                configuration.uiMode = (
                        appContext.resources.configuration.uiMode and
                                Configuration.UI_MODE_NIGHT_MASK.inv()
                        ) or Configuration.UI_MODE_NIGHT_YES
            }

            else -> {
                // Follow-system and other modes keep the system uiMode unchanged.
                configuration.uiMode = appContext.resources.configuration.uiMode
            }
        }

        // A context created from the copied configuration leaves the application's own
        // configuration untouched.
        return appContext.createConfigurationContext(configuration)
    }

    companion object {
        private const val GREEN_FONT = "greenFont"
        private const val GREEN_BG = "greenBg"
        private const val RED_BG = "redBg"
    }
}
