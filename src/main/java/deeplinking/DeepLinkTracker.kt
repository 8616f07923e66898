/*
 * Sends one analytics event with a fixed category, action and label through SessionProvider's
 * current tracker on every call.
 */
package deeplinking

import app.analytics4.SessionProvider

class DeepLinkTracker(private val trackingFactory: SessionProvider) {

  companion object {
    private const val ACTION = "All Deep Linking events"
    private const val LABEL = "Deep Linking"
    private const val CATEGORY = "Events"
  }

  fun trackDeepLinkScreen() {
    trackingFactory.getCurrent()
      .setLabel(LABEL)
      .setAction(ACTION)
      .setCategory(CATEGORY)
      .send()
  }
}
