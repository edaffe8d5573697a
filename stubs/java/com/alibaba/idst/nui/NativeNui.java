// Stands in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.NativeNui (not served): the
// native speech engine. Here it accepts its settings and its start and stop calls, but no engine or
// microphone stands behind it, so it never asks for audio and never calls back with a result.
package com.alibaba.idst.nui;

public class NativeNui {

    private INativeNuiCallback callback;
    private String params;
    private boolean inDialog;

    /** Returns 0, the SDK's success code. */
    public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return 0;
    }

    public int setParams(String params) {
        this.params = params;
        return 0;
    }

    public int startDialog(Constants.VadMode vadMode, String dialogParams) {
        inDialog = true;
        return 0;
    }

    public int stopDialog() {
        inDialog = false;
        return 0;
    }

    public int release() {
        inDialog = false;
        callback = null;
        return 0;
    }
}
