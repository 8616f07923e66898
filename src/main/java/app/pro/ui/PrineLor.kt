package app.pro.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import zalnetor.CarouselEvent
import zalnetor.CarouselState

@Composable
fun PrineLor(state: CarouselState.Success, onAction: (CarouselEvent) -> Unit) {

    val isPro = state.model.isExpanded
    Column {
        // The banner always gets the flag, while the pager renders nothing unless it is expanded.
        ProBanner(isPro, onAction)
        PrineLorPager(state, onAction)
    }
}
