/*
 * Backs a RecyclerView of recommendation items, inflating one outbrain_item row per entry and
 * turning taps into WidgetIntent values for the single onClickAction callback. The list only
 * grows, through addItems, which appends and announces the inserted range. A tap on the icon sends
 * IconClickIntent with the string the holder passes back. A tap on the whole row sends
 * ItemClickIntent with the item's recommendation, paid flag and source name.
 */
package app.outbrain.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import app.outbrain.ui2.OutbrainViewHolder
import app.outbrain.widget.WidgetIntent
import app.outbrain.widget.OutbrainItemModel

internal class OutbrainAdapter(
    private val onClickAction: (WidgetIntent) -> Unit
) : RecyclerView.Adapter<OutbrainViewHolder>() {
    private val items = ArrayList<OutbrainItemModel>()

    private fun getItem(position: Int) = items[position]

    private fun onUrlClicked(icon: String) {
        onClickAction(WidgetIntent.IconClickIntent(icon))
    }

    private fun onItemClicked(item: OutbrainItemModel) {
        onClickAction(
            WidgetIntent.ItemClickIntent(
                data = item.recommendationModel,
                isPaid = item.isPaid,
                sourceName = item.sourceName
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OutbrainViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.outbrain_item, parent, false)
        )

    override fun onBindViewHolder(holder: OutbrainViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item) { icon ->
            onUrlClicked(icon)
        }
        // The listener is set again on every bind and replaces the one left by the row's earlier
        // item, so a recycled row reports its current item.
        holder.itemView.setOnClickListener {
            onItemClicked(item)
        }
    }

    override fun getItemCount() = items.size

    fun addItems(newData: List<OutbrainItemModel>) {
        val initialSize = items.size
        items.addAll(newData)
        // Example: with 3 items and 2 new ones, positions 3 and 4 are announced as inserted, so
        // the existing rows are not rebound.
        notifyItemRangeInserted(initialSize, newData.size)
    }
}
