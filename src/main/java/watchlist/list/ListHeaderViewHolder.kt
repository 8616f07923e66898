/*
 * Holds the title view of a section header row, which WatchlistAdapter creates for view type 0 and
 * fills with the item's title.
 */
package watchlist.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended

class ListHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView = itemView.findViewById<TextViewExtended>(R.id.setting_title)

}
