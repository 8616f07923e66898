/*
 * Shows notification settings as section titles, toggle rows and a sign-in row, choosing a layout
 * for each item class and wiring toggles and the sign-in tap to the two constructor callbacks.
 * getItemViewType maps an item's class to a NotificationViewType ordinal, and onCreateViewHolder
 * turns that ordinal back into the matching holder, so the two must stay in step. The adapter only
 * reports toggle changes and keeps no switch state. Rows change only after the caller submits a
 * new list.
 */
package app.notifications.settings4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.notifications.items.NotificationItemBase
import app.notifications.items.NotificationSignInItem
import app.notifications.items.NotificationSwitchItem
import app.notifications.items.NotificationTitleItem
import app.notifications.settings.NotificationType
import com.quaterex.investing.R
import app.styles.hide
import app.styles.show

internal class NotificationSettingsAdapter(
    private val onNotificationChanged: (type: NotificationType, value: Boolean) -> Unit,
    private val onSingInClicked: () -> Unit,
) :
    ListAdapter<NotificationItemBase, RecyclerView.ViewHolder>(NotificationItemDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is NotificationTitleItem -> NotificationViewType.TITLE.ordinal
            is NotificationSwitchItem -> NotificationViewType.SWITCH.ordinal
            is NotificationSignInItem -> NotificationViewType.SIGN_IN.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = currentList[position]) {
            is NotificationTitleItem -> {
                holder as TitleViewHolder
                holder.titleView.text = item.title
            }
            is NotificationSwitchItem -> {
                holder as SwitchViewHolder
                holder.titleView.text = item.title
                // The listener is replaced before isChecked is set, so a recycled holder's old
                // listener cannot report this bind to its previous item. Setting isChecked below
                // then fires this listener with the item's own value, and the check ignores that
                // call.
                holder.toggle.setOnCheckedChangeListener { _, isChecked ->
                    if (item.notificationSettingValue != isChecked) {
                        // For example, if the stored value is false and the user turns the switch
                        // on, this sends (type, true).
                        onNotificationChanged(item.type, isChecked)
                    }
                }
                holder.toggle.isChecked = item.notificationSettingValue
                // A tap on the row sets the toggle to the opposite of the bound value, and the
                // change goes through the listener above.
                holder.clickArea.setOnClickListener {
                    holder.toggle.isChecked = !item.notificationSettingValue
                }

                // The icon and subtitle are hidden when absent, so a recycled row does not keep
                // the previous item's icon or text.
                if (item.iconRes != null) {
                    holder.icon.setImageDrawable(ContextCompat.getDrawable(holder.icon.context, item.iconRes))
                    holder.icon.show()
                } else {
                    holder.icon.hide()
                }

                if (item.description != null) {
                    holder.subtitleView.text = item.description
                    holder.subtitleView.show()
                } else {
                    holder.subtitleView.hide()
                }
            }
            is NotificationSignInItem -> {
                // The whole sign-in row acts as one tap target.
                holder.itemView.setOnClickListener { onSingInClicked() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each layout is inflated with attachToRoot false, because RecyclerView attaches item
        // views itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NotificationViewType.TITLE.ordinal -> TitleViewHolder(
                inflater.inflate(
                    R.layout.item_notification_title,
                    parent,
                    false
                )
            )
            NotificationViewType.SWITCH.ordinal -> SwitchViewHolder(
                inflater.inflate(
                    R.layout.item_notification_switch,
                    parent,
                    false
                )
            )
            NotificationViewType.SIGN_IN.ordinal -> SignInViewHolder(
                inflater.inflate(
                    R.layout.item_notification_sign_in,
                    parent,
                    false
                )
            )
            else -> throw Exception("Invalid view type")
        }
    }
}
