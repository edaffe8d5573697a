// Stands in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.Constants (not served): the
// enums of its callbacks and calls.
package com.alibaba.idst.nui;

public class Constants {

    public enum NuiEvent {
        EVENT_ASR_PARTIAL_RESULT,
        EVENT_ASR_RESULT,
        EVENT_ASR_ERROR
    }

    public enum AudioState {
        STATE_OPEN,
        STATE_PAUSE,
        STATE_CLOSE
    }

    public enum VadMode {
        TYPE_P2T,
        TYPE_VAD
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }

    public enum NuiVprEvent {
    }
}
