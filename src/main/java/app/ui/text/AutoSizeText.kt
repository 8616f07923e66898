package app.ui.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isSpecified

/**
 * A composable function that displays text with automatic font size adjustment.
 *
 * This function measures the text initially and scales down the font size iteratively
 * until the text fits within the given constraints. The text is only drawn once
 * the font size has been finalized.
 *
 * @param text The text to be displayed.
 * @param style The initial [TextStyle] to apply to the text.
 * @param color The [Color] of the text.
 * @param modifier The [Modifier] to be applied to the Text.
 */
@Composable
fun AutoSizeText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Holds the current shrunk style; Text reads it, so each write triggers another layout pass.
    val resizedTextStyle = remember(text, style) { mutableStateOf(style) }
    // Stays false until a layout fits; the code here never sets it back to false.
    val shouldDraw = remember(text, style) { mutableStateOf(false) }

    Text(
        text = text,
        modifier = modifier.drawWithContent { drawContentIfReady(shouldDraw, this) },
        color = color,
        style = readTextStyle(resizedTextStyle),
        onTextLayout = {
            onTextMeasured(
                resizedTextStyle = resizedTextStyle,
                shouldDraw = shouldDraw,
                result = it,
            )
        },
    )
}

private fun readTextStyle(
    state: MutableState<TextStyle>,
) = state.value

private fun writeTextStyle(
    state: MutableState<TextStyle>,
    style: TextStyle,
) {
    state.value = style
}

private fun readShouldDraw(
    state: MutableState<Boolean>,
) = state.value

private fun writeShouldDraw(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

private fun drawContentIfReady(
    shouldDraw: MutableState<Boolean>,
    scope: ContentDrawScope,
) {
    // Skipping drawContent hides the oversized passes while layout still runs.
    if (readShouldDraw(shouldDraw)) {
        scope.drawContent()
    }
}

private fun onTextMeasured(
    resizedTextStyle: MutableState<TextStyle>,
    shouldDraw: MutableState<Boolean>,
    result: TextLayoutResult,
) {
    // Overflow on either axis shrinks the font by 5% and lays out again, e.g. 16sp, 15.2sp,
    // 14.44sp, until the text fits.
    val fontSize = result.layoutInput.style.fontSize
    if ((result.didOverflowWidth || result.didOverflowHeight) && fontSize.isSpecified) {
        resizedTextStyle.value.let { writeTextStyle(resizedTextStyle, it.copy(fontSize = fontSize * 0.95)) }
    } else {
        writeShouldDraw(shouldDraw, true)
    }
}
