// Stands in for the Alibaba NUI speech SDK's com.alibaba.idst.nui.KwsResult (not served): a
// keyword-spotting result (a type in the callback only).
package com.alibaba.idst.nui;

public class KwsResult {
}
