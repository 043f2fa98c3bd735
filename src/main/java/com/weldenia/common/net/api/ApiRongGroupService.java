/*
 * Declares Retrofit calls that look up a user's groups, a group's members, and a user within a
 * group, all by query parameters. It also declares two calls that post a SendMessageReq body to
 * the public or the private send path.
 */
package com.weldenia.common.net.api;

import com.weldenia.common.net.BaseRespData;
import com.weldenia.common.net.base.bean.BaseResp;
import com.weldenia.common.ui.rongyun.bean.Groups;
import com.weldenia.common.ui.rongyun.bean.Member;
import com.weldenia.common.ui.rongyun.bean.SendMessageReq;
import com.weldenia.common.ui.rongyun.bean.User;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit leaves a null user_id or group_id out of the query, so the request still goes out
 * without that parameter.
 */
public interface ApiRongGroupService {

    //获取用户所在群信息
    @GET(ApiRongGroup.GET_GROUP_INFO)
    Observable<BaseRespData<Groups>> getGroupInfo(@Query("user_id") String user_id);

    //获取某个群成员信息
    @GET(ApiRongGroup.GET_MEMBER_LIST)
    Observable<BaseResp<ArrayList<Member>>> getMemberList(@Query("group_id") String group_id);

    //获取用户信息
    @GET(ApiRongGroup.GET_USER_INFO)
    Observable<BaseResp<List<User>>> getUserInfo(@Query("user_id") String user_id, @Query("group_id") String group_id);


    /**
     * Takes the same SendMessageReq body type as sendGroupMessagePrivate; only the path differs.
     */
    @POST(ApiRongGroup.SEND_GROUP_MESSAGE_PUBLIC)
    Observable<BaseResp<JSONObject>> sendGroupMessagePublic(@Body SendMessageReq req);

    @POST(ApiRongGroup.SEND_GROUP_MESSAGE_PRIVATE)
    Observable<BaseResp<JSONObject>> sendGroupMessagePrivate(@Body SendMessageReq req);
}
