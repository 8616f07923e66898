/*
 * Shows a banner chosen by a remote-config key, or an optional spacer when there is none. The view
 * model loads the banner once, and its state is collected in a lifecycle-aware way. A present
 * model is drawn with Coil, which decodes SVG at its original size. Tapping the banner opens the
 * model's deep link.
 */
package imagebanner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.overview.banner.ImageBannerModel
import app.ui.modifiers.clickableNoRipple
import common.settings.RemoteConfigKey
import imagebanner2.ImageBannerViewModel
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import components.BannerSpacer
import navigation.deeplink.DeepLinkNavigator
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.rememberKoinInject

@Composable
fun ImageBanner(
    modifier: Modifier = Modifier,
    remoteConfigSetting: RemoteConfigKey,
    showSpacer: Boolean = false
) {
    val viewModel = koinViewModel<ImageBannerViewModel>()
    val navigator = rememberKoinInject<DeepLinkNavigator>()
    val banner = viewModel.uiState.collectAsStateWithLifecycle()

    // The key true never changes, so loading runs once each time this enters composition. A later
    // change to remoteConfigSetting does not reload.
    LaunchedEffect(true) { viewModel.loadBanner(remoteConfigSetting) }

    banner.value?.also { bannerModel ->
        val context = LocalContext.current
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            // ORIGINAL size fetches the image at its intrinsic dimensions. FillWidth then scales
            // it to the box width and keeps its aspect ratio.
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(bannerModel.imageUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .size(coil.size.Size.ORIGINAL)
                        .crossfade(true)
                        .allowHardware(false)
                        .build()
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableNoRipple { navigator.openBannerLink(bannerModel) },
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )
        }
    }

    // The spacer appears whenever the state is null, which covers both before loading ends and
    // when no banner exists. It never appears alongside a banner.
    if (banner.value == null && showSpacer) {
        BannerSpacer(Modifier.then(modifier))
    }
}

/**
 * Opens the model's deepLinkUrl through the injected navigator.
 */
private fun DeepLinkNavigator.openBannerLink(bannerModel: ImageBannerModel) {
    openUrl(bannerModel.deepLinkUrl)
}
