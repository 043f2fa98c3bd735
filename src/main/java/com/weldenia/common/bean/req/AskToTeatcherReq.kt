/*
 * Question text with answer_user_id and product_id, all defaulting to empty or 0.
 */
package com.weldenia.common.bean.req

data class AskToTeatcherReq(var comment:String = "",var answer_user_id:Int = 0,var product_id:Int = 0)
