/*
 * Shows the score preview drawable as a fixed 148 dp wide image, 5 dp below the content above it,
 * with no content description so accessibility services skip it.
 */
package app.insight

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R

@Composable
fun IconPlaceholder() {
    Image(
        painter = painterResource(R.drawable.score_preview),
        contentDescription = null,
        modifier =
            Modifier
                .padding(top = 5.dp)
                .width(148.dp),
    )
}
