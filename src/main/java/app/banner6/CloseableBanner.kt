/*
 * Implements ExpandableContent as a closeable banner. Render draws NewsProBanner, while
 * renderWithModifier draws BannerFrame with the caller's modifier. Both pass the click and close
 * callbacks through unchanged.
 */
package app.banner6

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.banner.ui.NewsProBanner
import app.ui.expand.ExpandableContent
import app.banner.frame.BannerFrame

/**
 * 닫기 기능이 추가된 배너 아이템
 */
class CloseableBanner : ExpandableContent {
    
    @Composable
    override fun Render(onClick: () -> Unit, onClose: () -> Unit) {
        NewsProBanner(
            onClick = onClick,
            onClose = onClose
        )
    }
    
    @Composable
    override fun renderWithModifier(modifier: Modifier, onClick: () -> Unit, onClose: () -> Unit) {
        // BannerFrame을 직접 사용하여 커스텀 modifier 적용
        BannerFrame(
            modifier = modifier,
            onClick = onClick,
            onClose = onClose
        )
    }
}
