/*
 * Collects the details of a new position and hands them to MainService as an add-positions work
 * intent. The details are buy or sell side, amount, price, commission, open date and, depending on
 * the instrument, either a point value or a leverage ratio. onCreateView binds the views, wires
 * the listeners and reads the arguments; on phones it fills the form from the stored
 * QuoteComponent at once, while on tablets onCreate first asks the service for instrument data and
 * initData runs only after missingInstrumentsReceiver hears a successful reply. The shared
 * textWatcher enables the add button only while the form is valid. Pressing add calls
 * sendDataToServer, whose reply goes to positionAddedReceiver, and onPause/onResume drop and
 * re-request any outstanding instrument fetch.
 */
package com.quaterex.investing.view.fragments.datafragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crypto.currency.R;
import com.quaterex.investing.view.activities.LiveActivityTablet;
import com.quaterex.investing.view.components.EditTextExtended;
import com.quaterex.investing.view.components.TextViewExtended;
import com.quaterex.investing.view.fragments.tags.CalendarFragmentTag;
import com.quaterex.investing.ui.fragments.base.BaseFragment;
import com.quaterex.investing_base.util.analytics.AnalyticsTracker;
import com.quaterex.investing_base.util.IntentKeys;
import com.quaterex.investing_base.util.AppUtils;
import com.quaterex.investing_base.controller.service.MainService;
import com.quaterex.investing_base.model.TabletFragmentTagEnum;
import com.quaterex.investing_base.model.realm.RealmManager;
import com.quaterex.investing_base.model.realm.realm_objects.QuoteComponent;
import com.quaterex.investing_base.model.responses.GetPortfoliosResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class AddPositionFragment extends BaseFragment {
    private EditTextExtended amountValue;
    private TextViewExtended addButton;
    private TextViewExtended pairName;
    private TextViewExtended marketName;
    private TextViewExtended symbolName;
    private TextViewExtended dateValue;
    private ProgressBar loadingSpinner;
    private RelativeLayout buyButton;
    private RelativeLayout sellButton;
    private TextViewExtended buyText;
    private TextViewExtended sellText;
    private EditTextExtended pointValue;
    private TextViewExtended pointValueLabel;
    private View pointValueSeparator;
    private TextViewExtended leverageValue;
    private TextViewExtended leverageLabel;
    private View leverageSeparator;
    private EditTextExtended priceValue;
    /**
     * Leverage choices loaded from R.array.leverages in onCreateView; the code treats each entry
     * as a "1:"-prefixed ratio, stripping that prefix before sending and matching bundled
     * leverages against it.
     */
    private ArrayList<String> optionsStrings;
    /**
     * Holds the open leverage dialog so that a row click in PositionDropdownAdapter can dismiss
     * it; set only by openLeverageDialog.
     */
    private AlertDialog dialog = null;
    /**
     * Null until initData finds the instrument, so both the validation watcher and the commission
     * watcher check for null; after prepareCurrencySign it ends with a space, such as "$ ".
     */
    private String currencySign;
    /**
     * Prefix kept at the front of the point value field and stripped again before its number is
     * validated or sent; stays empty unless the instrument has a point value.
     */
    private String pointValueCurrencySign = "";
    /**
     * Both flags come from the arguments and decide where positionAddedReceiver navigates after a
     * successful add.
     */
    boolean fromPositionItem = false;
    boolean fromAddPortfolio = false;
    /**
     * Current side, set by the buy and sell click handlers and sent as "buy" or "sell".
     */
    private boolean isBuyButton = true;
    /**
     * Re-entry guards: the prefix watchers call setText inside afterTextChanged, which fires the
     * same watcher again, and these flags make that inner call do nothing.
     */
    private boolean mInEdit = false;
    private boolean mInEditPointValue = false;
    /**
     * Values passed in through the arguments; when non-empty they take precedence over the
     * instrument's own defaults in initData.
     */
    private String bundledPositionsLeverage = "";
    private String bundledPositionsPointValue = "";
    /**
     * Inflated only once; later onCreateView calls reuse it, so the keyboard layout listener is
     * attached a single time.
     */
    private View rootView;

    // Enables the add button only when amount, price, commission and (if shown) point value are valid
    private TextWatcher textWatcher = new TextWatcher() {
        // The add button is enabled only when amount and price are non-empty, the commission
        // parses to zero or more, and a visible point value parses to more than zero. With
        // pointValueCurrencySign "$ ", the text "$ 2.5" becomes "2.5" and passes, while "$ "
        // becomes empty and fails. Amount and price are checked only for length, not parsed.
        public void afterTextChanged(Editable s) {
            boolean pointValueValid = true;
            // A hidden point value field (currency pairs and instruments without a point value)
            // never blocks the button.
            if (pointValue.isShown()) {
                try {
                    if (pointValue.getText().toString().replace(pointValueCurrencySign, "").length() > 0
                            && Double.parseDouble(pointValue.getText().toString().replace(pointValueCurrencySign, "")) > 0) {
                        pointValueValid = true;
                    } else
                        pointValueValid = false;
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                    pointValueValid = false;
                }

            }
            // While currencySign is still null, which holds until initData finds the instrument,
            // the commission counts as invalid and the button stays disabled.
            boolean commissionValid = false;
            if (currencySign != null && commissionValue.getText().toString().replace(currencySign, "").length() > 0)
                try {
                    if (Double.parseDouble(commissionValue.getText().toString().replace(currencySign, "")) >= 0)
                        commissionValid = true;
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                    commissionValid = false;
                }

            if (amountValue.getText().toString().length() > 0 && priceValue.getText().toString().length() > 0
                    && commissionValid && pointValueValid) {
                addButton.setBackgroundColor(getResources().getColor(R.color.button_orange));
                addButton.setTextColor(getResources().getColor(R.color.buttonTextEnabled));
                addButton.setEnabled(true);
            } else {
                addButton.setBackgroundColor(getResources().getColor(R.color.button_grey));
                addButton.setTextColor(getResources().getColor(R.color.buttonTextDisabled));
                addButton.setEnabled(false);
            }

        }

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }
    };

    /**
     * Commission field; its text always carries currencySign as a prefix once initData has run,
     * and the prefix is removed in sendDataToServer.
     */
    private EditTextExtended commissionValue;
    private View marketSeparator;
    /**
     * Instrument to look up in Realm and to send as the pair id; read from the "item_id" argument.
     */
    private long instrumentId;
    private String portfolioId;
    /**
     * True from the instrument-data request until its successful reply arrives.
     */
    private boolean instrumentsPending = false;
    /**
     * Set in onPause when a fetch was still pending, so onResume knows the receiver was removed
     * and the request must be sent again.
     */
    private boolean instrumentsReceiverDropped = false;

    private BroadcastReceiver missingInstrumentsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a successful reply is handled; an unsuccessful one is ignored, leaving the
            // receiver registered and instrumentsPending true.
            if ("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA".equals(intent.getAction()) && intent.hasExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS") && intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false)) {
                // Unregistered on the first success, so any later broadcast of the same action
                // cannot run initData again.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                instrumentsPending = false;
                // The main info block is revealed and the screen spinner hidden before the form is
                // filled.
                rootView.findViewById(R.id.mainInfo).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.screen_spinner).setVisibility(View.GONE);

                initData();

            }

        }
    };

    /**
     * The receiver is registered before the work is sent so the reply cannot arrive unheard; the
     * service gets the instrument id as "item_id".
     */
    private void getMissingInstruments(long instrument) {
        IntentFilter intentFilter = new IntentFilter("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(missingInstrumentsReceiver, intentFilter);
        instrumentsPending = true;

        Intent serviceIntent = MainService.createIntent("com.quaterex.investing.ACTION_GET_INSTRUMENT_DATA");

        serviceIntent.putExtra("item_id", instrument);

        WakefulIntentService.sendWakefulWork(getContext(), serviceIntent);
    }

    /**
     * Handles the reply to sendDataToServer. On success, a tablet shows a confirmation and moves
     * its menu fragment to another screen, while a phone returns a result to the host activity and
     * finishes it; on failure the add button is restored so the user can retry.
     */
    private BroadcastReceiver positionAddedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.quaterex.investing.ACTION_ADD_POSITIONS".equals(intent.getAction())) {
                // Removed on the first reply, whether it succeeded or not; each press of add
                // registers it again in sendDataToServer.
                LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this);

                if (intent.getBooleanExtra("com.quaterex.investing.BROADCAST_FINISHED_IS_SUCCESS", false)) {
                    // The returned group sums may be null; they are used only when the screen was
                    // opened from a position item.
                    GetPortfoliosResponse.GroupSums item = (GetPortfoliosResponse.GroupSums) intent.getSerializableExtra(IntentKeys.POSITION_GROUP_SUMS);
                    if (AppUtils.isTablet) {
                        mApp.showMessage(rootView, meta.getTerm(R.string.add_position_confirmation));
                        if (fromAddPortfolio) {
                            ((LiveActivityTablet) getActivity()).getMenuFragment().getFragmentManager().f();
                            ((LiveActivityTablet) getActivity()).getMenuFragment().getFragmentManager().f();
                        } else if (fromPositionItem && item != null) {
                            // Builds the arguments for the holdings positions summary shown in the
                            // portfolio screen, passing the pair and portfolio ids from the reply
                            // together with the side, point value and leverage just entered.
                            Bundle args = new Bundle();
                            args.putString("ARGS_PAIR_ID", item.pairdId);
                            args.putString("ARGS_PORTFOLIO_ID", item.portfolioID);
                            args.putString(IntentKeys.POSITION_OPERATION, isBuyButton ? "buy" : "sell");
                            // The point value is sent without its sign, or as "0.00" when the
                            // field is hidden.
                            args.putString(IntentKeys.POSITION_POINT_VALUE, pointValue.isShown() ? pointValue.getText().toString().replace(pointValueCurrencySign, "") : "0.00");
                            // Leverage text "1:10" becomes "10"; an empty leverage field falls
                            // back to "1".
                            args.putString(IntentKeys.POSITION_LEVERAGE, !leverageValue.getText().toString().replace("1:", "").equals("") ? leverageValue.getText().toString().replace("1:", "") : "1");
                            String openPLColor = item.OpenPLColor;
                            String dailyPLColor = item.DailyPLColor;
                            // Html.fromHtml drops markup from the server values; a daily P/L of
                            // "+1.2" with a percentage of "0.5%" becomes "+1.2(0.5%)".
                            String dailyPL = Html.fromHtml(item.DailyPL).toString() + "(" + item.DailyPLPerc + ")";
                            String openPL = Html.fromHtml(item.OpenPL).toString() + "(" + item.OpenPLPerc + ")";
                            String marketValue = Html.fromHtml(item.MarketValueShort).toString();
                            // Amount and average price are joined as, for example, "10 @ 1.5".
                            String amount = item.Amount + " @ " + item.AvgPrice;

                            args.putString(IntentKeys.POSITION_MARKET_VALUE, marketValue);
                            args.putString(IntentKeys.POSITION_AMOUNT, amount);
                            args.putString(IntentKeys.POSITION_DAILY_PL, dailyPL);
                            args.putString(IntentKeys.POSITION_DAILY_PL_COLOR, dailyPLColor);
                            args.putString(IntentKeys.POSITION_OPEN_PL, openPL);
                            args.putString(IntentKeys.POSITION_OPEN_PL_COLOR, openPLColor);
                            args.putBoolean("SHOULD_PASS_TO_CONTAINER", true);
                            args.putBoolean("ADD_TRANSACTION_TO_BACK_STACK", false);
                            args.putSerializable("SCREEN_TAG", CalendarFragmentTag.HOLDINGS_POSITIONS_SUMMARY_FRAGMENT_TAG);
                            ((LiveActivityTablet) getActivity()).getMenuFragment().showOtherFragment(TabletFragmentTagEnum.PORTFOLIO_FRAGMENT_TAG, args);
                        } else {
                            ((LiveActivityTablet) getActivity()).getMenuFragment().showPreviousFragment();
                        }
                    } else {
                        // On phones the outcome goes back to the calling activity; position
                        // details are attached only when opened from a position item, and the
                        // confirmation text always travels as "toast_message".
                        Intent resultIntent = new Intent();
                        if (fromPositionItem && item != null) {
                            resultIntent.putExtra(IntentKeys.POSITION_OPERATION, isBuyButton ? "buy" : "sell");
                            resultIntent.putExtra(IntentKeys.POSITION_POINT_VALUE, pointValue.isShown() ? pointValue.getText().toString().replace(pointValueCurrencySign, "") : "0.00");
                            // Here the leverage is sent as an int, so "1:10" is stripped to "10"
                            // and parsed to 10.
                            resultIntent.putExtra(IntentKeys.POSITION_LEVERAGE, Integer.parseInt(!leverageValue.getText().toString().replace("1:", "").equals("") ? leverageValue.getText().toString().replace("1:", "") : "1"));
                            resultIntent.putExtra("changePositionItemData", true);
                            resultIntent.putExtra("positionItemData", item);
                        }
                        resultIntent.putExtra("toast_message", meta.getTerm(R.string.add_position_confirmation));
                        getActivity().setResult(Activity.RESULT_OK, resultIntent);
                        getActivity().finish();
                    }
                } else {
                    // Undoes the add-click state: the button text returns, the button becomes
                    // clickable and the spinner hides.
                    mApp.showMessage(rootView, meta.getTerm(R.string.something_went_wrong_text));
                    addButton.setEnabled(true);
                    addButton.setText(meta.getTerm(R.string.add_position_button));
                    loadingSpinner.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Fills the form from the QuoteComponent whose componentId equals instrumentId in the UI
     * Realm; if none is found nothing changes, leaving currencySign null and the add button
     * disabled. The layout is chosen in three ways: instruments with a point value show the point
     * value field and hide leverage, currency pairs show leverage and hide point value and market
     * details, and any other instrument shows neither.
     */
    private void initData() {

        QuoteComponent component = RealmManager.getUIRealm().where(QuoteComponent.class)
                .equalTo("componentId", instrumentId).findFirst();

        if (component != null) {
            pairName.setText(component.getPair_name());
            marketName.setText(component.getExchange_name());
            symbolName.setText(component.getPair_symbol());
            // For comma-decimal locales the last price is normalised to a dot decimal: "1.234,5"
            // loses its dots to "1234,5", then the comma becomes a dot, giving "1234.5".
            if (AppUtils.usesCommaDecimalSeparator(mApp))
                priceValue.setText(component.getLast().replace(".", "").replace(",", "."));
            else
                priceValue.setText(component.getLast());
            // The currency symbol may come as an HTML entity, so it is decoded to plain text.
            if (component.getCurrency_sym() != null)
                currencySign = Html.fromHtml(component.getCurrency_sym()).toString();
            else
                currencySign = "";

            if (!TextUtils.isEmpty(component.getPoint_value())) {

                pointValueLabel.setVisibility(View.VISIBLE);
                pointValue.setVisibility(View.VISIBLE);
                pointValueSeparator.setVisibility(View.VISIBLE);
                leverageLabel.setVisibility(View.GONE);
                leverageValue.setVisibility(View.GONE);
                leverageSeparator.setVisibility(View.GONE);
                // Null or empty point value number and currency both fall back to empty strings
                // before decoding and preparing the sign.
                String pointValueNum = component.getPoint_value_num();
                if (pointValueNum == null || TextUtils.isEmpty(pointValueNum)) {
                    pointValueNum = "";
                }
                pointValueCurrencySign = component.getPoint_value_cur();
                if (pointValueCurrencySign == null || TextUtils.isEmpty(pointValueCurrencySign)) {
                    pointValueCurrencySign = "";
                }
                pointValueCurrencySign = Html.fromHtml(pointValueCurrencySign).toString();
                pointValueCurrencySign = prepareCurrencySign(pointValueCurrencySign);
                pointValue.setHint(pointValueCurrencySign + "0");
                // A bundled point value overrides the instrument's own, so "$ " plus bundled "5"
                // shows "$ 5".
                if (!(TextUtils.isEmpty(bundledPositionsPointValue))) {
                    pointValue.setText(pointValueCurrencySign + bundledPositionsPointValue);
                } else {
                    pointValue.setText(pointValueCurrencySign + pointValueNum);
                }

                // Keeps the currency sign as a prefix of the point value text
                pointValue.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs only when not already inside its own setText, the text is non-empty
                        // and there is a sign to keep.
                        if (!mInEditPointValue && s.toString().length() > 0 && pointValueCurrencySign.length() > 0) {
                            mInEditPointValue = true;
                            // Every copy of the sign is removed and one is put back in front, with
                            // the cursor moved to the end; typing "5" before "$ " gives "5$ ",
                            // which becomes "$ 5".
                            if (s.length() > pointValueCurrencySign.length()) {
                                pointValue.setText(pointValueCurrencySign + pointValue.getText().toString().replace(pointValueCurrencySign, ""));
                                pointValue.setSelection(pointValue.length());
                                // The result can be one character long only when the prepared sign
                                // itself is one character (a lone space) and nothing else remains,
                                // and then the field is emptied.
                                if (pointValue.getText().toString().length() == 1)
                                    pointValue.setText("");
                            } else {
                                pointValue.setText(pointValueCurrencySign);
                                pointValue.setSelection(pointValueCurrencySign.length());
                            }
                            mInEditPointValue = false;
                        }
                    }
                });
                // The shared validation watcher is attached here as well, so the point value also
                // gates the add button.
                pointValue.addTextChangedListener(textWatcher);
            } else if (!TextUtils.isEmpty(component.getInternal_pair_type_code()) && component.getInternal_pair_type_code().contains("currency")) {
                pointValueLabel.setVisibility(View.GONE);
                pointValue.setVisibility(View.GONE);
                pointValueSeparator.setVisibility(View.GONE);
                marketName.setVisibility(View.GONE);
                symbolName.setVisibility(View.GONE);
                marketSeparator.setVisibility(View.GONE);
                leverageLabel.setVisibility(View.VISIBLE);
                leverageValue.setVisibility(View.VISIBLE);
                leverageSeparator.setVisibility(View.VISIBLE);
                // A bundled leverage "10" is shown only if "1:10" is among the options; otherwise
                // the first option is shown.
                if (!(TextUtils.isEmpty(bundledPositionsLeverage)) && optionsStrings.contains("1:" + bundledPositionsLeverage))
                    leverageValue.setText(optionsStrings.get(optionsStrings.indexOf("1:" + bundledPositionsLeverage)));
                else
                    leverageValue.setText(optionsStrings.get(0));
                // Currency pairs use the app's default currency sign for the commission instead of
                // the pair's own symbol.
                currencySign = AppUtils.defaultCurrencySign;
                // The point value is filled here although the field is hidden, and
                // sendDataToServer sends "0" for a hidden field.
                if (!(TextUtils.isEmpty(bundledPositionsPointValue))) {
                    pointValue.setText(bundledPositionsPointValue);
                } else {
                    pointValue.setText("1");
                }
            }
            // Applies to every branch: the commission starts as the prepared sign plus "0", such
            // as "$ 0", which counts as a valid commission.
            currencySign = prepareCurrencySign(currencySign);
            commissionValue.setHint(currencySign + "0");
            commissionValue.setText(currencySign + "0");
        }
    }


    @Override
    public int getFragmentLayout() {
        return R.layout.add_position_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tablets fetch the instrument data first; initData then runs from
        // missingInstrumentsReceiver instead of from onCreateView.
        if (AppUtils.isTablet)
            getMissingInstruments(getArguments().getLong("item_id", -1));
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (rootView == null) {
            rootView = inflater.inflate(getFragmentLayout(), container, false);
            // Scrolls to the bottom when the soft keyboard takes up part of the screen
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    // The part of the root height outside the visible frame; more than 100 pixels
                    // is treated as the keyboard being open, and the view then scrolls to its
                    // bottom.
                    int heightDiff = rootView.getRootView().getHeight() - (r.bottom - r.top);
                    if (heightDiff > 100) {
                        rootView.scrollTo(0, rootView.getBottom());
                    }
                }
            });

        }

        amountValue = (EditTextExtended) rootView.findViewById(R.id.amount_value);

        priceValue = (EditTextExtended) rootView.findViewById(R.id.price_value);
        commissionValue = (EditTextExtended) rootView.findViewById(R.id.commission_value);
        pointValue = (EditTextExtended) rootView.findViewById(R.id.point_value_value);
        pairName = (TextViewExtended) rootView.findViewById(R.id.position_name);
        marketName = (TextViewExtended) rootView.findViewById(R.id.position_market);
        symbolName = (TextViewExtended) rootView.findViewById(R.id.position_symbol);
        dateValue = (TextViewExtended) rootView.findViewById(R.id.date_value);
        addButton = (TextViewExtended) rootView.findViewById(R.id.add_button);
        pointValueLabel = (TextViewExtended) rootView.findViewById(R.id.point_value_label);
        leverageValue = (TextViewExtended) rootView.findViewById(R.id.leverage_value);
        leverageLabel = (TextViewExtended) rootView.findViewById(R.id.leverage_label);
        loadingSpinner = (ProgressBar) rootView.findViewById(R.id.add_btn_loading_spinner);
        buyButton = (RelativeLayout) rootView.findViewById(R.id.buy_button);
        sellButton = (RelativeLayout) rootView.findViewById(R.id.sell_button);
        RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(R.id.main_layout);
        buyText = (TextViewExtended) rootView.findViewById(R.id.buy_text);
        sellText = (TextViewExtended) rootView.findViewById(R.id.sell_text);
        pointValueSeparator = (View) rootView.findViewById(R.id.point_value_separator);
        leverageSeparator = (View) rootView.findViewById(R.id.leverage_separator);
        marketSeparator = (View) rootView.findViewById(R.id.separator);

        dateValue.setOnClickListener(view -> openDateDialog());

        leverageValue.setOnClickListener(view -> openLeverageDialog());

        // Starts disabled; only the validation watcher enables it.
        addButton.setEnabled(false);

        // Clearing the text, disabling the button and showing the spinner block a second
        // submission until positionAddedReceiver reports a failure.
        addButton.setOnClickListener(view -> {
            AppUtils.hideKeyboard(getActivity(), view);
            addButton.setText("");
            addButton.setEnabled(false);
            loadingSpinner.setVisibility(View.VISIBLE);
            sendDataToServer();

        });

        // Tapping the background hides the keyboard for whatever view currently has focus.
        mainLayout.setOnClickListener(view -> AppUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus()));

        buyButton.setOnClickListener(v -> {
            buyButton.setBackgroundColor(getResources().getColor(R.color.c540));
            sellButton.setBackground(getResources().getDrawable(R.drawable.border));
            buyText.setTextColor(getResources().getColor(R.color.c527));
            sellText.setTextColor(getResources().getColor(R.color.c528));
            buyText.setTypeface(null, Typeface.BOLD);
            sellText.setTypeface(null, Typeface.NORMAL);
            isBuyButton = true;
        });

        // Selects buy by default; performClick runs before the sell listener is attached, but only
        // the buy handler is involved here.
        buyButton.performClick();

        sellButton.setOnClickListener(v -> {
            sellButton.setBackgroundColor(getResources().getColor(R.color.c540));
            buyButton.setBackground(getResources().getDrawable(R.drawable.border));
            sellText.setTextColor(getResources().getColor(R.color.c527));
            buyText.setTextColor(getResources().getColor(R.color.c528));
            sellText.setTypeface(null, Typeface.BOLD);
            buyText.setTypeface(null, Typeface.NORMAL);
            isBuyButton = false;
        });

        buyText.setTypeface(null, Typeface.BOLD);

        // Keeps the currency sign as a prefix of the commission text
        commissionValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same prefix logic as the point value watcher, keyed to currencySign and guarded
                // by mInEdit.
                if (!mInEdit && s.toString().length() > 0 && currencySign != null && currencySign.length() > 0) {
                    mInEdit = true;
                    if (s.length() > currencySign.length()) {
                        commissionValue.setText(currencySign + commissionValue.getText().toString().replace(currencySign, ""));
                        commissionValue.setSelection(commissionValue.length());
                        if (commissionValue.getText().toString().length() == 1)
                            commissionValue.setText("");
                    } else {
                        commissionValue.setText(currencySign);
                        commissionValue.setSelection(commissionValue.length());
                    }
                    mInEdit = false;
                }
            }
        });

        amountValue.setHint(meta.getTerm(R.string.eg));
        // Accepts only numbers with at most eight digits after the decimal point
        InputFilter filter = new InputFilter() {

            final int maxDigitsAfterDecimalPoint = 8;

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                StringBuilder builder = new StringBuilder(dest);
                builder.replace(dstart, dend, source
                        .subSequence(start, end).toString());
                if (!builder.toString().matches(
                        "[0-9]*((\\.[0-9]{0,"+ maxDigitsAfterDecimalPoint +"})?)||(\\.)?"
                )) {
                    if (source.length() == 0)
                        return dest.subSequence(dstart, dend);
                    return "";
                }
                return null;
            }
        };
        amountValue.setFilters(new InputFilter[]{filter});

        // The shared watcher re-checks validity on every change of amount, price and commission;
        // the point value field gets it in initData.
        amountValue.addTextChangedListener(textWatcher);
        priceValue.addTextChangedListener(textWatcher);
        commissionValue.addTextChangedListener(textWatcher);

        optionsStrings = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.leverages)));


        // The arguments must be present; they supply the instrument, portfolio, navigation flags
        // and any values to prefill.
        instrumentId = getArguments().getLong("item_id");
        portfolioId = getArguments().getString("portfolio_id");
        fromPositionItem = getArguments().getBoolean(IntentKeys.FROM_POSITION_ITEM, false);
        fromAddPortfolio = getArguments().getBoolean("FROM_ADD_PORTFOLIO", false);
        bundledPositionsLeverage = getArguments().getString(IntentKeys.POSITION_LEVERAGE, "");
        bundledPositionsPointValue = getArguments().getString(IntentKeys.POSITION_POINT_VALUE, "");

        // Phones read the instrument from Realm at once, since they did not fetch it in onCreate.
        if (!AppUtils.isTablet)
            initData();

        // The date starts as today in "MMM dd, yyyy", the same pattern sendDataToServer parses
        // back.
        dateValue.setText(AppUtils.formatDate(System.currentTimeMillis(), "MMM dd, yyyy"));

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both receivers are dropped when paused. A pending instrument fetch is sent again on
        // resume; an add reply that arrives while the fragment is paused is not handled.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(positionAddedReceiver);
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(missingInstrumentsReceiver);
        // Only a fetch still pending at pause time is marked for re-sending on resume.
        instrumentsReceiverDropped = instrumentsPending;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(getContext(), rootView);
        if (instrumentsReceiverDropped) {
            instrumentsReceiverDropped = false;
            getMissingInstruments(getArguments().getLong("item_id", -1));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsTracker tracker = new AnalyticsTracker(getActivity());
        tracker.setScreenName("Add Position");
        tracker.sendScreen();
    }


    /**
     * Sends the form to MainService and listens for the outcome with positionAddedReceiver,
     * registered before the work is sent. The open date is the chosen day plus the current
     * "HH:mm", parsed to milliseconds and divided by 1000 to send seconds.
     */
    private void sendDataToServer() {
        String time = AppUtils.formatDate(System.currentTimeMillis(), "HH:mm");
        IntentFilter intentFilter = new IntentFilter("com.quaterex.investing.ACTION_ADD_POSITIONS");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(positionAddedReceiver, intentFilter);
        Intent intent = MainService.createIntent("com.quaterex.investing.ACTION_ADD_POSITIONS");
        intent.putExtra("com.quaterex.investing.INTENT_PAIR_ID", Long.toString(instrumentId));
        intent.putExtra("portfolio_id", portfolioId);
        intent.putExtra("com.quaterex.investing.INTENT_OPERATION", isBuyButton ? "buy" : "sell");
        intent.putExtra("com.quaterex.investing.INTENT_AMOUNT", amountValue.getText().toString());
        intent.putExtra("com.quaterex.investing.INTENT_PRICE", priceValue.getText().toString());
        // The commission is sent without its prefix, so "$ 12" becomes "12".
        intent.putExtra("com.quaterex.investing.INTENT_COMMISSION", commissionValue.getText().toString().replace(currencySign, ""));
        intent.putExtra("com.quaterex.investing.INTENT_OPEN_DATE", String.valueOf(AppUtils.parseDate(dateValue.getText().toString() + " " + time, "MMM dd, yyyy HH:mm") / 1000));
        // Leverage is sent only when its field is visible, as the number after "1:".
        if (leverageValue.isShown())
            intent.putExtra("com.quaterex.investing.INTENT_LEVERAGE", leverageValue.getText().toString().replace("1:", ""));
        if (pointValue.isShown()) {
            intent.putExtra("com.quaterex.investing.INTENT_POINT_VALUE", pointValue.getText().toString().replace(pointValueCurrencySign, ""));
        } else {
            intent.putExtra("com.quaterex.investing.INTENT_POINT_VALUE", "0");
        }
        WakefulIntentService.sendWakefulWork(getActivity(), intent);

    }

    /**
     * Lists the leverage options in the leverage dialog. The row matching the current leverage
     * text shows the indicator in the disabled colour, and tapping a row copies its text into
     * leverageValue and dismisses the dialog stored in dialog.
     */
    class PositionDropdownAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return optionsStrings.size();
        }

        @Override
        public Object getItem(int position) {
            return optionsStrings.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View rowView = inflater.inflate(R.layout.position_sort_dropdown_item, null);
            TextViewExtended sortOption = (TextViewExtended) rowView.findViewById(R.id.position_option_name);
            sortOption.setText(optionsStrings.get(position));
            if (leverageValue.getText().toString().equals(optionsStrings.get(position))) {
                rowView.findViewById(R.id.option_indicator).setVisibility(View.VISIBLE);
                sortOption.setTextColor(getResources().getColor(R.color.popup_item_disabled));
            } else {
                rowView.findViewById(R.id.option_indicator).setVisibility(View.GONE);
                sortOption.setTextColor(getResources().getColor(R.color.c201));
            }
            rowView.findViewById(R.id.option_item).setOnClickListener((view) -> {
                leverageValue.setText(optionsStrings.get(position));
                dialog.dismiss();
            });

            return rowView;
        }

    }

    /**
     * Opens a date picker starting at today, with the maximum date set to now. The picked day is
     * built as zero-padded "dd/MM/yyyy" plus the current time and then reformatted to "MMM dd,
     * yyyy"; the month from the picker is zero-based, so index 2 with day 5 gives "05/03/".
     */
    private void openDateDialog() {
        int styleId = mApp.isDarkTheme() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                styleId,
                (view, year1, month1, dayOfMonth) -> {

                    String date;
                    if (dayOfMonth < 10)
                        date = "0" + dayOfMonth + "/";
                    else
                        date = dayOfMonth + "/";
                    if (month1 + 1 < 10)
                        date += "0" + (month1 + 1) + "/";
                    else
                        date += (month1 + 1) + "/";
                    date += String.valueOf(year1);


                    date = date + " " + AppUtils.formatDate(System.currentTimeMillis(), "HH:mm");

                    dateValue.setText(AppUtils.formatDate(AppUtils.parseDate(date, "dd/MM/yyyy HH:mm"), "MMM dd, yyyy"));
                }, year, month, day);
        datePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        if (!datePickerDialog.isShowing())
            datePickerDialog.show();
    }

    /**
     * Shows the leverage choices in a themed generic dialog with its title and separator hidden;
     * the dialog is kept in dialog so row clicks can close it, and a touch outside cancels it.
     */
    private void openLeverageDialog() {
        int styleId = mApp.isDarkTheme() ? android.R.style.Theme_Holo_Dialog : android.R.style.Theme_Holo_Light_Dialog;
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(getActivity(), styleId));

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View dialogLayout = inflater.inflate(R.layout.generic_dialog_layout, null);

        dialogBuilder.setView(dialogLayout);

        ListView lvGeneric = (ListView) dialogLayout.findViewById(R.id.lvGeneric);
        dialogLayout.findViewById(R.id.tvDialogTitle).setVisibility(View.GONE);
        dialogLayout.findViewById(R.id.tvDialogTitleSeperator).setVisibility(View.GONE);

        lvGeneric.setAdapter(new PositionDropdownAdapter());

        dialog = dialogBuilder.show();
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Appends a space and removes every comma and dot, so "€" becomes "€ " and "Rs." becomes "Rs
     * "; an empty sign becomes a single space.
     */
    private String prepareCurrencySign(String currencySign) {
        return currencySign.concat(" ").replaceAll("[,.]", "");
    }

}
