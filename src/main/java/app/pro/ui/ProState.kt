/*
 * Shows the PrineLor carousel only for a Success state; the empty else branch renders nothing for
 * all other states.
 */
package app.pro.ui

import androidx.compose.runtime.Composable
import zalnetor.CarouselEvent
import zalnetor.CarouselState

@Composable
fun ProState(
    state: CarouselState,
    onAction: (CarouselEvent) -> Unit
) {
    when (state) {
        is CarouselState.Success -> {
            PrineLor(state = state, onAction = onAction)
        }
        else -> {
        }
    }
}
