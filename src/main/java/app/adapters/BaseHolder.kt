/*
 * Base row holder typed by item model; bindItem does nothing unless overridden.
 */
package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import premarket2.PremarketItemModel

abstract class BaseHolder<T : PremarketItemModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bindItem(item: T) {}

}
