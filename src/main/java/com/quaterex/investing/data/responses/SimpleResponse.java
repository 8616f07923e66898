package com.quaterex.investing.data.responses;

/**
 * Reply that carries only the common envelope (status, error), with no payload of its own.
 */
public class SimpleResponse extends BaseResponse<Object> {
}
