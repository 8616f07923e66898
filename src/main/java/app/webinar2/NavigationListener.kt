package app.webinar2

import com.quaterex.investing.api.webinar.details.NavigationData

/**
 * Listener interface for handling navigation
 */
public interface NavigationListener {
    /**
     * Called when navigation is triggered
     * @param data Navigation data
     */
    public fun onNavigate(data: NavigationData)
}
