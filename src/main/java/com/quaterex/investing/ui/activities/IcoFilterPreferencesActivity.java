/*
 * Shows the blockchain filter screen in the holder container. It starts with IcoFilterFragment and
 * can show an IcoFilterCustomListFragment instead. The public static showingCustomList flag
 * decides both which action bar items appear and what back does; this class only ever resets it to
 * false.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quaterex.investing.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.view.fragments.datafragments.IcoFilterCustomListFragment;
import com.quaterex.investing.view.fragments.datafragments.IcoFilterFragment;

public class IcoFilterPreferencesActivity extends BaseActivity {

    /**
     * Being static, the flag is shared by all instances and outlives any one activity. While it is
     * true, the bar gets a third action and back returns to IcoFilterFragment instead of
     * finishing.
     */
    public static boolean showingCustomList = false;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_ico_filters;
    }

    /**
     * Items are a back arrow and a -1 slot. When showingCustomList is set, a third item is added:
     * done_btn if the holder fragment is an IcoFilterCustomListFragment with isSelected true,
     * select_all otherwise. The title and the click listeners are applied even when there is no
     * action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        ActionBarManager m = new ActionBarManager(this);
        View v;
        int[] itemIds;

        if (getSupportActionBar() != null) {

            if (showingCustomList) {
                if (getSupportFragmentManager().findFragmentById(R.id.holder) != null && getSupportFragmentManager().findFragmentById(R.id.holder) instanceof IcoFilterCustomListFragment && ((IcoFilterCustomListFragment) getSupportFragmentManager().findFragmentById(R.id.holder)).isSelected) {
                    itemIds = new int[]{R.drawable.ic_back_arrow, -1, R.drawable.done_btn};
                } else {
                    itemIds = new int[]{R.drawable.ic_back_arrow, -1, R.drawable.select_all};
                }
            } else {
                itemIds = new int[]{R.drawable.ic_back_arrow, -1};
            }
            v = m.initItems(itemIds);
            getSupportActionBar().setCustomView(v, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        }
        m.setTitleText(metaData.getTerm(R.string.filter_blockchain_section));
        for (int i = 0; i < m.getItemsCount(); i++) {
            if (m.getItemView(i) != null) {
                int finalI = i;
                m.getItemView(i).setOnClickListener(view -> onActionItemClick(m, finalI, view));
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A new IcoFilterFragment fills the holder when the activity is first created; on recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.holder, new IcoFilterFragment()).commit();
        }
    }

    /**
     * The back arrow goes through onBackPressed. done_btn and select_all both call
     * checkAllCategories on the fragment in the holder.
     */
    private void onActionItemClick(ActionBarManager actionBarManager, int i, View v) {
        int itemResourceId = actionBarManager.getItemResourceId(i);
        if (itemResourceId == R.drawable.ic_back_arrow) {
            onBackPressed();
        } else if (itemResourceId == R.drawable.done_btn || itemResourceId == R.drawable.select_all) {
            ((IcoFilterCustomListFragment)getSupportFragmentManager().findFragmentById(R.id.holder)).checkAllCategories();
        }
    }

    /**
     * Does nothing; the screen is left through the back-arrow item or the system back.
     */
    @Override
    public void onHomeActionClick() {
    }

    /**
     * super runs first. Then, if the custom list was showing, a new IcoFilterFragment goes back
     * into the holder and the flag is cleared; otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (showingCustomList) {
            Fragment IcoFilterFragment = new IcoFilterFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.holder, IcoFilterFragment).commit();
            showingCustomList = false;
        } else {
            finish();
        }

    }
}
