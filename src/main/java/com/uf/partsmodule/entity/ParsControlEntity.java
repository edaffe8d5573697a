/*
 * Declares a response type with no fields or methods of its own; everything it holds comes from
 * BaseResponse.
 */
package com.uf.partsmodule.entity;

import com.uf.commonlibrary.http.Bean.BaseResponse;

public class ParsControlEntity extends BaseResponse {
}
