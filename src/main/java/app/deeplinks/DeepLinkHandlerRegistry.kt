package app.deeplinks

import android.net.Uri
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DeepLinkHandlerRegistry {

    /**
     * Holds one callback per handler class; registering the same class again replaces the earlier
     * callback.
     */
    private val handlers = mutableMapOf<Class<out DeepLinkHandler>, (Uri) -> Boolean>()

    /**
     * Returns false when no callback is registered, so the caller falls back to the handler
     * itself.
     */
    fun handle(jClass: Class<out DeepLinkHandler>, deeplink: Uri): Boolean =
        handlers[jClass]?.let { it(deeplink) } ?: false

    fun register(
        lifecycleOwner: LifecycleOwner,
        jClass: Class<out DeepLinkHandler>,
        deepLinkHandler: (Uri) -> Boolean
    ) {
        handlers[jClass] = deepLinkHandler

        // Sub from an owner's lifecycle, we don't have to unsub, this will be done automatically
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Removes the entry once the owner is destroyed, if it still holds this owner's callback.
            override fun onDestroy(owner: LifecycleOwner) {
                if (handlers[jClass] === deepLinkHandler) handlers.remove(jClass)
            }
        })
    }
}
