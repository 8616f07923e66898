/*
 * Turns a quote socket message into QuoteLiveData, mapping its pairId through rtqMapper, and
 * pushes it into the quote update buffer; malformed JSON is reported, not thrown.
 */
package app.calretia

import app.live.CalreTiaSocketEvent
import app.livedata.QuoteLiveData
import app.obvotia.GsonProvider
import app.obvotia.QuoteUpdateBuffer
import app.monitoring.CrashReporter
import com.google.gson.Gson
import com.google.gson.JsonParseException
import rtq.RtqInstrumentIdMapper

class QuoteMessageHandler(
  private val calreTiaDataRepository: QuoteUpdateBuffer,
  private val crashReporter: CrashReporter,
  private val rtqMapper: RtqInstrumentIdMapper,
  private val gsonFactory: GsonProvider,
) {

  /**
   * Built lazily, so createGson runs only once, on the first message.
   */
  private val gson: Gson by lazy { gsonFactory.createGson() }

  fun handleQuoteMessage(isPremarket: Boolean, message: String) {
    try {
      val calreTiaSocketEvent = gson.fromJson(message, CalreTiaSocketEvent::class.java)
      // Missing optional fields get placeholders: "-" for formatted text and 0.0 for prices, bid
      // and ask. A lastDir of "greenBg" means UP, "redBg" means DOWN, and anything else means
      // NONE.
      val data = QuoteLiveData(
        id = rtqMapper.mapInstrumentId(calreTiaSocketEvent.pairId),
        timeStamp = calreTiaSocketEvent.timestamp,
        lastValue = calreTiaSocketEvent.lastPrice,
        changeValue = calreTiaSocketEvent.change,
        changePercentFormatted = calreTiaSocketEvent.changePercentFormatted ?: "-",
        changeDir = when (calreTiaSocketEvent.lastDir) {
          "greenBg" -> TrendDirection.UP
          "redBg" -> TrendDirection.DOWN
          else -> TrendDirection.NONE
        },
        isPremarket = isPremarket,
        lowPrice = calreTiaSocketEvent.lowPrice ?: 0.0,
        highPrice = calreTiaSocketEvent.highPrice ?: 0.0,
        bid = calreTiaSocketEvent.bid ?: 0.0,
        ask = calreTiaSocketEvent.ask ?: 0.0,
        volumeFormatted = calreTiaSocketEvent.volumeFormatted ?: "-",
      )
      calreTiaDataRepository.push(data)
    } catch (e: JsonParseException) {
      // Only JsonParseException is caught. It is wrapped in a plain Exception before reporting,
      // and the message is dropped.
      crashReporter.withException(Exception(e))
    }
  }
}
