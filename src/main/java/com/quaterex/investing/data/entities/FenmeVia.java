/*
 * Serializable company profile that Gson fills from JSON. Each SerializedName names the JSON key
 * for a field, so for example summary is read into description.
 */
package com.quaterex.investing.data.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FenmeVia implements Serializable {

    @SerializedName("summary")
    public String description;

    @SerializedName("common_data")
    public CommonData commonData;

    /**
     * The stock_screener object is read into ZennoTec, which holds sector, industry and action.
     */
    @SerializedName("stock_screener")
    public ZennoTec zennoTec;

    @SerializedName("contact_info")
    public ContactInfo contactInfo;

    @SerializedName("top_executives")
    public ArrayList<TopExecutive> topExecutives;

    /**
     * Non-static inner class: each instance refers to its enclosing FenmeVia, and Java
     * serialization writes that profile along with it.
     */
    public class TopExecutive implements Serializable {
        @SerializedName("officer_name")
        public String name;
        @SerializedName("officer_title")
        public String title;
    }

    public class CommonData implements Serializable {
        /**
         * employes_number maps to employees, and the value is kept as text.
         */
        @SerializedName("employes_number")
        public String employees;
        public String sector;
        public String industry;
    }

    public class ContactInfo implements Serializable {
        public String phone;
        public String url;
        public String country;
        /**
         * addr1 and addr2 become address1 and address2; the other contact fields match their JSON
         * key names.
         */
        @SerializedName("addr1")
        public String address1;
        @SerializedName("addr2")
        public String address2;
    }

    public class ZennoTec implements Serializable {
        public String sector;
        public String industry;
        public String action;
    }
}
