package com.quaterex.investing.utilities.misc;

import androidx.fragment.app.Fragment;

import com.quaterex.investing.ui.fragments.LoginContainer;

/**
 * The parent of the sign-in screens: it leaves a screen on back and shows the screen that a step
 * of the flow asks for.
 */
public interface LoginScreenController {

    void onBackPressed(LoginContainer.CurrentScreen currentScreen);

    void onNewFragmentRequired(LoginContainer.CurrentScreen newScreen, Fragment fragment);
}
