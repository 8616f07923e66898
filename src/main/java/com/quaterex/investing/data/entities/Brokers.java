/*
 * Serializable record of one broker's listing details. Nearly all of them are kept as strings,
 * even where the names suggest numbers, such as minimumDeposit and the spread fields.
 */
package com.quaterex.investing.data.entities;

import java.io.Serializable;

public class Brokers implements Serializable {
    public String company_name;
    public String company_profile_mobile_logo;
    public String minimumDeposit;
    public long user_ID;
    public int insert_order;
    public int broker_type;
    public String aff_urls;
    public String usedPlatforms;
    public String regulators;
    public String premium;
    public String user_supports_forex;
    public String user_supports_binary_options;
    public String trd_free_demo_account;
    public String langs;
    public String sponsored;
    public String default_name;
    public String broker_btc_usd_spread;
    public String broker_spread_eur_usd;
    public String broker_spread_gbp_usd;
    public String broker_spread_usd_jpy;
    /**
     * False on each newly constructed instance until something assigns it; no code in this class
     * does.
     */
    public boolean is_overview = false;


}
