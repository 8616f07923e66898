/*
 * Turns a nullable server response into validated unlock-button models for the dark or light
 * theme. DataFactory builds each of the three buttons on its own through ButtonFactory. A button
 * needs valid Text and a valid Background, and the Background itself needs a valid Border, while
 * both icons are optional. Every colour goes through ColorResolver, which picks the variant for
 * the current theme and keeps it only if it passes isHexColor. A broken required part nulls only
 * its own button, never the whole result.
 */
package app.search

import app.styles.isHexColor
import com.quaterex.investing.data.responses.DynamicBribeVoUnlockButtonsResponse

/**
 * Domain model representing the dynamic Pro unlock button configuration.
 */
data class DynamicBribeVoUnlockButtonsData(
    val cardLayoverButtonData: DynamicBribeVoUnlockButton?,
    val cardBottomButtonData: DynamicBribeVoUnlockButton?,
    val tabButtonData: DynamicBribeVoUnlockButton?
) {
    /**
     * Domain model for a single Pro unlock button configuration.
     */
    data class DynamicBribeVoUnlockButton(
        val text: Text,
        val background: Background,
        val iconLeading: Icon?,
        val iconTrailing: Icon?
    ) {
        /**
         * Returns null when the button, its text or its background is invalid. An invalid icon
         * only leaves that icon null, so the button is still built.
         */
        companion object ButtonFactory {
            fun fromResponse(
                dynamicUnlockButton: DynamicBribeVoUnlockButtonsResponse.DynamicUnlockButton?,
                isDarkTheme: Boolean
            ): DynamicBribeVoUnlockButton? {
                dynamicUnlockButton ?: return null

                val text = Text.fromResponse(
                    text = dynamicUnlockButton.text,
                    isDarkTheme = isDarkTheme
                ) ?: return null

                val background = Background.fromResponse(
                    background = dynamicUnlockButton.background,
                    isDarkTheme = isDarkTheme
                ) ?: return null

                // No "?: return null" here, unlike text and background, so icon failures never
                // reject the button.
                val iconLeading = Icon.fromResponse(
                    icon = dynamicUnlockButton.iconLeading
                )

                val iconTrailing = Icon.fromResponse(
                    icon = dynamicUnlockButton.iconTrailing
                )

                return DynamicBribeVoUnlockButton(
                    text = text,
                    background = background,
                    iconLeading = iconLeading,
                    iconTrailing = iconTrailing
                )
            }
        }

        /**
         * Holds the label's define and style strings as received, plus a colour already resolved
         * for the theme.
         */
        data class Text(
            val define: String,
            val style: String,
            val color: String
        ) {
            companion object TextFactory {
                fun fromResponse(
                    text: DynamicBribeVoUnlockButtonsResponse.Text?,
                    isDarkTheme: Boolean
                ): Text? {
                    text ?: return null

                    // Only null is rejected; the string contents are not checked.
                    val define = text.define ?: return null
                    val style = text.style ?: return null
                    val color = ColorResolver.resolveColor(
                        color = text.color,
                        isDarkTheme = isDarkTheme
                    ) ?: return null

                    return Text(
                        define = define,
                        style = style,
                        color = color
                    )
                }
            }
        }

        data class Background(
            val color: String,
            val border: Border
        ) {
            companion object BackgroundFactory {
                fun fromResponse(
                    background: DynamicBribeVoUnlockButtonsResponse.Background?,
                    isDarkTheme: Boolean
                ): Background? {
                    background ?: return null

                    val color = ColorResolver.resolveColor(
                        color = background.color,
                        isDarkTheme = isDarkTheme
                    ) ?: return null

                    // A background without a valid border is rejected as a whole, so every built
                    // button has a border.
                    val border = Border.fromResponse(
                        border = background.border,
                        isDarkTheme = isDarkTheme
                    ) ?: return null

                    return Background(
                        color = color,
                        border = border
                    )
                }
            }
        }

        data class Border(
            val width: Int,
            val radius: Int,
            val color: String
        ) {
            companion object BorderFactory {
                fun fromResponse(
                    border: DynamicBribeVoUnlockButtonsResponse.Border?,
                    isDarkTheme: Boolean
                ): Border? {
                    border ?: return null

                    // Converted before validation, so the range checks below apply to the Int
                    // values.
                    val width = border.width?.toInt()
                    val radius = border.radius?.toInt()

                    // Zero passes for width and radius, but any negative value rejects the border;
                    // for example, width 0 is kept and width -1 returns null.
                    if (width == null || width <= -1) return null
                    if (radius == null || radius <= -1) return null

                    val color = ColorResolver.resolveColor(
                        color = border.color,
                        isDarkTheme = isDarkTheme
                    ) ?: return null

                    return Border(
                        width = width,
                        radius = radius,
                        color = color
                    )
                }
            }
        }

        data class Icon(
            val url: String,
            val width: Int,
            val height: Int
        ) {
            companion object IconFactory {
                fun fromResponse(
                    icon: DynamicBribeVoUnlockButtonsResponse.Icon?
                ): Icon? {
                    icon ?: return null

                    // Unlike Border, icon dimensions must be strictly positive, so a width of 0
                    // discards the icon.
                    val height = icon.height?.toInt()
                    val width = icon.width?.toInt()
                    val url = icon.url

                    if (height == null || height <= 0) return null
                    if (width == null || width <= 0) return null
                    // The URL is only checked for null, not for its format.
                    if (url == null) return null

                    return Icon(
                        url = url,
                        width = width,
                        height = height
                    )
                }
            }
        }

        /**
         * Holds no state; callers reach resolveColor through its companion as
         * ColorResolver.resolveColor.
         */
        class ColorResolver {
            companion object ColorResolverFactory {
                fun resolveColor(
                    color: DynamicBribeVoUnlockButtonsResponse.Color?,
                    isDarkTheme: Boolean
                ): String? {
                    color ?: return null

                    // Only the current theme's variant is used. If it is missing, the colour fails
                    // even when the other theme's value is present.
                    val colorString = if (isDarkTheme) color.colorDm else color.colorLm
                    if (colorString == null) return null
                    // A string failing isHexColor is treated like a missing one, so every
                    // returned colour has passed isHexColor.
                    if (!colorString.isHexColor()) return null

                    return colorString
                }
            }
        }
    }

    /**
     * Entry point: a null response gives null; otherwise it always returns a data object.
     */
    companion object DataFactory {
        fun fromResponse(
            response: DynamicBribeVoUnlockButtonsResponse?,
            isDarkTheme: Boolean
        ): DynamicBribeVoUnlockButtonsData? {
            response ?: return null

            // The three buttons are resolved separately, so one invalid button leaves the other
            // two unaffected.
            val cardLayoverButtonData =
                DynamicBribeVoUnlockButton.fromResponse(
                    dynamicUnlockButton = response.cardLayoverBribeVoUnlockButton,
                    isDarkTheme = isDarkTheme
                )

            val cardBottomButtonData =
                DynamicBribeVoUnlockButton.fromResponse(
                    dynamicUnlockButton = response.cardBottomBribeVoUnlockButton,
                    isDarkTheme = isDarkTheme
                )

            val tabButtonData =
                DynamicBribeVoUnlockButton.fromResponse(
                    dynamicUnlockButton = response.tabBribeVoUnlockButton,
                    isDarkTheme = isDarkTheme
                )

            // Returned even when all three buttons are null, so callers must check each field
            // rather than only the object.
            return DynamicBribeVoUnlockButtonsData(
                cardLayoverButtonData = cardLayoverButtonData,
                cardBottomButtonData = cardBottomButtonData,
                tabButtonData = tabButtonData
            )
        }
    }
}
