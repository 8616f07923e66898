/*
 * Common envelope for the server responses modelled in this package. Each subclass fixes the type
 * of the payload that lands in data through its type argument, while the other fields carry the
 * metadata blocks sent beside it. The nested System type also turns its message_action string into
 * an UpdateActionType through getUpdateAction.
 */
package com.quaterex.investing_base.model.responses;

import java.io.Serializable;

public abstract class BaseResponse<T> implements Serializable {

    /**
     * Fixed so that serialization compatibility is checked against this number rather than one
     * computed from the class shape.
     */
    private static final long serialVersionUID = 5201535597770962318L;

    public T data;
    public String ccode;
    public String ittl;
    public String ip;
    public StatusFields error;
    public System system;
    public Configuration conf;
    public String[] zmq;
    public String zmq_col;

    public static class StatusFields {
        public String debug;
    }

    public static class Configuration {

        public String api_data_ttl;
        public String milis_before_requesting_after_error;
        public String max_splash_timeout_android;
    }

    /**
     * Inside this class and its subclasses the simple name System means this nested type, so
     * java.lang.System has to be written fully qualified there.
     */
    public static class System implements Serializable {

        private static final long serialVersionUID = -2942716067576946812L;
        public String message_action;
        public String message_descr;
        public String message_error_code;
        public boolean sale;
        public String status;
        public String token;
        public Message messages;
        public RegistrationAction registrationAction;

        public static class RegistrationAction {
            public long delay;
            public String errorMessage;
            public String errorType;
            public String nextAction;
        }

        public static class Message {
            public String dealurl;
            public String dataInv;
            public String kishkush;
            public String field;
            public String iframe_text;
            public String display_message;
            public int id;
        }

        public enum UpdateActionType {
            UPDATE_METADATA,
            RECOMMEND_TO_UPDATE,
            FORCE_UPDATE
        }

        /**
         * Only the three exact lowercase strings map to a constant; a null action, an unknown
         * value or different letter case all give null, so callers must check for null.
         */
        public UpdateActionType getUpdateAction() {
            if (message_action != null) {
                switch (message_action) {
                    case "update_metadata":
                        return UpdateActionType.UPDATE_METADATA;
                    case "update_app":
                        return UpdateActionType.RECOMMEND_TO_UPDATE;
                    case "force_update_app":
                        return UpdateActionType.FORCE_UPDATE;
                }
            }
            return null;
        }
    }

    public boolean isSuccessful() {
        return error != null;
    }

}
