/*
 * Draws a horizontal range bar on a Canvas. It has a thin full-width track, a thicker segment from
 * progressStart to progressEnd mapped into minRange..maxRange, optional labels under the segment's
 * ends, and a downward triangle with its value text at progressValue. FairValueRangeBar formats
 * the values, resolves theme colours and builds one remembered lambda that calls
 * drawBackgroundTrack, then drawPrimaryProgress (with its labels), then drawValueTriangle, so each
 * paints over the ones before. Positions come from the canvas size and its vertical centre, and
 * labels and triangle are shifted back inside the canvas horizontally.
 */
package app.indicator

import androidx.compose.foundation.Canvas
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.center
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import app.theme.palette
import app.ui.compose3.AppTypography

/**
 * Style of the range labels under the bar; the value text above the marker uses B14Med instead.
 */
private val labelStyle = AppTypography.B13Med

/**
 * A composable that draws a range bar with the primary progress segment, optional range values
 * and a marker with the current value.
 *
 * @param data The data to display
 */
@Composable
fun FairValueRangeBar(
  data: FairValueRangeBarData,
  modifier: Modifier = Modifier,
  valueFormatter: (Double) -> String,
) {
  // The primary segment is twice as thick as the 2dp track and shares its vertical centre, so it
  // covers the track where both are drawn.
  val primaryProgressBarHeight = 4.dp
  val secondaryProgressBarHeight = 2.dp
  val progressBarCornerRadius = 1.dp
  val textMeasurer = rememberTextMeasurer()

  val formattedStartValue = remember(data.progressStart) { valueFormatter(data.progressStart) }
  val formattedEndValue = remember(data.progressEnd) { valueFormatter(data.progressEnd) }
  val formattedValue = remember(data.progressValue) { valueFormatter(data.progressValue) }
  val secondaryBarTextColor = MaterialTheme.colors.palette.textColor.secondary
  val progressIndicatorColor = MaterialTheme.colors.palette.textColor.primary
  val primaryBarColor = MaterialTheme.colors.palette.accentColor.secondary
  val secondaryBarColor = MaterialTheme.colors.palette.backgroundColor.secondary
  val progressIndicatorTriangleWidth = 10.dp
  val progressIndicatorTriangleHeight = 6.dp
  // The same lambda instance goes to Canvas until one of these keys changes; it captures the
  // formatted strings and the dp sizes above.
  val drawBlock = remember(
    secondaryBarColor,
    data,
    textMeasurer,
    secondaryBarTextColor,
    primaryBarColor,
    progressIndicatorColor,
  ) {
    val block: DrawScope.() -> Unit = {
      drawBackgroundTrack(
        height = secondaryProgressBarHeight,
        cornerRadius = progressBarCornerRadius,
        color = secondaryBarColor,
      )
      if (!data.showOnlySecondaryProgress) {
        drawPrimaryProgress(
          data = data,
          height = primaryProgressBarHeight,
          cornerRadius = progressBarCornerRadius,
          textMeasurer = textMeasurer,
          formattedStartValue = formattedStartValue,
          formattedEndValue = formattedEndValue,
          textColor = secondaryBarTextColor,
          color = primaryBarColor,
        )
        drawValueTriangle(
          data = data,
          textMeasurer = textMeasurer,
          formattedValue = formattedValue,
          textColor = progressIndicatorColor,
          triangleHeight = progressIndicatorTriangleHeight,
          triangleWidth = progressIndicatorTriangleWidth,
          primaryProgressBarHeight = primaryProgressBarHeight,
        )
      }
    }
    block
  }
  Canvas(
    modifier = modifier,
    onDraw = drawBlock,
  )
}

private fun DrawScope.drawBackgroundTrack(
  height: Dp,
  cornerRadius: Dp,
  color: Color,
) {
  // Centres the track vertically by placing its top half its height above the canvas centre.
  val bgTopLeft = Offset(0f, size.center.y - height.toPx() / 2)
  val cornerRadiusPx = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
  drawRoundRect(
    color = color,
    topLeft = bgTopLeft,
    size = Size(size.width, height.toPx()),
    cornerRadius = cornerRadiusPx,
  )
}

// --- Progress labels ---
private fun DrawScope.measureProgressText(
  textMeasurer: TextMeasurer,
  text: String,
  textColor: Color,
  getOffsetX: (Int) -> Float,
  offsetY: Float,
): Pair<TextLayoutResult, Offset> {
  val layout = textMeasurer.measure(
    text = text,
    style = labelStyle.textStyle.copy(color = textColor),
  )
  // The caller's lambda turns the measured width into a preferred x, which is then pushed inside
  // the canvas: with a 300px canvas and a 60px label, x 270 becomes 240 and x -20 becomes 0.
  val offsetX = getOffsetX(layout.size.width)
  // Keep the label inside the canvas horizontally
  val clampOffsetX = if (offsetX < 0f) {
    0f
  } else if (offsetX + layout.size.width >= size.width) {
    size.width - layout.size.width
  } else {
    offsetX
  }
  return layout to Offset(clampOffsetX, offsetY)
}

private fun DrawScope.drawProgressLabels(
  data: FairValueRangeBarData,
  barTop: Float,
  height: Dp,
  textMeasurer: TextMeasurer,
  formattedStartValue: String,
  formattedEndValue: String,
  textColor: Color,
  startX: Float,
  width: Float,
) {
  val progressRangeValuePaddingFromBarInPx = 4.dp.toPx()
  // Labels start 4dp below the bottom of the primary segment; height here is the segment's height,
  // not the track's.
  val textOffsetY = barTop + height.toPx() + progressRangeValuePaddingFromBarInPx
  // When start and end format to the same text, only one label is drawn, centred on the segment
  // start.
  val labelsEqual = formattedStartValue == formattedEndValue
  val start = measureProgressText(
    textMeasurer,
    formattedStartValue,
    textColor,
    { w -> startX - w / 2 },
    textOffsetY,
  )
  if (labelsEqual) {
    drawText(textLayoutResult = start.first, topLeft = start.second)
  } else {
    drawBothProgress(data, textMeasurer, formattedEndValue, textColor, startX, width, textOffsetY, start, formattedStartValue)
  }
}

private fun DrawScope.drawBothProgress(
  data: FairValueRangeBarData,
  textMeasurer: TextMeasurer,
  formattedEndValue: String,
  textColor: Color,
  startX: Float,
  width: Float,
  textOffsetY: Float,
  start: Pair<TextLayoutResult, Offset>,
  formattedStartValue: String,
) {
  val (startLayout, startPos) = start

  val end = measureProgressText(
    textMeasurer,
    formattedEndValue,
    textColor,
    { w -> startX + width - w / 2 },
    textOffsetY,
  )
  val startRect = Rect(startPos, startLayout.size.toSize())
  val endRect = Rect(end.second, end.first.size.toSize())
  // Compares the clamped bounding boxes of both labels; any intersection switches to one combined
  // label.
  val overlaps = startRect.overlaps(endRect)
  if (!overlaps) {
    drawText(textLayoutResult = startLayout, topLeft = startPos)
    drawText(textLayoutResult = end.first, topLeft = end.second)
  } else {
    // Labels overlap: draw a single "start - end" label centred on the value point
    val valuePosition = (data.progressValue - data.minRange) / (data.maxRange - data.minRange)
    val pointX = size.width * valuePosition.toFloat()
    val labelText = "$formattedStartValue - $formattedEndValue"
    val both = measureProgressText(
      textMeasurer,
      labelText,
      textColor,
      { w ->
        val x = pointX - w / 2
        if (x < 0f) {
          0f
        } else if (x >= size.width) {
          size.width - w
        } else {
          x
        }
      },
      textOffsetY,
    )
    drawText(textLayoutResult = both.first, topLeft = both.second)
  }
}

// --- Primary progress ---
private fun DrawScope.drawPrimaryProgress(
  data: FairValueRangeBarData,
  height: Dp,
  cornerRadius: Dp,
  textMeasurer: TextMeasurer,
  formattedStartValue: String,
  formattedEndValue: String,
  textColor: Color,
  color: Color,
) {
  val effectiveRange = data.maxRange - data.minRange
  // Start is floored at 0 and end capped at 1: range 100..200, start 80 and end 150 on 300px give
  // x 0 and width 150.
  val startFraction = maxOf(0.0, (data.progressStart - data.minRange) / effectiveRange)
  val startX = size.width * startFraction.toFloat()

  val endFraction = minOf(1.0, (data.progressEnd - data.minRange) / effectiveRange)
  val width = size.width * (endFraction - startFraction).toFloat()
  val barTop = size.center.y - height.toPx() / 2

  val topLeft = Offset(startX, barTop)
  // This local shadows DrawScope.size, so below it size means the segment's size;
  // drawProgressLabels still reads the canvas size through its receiver.
  val size = Size(width, height.toPx())
  val cornerRadiusPx = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())

  drawRoundRect(
    color = color,
    topLeft = topLeft,
    size = size,
    cornerRadius = cornerRadiusPx,
  )
  if (data.isRangeValuesVisible) {
    drawProgressLabels(
      data = data,
      barTop = barTop,
      height = height,
      textMeasurer = textMeasurer,
      formattedStartValue = formattedStartValue,
      formattedEndValue = formattedEndValue,
      textColor = textColor,
      startX = startX,
      width = width,
    )
  }
}

// --- Triangle indicator ---
private fun DrawScope.drawValueTriangle(
  data: FairValueRangeBarData,
  textMeasurer: TextMeasurer,
  formattedValue: String,
  textColor: Color,
  triangleHeight: Dp,
  triangleWidth: Dp,
  primaryProgressBarHeight: Dp,
) {
  // Not clamped, so a value outside the range puts pointX off the canvas; text and triangle are
  // clamped separately below.
  val valuePosition = (data.progressValue - data.minRange) / (data.maxRange - data.minRange)
  var pointX = size.width * valuePosition.toFloat()

  val textLayout = textMeasurer.measure(
    text = formattedValue,
    style = AppTypography.B14Med.textStyle.copy(color = textColor),
  )
  // The text's bottom sits triangleHeight + 2dp above centre, which is 8dp, the same height as the
  // triangle's base, so the label rests on the marker.
  val textOffsetY = size.center.y - textLayout.size.height -
    triangleHeight.toPx() - 2.dp.toPx()
  val centeredTextOffsetX = pointX - textLayout.size.center.x
  val textOffsetX = if (centeredTextOffsetX < 0f) {
    0f
  } else if (centeredTextOffsetX + textLayout.size.width >= size.width) {
    size.width - textLayout.size.width
  } else {
    centeredTextOffsetX
  }
  drawText(textLayoutResult = textLayout, topLeft = Offset(textOffsetX, textOffsetY))
  // Keeps the whole base inside the canvas: with a 10px base, pointX 2 becomes 5, and 298 on 300px
  // becomes 295.
  pointX = if (pointX - triangleWidth.toPx() / 2 < 0) {
    triangleWidth.toPx() / 2
  } else if (pointX + triangleWidth.toPx() / 2 >= size.width) {
    size.width - triangleWidth.toPx() / 2
  } else {
    pointX
  }

  // Base at 6dp + 4dp/2 = 8dp above centre, tip at 6dp/2 - 4dp = 1dp above centre, so the tip ends
  // inside the primary segment.
  val path = Path().apply {
    moveTo(pointX - triangleWidth.toPx() / 2, size.center.y - triangleHeight.toPx() - primaryProgressBarHeight.toPx() / 2)
    lineTo(pointX + triangleWidth.toPx() / 2, size.center.y - triangleHeight.toPx() - primaryProgressBarHeight.toPx() / 2)
    lineTo(pointX, size.center.y + triangleHeight.toPx() / 2 - primaryProgressBarHeight.toPx())
  }
  drawPath(path = path, color = textColor)
}
