package app.ui.actions4

import analysis.container.ScreenCategory
import com.quaterex.investing.ui.fragments.containers.Container

/**
 * Holds what one main tab needs: category, container, title and resource ids.
 */
data class MainTabModel(
    val tabType: ScreenCategory,
    val fragment: Container,
    val title: String,
    val iconResId: Int,
    val tabButtonId: Int,
    val mmt: Int
)
