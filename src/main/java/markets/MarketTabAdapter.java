/*
 * Backs a ViewPager of market tabs from a list that setItems replaces wholesale; each page's
 * fragment, title and id come from the MarketTabItem at that position. Because getItemId returns
 * the screen id, FragmentPagerAdapter names its fragments by screen rather than by position, so a
 * reordered tab keeps its own fragment.
 */
package markets;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaterex.investing.data.enums.ScreenType;

import java.util.ArrayList;
import java.util.List;

/**
 * The markets pager's pages, one per tab item; a page's item id is its screen id.
 */
public class MarketTabAdapter extends FragmentPagerAdapter {

    private final List<MarketTabItem> items = new ArrayList<>();

    public MarketTabAdapter(FragmentManager fragmentManager) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps off-screen pages at STARTED, so only the
        // visible tab reaches onResume.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setItems(List<MarketTabItem> tabItems) {
        items.clear();
        items.addAll(tabItems);
        // notifyDataSetChanged must follow the swap so the pager reads getCount again; the entries
        // are copied, so later changes to tabItems are not seen.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return items.get(position).getFragment();
    }

    public Fragment getFragment(int position) {
        // Bounds-checked form of getItem: it returns null instead of throwing, e.g. for the -1
        // that getPositionByScreenId gives when no tab matches.
        return position >= 0 && position < items.size() ? items.get(position).getFragment() : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).getTitle();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getScreenId();
    }

    /**
     * Throws IndexOutOfBoundsException for an out-of-range position, unlike getFragment.
     */
    public boolean isPopular(int position) {
        return items.get(position).getScreenId() == ScreenType.MARKETS_POPULAR.getScreenId();
    }

    /** The position of the tab showing the screen, or -1. */
    public int getPositionByScreenId(int screenId) {
        // Linear scan that returns the first match; e.g. screen ids [10, 20, 20] and 20 give 1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getScreenId() == screenId) {
                return i;
            }
        }
        return -1;
    }
}
