/*
 * Holds an ICO listing response. The payload runs from a list of Data, through screen_data, to one
 * IcoData holding a tab name, the categories and the ICO rows. Gson fills the private fields
 * straight from JSON keys, and the getters and setters exist for the app's own code. The top-level
 * accessors only read and write envelope fields inherited from BaseResponse.
 */
package com.quaterex.investing.data.responses;

import com.google.gson.annotations.SerializedName;
import com.quaterex.investing_base.model.responses.IcoCategory;

import java.util.ArrayList;
import java.util.List;

public class ICOResponse extends BaseResponse<ArrayList<ICOResponse.Data>> {

    /**
     * Reads the ccode field inherited from BaseResponse, which is also public, so both access
     * paths see the same value.
     */
    public String getCcode() {
        return ccode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getIttl() {
        return ittl;
    }

    public void setIttl(String ittl) {
        this.ittl = ittl;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * Lists only ccode, ittl, system, data, ip, error and zmq, leaving out zmq_col and conf. The
     * nested objects use their own toString. Since zmq is an array, string concatenation gives its
     * type and identity hash, not its elements.
     */
    @Override
    public String toString() {
        return
                "Response{" +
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
     * Maps the "screen_data" key to screenData. Without that annotation Gson would look for a key
     * spelled like the field.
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

    /**
     * The tabname and categories fields map by field name. The rows come from the "data" key into
     * dataItems, which is why the accessors are named getData and setData, not after the field.
     */
    public class IcoData {

        private String tabname;
        private List<IcoCategory> categories;
        @SerializedName("data")
        private List<DataItem> dataItems;

        public List<IcoCategory> getCategories() {
            return categories;
        }

        public void setCategories(List<IcoCategory> categories) {
            this.categories = categories;
        }

        public List<DataItem> getData() {
            return dataItems;
        }

        public void setData(List<DataItem> data) {
            this.dataItems = data;
        }

        public String getTabname() {
            return tabname;
        }

        public void setTabname(String name) {
            this.tabname = name;
        }

    }

    /**
     * One ICO row. Every value, including percentages, supply figures and funds raised, is kept as
     * the raw string from JSON, so any number parsing or formatting is left to the caller.
     */
    public class DataItem {

        @SerializedName("type")
        private String type;
        @SerializedName("ico_id")
        private String icoId;
        @SerializedName("sponsored_type")
        private String sponsoredType;
        @SerializedName("ico_percent")
        private String icoPercent;
        @SerializedName("ico_token_name")
        private String icoTokenName;
        @SerializedName("total_supply_raw")
        private String totalSupplyRaw;
        @SerializedName("ico_complete_pct")
        private String icoPercentComplete;
        @SerializedName("token_symbol")
        private String tokenSymbol;
        @SerializedName("ico_flag")
        private String icoFlag;
        @SerializedName("ico_category")
        private String icoCategory;
        @SerializedName("total_supply")
        private String totalSupply;
        @SerializedName("ico_complete_pct_color")
        private String icoPercentColor;
        @SerializedName("statusText")
        private String statusText;
        @SerializedName("related_days")
        private String relatedDays;
        @SerializedName("token_sale_link")
        private String tokenSaleLink;
        @SerializedName("ico_funds_raised")
        private String icoFundsRaised;

        public String getIcoCategory() {
            return icoCategory;
        }

        public void setIcoCategory(String icoCategory) {
            this.icoCategory = icoCategory;
        }

        public String getIcoFlag() {
            return icoFlag;
        }

        public void setIcoFlag(String icoFlag) {
            this.icoFlag = icoFlag;
        }

        public String getIcoFundsRaised() {
            return icoFundsRaised;
        }

        public void setIcoFundsRaised(String icoFundsRaised) {
            this.icoFundsRaised = icoFundsRaised;
        }

        public String getIcoId() {
            return icoId;
        }

        public void setIcoId(String icoId) {
            this.icoId = icoId;
        }

        /**
         * Backed by "ico_percent", a separate key from the "ico_complete_pct" behind
         * getIcoPercentComplete, so the two must not be swapped.
         */
        public String getIcoPercent() {
            return icoPercent;
        }

        public void setIcoPercent(String icoPercent) {
            this.icoPercent = icoPercent;
        }

        /**
         * Backed by "ico_complete_pct_color", so it goes with the completion percentage, not with
         * getIcoPercent.
         */
        public String getIcoPercentColor() {
            return icoPercentColor;
        }

        public void setIcoPercentColor(String icoPercentColor) {
            this.icoPercentColor = icoPercentColor;
        }

        /**
         * Backed by "ico_complete_pct".
         */
        public String getIcoPercentComplete() {
            return icoPercentComplete;
        }

        public void setIcoPercentComplete(String icoPercentComplete) {
            this.icoPercentComplete = icoPercentComplete;
        }

        public String getIcoTokenName() {
            return icoTokenName;
        }

        public void setIcoTokenName(String icoTokenName) {
            this.icoTokenName = icoTokenName;
        }

        public String getRelatedDays() {
            return relatedDays;
        }

        public void setRelatedDays(String relatedDays) {
            this.relatedDays = relatedDays;
        }

        public String getSponsoredType() {
            return sponsoredType;
        }

        public void setSponsoredType(String sponsoredType) {
            this.sponsoredType = sponsoredType;
        }

        /**
         * Backed by the camelCase key "statusText", unlike the snake_case keys of the other
         * fields.
         */
        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getTokenSaleLink() {
            return tokenSaleLink;
        }

        public void setTokenSaleLink(String tokenSaleLink) {
            this.tokenSaleLink = tokenSaleLink;
        }

        public String getTokenSymbol() {
            return tokenSymbol;
        }

        public void setTokenSymbol(String tokenSymbol) {
            this.tokenSymbol = tokenSymbol;
        }

        /**
         * Backed by "total_supply". The "total_supply_raw" string is kept apart in totalSupplyRaw.
         */
        public String getTotalSupply() {
            return totalSupply;
        }

        public void setTotalSupply(String totalSupply) {
            this.totalSupply = totalSupply;
        }

        public String getTotalSupplyRaw() {
            return totalSupplyRaw;
        }

        public void setTotalSupplyRaw(String totalSupplyRaw) {
            this.totalSupplyRaw = totalSupplyRaw;
        }

        /**
         * Backed by "type". No value of it is checked here.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
