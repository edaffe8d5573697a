/*
 * Response type adding no fields; callers can use only the inherited BaseResponse members.
 */
package com.uf.maintenance.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

public class WbOrderDetailBtnProcessEntity extends BaseResponse {

}
