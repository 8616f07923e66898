/*
 * Shows a header item's title in the row's title view, found once at construction and rewritten on
 * each bind.
 */
package app.adapters

import android.view.View
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended
import premarket2.PremarketItemHeaderModel

class TextItemHolder(itemView: View) : BaseHolder<PremarketItemHeaderModel>(itemView) {

    private val textView: TextViewExtended = itemView.findViewById(R.id.title)

    override fun bindItem(item: PremarketItemHeaderModel) {
        textView.text = item.title
    }
}
