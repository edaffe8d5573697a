package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

/**
 * Reply of the part detail's in/out type list; its live data is created but nothing fills it.
 */
public class OutInType extends BaseResponse {
}
