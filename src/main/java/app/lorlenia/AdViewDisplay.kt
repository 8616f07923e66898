package app.lorlenia

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.quaterex.investing.services.ads.AdView

/**
 * Binds and displays ad views inside containers.
 */
interface AdViewDisplay {

    /**
     * Builds the appropriate ad view for the provided container, attaches lifecycle-aware listeners,
     * injects analytics parameters, and passes the view to [onViewReady] once it is ready.
     */
    fun show(
        container: ViewGroup,
        adUnitId: String,
            lifecycleOwner: LifecycleOwner,
            parameters: Map<String, String>,
            onViewReady: (AdView) -> Unit = {},
        )
}
