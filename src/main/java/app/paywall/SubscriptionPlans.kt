/*
 * Renders a paywall column where the user picks a yearly or monthly plan, then purchases, restores
 * or opens the legal pages. PaywallScreen stacks the sections in order, and PlanList turns each
 * non-null plan in PlanTexts into a PlanItem. Selection is held by the caller as a single Boolean
 * and reported back through onPlanSelected(true) or onPlanSelected(false). Each PlanItem layers
 * three parts in one Box: the card, an optional label tab at the top-left and, for the selected
 * plan, a badge at the top-right. Every colour is read from the palette resolved for
 * AppTheme.current.
 */
package app.paywall

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.paywall3.PlanTexts
import app.resources.AppIcons
import app.text.span.SpanPart
import app.text.span.SpanPartsText
import app.theme.AppTheme
import app.ui.compose3.AppTypography
import app.theme.ThemePalettes
import app.ui.modifiers.clickableNoRipple

@Composable
private fun PlanDetails(
    label: String?,
    isSelected: Boolean,
    upperPriceText: String,
    billingPeriod: String,
    detailText: String?,
    bottomPriceText: String,
    onPlanSelected: () -> Unit
) = run {
    // The price and its billing-period span share this colour, so both dim together when the plan
    // is not selected.
    val color =
        if (isSelected) ThemePalettes.resolveTheme(AppTheme.current).getTextColor().primary
        else ThemePalettes.resolveTheme(AppTheme.current).getTextColor().secondary

    // A selected card uses a background-palette colour, while an unselected card uses an
    // accent-palette colour.
    val selectedPlanBackground =
        if (isSelected) ThemePalettes.resolveTheme(AppTheme.current).getBackgroundColor().selectedPlan
        else ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().planBackground

    // Gradient border; invisible for an unselected plan without a label
    val borderStart =
        if (isSelected) ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().highlight
        else if (label == null) Color.Transparent
        else ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().muted

    // This follows the same rule as borderStart, so only a selected card gets a true two-colour
    // gradient. An unselected card with a label gets a flat muted border.
    val borderEnd =
        if (isSelected) ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().highlightEnd
        else if (label == null) Color.Transparent
        else ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().muted

    // When a label exists, the 11dp top padding is half of the 22dp label height, so the tab
    // straddles the card's top edge. Because padding comes before height, the labelled item is
    // 101dp tall, while the background and border cover only the lower 90dp.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (label != null) 11.dp else 0.dp)
            .height(90.dp)
            .background(
                selectedPlanBackground,
                RoundedCornerShape(8.dp)
            )
            .border(
                1.dp,
                Brush.linearGradient(listOf(borderStart, borderEnd)),
                RoundedCornerShape(8.dp)
            )
    ) {
        // detailRef is always created but only constrained when detailText is present, which is
        // why the end link below switches on detailText.
        val (priceRef, bottomPriceRef, detailRef) = createRefs()
        // Packs the upper price and the bottom price into one vertical group with no gap between
        // them.
        createVerticalChain(priceRef, bottomPriceRef, chainStyle = ChainStyle.Packed)

        // The billing period gets its own regular style in the same colour. Both the text and the
        // span forward taps to onPlanSelected, so tapping the text still selects the plan.
        SpanPartsText(
            text = upperPriceText,
            style = AppTypography.H24Bold.style.copy(color = color),
            spanParts = listOf(
                SpanPart(
                    billingPeriod,
                    AppTypography.B16Reg.style.copy(color = color).toSpanStyle(),
                    onPlanSelected
                ),
            ),
            modifier = Modifier
                .constrainAs(priceRef) { constrainBottomText() }
                .padding(horizontal = 20.dp),
            onClick = onPlanSelected,
        )
        // The bottom price stays in the secondary colour whatever the selection state.
        Text(bottomPriceText, style = AppTypography.B14Reg.style,
            color = ThemePalettes.resolveTheme(AppTheme.current).getTextColor().secondary,
            modifier = Modifier
                .constrainAs(bottomPriceRef) {
                    top.linkTo(priceRef.bottom)
                    start.linkTo(parent.start)
                    // Without a badge, the text stretches to the card's end. With a badge, it
                    // stops at the badge's start and wraps instead of running underneath it.
                    end.linkTo(if (detailText == null) parent.end else detailRef.start)
                    width = Dimension.fillToConstraints
                }
                .padding(start = 20.dp, end = 4.dp, top = 2.dp)
        )

        // PlanList fills detailText from savePercentage, so a plan without that value shows no
        // badge.
        if (detailText != null) {
            // Padding comes after the 95dp width and before the background, so the coloured pill
            // is 85dp wide with a 10dp gap to the card's edge. Its bottom lines up with the bottom
            // price's bottom.
            Box(
                modifier = Modifier
                    .constrainAs(detailRef) {
                        end.linkTo(parent.end)
                        bottom.linkTo(bottomPriceRef.bottom)
                    }
                    .width(95.dp)
                    .padding(end = 10.dp)
                    .background(
                        ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().badge,
                        RoundedCornerShape(4.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    detailText,
                    style = AppTypography.C11Med.style,
                    color = ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().onHighlight,
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 5.dp)
                )
            }
        }
    }
}

/**
 * The whole item is clickable without a ripple. Children of the Box draw in call order, so the
 * label and the badge paint over the card.
 */
@Composable
private fun PlanItem(
    upperPriceText: String,
    bottomPriceText: String,
    billingPeriod: String,
    detailText: String?, label: String?,
    isSelected: Boolean,
    onPlanSelected: () -> Unit
) = run {
    Box(
        modifier = Modifier.clickableNoRipple(onPlanSelected)
    ) {
        PlanDetails(
            label = label,
            isSelected = isSelected,
            upperPriceText = upperPriceText,
            billingPeriod = billingPeriod,
            detailText = detailText,
            bottomPriceText = bottomPriceText,
            onPlanSelected = onPlanSelected
        )
        // The label takes the Box's default top-start position, while the footer aligns itself to
        // the top end.
        PlanLabel(label, isSelected)
        PlanFooter(isSelected, label)
    }
}

/**
 * Draws nothing for a null label. Otherwise it draws a 22dp tab with rounded right-hand corners
 * and a square bottom-left corner that meets the card.
 */
@Composable
private fun PlanLabel(label: String?, isSelected: Boolean) {
    label?.let {
        Box(
            modifier = Modifier
                .height(22.dp)
                .background(
                    if (isSelected) {
                        ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().highlight
                    } else {
                        ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().muted
                    },
                    RoundedCornerShape(topStart = 4.dp, topEnd = 20.dp, bottomEnd = 20.dp, bottomStart = 0.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = 20.dp),
                color = if (isSelected) {
                    ThemePalettes.resolveTheme(AppTheme.current).getAccentColor().onHighlight
                } else {
                    ThemePalettes.resolveTheme(AppTheme.current).getTextColor().primary
                },
                style = AppTypography.C11Med.style
            )
        }
    }
}

/**
 * Only the selected plan shows the badge. It uses the same 11dp label offset as the card, so the
 * badge sits at the card's top-right corner rather than the item's.
 */
@Composable
private fun PlanFooter(isSelected: Boolean, label: String?) {
    if (isSelected) {
        Box(
            contentAlignment = Alignment.TopEnd,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (label != null) 11.dp else 0.dp)
        ) {
            Image(
                painterResource(AppIcons.Graphics.selectedPlanBadge),
                contentDescription = null
            )
            // The icon is inset 6dp from the top and 5dp from the end so it sits inside the badge
            // graphic drawn beneath it.
            Image(
                painterResource(AppIcons.Graphics.selectedPlanBadgeIcon), contentDescription = null,
                modifier = Modifier.padding(top = 6.dp, end = 5.dp)
            )
        }
    }
}

/**
 * Both plans take their selection from the one Boolean, so at most one card appears selected. If
 * the selected plan is null, for example a missing yearPlan while isYearlySelected is true, no
 * card is highlighted.
 */
@Composable
private fun PlanList(isYearlySelected: Boolean, texts: PlanTexts, onPlanSelected: (Boolean) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        texts.yearPlan?.let {
            PlanItem(
                upperPriceText = it.price,
                bottomPriceText = it.perPeriodPrice,
                billingPeriod = it.billingPeriod,
                detailText = it.savePercentage,
                label = it.mostPopular,
                isSelected = isYearlySelected,
                onPlanSelected = { onPlanSelected(true) }
            )
            // The spacer comes only after a present yearly plan, so a lone monthly plan gets no
            // leading gap.
            Spacer(Modifier.height(8.dp))
        }
        texts.monthPlan?.let {
            PlanItem(
                upperPriceText = it.price,
                bottomPriceText = it.perPeriodPrice,
                billingPeriod = it.billingPeriod,
                detailText = it.savePercentage,
                label = it.mostPopular,
                isSelected = !isYearlySelected,
                onPlanSelected = { onPlanSelected(false) }
            )
        }
    }
}

/**
 * Stateless: the selection changes only if the caller updates isYearlySelected from onPlanSelected
 * and recomposes. Every section shares the 25dp side padding and is centred horizontally.
 */
@Composable
fun PaywallScreen(
    texts: PlanTexts,
    isYearlySelected: Boolean,
    onPlanSelected: (Boolean) -> Unit,
    onPurchase: () -> Unit,
    onRestore: () -> Unit,
    onPrivacy: () -> Unit,
    onTermsAndConditions: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 25.dp, end = 25.dp)
    ) {
        ProductInfoSection(texts)
        PlanList(isYearlySelected, texts, onPlanSelected)
        PurchaseButton(texts, onPurchase)
        CaptionText(texts.cancelAnytime)
        LegalLinks(texts, onPrivacy, onTermsAndConditions)
        IconLabel(texts.securePayment)
        RestoreButton(texts.restorePurchases, onRestore)
    }
}
