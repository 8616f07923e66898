/*
 * Draws a full-width, link-coloured text button whose whole row is tappable, with the label
 * centred.
 */
package app.glossary.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

/**
 * 文字按钮：整行可点击，文字居中显示。
 */
@Composable
public fun TextButton(text: String, onClick: () -> Unit) {
    // Padding comes before fillMaxWidth, so the tap area spans the full width minus 32dp on each
    // side, not just the text.
    Box(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
            .clickable { onClick() }
    ) {
        // Small regular link-coloured text sets this button apart from the filled ActionButton.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = resolveTheme(MaterialTheme.colors).linkColors.primary,
            style = AppTypography.C12Reg.style
        )
    }
}
