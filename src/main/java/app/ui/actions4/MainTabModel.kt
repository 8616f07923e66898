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
) {
    companion object {
        /** The tab under the names the tab factory gives: screen category, icon, content description id and screen type (mmt). */
        operator fun invoke(
            screenCategory: ScreenCategory,
            fragment: Container,
            title: String,
            iconRes: Int,
            contentDescId: Int,
            screenType: Int,
        ) = MainTabModel(
            tabType = screenCategory,
            fragment = fragment,
            title = title,
            iconResId = iconRes,
            tabButtonId = contentDescId,
            mmt = screenType,
        )
    }
}
