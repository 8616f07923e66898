package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The loading row at the end of a list while its next page loads.
 */
class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
