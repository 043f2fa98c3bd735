/*
 * Holds the group chat paths used by ApiRongGroupService.
 */
package com.weldenia.common.net.api;

/**
 * Each path starts with /1.1/, so Retrofit resolves it from the host root and ignores any path in
 * the base URL.
 */
public class ApiRongGroup {

    //获取用户所在群信息
    public static final String GET_GROUP_INFO = "/1.1/rc_api/Rc_group/cat_user_group";

    //获取某个群成员信息
    public static final String GET_MEMBER_LIST = "/1.1/rc_api/Rc_group/get_private_list";

    //获取用户信息
    public static final String GET_USER_INFO = "/1.1/rc_api/Rc_user/cat_user";

    //向某个群发送消息
    public static final String SEND_GROUP_MESSAGE_PUBLIC = "/1.1/rc_api/Rc_message/send_group_message";

    //向群内指定用户发送消息
    public static final String SEND_GROUP_MESSAGE_PRIVATE = "/1.1/rc_api/Rc_message/send_direction_message";

}
