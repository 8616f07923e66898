package app.pro.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import zalnetor.CarouselEvent
import zalnetor.CarouselState

@Composable
fun PrineLor(state: CarouselState.Success, onAction: (CarouselEvent) -> Unit) {

    val isPro = state.model.isPro
    Column {
        // The banner always gets the flag, while the pager renders nothing unless the user is pro.
        ProBanner(isPro, onAction)
        PrineLorPager(state, onAction)
    }
}
