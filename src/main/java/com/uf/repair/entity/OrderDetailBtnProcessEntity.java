/*
 * Response type adding no fields beyond those inherited from BaseResponse.
 */
package com.uf.repair.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

public class OrderDetailBtnProcessEntity extends BaseResponse {
}
