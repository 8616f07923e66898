/*
 * Binds the views of the close_position_fragment layout, whose root is a ScrollView, to typed
 * fields. inflate creates the view tree and passes its root to bind. bind looks each child up by
 * ID in a fixed order and keeps each found view in a local. Only when every required view is
 * present does it call the private constructor, which copies them into final fields. The view with
 * ID main_layout is looked up without a check, so mainLayout is the one field that can be null;
 * any other missing view makes bind throw with the name of the first one not found.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ClosePositionFragmentBinding implements ViewBinding {
    @NonNull
    public final TextViewExtended amountLabel;
    @NonNull
    public final View amountSeparator;
    /**
     * amountValue, commissionValue and priceValue are the only EditTextExtended fields; the other
     * value fields, such as dateValue and buySellValue, are TextViewExtended.
     */
    @NonNull
    public final EditTextExtended amountValue;
    @NonNull
    public final TextViewExtended buySellLabel;
    @NonNull
    public final TextViewExtended buySellValue;
    /**
     * Typed as TextViewExtended rather than a button class, so any click listener is set on it as
     * on any other view.
     */
    @NonNull
    public final TextViewExtended closeButton;
    @NonNull
    public final ProgressBar closeButtonSpinner;
    @NonNull
    public final TextViewExtended commissionLabel;
    @NonNull
    public final View commissionSeparator;
    @NonNull
    public final EditTextExtended commissionValue;
    @NonNull
    public final TextViewExtended currency;
    @NonNull
    public final TextViewExtended dateLabel;
    @NonNull
    public final View dateSeparator;
    @NonNull
    public final TextViewExtended dateValue;
    public final FrameLayout mainLayout;
    @NonNull
    public final RelativeLayout positionMainInfoLayout;
    @NonNull
    public final TextViewExtended positionMarket;
    @NonNull
    public final TextViewExtended positionName;
    @NonNull
    public final ProgressBar positionScreenSpinner;
    @NonNull
    public final TextViewExtended positionSymbol;
    @NonNull
    public final TextViewExtended priceLabel;
    @NonNull
    public final View priceSeparator;
    @NonNull
    public final EditTextExtended priceValue;
    /**
     * Private; getRoot exposes it typed as ScrollView.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final View separator;

    private ClosePositionFragmentBinding(@NonNull ScrollView rootView, @NonNull TextViewExtended amountLabel, @NonNull View amountSeparator, @NonNull EditTextExtended amountValue, @NonNull TextViewExtended buySellLabel, @NonNull TextViewExtended buySellValue, @NonNull TextViewExtended closeButton, @NonNull ProgressBar closeButtonSpinner, @NonNull TextViewExtended commissionLabel, @NonNull View commissionSeparator, @NonNull EditTextExtended commissionValue, @NonNull TextViewExtended currency, @NonNull TextViewExtended dateLabel, @NonNull View dateSeparator, @NonNull TextViewExtended dateValue, FrameLayout mainLayout, @NonNull RelativeLayout positionMainInfoLayout, @NonNull TextViewExtended positionMarket, @NonNull TextViewExtended positionName, @NonNull ProgressBar positionScreenSpinner, @NonNull TextViewExtended positionSymbol, @NonNull TextViewExtended priceLabel, @NonNull View priceSeparator, @NonNull EditTextExtended priceValue, @NonNull View separator) {
        this.rootView = rootView;
        this.amountLabel = amountLabel;
        this.amountSeparator = amountSeparator;
        this.amountValue = amountValue;
        this.buySellLabel = buySellLabel;
        this.buySellValue = buySellValue;
        this.closeButton = closeButton;
        this.closeButtonSpinner = closeButtonSpinner;
        this.commissionLabel = commissionLabel;
        this.commissionSeparator = commissionSeparator;
        this.commissionValue = commissionValue;
        this.currency = currency;
        this.dateLabel = dateLabel;
        this.dateSeparator = dateSeparator;
        this.dateValue = dateValue;
        this.mainLayout = mainLayout;
        this.positionMainInfoLayout = positionMainInfoLayout;
        this.positionMarket = positionMarket;
        this.positionName = positionName;
        this.positionScreenSpinner = positionScreenSpinner;
        this.positionSymbol = positionSymbol;
        this.priceLabel = priceLabel;
        this.priceSeparator = priceSeparator;
        this.priceValue = priceValue;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView that was passed to bind, the same instance on every call.
        return this.rootView;
    }

    @NonNull
    public static ClosePositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClosePositionFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false so layout params fit the parent's type, and
        // attaching is done below only if requested; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.close_position_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClosePositionFragmentBinding bind(@NonNull View rootView) {
        // i is reassigned before each required lookup, so when a lookup returns null and control
        // falls to the throw, i names that view. Because the checks are nested, later lookups
        // never run once one fails.
        int i = R.id.amount_label;
        TextViewExtended amountLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
        if (amountLabel != null) {
            i = R.id.amount_separator;
            View amountSeparator = ViewBindings.findChildViewById(rootView, i);
            if (amountSeparator != null) {
                i = R.id.amount_value;
                // This cast throws ClassCastException if the view with this ID has another type,
                // and the same holds for every cast in this chain.
                EditTextExtended amountValue = (EditTextExtended) ViewBindings.findChildViewById(rootView, i);
                if (amountValue != null) {
                    i = R.id.buy_sell_label;
                    TextViewExtended buySellLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                    if (buySellLabel != null) {
                        i = R.id.buy_sell_value;
                        TextViewExtended buySellValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                        if (buySellValue != null) {
                            i = R.id.close_button;
                            TextViewExtended closeButton = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                            if (closeButton != null) {
                                i = R.id.close_button_spinner;
                                ProgressBar closeButtonSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                if (closeButtonSpinner != null) {
                                    i = R.id.commission_label;
                                    TextViewExtended commissionLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                    if (commissionLabel != null) {
                                        i = R.id.commission_separator;
                                        View commissionSeparator = ViewBindings.findChildViewById(rootView, i);
                                        if (commissionSeparator != null) {
                                            i = R.id.commission_value;
                                            EditTextExtended commissionValue = (EditTextExtended) ViewBindings.findChildViewById(rootView, i);
                                            if (commissionValue != null) {
                                                i = R.id.currency;
                                                TextViewExtended currency = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                if (currency != null) {
                                                    i = R.id.date_label;
                                                    TextViewExtended dateLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                    if (dateLabel != null) {
                                                        i = R.id.date_separator;
                                                        View dateSeparator = ViewBindings.findChildViewById(rootView, i);
                                                        if (dateSeparator != null) {
                                                            i = R.id.date_value;
                                                            TextViewExtended dateValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                            if (dateValue != null) {
                                                                // main_layout is optional, so it may be null
                                                                FrameLayout mainLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.main_layout);
                                                                // i is not changed for the main_layout lookup, so a
                                                                // missing main_layout never reaches the throw; i
                                                                // moves on here to positionMainInfo, the next
                                                                // required view.
                                                                i = R.id.positionMainInfo;
                                                                // The field is named positionMainInfoLayout, but the
                                                                // lookup uses the ID positionMainInfo.
                                                                RelativeLayout positionMainInfoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                                                                if (positionMainInfoLayout != null) {
                                                                    i = R.id.position_market;
                                                                    TextViewExtended positionMarket = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                                    if (positionMarket != null) {
                                                                        i = R.id.position_name;
                                                                        TextViewExtended positionName = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                                        if (positionName != null) {
                                                                            i = R.id.position_screen_spinner;
                                                                            // Trace: if every view up to position_name is found
                                                                            // but position_screen_spinner is absent, this
                                                                            // returns null, the remaining lookups are skipped,
                                                                            // and the exception carries the full resource name
                                                                            // of position_screen_spinner.
                                                                            ProgressBar positionScreenSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
                                                                            if (positionScreenSpinner != null) {
                                                                                i = R.id.position_symbol;
                                                                                TextViewExtended positionSymbol = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                                                if (positionSymbol != null) {
                                                                                    i = R.id.price_label;
                                                                                    TextViewExtended priceLabel = (TextViewExtended) ViewBindings.findChildViewById(rootView, i);
                                                                                    if (priceLabel != null) {
                                                                                        i = R.id.price_separator;
                                                                                        View priceSeparator = ViewBindings.findChildViewById(rootView, i);
                                                                                        if (priceSeparator != null) {
                                                                                            i = R.id.price_value;
                                                                                            EditTextExtended priceValue = (EditTextExtended) ViewBindings.findChildViewById(rootView, i);
                                                                                            if (priceValue != null) {
                                                                                                i = R.id.separator;
                                                                                                View separator = ViewBindings.findChildViewById(rootView, i);
                                                                                                if (separator != null) {
                                                                                                    // Reached only when all twenty-three required
                                                                                                    // lookups succeeded. The root cast to ScrollView
                                                                                                    // throws ClassCastException for any other root type.
                                                                                                    return new ClosePositionFragmentBinding((ScrollView) rootView, amountLabel, amountSeparator, amountValue, buySellLabel, buySellValue, closeButton, closeButtonSpinner, commissionLabel, commissionSeparator, commissionValue, currency, dateLabel, dateSeparator, dateValue, mainLayout, positionMainInfoLayout, positionMarket, positionName, positionScreenSpinner, positionSymbol, priceLabel, priceSeparator, priceValue, separator);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int ID in i into its package-qualified resource name for
        // the message; main_layout can never be the ID reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
