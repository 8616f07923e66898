/*
 * Holds a section header row and finds its sectionTitle text view once, when the holder is
 * created.
 */
package app.notifications.settings4

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended

internal class TitleViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val titleView: TextViewExtended = rootView.findViewById(R.id.sectionTitle)
}
