/*
 * Looks up a toggle row's title, subtitle, switch, icon and tap area once at creation, so every
 * bind reuses them. The inflated layout must contain all five ids.
 */
package app.notifications.settings4

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaterex.investing.R
import com.quaterex.investing.textview.TextViewExtended

internal class SwitchViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
    val titleView: TextViewExtended = rootView.findViewById(R.id.title)
    val subtitleView: TextViewExtended = rootView.findViewById(R.id.subtitle)
    val toggle: SwitchCompat = rootView.findViewById(R.id.toggle)
    val icon: ImageView = rootView.findViewById(R.id.icon)
    /**
     * Tapping this separate area flips the switch through the adapter.
     */
    val clickArea: View = rootView.findViewById(R.id.clickArea)
}
