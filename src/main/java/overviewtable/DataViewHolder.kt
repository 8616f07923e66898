/*
 * Holds the label, value and star views of a single-value table row, looked up once so the adapter
 * can bind them directly.
 */
package overviewtable

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended
import com.quaterex.investing.ui.components.StarsView

class DataViewHolder(root: View, isRtl: Boolean) : RecyclerView.ViewHolder(root) {
    val label: TextViewExtended = root.findViewById(R.id.label)
    val value: TextViewExtended = root.findViewById(R.id.value)
    val stars: StarsView = root.findViewById(R.id.stars)

    init {
        // In right-to-left layouts the stars align to the right edge.
        if (isRtl) {
            stars.mainLayout.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        }
    }
}
