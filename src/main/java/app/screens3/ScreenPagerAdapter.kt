/*
 * Feeds a fixed list of instrument screens to a view pager, mapping each position to its model's
 * fragment, a stable id taken from its screen id, and a title that may end with an inline vector
 * icon. Only the current fragment is resumed, per the adapter behavior flag. indexOfScreen and
 * getItemAt let callers convert between screen ids and positions.
 */
package app.screens3

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.instrument.pager.InstrumentPagerModel

class ScreenPagerAdapter(
    fm: FragmentManager,
    private val parentFragment: Fragment,
    private val items: List<InstrumentPagerModel>,
) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Appends a space to the title and replaces that space with the icon image, sized to its
     * intrinsic bounds and aligned to the text baseline; for "Chart" the span covers index 5 to 6.
     * If the drawable can't be created, the plain title is returned.
     */
    private fun buildTitleWithIcon(title: String, @DrawableRes icon: Int): SpannableStringBuilder? {
        val drawable = VectorDrawableCompat.create(parentFragment.resources, icon, parentFragment.context?.theme)
        val ssb: SpannableStringBuilder?

        if (drawable != null) {
            ssb = SpannableStringBuilder("$title ")
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            ssb.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), title.length, title.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            ssb = SpannableStringBuilder.valueOf(title)
        }

        return ssb
    }

    /**
     * Returns the first position whose screen id matches, or -1 when none does.
     */
    fun indexOfScreen(screenId: Int): Int {
        for ((index) in items.withIndex()) {
            if (items[index].screenId == screenId) {
                return index
            }
        }
        return -1
    }

    fun getItemAt(index: Int): InstrumentPagerModel = items[index]

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        return items[position].fragment
    }

    /**
     * Fragment ids come from the screen id, so they stay tied to a screen rather than its
     * position.
     */
    override fun getItemId(position: Int): Long {
        return items[position].screenId.toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var ssb: CharSequence
        ssb = items[position].title
        items[position].icon?.let { icon: Int ->
            buildTitleWithIcon(ssb as String, icon)?.let { twi: SpannableStringBuilder ->
                ssb = twi
            }
        }

        return ssb
    }
}
