/*
 * Holds typed references to the views of the edit_position_fragment layout. These are the name,
 * symbol and market labels, the editable amount, price and commission fields, the date label and
 * value, and the send button with its spinner. inflate and inflateAndAttach inflate the layout and
 * hand the root to bind. bind looks up every required child by id and throws a
 * NullPointerException naming the first missing one, so a returned instance never holds a null
 * field. The root must be a ScrollView, exposed through getRoot.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;
import com.quaterex.investing.view.components.EditTextExtended;

public final class EditPositionFragmentBinding implements ViewBinding {

    @NonNull
    public final TextViewExtended amountLabel;

    @NonNull
    public final EditTextExtended amountValue;

    @NonNull
    public final ProgressBar buttonSpinner;

    @NonNull
    public final TextViewExtended commissionLabel;

    @NonNull
    public final EditTextExtended commissionValue;

    @NonNull
    public final TextViewExtended currency;

    @NonNull
    public final TextViewExtended dateLabel;

    @NonNull
    public final TextViewExtended dateValue;

    @NonNull
    public final TextViewExtended market;

    @NonNull
    public final TextViewExtended name;

    @NonNull
    public final TextViewExtended priceLabel;

    @NonNull
    public final EditTextExtended priceValue;

    @NonNull
    public final TextViewExtended sendButton;

    /**
     * A plain View rather than a text widget, so bind fetches it without casting to a subclass.
     */
    @NonNull
    public final View separator;

    /**
     * The ScrollView root. Unlike the children, it is not looked up by id; bind casts it from the
     * view it is given.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextViewExtended symbol;

    /**
     * Fields are assigned by argument position, so bind must pass the fifteen children in this
     * same order after the root. For example, the third TextViewExtended argument becomes
     * currency.
     */
    private EditPositionFragmentBinding(@NonNull ScrollView scrollView, @NonNull TextViewExtended textViewExtended, @NonNull EditTextExtended editTextExtended, @NonNull ProgressBar progressBar, @NonNull TextViewExtended textViewExtended2, @NonNull EditTextExtended editTextExtended2, @NonNull TextViewExtended textViewExtended3, @NonNull TextViewExtended textViewExtended4, @NonNull TextViewExtended textViewExtended5, @NonNull TextViewExtended textViewExtended6, @NonNull TextViewExtended textViewExtended7, @NonNull TextViewExtended textViewExtended8, @NonNull EditTextExtended editTextExtended3, @NonNull TextViewExtended textViewExtended9, @NonNull View view, @NonNull TextViewExtended textViewExtended10) {
        this.rootView = scrollView;
        this.amountLabel = textViewExtended;
        this.amountValue = editTextExtended;
        this.buttonSpinner = progressBar;
        this.commissionLabel = textViewExtended2;
        this.commissionValue = editTextExtended2;
        this.currency = textViewExtended3;
        this.dateLabel = textViewExtended4;
        this.dateValue = textViewExtended5;
        this.market = textViewExtended6;
        this.name = textViewExtended7;
        this.priceLabel = textViewExtended8;
        this.priceValue = editTextExtended3;
        this.sendButton = textViewExtended9;
        this.separator = view;
        this.symbol = textViewExtended10;
    }

    /**
     * Checks the children in a fixed order, amount_label first and symbol last, stopping at the
     * first absent one. Each found view is cast to its expected class, so a view of the wrong type
     * under a matching id throws ClassCastException instead.
     */
    @NonNull
    public static EditPositionFragmentBinding bind(@NonNull View view) {
        // i tracks the id most recently tried, which the throw at the end turns into a resource
        // name.
        int i = R.id.amount_label;
        TextViewExtended textViewExtended = (TextViewExtended) ViewBindings.findChildViewById(view, i);
        if (textViewExtended != null) {
            i = R.id.amount_value;
            EditTextExtended editTextExtended = (EditTextExtended) ViewBindings.findChildViewById(view, i);
            if (editTextExtended != null) {
                i = R.id.button_spinner;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    i = R.id.commission_label;
                    TextViewExtended textViewExtended2 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                    if (textViewExtended2 != null) {
                        i = R.id.commission_value;
                        EditTextExtended editTextExtended2 = (EditTextExtended) ViewBindings.findChildViewById(view, i);
                        if (editTextExtended2 != null) {
                            i = R.id.currency;
                            TextViewExtended textViewExtended3 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                            if (textViewExtended3 != null) {
                                i = R.id.date_label;
                                TextViewExtended textViewExtended4 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                                if (textViewExtended4 != null) {
                                    i = R.id.date_value;
                                    TextViewExtended textViewExtended5 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                                    if (textViewExtended5 != null) {
                                        i = R.id.market;
                                        TextViewExtended textViewExtended6 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                                        if (textViewExtended6 != null) {
                                            i = R.id.name;
                                            TextViewExtended textViewExtended7 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                                            if (textViewExtended7 != null) {
                                                i = R.id.price_label;
                                                TextViewExtended textViewExtended8 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                                                if (textViewExtended8 != null) {
                                                    i = R.id.price_value;
                                                    EditTextExtended editTextExtended3 = (EditTextExtended) ViewBindings.findChildViewById(view, i);
                                                    if (editTextExtended3 != null) {
                                                        i = R.id.send_button;
                                                        TextViewExtended textViewExtended9 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                                                        if (textViewExtended9 != null) {
                                                            i = R.id.separator;
                                                            View separatorView = ViewBindings.findChildViewById(view, i);
                                                            if (separatorView != null) {
                                                                i = R.id.symbol;
                                                                TextViewExtended textViewExtended10 = (TextViewExtended) ViewBindings.findChildViewById(view, i);
                                                                if (textViewExtended10 != null) {
                                                                    // The root is cast to ScrollView only here, after
                                                                    // all fifteen lookups pass, so a missing child is
                                                                    // reported before a wrong root type would be.
                                                                    return new EditPositionFragmentBinding((ScrollView) view, textViewExtended, editTextExtended, progressBar, textViewExtended2, editTextExtended2, textViewExtended3, textViewExtended4, textViewExtended5, textViewExtended6, textViewExtended7, textViewExtended8, editTextExtended3, textViewExtended9, separatorView, textViewExtended10);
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
        // Example: if every view is present except price_value, eleven checks pass and i holds
        // R.id.price_value. The message then ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are dropped and attaching the
     * root is left to the caller.
     */
    @NonNull
    public static EditPositionFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies layout parameters, and the view is added to it only when z is true, which
     * then requires a non-null viewGroup. bind runs after the add, so a missing child throws with
     * the root already attached.
     */
    @NonNull
    public static EditPositionFragmentBinding inflateAndAttach(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.edit_position_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }
}
