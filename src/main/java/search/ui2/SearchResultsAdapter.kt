/*
 * Shows a list of UiSearchItem of four kinds, one view type and layout per kind. Binding a row
 * first drops any LiveData observer the holder kept from an earlier item. It then sets texts and
 * click listeners, and for instrument and show-more rows it starts a new forever-observer on the
 * item's LiveData. Recycling drops that observer again. DiffUtil matches rows by kind and itemId
 * and rebinds a row once it is no longer equal to its new item.
 */
package search.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.content.TermResolver
import app.ids.ProLabels
import app.search.UiSearchItem
import com.quaterex.investing.R
import com.quaterex.investing.databinding.NoResultsSearchItemBinding
import com.quaterex.investing.databinding.SearchHeaderListItemBinding
import com.quaterex.investing.databinding.ShowMoreSearchItemBinding
import com.quaterex.investing.databinding.VeltaLiaListItemBinding
import common.settings.SettingValueReader
import org.koin.java.KoinJavaComponent
import search.viewmodel.VeltaLiaViewModel

/**
 * The rows of the instrument search list: section headers, instruments with their watchlist star,
 * "show more" rows and the no-results row. Taps go to the view model; a row's star and show-more
 * state follow the item's LiveData while the row is bound.
 */
class SearchResultsAdapter(
    private val callback: VeltaLiaViewModel,
    private val remoteConfigRepository: SettingValueReader,
) : ListAdapter<UiSearchItem, SearchResultsAdapter.Holder>(DIFF) {

    /** The no-results row's text, the one the other search lists show. */
    private val terms: TermResolver = KoinJavaComponent.get(TermResolver::class.java)

    /**
     * The when has no else, so UiSearchItem must be a closed set of kinds; a new kind won't
     * compile until it gets a type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is UiSearchItem.Header -> TYPE_HEADER
        is UiSearchItem.SearchData -> TYPE_INSTRUMENT
        is UiSearchItem.ShowMore -> TYPE_SHOW_MORE
        is UiSearchItem.NoResults -> TYPE_NO_RESULTS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 3, and any other value, inflates the no-results row. All four layouts pass false,
        // so the RecyclerView attaches the view itself.
        return when (viewType) {
            TYPE_HEADER -> Holder(SearchHeaderListItemBinding.inflateWithParent(inflater, parent, false).root)
            TYPE_INSTRUMENT -> Holder(VeltaLiaListItemBinding.inflateWithParent(inflater, parent, false).root)
            TYPE_SHOW_MORE -> Holder(ShowMoreSearchItemBinding.inflate(inflater, parent, false).root)
            else -> Holder(NoResultsSearchItemBinding.inflate(inflater, parent, false).root)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Removes the observer of the item this holder showed before. Without it, a reused row
        // would keep following the old item's LiveData and redraw its star or arrow from it.
        holder.unbind()
        // Header text comes straight from the item. The no-results text is resolved from the
        // ProLabels term on every bind.
        when (val item = getItem(position)) {
            is UiSearchItem.Header -> SearchHeaderListItemBinding.bind(holder.itemView).textView.text = item.header
            is UiSearchItem.SearchData -> bindInstrument(holder, item)
            is UiSearchItem.ShowMore -> bindShowMore(holder, item)
            is UiSearchItem.NoResults -> NoResultsSearchItemBinding.bind(holder.itemView).messageText.text = terms.resolve(ProLabels.noSearchResults)
        }
    }

    override fun onViewRecycled(holder: Holder) {
        // Stops observing when the row leaves the list, so the forever-observer no longer holds or
        // updates this row's views.
        holder.unbind()
    }

    private fun bindInstrument(holder: Holder, item: UiSearchItem.SearchData) {
        val binding = VeltaLiaListItemBinding.bind(holder.itemView)
        val instrument = item.searchItem
        binding.symbolText.text = instrument.instrumentShortName
        binding.nameText.text = instrument.instrumentName
        binding.exchangeText.text = instrument.instrumentTypeText
        binding.flagImage.setFlagSymbol(instrument.instrumentFlag)
        // Both listeners pass the item captured at bind time.
        binding.root.setOnClickListener { callback.onSearchItemClicked(item) }
        binding.actionButton.setOnClickListener { callback.onStarItemClicked(item) }
        // Any value but true, null included, shows the add-star icon.
        holder.observe(item.selected) { selected ->
            binding.actionButton.setImageResource(if (selected == true) R.drawable.ic_star_full else R.drawable.ic_star_add)
        }
    }

    private fun bindShowMore(holder: Holder, item: UiSearchItem.ShowMore) {
        val binding = ShowMoreSearchItemBinding.bind(holder.itemView)
        // The extras go in at this row's position, so the row moves below them and stays last.
        binding.root.setOnClickListener {
            // The position is read at tap time, because rows inserted above move it. NO_POSITION,
            // a row being removed or not yet laid out, ignores the tap.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) item.onShowMore(item, position)
        }
        // loading true means the extras are shown: the arrow then points up.
        holder.observe(item.loading) { expanded ->
            binding.image.rotation = if (expanded == true) 180f else 0f
        }
    }

    /**
     * Holds at most one observed LiveData. Each observe must follow an unbind, as onBindViewHolder
     * does; otherwise the earlier observer stays registered and this holder can no longer remove
     * it.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        private var source: LiveData<Boolean>? = null
        private var observer: Observer<Boolean>? = null

        fun observe(data: LiveData<Boolean>, onChange: (Boolean?) -> Unit) {
            // Each call wraps onChange in a fresh Observer, so removeObserver in unbind matches
            // exactly this registration.
            val newObserver = Observer<Boolean> { onChange(it) }
            source = data
            observer = newObserver
            // With no lifecycle owner, it fires until unbind removes it. If the LiveData already
            // holds a value, onChange runs at once.
            data.observeForever(newObserver)
        }

        fun unbind() {
            // Does nothing on a fresh holder, so the first bind can call it too.
            observer?.let { source?.removeObserver(it) }
            source = null
            observer = null
        }
    }

    private companion object {
        /**
         * The numbers only need to differ; getItemViewType and onCreateViewHolder must use the
         * same ones.
         */
        const val TYPE_HEADER = 0
        const val TYPE_INSTRUMENT = 1
        const val TYPE_SHOW_MORE = 2
        const val TYPE_NO_RESULTS = 3

        val DIFF = object : DiffUtil.ItemCallback<UiSearchItem>() {
            // Kind and itemId together identify a row, so a header and an instrument that share an
            // id stay separate rows.
            override fun areItemsTheSame(oldItem: UiSearchItem, newItem: UiSearchItem): Boolean =
                oldItem.javaClass == newItem.javaClass && oldItem.itemId == newItem.itemId

            // Equality decides the redraw. An unequal item is rebound, which runs unbind and
            // observe again.
            override fun areContentsTheSame(oldItem: UiSearchItem, newItem: UiSearchItem): Boolean = oldItem == newItem
        }
    }
}
