package com.uf.commonlibrary.im;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * 聊天账号信息的回复（/User/get_im_info）；读者只看回复码与消息
 */
public class ImInfoEntity extends BaseResponse {
}
