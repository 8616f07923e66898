package com.quaterex.investing.data.responses;

/**
 * Reply to the device registration: only the common envelope (system block, ip, ccode, machine).
 */
public class DeviceRegistrationResponse extends BaseResponse<Object> {
}
