/*
 * Shows a modal list popup, anchored to a view, that offers three text sizes and checkmarks the
 * one matching the stored zoom. When the user picks a size, the popup is dismissed and the chosen
 * ZoomLevel is passed to onChooseVariant. Every call to show builds a new ListPopupWindow, item
 * list and adapter, so nothing is kept between calls. The three select methods are the click
 * handlers that show attaches to the items.
 */
package app.popup2

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import resources.DrawableIds
import app.article.model.ZoomLevel
import app.edition2.LanguageSettings
import app.styles.measureMaxItemWidth
import app.zoom.ZoomControl
import common.experiments.StringResourceProvider

class TextSizePopup(private val activity: Activity?, private val meta: StringResourceProvider, private val articleZoomPreferencesRepository: ZoomControl,
                    private val languageManager: LanguageSettings,
                    private val anchorView: View,
                    private val onChooseVariant: (ZoomLevel) -> Unit) {
    // Text Size
    fun show() {
        // Returns early without building or showing anything when there is no activity or the
        // activity is finishing.
        if (activity == null || activity.isFinishing) {
            return
        }

        val textSizePopup = ListPopupWindow(activity)
        textSizePopup.isModal = true

        val items = ArrayList<PopupItem>()

        // The order of these adds fixes indexes 0, 1 and 2, which the checkmark branches below
        // rely on. Each click lambda passes the clicked view along with the popup to dismiss.
        items.add(PopupItem(0, meta.getStringByKey("text_size_normal")) { selectNormal(textSizePopup, this@TextSizePopup, it) })
        items.add(PopupItem(0, meta.getStringByKey("text_size_large")) { selectLarge(textSizePopup, this@TextSizePopup, it) })
        items.add(PopupItem(0, meta.getStringByKey("text_size_xlarge")) { selectXLarge(textSizePopup, this@TextSizePopup, it) })

        // set checkmark according to current text size
        when (articleZoomPreferencesRepository.get()) {
            // The stored zoom is compared with each level's zoom value. Any value other than
            // NORMAL's or LARGE's, including XLARGE's, puts the checkmark on the third item.
            ZoomLevel.NORMAL.zoom -> {
                items[0].setIcon(DrawableIds.checkmark)
                items[1].setIcon(-999)
                items[2].setIcon(-999)
            }

            ZoomLevel.LARGE.zoom -> {
                items[0].setIcon(-999)
                items[1].setIcon(DrawableIds.checkmark)
                items[2].setIcon(-999)
            }

            else -> {
                items[0].setIcon(-999)
                items[1].setIcon(-999)
                items[2].setIcon(DrawableIds.checkmark)
            }
        }

        val adapter = PopupAdapter(meta, activity, items)
        textSizePopup.setAdapter(adapter)
        textSizePopup.anchorView = anchorView

        if (!languageManager.isRtlEdition()) {
            val maxItemWidth = measureMaxItemWidth(adapter, activity)
            // Adds 10 percent to the widest measured item and truncates the result. For example, a
            // widest item of 200 becomes a width of 220.
            textSizePopup.width = (maxItemWidth + maxItemWidth * 0.1).toInt()
        } else {
            // fixed width in RTL editions
            textSizePopup.width = 500
        }

        textSizePopup.show()
    }

    /**
     * Each select handler dismisses the popup first and then reports its own fixed ZoomLevel
     * through onChooseVariant.
     */
    private fun selectNormal(textSizePopup: ListPopupWindow, popup: TextSizePopup, view: View) {
        textSizePopup.dismiss()

        onChooseVariant(ZoomLevel.NORMAL)
    }

    private fun selectLarge(textSizePopup: ListPopupWindow, popup: TextSizePopup, view: View) {
        textSizePopup.dismiss()

        onChooseVariant(ZoomLevel.LARGE)
    }

    private fun selectXLarge(textSizePopup: ListPopupWindow, popup: TextSizePopup, view: View) {
        textSizePopup.dismiss()

        onChooseVariant(ZoomLevel.XLARGE)
    }
}
