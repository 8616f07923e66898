/*
 * Fills a list with one row per comment menu action, using BaseAdapter view recycling. getView
 * inflates or reuses a row, pads it by its position, then sets the icon, label and text colour
 * from the item's action, with labels read by key from the string provider. Save and Share use the
 * regular menu colour, while Report and Block use red. Tapping a row passes the item's action and
 * its comment to the callback given at construction.
 */
package app.comments.menu

import com.quaterex.investing.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.comments.menu2.CommentMenuAction
import app.comments.menu2.CommentMenuItem
import com.quaterex.investing.features.comments.data.Comment
import com.quaterex.investing.textview.TextViewExtended
import common.experiments.StringResourceProvider

class CommentMenuAdapter(
    private val metaData: StringResourceProvider,
    private var menuItems: List<CommentMenuItem>,
    private val onClickListener: (CommentMenuAction, Comment) -> Unit
) : BaseAdapter() {

    override fun getCount(): Int {
        return menuItems.size
    }

    /**
     * Returns the position itself, not the CommentMenuItem, so callers who want the item must
     * index menuItems.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // A recycled row comes back as it was left, so every property set below must be set on
        // each call or a previous row's values would show.
        val convertView =
            convertView ?: LayoutInflater.from(parent.context)
                .inflate(R.layout.comment_more_dialog_item, parent, false)
        val menuIcon = convertView.findViewById<ImageView>(R.id.comment_more_item_icon)
        val menuText = convertView.findViewById<TextViewExtended>(R.id.comment_more_item_text)

        applyItemPadding(convertView, position)

        val currentItem = menuItems[position]

        when (currentItem.type) {
            CommentMenuAction.Save -> {
                menuIcon.setImageResource(R.drawable.menu_save)
                menuText.text = metaData.getStringByKey("save_comment")
                menuText.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.text_menu
                    )
                )
            }
            CommentMenuAction.Share -> {
                menuIcon.setImageResource(R.drawable.menu_share)
                menuText.text = metaData.getStringByKey("share_comment")
                menuText.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.text_menu
                    )
                )
            }

            CommentMenuAction.Report -> {
                menuIcon.setImageResource(R.drawable.menu_report)
                menuText.text = metaData.getStringByKey("report_comment")
                menuText.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.text_red
                    )
                )
            }

            CommentMenuAction.Block -> {
                menuIcon.setImageResource(R.drawable.menu_block_user)
                menuText.text = metaData.getStringByKey("block_user")
                menuText.setTextColor(
                    ContextCompat.getColor(
                        parent.context,
                        R.color.text_red
                    )
                )
            }
        }

        // Setting the listener on every bind replaces the one left from the row's earlier
        // position, so a recycled view reports its current item.
        convertView.setOnClickListener {
            onMenuItemClicked(currentItem, it)
        }

        return convertView
    }

    private fun onMenuItemClicked(menuItem: CommentMenuItem, view: View) {
        onClickListener.invoke(menuItem.type, menuItem.comment)
    }

    /**
     * Only the first row gets top padding and only the last gets bottom padding: with 3 items,
     * position 0 is padded on top, 2 at the bottom and 1 not at all. With a single item the first
     * branch wins, so that row gets top padding only.
     */
    private fun applyItemPadding(view: View, position: Int) {
        // getDimension gives pixels as a float, which toInt cuts down to whole pixels.
        val padding = view.context.resources.getDimension(R.dimen.comment_item_padding).toInt()
        when (position) {
            0 -> { view.setPadding(0, padding, 0, 0)}
            menuItems.size - 1 -> { view.setPadding(0, 0, 0, padding)}
            else -> { view.setPadding(0, 0, 0, 0)}
        }
    }
}
