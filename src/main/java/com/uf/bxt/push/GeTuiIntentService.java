/*
 * Handles callbacks from the push SDK's intent service. The client ID is saved to the "login"
 * preferences under "cid". Message payloads are turned into text and passed to MessageManager.
 * Every other callback has an empty body, so those events are ignored.
 */
package com.uf.bxt.push;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.uf.commonlibrary.push.MessageManager;

/**
 * Description : 个推第三方消息接受处理类
 */
public class GeTuiIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        LogUtils.i("intentSer", "onReceiveClientId -> " + "clientid = " + clientId);
        // Each new client ID overwrites the one stored before it.
        SPUtils.getInstance("login").put("cid", clientId);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // new String(byte[]) decodes the payload with the platform default charset, which is UTF-8
        // on Android, before dispatching it.
        MessageManager.get().dispatchMessage(context,new String(gtTransmitMessage.getPayload()));
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
