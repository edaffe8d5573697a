// Stands in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.AsrResult (not served): a
// recognition result, JSON text.
package com.alibaba.idst.nui;

public class AsrResult {

    public String asrResult;
}
