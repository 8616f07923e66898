/*
 * Turns a server banner response into the BannerModel tree that the UI draws. mapBanner is the
 * entry point and calls one private helper for each part: the title, the background and the
 * button. The button helper in turn hands off to the text, border and colour helpers. Each
 * theme-dependent field calls appSettings.isDarkTheme() at the moment it is mapped, so mapping one
 * banner calls it several times. Title and button text are looked up by key through
 * metaDataHelper.
 */
package banner

import androidx.compose.ui.text.font.FontFamily
import com.quaterex.investing.feature.more.menu.banner.advanced.data.response.Button
import com.quaterex.investing.feature.more.menu.banner.advanced.data.response.ButtonBorder
import com.quaterex.investing.feature.more.menu.banner.advanced.data.response.ButtonText
import com.quaterex.investing.feature.more.menu.banner.advanced.data.response.ServerBaseBannerResponseData
import com.quaterex.investing.feature.more.menu.banner.advanced.data.response.Title
import app.core.AppSettings
import app.ui.compose3.TextStyles
import app.obvedex.model.BackgroundModel
import app.obvedex.model.BannerModel
import app.obvedex.model.ButtonBgModel
import app.obvedex.model.ButtonBorderModel
import app.obvedex.model.ButtonModel
import app.obvedex.model.ButtonTitleModel
import app.obvedex.model.TitleModel
import common.experiments.StringResourceProvider

/**
 * Maps the server banner response to UI models. Every paired field takes its Dm variant when
 * appSettings.isDarkTheme() is true, otherwise its Lm variant.
 */
internal class BannerDataMapper(
    private val appSettings: AppSettings,
    private val metaDataHelper: StringResourceProvider
) {

    /**
     * bannerUrl is copied unchanged. The arrow colour is the only theme-dependent field that is
     * chosen here rather than in a helper.
     */
    fun mapBanner(data: ServerBaseBannerResponseData): BannerModel = BannerModel(
        title = mapTitle(data.title),
        bg = mapHeader(data),
        button = mapButton(data.button),
        bannerUrl = data.bannerUrl,
        bannerArrowColor = if (appSettings.isDarkTheme()) {
            data.arrowColorDm
        } else {
            data.arrowColorLm
        }
    )

    /**
     * cornerRadius is the only background field that does not depend on the theme. The colour,
     * icon and image each take their Dm or Lm variant.
     */
    private fun mapHeader(parsed: ServerBaseBannerResponseData): BackgroundModel {
        return BackgroundModel(
            color = if (appSettings.isDarkTheme()) parsed.backgroundColorDm else parsed.backgroundColorLm,
            cornerRadius = parsed.backgroundRadius,
            iconUrl = if (appSettings.isDarkTheme()) parsed.iconUrlDm else parsed.iconUrlLm,
            imageUrl = if (appSettings.isDarkTheme()) {
                parsed.backgroundImageUrlDm
            } else {
                parsed.backgroundImageUrlLm
            }

        )
    }

    /**
     * A null button in the response yields a null ButtonModel, and the banner is then built
     * without one. When a button is present, its text and border go to helpers that take non-null
     * parameters.
     */
    private fun mapButton(parsedButton: Button?): ButtonModel? {
        return parsedButton?.run {
            ButtonModel(
                title = mapButtonText(text),
                border = mapButtonBorder(border),
                bg = mapButtonColors(this)
            )
        }
    }

    private fun mapButtonColors(
        parsedButton: Button
    ) = ButtonBgModel(
        color = if (appSettings.isDarkTheme()) {
            parsedButton.backgroundColorDm
        } else {
            parsedButton.backgroundColorLm
        },
        imageUrl = if (appSettings.isDarkTheme()) {
            parsedButton.backgroundImageUrlDm
        } else {
            parsedButton.backgroundImageUrlLm
        }
    )

    /**
     * The size and radius are copied as given. Only the colour depends on the theme.
     */
    private fun mapButtonBorder(buttonBorder: ButtonBorder): ButtonBorderModel {
        return ButtonBorderModel(
            borderColor = if (appSettings.isDarkTheme()) {
                buttonBorder.colorDm
            } else {
                buttonBorder.colorLm
            },
            width = buttonBorder.size,
            radius = buttonBorder.radius
        )
    }

    /**
     * fontFamilyRes is resolved through metaDataHelper from the key in value. The Compose FontFamily
     * comes from the short code in font.
     */
    private fun mapButtonText(buttonText: ButtonText) = ButtonTitleModel(
        title = metaDataHelper.getStringByKey(buttonText.value),
        textSize = buttonText.size,
        textColor = if (appSettings.isDarkTheme()) {
            buttonText.colorDm
        } else {
            buttonText.colorLm
        },
        fontFamily = mapFontFamily(buttonText.font)
    )

    /**
     * Maps the two-letter codes to TextStyles entries. "rr" and any unrecognised code fall back to
     * fourthStyle, so a mistyped code such as "rx" does not fail but quietly renders in
     * fourthStyle.
     */
    private fun mapFontFamily(fontFamily: String): FontFamily = when (fontFamily) {
        "rb" -> TextStyles.firstStyle
        "rl" -> TextStyles.secondStyle
        "rm" -> TextStyles.thirdStyle
        "rr" -> TextStyles.fourthStyle
        else -> TextStyles.fourthStyle
    }

    /**
     * Follows the same key lookup, theme and font rules as mapButtonText, and also picks a title
     * image from imageDm or imageLm.
     */
    private fun mapTitle(parsedTitle: Title): TitleModel {
        return TitleModel(
            title = metaDataHelper.getStringByKey(parsedTitle.value),
            textSize = parsedTitle.size,
            textColor = if (appSettings.isDarkTheme()) {
                parsedTitle.colorDm
            } else {
                parsedTitle.colorLm
            },
            fontFamily = mapFontFamily(parsedTitle.font),
            imageUrl = if (appSettings.isDarkTheme()) {
                parsedTitle.imageDm
            } else {
                parsedTitle.imageLm
            }
        )

    }

}
