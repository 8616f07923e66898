/*
 * Parses an ICO listing response whose data is a list of Data entries. Each entry reaches through
 * screen_data and icoData to a tab name, a category list and the item rows, so a row is read as
 * data.get(i).screenData.getIcoData().getData(). The nested models keep private fields behind
 * accessors. The class also adds accessors for the inherited ccode, ip and ittl fields and a
 * toString over most envelope fields.
 */
package com.quaterex.investing_base.model.responses;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ICOResponse extends BaseResponse<ArrayList<ICOResponse.Data>> {

    /**
     * These accessors read and write the public fields inherited from BaseResponse, so direct
     * field access and these methods see the same value.
     */
    public String getCcode() {
        return ccode;
    }

    public String getIp() {
        return ip;
    }

    public String getIttl() {
        return ittl;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIttl(String ittl) {
        this.ittl = ittl;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as "null"; conf and zmq_col are left
        // out.
        return "Response{" +
                "ccode = '" + ccode + '\'' +
                ",ittl = '" + ittl + '\'' +
                ",system = '" + system + '\'' +
                ",data = '" + data + '\'' +
                ",ip = '" + ip + '\'' +
                ",error = '" + error + '\'' +
                ",zmq = '" + zmq + '\'' +
                "}";
    }

    /**
     * A non-static inner class, so creating one in Java code needs an enclosing ICOResponse, as in
     * response.new Data().
     */
    public class Data {
        @SerializedName("screen_data")
        public ScreenData screenData;
    }

    public class ScreenData {
        private IcoData icoData;

        public IcoData getIcoData() {
            return icoData;
        }

        public void setIcoData(IcoData icoData) {
            this.icoData = icoData;
        }
    }

    public class IcoData {
        private String tabname;
        /**
         * Bound by field name to the categories key; its elements are the Realm and Parcelable
         * IcoCategory type from this package.
         */
        private List<IcoCategory> categories;

        /**
         * Named dataItems in Java but read from the data key, and exposed through getData and
         * setData.
         */
        @SerializedName("data")
        private List<DataItem> dataItems;

        public String getTabname() {
            return tabname;
        }

        public void setTabname(String tabname) {
            this.tabname = tabname;
        }

        public List<IcoCategory> getCategories() {
            return categories;
        }

        public void setCategories(List<IcoCategory> categories) {
            this.categories = categories;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through it alter this
         * IcoData.
         */
        public List<DataItem> getData() {
            return dataItems;
        }

        public void setData(List<DataItem> dataItems) {
            this.dataItems = dataItems;
        }
    }

    /**
     * One row of the ICO table. Every field is a string, so percentages, amounts and ids must be
     * parsed by the caller before any arithmetic or comparison.
     */
    public class DataItem {

        /**
         * The field name already matches its key, so this annotation only keeps the binding if the
         * field is renamed.
         */
        @SerializedName("statusText")
        private String statusText;
        @SerializedName("token_sale_link")
        private String tokenSaleLink;

        @SerializedName("ico_funds_raised")
        private String icoFundsRaised;

        @SerializedName("token_symbol")
        private String tokenSymbol;

        @SerializedName("ico_token_name")
        private String icoTokenName;

        @SerializedName("total_supply")
        private String totalSupply;

        @SerializedName("total_supply_raw")
        private String totalSupplyRaw;

        /**
         * Java names differ from the JSON keys here: icoPercentColor reads ico_complete_pct_color,
         * icoPercentComplete reads ico_complete_pct and icoPercent reads ico_percent.
         */
        @SerializedName("ico_complete_pct_color")
        private String icoPercentColor;

        @SerializedName("ico_id")
        private String icoId;

        @SerializedName("ico_flag")
        private String icoFlag;

        @SerializedName("ico_category")
        private String icoCategory;

        @SerializedName("ico_complete_pct")
        private String icoPercentComplete;

        @SerializedName("ico_percent")
        private String icoPercent;

        @SerializedName("type")
        private String type;

        @SerializedName("related_days")
        private String relatedDays;

        @SerializedName("sponsored_type")
        private String sponsoredType;


        public String getIcoCategory() {
            return icoCategory;
        }

        public String getIcoFlag() {
            return icoFlag;
        }

        public String getIcoFundsRaised() {
            return icoFundsRaised;
        }

        public String getIcoId() {
            return icoId;
        }

        public String getIcoPercent() {
            return icoPercent;
        }

        public String getIcoPercentColor() {
            return icoPercentColor;
        }

        public String getIcoPercentComplete() {
            return icoPercentComplete;
        }

        public String getIcoTokenName() {
            return icoTokenName;
        }

        public String getRelatedDays() {
            return relatedDays;
        }

        public String getSponsoredType() {
            return sponsoredType;
        }

        public String getStatusText() {
            return statusText;
        }

        public String getTokenSaleLink() {
            return tokenSaleLink;
        }

        public String getTokenSymbol() {
            return tokenSymbol;
        }

        public String getTotalSupply() {
            return totalSupply;
        }

        public String getTotalSupplyRaw() {
            return totalSupplyRaw;
        }

        public String getType() {
            return type;
        }


        /**
         * Setters store the value as given, with no parsing or validation.
         */
        public void setIcoCategory(String icoCategory) {
            this.icoCategory = icoCategory;
        }

        public void setIcoFlag(String icoFlag) {
            this.icoFlag = icoFlag;
        }

        public void setIcoFundsRaised(String icoFundsRaised) {
            this.icoFundsRaised = icoFundsRaised;
        }

        public void setIcoId(String icoId) {
            this.icoId = icoId;
        }

        public void setIcoPercent(String icoPercent) {
            this.icoPercent = icoPercent;
        }

        public void setIcoPercentColor(String icoPercentColor) {
            this.icoPercentColor = icoPercentColor;
        }

        public void setIcoPercentComplete(String icoPercentComplete) {
            this.icoPercentComplete = icoPercentComplete;
        }

        public void setIcoTokenName(String icoTokenName) {
            this.icoTokenName = icoTokenName;
        }

        public void setRelatedDays(String relatedDays) {
            this.relatedDays = relatedDays;
        }

        public void setSponsoredType(String sponsoredType) {
            this.sponsoredType = sponsoredType;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public void setTokenSaleLink(String tokenSaleLink) {
            this.tokenSaleLink = tokenSaleLink;
        }

        public void setTokenSymbol(String tokenSymbol) {
            this.tokenSymbol = tokenSymbol;
        }

        public void setTotalSupply(String totalSupply) {
            this.totalSupply = totalSupply;
        }

        public void setTotalSupplyRaw(String totalSupplyRaw) {
            this.totalSupplyRaw = totalSupplyRaw;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
