/*
 * Runs the forgot-password flow in one frame. onCreate places ForgotPasswordFragment there under
 * the tag FORGOT_PASSWORD, and showNewPasswordFragment later puts a NewPasswordFragment in the
 * same frame under NEW_PASSWORD with arguments from the caller. The action bar's back item goes
 * through onBackPressed, while the home action finishes and sends an analytics event. Orientation
 * is requested before super.onCreate.
 */
package com.quaterex.investing.view.activities;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.crypto.currency.R;
import com.quaterex.investing.ui.activities.base.BaseActivity;
import com.quaterex.investing.view.components.ActionBarHelper;
import com.quaterex.investing.view.fragments.ForgotPasswordFragment;
import com.quaterex.investing.view.fragments.NewPasswordFragment;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.util.AppUtils;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class ForgotPasswordActivity extends BaseActivity {

    @Override
    protected int getActivityLayout() {
        return R.layout.sign_in_forgot_password_activity;
    }

    @Override
    protected void loadFooterAdDFP(PublisherAdRequest.Builder builder) {
        // no ad in this activity
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finish follows, so the screen closes even when the
        // default handling would only pop a fragment.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Without an action bar this returns false, so no menu is shown; otherwise the bar is
        // rebuilt on every prepare.
        if (getSupportActionBar() != null) {
            ActionBarHelper actionBarHelper = new ActionBarHelper(this, mApp);
            View leftView = actionBarHelper.initItems(new int[]{R.drawable.btn_back, -1});
            actionBarHelper.enableTitle();
            getSupportActionBar().a(leftView);
            actionBarHelper.setTitle(metaData.getTerm(R.string.forgot_screen_title));

            // Only item 0, the back drawable, gets a listener, and it goes through onBackPressed,
            // which finishes.
            if (actionBarHelper.getItemView(0) != null)
                actionBarHelper.getItemView(0).setOnClickListener((View view) -> onBackPressed());
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (AppUtils.isTablet) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        super.onCreate(savedInstanceState);
        FragmentManager fragmentManager1 = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction1 = fragmentManager1.a();
        ForgotPasswordFragment forgotPasswordFragment = new ForgotPasswordFragment();
        fragmentTransaction1.b(R.id.sign_in_forgot_password_fragment_frame, forgotPasswordFragment, "FORGOT_PASSWORD");
        fragmentTransaction1.a();
        // slide the activity in
        enterAnimationSlideIn();
    }

    /**
     * The arguments are attached before the transaction; both fragments share
     * sign_in_forgot_password_fragment_frame and are told apart by their tags.
     */
    public void showNewPasswordFragment(Bundle args) {
        NewPasswordFragment newPasswordFragment = new NewPasswordFragment();
        newPasswordFragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.a();
        fragmentTransaction.b(R.id.sign_in_forgot_password_fragment_frame, newPasswordFragment, "NEW_PASSWORD");
        fragmentTransaction.a();
    }

    @Override
    public boolean displayDrawer() {
        return false;
    }

    @Override
    public void onHomeActionClick() {
        // finish is requested before the event is built; the activity is not destroyed at once, so
        // the tracker and the resource lookups still work.
        finish();
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(this);
        // Category, action and label all come from user-management string resources.
        analyticsTracker.setCategory(getString(R.string.analytics_event_usermanagement));
        analyticsTracker.setAction(getString(R.string.analytics_event_usermanagement_forgotpasswordsuccessscreen));
        analyticsTracker.setLabel(getString(R.string.analytics_event_usermanagement_forgotpasswordsuccessscreen_backbuttontab));
        analyticsTracker.sendEvent();
    }
}
