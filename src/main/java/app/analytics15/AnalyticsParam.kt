/*
 * Names the parameter keys attached to analytics events, with each constant holding the exact key
 * string sent with an event. The custom dimension keys come in five numbered description and value
 * pairs, and every accessor on a constant returns that same stored string.
 */
package app.analytics15

enum class AnalyticsParam(val paramKey: String) {
    CATEGORY("event_category"),
    ACTION("event_action"),
    OBJECT("object"),
    INSTRUMENT_TYPE("instrument_type"),
    INSTRUMENT_ID("instrument_id"),
    INSTRUMENT_TREND("instrument_trend"),
    SCREEN_FIRST_LEVEL("first_level"),
    SCREEN_SECOND_LEVEL("second_level"),
    SCREEN_TYPE("screen_type"),
    ALERT_TYPE("alert_type"),
    SCREEN_CLASS("screen_class"),
    SCREEN_NAME("screen_name"),
    CUSTOM_DIMENSION_DESCRIPTION_1("event_cd_description1"),
    CUSTOM_DIMENSION_DESCRIPTION_2("event_cd_description2"),
    CUSTOM_DIMENSION_DESCRIPTION_3("event_cd_description3"),
    CUSTOM_DIMENSION_DESCRIPTION_4("event_cd_description4"),
    CUSTOM_DIMENSION_DESCRIPTION_5("event_cd_description5"),
    CUSTOM_DIMENSION_VALUE_1("event_cd_value1"),
    CUSTOM_DIMENSION_VALUE_2("event_cd_value2"),
    CUSTOM_DIMENSION_VALUE_3("event_cd_value3"),
    CUSTOM_DIMENSION_VALUE_4("event_cd_value4"),
    CUSTOM_DIMENSION_VALUE_5("event_cd_value5"),
    MARKET_EXCHANGE_ID("market_exchange_id"),
    MARKET_COUNTRY("market_country"),
    LANGUAGE_EDITION("languageEdition"),

    PRODUCT_FEATURE("product_feature"),
    ENTRY_POINT("entry_point"),
    UI_TEMPLATE("ui_template"),
    EVENT_NAME("event_name"),
    PLAN_TYPE("plan_type"),
    PRODUCT_ID("product_id"),
    TERM("term"),
    PREMIUM_PRODUCT("inv_premium_products"),
    REFERRAL_COMPONENT("referral_component"),
    ITEM_ID("item_id"),
    ITEM_NAME("item_name"),
    ;

    /**
     * key, value and getParam() all return paramKey unchanged, so callers reading any of the three
     * get the identical string; value is the key text itself, not a parameter value.
     */
    val key: String get() = paramKey

    val value: String get() = paramKey

    fun getParam(): String = paramKey
}
