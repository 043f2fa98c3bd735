/*
 * Carries a chat list as plain data: a time stamp, a total unread count, one customer service
 * record and the conversations, with each nested class describing one part. Nothing here computes
 * values, so keeping the total in step with each row's unread count is up to whoever fills these
 * objects.
 */
package com.weldenia.common.bean

/**
 * The customer service record and the conversation list have no defaults, so every constructor
 * call must pass them.
 */
data class ChatListBean(
    /**
     * 当前时间
     * */
    var time: Long = 0,

    /**
     * 总未读
     * */
    var notSumRead: Int = 0,

    /**
     * 客服对象bean
     * */
    var customerServiceVo: CustomerServiceVoBean,

    /*
    会话列表
     */
    var dialogueList: List<DialogueListBean>
) {

    /**
     * Deletion and creation fields are typed Any, so readers must check their runtime type before
     * use.
     */
    data class DialogueListBean(
        /**
         * 会话id
         * */
        var dialogueId: Int = 0,

        /**
         * 会员ID
         * */
        var memberId: Int = 0,

        /**
         * 用户ID
         * */
        var userId: Int = 0,

        /**
         * 角色ID
         * */
        var roleId: Int = 0,


        /**
         * 会职者是否删除
         * */
        var memberDel: Any,

        /**
         * 会职者删除时间
         * */
        var memberDelTime: Any,

        /**
         * 客服是否删除
         * */
        var userDel: Any,

        /**
         * 客服删除时间
         * */
        var userDelTime: Any,

        /**
         * 创建会话时间
         * */
        var createTime: Any,

        /**
         * 会话发送内容更新时间
         * */
        var contentUpdateTime: Long = 0,

        /**
         * 会话对方发送的内容
         * */
        var dialogueSendContent: String,

        /**
         * 用户头像
         * */
        var headImg: String,

        /**
         * 用户名字
         * */
        var name: String,

        /**
         * 未读消息数量
         * */
        var notReadNum: Int = 0
    )

    data class CustomerServiceVoBean(
        /**
         * 客服ID
         * */
        var id: Int = 0,

        /**
         * 头像
         * */
        var headImg: String = "",

        /**
         * 客服姓名
         * */
        var name: String = "",

        /**
         * 客服描述
         * */
        var describe: String = "",

        /**
         * 客服指南
         * */
        var guide: String = ""
    )
}
