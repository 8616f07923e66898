/*
 * Response whose system field is typed BrokerSystem, which adds broker details to the shared
 * System fields; its data type has no fields.
 */
package com.quaterex.investing_base.model.responses;

public class BrokerResponse extends BaseResponse<BrokerResponse.Data> {

    public BrokerSystem system;

    public static class Data {
    }

    public static class BrokerSystem extends System {

        public BrokerInfo brokerInfo;

        public static class BrokerInfo {
            public String is_iframe;
            public String deal_id;
            public String broker_name;
            public String is_phone;

            /**
             * Case-insensitive match: "yes" or "YES" give true, while null or "no" give false.
             */
            public boolean isPhoneEnabled() {
                return is_phone != null && is_phone.toLowerCase().equals("Yes".toLowerCase());
            }
        }
    }
}
