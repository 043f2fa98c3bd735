/*
 * Holds the endpoint addresses of the app's HTTP API as compile-time String constants, so that
 * Retrofit service interfaces can name them in method annotations, as ApiPersonService does with
 * SMS_IMAGE, SMS_CODE and BIND_WX_OR_PHONE_NUM. Most values are relative paths with no leading
 * slash, and these resolve under the Retrofit base URL. A few start with a slash and resolve from
 * the host root, and GETHOTSTOCK is a complete URL. Brace segments such as {id}, {type}, {key} or
 * {objectId} are filled from @Path parameters of the same name, while some constants carry a whole
 * fixed query string. The class holds no mutable state.
 */
package com.weldenia.common.net.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every value is a literal or a join of literals, which makes it a constant expression that an
 * annotation can take. Several constants share one value: TGWENGUMYLIST, WENGU_COMMENT and
 * ASKTOTEATCHER, for example, are all api/v2/question, so editing one leaves the others unchanged.
 */
public class API {
    // 获取七牛token
    public static final String GETQINUTOKEN = "api/v1/qiniu_token";
    // 获取图片验证码
    public static final String SMS_IMAGE = "api/v8/app_sms/image";
    // 获取手机验证码
    public static final String SMS_CODE = "api/v8/app_sms/sms";
    //版本更新接口
    public static final String APP_VERSION_UPDATE = "api/v2/app_version/find_version";
    //获取首页数据(banner和列表数据)
    public static final String TOUGU_MAIN_BANNARANDLIST_DATA = "/api/v2/article_main";
    //获取文股首页
    public static final String TEACHERLIST = "api/v2/question_main/main";
    //获取所有问答
    public static final String TGWENGULIST = "api/v2/question_main/page";
    //获取我的问答列表
    public static final String TGWENGUMYLIST = "api/v2/question";
    //评论发布
    public static final String WENGU_COMMENT = "api/v2/question";
    //获取文股首页热门
    public static final String WENGUMAINHOT = "api/v2/question_main/hot";
    //获取问股评论
    public static final String ASKCOMMENTLIST = "api/v2/question_comment/{id}";
    //获取问股详情数据
    public static final String ASK_DETAIL_DATA = "api/v2/question/detail/{id}";
    //获取某个投顾的问股列表
    public static final String DAVWENGULIST = "api/v2/question_main/{id}";
    //获取盘点分析数据
    public static final String NEWDAVPOINTDATA = "api/v2/teacher_article/{id}";
    //分析评论列表
    public static final String POINTDETAILCOMMENTLIST = "api/v2/article_comment/{id}";
    //获取盘点分析详情数据
    public static final String POINT_DETAIL_DATA = "api/v2/teacher_article/detail/{id}";
    //发评论
    public static final String ARTICLECOMMENT = "api/v2/article_comment/new/{id}";
    //视频课程列表
    public static final String GETDAVVIDEOCOURSELISTLIST = "api/v3/video/class/{id}";
    //理财点评盘中机织加载更多
    public static final String GETDAVVIDEOPANZHONGJIZHONGLIST = "api/v3/video/pan/{id}";
    //理财点评午盘复盘
    public static final String GETDAVFUPANLISTT = "api/v3/analyse_article/{id}";
    //收藏列表
    public static final String MYPOINTCOLLECTION_LIST = "api/v2/collection";
    //获取投顾详情的个人信息
    public static final String GETTEACHERINFO = "api/v2/teacher/info/{id}";
    //观点点赞
    public static final String NEWDAVPOINT_PRAISE = "api/v2/teacher_article/praise";
    //首页当日必读
    public static final String DAYLOOKLIST = "api/v2/teacher_article/must";
    //首页当日必读购买点
    public static final String DAVPOINTBUY = "api/v2/teacher_article/pay/{id}";
    //发布问股
    public static final String ASKTOTEATCHER = "api/v2/question";
    //关注投顾
    public static final String FOLLOWTEACHER = "api/v2/user_follower/follow";
    //获取风格标签
    public static final String GETUSERLABLIST = "api/v3/information/icon";
    //发布归入风格标签
    public static final String POSTUSERLABLIST = "api/v3/information/icon";
    //获取个人信息
    public static final String GETUSERINFO = "api/v4/app_user/userinfo";
    //获取个股所有代码返回数据
    public static final String STOCK_PICK_ALL_CODE = "api/v1/daily_recommend_stock/allCode";
    //获取入选名单
    public static final String STOCK_PICK_TOP = "api/v1/daily_recommend_stock/plus";
    public static final String APP_NEW_CHARGE = "api/v2/app_charge2";
    //获取app新用户新版接口
    public static final String APP_NEW_USER = "api/v2/app_new_user";
    /**
     * The leading slash makes Retrofit resolve this from the host root and drop any path in the
     * base URL. With a base URL path of /app/, this becomes /api/v9/app_hq on that host, while an
     * unslashed path such as APP_NEW_USER becomes /app/api/v2/app_new_user.
     */
    public static final String APP_HQ = "/api/v9/app_hq";
    //获取投顾团队历史回顾
    public static final String APP_HOME_HistoryReviewList = "api/v5/history_info";
    //获取我的服务直播列表
    public static final String APP_HOME_MyServiceList = "api/order/user_text_list";
    //首页投顾精彩入口
    public static final String APP_TEAM_WONDERFUL = "api/v5/sales_information";

    /**
     * 投顾团队
     */
    public static final String APP_TEAM_MUTUAL = "1.1/rc_api/ServerList";          //投顾团队列表

    public static final String LONG_VANE_LIST = "1.1/classes/A_DxtHeelCourse?where={\"courseType\":1,\"isDisable\":0}&order=-beginTime&limit=10";                    //长风课列表接口
    /**
     * Same query as LONG_VANE_LIST, plus one more where condition on objectId and limit=2 in place
     * of 10.
     */
    public static final String LONG_VANE_LIST_DETAIL = "1.1/classes/A_DxtHeelCourse?where={\"courseType\":1,\"isDisable\":0,\"objectId\":{\"$ne\":\"5ea29a43a917b9a0cc7d8102\"}}&order=-beginTime&limit=2";              //长风详情接口
    /**
     * Same value as GETTEACHERCOURSELINE further down.
     */
    public static final String STOCK_TEAM_COURSE_OLIVE = "api/v4/stock_team_vip/live";              //各条直播间界面
    public static final String STOCK_TEAM_CLASS = "api/v4/stock_team_vip/class";         //详情 lessons 回放列表
    /**
     * Same value as MYPOINTCOLLECTION_LIST.
     */
    public static final String COLLECTION = "api/v2/collection";             //收藏接口
    public static final String STOCK_TEAM_OLIVE = "api/v8/app_team_live/new_course_preview";                //直播预告
    public static final String STOCK_TEAM_VIP_OLIVE = "api/v8/app_team_live/new_course_review";        //直播回顾
    /**
     * A bare segment without the api/ prefix, so it resolves directly under the base URL path.
     */
    public static final String IP = "ip";
    public static final String STOCK_UpLoad_File="api/v4/qiniu_put_stream/app_upload";     //理财师上传文件
    public static final String STOCK_SHARED_Rerod="api/v5/record_share";     //个股 战果 榜 历史记录
    public static final String STOCK_RONG_HISTORY_SHARES="api/v5/stock_pool";     //个股 战果 榜 单个人历史预测
    /**
     * Same value as GETZHANGDIEFUBYCODES.
     */
    public static final String STOCK_RONG_HISTORY_SHARES_PRICE="api/v3/stock/zf";     //个股 战果 榜 分享预测走势
    /**
     * Unlike its neighbours this path starts with a slash, so it resolves from the host root
     * rather than under the base URL path.
     */
    public static final String STOCK_RONG_Repoat="/api/v5/user_advice/complain";     //个股 战果 榜 举报

    /**
     * These constants sit under api/v4/new_dxwzw. The exceptions are STOCK_V4_ADD_REASON and
     * STOCK_V4_DIALOG_ISSHOW, which use the api/v4/new_trading prefix of the trading constants
     * further down.
     */
    public static final String STOCK_V4_MY_FOLLOW = "api/v4/new_dxwzw/my";     //理财师的关注列表
    public static final String STOCK_V4_DXWZW = "api/v4/new_dxwzw";     //理财师列表
    public static final String STOCK_V4_DETAIL = "api/v4/new_dxwzw/detail";     //理财师中心
    public static final String STOCK_V4_BLOG_LIST = "api/v4/new_dxwzw/detail/article";     //战法列表
    public static final String STOCK_V4_ADD_ATTENTIONN = "api/v4/new_dxwzw/follow";     //加关注
    /**
     * Same value as POSTMONIBUYLIYOU.
     */
    public static final String STOCK_V4_ADD_REASON = "api/v4/new_trading/reason";     //添加理由
    public static final String STOCK_V4_DXWZW_RANGE = "api/v4/new_dxwzw/range";     //获取理财师权限
    public static final String STOCK_V4_WARE_HOUSE = "api/v4/new_dxwzw/dealList";     //获取理财师我的仓库列表
    public static final String STOCK_V4_ONE_WARE_HOUSE = "api/v4/new_dxwzw/oneDeal";     //我的仓库列表筛选
    public static final String STOCK_V4_USERINFO = "api/v4/new_dxwzw/userInfo";     //理财师用户信息
    public static final String STOCK_V4_DIALOG_ISSHOW = "api/v4/new_trading/count";     //弹窗是否显示

    /**
     * 融云
     */
    public static final String APP_CHAT_LIST = "1.1/rc_api/getExclusiveServerList";   //一对一
    public static final String APP_MESSAGE_READ = "1.1/rc_api/readMessage";           //消息已读
    public static final String APP_USERADVICE = "1.1/rc_api/userAdvice";              //用户留言
    /**
     * Uses the qtgIm/ prefix it shares with CHAT_LIST, not the 1.1/rc_api/ prefix of the constants
     * above.
     */
    public static final String ADD_READ = "qtgIm/appDialogueOperate";                 //评论已读

    /**
     * 聊天通知
     */
    public static final String BIND_CLIENTID = "/api/v2/app_gexin_info/bindClientId";  //个推绑定
    /**
     * BIND_CLIENTID starts with a slash and this path does not, so when the base URL has a path
     * the pair resolve under different roots. With a base path of /app/, binding goes to
     * /api/v2/... and unbinding goes to /app/api/v2/...
     */
    public static final String UN_BIND_CLIENTID = "api/v2/app_gexin_info/unbindClientId";  //个推取消绑定

    /**
     * 聊天通知接口
     */
    public static final String CHAT_ASK_NOTIY = "api/v2/app_gt_data/question";            //问股通知         get
    public static final String CHAT_COMMENT_NOTIY = "api/v2/app_gt_data/comment";         //评论通知         get
    public static final String CONMMENT_INFO_ID = "api/v2/app_gt_data/comment/{id}";      //某条评论通知      get

    public static final String CHAT_LIST = "qtgIm/getAppImDialogueList";                  //评论收到的通知列表

    //微信和手机绑定
    public static final String BIND_WX_OR_PHONE_NUM = "api/v4/app_user/bind_unionID";    // 绑定微信和手机号
    /**
     * 超级投顾选中
     */

    public static final String SUPPERSELECTEDLIST = "api/v3/sys_dict/heel";  //老的详情页首页

    /**
     * 超级投顾天弓计划
     */
    public static final String SUPERSTARTTOUGULIST = "api/v3/app_heel/{type}";  //用类型type区分
    /**
     * Equals SUPERSTARTTOUGULIST with its {type} set to bigv, so both address the same URL.
     */
    public static final String GETDAVPLANLIST = "api/v3/app_heel/bigv";  //大v汇列表
    public static final String GETDAVPLANSHARELIST = "api/v3/video/bigv";  //大v汇视频分享列表
    //首页攻略banner
    public static final String PLANBANNERLIST = "api/v3/app_heel/banner";
    /**
     * A complete http URL rather than a path. As a Retrofit annotation value it replaces the base
     * URL entirely, so the request goes to that host with its fixed output=json query, and no
     * base-URL setting affects it.
     */
    public static final String GETHOTSTOCK = "http://cdhq.zqf.com.cn/v4/api/jsfw/hotstock?&output=json";

    //风格标签
    public static final String INDEX_HOT = "api/v3/information/hot";            //热门投顾
    public static final String INDEX_MARKET = "api/v3/information/market";      //市场特征
    public static final String INDEX_DUSTRY = "api/v3/information/industry";    //当日热点
    public static final String INDEDX_RECOMMDEND = "api/v4/information/recommend";    //首页推荐投顾
    public static final String GETINFOMATINICON = "api/v8/app_greate_sword/icon";    //资讯图标

    public static final String GETTEAMLIST = "api/v4/stock_team/teacher";  //获取老团队列表

    public static final String GETTEACHERCOURSELINE = "api/v4/stock_team_vip/live";  //老团队课程表

    public static final String GETTEACHERZIXUNLIST = "api/v4/stock_team_vip/teacher_information";  //老团房首页最上面模块

    public static final String GETTEACHHERGRIDLIST = "api/v2/teacher/tg_list";  //老团队房首页左下角

    /**
     * The leading slash makes this path resolve from the host root, as with APP_HQ.
     */
    public static final String GETTEAMDETAILS = "/api/v5/team/detail";                         //团队详情

    public static final String TACTICS_DETAIL = "api/v8/app_scan_team/tactics/{objectId}";  //战法对比详情
    public static final String GET_TEAM_POINT_LIST = "api/v8/app_scan_team/article";        //扫荡团队获取点事列表
    public static final String GET_SCAN_TEAM_TEACHER_CELUE_LIST = "api/v8/app_scan_team/tactics";  //获取扫荡团队页面战法列表
    public static final String ALL_TACTICS = "api/v8/app_scan_team/tactics/all";            //战法对比

    /**
     * 自选相关
     */
    public static final String ZIXUN_7X24_LIST = "api/v2/cls/new_getClsKxData";      //7*24直播
    public static final String GET_ZX_INFO_LIST = "api/v8/information/list";      //获取自选资讯列表
    /**
     * Same value as GET_STOCK_DATA below.
     */
    public static final String GET_STOCK_DATA_item = "api/v2/app_stock_selection/get_stock_selection_data";      //获取自选股列表数据全量
    public static final String GET_STOCK_DATA_PAGE = "api/v2/app_bought/gold_page/{type}";      //金股数据
    /**
     * Same value as MESSAGE_CHAT; PERSON_MEASSAGE is the api/v8 path of the same name.
     */
    public static final String MESSAGE_HOME = "api/v1/app_message_info/list";              //消息列表
    public static final String MESSAGE_INFO_DETAIL = "api/v8/app_message_info/detail";    //消息详情
    public static final String MESSAGE_INFO_RED = "api/v8/app_message_info/read";    //消息查看
    public static final String GET_STOCK_DATA = "api/v2/app_stock_selection/get_stock_selection_data";                      //获取自选股数据
    public static final String MESSAGE_CHAT = "api/v1/app_message_info/list";          //聊天消息列表
    public static final String GET_PERMISSION = "api/v4/permission/sverId";              //获取权限
    public static final String NEWS_INFORMATION = "api/v8/information/news_information";      //投顾咨询
    public static final String DEBUG = "api/v7/debug";

    /**
     * 投顾详情相关
     */
    public static final String GETOTHERARTICLELIST = "/api/v8/information/{id}";      //资讯列表

    /**
     * 个股相关
     */
    public static final String INDIVIDUAL_STOCK_ARTICLE = "api/v5/individual_stock/article";
    public static final String INDIVIDUAL_STOCK_SHORT = "api/v5/individual_stock/wzw_operation";
    public static final String INDIVIDUAL_STOCK_STRATAGEM = "api/v5/individual_stock/strategy";
    public static final String INDIVIDUAL_STOCK_VIDEO = "api/v5/individual_stock/video";

    //金股池接口
    public static final String INDEX_GOLD_STOCK = "api/v3/gold_stock";
    public static final String INDEX_GOLD_STOCK_FREE = "api/v3/gold_stock/free";

    public static final String NEW_STOCK_PICK_ALL_CODE = "api/v2/app_stock_selection/stock_selection_all_code";

    //获取我的关注的投顾列表
    public static final String MY_TEACHER_LIST = "api/v2/user_follower";

    public static final String GETVERYDAYREADYLIST = "api/v3/must";

    //上传埋点数据
    public static final String POSTTRACKINFO = "api/v2/app_user_behavior";
    //获取埋点信息
    public static final String TRACK_CONFIG = "api/v2/app_user_behavior/map";
    public static final String APP_EVALUATION = "api/v2/app_evaluation";
    public static final String APP_IP = "api/v2/app_ip";

    //获取服务器端的ip信息
    public static final String APP_IPADDR_INNFO = "api/v1/app_ipaddr_info";
    //上传设备信息到服务器，统计数据
    public static final String APP_DEVICES_INFO = "api/v1/app_device_info";
    //上传更新的设备信息到服务器，更新数据
    public static final String UPDEVICEINFO = "api/v2/app_device_info_up/{key}";
    public static final String APP_IP_OLIVE = "1.1/functions/AddliveVideoData";    //添加直播视频数据

    //新的积分支付
    public static final String CHECK_PAY_ORDER_INTEGER = "api/v3/pay/pay_by_gold";
    public static final String CHECK_PAY_ORDER_MONEY = "api/v3/pay/pay_by_money";
    public static final String CHECK_PAY_ORDER_SUCCESS = "api/v3/app_webhooks/test";

    public static final String ORDER_NEW_APPLY = "api/v3/pay/charge";
    //查询订单详情
    public static final String GET_PAY_DETAIL = "api/v3/product/control/{orderNo}";
    //获取充值列表
    public static final String GET_QTG_MEMBER_GOLD_LIST = "api/v2/app_get_recharge_list";
    /**
     * One segment below PERSON_CENTER, which is declared after it.
     */
    public static final String PUSH_MEASSAGE_SETTING = "api/v3/center/config";
    //获取用户信息
    public static final String PERSON_CENTER = "api/v3/center";

    //我的消息列表
    public static final String PERSON_MEASSAGE = "api/v8/app_message_info/list";
    public static final String NEW_ORDER_LIST = "api/v2/app_bought/my";

    //我的优惠券
    public static final String PERSON_COUPON = "api/v3/order/my_yhq";

    //获取投顾列表
    public static final String PERSON_GETCELUETEACHERLIST = "api/v5/gt_info/ctype";

    //获取用户留言
    public static final String PERSON_USER_ADVICES = "api/v5/user_advice";

    public static final String MEMBER_VIDEO = "api/v4/cjs_stocks/sprzxx2";
    public static final String MEMBER_SIGN = "api/v4/cjs_stocks/electronic_sign";  //签署协议
    public static final String CJS_STOCTS_HT = "api/v4/cjs_stocks/ht";
    public static final String HTIN_INFO_HT = "api/v3/useryhHtinfo/ht";
    public static final String MEMBER_DETAIL = "api/v4/app_user/user_detail";  //会员详情

    //活动
    public static final String QTG_ACTIVITY = "api/v2/app_activite";

    /**
     * 市场精灵
     */
    public static final String SYS_DICY_APP = "api/v4/sys_data_dict/all?object_like={%22type%22:%221%22}";

    /**
     * 产品  价格
     */
    public static final String STOCK_DATA = "v4/Api/stkdata";
    /**
     * Page 1, page size 10, the sort array and the object_like filter on kind are all fixed, so
     * the literal always names the same first page. Its quotes and space are written raw and get
     * percent-encoded when the HTTP client builds the URL, whereas SYS_DICY_APP writes its quotes
     * already encoded as %22.
     */
    public static final String PRODUCT_CONTROL = "api/v3/product/control?page_num=1&page_size=10&sort=[\"id\", \"desc\"]&object_like={\"kind\": \"1003\"}";

    /**
     * 公开课
     **/
    public static final String OLIVE_TEACHER_1 = "1.1/classes/A_DxtPublicCourse?where={\"isDisable\":0,\"courseStatus\":\"1\",\"courseType\":\"public\"}" + "&order=-beginTime&limit=1";   // 直播间相关接口
    /**
     * Differs from OLIVE_TEACHER_1 only in courseStatus "5". The + joins two literals, and the
     * result is still a constant expression that an annotation accepts.
     */
    public static final String OLIVE_TEACHER_5 = "1.1/classes/A_DxtPublicCourse?where={\"isDisable\":0,\"courseStatus\":\"5\",\"courseType\":\"public\"}" + "&order=-beginTime&limit=1";   // 直播间相关接口
    /**
     * The where filter names one fixed teacherObjectId in the literal, with limit=1 as in the two
     * constants above.
     */
    public static final String OLIVE_HOME = "1.1/classes/classes/A_DxtPublicCourse?where={\"courseType\":\"public\",\"isDisable\":0,\"teacherObjectId\": \"58de5af11502f1000f674135\"}" + "&order=-beginTime&limit=1";  //获取视频信息
    /**
     * Stops at where=, so a filter must be appended before the request is made; sent as it stands,
     * the where parameter is empty.
     */
    public static final String OLIVE_TEACHER = "1.1/classes/A_DxtTeacher?where="; //获取老师详情

    public static final String UU_JSON = "api/v5/uuJson";

    public final static String GETQIANKUNYANJIUSUOLIST = "api/v4/qkyjs";  //获取乾坤研究所的列表

    /**
     * PERSON_GETCELUETEACHERLIST sits one segment below this path, at api/v5/gt_info/ctype.
     */
    public final static String POSTCELUEID = "api/v5/gt_info";

    /**
     * From here to GETCHEDANLIST the paths sit under api/v4/new_trading. The exception is
     * GETZHANGDIEFUBYCODES, which shares api/v3/stock/zf with STOCK_RONG_HISTORY_SHARES_PRICE.
     */
    public final static String GETMYCHICANG = "api/v4/new_trading/hold";  //我的持仓
    public final static String GETCHENGJIAOJOLVLIST = "api/v4/new_trading/deal";  //成交记录

    public final static String GETMYMONIINFO = "api/v4/new_trading/info";  //模拟交易信息
    public final static String CHEDAN = "api/v4/new_trading/recall";  //虚拟交易撤单
    public final static String POSTMONIBUY = "api/v4/new_trading/buy";  //买股票

    public final static String POSTMONIBUYLIYOU = "api/v4/new_trading/reason";  //买入理由

    public final static String GETZHANGDIEFUBYCODES = "api/v3/stock/zf";  //根据代码批量获取股票的涨跌幅等信息

    public final static String GETCHEDANLIST = "api/v4/new_trading/order";  //撤单列表

    public final static String POSTYUJING = "api/v3/app_stock_warning";  //创建模拟仓预警
    public final static String GETYUJING = "api/v3/app_stock_warning/{id}";  //获取创建模拟仓预警到点

    /**
     * {key} fills the last segment, so key 3 gives api/v3/index_stock/3.
     */
    public static final String INDEX_YANBAO = "api/v3/index_stock/{key}";
    public static final String INDEX_NEW_SYS = "api/v2/sys_dict/index_card_list_recommend";   //首页卡片推荐配置

    //榜单
    public static final String ZHENGUSTARTRANKLIST = "api/v3/stock_ranking_list";

    /**
     * 自选股
     */
    public final static String MY_STOCK = "api/v2/app_stock_selection/my_stock";   //获取我的自选或股票池
    /**
     * Delete and sort are extra segments under MY_STOCK rather than parameters, so each one is its
     * own URL.
     */
    public final static String MY_STOCK_DELETE = "api/v2/app_stock_selection/my_stock/delete";   //删除我的自选数据
    public final static String MY_STOCK_SORT = "api/v2/app_stock_selection/my_stock/sort";   //我的自选排序

    public final static String REGISTER = "api/v1/register";  //注册接口
    public final static String GETNOWLINEVIDEO = "api/v4/stock_team_vip/new_live";  //获取线上直播源链接


    /**
     * Builds a one-entry JSON object with type set to the string "1" and returns its compact text,
     * {"type":"1"}. SYS_DICY_APP carries this same filter, percent-encoded, as its object_like
     * value.
     */
    private static String getJsonObjectLike() {
        JSONObject json = new JSONObject();
        try {
            // put throws JSONException only for a null key or a non-finite number, and a String
            // key with a String value cannot supply either. Had it thrown, the trace would be
            // printed and the empty object's text {} returned.
            json.put("type", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
