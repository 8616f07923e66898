/*
 * Holds the views of a setting row. Only the title must exist. Subtitle, switch and progress bar
 * are nullable because findViewById returns null when a layout lacks them, and WatchlistAdapter
 * reaches them through ?. so those rows skip them.
 */
package watchlist.list

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended

class ListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val titleView: TextViewExtended = itemView.findViewById(R.id.setting_title)
    val subtitleView: TextViewExtended? = itemView.findViewById(R.id.setting_subtitle)
    val switchView: SwitchCompat? = itemView.findViewById(R.id.setting_switch)
    val progressBar: ProgressBar? = itemView.findViewById(R.id.setting_progress_bar)

}
