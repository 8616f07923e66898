/*
 * Decides for list diffing whether two alert rows are the same item, by full equality, and whether
 * their contents match.
 */
package app.alerts

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import alerts.AlertCounterData
import app.format.isNotNullOrEmpty

class AlertDiffCallback : DiffUtil.ItemCallback<AlertCounterData>() {

    override fun areItemsTheSame(oldItem: AlertCounterData, newItem: AlertCounterData) =
        oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AlertCounterData, newItem: AlertCounterData) =
        if (oldItem.ts.isNotNullOrEmpty()) {
            oldItem.ts == newItem.ts
        } else {
            oldItem.hashCode() == newItem.hashCode()
        }
}
