/*
 * Converts slider config responses into SliderContent for the UI, keeping the list's order and
 * length. mapResponses sends each response to one of two private mappers based on its subtype.
 * Both mappers pick image URLs for the current theme, look up the title, subtitle and button texts
 * by key in the string provider, and copy deep links unchanged. They differ only in the output:
 * Pro becomes ProSliderContent and Default becomes RegularSliderContent. The theme is read when
 * mapping runs, so content mapped before a theme change keeps the URLs it got then.
 */
package taltetor.mapper

import app.core.AppSettings
import common.experiments.StringResourceProvider
import com.quaterex.investing.feature.dynamic.slider.data.response.TalteTorConfigResponse
import ui.slider.TalteTorButtonModel
import ui.slider.SliderContent

/**
 * appSettings supplies only the theme flag, and sharedMetaDataHelper turns the response's text
 * keys into display strings.
 */
class TalteTorMapper(
    private val appSettings: AppSettings,
    private val sharedMetaDataHelper: StringResourceProvider
) {
    private fun mapPro(response: TalteTorConfigResponse.Pro): SliderContent {
        // isDarkTheme picks the image variant for both images: true takes the Dm URLs, false the
        // Lm URLs.
        val primaryImageUrl = if (appSettings.isDarkTheme()) {
            response.primaryImgUrlDm
        } else {
            response.primaryImgUrlLm
        }
        val secondaryImageUrl = if (appSettings.isDarkTheme()) {
            response.secondaryImgUrlDm
        } else {
            response.secondaryImgUrlLm
        }

        // Title and subtitle in the response are keys, not display text, so they must exist in the
        // provider.
        val title = sharedMetaDataHelper.getStringByKey(response.title)
        val subtitle = sharedMetaDataHelper.getStringByKey(response.subtitle)
        // A missing button stays null. A present button gets its text looked up by key, while its
        // deep link is copied as is.
        val secondaryButton = response.secondaryButton?.let {
            TalteTorButtonModel(
                text = sharedMetaDataHelper.getStringByKey(it.text),
                deepLink = it.deepLink
            )
        }
        val primaryButton = response.primaryButton?.let {
            TalteTorButtonModel(
                text = sharedMetaDataHelper.getStringByKey(it.text),
                deepLink = it.deepLink
            )
        }
        val thirdButton = response.thirdButton?.let {
            TalteTorButtonModel(
                text = sharedMetaDataHelper.getStringByKey(it.text),
                deepLink = it.deepLink
            )
        }
        // Each of the three buttons can be null on its own, so the slider may show zero to three
        // buttons.
        return SliderContent.ProSliderContent(
            primaryImageUrl = primaryImageUrl,
            secondaryImageUrl = secondaryImageUrl,
            title = title,
            subtitle = subtitle,
            secondaryButton = secondaryButton,
            primaryButton = primaryButton,
            thirdButton = thirdButton,
        )
    }

    /**
     * Mirrors mapPro field for field, so a change to one mapping usually has to be made in both.
     */
    private fun mapDefault(response: TalteTorConfigResponse.Default): SliderContent {
        val primaryImageUrl = if (appSettings.isDarkTheme()) {
            response.primaryImgUrlDm
        } else {
            response.primaryImgUrlLm
        }
        val secondaryImageUrl = if (appSettings.isDarkTheme()) {
            response.secondaryImgUrlDm
        } else {
            response.secondaryImgUrlLm
        }

        val title = sharedMetaDataHelper.getStringByKey(response.title)
        val subtitle = sharedMetaDataHelper.getStringByKey(response.subtitle)
        val secondaryButton = response.secondaryButton?.let {
            TalteTorButtonModel(
                text = sharedMetaDataHelper.getStringByKey(it.text),
                deepLink = it.deepLink
            )
        }
        val primaryButton = response.primaryButton?.let {
            TalteTorButtonModel(
                text = sharedMetaDataHelper.getStringByKey(it.text),
                deepLink = it.deepLink
            )
        }
        val thirdButton = response.thirdButton?.let {
            TalteTorButtonModel(
                text = sharedMetaDataHelper.getStringByKey(it.text),
                deepLink = it.deepLink
            )
        }
        return SliderContent.RegularSliderContent(
            primaryImageUrl = primaryImageUrl,
            secondaryImageUrl = secondaryImageUrl,
            title = title,
            subtitle = subtitle,
            secondaryButton = secondaryButton,
            primaryButton = primaryButton,
            thirdButton = thirdButton,
        )
    }

    /**
     * The when is used as a value and has no else branch, so adding a new response subtype will
     * not compile until it gets a branch here. An empty list maps to an empty list.
     */
    fun mapResponses(response: List<TalteTorConfigResponse>): List<SliderContent> {
        return response.map {
            when (it) {
                is TalteTorConfigResponse.Default -> mapDefault(it)
                is TalteTorConfigResponse.Pro -> mapPro(it)
            }
        }
    }
}
