package app.position2

import com.quaterex.investing.api.qualelin.QualeLinNavigationData

/**
 * Single navigation callback; all target details travel inside QualeLinNavigationData.
 */
interface QualeLinListener {
    fun onNavigate(data: QualeLinNavigationData)
}
