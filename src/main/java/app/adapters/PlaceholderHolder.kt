/*
 * Row holder for the no-data item; it binds nothing.
 */
package app.adapters

import android.view.View
import premarket2.PremarketItemNoDataModel

class PlaceholderHolder(itemView: View) : BaseHolder<PremarketItemNoDataModel>(itemView)
