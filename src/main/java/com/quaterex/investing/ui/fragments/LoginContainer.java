package com.quaterex.investing.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quaterex.investing.ui.components.ActionBarManager;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing.utilities.misc.LoginScreenController;

import auth.EntryPoint;

/**
 * Holds the sign-in flow: the sign-in or sign-up screen first, then the screens its steps ask for
 * (phone verification). Back on a later screen returns to the sign-in screen; back on the sign-in
 * screen closes the activity unless the screen locks back.
 */
public class LoginContainer extends Fragment implements LoginScreenController {

    public enum CurrentScreen {
        MAIN_SCREEN,
        PHONE_VERIFICATION
    }

    private static final int CONTAINER_ID = View.generateViewId();

    private boolean signUp;
    private String dealId;
    private EntryPoint entryPoint;
    private CurrentScreen currentScreen = CurrentScreen.MAIN_SCREEN;

    public static LoginContainer newInstance(boolean signUp, String dealId, EntryPoint entryPoint) {
        LoginContainer container = new LoginContainer();
        container.signUp = signUp;
        container.dealId = dealId;
        container.entryPoint = entryPoint;
        return container;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(inflater.getContext());
        frame.setId(CONTAINER_ID);
        return frame;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(CONTAINER_ID) == null) {
            // A mandatory sign-up has no way back out of the sign-in screen.
            boolean mandatory = getArguments() != null && getArguments().getBoolean("IS_MANDATORY_SIGN_UP", false);
            showScreen(CurrentScreen.MAIN_SCREEN, SignInFragment.newInstance(signUp, dealId, mandatory, entryPoint));
        }
    }

    private void showScreen(CurrentScreen screen, Fragment fragment) {
        currentScreen = screen;
        getChildFragmentManager().beginTransaction().replace(CONTAINER_ID, fragment).commitAllowingStateLoss();
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    private Fragment getCurrentFragment() {
        return isAdded() ? getChildFragmentManager().findFragmentById(CONTAINER_ID) : null;
    }

    /** Switches the sign-in screen between signing in and signing up. */
    public void changeScreenMode(boolean signUp) {
        this.signUp = signUp;
        Fragment current = getCurrentFragment();
        if (current instanceof SignInFragment) {
            ((SignInFragment) current).changeScreenMode(signUp);
        } else if (isAdded()) {
            showScreen(CurrentScreen.MAIN_SCREEN, SignInFragment.newInstance(signUp, dealId, entryPoint));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment current = getCurrentFragment();
        if (current != null) {
            current.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The action bar of the screen shown. */
    public View getBarManagerCustomView(ActionBarManager actionBarManager) {
        Fragment current = getCurrentFragment();
        if (current instanceof BaseFragment) {
            return ((BaseFragment) current).getBarManagerCustomView(actionBarManager);
        }
        return actionBarManager.initItems(new int[]{-1});
    }

    /**
     * True when back was handled here: a later screen returned to the sign-in screen, or the
     * sign-in screen locks back. False when the activity should close.
     */
    public boolean onBackPressed() {
        if (currentScreen != CurrentScreen.MAIN_SCREEN) {
            boolean mandatory = getArguments() != null && getArguments().getBoolean("IS_MANDATORY_SIGN_UP", false);
            showScreen(CurrentScreen.MAIN_SCREEN, SignInFragment.newInstance(signUp, dealId, mandatory, entryPoint));
            return true;
        }
        Fragment current = getCurrentFragment();
        return current instanceof SignInFragment && ((SignInFragment) current).shouldDisableBack();
    }

    @Override
    public void onBackPressed(CurrentScreen currentScreen) {
        if (!onBackPressed() && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onNewFragmentRequired(CurrentScreen newScreen, Fragment fragment) {
        showScreen(newScreen, fragment);
    }
}
