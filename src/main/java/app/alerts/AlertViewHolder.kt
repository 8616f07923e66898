/*
 * Caches the views of one inflated alert row, so the adapter's bind step sets icon, title, text
 * and time without repeated lookups.
 */
package app.alerts

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended

class AlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * View.rootView gives the top of the attached hierarchy, which need not be itemView itself.
     */
    val rootView: View = itemView.rootView
    val titleView: TextViewExtended = itemView.findViewById(R.id.alert_header)
    val descriptionView: TextViewExtended = itemView.findViewById(R.id.alert_text)
    val timeView: TextViewExtended = itemView.findViewById(R.id.alert_time_tv)
    val iconView: AppCompatImageView = itemView.findViewById(R.id.alert_icon_iv)
}
