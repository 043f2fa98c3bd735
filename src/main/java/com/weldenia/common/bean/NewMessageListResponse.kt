/*
 * Both lists start empty; each entry carries one count, message_num, starting at 0.
 */
package com.weldenia.common.bean

/**
 * 消息中心未读数
 */
class NewMessageListResponse {
    var other_list1: List<MessageNumBean> = ArrayList()
    var other_list2: List<MessageNumBean> = ArrayList()

    class MessageNumBean {
        var message_num = 0
    }
}
