package app.install;

import listeners.StateListener;

import com.google.android.play.core.install.InstallState;

/**
 * Fixes StateListener's type argument to InstallState and declares nothing of its own.
 */
public interface InstallStateListener extends StateListener<InstallState> {
}
