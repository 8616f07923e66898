package holders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R

/**
 * A day heading ("Today", "Yesterday") between the rows of a list.
 */
class DayHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val headerTextView: TextView = itemView.findViewById(R.id.title_text)
}
