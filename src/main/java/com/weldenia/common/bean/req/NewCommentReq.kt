package com.weldenia.common.bean.req

import com.weldenia.common.net.req.BaseReqBean

/**
 * Every property has a default, so the JVM class also gets a no-argument constructor.
 */
data class NewCommentReq(var answer_user_id:Int =0, var comment:String?=null,  var product_id:Int=0):BaseReqBean()
