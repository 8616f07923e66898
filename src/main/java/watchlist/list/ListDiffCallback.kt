package watchlist.list

import androidx.recyclerview.widget.DiffUtil
import ui.settings.SettingsListItem

/**
 * A row keeps its place while its key stays, and is rebound when any of its fields changes.
 */
class ListDiffCallback : DiffUtil.ItemCallback<SettingsListItem>() {
    override fun areItemsTheSame(oldItem: SettingsListItem, newItem: SettingsListItem): Boolean = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: SettingsListItem, newItem: SettingsListItem): Boolean = oldItem == newItem
}
