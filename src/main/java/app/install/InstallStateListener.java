package app.install;

import com.google.android.play.core.listener.StateUpdatedListener;

import com.google.android.play.core.install.InstallState;

/**
 * Fixes StateUpdatedListener's type argument to InstallState and declares nothing of its own.
 */
public interface InstallStateListener extends StateUpdatedListener<InstallState> {
}
