/*
 * Plain response shape holding error status, configuration, system data and a few string fields.
 */
package com.quaterex.investing_base.model.responses;

public class MinimalRespose {
	public BaseResponse.StatusFields error;
	public String ccode;
	public String ip;
	public String ittl;
	public String zmq_col;
	public String[] zmq;
	public BaseResponse.Configuration conf;
	public BaseResponse.System system;
}
