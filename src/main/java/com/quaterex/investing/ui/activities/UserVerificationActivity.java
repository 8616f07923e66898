/*
 * Hosts the verification screen. onCreate picks email or phone mode from the launching intent,
 * builds UserVerificationFragment with that mode plus all the intent extras, and places it in the
 * layout's frame. onCreateOptionsMenu then asks the same fragment for the action bar's custom
 * view, so onCreate must set the fragment field before the menu is built.
 */
package com.quaterex.investing.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.UserVerificationFragment;

public class UserVerificationActivity extends BaseActivity {

    private UserVerificationFragment fragment;


    @Override
    protected int getActivityLayout() {
        return R.layout.activity_phone_verification;
    }

    @Override
    public void onHomeActionClick() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2 for e-mail verification, 1 for phone verification
        fragment = UserVerificationFragment.newInstance(getIntent().getStringExtra("nextAction").equals("email_verification") ||
        getIntent().getStringExtra("nextAction").equals("email_pincode_verification") ? 2 : 1, getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(
                R.id.phone_verificaion_activity_framelayout, fragment)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getSupportActionBar() != null) {
            ActionBarManager manager = new ActionBarManager(this);
            getSupportActionBar().setCustomView(fragment.getBarManagerCustomView(manager));
            // Item 0 gets a back handler only if the fragment's bar view provides one.
            if (manager.getItemView(0) != null) {
                manager.getItemView(0).setOnClickListener(this::onBackIconClicked);
            }
            return true;
        } else {
            return false;
        }
    }

    private void onBackIconClicked(View view) {


        onBackPressed();
    }
}
