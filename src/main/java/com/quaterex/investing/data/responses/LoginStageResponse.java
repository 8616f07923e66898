/*
 * Response model that nests user_data and then login_stage. LoginStage holds button labels,
 * colours, timing and id values, all kept as strings.
 */
package com.quaterex.investing.data.responses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginStageResponse extends BaseResponse<LoginStageResponse.DataObject> {

    public class DataObject implements Serializable {
        public UserData user_data;
    }

    public class UserData implements Serializable {
        public LoginStage login_stage;
    }

    public class LoginStage implements Serializable {
        public String skip_button;
        public String button;
        public String background_clr;
        public String button_clr;
        public String button_background_clr;
        public String skip_button_bgr_clr;
        public String skip_button_clr;
        /**
         * skip_time is a string, so any numeric use needs parsing by the reader.
         */
        public String skip_time;
        public String ga_plan_ID;
        public String ga_stage_ID;
        public String stage_calls;
        public String define;
        /**
         * This is the only renamed field: the JSON key deal_id maps onto dealId, while every other
         * field keeps its JSON key as its name.
         */
        @SerializedName("deal_id")
        public String dealId;
    }

}
