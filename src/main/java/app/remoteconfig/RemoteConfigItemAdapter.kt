/*
 * Shows remote config settings in a RecyclerView, one row per UiSetting.Item, with its key,
 * current value, remote value and an overridden marker. submitList diffs the new list against the
 * held items, dispatches the changes and then replaces the items. Row clicks go to the view
 * model's selectDetail.
 */
package app.remoteconfig

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.search.DetailViewType
import app.search.UiSetting
import com.quaterex.investing.databinding.RemoteConfigItemDetailsListItemBinding
import remoteconfig.viewmodel.RemoteConfigDetailsViewModel

class RemoteConfigItemAdapter(
    private val viewModel: RemoteConfigDetailsViewModel,
) : RecyclerView.Adapter<RemoteConfigItemAdapter.RemoteConfigViewHolder>() {

    /**
     * Backing list for every position lookup; it changes only through submitList.
     */
    private val items = mutableListOf<UiSetting>()

    override fun onBindViewHolder(holder: RemoteConfigViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteConfigViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is mapped back to DetailViewType, whose only branch here is ITEM_DETAILS.
        return when (DetailViewType.fromViewType(viewType)) {
            DetailViewType.ITEM_DETAILS -> ItemDetailsViewHolder(RemoteConfigItemDetailsListItemBinding.inflate(inflater, parent, false))
        }
    }

    fun submitList(newList: List<UiSetting>) {
        // The diff runs synchronously on the calling thread, comparing the held items with
        // newList.
        val result = DiffUtil.calculateDiff(RemoteConfigDiffCallback(items, newList))
        result.dispatchUpdatesTo(this)
        items.clear()
        items.addAll(newList)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The row type comes from the item itself and is read back in onCreateViewHolder.
        return items[position].itemType.viewType
    }

    private inner class ItemDetailsViewHolder(private val binding: RemoteConfigItemDetailsListItemBinding) :
        RemoteConfigViewHolder(binding.root) {
        override fun bind(item: UiSetting) {
            // Any item that is not UiSetting.Item makes this cast throw ClassCastException.
            item as UiSetting.Item
            // The listener is set again on each bind, so a recycled row selects its current item.
            binding.root.setOnClickListener {
                viewModel.selectDetail(item)
            }
            with(binding) {
                // The marker row shows only for overridden settings and is removed from layout
                // otherwise.
                textView3.visibility = if (item.overridden) View.VISIBLE else View.GONE
                textView6.text = item.setting.key
                textView4.text = item.currentValue
                textView5.text = item.remoteConfigValue
            }
        }
    }

    abstract class RemoteConfigViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(item: UiSetting)
    }

    private class RemoteConfigDiffCallback(private val oldList: List<UiSetting>, private val newList: List<UiSetting>) :
        DiffUtil.Callback() {

        /**
         * Identity is judged by view type alone, so any two items of one type count as the same
         * item and their differences are left to areContentsTheSame.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val sectionId = oldList[oldItemPosition].itemType.viewType
            val sectionId2 = newList[newItemPosition].itemType.viewType
            return sectionId == sectionId2
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]
            // Contents match only when the items are equal by equals, so any changed field
            // triggers a rebind.
            return oldItem == newItem
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }
}
