/*
 * Response shape that reuses BaseResponse's nested Configuration, StatusFields and System types
 * without extending BaseResponse.
 */
package com.quaterex.investing.data.responses;

public class MinimalResponse {
    public BaseResponse.Configuration conf;
    public BaseResponse.StatusFields error;
    public String[] zmq;
    public String ip;
    public String ccode;
    public String zmq_col;
    public String ittl;
    public BaseResponse.System system;
}
