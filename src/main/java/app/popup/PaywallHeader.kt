/*
 * Compose pieces for the top of the native paywall. popupHeader draws one fixed header, and
 * sliderList draws a swipeable series of slides. Both use the private HeaderTitle and
 * HeaderSubtitle, so the text looks the same in either. Images are drawable resource ids drawn
 * without a content description.
 */
package app.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.paywall3.Header
import app.paywall3.SliderTexts
import app.theme.themeColors
import app.ui.compose3.AppTypography

/**
 * The native paywall's header: an optional top image, then the title (with its optional icon) and
 * the subtitle, centred.
 */
@Composable
fun popupHeader(header: Header.ImageAndText) {
    // The 24dp horizontal inset and centred alignment match each slide's column, so both header
    // kinds line up alike.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null topImage leaves out both the image and its 16dp gap, so the title row starts the
        // column.
        header.topImage?.let {
            Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.padding(bottom = 16.dp))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The icon sits 8dp left of the title, and the row is centred as a whole, so icon and
            // title are centred together.
            header.titleIcon?.let {
                Image(painter = painterResource(it), contentDescription = null, modifier = Modifier.padding(end = 8.dp))
            }
            HeaderTitle(header.title)
        }
        HeaderSubtitle(header.subtitle)
    }
}

/**
 * The slider header: one page a slide, each its image over its title and subtitle, swiped
 * sideways.
 */
@Composable
fun sliderList(sliders: List<SliderTexts>) {
    // An empty list gives zero pages, so the pager draws nothing.
    val pagerState = rememberPagerState(pageCount = { sliders.size })
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
        val slide = sliders[page]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Unlike the top image, every slide's image is required.
            Image(painter = painterResource(slide.image), contentDescription = null, modifier = Modifier.padding(bottom = 16.dp))
            HeaderTitle(slide.title)
            HeaderSubtitle(slide.subtitle)
        }
    }
}

/** A header's title line, as the top header and each slide show it. */
@Composable
private fun HeaderTitle(text: String) {
    // The title has no padding of its own, so the gap above it comes from the image's bottom
    // padding.
    Text(
        text = text,
        style = AppTypography.H20BoldL28.textStyle,
        color = MaterialTheme.colors.themeColors().textColor.primary,
        textAlign = TextAlign.Center
    )
}

/** A header's subtitle, 8dp below its title. */
@Composable
private fun HeaderSubtitle(text: String) {
    // The subtitle's 8dp top padding is the only space between it and the title.
    Text(
        text = text,
        modifier = Modifier.padding(top = 8.dp),
        style = AppTypography.B16Reg.textStyle,
        color = MaterialTheme.colors.themeColors().textColor.secondary,
        textAlign = TextAlign.Center
    )
}
