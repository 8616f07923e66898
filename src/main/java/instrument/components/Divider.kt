/*
 * Inserts an 8dp vertical gap when showDivider is true, and emits nothing at all when it is false.
 */
package instrument.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun drawDivider(
    showDivider: Boolean
){
    if (showDivider){
        Spacer(modifier = Modifier
            .height(8.dp))
    }
}
