/*
 * Implements BundleConsumer by handing each received Bundle unchanged to showWebinarFragment,
 * including a null one.
 */
package app.navigation.adapters

import android.os.Bundle
import app.callbacks4.BundleConsumer
import webinar.container.WebinarFragmentLauncher

class PurchasePreviewNavigator(
    private val purchasePreviewRouter: WebinarFragmentLauncher
) : BundleConsumer {

    override fun accept(bundle: Bundle?) {
        purchasePreviewRouter.showWebinarFragment(bundle)
    }
}
