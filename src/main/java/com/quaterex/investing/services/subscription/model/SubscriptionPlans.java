/*
 * Gson-mapped styling for a subscription screen, with a yearly plan button, a monthly plan button
 * and a Q&A block. Every nested style extends ButtonStyle, so each node in the tree carries the
 * same colour, corner, border, shadow, price and font fields, plus its own child nodes.
 */
package com.quaterex.investing.services.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubscriptionPlans implements Serializable {

    @SerializedName("button_year")
    public PlanStyle buttonYear;

    @SerializedName("button_month")
    public PlanStyle buttonMonth;

    @SerializedName("q_a")
    public SubscriptionPlans.QaStyle qa;

    /**
     * Base style node. Each field is bound to the JSON key in its SerializedName. Colours are kept
     * as strings and sizes and indices as ints.
     */
    public class ButtonStyle implements Serializable {
        @SerializedName("bg_color")
        private String bgColor;
        @SerializedName("radius_corner")
        public int radiusCorner;
        @SerializedName("border_line_color")
        String borderLineColor;
        @SerializedName("border_line_size")
        public int borderLineSize;
        @SerializedName("shadow_color")
        private String shadowColor;
        @SerializedName("shadow_size")
        public int shadowSize;
        @SerializedName("price_per_period")
        public String pricePerPeriod;
        @SerializedName("link_color")
        private String linkColor;
        @SerializedName("arrow_color")
        private String arrowColor;
        @SerializedName("font_idx")
        public int fontIdx;
        @SerializedName("font_size")
        public int fontSize;

    }

    /**
     * A select button carries its own button style plus a nested style for its label.
     */
    public class SelectButtonStyle extends ButtonStyle implements Serializable {
        @SerializedName("button_txt")
        public ButtonStyle buttonText;
    }

    /**
     * PriceStyle adds no fields and only types the price nodes.
     */
    public class PriceStyle extends ButtonStyle implements Serializable {
    }

    /**
     * One plan card: title, price and intro-price styles, a select button, and a colour for its
     * annually text.
     */
    public class PlanStyle extends ButtonStyle implements Serializable {
        @SerializedName("title_txt")
        public ButtonStyle titleText;
        @SerializedName("price_txt")
        public PriceStyle priceText;
        @SerializedName("intro_price_txt")
        public PriceStyle introPriceText;
        @SerializedName("select_button")
        public SelectButtonStyle selectButton;
        @SerializedName("annually_txt_color")
        public String annuallyTextColor;

    }

    public class QaStyle extends ButtonStyle implements Serializable {
    }
}
