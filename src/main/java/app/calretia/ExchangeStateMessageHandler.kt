/*
 * Decodes an exchange-state JSON message and pushes the exchange's id and open flag into the
 * exchange update buffer.
 */
package app.calretia

import app.live.LiveExchangeStateEvent
import app.livedata.ExchangeLiveData
import app.obvotia.ExchangeUpdateBuffer
import com.google.gson.Gson

class ExchangeStateMessageHandler(
  private val liveExchangeStateRepository: ExchangeUpdateBuffer,
  private val gson: Gson,
) {

  fun handleMessage(message: String) {
    val liveExchangeStateEvent = gson.fromJson(message, LiveExchangeStateEvent::class.java)
    // Any isOpen value other than "red", including null, counts as open.
    liveExchangeStateRepository.push(
      ExchangeLiveData(
        exchangeId = liveExchangeStateEvent.exchangeId,
        isOpen = (liveExchangeStateEvent.isOpen != "red"),
      )
    )
  }
}
