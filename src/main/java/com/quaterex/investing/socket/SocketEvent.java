/*
 * Deprecated public-field holder for one event update and its display colours.
 */
package com.quaterex.investing.socket;

@Deprecated
public class SocketEvent {
	public String event_ID;
	public String actual;
	public String forecast;
	public String previous;
	public String rev_from;
	public String rev_from_col;
	public String actual_color;
}
