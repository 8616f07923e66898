/*
 * Catalogs Zendesk ticket fields, each holding a numeric field id, a display label and a
 * field-kind label such as Text, Multi-line, Drop-down or Date. The enum holds data only: callers
 * read the three values through getters, and it offers no lookup from id to constant.
 */
package com.quaterex.investing_base.model;

public enum ZenDeskFieldsEnum {

	SUBJECT(41507589L, "Subject", "Text"),
	DESCRIPTION(41507609L, "Description", "Multi-line"),
	STATUS(41507629L, "Status", "Drop-down"),
	PRIORITY(41507669L, "Priority", "Drop-down"),
	GROUP(41507689L, "Group", "Drop-down"),
	ASSIGNEE(41507709L, "Assignee", "Drop-down"),
	FULL_NAME(44957389L, "Full Name", "Text"),
	LINK(45311825L, "Link", "Text"),
	PLATFORM(45538769L, "Platform", "Drop-down"),

	DUE_DATE(360000089105L, "Due date", "Date"),
	PRODUCT_DATA_ASSIGNEE(360000116105L, "Product data assignee", "Drop-down"),
	DEVICE_MODEL(360000131209L, "Device model", "Text"),
	DEVICE_LANGUAGE(360000131229L, "Device language", "Text"),
	APP_VERSION(360000131249L, "App version", "Text"),
	APP_LANGUAGE(360000133185L, "App language", "Text"),
	OS_VERSION(360000133205L, "OS version", "Text"),
	DEVICE_TIMEZONE(360000133225L, "Device timezone", "Text"),
	/**
	 * name() gives LINED_DATA while getFieldName() gives "Linked Data", so code that matches on
	 * one will not find the other.
	 */
	LINED_DATA(360000133889L, "Linked Data", "Text"),

	REQUEST_TYPE(360000202629L, "Request type", "Drop-down"),
	TOPIC(360000206405L, "Ticket topic", "Drop-down"),
	INTERNAL(360000232765L, "Internal", "Drop-down"),

	// The feedback form's own fields (FeedbackFragment). The code gives no ids for them, so they
	// are numbered here, apart from the ids above.
	QUESTION_TYPE(1L, "Question type", "Drop-down"),
	REPORT_TOPIC(2L, "Report topic", "Drop-down"),
	SUGGESTION_TYPE(3L, "Suggestion type", "Drop-down"),
	FEATURES_TOPIC(4L, "Features topic", "Drop-down"),
	INSTRUMENT_TYPE(5L, "Instrument type", "Drop-down"),
	INSTRUMENT_NAME(6L, "Instrument name", "Text"),
	SYMBOL_ISIN_TICKER(7L, "Symbol/ISIN/Ticker", "Text"),
	EXCHANGE(8L, "Exchange", "Text"),
	OTHER_REFERENCE(9L, "Other reference", "Text");

	private String fieldName;
	/**
	 * Long because the larger ids exceed int's maximum of 2147483647; 360000089105 is more than
	 * 167 times that, which is why the constants carry the L suffix.
	 */
	private long fieldId;
	private String fieldType;

	/**
	 * Arguments come in the order id, label, type, while the fields are declared label, id, type;
	 * Name is stored as fieldName.
	 */
	ZenDeskFieldsEnum(long fieldId, String Name, String fieldType) {
		this.fieldId = fieldId;
		fieldName = Name;
		this.fieldType = fieldType;
	}

	public long getFieldId() {
		return fieldId;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldType() {
		return fieldType;
	}
}
