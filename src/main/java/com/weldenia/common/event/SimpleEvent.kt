package com.weldenia.common.event

/**
 * 传递简单事件
 */
enum class SimpleEvent {

    /**
     * Posted through EventBus as plain constants, so receivers match by identity; renaming or
     * removing one breaks every subscriber.
     */
    INDEXPAGE,//打开主页事件
    HANGQINGPAGE,//打开行情
    GULUE,//打开个股诊断或者股票策略
    GULUE_SECOND,//股票策略
    PLANPAGE,//打开计划
    TOUGUPAGE,//头娃大咖
    ZIXUNPAGE,//资讯页面
    CHATPAGE,//聊天室
    BAPINGDIALOG,//八评独家
    RISKCHECK,//开启风险测评
    SHARESUCCESS,//分享成功
    BUYPRODUCTSUCCESS,//购买产品成功
    REFRESHSTOCK,//刷新自选状态
    ADDSTOCK,//添加自选
    SIZE_FONT,//字体
    CURRENT_SIZE_FONT,//字体
    CURRENT_ITEM,
    STOCKREFRESH,
    WEB_STOCK_REFRESH,
    STOCK_SCHOOL,//个股学堂
    STOCK_SCHOOL_SECOND,//个股学堂
    CE_LUE,
    FINISH_VIDEO,//切换屏幕
    SHOW_DIALOG,//显示视频
    OPTIONALEDIT,//自选股编辑（vip权限问题解决）
    TEXT_USERNAME,//手机号
    UPDOWN_AVATER,//用户头像
    CLEAR_WEBVIEW,//刷新动态包
    /**
     * The network observers post this when a response has code 99979.
     */
    CLEAR_LOGIN,//需要登陆
    LOGIN,//登陆注册
    CLEAR_Play_LOGIN,//登陆注册
    /**
     * The network observers post this for code 99973, and BaseObserver also for 99974.
     */
    CAPTCHA_IMAGE,//获取验证码图片
    Live_Video,//点击小房间
    VIP_PRESSSION,//开通VIP
    SERID,
    REPLACESERID,
    ONCLICK_BALCK,//返回键(游客模式会用到)
    CLEAR_VIEW,//返回播放页面刷新vip权限问题
    KEFU_EVENT,
    MSG_COUNT_REFRESH,

    /**
     * 用户标签点击刷新WEBView
     */
    WebViewRefrect,

    /**
     * 用户标签点击刷新主页Fragment
     */
    reloadFragment,

    /**
     * 重新导入初化对象的华泰证券模块数据
     */
    reDownloadHqData,

    /**
     * 显示未读消息数量
     */
    ShowUnReadMessageCount,

    dujia_0,
    dujia_1,
    dujia_2,
    hudong_1,

    /**
     * 股票赛刷新
     */
    zhizhi_shuaxin
}
