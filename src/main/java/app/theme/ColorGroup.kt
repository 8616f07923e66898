/*
 * Holds the fifteen colours of one role group and gives them many more names. Every extra member
 * is a getter or a function that returns one constructor value unchanged, so no member stores or
 * derives a colour of its own. The aliases sit under a comment naming the role they return.
 * Nothing is computed, so an instance is fixed once built, which keeps the @Immutable promise to
 * Compose: a screen handed the same group again can skip recomposing.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * One group of the theme's colors (text, backgrounds, icons, dividers, accent, ...). Each group
 * holds the fifteen roles of its constructor; the screens read them under many names, each of which
 * is one of these roles (a link is the accent, a hint is tertiary, a destructive action negative).
 */
@Immutable
class ColorGroup(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val quaternary: Color,
    /** High-emphasis text: the primary where the group colours text, the colour drawn on it where it fills controls. */
    val high: Color,
    /** A button's fill: the accent where the group fills buttons with it, else a plain one under an accent label. */
    val buttonFill: Color,
    /** Text and icons drawn on the group's primary. */
    val onPrimary: Color,
    /** Brand colour: links, highlights, selected and focused states. */
    val accent: Color,
    /** Text and icons drawn on the accent colour. */
    val onAccent: Color,
    val positive: Color,
    val negative: Color,
    val warning: Color,
    /** Inactive, unselected and disabled states. */
    val disabled: Color,
    /** The background the group's content sits on. */
    val surface: Color,
    /** Dividers, outlines and strokes. */
    val border: Color,
) {
    // primary
    val base: Color get() = primary
    /**
     * A function and a property may share the name base because Kotlin keeps the two apart; Java
     * sees them as base() and getBase(). The other fun/val pairs below work the same way.
     */
    fun base(): Color = primary
    val benchmark: Color get() = primary
    val color: Color get() = primary
    fun color(): Color = primary
    /**
     * A fun named getColor would have the same JVM signature as the getter that val color
     * generates, so its JVM name becomes readColor. Kotlin callers still write getColor(), and
     * Java callers call readColor(). Each read* name below avoids the same clash with a property.
     */
    @JvmName("readColor") fun getColor(): Color = primary
    val content: Color get() = primary
    fun content(): Color = primary
    val deep: Color get() = primary
    val defaultIcon: Color get() = primary
    fun defaultIcon(): Color = primary
    val emphasis: Color get() = primary
    val heading: Color get() = primary
    val icon: Color get() = primary
    val label: Color get() = primary
    val main: Color get() = primary
    fun main(): Color = primary
    val onBackground: Color get() = primary
    val onButtonSecondary: Color get() = primary
    val onSecondary: Color get() = primary
    val onSurface: Color get() = primary
    val playIcon: Color get() = primary
    /**
     * primary() and getPrimary() return the same value as the primary property; getPrimary is
     * renamed readPrimary for the JVM because the property already owns that getter.
     */
    fun primary(): Color = primary
    @JvmName("readPrimary") fun getPrimary(): Color = primary
    val primaryColor: Color get() = primary
    val regular: Color get() = primary
    val resolve: Color get() = primary
    fun resolve(): Color = primary
    val result: Color get() = primary
    fun result(): Color = primary
    val solid: Color get() = primary
    fun solid(): Color = primary
    val standard: Color get() = primary
    val strong: Color get() = primary
    val title: Color get() = primary
    val titleText: Color get() = primary
    val body: Color get() = primary
    val actionIcon: Color get() = primary
    val text: Color get() = primary
    fun text(): Color = primary
    val textColor: Color get() = primary
    /**
     * textPrimary returns primary, but primaryText in the next section returns high. The two names
     * look alike and give different colours in any group whose high differs from its primary.
     */
    val textPrimary: Color get() = primary
    val toColor: Color get() = primary
    fun toColor(): Color = primary
    val toComposeColor: Color get() = primary
    fun toComposeColor(): Color = primary
    val tone_1: Color get() = primary
    val tooltipText: Color get() = primary
    val value: Color get() = primary
    fun value(): Color = primary
    /**
     * With primary set to a dark grey, text, title, icon, label, onSurface and the rest of this
     * section all yield that grey, so the primary argument recolours every one of them at once.
     */
    val valueText: Color get() = primary
    // high
    val primaryText: Color get() = high
    // buttonFill
    val buttonBackground: Color get() = buttonFill
    /**
     * buttonBackground returns buttonFill, while button and buttonPrimary return accent and
     * buttonSecondary returns surface. In a group whose buttonFill is a plain colour under an
     * accent label, button and buttonBackground differ.
     */
    fun buttonBackground(): Color = buttonFill
    // secondary
    val bodyText: Color get() = secondary
    val ctaSecondaryText: Color get() = secondary
    val info: Color get() = secondary
    fun info(): Color = secondary
    val medium: Color get() = secondary
    val neutralOnLightBg: Color get() = secondary
    fun secondary(): Color = secondary
    /**
     * The secondary role: body and subtitle text, info and tooltip. ctaSecondaryText is here too,
     * so it follows secondary rather than onAccent.
     */
    @JvmName("readSecondary") fun getSecondary(): Color = secondary
    val secondaryText: Color get() = secondary
    val secondRow: Color get() = secondary
    val subtitleColor: Color get() = secondary
    val subtitleText: Color get() = secondary
    val subtitle: Color get() = secondary
    val tooltip: Color get() = secondary
    val textSecondary: Color get() = secondary
    val tone_2: Color get() = secondary
    // tertiary
    val dateText: Color get() = tertiary
    /**
     * grey4 returns tertiary, whatever that colour is; the name fixes no shade. neutral here is a
     * single Color, unlike the neutral group on ThemeColors.
     */
    val faint: Color get() = tertiary
    val grey4: Color get() = tertiary
    val hint: Color get() = tertiary
    val light: Color get() = tertiary
    val low: Color get() = tertiary
    val metadata: Color get() = tertiary
    val muted: Color get() = tertiary
    /**
     * The muted property already generates getMuted on the JVM, so this function is renamed
     * readMuted for Java.
     */
    @JvmName("readMuted") fun getMuted(): Color = tertiary
    val neutral: Color get() = tertiary
    val placeholder: Color get() = tertiary
    val subtle: Color get() = tertiary
    val subdued: Color get() = tertiary
    fun subtle(): Color = tertiary
    fun tertiary(): Color = tertiary
    val tone_3: Color get() = tertiary
    val unselectedText: Color get() = tertiary
    val weak: Color get() = tertiary
    // quaternary
    val imagePlaceholder: Color get() = quaternary
    /**
     * overlay and scrim return quaternary, the last of the four steps, the same colour as
     * imagePlaceholder and track.
     */
    val overlay: Color get() = quaternary
    val scrim: Color get() = quaternary
    val tone_4: Color get() = quaternary
    val track: Color get() = quaternary
    // accent
    fun accent(): Color = accent
    /**
     * With accent set to a blue, link, selected, tint, cta, badge and the read* accessors of this
     * section all yield that blue, so changing the accent argument recolours every one of them.
     */
    val accentColor: Color get() = accent
    val action: Color get() = accent
    val actionColor: Color get() = accent
    val actionText: Color get() = accent
    val active: Color get() = accent
    /**
     * readActive and readTint both return accent; their Kotlin names, getActive and getTint, would
     * otherwise clash with the getters of active and tint.
     */
    @JvmName("readActive") fun getActive(): Color = accent
    val activeBackground: Color get() = accent
    val badge: Color get() = accent
    fun badge(): Color = accent
    val badgeBackground: Color get() = accent
    val brand: Color get() = accent
    val button: Color get() = accent
    val buttonPrimary: Color get() = accent
    val cta: Color get() = accent
    val focused: Color get() = accent
    fun focused(): Color = accent
    val highlight: Color get() = accent
    fun highlight(): Color = accent
    val highlightEnd: Color get() = accent
    val iconTint: Color get() = accent
    val indicator: Color get() = accent
    val indicatorActive: Color get() = accent
    val inputFocused: Color get() = accent
    val link: Color get() = accent
    fun link(): Color = accent
    val linkText: Color get() = accent
    val onOutlinedButton: Color get() = accent
    val panelHighlight: Color get() = accent
    val planBackground: Color get() = accent
    val press: Color get() = accent
    val primaryBackground: Color get() = accent
    val selected: Color get() = accent
    fun selected(): Color = accent
    val selectedBackground: Color get() = accent
    val selectedIcon: Color get() = accent
    fun selectedIcon(): Color = accent
    val selectedPlan: Color get() = accent
    val tint: Color get() = accent
    fun tint(): Color = accent
    @JvmName("readTint") fun getTint(): Color = accent
    val toggleSelected: Color get() = accent
    val tone_5: Color get() = accent
    // onAccent
    val badgeText: Color get() = onAccent
    /**
     * This section returns onAccent, the colour drawn on the accent. container and inverse belong
     * to it, so they give that colour, not a surface.
     */
    val buttonIcon: Color get() = onAccent
    val buttonText: Color get() = onAccent
    val contrast: Color get() = onAccent
    val container: Color get() = onAccent
    val contrastingText: Color get() = onAccent
    val ctaText: Color get() = onAccent
    val selectedText: Color get() = onAccent
    val inverse: Color get() = onAccent
    val onButton: Color get() = onAccent
    val onButtonPrimary: Color get() = onAccent
    val onFill: Color get() = onAccent
    val onFilledButton: Color get() = onAccent
    val onHighlight: Color get() = onAccent
    val onOverlay: Color get() = onAccent
    // positive
    val excellent: Color get() = positive
    /**
     * excellent, good and great all share positive, so a scale built from them shows no step
     * between its grades.
     */
    val good: Color get() = positive
    val great: Color get() = positive
    // negative
    val destructive: Color get() = negative
    /**
     * error, destructive and inputError share negative, and fair and lockedText below share
     * warning; none of these names has a colour of its own to set.
     */
    val error: Color get() = negative
    val inputError: Color get() = negative
    // warning
    val fair: Color get() = warning
    val lockedText: Color get() = warning
    // disabled
    val accentDisabled: Color get() = disabled
    /**
     * accentDisabled returns the shared disabled colour unchanged, not a dimmed accent, as do the
     * inactive, unselected and unfocused names.
     */
    val buttonDisabledBackground: Color get() = disabled
    val disabledContainer: Color get() = disabled
    val inactive: Color get() = disabled
    @JvmName("readInactive") fun getInactive(): Color = disabled
    val inactiveBackground: Color get() = disabled
    val indicatorInactive: Color get() = disabled
    val inputUnfocused: Color get() = disabled
    val unchecked: Color get() = disabled
    val unfocused: Color get() = disabled
    fun unfocused(): Color = disabled
    val unselected: Color get() = disabled
    val unselectedBackground: Color get() = disabled
    // surface
    val background: Color get() = surface
    /**
     * buttonSecondary returns surface, while onButtonSecondary returns primary and
     * ctaSecondaryText returns secondary.
     */
    val buttonSecondary: Color get() = surface
    val card: Color get() = surface
    val cardColor: Color get() = surface
    fun cardColor(): Color = surface
    val dialogBackground: Color get() = surface
    fun dialogBackground(): Color = surface
    val dialogContainer: Color get() = surface
    val elevated: Color get() = surface
    val fill: Color get() = surface
    fun fill(): Color = surface
    val firstRow: Color get() = surface
    val header: Color get() = surface
    fun header(): Color = surface
    val input: Color get() = surface
    val section: Color get() = surface
    val table: Color get() = surface
    val tabRow: Color get() = surface
    val toolbar: Color get() = surface
    /**
     * toolbar already generates getToolbar on the JVM, so this function is renamed readToolbar;
     * both return surface.
     */
    @JvmName("readToolbar") fun getToolbar(): Color = surface
    val tooltipBackground: Color get() = surface
    // border
    fun border(): Color = border
    /**
     * line, outline and separator here are single Colors. ThemeColors has members of the same
     * names that return the whole divider group instead, so theme.line.line reads the divider
     * group's border.
     */
    val divider: Color get() = border
    fun divider(): Color = border
    val dividerColor: Color get() = border
    val line: Color get() = border
    val lockedIdeaButtonStroke: Color get() = border
    val outline: Color get() = border
    val separator: Color get() = border
    val tableBorder: Color get() = border
}
