package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the feed's view holders.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
