/*
 * Builds one scrolling Compose screen inside a Fragment entirely from literal models: a centred
 * top app bar, two tab strips, a table header, one statistic row and a table card assembled by
 * hand. onCreateView returns a ComposeView whose composition is tied to the fragment's view
 * lifecycle. Nothing is read from outside the composition, so every model is rebuilt inline on
 * each recomposition. Only the theme objects CurrentTheme and AppTheme supply colours, text
 * styles, shapes and spacing, which means a theme change restyles the screen without touching this
 * code.
 */
package keystatistics2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.keystatistics.ui.CLOSE_TAG
import app.keystatistics.ui.StackedTableTab
import app.keystatistics.ui.StatisticInfoRow
import app.keystatistics.ui.TableHeader
import app.keystatistics.ui.model.SecondTypeOptionsUiModel
import app.keystatistics.ui.model.TableTabItemUiModel
import app.keystatistics.ui.model.TableTabUiModel
import app.keystatistics.ui.model.UiAnyRowHeight
import app.keystatistics.ui.model.UiRowModel
import app.keystatistics.ui.model.UiSecondTypeOption
import app.keystatistics.ui.model.UrAnyRow
import com.quaterex.investing.R as MobileR
import app.theme.AppTheme
import app.theme.CurrentTheme

class ComposeFragment : Fragment() {
    /**
     * requireContext is safe here because onCreateView only runs while the fragment is attached;
     * the ComposeView itself is the whole view hierarchy, so no layout is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView = ComposeView(requireContext()).apply {
        // Disposal is tied to the view-tree lifecycle owner, which for a Fragment is its view
        // lifecycle, so the composition ends at onDestroyView rather than whenever the view is
        // detached from the window.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
        setContent {
            // The opt-in covers the experimental Material 3 centred app bar and Foundation APIs
            // used below. In the Column, fillMaxSize comes before verticalScroll, so the outer box
            // fills the screen while children get unbounded height; background comes after the
            // scroll, so it is drawn on the scrolling content.
            @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(CurrentTheme.appColors.backgroundPrimary)
            ) {
                // The bar's container colour is set to backgroundPrimary, the same colour as the
                // Column behind it, so the bar blends into the page instead of using the Material
                // default.
                CenterAlignedTopAppBar(
                    title = {
                        Text(
                            text = "Selected Instrument Name",
                            color = CurrentTheme.appColors.textPrimary,
                            style = CurrentTheme.appTextStyles.titleH2,
                        )
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = { },
                            modifier = Modifier.testTag(CLOSE_TAG)
                        ) {
                            // The testTag on the enclosing IconButton, not on this Icon, is what
                            // UI tests match with CLOSE_TAG; the icon only supplies the arrow
                            // drawing and tint.
                            Icon(
                                painter = painterResource(MobileR.drawable.icon24_arrow_left_simple),
                                contentDescription = "",
                                tint = CurrentTheme.appColors.textPrimary,
                            )
                        }
                    },
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = CurrentTheme.appColors.backgroundPrimary,
                    ),
                    actions = {
                        Icon(
                            modifier = Modifier
                                .width(AppTheme.dimens.spacing24)
                                .height(AppTheme.dimens.spacing24)
                                .clickable { },
                            painter = painterResource(id = MobileR.drawable.icon_key_stat_18_settings_gear_24),
                            tint = CurrentTheme.appColors.textPrimary,
                            contentDescription = ""
                        )
                    }

                )
                // First tab strip: two items, selectedTabId 1 and subselectedTabId 2, with the
                // selection indicator hidden. The strip at the later call uses the same items with
                // selectedTabId 2 and the indicator shown, so both states appear on one screen.
                StackedTableTab(
                    tableTabUiModel = TableTabUiModel(
                        items = listOf(
                            TableTabItemUiModel(
                                id = 1,
                                label = "1",
                                selectorColor = null,
                            ),
                            TableTabItemUiModel(
                                id = 2,
                                label = "1",
                                selectorColor = Color.Green,
                            )
                        ),
                        selectedTabId = 1,
                        subselectedTabId = 2,
                    ),
                    onTabSelected = { _, _ -> },
                    selectionIndicatorVisible = false,
                )
                // The spacing12 gap sits between the tab strip and the table header, which are
                // otherwise stacked with no spacing by the Column.
                Spacer(modifier = Modifier.height(AppTheme.dimens.spacing12))
                // Only the first option is passed selected = true; the second omits the argument,
                // so it takes the constructor's default for selected.
                TableHeader(
                    tableTabItemUiModel = TableTabItemUiModel(
                        id = 1,
                        label = "1",
                        selectorColor = Color.Green,
                    ),
                    colors = listOf(Color.Red, Color.Blue, Color.Green),
                    secondTypeOptions = SecondTypeOptionsUiModel(
                        title = "title",
                        items = listOf(
                            UiSecondTypeOption(id = 1, title = "title", selected = true),
                            UiSecondTypeOption(id = 2, title = "title"),
                        )
                    )
                )
                // A Normal-height row with four text cells, each "0" in green; both callbacks
                // ignore their arguments.
                StatisticInfoRow(
                    rowUiModel = UiRowModel(
                        id = 2,
                        title = "Sdelki",
                        height = UiAnyRowHeight.Normal,
                        items = listOf(
                            UrAnyRow.Text("0", Color.Green),
                            UrAnyRow.Text("0", Color.Green),
                            UrAnyRow.Text("0", Color.Green),
                            UrAnyRow.Text("0", Color.Green),
                        )
                    ),
                    onCellClick = { _, _ -> },
                    onInfoClick = {}
                )
                StackedTableTab(
                    tableTabUiModel = TableTabUiModel(
                        items = listOf(
                            TableTabItemUiModel(
                                id = 1,
                                label = "1",
                                selectorColor = null,
                            ),
                            TableTabItemUiModel(
                                id = 2,
                                label = "1",
                                selectorColor = Color.Green,
                            )
                        ),
                        selectedTabId = 2,
                        subselectedTabId = 2,
                    ),
                    onTabSelected = { _, _ -> },
                    selectionIndicatorVisible = true,
                )
                // Both paddings come before clip and background, so the 16 horizontal and 12 top
                // spacing stays outside the rounded shape and its specialLineBorder fill. Under
                // the vertical scroll, max height is unbounded, so fillMaxSize only fills the
                // width here and the card's height wraps its children.
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = AppTheme.dimens.spacing16,
                        )
                        .padding(top = AppTheme.dimens.spacing12)
                        .clip(CurrentTheme.appShapes.small)
                        .fillMaxSize()
                        .background(CurrentTheme.appColors.specialLineBorder),
                ) {
                    // This header row has no background of its own, so the card's
                    // specialLineBorder colour shows behind the column labels.
                    Row(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        // The weighted spacer takes all width left after the three unweighted
                        // labels are measured, pushing the labels to the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = "Columns1",
                            style = CurrentTheme.appTextStyles.textSecondaryText1Themed,
                        )
                        Text(
                            text = "Columns2",
                            style = CurrentTheme.appTextStyles.textSecondaryText2InsetNormal,
                        )
                        Text(
                            text = "Columns2",
                            style = CurrentTheme.appTextStyles.textSecondaryText2InsetNormal,
                        )

                    }
                    Column {
                        // Shared by the two children below. Because clip and background come
                        // first, whatever each child chains afterwards (padding, height) is
                        // applied inside the clipped, filled box, so the 16 padding on the text
                        // block is painted profileMainBg rather than the border colour.
                        val itemModifier = Modifier
                            .clip(CurrentTheme.appShapes.small)
                            .background(CurrentTheme.appColors.profileMainBg)
                            .fillMaxWidth()
                        Column(
                            modifier = itemModifier
                                .padding(AppTheme.dimens.spacing16)
                        ) {
                            Text(
                                text = "text",
                                style = CurrentTheme.appTextStyles.textPrimaryValue,
                            )
                        }
                        // Width is split by weights after the unweighted clickable label is
                        // measured. For example, in a 400 px row where the label takes 120 px, the
                        // remaining 280 px goes in equal 70 px shares to the spacer and the three
                        // value texts.
                        Row(
                            modifier = itemModifier
                                .height(AppTheme.dimens.spacing48)

                        ) {
                            Spacer(modifier = Modifier.weight(1f))

                            // clickable is on the wrapping Row, not on the Text, so the whole
                            // padded label area, including the 11.dp top and bottom padding,
                            // responds to taps.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                modifier = Modifier.clickable {},
                            ) {
                                Text(
                                    modifier = Modifier
                                        .padding(
                                            start = AppTheme.dimens.spacing12,
                                            top = 11.dp,
                                            bottom = 11.dp,
                                            end = AppTheme.dimens.spacing16,
                                        ),
                                    text = "Выбрать все",
                                    style = CurrentTheme.appTextStyles.textInfoActionText4,
                                )
                            }
                            // TextAlign.Center centres each value within its weighted share, so
                            // the three values line up under equal-width columns whatever their
                            // string length.
                            Text(
                                modifier = Modifier.weight(1f),
                                text = "1",
                                style = CurrentTheme.appTextStyles.textPrimaryValue,
                                textAlign = TextAlign.Center,
                            )
                            Text(
                                modifier = Modifier.weight(1f),
                                text = "1",
                                style = CurrentTheme.appTextStyles.textPrimaryValue,
                                textAlign = TextAlign.Center,
                            )
                            Text(
                                modifier = Modifier.weight(1f),
                                text = "1",
                                style = CurrentTheme.appTextStyles.textPrimaryValue,
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                }
            }

        }
    }
}
