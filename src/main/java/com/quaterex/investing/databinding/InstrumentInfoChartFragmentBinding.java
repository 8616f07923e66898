/*
 * Connects the views of the instrument_info_chart_fragment layout to typed public fields so
 * callers can use them without their own lookups. Either inflate overload creates the layout and
 * passes its root to bind, which looks up sixteen child views by id, casts each to its expected
 * widget type and hands them all to the private constructor. The lookups run in a fixed order and
 * stop at the first absent view, and bind then reports that view's resource name in a
 * NullPointerException instead of returning a partly filled binding. The root must be a
 * RelativeLayout, and getRoot returns it unchanged.
 */
package com.quaterex.investing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crypto.currency.R;
import com.quaterex.investing.textview.TextViewExtended;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the instrument_info_chart_fragment layout.
 */
public final class InstrumentInfoChartFragmentBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it is the same view passed to bind, cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound to the view whose id is close rather than an id matching the field name, so a layout
     * edit must keep that id for bind to find it.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView instrumentArrow;

    @NonNull
    public final LinearLayout instrumentCandleInfo;

    @NonNull
    public final ImageView instrumentClock;

    /**
     * Bound to R.id.instrument_close_value; the open, high, low and close value fields use
     * underscore ids, while most other fields use camel-case ids that match their names.
     */
    @NonNull
    public final TextViewExtended instrumentCloseValue;

    @NonNull
    public final TextViewExtended instrumentDataChange;

    /**
     * Looked up under R.id.instrumentDataChangePrecent, so the layout must keep that exact id for
     * bind to succeed.
     */
    @NonNull
    public final TextViewExtended instrumentDataChangePercent;

    @NonNull
    public final TextViewExtended instrumentHighValue;

    @NonNull
    public final RelativeLayout instrumentInfoPanel;

    @NonNull
    public final TextViewExtended instrumentInfoText;

    @NonNull
    public final TextViewExtended instrumentInfoTime;

    @NonNull
    public final TextViewExtended instrumentLowValue;

    @NonNull
    public final TextViewExtended instrumentName;

    @NonNull
    public final ConstraintLayout instrumentNameWrapper;

    @NonNull
    public final TextViewExtended instrumentOpenValue;

    @NonNull
    public final TextViewExtended instrumentValue;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, so each
     * field is non-null once an instance exists.
     */
    private InstrumentInfoChartFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeIcon,
            @NonNull ImageView instrumentArrow,
            @NonNull LinearLayout instrumentCandleInfo,
            @NonNull ImageView instrumentClock,
            @NonNull TextViewExtended instrumentCloseValue,
            @NonNull TextViewExtended instrumentDataChange,
            @NonNull TextViewExtended instrumentDataChangePercent,
            @NonNull TextViewExtended instrumentHighValue,
            @NonNull RelativeLayout instrumentInfoPanel,
            @NonNull TextViewExtended instrumentInfoText,
            @NonNull TextViewExtended instrumentInfoTime,
            @NonNull TextViewExtended instrumentLowValue,
            @NonNull TextViewExtended instrumentName,
            @NonNull ConstraintLayout instrumentNameWrapper,
            @NonNull TextViewExtended instrumentOpenValue,
            @NonNull TextViewExtended instrumentValue) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.instrumentArrow = instrumentArrow;
        this.instrumentCandleInfo = instrumentCandleInfo;
        this.instrumentClock = instrumentClock;
        this.instrumentCloseValue = instrumentCloseValue;
        this.instrumentDataChange = instrumentDataChange;
        this.instrumentDataChangePercent = instrumentDataChangePercent;
        this.instrumentHighValue = instrumentHighValue;
        this.instrumentInfoPanel = instrumentInfoPanel;
        this.instrumentInfoText = instrumentInfoText;
        this.instrumentInfoTime = instrumentInfoTime;
        this.instrumentLowValue = instrumentLowValue;
        this.instrumentName = instrumentName;
        this.instrumentNameWrapper = instrumentNameWrapper;
        this.instrumentOpenValue = instrumentOpenValue;
        this.instrumentValue = instrumentValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML layout parameters of the root are not resolved against
     * any container and the view is left detached.
     */
    @NonNull
    public static InstrumentInfoChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A caller passing attachToParent as true must also pass a non-null parent, because
     * parent.addView is then called on it.
     */
    @NonNull
    public static InstrumentInfoChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; addView does that afterwards. The parent still
        // shapes the layout parameters, and bind receives the inflated root rather than the parent
        // that an attaching inflate would return.
        View root = inflater.inflate(R.layout.instrument_info_chart_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InstrumentInfoChartFragmentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when a break leaves the labelled block it
        // still names the view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block and skips the constructor call; the
        // code after the block is reached only that way.
        missingId: {
            id = R.id.close;
            // The cast throws ClassCastException if a view with this id exists but is not an
            // ImageView; a null result passes the cast and is caught by the check below.
            ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.instrumentArrow;
            ImageView instrumentArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (instrumentArrow == null) {
                break missingId;
            }

            id = R.id.instrumentCandleInfo;
            LinearLayout instrumentCandleInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (instrumentCandleInfo == null) {
                break missingId;
            }

            id = R.id.instrumentClock;
            ImageView instrumentClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (instrumentClock == null) {
                break missingId;
            }

            id = R.id.instrument_close_value;
            TextViewExtended instrumentCloseValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentCloseValue == null) {
                break missingId;
            }

            id = R.id.instrumentDataChange;
            TextViewExtended instrumentDataChange = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentDataChange == null) {
                break missingId;
            }

            id = R.id.instrumentDataChangePrecent;
            TextViewExtended instrumentDataChangePercent = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentDataChangePercent == null) {
                break missingId;
            }

            id = R.id.instrument_high_value;
            TextViewExtended instrumentHighValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentHighValue == null) {
                break missingId;
            }

            id = R.id.instrumentInfoPanel;
            RelativeLayout instrumentInfoPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (instrumentInfoPanel == null) {
                break missingId;
            }

            id = R.id.instrumentInfoText;
            TextViewExtended instrumentInfoText = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentInfoText == null) {
                break missingId;
            }

            id = R.id.instrumentInfoTime;
            TextViewExtended instrumentInfoTime = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentInfoTime == null) {
                break missingId;
            }

            id = R.id.instrument_low_value;
            TextViewExtended instrumentLowValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentLowValue == null) {
                break missingId;
            }

            id = R.id.instrumentName;
            TextViewExtended instrumentName = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentName == null) {
                break missingId;
            }

            id = R.id.instrumentNameWrapper;
            ConstraintLayout instrumentNameWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (instrumentNameWrapper == null) {
                break missingId;
            }

            id = R.id.instrument_open_value;
            TextViewExtended instrumentOpenValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentOpenValue == null) {
                break missingId;
            }

            id = R.id.instrumentValue;
            TextViewExtended instrumentValue = (TextViewExtended) ViewBindings.findChildViewById(rootView, id);
            if (instrumentValue == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all sixteen lookups have passed, so a root
            // of another type fails here with ClassCastException.
            return new InstrumentInfoChartFragmentBinding((RelativeLayout) rootView, closeIcon,
                    instrumentArrow, instrumentCandleInfo, instrumentClock, instrumentCloseValue,
                    instrumentDataChange, instrumentDataChangePercent, instrumentHighValue,
                    instrumentInfoPanel, instrumentInfoText, instrumentInfoTime,
                    instrumentLowValue, instrumentName, instrumentNameWrapper, instrumentOpenValue,
                    instrumentValue);
        }
        // Example: if instrumentInfoText is absent, id still equals R.id.instrumentInfoText, and
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a missing field, so callers get
        // either a complete binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
