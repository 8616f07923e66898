/*
 * Portfolio record that toContentValues flattens into a ContentValues row. Several column names
 * differ from the field names, such as portfolio_id under "_id" and portfolioType under "TYPE".
 * Only scalar fields enter the row; pairs_data and portfolioSums appear only in toString.
 */
package com.quaterex.investing.data.entities;

import android.content.ContentValues;

import java.util.ArrayList;

public class Portfolios extends BaseEntity {

    public long portfolio_id;
    public String portfolio_name;
    public String portfolioType;
    /**
     * Two separate counts: the String num_of_instruments goes to column "num_of_instruments", and
     * the int number_of_instruments goes to column "COUNT".
     */
    public String num_of_instruments;
    public int number_of_instruments;
    public int portfolio_order;
    public EntitiesList<PortfolioQuotes> pairs_data;
    public ArrayList<HoldingsSums> portfolioSums;

    public boolean new_portfolio;

    @Override
    public ContentValues toContentValues() {
        // Built fresh on each call. A null string field such as portfolio_name is put as a null
        // value rather than skipped.
        ContentValues values = new ContentValues();
        values.put("_id", portfolio_id);
        values.put("name", portfolio_name);
        values.put("num_of_instruments", num_of_instruments);
        values.put("TYPE", portfolioType);
        values.put("COUNT", number_of_instruments);
        values.put("portfolio_order", portfolio_order);
        values.put("portfolio_order", portfolio_order);
        values.put("new_portfolio", new_portfolio);

        return  values;
    }

    @Override
    public String toString() {
        return "Portfolios{" +
                "portfolio_id=" + portfolio_id +
                ", portfolio_name='" + portfolio_name + '\'' +
                ", portfolioType='" + portfolioType + '\'' +
                ", num_of_instruments='" + num_of_instruments + '\'' +
                ", number_of_instruments='" + number_of_instruments + '\'' +
                ", portfolio_order=" + portfolio_order +
                ", pairs_data=" + pairs_data +
                ", portfolioSums=" + portfolioSums +
                ", new_portfolio=" + new_portfolio +
                '}';
    }
}
