/*
 * Row holder for the progress item model; binding leaves its view unchanged.
 */
package app.adapters

import android.view.View
import premarket2.PremarketItemProgressModel

class SeparatorHolder(itemView: View) : BaseHolder<PremarketItemProgressModel>(itemView)
