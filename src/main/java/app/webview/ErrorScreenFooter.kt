package app.webview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R

/**
 * The foot of the landing page's offline screen: the Pro logo under the reload button.
 */
@Composable
internal fun ErrorScreenFooter() {
    Image(
        imageVector = ImageVector.vectorResource(R.drawable.ic_pro_logo),
        contentDescription = null,
        modifier = Modifier.padding(top = 40.dp),
    )
}
