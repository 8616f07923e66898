/*
 * Parses a login-stage response whose payload is reached as data.user_data.login_stage. The
 * LoginStage block holds twelve string fields, each bound to the JSON key of the same name.
 */
package com.quaterex.investing_base.model.responses;

import java.io.Serializable;

public class LoginStageResponse extends BaseResponse<LoginStageResponse.DataObject> {

    public class DataObject implements Serializable {
        public UserData user_data;
    }

    public class UserData implements Serializable {
        public LoginStage login_stage;
    }

    public class LoginStage implements Serializable {

        public String stage_calls;

        public String ga_plan_ID;
        public String ga_stage_ID;

        public String define;
        /**
         * Kept as a string, so parse it before using it as a number.
         */
        public String skip_time;
        public String background_clr;
        public String button;
        public String button_background_clr;
        public String button_clr;
        public String skip_button;
        public String skip_button_bgr_clr;
        public String skip_button_clr;
    }
}
