package banner2

import app.core.AppSettings
import app.news.model.BannerBackground
import app.news.model.BannerModel
import app.news.model.ButtonBackground
import app.news.model.ButtonBorder2
import app.news.model.ButtonModel
import app.news.model.ButtonTitle
import app.news.model.TitleModel
import app.ui.compose3.TextStyles
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.Button
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.ButtonBorder
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.ButtonText
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.ServerBaseBannerResponseData
import com.quaterex.investing.feature.more.menu.banner.basic.data.response.Title
import common.experiments.StringResourceProvider
import R0.l_2

/**
 * Builds a BannerModel from the server response. Every color and image has Dm and Lm variants, and
 * appSettings.isPushEnabled() picks which one is used.
 */
class BannerMapper(
    private val appSettings: AppSettings,
    private val metaDataHelper: StringResourceProvider,
) {

    /**
     * The radius is shared by both variants. Color, icon and background image switch between Dm
     * and Lm.
     */
    private fun mapBannerData(parsed: ServerBaseBannerResponseData): BannerBackground {
        return BannerBackground(
            if (appSettings.isPushEnabled()) parsed.backgroundColorDm else parsed.backgroundColorLm,
            parsed.backgroundRadius,
            if (appSettings.isPushEnabled()) parsed.iconUrlDm else parsed.iconUrlLm,
            if (appSettings.isPushEnabled()) parsed.backgroundImageUrlDm else parsed.backgroundImageUrlLm
        )
    }

    /**
     * A null button yields a null ButtonModel. Text, border and background are mapped only when a
     * button is present.
     */
    private fun mapButton(parsedButton: Button?): ButtonModel? =
        parsedButton?.let { parsedButtonNotNull ->
            ButtonModel(
                mapButtonText(parsedButtonNotNull.text),
                mapButtonBorder(parsedButtonNotNull.border),
                mapButtonStyle(parsedButtonNotNull)
            )
        }

    private fun mapButtonStyle(parsedButton: Button): ButtonBackground {
        return ButtonBackground(
            if (appSettings.isPushEnabled()) parsedButton.backgroundColorDm else parsedButton.backgroundColorLm,
            if (appSettings.isPushEnabled()) parsedButton.backgroundImageUrlDm else parsedButton.backgroundImageUrlLm
        )
    }

    /**
     * Width and radius are copied unchanged. Only the color has variants.
     */
    private fun mapButtonBorder(buttonBorder: ButtonBorder): ButtonBorder2 {
        return ButtonBorder2(
            if (appSettings.isPushEnabled()) buttonBorder.colorDm else buttonBorder.colorLm,
            buttonBorder.width,
            buttonBorder.radius
        )
    }

    /**
     * The value is a key resolved through getStringByKey, not the display text itself.
     */
    private fun mapButtonText(buttonText: ButtonText): ButtonTitle {
        return ButtonTitle(
            metaDataHelper.getStringByKey(buttonText.value),
            buttonText.size,
            if (appSettings.isPushEnabled()) buttonText.colorDm else buttonText.colorLm,
            mapFontFamily(buttonText.font)
        )
    }

    /**
     * Unknown or empty codes fall back to robotoRegular, the same as "rr", so an unexpected server
     * value never fails the mapping.
     */
    private fun mapFontFamily(fontFamily: String): l_2 {
        return when (fontFamily) {
            "rb" -> TextStyles.robotoBold()
            "rl" -> TextStyles.robotoLight()
            "rr" -> TextStyles.robotoRegular()
            "rm" -> TextStyles.robotoMedium()
            else -> TextStyles.robotoRegular()
        }
    }

    private fun mapTitle(parsedTitle: Title): TitleModel {
        return TitleModel(
            metaDataHelper.getStringByKey(parsedTitle.value),
            parsedTitle.size,
            if (appSettings.isPushEnabled()) parsedTitle.colorDm else parsedTitle.colorLm,
            mapFontFamily(parsedTitle.font),
            if (appSettings.isPushEnabled()) parsedTitle.imageDm else parsedTitle.imageLm
        )
    }

    /**
     * bannerUrl is passed through unchanged. The arrow color follows the same Dm/Lm choice as the
     * rest.
     */
    fun map(data: ServerBaseBannerResponseData): BannerModel {
        return BannerModel(
            mapTitle(data.title),
            mapBannerData(data),
            mapButton(data.button),
            data.bannerUrl,
            if (appSettings.isPushEnabled()) data.arrowColorDm else data.arrowColorLm
        )
    }

}
