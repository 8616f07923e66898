package app.sentiments.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A category row of a technical table: its title and two coloured values (CategoryValueRow). */
@Composable
fun drawRow(
    itemTitle: String,
    itemValue: String,
    testTag: String,
    itemValueColor: Color,
    itemValueBackground: Color = Color.Transparent,
    itemValue2: String,
    itemValueColor2: Color,
    itemValueBackground2: Color,
) = CategoryValueRow(
    itemTitle = itemTitle,
    itemValue = itemValue,
    testTag = testTag,
    itemValueColor = itemValueColor,
    itemValueBackground = itemValueBackground,
    itemValue2 = itemValue2,
    itemValueColor2 = itemValueColor2,
    itemValueBackground2 = itemValueBackground2,
)

/** The summary row under a technical table: the verdict in its colours, then its text (TitleValueRow). */
@Composable
fun drawTitleRow(
    title: String,
    value: String,
    valueColorText: Color,
    valueColorBg: Color,
    text: String,
) = TitleValueRow(
    itemTitle = title,
    itemValue = value,
    itemValueColor = valueColorText,
    itemValueBackground = valueColorBg,
    itemValue2 = text,
)
