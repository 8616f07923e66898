package com.quaterex.investing.ui.fragments.containers;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quaterex.investing.R;
import com.quaterex.investing.ui.fragments.base.BaseFragment;

import app.drawer.ContainerCallback;

/**
 * A bottom tab (BottomTabsFragment). Each tab keeps its own stack of screens in R.id.fragment of its
 * layout: FragmentNavigator.openFragment reaches showFragmentInContainer through LiveActivity and
 * BottomTabsFragment. The first screen comes from addDefaultFragment when the tab is first selected.
 */
public abstract class Container extends Fragment {

    /**
     * The back stack entries are named after the screen's class; a search screen's entry is found by it.
     */
    private static final String SEARCH_SCREEN = "searchui.SearchMultiFragment";

    private boolean defaultFragmentRequested = false;

    /**
     * Opens the tab's first screen (through the navigator that owns it).
     */
    protected abstract void addDefaultFragment();

    /**
     * Called by BottomTabsFragment before the tab is shown. The first screen is asked for once; a tab
     * that already holds screens keeps them.
     */
    public void setDefaultFragment() {
        if (!defaultFragmentRequested) {
            defaultFragmentRequested = true;
            addDefaultFragment();
        }
    }

    /**
     * Shows the fragment on top of this tab's screens; with addToBackStack, back returns to the one below.
     */
    public void showFragmentInContainer(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, fragment, fragment.getClass().getName());
        if (addToBackStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Goes back one screen in this tab, once the screen on top has had back first (a screen that keeps screens of
     * its own, such as the stock screener, goes back among them). The first screen is never popped: false leaves
     * back to the host.
     */
    public boolean showPreviousFragment() {
        Fragment current = getCurrentFragment();
        if (current instanceof BaseFragment && ((BaseFragment) current).onBackPressed()) {
            return true;
        }
        FragmentManager fm = getChildFragmentManager();
        if (fm.getBackStackEntryCount() > 1 && !fm.isStateSaved()) {
            try {
                fm.popBackStackImmediate();
            }
            catch (IllegalStateException e) {
                // A screen that closes itself while this stack runs a transaction (the broker offer as it
                // starts) is popped once the transaction ends, as BottomTabsFragment does.
                fm.popBackStack();
            }
            return true;
        }
        return false;
    }

    /**
     * Returns to a search screen that is already in this tab's stack. False when there is none.
     */
    public boolean popBackToSearch() {
        FragmentManager fm = getChildFragmentManager();
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (SEARCH_SCREEN.equals(fm.getBackStackEntryAt(i).getName())) {
                return fm.popBackStackImmediate(SEARCH_SCREEN, 0);
            }
        }
        return false;
    }

    /**
     * The screen on top of this tab, or null before the first one is shown.
     */
    public Fragment getCurrentFragment() {
        return isAdded() ? getChildFragmentManager().findFragmentById(R.id.fragment) : null;
    }

    /**
     * The current screen when it handles tab reselection (scroll to top, reset pager), else null.
     */
    public ContainerCallback getCallback() {
        Fragment current = getCurrentFragment();
        return current instanceof ContainerCallback ? (ContainerCallback) current : null;
    }

    /**
     * Shows or hides the tab's footer banner (in BottomTabsFragment) while a screen that is itself an
     * advert is shown.
     */
    public void handleAdVisibility(boolean visible) {
        Fragment host = getParentFragment();
        View banner = host == null || host.getView() == null ? null : host.getView().findViewById(R.id.footerBannerContainer);
        if (banner != null) {
            banner.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
