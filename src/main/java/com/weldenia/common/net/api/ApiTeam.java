/*
 * Holds relative paths for a service interface to name in Retrofit annotations. All of them are
 * under api/v8 except GET_ZHAN_FA and GET_ZHAN_FA_DETAIL, which use api/v3 and api/v2.
 */
package com.weldenia.common.net.api;

/**
 * In GET_ZHAN_FA_DETAIL the {id} placeholder sits mid-path, so id 5 gives
 * api/v2/app_qk_classes_series/5/detail. SEND_MESSAGE adds a user segment below GET_HU_DONG.
 */
public class ApiTeam {
    //获取投顾团队少量数据
    public static final String GET_TEAM = "api/v8/app_scan_team/team";
    //获取战法手册
    public static final String GET_ZHAN_FA = "api/v3/app_qk_classes/article";
    //获取战法详情
    public static final String GET_ZHAN_FA_DETAIL = "api/v2/app_qk_classes_series/{id}/detail";
    //获取标签列表
    public static final String GET_TAG_LIST = "api/v8/app_scan_team/server_class";
    //获取所有标签投顾
    public static final String GET_TAG = "api/v8/app_scan_team/server_class/tg_list";
    //获取直播课
    public static final String GET_ZHI_BO_KE = "api/v8/app_scan_team/new_live";
    //获取专属指标
    public static final String GET_ZHI_BIAO = "api/v8/app_scan_team/special_index";
    //获取追涨策略
    public static final String GET_YEAR = "api/v8/app_scan_team/year_group_pool";
    //追踪详情
    public static final String GET_ZHUI_ZONG_DETAIL = "api/v8/app_scan_team/year_group_pool/{id}";
    //互动
    public static final String SEND_MESSAGE = "api/v8/private/user";
    //获取互动
    public static final String GET_HU_DONG = "api/v8/private";



}
