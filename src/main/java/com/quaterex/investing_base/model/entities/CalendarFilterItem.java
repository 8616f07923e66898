package com.quaterex.investing_base.model.entities;

/**
 * One importance level of the economic calendar filter: its number and its translated name.
 */
public class CalendarFilterItem {
    public int id;
    public String name;

    public CalendarFilterItem(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
