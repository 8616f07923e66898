/*
 * Feeds a ViewPager2 with one NewsUpgradeBannerFragment per BannerContent item. Each page gets the
 * same click listener, and the page count is the size of the list.
 */
package app.banner.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.banner6.BannerContent

class BannerPagerAdapter(
    fragment: Fragment,
    private val items: List<BannerContent>,
    private var clickLister: View.OnClickListener
) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        val fragment = NewsUpgradeBannerFragment.newInstance(
            items[position].title,
            items[position].body,
            items[position].imageResource
        )

        // The listener goes onto this fragment instance directly, not into its arguments bundle.
        fragment.setClickListener(clickLister)

        return fragment
    }

    override fun getItemCount(): Int = items.size
}
