/*
 * Response model whose payload is a list of screens, each holding table data, row data, chart data
 * and a summary string. Table and chart data split into annual and quarterly periods, and each
 * period splits into CAS, INC and BAL categories, the same three keys that RowData uses. Every
 * nested class is an inner, Serializable class with public fields and no logic.
 */
package com.quaterex.investing.data.responses;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FinancialsResponse extends BaseResponse<ArrayList<FinancialsResponse.Data>> {
    public class Data implements Serializable {
        public String screen_ID;
        public ScreenData screen_data;
    }

    public class ScreenData implements Serializable {
        public TypeObject tbl_data;
        public RowData rowdata;
        public Chart chart_data;
        /**
         * The only plain-string member of ScreenData; the other three are nested structures.
         */
        public String fsummary;
    }

    public class Chart implements Serializable {
        public ChartData annual;
        public ChartData quarterly;
    }

    public class ChartData implements Serializable {
        /**
         * CAS, INC and BAL appear under the same names in RowData and CategoryObject, so a
         * category picked in one structure can be matched by name in the others.
         */
        public ChartDataCategory CAS;
        public ChartDataCategory INC;
        public ChartDataCategory BAL;
    }

    public class RowData implements Serializable {
        public ArrayList<RowDataItem> CAS;
        public ArrayList<RowDataItem> INC;
        public ArrayList<RowDataItem> BAL;
    }

    /**
     * Each row pairs a translated label with its value and type, all kept as strings.
     */
    public class RowDataItem implements Serializable {
        public String trans;
        public String val;
        public String type;
    }

    public class ChartDataCategory implements Serializable {
        public ChartTranslations trans;
        public List<ChartDataItem> data;
    }

    /**
     * Holds one string per metric in ChartDataItem, with field names matching one to one, so each
     * metric can be paired with its label by name.
     */
    public class ChartTranslations implements Serializable {
        public String net_income;
        public String total_revenue;
        public String total_assets;
        public String total_liabilities;
        public String net_change;
        public String cache;
    }

    public class ChartDataItem implements Serializable {
        public String net_income;
        public String total_revenue;
        public String total_assets;
        public String total_liabilities;
        public String net_change;
        public String cache;
    }

    public class TypeObject implements Serializable {
        public CategoryObject annual;
        public CategoryObject quarterly;
    }

    public class CategoryObject implements Serializable {
        public List<TableData> CAS;
        public List<TableData> INC;
        public List<TableData> BAL;
    }

    public class TableData implements Serializable {
        /**
         * timestamp is the only numeric field. Every other figure, including date, is a string
         * left unparsed here.
         */
        public long timestamp;
        public String date;
        public String plength;
        public String operating;
        public String financing;
        public String investing;
        public String net_change;
        public String total_assets;
        public String total_liabilities;
        public String total_equity;
        public String total_revenue;
        public String gross_profit;
        public String operation_income;
        public String net_income;
    }
}
