/*
 * Defines the common envelope that every typed response extends, with the payload of type T in
 * data. Server status, messages, broker details and registration actions sit in the nested System
 * type. Error details sit in StatusFields, and timing settings in Configuration. Subclasses only
 * fix T and add their own payload classes.
 */
package com.quaterex.investing.data.responses;

import java.io.Serializable;

public abstract class BaseResponse<T> implements Serializable {

    private static final long serialVersionUID = 5201535597770962318L;

    public String ccode;
    public String zmq_col;
    public String ittl;
    /**
     * Inside this class and its subclasses, the plain name System means this nested type, so
     * java.lang.System must be written out in full there.
     */
    public System system;
    public T data;
    public String ip;
    public StatusFields error;
    public String[] zmq;
    public Configuration conf;


    public boolean isSuccessful() {
        return this.error != null;
    }

    public static class System implements Serializable {
        private static final long serialVersionUID = -2942716067576946812L;
        public boolean sale;
        public String message_error_code;
        public String message_descr;
        public Message messages;
        public String token;
        public boolean success;
        public String status;
        public String message_action;
        public BrokerInfo brokerInfo;
        public RegistrationAction registrationAction;

        public enum UpdateActionType {
            UPDATE_METADATA,
            RECOMMEND_TO_UPDATE,
            FORCE_UPDATE
        }

        /**
         * Matches message_action exactly and case-sensitively: "update_metadata", "update_app" and
         * "force_update_app" map to the three enum values. A null action, or any other string,
         * returns null, so callers must handle null.
         */
        public UpdateActionType getUpdateAction() {
            String action = message_action;
            if (action != null) {
                UpdateActionType result = null;
                switch (action) {
                    case "update_metadata":
                        result = UpdateActionType.UPDATE_METADATA;
                        break;
                    case "update_app":
                        result = UpdateActionType.RECOMMEND_TO_UPDATE;
                        break;
                    case "force_update_app":
                        result = UpdateActionType.FORCE_UPDATE;
                        break;
                }
                return result;
            }

            return null;
        }

        public static class Message {
            public String field;
            /**
             * Typed as Object, so the JSON value can arrive as whatever shape the parser produces,
             * not just a string.
             */
            public Object display_message;
            public String iframe_text;
            public String dataInv;
            public String dealurl;
            public int id;
            public boolean is_promotion;
            public String kishkush;
        }

        public static class BrokerInfo {
            public String deal_id;
            public String is_iframe;
            public String broker_name;
            public String is_phone;

            /**
             * Compares against "yes" after lower-casing both sides, so "Yes" and "YES" give true,
             * while null, "y" or "true" give false.
             */
            public boolean isPhoneEnabled() {
                return this.is_phone != null && this.is_phone.toLowerCase().equals("Yes".toLowerCase());
            }
        }

        public static class RegistrationAction {
            public String errorType;
            public String errorMessage;
            public String nextAction;
            public long delay;
        }
    }

    /**
     * All three settings stay strings here; any conversion to numbers happens wherever they are
     * read.
     */
    public static class Configuration {
        public String milis_before_requesting_after_error;
        public String api_data_ttl;
        public String max_splash_timeout_android;

    }

    public static class StatusFields {
        public String debug;
    }
}
