/*
 * Describes a hand microphone's identity strings and its battery level, which starts at -1.
 */
package com.belletor.pttlib.service.model;

import androidx.annotation.Keep;

@Keep
public class HandmicInfo {
    public String manufacturer;
    public String hardware;
    public String firmware;
    public String software;
    public String serial;
    public String model;
    public int iBattery = -1;
}
