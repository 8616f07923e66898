/*
 * Draws the primary call-to-action button: a rounded, primary-coloured 320x50dp box with centred
 * bold text that calls onClick when tapped.
 */
package app.glossary.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

/**
 * 主操作按钮：上移 20dp，固定 320x50dp，圆角背景，文字居中显示。
 */
@Composable
public fun ActionButton(text: String, onClick: () -> Unit) {
    // The offset comes first, so the button is drawn and takes taps 20dp higher without changing
    // the space its parent reserves for it. Padding comes before width, so the background and the
    // tap area cover only the 320x50dp region inside the 32dp side margins.
    Box(
        modifier = Modifier
            .offset(y = -20.dp)
            .padding(horizontal = 32.dp)
            .width(320.dp)
            .height(50.dp)
            .background(
                resolveTheme(MaterialTheme.colors).buttonColors.primary,
                RoundedCornerShape(4.dp)
            )
            .clickable { onClick() }
    ) {
        // The text colour is the theme's onPrimary, paired with the primary background above, so
        // the label reads against the fill.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = resolveTheme(MaterialTheme.colors).textColor.onPrimary,
            style = AppTypography.H18Bold.style
        )
    }
}
