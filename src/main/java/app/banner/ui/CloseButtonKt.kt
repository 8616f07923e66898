/*
 * Draws a full-width header row inset 16 dp on each side, with a vector drawable centered in it
 * and a small close icon pinned to its top-right corner. Only the icon reacts to taps, and it
 * passes each tap to the caller's onClose.
 */
package app.banner.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.quaterex.investing.R
import app.theme.appColors

@Composable
fun CloseButton(onClose: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.banner_header),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).padding(top = 5.dp)
        )
        // Declared after the Image, so it draws on top of it where they overlap; neither element
        // has a content description.
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null,
            modifier = Modifier.size(15.dp).align(Alignment.TopEnd).clickable {
                onClose()
            },
            tint = MaterialTheme.colors.appColors.icons.primary
        )
    }
}
