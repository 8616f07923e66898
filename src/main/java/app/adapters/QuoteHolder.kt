/*
 * Renders one quote row from a premarket quote item and refreshes it from live quote update
 * events. bindItem fills every field and reassigns the row click so it reports the current item's
 * pair id; bindEvent later overwrites only price, change and time, then flashes the price
 * background for 700 ms. During the flash the row is marked with transient state so the list keeps
 * the view instead of recycling it.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import app.core2.DateFormatter
import app.premarket.adapter.PairClickListener
import com.quaterex.investing.R
import com.quaterex.investing.features.quote.ui.QuoteTimeAndInfo
import com.quaterex.investing.textview.TextViewExtended
import events.QuoteUpdateEvent
import logging.Logger
import premarket2.PremarketItemQuoteModel
import premarket3.PreMarketItem
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class QuoteHolder(itemView: View, private val itemClickListener: PairClickListener) : BaseHolder<PremarketItemQuoteModel>(itemView) {

    private val nameView: TextViewExtended = itemView.findViewById(R.id.pair_name)
    private val iconView: ImageView = itemView.findViewById(R.id.pair_icon)
    private val priceView: TextViewExtended = itemView.findViewById(R.id.last_price)
    private val changeView: TextViewExtended = itemView.findViewById(R.id.price_change)
    private val timeView: QuoteTimeAndInfo = itemView.findViewById(R.id.update_time)

    private fun onItemClicked(holder: QuoteHolder, item: PremarketItemQuoteModel, view: View?) {
        holder.itemClickListener.onPairSelected(item.data.pairId)
    }

    /**
     * Each call sets transient state and posts its own clear, and transient state nests, so
     * back-to-back blinks keep the row pinned until the last clear has run.
     */
    private fun blinkBackground(blinkColor: Int) {
        ViewCompat.setHasTransientState(itemView, true)
        priceView.setBackgroundColor(blinkColor)
        val handler = Handler()
        handler.postDelayed({ clearBlink(this) }, 700)
    }

    private fun clearBlink(holder: QuoteHolder) {
        holder.priceView.setBackgroundColor(Color.TRANSPARENT)
        ViewCompat.setHasTransientState(holder.itemView, false)
    }

    override fun bindItem(item: PremarketItemQuoteModel) {
        nameView.text = item.data.pairName
        iconView.visibility = View.GONE
        priceView.text = item.data.price
        // For change "+1.20" and percent "+0.5%" this shows "+1.20(+0.5%)".
        changeView.text = item.data.change + "(" + item.data.changePercent + ")"
        changeView.setTextColor(colorFor(item.data))
        timeView.setUpdateTime(DateFormatter.formatTime(parseTimeMillis(item.data.time)))
        timeView.setInstrumentType(item.data.instrumentType)
        timeView.setInstrumentSymbol(item.data.pairSymbol, item.data.instrumentType)
        timeView.setTimeIcon(null)

        // add click listeners
        itemView.setOnClickListener { view ->
            onItemClicked(this, item, view)
        }
    }

    fun bindEvent(event: QuoteUpdateEvent) {
        priceView.text = event.price
        changeView.text = event.change + "(" + event.changePercent + ")"
        changeView.setTextColor(event.changeColor)
        timeView.setUpdateTime(DateFormatter.formatTime(event.time))
        blinkBackground(event.blinkColor)
    }

    /**
     * Parses a color string such as "#2DAF4C" when one is present; otherwise the change is drawn
     * gray.
     */
    private fun colorFor(item: PreMarketItem?): Int {
        return if (DateFormatter.hasText(item?.changeColor)) Color.parseColor(item?.changeColor) else Color.GRAY
    }

    /**
     * Item times are in seconds: "1700000000" becomes 1700000000000 ms. A null time, or one that
     * is not a whole number, falls back to the current time, and parse errors are logged.
     */
    private fun parseTimeMillis(time: String?): Long {
        if (time != null) {
            try {
                return TimeUnit.SECONDS.toMillis(time.toLong())
            } catch (ex: NumberFormatException) {
                Logger.error(ex)
            }
        }
        return System.currentTimeMillis()
    }

}
