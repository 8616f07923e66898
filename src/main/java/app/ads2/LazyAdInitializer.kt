/*
 * Delays ad setup until a container comes near the visible area. With a positive load distance,
 * initialize starts a lifecycle-bound collector, and each requestLoad call sends a trigger that
 * makes it check the container's screen position. Otherwise the initializer runs at once with that
 * distance.
 */
package app.ads2

import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.flowWithLifecycle
import app.ads.targeting.RandomDelayProvider
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LazyAdInitializer(lazyAdLoadDistanceProvider: RandomDelayProvider) {

    /**
     * Holds one trigger and drops older ones, so tryEmit never fails; triggers sent while no
     * collector is active are lost.
     */
    private val loadTrigger = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val loadDistance = lazyAdLoadDistanceProvider.randomDelay

    private var initialized = false

    fun requestLoad() {
        if (initialized) return
        loadTrigger.tryEmit(Unit)
    }

    fun initialize(
        lifecycleOwner: LifecycleOwner,
        container: View,
        scrollView: NestedScrollView,
        initializer: (Int) -> Unit,
    ) {
        if (loadDistance > 0) {
            observeScrollStateChanges(lifecycleOwner, container, scrollView, initializer)
        } else {
            initializer(loadDistance)
        }
    }

    @Suppress("SpellCheckingInspection")
    private fun observeScrollStateChanges(
        owner: LifecycleOwner,
        adsContainer: View,
        scrollableContainer: NestedScrollView,
        initializeAd: (Int) -> Unit,
    ) {
        owner.lifecycle.coroutineScope.launch {
            loadTrigger
                .flowWithLifecycle(owner.lifecycle)
                .collect {
                    val local = IntArray(2)
                    adsContainer.getLocationOnScreen(local)

                    // Initialize once the container comes within the load distance of the visible area
                    if (!initialized && local[1] - loadDistance < scrollableContainer.height) {
                        // Set before the call so that later triggers and requestLoad calls do
                        // nothing.
                        initialized = true
                        initializeAd(loadDistance)
                    }
                }
        }
    }

}
