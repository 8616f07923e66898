/*
 * Caches the views of a two-column table row, one label, value and stars set per side, which the
 * adapter fills from two separate values.
 */
package overviewtable

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.components.StarsView

class DualDataViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    val label: TextViewExtended = root.findViewById(R.id.label)
    val value: TextViewExtended = root.findViewById(R.id.value)
    val stars: StarsView = root.findViewById(R.id.stars)
    /**
     * Second-column views, bound from the item's secondary value.
     */
    val secondLabel: TextViewExtended = root.findViewById(R.id.second_label)
    val secondValue: TextViewExtended = root.findViewById(R.id.second_value)
    val secondStars: StarsView = root.findViewById(R.id.second_stars)
}
