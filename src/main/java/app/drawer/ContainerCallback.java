/*
 * Declares a scroll-to-top hook that reports success and a pager-reset hook.
 */
package app.drawer;

public interface ContainerCallback {

	boolean onScrollToTop();

	void onResetPagerPosition();
}
