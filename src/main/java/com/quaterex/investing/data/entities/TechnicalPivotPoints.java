/*
 * Pivot point row with two entries, value_class and value_fib, each paired with two text-color
 * strings and one background string. Only text is public. The other eight fields are private and
 * reachable solely through getters and setters that read or assign them directly.
 */
package com.quaterex.investing.data.entities;

public class TechnicalPivotPoints {
    /**
     * Each entry has two text-color fields, color_<x>_text and value_<x>_color_text. This class
     * treats them alike and ties neither to any other field.
     */
    private String color_fib_text;
    private String color_class_text;
    private String value_class_color_text;

    private String value_fib_color_text;
    private String value_fib;
    private String value_class;
    /**
     * The only public field, so it can also be set without setText.
     */
    public String text;
    private String color_fib_bg;
    private String color_class_bg;

    public String getColor_class_bg() {
        return color_class_bg;
    }

    public String getColor_class_text() {
        return color_class_text;
    }

    public String getColor_fib_bg() {
        return color_fib_bg;
    }

    public String getColor_fib_text() {
        return color_fib_text;
    }

    public String getText() {
        return text;
    }

    public String getValue_class() {
        return value_class;
    }

    public String getValue_class_color_text() {
        return value_class_color_text;
    }

    public String getValue_fib() {
        return value_fib;
    }

    public String getValue_fib_color_text() {
        return value_fib_color_text;
    }

    /**
     * Setters store the argument as is, including null, with no format checks on colors.
     */
    public void setColor_class_bg(String color_class_bg) {
        this.color_class_bg = color_class_bg;
    }

    public void setColor_class_text(String color_class_text) {
        this.color_class_text = color_class_text;
    }

    public void setColor_fib_bg(String color_fib_bg) {
        this.color_fib_bg = color_fib_bg;
    }

    public void setColor_fib_text(String color_fib_text) {
        this.color_fib_text = color_fib_text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue_class(String value_class) {
        this.value_class = value_class;
    }

    public void setValue_class_color_text(String value_class_color_text) {
        this.value_class_color_text = value_class_color_text;
    }

    public void setValue_fib(String value_fib) {
        this.value_fib = value_fib;
    }

    public void setValue_fib_color_text(String value_fib_color_text) {
        this.value_fib_color_text = value_fib_color_text;
    }
}
