/*
 * Turns a server banner response into the BannerModel used for display. map is the only public
 * entry, and it builds the title, background and optional button through private helpers. Text
 * values in the response are string keys, resolved through metaDataHelper. No state is kept
 * between calls, and isDarkTheme() is read anew for each themed field, so the setting in force
 * while map runs decides every variant.
 */
package banner2

import app.core.AppSettings
import app.news.model.BackgroundModel
import app.news.model.BannerModel
import app.news.model.ButtonBgModel
import app.news.model.ButtonBorderModel
import app.news.model.ButtonModel
import app.news.model.ButtonTitleModel
import app.news.model.TitleModel
import app.ui.compose3.TextStyles
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.Button
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.ButtonBorder
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.ButtonText
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.ServerBaseBannerResponseData
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.Title
import common.experiments.StringResourceProvider
import androidx.compose.ui.text.font.FontFamily

/**
 * Builds a BannerModel from the server response. Every color and image has Dm and Lm variants, and
 * appSettings.isDarkTheme() picks which one is used.
 */
class BannerMapper(
    private val appSettings: AppSettings,
    private val metaDataHelper: StringResourceProvider,
) {

    /**
     * Builds the background from top-level response fields. Only backgroundRadius has a single
     * value; color, icon and image follow the theme.
     */
    private fun mapBannerData(parsed: ServerBaseBannerResponseData): BackgroundModel {
        return BackgroundModel(
            if (appSettings.isDarkTheme()) parsed.backgroundColorDm else parsed.backgroundColorLm,
            parsed.backgroundRadius,
            if (appSettings.isDarkTheme()) parsed.iconUrlDm else parsed.iconUrlLm,
            if (appSettings.isDarkTheme()) parsed.backgroundImageUrlDm else parsed.backgroundImageUrlLm
        )
    }

    /**
     * A missing button in the response yields a null ButtonModel instead of a failure, so map
     * still returns a banner, just without a button. On a present button, text and border are
     * passed straight to non-null parameters.
     */
    private fun mapButton(parsedButton: Button?): ButtonModel? =
        parsedButton?.let { parsedButtonNotNull ->
            ButtonModel(
                mapButtonText(parsedButtonNotNull.text),
                mapButtonBorder(parsedButtonNotNull.border),
                mapButtonStyle(parsedButtonNotNull)
            )
        }

    /**
     * Gives the button's own fill: a color and an image URL, each taken from the pair that matches
     * the theme.
     */
    private fun mapButtonStyle(parsedButton: Button): ButtonBgModel {
        return ButtonBgModel(
            if (appSettings.isDarkTheme()) parsedButton.backgroundColorDm else parsedButton.backgroundColorLm,
            if (appSettings.isDarkTheme()) parsedButton.backgroundImageUrlDm else parsedButton.backgroundImageUrlLm
        )
    }

    /**
     * Size and radius have no theme variants and are copied as given.
     */
    private fun mapButtonBorder(buttonBorder: ButtonBorder): ButtonBorderModel {
        return ButtonBorderModel(
            if (appSettings.isDarkTheme()) buttonBorder.colorDm else buttonBorder.colorLm,
            buttonBorder.size,
            buttonBorder.radius
        )
    }

    /**
     * buttonText.value is a key, not display text; metaDataHelper turns it into the label, and the
     * font code goes through mapFontFamily.
     */
    private fun mapButtonText(buttonText: ButtonText): ButtonTitleModel {
        return ButtonTitleModel(
            metaDataHelper.getStringByKey(buttonText.value),
            buttonText.size,
            if (appSettings.isDarkTheme()) buttonText.colorDm else buttonText.colorLm,
            mapFontFamily(buttonText.font)
        )
    }

    /**
     * Unknown or empty codes fall back to fourthStyle, the same as "rr", so an unexpected server
     * value never fails the mapping.
     */
    private fun mapFontFamily(fontFamily: String): FontFamily {
        // Matching is exact and case-sensitive, so "RB" falls to the else branch. "rr" and the
        // fallback give the same style.
        return when (fontFamily) {
            "rb" -> TextStyles.firstStyle
            "rl" -> TextStyles.secondStyle
            "rr" -> TextStyles.fourthStyle
            "rm" -> TextStyles.thirdStyle
            else -> TextStyles.fourthStyle
        }
    }

    /**
     * Uses the same key resolution and font mapping as button text, plus a title image chosen by
     * theme.
     */
    private fun mapTitle(parsedTitle: Title): TitleModel {
        return TitleModel(
            metaDataHelper.getStringByKey(parsedTitle.value),
            parsedTitle.size,
            if (appSettings.isDarkTheme()) parsedTitle.colorDm else parsedTitle.colorLm,
            mapFontFamily(parsedTitle.font),
            if (appSettings.isDarkTheme()) parsedTitle.imageDm else parsedTitle.imageLm
        )
    }

    /**
     * The title and background are always built, while the button may be null. bannerUrl passes
     * through unchanged, and only the arrow color depends on the theme.
     */
    fun map(data: ServerBaseBannerResponseData): BannerModel {
        return BannerModel(
            mapTitle(data.title),
            mapBannerData(data),
            mapButton(data.button),
            data.bannerUrl,
            if (appSettings.isDarkTheme()) data.arrowColorDm else data.arrowColorLm
        )
    }

}
