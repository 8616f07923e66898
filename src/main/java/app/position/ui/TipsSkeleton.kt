/*
 * Draws a loading placeholder of five locked tip rows spaced 12dp apart. A full-size spacer filled
 * with the theme's overlay background colour is then drawn over them. Because the spacer comes
 * after the column in the Box, it is drawn on top.
 */
package app.position.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.appColors

@Composable
fun TipsSkeleton() {
    Box {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The row count is fixed and does not depend on any data.
            repeat(5) {
                renderProTipLockedRow()
            }
        }
        // Drawn over the placeholder rows
        Spacer(modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.appColors.background.overlay))
    }
}
