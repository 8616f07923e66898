/*
 * Binds a RealmLorleNia record to a prebuilt trade-now layout and returns the part it filled in.
 * The constructor inflates the layout once and caches its child views. bindLorleNia then either
 * hides the whole view, or shows the button row with one or two colored buttons and an optional
 * risk line. Button colors are color strings from the record read with Color.parseColor, so a bad
 * string throws. Any exception during binding is caught and reported to Crashlytics with the
 * record's fields, and whatever was already set stays in place.
 */
package com.quaterex.investing.view.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.crypto.currency.R;
import com.quaterex.investing.InvestingApplication;
import com.quaterex.investing_base.BaseInvestingApplication;
import com.quaterex.investing_base.model.realm.realm_objects.RealmLorleNia;

/**
 * Shows a trade-now call to action from a RealmLorleNia: one or two colored buttons plus optional
 * risk text.
 */
public class LorleNiaView extends LinearLayout {

    private boolean visible = true;
    private RelativeLayout textButtonLayout;
    private TextViewExtended lorleNiaButton;
    private TextViewExtended lorleNiaText;
    private LinearLayout lorleNiaButtons;
    private TextViewExtended buyButton;
    private TextViewExtended sellButton;
    private TextViewExtended riskText;
    /**
     * Kept for bindLorleNia, which gets the application object from it to ask whether the view
     * should be hidden.
     */
    Context context;


    public LorleNiaView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated with no parent, so the layout root's layout_ attributes are dropped; the
        // LayoutParams given to addView set full width and content height instead.
        View v = vi.inflate(R.layout.trade_now_view, null);
        addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        textButtonLayout = (RelativeLayout) findViewById(R.id.text_button_layout);
        lorleNiaButton = (TextViewExtended) findViewById(R.id.trade_now_button);
        lorleNiaText = (TextViewExtended) findViewById(R.id.trade_now_text);
        lorleNiaButtons = (LinearLayout) findViewById(R.id.trade_now_buttons);
        buyButton = (TextViewExtended) findViewById(R.id.buy_button);
        sellButton = (TextViewExtended) findViewById(R.id.sell_button);
        riskText = (TextViewExtended) findViewById(R.id.capital_at_risk_text);
        this.context = context;
    }

    /**
     * The view's background must be a LayerDrawable with a GradientDrawable layer
     * R.id.circular_corners. Otherwise this throws, and the throw is caught in bindLorleNia.
     */
    private void setCircleColor(View applyTo, int color){
        LayerDrawable ld = (LayerDrawable) applyTo.getBackground();
        GradientDrawable gd = (GradientDrawable) ld.findDrawableByLayerId(R.id.circular_corners);
        gd.setColor(color);
    }

    private boolean isIncomplete(RealmLorleNia lorleNia) {

        // A record that lacks its first button's text, text color or background color counts as
        // unusable. The second button's fields are not checked here and only matter when its text
        // is set.
        return TextUtils.isEmpty(lorleNia.getText()) || TextUtils.isEmpty(lorleNia.getTxtcol()) || TextUtils.isEmpty(lorleNia.getBgcol());
    }

    /**
     * Returns the button row on success and null when hidden. After an exception it returns null
     * if the throw came before the row was assigned, and the row if it came later. Example: with
     * two buttons and an unparseable second background, the throw happens at the sell color, after
     * the buy button was styled, and null is returned.
     */
    public View bindLorleNia(RealmLorleNia lorleNia, InvestingApplication app) {

        View view = null;
        try {
            // Evaluated left to right: when the application says to hide, the record is never
            // read.
            if (((BaseInvestingApplication) context.getApplicationContext()).shouldHideLorleNia() || isIncomplete(lorleNia)) {
                setVisibility(GONE);
                return null;
            }

            if (!TextUtils.isEmpty(lorleNia.getANDtradenowID())) {
                app.log(null, "LorleNia deal id : " + lorleNia.getANDtradenowID(), null);
            }else {
                app.log(null, "LorleNia deal id : no deal", null);
            }

            // Non-empty second text means two buttons: the first takes the record's main text and
            // colors, the second its second-button fields. Both branches hide the single
            // text-and-button layout and show the row.
            if (!TextUtils.isEmpty(lorleNia.getSecondButtonText())) {
                textButtonLayout.setVisibility(View.GONE);
                this.lorleNiaButtons.setVisibility(VISIBLE);
                this.lorleNiaButtons.setBackgroundColor(getResources().getColor(R.color.similar_color_as_theme_));
                setCircleColor(buyButton, Color.parseColor(lorleNia.getBgcol()));
                buyButton.setTextColor(Color.parseColor(lorleNia.getTxtcol()));
                buyButton.setText(lorleNia.getText());

                setCircleColor(sellButton, Color.parseColor(lorleNia.getSecondButtonBackground()));
                sellButton.setTextColor(Color.parseColor(lorleNia.getSecondButtonTextColor()));
                sellButton.setText(lorleNia.getSecondButtonText());
                sellButton.setVisibility(VISIBLE);

                view = this.lorleNiaButtons;
            } else {
                textButtonLayout.setVisibility(View.GONE);
                this.lorleNiaButtons.setVisibility(VISIBLE);
                // Hidden explicitly because an earlier bind on this same view may have shown it.
                sellButton.setVisibility(View.GONE);
                this.lorleNiaButtons.setBackgroundColor(getResources().getColor(R.color.similar_color_as_theme_));
                setCircleColor(buyButton, Color.parseColor(lorleNia.getBgcol()));
                buyButton.setTextColor(Color.parseColor(lorleNia.getTxtcol()));
                buyButton.setText(lorleNia.getText());

                view = this.lorleNiaButtons;
            }

            if (!TextUtils.isEmpty(lorleNia.getRiskText())) {
                riskText.setText(lorleNia.getRiskText());
                riskText.setVisibility(VISIBLE);
            } else {
                // Set to GONE when empty so text from an earlier bind does not remain.
                riskText.setVisibility(GONE);
            }
        } catch (Exception e) {

            // lorleNia can be null here, since a null argument throws inside isIncomplete.
            if (lorleNia != null) {
                // Set before logException so the report carries the strings the parse calls used.
                Crashlytics.setString("Bgcol", lorleNia.getBgcol());
                Crashlytics.setString("Txtcol", lorleNia.getTxtcol());
                Crashlytics.setString("Text", lorleNia.getText());
                // records the toString of the trade now object
                Crashlytics.setString("Obj", lorleNia.toString());
            } else {
                Crashlytics.setString("lorleNiaRealm", "null");
            }

            Crashlytics.logException(e);
            e.printStackTrace();
        }
        return view;
    }

    public boolean isVisible() {
        return visible;
    }
}
