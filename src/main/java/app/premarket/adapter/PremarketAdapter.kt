/*
 * Backs a premarket RecyclerView with a single mutable list of item models. Each show or set call
 * replaces the whole list and redraws every row, while a quote update refreshes only its own row
 * through a payload. The view type is the ordinal of the item's PremarketItemType.
 * onCreateViewHolder maps that type to a holder and layout, and onBindViewHolder casts the item to
 * the model class that holder expects.
 */
package app.premarket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import app.adapters.IndexSelectionHolder
import app.adapters.PlaceholderHolder
import app.adapters.QuoteHolder
import app.adapters.SeparatorHolder
import app.adapters.SubtitleHolder
import app.adapters.TextItemHolder
import events.QuoteUpdateEvent
import premarket2.PremarketItemHeaderModel
import premarket2.PremarketItemModel
import premarket2.PremarketItemNoDataModel
import premarket2.PremarketItemProgressModel
import premarket2.PremarketItemQuoteModel
import premarket2.PremarketItemSectionTitleModel
import premarket2.PremarketItemSelectorModel
import premarket2.PremarketItemType

class PremarketAdapter(private val inflater: LayoutInflater, private val indexClickListener: IndexClickListener, private val itemClickListener: PairClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<PremarketItemModel>()

    /**
     * Full rebuild with a header, a selector marked with the given index, and then a no-data row,
     * for a selection with nothing to list.
     */
    fun showIndexSelection(withIndex: MarketIndex) {
        items.clear()
        items.addAll(
            listOf(
                PremarketItemHeaderModel(),
                PremarketItemSelectorModel(withIndex),
                PremarketItemNoDataModel
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Same three rows as showIndexSelection, but with a progress row last, shown while that index
     * loads.
     */
    fun showIndexSelectionLoading(withIndex: MarketIndex) {
        items.clear()
        items.addAll(
            listOf(
                PremarketItemHeaderModel(),
                PremarketItemSelectorModel(withIndex),
                PremarketItemProgressModel
            )
        )
        notifyDataSetChanged()
    }

    /**
     * Finds the first quote row for the event's pair. A pair not in the list gives -1, and no row
     * is refreshed. The event travels as a payload to the three-argument bind below.
     */
    fun onQuoteBlink(event: QuoteUpdateEvent) {
        val position = items.indexOfFirst {
            it is PremarketItemQuoteModel && it.data.pairId == event.pairId
        }

        if (position != -1) {
            notifyItemChanged(position, event)
        }
    }

    fun setItems(preMarketItems: List<PremarketItemModel>) {
        items.clear()
        items.addAll(preMarketItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    /**
     * The casts hold only while each PremarketItemType keeps the model class its holder expects.
     * The progress row is bound by a SeparatorHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is QuoteHolder -> holder.bindItem(item as PremarketItemQuoteModel)
            is SubtitleHolder -> holder.bindItem(item as PremarketItemSectionTitleModel)
            is TextItemHolder -> holder.bindItem(item as PremarketItemHeaderModel)
            is SeparatorHolder -> holder.bindItem(item as PremarketItemProgressModel)
            is PlaceholderHolder -> holder.bindItem(item as PremarketItemNoDataModel)
            is IndexSelectionHolder -> holder.bindItem(item as PremarketItemSelectorModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (enumValues<PremarketItemType>()[viewType]) {
            PremarketItemType.TYPE_HEADER -> TextItemHolder(inflater.inflate(R.layout.item_premarket_header, parent, false))
            PremarketItemType.TYPE_INDEX_SELECTION -> IndexSelectionHolder(inflater.inflate(R.layout.item_premarket_index_selection, parent, false), indexClickListener)
            PremarketItemType.TYPE_SECTION_TITLE -> SubtitleHolder(inflater.inflate(R.layout.item_premarket_index_title, parent, false))
            PremarketItemType.TYPE_QUOTE -> QuoteHolder(inflater.inflate(R.layout.item_premarket_quote, parent, false), itemClickListener)
            PremarketItemType.TYPE_PROGRESS -> SeparatorHolder(inflater.inflate(R.layout.item_progress_small, parent, false))
            PremarketItemType.TYPE_NO_DATA -> PlaceholderHolder(inflater.inflate(R.layout.item_no_data_title, parent, false))
        }
    }

    /**
     * Only the first payload is checked. A quote event on a quote holder updates just that holder
     * through bindEvent. Any other case falls back to the base method, which does a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty() && payloads[0] is QuoteUpdateEvent && holder is QuoteHolder) {
            holder.bindEvent(payloads[0] as QuoteUpdateEvent)
        } else super.onBindViewHolder(holder, position, payloads)
    }
}
