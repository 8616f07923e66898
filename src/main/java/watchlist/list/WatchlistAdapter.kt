/*
 * ListAdapter that shows SettingsListItem rows as either section headers or setting rows, diffed
 * by ListDiffCallback. getItemViewType maps each item to its prefType, or 0 for headers.
 * onCreateViewHolder turns that value into a layout and holder, and onBindViewHolder fills the
 * holder. It wires clicks to the shared View.OnClickListener, and long presses and switch toggles
 * to ListActionListener. selectedPref holds the key of the row whose progress bar is shown;
 * setSelectedPref and clearSelection change it and rebind only the matching row.
 */
package watchlist.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import logging.Logger
import app.styles.hide
import app.styles.show
import com.quaterex.investing.R
import ui.settings.SettingsListItem
import watchlist.list.ListItemType.LIST_ITEM
import watchlist.list.ListItemType.LIST_ITEM_NO_DIVIDER
import watchlist.list.ListItemType.LIST_ITEM_SCREEN
import watchlist.list.ListItemType.LIST_ITEM_SWITCH
import watchlist.list.ListItemType.LIST_ITEM_VERSION

class WatchlistAdapter(
    private val mListener: View.OnClickListener,
    private val actionListener: ListActionListener,
) : ListAdapter<SettingsListItem, RecyclerView.ViewHolder>(ListDiffCallback()) {

    /**
     * -1 means no row is selected; it is compared against item keys in onBindViewHolder.
     */
    private var selectedPref: Int = -1

    fun clearSelection() {
        // With an empty list the selection is reset directly. Otherwise it is reset only when a
        // row with that key is found, so an unmatched key keeps its value.
        if (itemCount < 1) {
            selectedPref = -1
            return
        }
        val size = itemCount
        for (i in 0 until size) {
            // Stops at the first row whose key matches and rebinds only that row, which then hides
            // its progress bar.
            if (getItem(i).key == selectedPref) {
                selectedPref = -1
                notifyItemChanged(i)
                break
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item: SettingsListItem = getItem(position)

        // Destructuring is positional: key, title, summary, isSetting, switch state, prefType,
        // content description. Reordering SettingsListItem's properties would silently swap these
        // values.
        val (itemKey, titleText, summaryText, isSetting, isSwitchChecked, prefType, contentDescription) = item

        // getItemViewType applies the same isSetting test, so a setting row with a non-zero
        // prefType has a ListItemViewHolder and a header has a ListHeaderViewHolder.
        if (isSetting) {
            (holder as ListItemViewHolder).apply {
                titleView.text = titleText
                subtitleView?.apply {
                    text = summaryText
                    setContentDescription(contentDescription)
                }
                Logger.log(subtitleView?.contentDescription.toString())
                // The version row gets only a long-click listener, and returning false leaves the
                // long press unconsumed. Every other setting row gets the shared click listener.
                if (prefType == LIST_ITEM_VERSION.value) {
                    holder.itemView.setOnLongClickListener {
                        actionListener.onItemLongClick()
                        false
                    }
                } else {
                    holder.itemView.setOnClickListener(mListener)
                }

                if (holder.getItemViewType() == LIST_ITEM_SWITCH.value) {
                    // The old listener is removed first, so setting isChecked on a recycled holder
                    // does not report a change with the previous item's key.
                    switchView?.setOnCheckedChangeListener(null)
                    switchView?.isChecked = isSwitchChecked
                    switchView?.setOnCheckedChangeListener { _, isChecked ->
                        actionListener.onSwitchChanged(isChecked, itemKey)
                    }
                }

                progressBar?.apply {
                    // Only the row whose key equals selectedPref shows its bar. For example, after
                    // setSelectedPref(7), the row with key 7 shows it and the others hide it.
                    if (selectedPref == itemKey) {
                        show()
                    } else {
                        hide()
                    }
                }

                // Stores the item key on the row view, which is the view mListener receives on
                // click.
                holder.itemView.setTag(itemKey)
            }
        } else {
            (holder as ListHeaderViewHolder).apply {
                titleView.text = titleText
            }
        }
    }

    private fun getLayoutResForViewType(viewType: Int): Int {
        // For example, a prefType of 5 (LIST_ITEM_SWITCH) inflates setting_switch.
        return when (viewType) {
            LIST_ITEM.value -> R.layout.list_item
            LIST_ITEM_NO_DIVIDER.value -> R.layout.list_item_no_divider
            LIST_ITEM_VERSION.value -> R.layout.setting_report_version
            LIST_ITEM_SCREEN.value -> R.layout.list_item_screen
            LIST_ITEM_SWITCH.value -> R.layout.setting_switch
            else -> 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = getItem(position)
        // Headers get 0 and setting rows get their prefType, so ListItemType values choose the
        // layout.
        return when (item.isSetting) {
            true -> item.prefType
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // View type 0 is the header row.
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_header, parent, false)
                ListHeaderViewHolder(view)
            }
            else -> {
                val layout = getLayoutResForViewType(viewType)

                val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
                ListItemViewHolder(view)
            }
        }

    }

    /**
     * The key is stored before the search, so a row with that key added later still shows its bar
     * when it is bound. Only the first matching row is rebound here.
     */
    fun setSelectedPref(pref: Int) {
        this.selectedPref = pref
        if (itemCount < 1) {
            return
        }
        val size = itemCount
        for (i in 0 until size) {
            if (getItem(i).key == this.selectedPref) {
                notifyItemChanged(i)
                return
            }
        }
    }
}
