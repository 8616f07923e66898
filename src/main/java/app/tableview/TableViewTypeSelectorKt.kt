/*
 * Renders a vertically scrollable column of three outlined buttons for picking an OptionFilter:
 * FULL, PUTS or CALLS. TableViewTypeSelector gets each label from getTerm and highlights a button
 * only when currentTableViewType equals its filter, so any other value leaves all three
 * unselected. Each button's click passes its filter to onSelected. No selection is stored here, so
 * the caller must pass the chosen value back as currentTableViewType for the highlight to move.
 */
package app.tableview

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.options.OptionFilter
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.modifiers.testTag

@Composable
fun TableViewTypeSelector(
    getTerm: (String) -> String,
    currentTableViewType: OptionFilter,
    onSelected: (OptionFilter) -> Unit
) {
    // The remembered scroll state keeps the position across recompositions and lets the column
    // scroll when the buttons are taller than the space available.
    val verticalScroll: ScrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .verticalScroll(verticalScroll),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The "both" label is paired with OptionFilter.FULL.
        val bothText: String = getTerm.invoke("both")
        val bothSelected: Boolean = currentTableViewType == OptionFilter.FULL
        // No check against the current value is made, so clicking the highlighted button reports
        // the same filter to onSelected again.
        val bothClick1: () -> Unit = {
            selectFull(onSelected)
        }
        OptionButton(
            text = bothText,
            isSelected = bothSelected,
            testTag = "bothButton",
            onClick = bothClick1
        )
        val putsText: String = getTerm.invoke("options_puts")
        val putsSelected: Boolean = currentTableViewType == OptionFilter.PUTS
        val putsClick: () -> Unit = {
            selectPuts(onSelected)
        }
        OptionButton(
            text = putsText,
            isSelected = putsSelected,
            testTag = "putsButton",
            onClick = putsClick
        )
        val callsText: String = getTerm.invoke("options_calls")
        val callsSelected: Boolean =
            currentTableViewType == OptionFilter.CALLS
        val callsClick: () -> Unit = {
            selectCalls(onSelected)
        }
        OptionButton(
            text = callsText,
            isSelected = callsSelected,
            testTag = "callsButton",
            onClick = callsClick
        )
    }
}

@Composable
private fun OptionButton(
    text: String,
    isSelected: Boolean,
    testTag: String,
    onClick: () -> Unit
) {
    // Unselected buttons get a transparent fill, so only their outline shows.
    val bgColor: Color = if (isSelected) {
        AppPalettes.resolveTheme(MaterialTheme.colors)
            .palette.accent
    } else {
        Color.Transparent
    }
    // The selected border uses the same accent as the fill, so the button reads as one solid
    // shape.
    val borderColor: Color = if (isSelected) {
        AppPalettes.resolveTheme(MaterialTheme.colors)
            .palette.accent
    } else {
        AppPalettes.resolveTheme(MaterialTheme.colors)
            .palette.outline
    }
    // onAccent is the text colour paired with the accent fill; unselected text uses the theme's
    // regular text colour.
    val textColor: Color = if (isSelected) {
        AppPalettes.resolveTheme(MaterialTheme.colors)
            .palette.onAccent
    } else {
        AppPalettes.resolveTheme(MaterialTheme.colors)
            .textColor.regular
    }
    // The test tag sits on this wrapping Box, not on the button. The 4dp padding spaces the
    // buttons apart.
    Box(
        modifier = Modifier.padding(4.dp).testTag(testTag),
        contentAlignment = Alignment.Center
    ) {
        // Height is fixed at 30dp. The 4dp content padding plus the text's own 4dp horizontal
        // padding gives an 8dp inset on each side.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.height(30.dp),
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(
                1.dp,
                borderColor
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = bgColor
            ),
            contentPadding = PaddingValues(4.dp)
        ) {
            // merge lets the colour, decoration and 16sp line height given here override the
            // B14Med values.
            val textStyle = AppTypography.B14Med.style
                .merge(
                    TextStyle(
                        color = textColor,
                        textDecoration = TextDecoration.None,
                        lineHeight = 16.sp
                    )
                )
            val textModifier: Modifier = Modifier.padding(horizontal = 4.dp)
            // Text is kept to one line with an ellipsis, so a long label cannot grow the
            // fixed-height button.
            Text(
                text = text,
                modifier = textModifier,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle
            )
        }
    }
}

/**
 * Each of the three helpers sends one fixed filter to the callback.
 */
private fun selectFull(onSelected: (OptionFilter) -> Unit) {
    onSelected(OptionFilter.FULL)
}

private fun selectPuts(onSelected: (OptionFilter) -> Unit) {
    onSelected(OptionFilter.PUTS)
}

private fun selectCalls(onSelected: (OptionFilter) -> Unit) {
    onSelected(OptionFilter.CALLS)
}
