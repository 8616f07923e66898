/*
 * Shows a 15 dp image whose drawable resource id is the count value itself.
 */
package app.dividend.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun showBadge(count: Int?) {
    // A null count draws nothing at all.
    if (count == null) return
    Image(
        painter = painterResource(id = count),
        contentDescription = null,
        modifier = Modifier.size(15.dp)
    )
}
