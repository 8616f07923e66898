package overviewtable

import androidx.recyclerview.widget.DiffUtil

/**
 * A row keeps its place while its kind and its table value stay; the toggle row is rebound when it
 * flips between expanded and collapsed.
 */
class TableItemDiffCallback : DiffUtil.ItemCallback<TableItem>() {
    override fun areItemsTheSame(oldItem: TableItem, newItem: TableItem): Boolean = when (oldItem) {
        is TableItem.ValueItem -> newItem is TableItem.ValueItem && oldItem.item == newItem.item
        else -> oldItem::class == newItem::class
    }

    override fun areContentsTheSame(oldItem: TableItem, newItem: TableItem): Boolean = when (oldItem) {
        is TableItem.ShowMoreItem -> newItem is TableItem.ShowMoreItem && oldItem.isExpanded == newItem.isExpanded
        else -> oldItem === newItem || oldItem == newItem
    }
}
