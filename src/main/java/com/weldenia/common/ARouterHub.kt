/*
 * Maps each screen that ARouter can reach to a path string, built at compile time by joining a
 * private module prefix with a class-like name. Callers pass one of these constants to ARouter to
 * navigate. The target screen declares the same string in its route annotation, so the two must
 * match character for character. The interface holds no state or methods: every value is a const
 * in the companion object, which Kotlin inlines into callers when they compile, so changing a
 * value means recompiling those callers.
 */
package com.weldenia.common

/**
 * ARouter 路由地址配置表
 */
interface ARouterHub {

    /**
     * Members sit in the companion object so callers read them as ARouterHub.NAME without an
     * instance. Because each is const val, every initializer must be a compile-time constant, and
     * concatenating or templating other const strings meets that rule.
     */
    companion object {
        //模块
        private const val MODULE_APP = "/app/"
        /**
         * Each prefix starts and ends with a slash, so appending a bare name gives a two-level
         * path such as /module_home/BigMarketFragment. ARouter by default takes the first segment,
         * here module_home, as the route group, so every constant built on one prefix falls into
         * the same group.
         */
        private const val MODULE_HOME = "/module_home/"
        private const val MODULE_TEAM = "/module_team/"
        private const val MODULE_PERSON = "/module_person/"
        private const val MODULE_ZIXUN = "/module_zixun/"
        private const val MODULE_WENGU = "/module_wengu/"
        private const val MODULE_OPTIONAL = "/module_optional/"

        /**
         * MODULE_COMMON is "/common/", the same text that some later constants spell out
         * literally; both forms give identical paths.
         */
        private const val MODULE_COMMON = "/common/"

        const val FRAGMENT_ZXMAIN_Mutual_REGISTER = MODULE_ZIXUN + "MutualMainFragment"

        const val FRAGMENT_ZZMAIN = MODULE_ZIXUN + "ZZMainFragment"

        const val FRAGMENT_ZXMAIN = MODULE_ZIXUN + "ZXMainFragment"

        const val FRAGMENT_ZIZHIWBEVIEW = MODULE_ZIXUN + "ZixunNewsFragment"

        const val FRAGMENT_ZIXUNBESTNEWLIST = MODULE_ZIXUN + "ZiXunBestNewListFragment"

        const val FRAGMENT_ZIXUNDUJIA = MODULE_ZIXUN + "ZixunDujiaFragment"

        const val FRAGMENT_ZIXUNMYTEACHERLIST = MODULE_ZIXUN + "ZiXunMyTeacherListFragment"

        //图片点击跳转分页
        const val FRAGMENT_VIEWPAGE = MODULE_ZIXUN + "ImageShowListActivity"

        //精彩
        const val FRAGMENT_WONDERFUL = MODULE_ZIXUN + "WonderfulActivity"

        //其他
        const val FRAGMENT_OTHER = MODULE_ZIXUN + "OthherArticleActivity"
        /**
         * This value and FRAGMENT_ZIZHIWBEVIEW both resolve to /module_zixun/ZixunNewsFragment, so
         * either name reaches the same route; changing only one of the strings would send the two
         * names to different targets.
         */
        const val FRAGMENT_ZIXUNNEWS = MODULE_ZIXUN + "ZixunNewsFragment"

        const val FRAGMENT_BIGMARKET = MODULE_HOME + "BigMarketFragment"
        /**
         * The template form ${MODULE_HOME}ShortWangFragment is still a compile-time constant and
         * gives the same result as MODULE_HOME + "ShortWangFragment"; both styles appear in this
         * table.
         */
        const val FRAGMENT_SHORT_WANG = "${MODULE_HOME}ShortWangFragment"
        const val FRAGMENT_INDEXHOT = MODULE_HOME + "IndexHotFragment"
        const val FRAGMENT_INDEXPAGE_REGISTER = MODULE_HOME + "IndexRegistrationHomePageFragment"
        const val FRAGMENT_INDEXSTOCK = MODULE_HOME + "IndexStockFragment"
        const val FRAGMENT_CHAT = MODULE_HOME + "ChatListFragment"
        const val FRAGMENT_REVENUELIST = MODULE_HOME + "RevenueListFragment"
        const val FRAGMENT_HOMEPAGE_INDEX_LIST = MODULE_HOME + "HomePageIndexListFragment"
        const val FRAGMENT_INDEXPAGE = MODULE_HOME + "IndexPageFragment"
        const val FRAGMENT_INDUSTRY = MODULE_HOME + "IndustryFragment"
        const val FRAGMENT_CURRENT = MODULE_HOME + "CurrentChiCangtFragment"
        const val FRAGMENT_TIAOCANGT = MODULE_HOME + "TiaoCangtFragment"
        const val FRAGMENT_EXPERT_BLOG = MODULE_HOME + "ExpertBlogFragment"
        const val FRAGMENT_MY_FOLLOW = MODULE_HOME + "MyFollowFragment"
        const val FRAGMENT_OLIVE1 = MODULE_HOME + "OliveFragment1"
        /**
         * The Kotlin name and the path suffix need not line up: FRAGMENT_OLIVE2 resolves to
         * /module_home/OliveFragment5, and only the string is matched at navigation time.
         */
        const val FRAGMENT_OLIVE2 = MODULE_HOME + "OliveFragment5"
        const val FRAGMENT_EXPERT_DETAIL = MODULE_HOME + "ExpertDetailFragment"
        const val FRAGMENT_INDEX7X24LIST = MODULE_HOME + "Index7x24ListFragment"
        /**
         * This resolves to /module_home/YearListFragment, while FRAGMENT_YEAR_LIST further down
         * resolves to /module_wengu/YearFragment; they are distinct routes in different groups.
         */
        const val FRAGMENT_YEARLIST = MODULE_HOME + "YearListFragment"
        /**
         * Although it is listed among the home routes, this path is built on MODULE_TEAM and gives
         * /module_team/PlanDetailActivity. The group comes from the prefix used, not from where
         * the line sits in the table.
         */
        const val ACTIVITY_TEAM_PLAN_ER = MODULE_TEAM + "PlanDetailActivity" //各策略的子页面  也是历史战法跳转
        const val ACTIVITY_ZHUANLAN_FILE = MODULE_HOME + "FileActivity"
        const val ACTIVITY_ZHUANLAN_CHOICENESS = MODULE_HOME + "ChoicenessFragment"
        const val ACTIVITY_ZHUANLAN_SHARE = MODULE_HOME + "ShareFragement"
        const val ACTIVITY_ZHUANLAN_LIFUXIANG = MODULE_HOME + "ZhuanLanActivity"
        const val ACTIVITY_WISDOMGOLDSTOCK = MODULE_HOME + "WisdomGoldStockActivity" //智慧金股 -点击量化榜 更多
        const val ACTIVITY_BULL_HERO = MODULE_HOME + "BullHeroListActivity" //牛股王 -》 更多 牛股列表
        const val ACTIVITY_EXPRESS_DETAIL = MODULE_HOME + "ExpertDetailsActivity" //牛股王 -》推荐 点击 专家详情接口
        const val ACTIVITY_INDEXANSWER = MODULE_HOME + "IndexAnswerActivity" //解答舆情
        const val ACTIVITY_INDEXOLIVE = MODULE_HOME + "DanmkuVideoActivity" //橄榄小课堂
        const val ACTIVITY_WARE_HOUSE = MODULE_HOME + "WareHouseListActivity" //短线看仓库
        const val ACTIVITY_LONGVANE = MODULE_HOME + "LongVaneActivity" //中线长变
        const val ACTIVITY_WARE_REASON = MODULE_HOME + "ShortReasonActivity" //短线仓库不同
        const val ACTIVTY_SHORT_ZHONG = MODULE_HOME + "ShortZhongWangActivity" //超短终看仓库
        const val ACTIVITY_SHOW_ALL = MODULE_HOME + "ShowAllActivity" //展示图片

        //自选
        const val ACTIVITY_ABOUT_STRATAGENT = MODULE_OPTIONAL + "MarketOneDetailAboutStratagentActivity"//关联战法
        const val ACTIVITY_ABOUT_NEWS = MODULE_OPTIONAL + "MarketOneDetailAboutNewsActivity" //关联资讯
        const val ACTIVITY_ABOUT_VIDEO = MODULE_OPTIONAL + "MarketOneDetailAboutVideoActivity" //关联视频
        const val ACTIVITY_ABOUT_SHORT = MODULE_OPTIONAL + "MarketOneDetailAboutShortActivity" //关联短线仓库
        /**
         * ACTIVITY_HQ_WEB and FRAGMENT_HQ_WEB below differ only in the Activity or Fragment ending
         * of their suffix, and ARouter tells them apart by that text alone.
         */
        const val ACTIVITY_HQ_WEB = MODULE_OPTIONAL + "HqWebActivity" // 模考交易
        const val ACTIVITY_SEARCHSTOCK = MODULE_OPTIONAL + "SearchStockActivity" // 搜索股票
        const val ACTIVITY_ZHENGU = MODULE_OPTIONAL + "ZhenGuActivity"
        const val ACTIVITY_ANALOGDISK = MODULE_OPTIONAL + "AnalogDiskActivity" // 模拟盘
        const val ACTIVITY_ANALOGDISKSEARCH = MODULE_OPTIONAL + "AnalogDiskSearchActivity" // 模拟盘搜索
        const val ACTIVITY_MONIBUYRESULT = MODULE_OPTIONAL + "MoniBuyResultActivity" //委托列表每条详情
        const val ACTIVITY_CHENGJIAO = MODULE_OPTIONAL + "ChengJiaoActivity" //大资金成交
        const val ACTIVITY_TEAMSTOCK = MODULE_OPTIONAL + "TeamStockActivity" //大资金团队自选股
        const val ACTIVITY_WEITUO = MODULE_OPTIONAL + "WeiTuoActivity" //大资金委托

        //H5
        const val FRAGMENT_HQ_WEB = MODULE_OPTIONAL + "HqWebFragment" // 模考交易APP
        const val FRAGMENT_HQ_TAB_WEB = MODULE_OPTIONAL + "TabWebFragment" // TAB 行情

        //视频列表搜索
        const val FRAGMENT_YEAR_LIST = MODULE_WENGU + "YearFragment"
        /**
         * Path matching is case-sensitive, so this resolves to exactly /module_team/zttz in
         * lowercase, and a route declared with different casing would not match.
         */
        const val ACTIVITY_ZTTZ = MODULE_TEAM + "zttz" //策略

        //动态投顾
        const val FRAGMENT_TOUGU = MODULE_WENGU + "TouGuFragment"
        const val ACTIVITY_WENGUDETAIL = MODULE_WENGU + "WenGuDetailActivity" //智囊团五个详情
        /**
         * Although the name starts with FRAGMENT_, its path is /module_team/HistoryDetailActivity.
         * The FRAGMENT_ or ACTIVITY_ start of a constant's name plays no part in lookup.
         */
        const val FRAGMENT_DETAIL = MODULE_TEAM + "HistoryDetailActivity" //历史战法详情

        //文股详情
        const val ACTIVITY_TEAMDETAIL = MODULE_WENGU + "TeamDetailActivity"
        const val ACTIVITY_DAYLOOK = MODULE_WENGU + "DayLookActivity"

        //短线风向标 DavSquareFragment
        const val ACTIVITY_DAVDSQUARE = MODULE_WENGU + "DavSquareActivity"
        const val ACTIVITY_DAVDETAIL = MODULE_WENGU + "DaVDetailActivity"

        //策略
        const val FRAGMENT_PLAN = MODULE_WENGU + "PlanFragment"

        //文股站
        const val FRAGMENT_TEAMMAIN = MODULE_TEAM + "TeamMainFragment"
        const val FRAGMENT_H5VIPMAIN = MODULE_TEAM + "VipMainH5Fragment"

        //VIP会员
        const val FRAGMENT_VIPMAIN = MODULE_TEAM + "VipMainFragment"
        const val FRAGMENT_VIP = MODULE_TEAM + "TramVipFragment"

        //策略更多列表
        const val FRAGMENT_MORE_CELUE = MODULE_TEAM + "TeamCeLueActivity"

        //历史
        const val FRAGMENT_HISTORY_ITEM = MODULE_TEAM + "NewHistoryFragment"
        const val ACTIVITY_HISTORY = MODULE_TEAM + "NewHistoryActivity"
        const val FRAGMENT_HISTORY_GOLDEN = MODULE_TEAM + "GoldenHistoryFragment"

        //积分
        const val FRAGMENT_TEAM_POINT = MODULE_TEAM + "TeamPointFragment"
        const val FRAGMENT_TEAM_SCHOOL = MODULE_TEAM + "StockSchoolListFragment"
        const val ACTIVITY_TEAM_PLAN = MODULE_TEAM + "TeamPlanActivity"      //现在策略点击进去的 列表

        const val FRAGMENT_COlUMN_ITEM = MODULE_TEAM + "TeamColumFragment"
        /**
         * Resolves to /module_team/TeamColumFragment2, a separate route from FRAGMENT_COlUMN_ITEM.
         * Both names use a lowercase l as they stand, so references must match that spelling.
         */
        const val FRAGMENT_COlUMN_ITEM2 = MODULE_TEAM + "TeamColumFragment2"

        const val FRAGMENT_TEACHCOlUMN = MODULE_TEAM + "TeamColumnActivity"//战法克  金牌教师

        const val FRAGMENT_TEACHCOURSE = MODULE_TEAM + "TeachCourseActivity"//战法克  金牌教师 跟投

        const val FRAGMENT_TEACHCOURSEVIDEO = MODULE_TEAM + "TeachCourseVideoActivity"//金牌教师跟投视频

        const val FRAGMENT_VIDEO = MODULE_TEAM + "VideoFragment"

        const val FRAGMENT_SHIZHANVIDEO = MODULE_TEAM + "ShiZhanVideoFragment"

        //金池定制
        const val ACTIVITY_GOLDEN_POOL = MODULE_TEAM + "GoldenPoolListActivity"

        //资讯战法克动态跟投
        const val FRAGMENT_TGWENGUMAIN = "${MODULE_WENGU}TGWenguMainFragment"
        const val FRAGMENT_TGWENGULIST = "${MODULE_WENGU}TGWenguListFragment"

        //资讯官方文股列表添加刷新
        const val FRAGMENT_TGDAVPOINTNEWLIST =
            "${MODULE_WENGU}TGDavpointNewListFragment"
        /**
         * The long declaration wraps onto a second line, but the value is still one path,
         * /module_wengu/TGDavZiXunListFragment.
         */
        const val FRAGMENT_TGDAVZIXUNLIST =
            "${MODULE_WENGU}TGDavZiXunListFragment"
        const val FRAGMENT_TGDAVTEACHERCENUELIST =
            "${MODULE_WENGU}TGDavTeacherCeNueListFragment"

        const val FRAGMENT_TGTEACHERCOURSELIST =
            "${MODULE_WENGU}TGTeacherCourseListFragment"

        //资讯易经详情
        const val FRAGMENT_MYPOINTCOLLECTION =
            "${MODULE_WENGU}MyPointCollectionFragment"

        //更多智枢团
        const val ACTIVITY_TGMOREDAVWENGU = "${MODULE_WENGU}TGMoreDavWenGuActivity"

        //个人主页
        const val FRAGMENT_MY_MAIN = MODULE_PERSON + "MyMainFragment"

        //登录
        const val ACTIVITY_LOGIN = MODULE_PERSON + "LoginActivity"
        /**
         * These three spell /common/ literally instead of using MODULE_COMMON. The result, for
         * example /common/ReportChatActivity, is the same text, so they fall in the common group
         * along with the routes built on MODULE_COMMON.
         */
        const val ACTIVITY_REPORT_CHAT = "/common/ReportChatActivity"
        const val ACTIVITY_REPORT_DETAIL_CHAT = "/common/ReportDetailChatActivity"
        const val ACTIVITY_CHATUSERDINFOR = "/common/ChatUserdDetailActivity"
        /**
         * Unlike the three routes above, this one is under /module_person/ and so lands in a
         * different group.
         */
        const val ACTIVITY_REPORT = MODULE_PERSON + "AppReportActivity"

        //设置
        const val ACTIVITY_SETTING = MODULE_PERSON + "SettingActivity"

        //消息
        const val ACTIVITY_MESSAGELIST = MODULE_PERSON + "MessageListActivity"

        //我的订单
        const val ACTIVITY_MYORDER = MODULE_PERSON + "MyOrderActivity"

        //我的收藏
        const val ACTIVITY_MYCOLLECT = MODULE_PERSON + "MyCollectActivity"

        //我的关注
        const val ACTIVITY_MYFOLLOW = MODULE_PERSON + "MyFollowActivity"

        //推送设置
        const val ACTIVITY_PUSH_SETTING = MODULE_PERSON + "PushSettingActivity"

        //消息推送设置
        const val ACTIVITY_PUSHNORMALMSGSETTING = MODULE_PERSON + "PushNormalMsgSettingActivity"

        //策略消息推送设置
        const val ACTIVITY_PUSHCELUEMSGSETTING = MODULE_PERSON + "PushCeLueMsgSettingActivity"

        //策略消息推送设置搜索
        const val ACTIVITY_PUSHCELUEMSGSETTINGSEARCH =
            MODULE_PERSON + "PushCeLueMsgSettingSearchActivity"

        //个人信息
        const val ACTIVITY_PROFILEINFO = MODULE_PERSON + "ProfileInfoActivity"

        //忘记密码
        const val ACTIVITY_FORGET_PASS = MODULE_PERSON + "ForgetPassActivity"

        //忘记密码第二步
        const val ACTIVITY_FORGET_SECOND = MODULE_PERSON + "ForgetPassSecondActivity"

        //优惠券
        const val ACTIVITY_ACTIVITY = MODULE_PERSON + "ActivityActivity"

        //邀请码
        const val ACTIVITY_INPUTINVITECODE = MODULE_PERSON + "InputInviteCodeActivity"

        //建议
        const val ACTIVITY_GIVE_SUGGEST = MODULE_PERSON + "SuggestionsActivity"

        //我的建议
        const val ACTIVITY_MY_FEED = MODULE_PERSON + "MyFeedbackActivity"

        //我的建议详情
        const val ACTIVITY_MY_FEED_DETAIL = MODULE_PERSON + "MyFeedbackDetailActivity"

        //欢迎页
        const val ACTIVITY_WELCOME = MODULE_APP + "CommonWebViewActivity"

        //引导页
        const val ACTIVITY_GUIDE = MODULE_APP + "GuideActivity"

        //主页
        const val ACTIVITY_MIAN = MODULE_APP + "MainActivity"

        //Debug
        const val ACTIVITY_DEBUG = MODULE_COMMON + "DebugActivity"

        //展法客咨询
        const val ACTIVITY_ZHAN_FA_KE = MODULE_WENGU + "ZhanFaKeActivity"

        //动态投顾
        const val FRAGMENT_FU_WU_KE = MODULE_WENGU + "FWKFragment"
        const val FRAGMENT_HU_DONG = MODULE_WENGU + "HuDongFragment"
        const val ACTIVITY_TEACHERLIST = MODULE_WENGU + "TeacherListActivity"
        const val ACTIVITY_QIANKUNYANJIUSUOLIST = MODULE_WENGU + "QianKunYanjiusuoListActivity"
        const val ACTIVITY_QIANKUNYANJIUSUOWENZHANGLIST =
            MODULE_WENGU + "QianKunYanjiusuoWenZhangListActivity"
        const val ACTIVITY_FILE_LINK = MODULE_WENGU + "FileLinkActivity"

        //特色标签
        const val FRAGMENT_ZHAFAKE_LIST = MODULE_WENGU + "ZhanFaKeFragment" //战法克
        const val FRAGMENT_ZHAFAKE_DETAIL = MODULE_WENGU + "FileFragment" //非决策指标 策略 天池文股站 这些的父页面
        const val FRAGMENT_CE_NUE = MODULE_WENGU + "CeNueFragment" //决策指标-策略
        const val FRAGMENT_ZHIBIAO_LIST = MODULE_WENGU + "TeSeZhiBiaoFragment" //决策指标-特色指标
        const val FRAGMENT_ZHUI_ZONG_XIANG_QING_LIST =
            MODULE_WENGU + "ZhuiZongXiangQingFragment" //决策指标-追踪详情
        const val FRAGMENT_ZHIBOKE = MODULE_WENGU + "ZBKFragment"//视频直播课
        const val FRAGMENT_HUDONGLIST = MODULE_WENGU + "HuDongListFragment"

        //股市资讯
        const val FRAGMENT_VIDEO_PLAY = MODULE_WENGU + "VideoPlayFragment"

        /**
         * Its value is /module_optional/StockSearchHistoryFramnent, spelled exactly as the target
         * must declare it for the lookup to match.
         */
        const val StockSearchHistoryFramnent = "${MODULE_OPTIONAL}StockSearchHistoryFramnent"
        const val ACTIVITY_HISTORY_SHARES = MODULE_COMMON + "SharesHistoryActivity"
        /**
         * The value decides the target: ACTIVITY_WEBVIEW resolves to /common/WelcomeActivity,
         * while ACTIVITY_WELCOME resolves to /app/CommonWebViewActivity, so choose a constant by
         * its path, not by its name.
         */
        const val ACTIVITY_WEBVIEW = MODULE_COMMON + "WelcomeActivity"
        const val ACTIVITY_FDD_WEB_LINK = MODULE_COMMON + "FddWebLinkShowActivity"
        const val ACTIVITY_VIDEO_PLAY = MODULE_WENGU + "VideoPlayActivity"
        const val ACTIVITY_WEB_LINK = MODULE_COMMON + "WebLinkShowActivity"
        const val ACTIVITY_PDFVIEW = MODULE_COMMON + "PdfViewActivity"
        /**
         * The suffix has no Activity or Fragment ending (/common/SimpleFullWindowPlayer); ARouter
         * only needs the text to equal the path the target registers.
         */
        const val ACTIVITY_SIMPLE_PlAY = MODULE_COMMON + "SimpleFullWindowPlayer"

        const val ACTIVITY_KEFULIST = MODULE_COMMON + "KeFuListActivity"
        /**
         * Listed after the common routes but built on MODULE_PERSON, giving
         * /module_person/GiveFeedbackActivity.
         */
        const val ACTIVITY_GIVE_FEDD = MODULE_PERSON + "GiveFeedbackActivity"
    }
}
