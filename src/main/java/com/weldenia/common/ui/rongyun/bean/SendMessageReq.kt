/*
 * Holds one message-send request; object_name defaults to "RC:TxtMsg" and to_user_ids to null.
 */
package com.weldenia.common.ui.rongyun.bean

data class SendMessageReq(val from_user_id: String, val objectId: String, val content: Content, val object_name: String = "RC:TxtMsg", val to_user_ids: String? = null)
