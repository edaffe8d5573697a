// Stands in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.INativeNuiCallback (not served):
// the callbacks of the speech engine.
package com.alibaba.idst.nui;

public interface INativeNuiCallback {

    void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult);

    int onNuiNeedAudioData(byte[] buffer, int len);

    void onNuiAudioStateChanged(Constants.AudioState state);

    void onNuiAudioRMSChanged(float value);

    void onNuiVprEventCallback(Constants.NuiVprEvent event);
}
