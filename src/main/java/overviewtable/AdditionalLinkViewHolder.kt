/*
 * Row holder whose whole root view, when tapped, calls the supplied listener's onLinkClick.
 */
package overviewtable

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AdditionalLinkViewHolder(
    root: View,
    actionListener: LinkActionListener,
) : RecyclerView.ViewHolder(root) {
    init {
        root.setOnClickListener { actionListener.onLinkClick() }
    }

    interface LinkActionListener {
        fun onLinkClick()
    }
}
