package welnenex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.t_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import app.theme.AppPalettes
import H.h_2
import P.s0_2
import tr.StatusIcons

@Composable
fun StatusIcon(iconRes: Int?) {
    // Only codes 1 and 3 map to an icon; null or any other code gives none.
    val iconFromBackend = when (iconRes) {
        1 -> StatusIcons.iconForStatusOne
        3 -> StatusIcons.iconForStatusThree
        else -> null
    }

    // With no mapped icon, nothing is drawn, so no empty themed box appears.
    if (iconFromBackend != null) {
        Image(
            imageVector = ImageVector.vectorResource(id = iconFromBackend),
            modifier = t_2.t(Modifier, Dp(11F))
                .background(
                    color = AppPalettes.resolveTheme(s0_2.a).getBackgroundColor().getColor(),
                    shape = h_2.f(),
                ),
            contentDescription = null,
            contentScale = ContentScale.d
        )
    }
}
