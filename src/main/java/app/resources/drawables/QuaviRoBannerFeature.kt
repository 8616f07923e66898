/*
 * Supplies a lazy-list item that shows the QuaviRo banner, backed by a Koin view model created for
 * the given screen. createClickHandler must run in composition: it gets the view model, calls
 * typeText on every resume and starts event collection. It then returns a lambda that adds one
 * keyed item to a LazyListScope. That item collects the state with lifecycle awareness and sends
 * actions back to handleAction. observeEvents turns the CTA effect into a navigation call.
 */
package app.resources.drawables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import app.navigation2.NavigationListener
import app.quaviro.QuaviRoCtaEvent
import app.quaviro.banner.BannerScreen
import app.quaviro.banner.QuaviRoBannerActionFactory
import app.quaviro.viewmodel.QuaviRoBannerViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import quaviro.banner2.QuaviRoBannerFeatureContent

/**
 * Warren AI 배너 기능을 담당하는 클래스
 * 배너 ViewModel 관리, 이벤트 처리, 네비게이션 등을 담당
 */
class QuaviRoBannerFeatureImpl() : QuaviRoBannerActionFactory {
    
    @Composable
    override fun createClickHandler(
        modifier: Modifier,
        screen: BannerScreen,
        itemKey: String,
    ): (LazyListScope) -> Unit {
        // The screen is handed to the view model's Koin definition as its construction parameter.
        val viewModel: QuaviRoBannerViewModel = koinViewModel(parameters = { parametersOf(screen) })
        
        // 화면이 재개될 때마다 실행
        LifecycleResumeEffect(Unit) {
            viewModel.typeText()
            // Nothing needs undoing on pause or dispose, so the cleanup block is empty.
            onPauseOrDispose  { }
        }
        
        // 이벤트 관찰
        observeEvents(viewModel)
        
        // LazyColumn 확장 함수 반환
        return { listScope ->
            listScope.item(key = itemKey) {
                val dyState by viewModel.state.collectAsStateWithLifecycle()
                
                QuaviRoBannerFeatureContent(
                    modifier = modifier,
                    uiState = dyState,
                    onAction = viewModel::handleAction
                )
            }
        }
    }
    
    /**
     * 이벤트 처리
     */
    @Composable
    private fun observeEvents(viewModel: QuaviRoBannerViewModel) {
        val lifecycleOwner = LocalLifecycleOwner.current
        val navigationListener : NavigationListener = koinInject()
        // Keyed on Unit, collection starts once when this enters composition. flowWithLifecycle
        // suspends it while the lifecycle is below STARTED, so effects are not handled in the
        // background.
        LaunchedEffect(Unit) {
            viewModel.effectFlow
                .flowWithLifecycle(lifecycleOwner.lifecycle)
                .collect { event ->
                    when (event) {
                        QuaviRoCtaEvent.OpenQuaviRoCta -> {
                            navigationListener.onNavigate("")
                        }
                    }
                }
        }
    }
}
