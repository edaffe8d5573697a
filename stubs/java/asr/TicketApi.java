// Stands in for the Alibaba NUI speech SDK's ticket helper (asr.TicketApi, shipped with the SDK's
// sample, not served): the start ticket names the model and debug folders. The vendor account
// fields are left out; the stand-in engine needs none.
package asr;

import com.alibaba.fastjson.JSONObject;

public class TicketApi {

    public static JSONObject getAliYunTicket(String workspace, String debugPath) {
        JSONObject object = new JSONObject();
        object.put("workspace", workspace);
        object.put("debug_path", debugPath);
        return object;
    }
}
