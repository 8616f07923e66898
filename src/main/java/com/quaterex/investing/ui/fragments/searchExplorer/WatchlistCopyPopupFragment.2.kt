/*
 * Shows a full-screen dialog where the user copies a watchlist idea into a new list, using the
 * BrineTiaData passed in through the fragment arguments. The Compose UI offers a name field filled
 * in from the metadata term, a default-portfolio checkbox and a create button. The button calls
 * viewModel.copyWatchlist. Two view-model flows drive the UI: the button state switches the label
 * and spinner, and the request state shows a snackbar. A success snackbar is followed by
 * navigation to the new portfolio, and an error snackbar is followed by onErrorShown. Layout
 * dimensions reach every composable through a composition local. A separate LiveData from the view
 * model starts the sign-in flow when it emits true.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import bl0.AppCheckbox
import cc.EntryPoint
import com.crypto.currency.R
import com.quaterex.investing_base.controller.content_provider.MetaDataHelper
import com.quaterex.investing.ui.fragments.searchExplorer.composables.Info
import dd.AppTextStyle
import dd.inputFieldBehavior
import ee.BrineTiaData
import h70.SignInUtils
import kotlinx.coroutines.launch
import mb.PortfolioListRouter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.edition.LanguageManager
import sd.ScreenOrigin
import tl0.ButtonState
import tl0.CopyWatchlistRequestState
import tl0.CopyWatchlistViewModel

/**
 * Every composable below reads Dimens, so each must run inside the ProvideDimens block set up in
 * onCreateView.
 */
class WatchlistCopyPopupFragment : DialogFragment() {

    private val viewModel: CopyWatchlistViewModel by viewModel()
    private val metadata: MetaDataHelper by inject()
    private val languageManager: LanguageManager by inject()
    private val portfolioListRouter: PortfolioListRouter by inject()
    /**
     * This is an instance property, so each fragment instance gets its own local key. Providers
     * and readers match only because all of them live in this class. If Dimens is read without a
     * provider, the factory default instance is returned instead of an error.
     */
    private val LocalAppDimens = staticCompositionLocalOf { CopyWatchlistFragmentDimensions() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, so that the
        // full-screen theme applies to the dialog window.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Without a BrineTiaData argument the dialog dismisses itself and falls back to the
        // superclass view, so the Compose content is never built with missing data.
        val watchListData = arguments?.getSerializable("WATCHLIST_IDEA_DATA") as? BrineTiaData ?: run {
            dismiss()
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        // A single dimensions object is made per view creation, and ProvideDimens keeps it for the
        // life of the composition.
        val dimens = CopyWatchlistFragmentDimensions()
        return ComposeView(requireContext()).apply {
            setContent {
                ProvideDimens(dimensions = dimens) {
                    SetContentView(watchListData)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. Only a
        // true value starts sign-in, and false is ignored.
        viewModel.signInRequired.observe(viewLifecycleOwner) { shouldSignup ->
            if (shouldSignup) signIn()
        }
    }

    /**
     * Builds a column of the toolbar, the title and the input section. InputField also adds the
     * checkbox row, the button and the snackbar to this same column, because a composable emits
     * into its caller's layout.
     */
    @Composable
    private fun SetContentView(data: BrineTiaData) {
        Column {
            Toolbar { dismiss() }
            Text(
                text = metadata.getTerm(R.string.watchlist),
                style = AppTextStyle.B16Reg.toTextStyle(),
                color = colorResource(id = R.color.primary_text),
                modifier = Modifier.padding(
                    start = Dimens.content_padding_start_end,
                    top = Dimens.watchlist_title_padding_top
                )
            )
            InputField(data)
        }
    }

    @Composable
    private fun ProvideDimens(
        dimensions: CopyWatchlistFragmentDimensions,
        content: @Composable () -> Unit
    ) {
        // remember keeps the first instance across recompositions, so a different dimensions
        // argument passed later would be ignored.
        val amDimens = remember { dimensions }
        CompositionLocalProvider(LocalAppDimens provides amDimens, content = content)
    }

    /**
     * The getter is composable because it reads LocalAppDimens.current, so it can only be used
     * during composition.
     */
    private val Dimens: CopyWatchlistFragmentDimensions
        @Composable
        get() = LocalAppDimens.current

    @Composable
    private fun Toolbar(onBack: () -> Unit) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.toolbar_height)
                .background(color = colorResource(id = R.color.tertiary_bg))
        ) {
            // The back icon runs the onBack callback, which SetContentView wires to dismiss().
            IconButton(onClick = onBack) {
                Icon(painter = painterResource(R.drawable.ic_back), contentDescription = null)
            }
        }
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun InputField(data: BrineTiaData) {
        // Collecting both flows here makes InputField recompose when either one changes. The State
        // objects are then handed down so that children read .value themselves.
        val requestState = viewModel.copyWatchlistRequestState.collectAsState()
        val requestButtonState = viewModel.buttonState.collectAsState()
        val text = metadata.getTerm(data.key, data.name)
        val keyboardController = LocalSoftwareKeyboardController.current
        // The initializer runs only once. After that, TextFieldValue.Saver keeps the user's edits
        // and selection across configuration changes. TextRange(text.length) places a collapsed
        // cursor at the end, so a four-letter term "Tech" gives a cursor at position 4.
        var textInputValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(text, TextRange(text.length)))
        }
        val focusRequester = remember { FocusRequester() }
        val dimens = Dimens
        // Unlike the text, this state is plain remember and not saveable, so it goes back to false
        // after the activity is recreated.
        val checkedState = remember { mutableStateOf(false) }
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.content_padding_start_end)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.input_padding_top),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicTextField(
                    value = textInputValue,
                    onValueChange = {
                        textInputValue = it
                    },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .weight(0.95f)
                        .inputFieldBehavior(),
                    textStyle = AppTextStyle.B15Reg.toTextStyle().merge(
                        TextStyle(
                            color = colorResource(id = R.color.primary_text),
                            textDecoration = TextDecoration.None
                        )
                    ),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.None,
                        autoCorrect = false,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    cursorBrush = SolidColor(colorResource(id = R.color.primary_text))
                )
                // Keyed on Unit, this effect runs once when it enters the composition. Effects run
                // after the composition is applied, so the focusRequester modifier is already
                // attached when requestFocus is called.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                }
                Image(
                    painter = painterResource(R.drawable.ic_close4),
                    contentDescription = null,

                    modifier = Modifier
                        .weight(0.05f)
                        .clickable(
                            onClick = { textInputValue = TextFieldValue("") }
                        )
                )
            }
            Divider(
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimens.divider_padding_top),
                color = colorResource(id = R.color.gray_3)
            )
        }
        CheckboxRow(checkedState)
        // The current text is passed as a plain value. Each edit recomposes the button, so its
        // click lambda always captures the latest name.
        CreateListButton(textInputValue, data, checkedState, requestButtonState)
        OnSnackbar(requestState)
    }

    /**
     * The checkbox writes into the MutableState owned by InputField. CreateListButton reads the
     * same state only when it is clicked.
     */
    @Composable
    private fun CheckboxRow(checkedState: MutableState<Boolean>) {
        val dimens = Dimens
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimens.content_padding_start_end,
                    top = dimens.checkbox_padding_top,
                    end = dimens.content_padding_start_end
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AppCheckbox(
                checkedState.value,
                { checkedState.value = it },
                Modifier.size(dimens.checkbox_size),
                colors = CheckboxDefaults.colors(
                    checkedColor = colorResource(id = R.color.orange),
                    uncheckedColor = colorResource(id = R.color.gray_1),
                    checkmarkColor = colorResource(id = R.color.white)
                )
            )
            Text(
                modifier = Modifier.padding(start = dimens.checkbox_text_padding_start),
                text = metadata.getTerm(R.string.set_as_default_portfolio),
                style = AppTextStyle.B13Med.toTextStyle(),
                color = colorResource(id = R.color.primary_text)
            )
            // Info receives the settings title and the explanatory text as terms from metadata,
            // and the two fractions are passed through as they are.
            Info(
                metadata.getTerm(R.string.landing_portfolio_settings),
                metadata.getTerm(R.string.default_portfolio_explanatory),
                0.5f,
                0.4f
            )
        }
    }

    /**
     * The click is enabled only in the Idle state. This means Progress and Success both block a
     * second submission while the spinner or the label is showing.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    private fun CreateListButton(
        textFieldValueState: TextFieldValue,
        data: BrineTiaData,
        checkedState: MutableState<Boolean>,
        buttonState: State<ButtonState>
    ) {
        val keyboardController = LocalSoftwareKeyboardController.current
        val dimens = Dimens
        // Modifier order decides the shape: the top padding sits outside the fixed height, and the
        // horizontal padding comes before background. As a result the orange rounded shape is
        // inset from the edges and drawn below a gap.
        Box(
            modifier = Modifier
                .padding(top = dimens.button_padding_top)
                .fillMaxWidth()
                .height(dimens.button_height)
                .padding(
                    start = dimens.content_padding_start_end,
                    end = dimens.content_padding_start_end
                )
                .background(
                    color = colorResource(id = R.color.orange),
                    shape = RoundedCornerShape(dimens.button_radius)
                )
                .clickable(
                    enabled = buttonState.value == ButtonState.Idle,
                    onClick = {
                        keyboardController?.hide()
                        viewModel.copyWatchlist(data, textFieldValueState.text, checkedState.value)
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // Idle and Success show the label, and Progress swaps in the spinner. Any other state
            // leaves the orange box empty.
            when (buttonState.value) {
                ButtonState.Idle,
                ButtonState.Success,
                    -> {
                    Text(
                        text = metadata.getTerm(R.string.create_list),
                        style = AppTextStyle.B16Med.toTextStyle(),
                        color = colorResource(id = R.color.white),
                    )
                }

                ButtonState.Progress -> ButtonLoadingState()

                else -> {}
            }
        }
    }

    @Composable
    private fun ButtonLoadingState() {
        val dimens = Dimens
        // The spinner box matches the button height, so the button does not resize when it
        // switches between label and progress.
        Box(
            modifier = Modifier
                .height(dimens.button_height)
                .fillMaxWidth()
        ) {
            CircularProgressIndicator(
                Modifier
                    .size(dimens.progress_bar_size)
                    .align(Alignment.Center),
                color = colorResource(id = R.color.white),
                strokeWidth = dimens.progress_bar_stroke_width
            )
        }
    }

    @Composable
    private fun SnackBar(text: String, onShown: () -> Unit) {
        // Each SnackBar call site gets its own scaffold state. The transparent Scaffold is there
        // only to host the snackbar over the dialog content.
        val scaffoldState = rememberScaffoldState()
        val scope = rememberCoroutineScope()
        Scaffold(
            scaffoldState = scaffoldState,
            backgroundColor = Color.Transparent
        ) {
            // Keying on the text means a new message relaunches the effect, while the same text in
            // a later recomposition does not show it again.
            LaunchedEffect(text) {
                // The job runs in the remembered composition scope rather than the effect's own
                // scope, so it is cancelled only when SnackBar leaves the composition.
                // showSnackbar suspends until the snackbar is dismissed, so onShown runs after the
                // message has gone away.
                scope.launch {
                    scaffoldState.snackbarHostState.showSnackbar(text)
                    onShown()
                }
            }
        }
    }

    private fun signIn() {
        // requireActivity throws if the fragment is no longer attached when the LiveData emits.
        // The WATCHLIST_COPY entry point is passed to the sign-in flow.
        SignInUtils.startSignIn(
            requireActivity(),
            false,
            "TAG_STARTED_FROM_COPY_WATCHLIST",
            null,
            EntryPoint.WATCHLIST_COPY
        )
    }

    @Composable
    private fun OnSnackbar(copyWatchlistRequestState: State<CopyWatchlistRequestState>) {
        // Error and Success each show one snackbar, with a different follow-up action once it is
        // shown. Idle and any other state add nothing to the layout.
        when (val state = copyWatchlistRequestState.value) {
            CopyWatchlistRequestState.Error -> SnackBar(
                text = metadata.getTerm(R.string.something_went_wrong_text),
                onShown = { viewModel.onErrorShown() }
            )
            CopyWatchlistRequestState.Idle -> {}
            is CopyWatchlistRequestState.Success -> {
                SnackBar(
                    text = metadata.getTerm(R.string.watchlist_created),
                    onShown = { openPortfolio(state.id) }
                )
            }

            else -> {}
        }
    }

    private fun openPortfolio(id: Long) {
        // The id is stored as a string, so an id of 42L becomes "42" under the args_portfolio_id
        // key.
        val bundle = bundleOf("args_portfolio_id" to id.toString())
        // The dialog is dismissed before navigating, so the portfolio screen does not open behind
        // the dialog.
        dismiss()
        portfolioListRouter.navigateToPortfolio(bundle)
    }

    companion object {
        fun newInstance(data: BrineTiaData, entryPoint: ScreenOrigin): WatchlistCopyPopupFragment =
            WatchlistCopyPopupFragment().apply {
                // The data key must match the one read in onCreateView. If the value there is not
                // a BrineTiaData, the dialog dismisses itself instead of building its content.
                arguments = bundleOf(
                    "WATCHLIST_IDEA_DATA" to data,
                    "ENTRY_POINT" to entryPoint
                )
            }
    }
}
