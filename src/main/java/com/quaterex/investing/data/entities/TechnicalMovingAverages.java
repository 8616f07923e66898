/*
 * Moving average row holding a simple entry and an exponential entry, each with its own action,
 * text color and background strings. Only text is public. The other eight fields are private and
 * reachable solely through getters and setters that read or assign them directly.
 */
package com.quaterex.investing.data.entities;

public class TechnicalMovingAverages {
    public String text;
    /**
     * simple goes with simple_action, simple_text_color and simple_text_bg. exponential goes with
     * the exponential_ fields of the same kinds, so each entry carries four strings.
     */
    private String simple;
    private String exponential;
    private String exponential_action;
    private String exponential_text_color;
    private String simple_action;
    private String simple_text_bg;
    private String simple_text_color;
    private String exponential_text_bg;

    public String getExponential() {
        return exponential;
    }

    public String getExponential_action() {
        return exponential_action;
    }

    public String getExponential_text_bg() {
        return exponential_text_bg;
    }

    public String getExponential_text_color() {
        return exponential_text_color;
    }

    public String getSimple() {
        return simple;
    }

    public String getSimple_action() {
        return simple_action;
    }

    public String getSimple_text_bg() {
        return simple_text_bg;
    }

    public String getSimple_text_color() {
        return simple_text_color;
    }

    /**
     * text is also public, so it can be read or written without this getter.
     */
    public String getText() {
        return text;
    }

    /**
     * Setters store the argument as is, including null, and no field depends on another.
     */
    public void setExponential(String exponential) {
        this.exponential = exponential;
    }

    public void setExponential_action(String exponential_action) {
        this.exponential_action = exponential_action;
    }

    public void setExponential_text_bg(String exponential_text_bg) {
        this.exponential_text_bg = exponential_text_bg;
    }

    public void setExponential_text_color(String exponential_text_color) {
        this.exponential_text_color = exponential_text_color;
    }

    public void setSimple(String simple) {
        this.simple = simple;
    }

    public void setSimple_action(String simple_action) {
        this.simple_action = simple_action;
    }

    public void setSimple_text_bg(String simple_text_bg) {
        this.simple_text_bg = simple_text_bg;
    }

    public void setSimple_text_color(String simple_text_color) {
        this.simple_text_color = simple_text_color;
    }

    public void setText(String text) {
        this.text = text;
    }
}
