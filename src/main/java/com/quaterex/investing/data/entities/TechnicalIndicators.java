/*
 * One technical indicator row. text, value and action are public, while the three color strings
 * are private and reachable only through their getters and setters. Each accessor reads or assigns
 * its field directly.
 */
package com.quaterex.investing.data.entities;

public class TechnicalIndicators {
    public String text;
    public String value;
    public String action;
    /**
     * Color values are stored as given. This class never parses or validates them, so a null or
     * malformed color passes through unchanged.
     */
    private String value_color_text;
    private String action_color_text;
    private String action_color_bg;

    public String getAction() {
        return action;
    }

    public String getAction_color_bg() {
        return action_color_bg;
    }

    public String getAction_color_text() {
        return action_color_text;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public String getValue_color_text() {
        return value_color_text;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction_color_bg(String action_color_bg) {
        this.action_color_bg = action_color_bg;
    }

    public void setAction_color_text(String action_color_text) {
        this.action_color_text = action_color_text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValue_color_text(String value_color_text) {
        this.value_color_text = value_color_text;
    }
}
