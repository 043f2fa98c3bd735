/*
 * Declares the Retrofit endpoints behind the team screens: year groups and their tracking data,
 * team detail and course tags, paged course lists, live and article-style courses, index
 * assessment, private messages and the interaction hall. Each method returns a cold RxJava3
 * Observable wrapped in one of three response envelopes. Retrofit builds the request from the
 * annotations only after a proxy is made with Retrofit.create and the Observable is subscribed.
 * Paths have no leading slash, so they resolve under the base URL of whichever Retrofit instance
 * creates the proxy, and that instance's client also decides which headers go out.
 */
package com.weldenia.common.net.api;

import com.weldenia.common.bean.req.SendMessageReq;
import com.weldenia.common.bean.team.Course;
import com.weldenia.common.bean.team.HuDong;
import com.weldenia.common.bean.team.TeamDetail;
import com.weldenia.common.bean.team.Year;
import com.weldenia.common.bean.team.ZhanFa;
import com.weldenia.common.bean.team.ZhanFaDetail;
import com.weldenia.common.bean.team.ZhiBiaoResult;
import com.weldenia.common.bean.team.ZhiBoKe;
import com.weldenia.common.bean.team.ZhuiZong;
import com.weldenia.common.net.BaseRespData;
import com.weldenia.common.net.resp.BasePageResultResp;
import com.weldenia.common.net.resp.BaseRespListData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiTeamService {

    /**
     * 获取年级数据
     */
    @GET("api/v8/app_scan_team/year_group_pool")
    Observable<BasePageResultResp<Year>> getYear(@Query("teacher_id") Long id);

    /**
     * 获取团队详情
     */
    @GET("api/v8/app_scan_team/team")
    Observable<BaseRespData<TeamDetail>> getTeam(@Query("sverId") int id, @Query("teacher_id") Long teacherId);

    /**
     * 获取团队课程标签
     */
    @GET("api/v8/app_scan_team/server_class/tg_list")
    Observable<BaseRespData<TeamDetail>> getTag(@Query("sverId") int id);

    /**
     * 获取指定标签下的课程列表
     */
    @GET("api/v8/app_scan_team/server_class")
    Observable<BasePageResultResp<Course>> getTagList(@Query("tag_id") String tagId, @Query("teacher_id") Long teacherId, @Query("sverId") int sverId, @Query("page_num") int pageNum, @Query("page_size") int pageSize);

    /**
     * 直播课
     */
    @GET("api/v8/app_scan_team/new_live")
    Observable<BaseRespData<List<ZhiBoKe>>> getZhiBoKe(@Query("tag_id") String tagId, @Query("page_num") int pageNum, @Query("page_size") int pageSize);

    /**
     * 战法课
     */
    @GET("api/v3/app_qk_classes/article")
    Observable<BasePageResultResp<ZhanFa>> getZhanFaKe(@Query("teacher_id") Long id, @Query("page_num") int pageNum, @Query("page_size") int pageSize, @Query("type_id") int typeId);

    /**
     * 司令班指标考核
     */
    @GET("api/v8/app_scan_team/special_index")
    Observable<BaseRespData<ZhiBiaoResult>> getZhiBiao(@Query("teacher_id") Long teacherId, @Query("page_num") int pageNum, @Query("page_size") int pageSize);

    /**
     * 追踪大数据
     */
    @GET("api/v8/app_scan_team/year_group_pool/{id}")
    Observable<BasePageResultResp<ZhuiZong>> getZhuiZong(@Path("id") int id, @Query("page_num") int pageNum, @Query("page_size") int pageSize);

    /**
     * 发送消息
     */
    @POST("api/v8/private/user")
    Observable<BaseRespData<SendMessageReq>> sendMessage(@Body SendMessageReq req);

    /**
     * 互动大厅
     * source：场景来源
     * teacher_id：老师id
     */
    @GET("api/v8/private")
    Observable<BaseRespListData<HuDong>> getHuDong(@Query("page_num") int pageNum, @Query("page_size") int pageSize, @Query("source") String source, @Query("teacher_id") Integer teacherId);

    /**
     * 获取战法课详情
     */
    @GET("api/v2/app_qk_classes_series/{id}/detail")
    Observable<BaseRespData<ZhanFaDetail>> getZhanFaKeDetail(@Path("id") int id);

}
