/*
 * Measures every adapter item without constraints and returns the widest measured width, or 0 for
 * an empty adapter.
 */
package app.styles

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ListAdapter

fun measureMaxItemWidth(listAdapter: ListAdapter, context: Context): Int {
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    var maxWidth = 0
    var view: View? = null
    var holder: FrameLayout? = null
    var lastViewType = 0
    for (position in 0 until listAdapter.count) {
        val type = listAdapter.getItemViewType(position)
        // A recycled view is passed back only while consecutive items share a view type; a type
        // change makes the adapter build a fresh view.
        if (type != lastViewType) {
            lastViewType = type
            view = null
        }
        // One FrameLayout serves as the parent argument for every getView call.
        if (holder == null) {
            holder = FrameLayout(context)
        }

        view = listAdapter.getView(position, view, holder)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        val itemWidth = view.measuredWidth
        if (itemWidth > maxWidth) {
            maxWidth = itemWidth
        }
    }
    return maxWidth
}
