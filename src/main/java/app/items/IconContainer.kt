/*
 * Draws the indicator drawable at a fixed 10 by 11 dp size inside a box that fills the width it is
 * given, with no content description.
 */
package app.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R

@Composable
fun IconContainer(
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is chained after the caller's modifier. The image sits at the box's top-start
    // because no alignment is set.
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_indicator),
            contentDescription = null,
            modifier = Modifier.width(10.dp).height(11.dp)
        )
    }
}
