/*
 * Accepts raw socket payloads as an OutgoingMessageSink and routes each one by its prefix, working
 * on a coroutine. send drops the quoted "cleared" payload and launches parseSocketMessage. That
 * method reads the JSON `message` string, picks an UpdateType from its prefix and takes the text
 * after the first "::". dispatchSocketEvent then hands quotes to the quote handler and also posts
 * them on EventBus; exchange open-state changes are written into cached instruments through
 * InstrumentsRepository and announced with a QuoteClockEvent. Errors at either stage are caught
 * and logged, and they are not rethrown.
 */
package app.socket

import android.text.TextUtils
import app.calretia.ExchangeStateMessageHandler
import app.calretia.QuoteMessageHandler
import logging.Logger
import app.monitoring.CrashReporter
import app.socket2.SocketQuoteMapper
import app.socket3.OutgoingMessageSink
import app.socket3.UpdateType
import app.util3.CoroutineDispatchers
import com.quaterex.investing.data.events.QuoteClockEvent
import com.quaterex.investing.socket.SocketEvent
import com.google.gson.Gson
import instrument.repository3.InstrumentsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SocketMessagesHandler(
    private val exceptionReporter: CrashReporter,
    private val calreTiaSocketEventHandler: QuoteMessageHandler,
    private val liveExchangeStateSocketEventHandler: ExchangeStateMessageHandler,
    private val instrumentsRepository: InstrumentsRepository,
    private val gson: Gson,
    private val oldBlinkEventFactory: SocketQuoteMapper,
    private val coroutineContextProvider: CoroutineDispatchers
) : OutgoingMessageSink {
    /**
     * Created once per instance. Every incoming message is launched on it, so parsing and
     * repository writes run on the provider's main dispatcher.
     */
    private val coroutineScope: CoroutineScope = coroutineContextProvider.newScope(coroutineContextProvider.mainDispatcher)

    private fun dispatchSocketEvent(type: UpdateType, message: String) {
        // The flag is read at dispatch time, so messages launched before it was set are dropped
        // too; none are buffered for later.
        if (app.core2.DateFormatter.ignoreSocketUpdates) {
            // incoming socket updates are skipped while this flag is set
            return
        }

        try {
            when (type) {
                UpdateType.EVENT_UPDATE -> {
                    val event = gson.fromJson(message, SocketEvent::class.java)
                    // Payloads that Gson maps to null or that lack an event_ID are dropped without
                    // logging.
                    if (event?.event_ID != null) {
                        Logger.log("SocketManager", "event ${event.event_ID} received")
                        EventBus.getDefault().post(event)
                    }
                }
                UpdateType.QUOTE_UPDATE -> {
                    // Regular quotes reach the handler with false; the same text is also mapped to
                    // an event that is posted only if mapping returns non-null.
                    calreTiaSocketEventHandler.handleQuoteMessage(false, message)

                    oldBlinkEventFactory.parseQuote(message)
                        ?.let(EventBus.getDefault()::post)
                }
                UpdateType.PREMARKET_QUOTE_UPDATE -> {
                    calreTiaSocketEventHandler.handleQuoteMessage(true, message)

                    // This follows the regular quote path, but the handler gets true and the
                    // mapped event is marked premarket before it is posted.
                    oldBlinkEventFactory.parseQuote(message)?.apply {
                        isPremarket = true
                    }?.let(EventBus.getDefault()::post)
                }
                UpdateType.OPEN_EXCHANGE_UPDATE -> {
                    // Empty content is ignored. Otherwise the exchange-state handler runs first,
                    // then the instrument cache is updated.
                    if (!TextUtils.isEmpty(message)) {
                        liveExchangeStateSocketEventHandler.handleMessage(message)

                        val jsonObj = JSONObject(message)
                        val affectedPairsIds = mutableListOf<String>()

                        // A missing or null ID becomes an empty string, which skips the matching
                        // update block below.
                        val exchId = if (jsonObj.has("exch_ID") && !jsonObj.isNull("exch_ID")) {
                            jsonObj.getString("exch_ID")
                        } else {
                            ""
                        }

                        val pairId = if (jsonObj.has("pair_ID") && !jsonObj.isNull("pair_ID")) {
                            jsonObj.getString("pair_ID")
                        } else {
                            ""
                        }

                        // The exchange counts as open unless is_open is exactly "red"; e.g.
                        // "green" or an absent key both give true.
                        val isOpen = if (jsonObj.has("is_open") && !jsonObj.isNull("is_open")) {
                            "red" != jsonObj.getString("is_open")
                        } else {
                            true
                        }

                        if (!TextUtils.isEmpty(pairId)) {
                            // pairId must be numeric. Other text makes toLong throw, and the outer
                            // catch then logs it and no QuoteClockEvent is posted.
                            instrumentsRepository.findById(pairId.toLong())?.apply {
                                setExchangeIsOpen(isOpen)
                                instrumentsRepository.storeInstrument(this)
                            }

                            // The pair is added even when no cached instrument matched, so
                            // listeners still hear about it.
                            affectedPairsIds.add(pairId)
                        }

                        if (!TextUtils.isEmpty(exchId)) {
                            // Every instrument on the exchange gets the same state and is saved
                            // one at a time. A message carrying both IDs can list the same pair
                            // twice.
                            instrumentsRepository.findByExchangeId(exchId)
                                ?.takeIf { it.isNotEmpty() }
                                ?.let { instruments ->
                                    for (instrument in instruments) {
                                        affectedPairsIds.add(instrument.getPairId().toString())

                                        instrument.setExchangeIsOpen(isOpen)
                                        instrumentsRepository.storeInstrument(instrument)
                                    }
                                }
                        }

                        // The event is posted even when both IDs were empty, in which case its
                        // list is empty.
                        EventBus.getDefault()
                            .post(QuoteClockEvent(affectedPairsIds, isOpen))
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure here, including malformed JSON, is only logged, and the message is lost.
            Logger.logException(e)
        }
    }

    /**
     * Expects a JSON object whose message reads "<prefix>...::<content>"; e.g. "pid-1::{...}"
     * yields QUOTE_UPDATE with content "{...}".
     */
    private fun parseSocketMessage(message: String) {
        try {
            val obj = JSONObject(message)
            if (obj.has("message") && !obj.isNull("message")) {
                val str = obj.getString("message")
                val updateType: UpdateType?

                val parts = when {
                    str.startsWith("pid-") -> {
                        updateType = UpdateType.QUOTE_UPDATE
                        str.split("::")
                    }
                    str.startsWith("pidExt-") -> {
                        updateType = UpdateType.PREMARKET_QUOTE_UPDATE
                        str.split("::")
                    }
                    str.startsWith("isOpenExch-") || str.startsWith("isOpenPair-") -> {
                        updateType = UpdateType.OPEN_EXCHANGE_UPDATE
                        str.split("::")
                    }
                    str.startsWith("event-") -> {
                        updateType = UpdateType.EVENT_UPDATE
                        str.split("::")
                    }
                    else -> {
                        // An unknown prefix yields no parts, so nothing is dispatched.
                        updateType = null

                        emptyList<String>()
                    }
                }

                // Only the segment after the first "::" is used. For "pid-1::a::b" the content is
                // "a", and a message with no "::" is dropped.
                val messageContent = parts.getOrNull(1)?.takeIf {
                    updateType != null
                }

                if (messageContent != null) {
                    // The !! holds because messageContent is non-null only when the takeIf saw a
                    // type.
                    dispatchSocketEvent(updateType!!, messageContent)
                }
            }
        } catch (e: Exception) {
            // Failures are both wrapped and reported to the crash reporter and logged by their
            // message.
            exceptionReporter.withException(Exception(e))
            Logger.logMessage(e.message)
        }
    }

    override fun send(message: String) {
        // The comparison includes the quote characters, so only that exact JSON string literal is
        // skipped.
        if (message != "\"cleared\"") {
            // Each message gets its own coroutine, so send returns without waiting for parsing.
            coroutineScope.launch {
                parseSocketMessage(message)
            }
        }
    }
}
