package com.uf.bxt.push;

import com.igexin.sdk.PushService;

/**
 * Description :个推推送服务
 */
public class GeTuiPushService extends PushService {

}
