/*
 * Read-only comment and teacher ids with collection type and status, each defaulting 0.
 */
package com.weldenia.common.bean.req

data class CollectionReq(val comment_id :Int = 0,val teacher_id  :Int = 0,val collection_type :Int = 0,val collection_status:Int = 0){

}
