/*
 * Hosts the widget settings screen: a single-fragment activity whose custom action bar shows a
 * back button and a title from the app's terms, and which finishes on a back tap or whenever it is
 * paused.
 */
package com.quaterex.investing.widget;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;

public class WidgetSettingsActivity extends BaseActivity{
	
	@Override
	protected int getActivityLayout() {
		return R.layout.widget_settings_activity;
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// If no fragment with this tag is present, this method adds none; an existing one is put
		// back into the widget_settings_fragment container under the same tag.
		super.onCreate(savedInstanceState);
		// retrieve individual fragment
		WidgetSettingsFragment fragment = (WidgetSettingsFragment) getSupportFragmentManager().findFragmentByTag("WIDGET_SETTINGS_FRAGMENT_TAG");
		// check its status and replace it if it exists
		if (fragment != null) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ft.replace(R.id.widget_settings_fragment, fragment, "WIDGET_SETTINGS_FRAGMENT_TAG");
			ft.commit();
		}
	}

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
		ActionBarManager actionBarManager = new ActionBarManager(this);

        if (getSupportActionBar() != null) {
            
            // init
            View actionBarView = actionBarManager.initItems(
                    new int[] { R.drawable.btn_back, -1
                    });
            // setup title
            actionBarManager.setTitleText(metaData.getTerm(R.string.Widget_Settings));
            
            // setup ActionBarManager clicks
            for (int i = 0; i < actionBarManager.getItemsCount(); i++) {
                
                // Only items that have a view get a listener; finalI copies the loop index because
                // the lambda needs an effectively final value.
                if (actionBarManager.getItemView(i) != null) {
                    
                    final int finalI = i;
                    actionBarManager.getItemView(i).setOnClickListener(v -> handleActionItemClick(actionBarManager, finalI, v));
                }
            }
            
            getSupportActionBar().setCustomView(actionBarView);
            
        }

        // Returning true lets the options menu be shown.
        return true;
    }
	
	/**
	 * Only the back item does anything; a click on any other item is ignored.
	 */
	private void handleActionItemClick(ActionBarManager actionBarManager, int itemPosition, View v) {
        
        // check if the back icon was clicked
        if (actionBarManager.getItemResourceId(itemPosition) == R.drawable.btn_back) {
            onHomeActionClick();
        }
    }
	
	
	@Override
	public void onHomeActionClick() {
		finish();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
}
