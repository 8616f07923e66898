/*
 * Footer button holder: a tap anywhere on its container calls the listener, and bind sets the
 * title and icon from the item's expanded state.
 */
package overviewtable

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended

import overviewtable.TableItem.ShowMoreItem

class ShowMoreViewHolder(
    root: View,
    actionListener: ShowMoreActionListener,
) : RecyclerView.ViewHolder(root) {
    private val container: ViewGroup = root.findViewById(R.id.container)
    private val title: TextViewExtended = root.findViewById(R.id.title)
    private val icon: AppCompatImageView = root.findViewById(R.id.icon)

    /**
     * The click listener is set once at creation, so bind only changes content.
     */
    init {
        container.setOnClickListener { actionListener.onShowMoreClick() }
    }

    fun bind(data: ShowMoreItem) {
        val titleResId = if (data.isExpanded) R.string.show_less else R.string.show_more
        title.setDictionaryText(container.context.getString(titleResId))

        // The icon's drawable gets level 0 when expanded and 1 when collapsed.
        val iconResId = if (data.isExpanded) 0 else 1
        icon.setImageLevel(iconResId)
    }

    interface ShowMoreActionListener {
        fun onShowMoreClick()
    }
}
