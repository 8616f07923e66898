/*
 * Single-method callback that receives a Bundle which may be null; as a fun interface, a lambda
 * can implement it.
 */
package app.callbacks4

import android.os.Bundle

fun interface BundleConsumer {
    fun accept(bundle: Bundle?)
}
