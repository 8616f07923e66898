/*
 * Shows a section title item's text in the row's subtitle view, looked up once when the holder is
 * created and reused on every bind.
 */
package app.adapters

import android.view.View
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended
import premarket2.PremarketItemSectionTitleModel

class SubtitleHolder(itemView: View) : BaseHolder<PremarketItemSectionTitleModel>(itemView) {

    private val textView: TextViewExtended = itemView.findViewById(R.id.subtitle)

    override fun bindItem(item: PremarketItemSectionTitleModel) {
        textView.text = item.title
    }
}
