/*
 * Shows a full-screen prompt asking the user to rate the app and forwards each of its three
 * choices to a ReviewActionListener. Every visible string is looked up by key through the
 * StringResourceProvider. The positive button sets a remembered isLoading flag before calling
 * onPositiveClick, and that flag drives a translucent overlay with a spinner drawn over the whole
 * screen. The negative button and the close icon call onNegativeClick and onDismiss directly
 * without touching the flag.
 */
package app.rating

import androidx.compose.foundation.Image
import app.settings.PositiveButton
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.experiments.StringResourceProvider
import app.ui.modifiers.testTag
import com.quaterex.investing.R
import app.theme.resolveTheme
import app.ui.compose3.AppTypography

@Composable
fun RateUsPopup(
    metaData: StringResourceProvider,
    actionListener: ReviewActionListener,
) {
    // Remembered so the loading flag survives recomposition; because it is Compose state, setting
    // it in handlePositiveClick recomposes the popup and shows the overlay.
    val isLoading = remember { mutableStateOf(false) }
    val theme = resolveTheme(MaterialTheme.colors)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = theme.backgroundColor.primary)
            .testTag("rateUsPopUpContainer"),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            // requiredWidth forces 312dp even when the parent offers less. On a screen narrower
            // than 360dp (312 plus 24dp padding on each side), the column is wider than the space
            // left and is centred, overflowing both edges.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .requiredWidth(312.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The tinted background vector and the illustration are stacked and centred in
                // this box, with the illustration painted on top because it comes second.
                Box(
                    modifier = Modifier.padding(vertical = 20.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        imageVector = ImageVector.vectorResource(R.drawable.rate_us_background),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(theme.backgroundColor.accent),
                    )
                    // FillWidth scales the illustration to the 182dp width and sets its height
                    // from the image's own aspect ratio.
                    Image(
                        painter = painterResource(R.drawable.rate_us_illustration),
                        contentDescription = "",
                        modifier = Modifier.width(182.dp),
                        contentScale = ContentScale.FillWidth,
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                ) {
                    Text(
                        text = metaData.getStringByKey("rate_us_popup_title"),
                        modifier = Modifier.testTag("rateUsPopUpTitle"),
                        color = theme.textColor.primary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.H24Bold.style,
                    )

                    // The copied style keeps the rest of B14Reg but overrides its line height with
                    // 28sp.
                    Text(
                        modifier = Modifier
                            .padding(vertical = 30.dp)
                            .testTag("rateUsPopUpSubTitle"),
                        text = metaData.getStringByKey("rate_us_popup_text"),
                        color = theme.textColor.secondary,
                        textAlign = TextAlign.Center,
                        style = AppTypography.B14Reg.style.copy(lineHeight = 28.sp),
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp),
                ) {
                    PositiveButton(metaData.getStringByKey("rate_us_popup_positive_cta")) {
                        handlePositiveClick(isLoading, actionListener)
                    }

                    NegativeButton(
                        text = metaData.getStringByKey("rate_us_popup_negative_cta"),
                        onClick = { handleNegativeClick(actionListener) },
                    )
                }
            }
        }

        // Declared after the centred content, so the close icon is drawn above it in the top start
        // corner. The 20dp padding sits outside the clickable area, so only the 20dp icon itself
        // responds to taps.
        Box(
            modifier = Modifier
                .padding(20.dp)
                .clickable {
                    handleDismiss(actionListener)
                },
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
            )
        }

        // Dimmed overlay with a progress indicator while the review flow is starting
        if (isLoading.value) {
            // Declared last, so it paints over both the content and the close icon, using the
            // primary background at 60 percent opacity.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = theme.backgroundColor.primary.copy(alpha = 0.6f)),
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(20.dp)
                        .align(Alignment.Center),
                    color = theme.primaryColor.strong,
                    strokeWidth = 2.dp,
                )
            }
        }
    }
}

private fun handlePositiveClick(
    isLoading: MutableState<Boolean>,
    actionListener: ReviewActionListener,
) {
    // The flag is set before the listener runs, so the overlay state is already updated by the
    // time onPositiveClick starts whatever work follows.
    isLoading.value = true
    actionListener.onPositiveClick()
}

private fun handleNegativeClick(actionListener: ReviewActionListener) {
    actionListener.onNegativeClick()
}

private fun handleDismiss(actionListener: ReviewActionListener) {
    actionListener.onDismiss()
}
