package app.listadapters;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the calendar pagers' adapters: one fragment a page, kept by the given FragmentManager.
 */
public abstract class FragmentPagerAdapterBase extends FragmentPagerAdapter {

    public FragmentPagerAdapterBase(FragmentManager fm) {
        super(fm);
    }
}
