/*
 * Holds the sections of one screen response, such as instrument lists, events, holidays, news,
 * analysis and earnings; Gson leaves any section null when it is absent.
 */
package com.quaterex.investing.data.entities;

import fed.monitor.model.FedMonitorData;

import app.article2.Article;

import lorlenia.LorleNiaResponse;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Resulting data container
 */
public class Screen {
    public boolean isPremarketOpen;

    /**
     * Boxed and nullable, so a missing value stays null instead of becoming 0.
     */
    @Nullable
    public Integer next_page;
    /**
     * The main and additional instrument lists share the Pairs_data type.
     */
    public EntitiesList<Pairs_data> pairs_data;
    public EntitiesList<Pairs_data> pairs_additional;

    public ArrayList<LorleNiaResponse> lorlenia;
    @Nullable
    public List<Ecal> events_data;
    @Nullable
    public EntitiesList<Pairs_attr> pairs_attr;
    public List<HolidayData> holiday_data;

    public ArrayList<ServerNews> news;
    public ArrayList<Article> analysis;
    public List<Earning> earning_data;
    public EventData event_data;
    public String preserve_order;
    public ArrayList<Contract> contracts;
    public FedMonitorData fedMonitorData;
    public List<CategoryObject> pairs_data_category_mapping;

    public FenmeVia instrument_profile;
}
