/*
 * Read-only holder for one optional phone string, defaulting to null.
 */
package com.weldenia.common.bean.req

data class ChangeStockReq(val phone:String?=null){

}
