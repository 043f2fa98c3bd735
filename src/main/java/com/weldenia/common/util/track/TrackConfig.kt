/*
 * Holds the tracking dictionary as one JSON text inside a singleton, with three arrays named
 * event_list, page_list and module_list. Every entry has the same five fields: a numeric id, a
 * behavior_key string, a Chinese label in behavior_key_chinese, in_time and type. The twelve event
 * entries cover actions such as click, swipe, page start and end, app launch and close, and login
 * and logout. No parsing happens here, so whatever reads configMapStr must turn it into structured
 * data. No lookup is built here either.
 */
package com.weldenia.common.util.track

/**
 * As a Kotlin object, TrackConfig exists once per class loader and is set up on first access. The
 * string below is built at that moment, and trimIndent runs only then. Nothing here shields reads
 * from a concurrent reassignment of the var.
 */
object TrackConfig {
    /**
     * Because this is a var, any caller can swap in a whole new JSON text, and a new value is
     * stored as given with no trimIndent. trimIndent uses the smallest indent over the non-blank
     * lines. The closing brace sits at column zero, so that minimum is 0. As a result only the
     * leading blank line is dropped and the four-space indents stay, which JSON ignores. The list
     * an entry sits in and its type field do not always match: pg_76 has type 3 inside page_list,
     * mo_37 to mo_44 have type 2 and pc_cli_yjfktj has type 1 inside module_list. Ids and key
     * numbers do not run in step, so neither can be worked out from the other: pg_64 has id 516
     * while pg_62 has 517. Module ids are not in ascending order either, since 754 and 758 come
     * before 538. Labels repeat, with the label 我的关注 on both pg_39 and pg_50 and 账号登录 on evt_10,
     * pg_68 and mo_30, so a label does not pick out a single entry. The ids and behavior_key
     * values in this text are distinct, and in_time is 0 in every entry.
     */
    var configMapStr = """
    {
    "event_list": [
        {
            "id": 1,
            "behavior_key": "evt_1",
            "behavior_key_chinese": "点击",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 2,
            "behavior_key": "evt_2",
            "behavior_key_chinese": "滑动",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 3,
            "behavior_key": "evt_3",
            "behavior_key_chinese": "初始化页面",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 4,
            "behavior_key": "evt_4",
            "behavior_key_chinese": "结束页面",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 5,
            "behavior_key": "evt_5",
            "behavior_key_chinese": "持续加载页面",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 6,
            "behavior_key": "evt_6",
            "behavior_key_chinese": "输入",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 7,
            "behavior_key": "evt_7",
            "behavior_key_chinese": "其他",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 8,
            "behavior_key": "evt_8",
            "behavior_key_chinese": "启动APP",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 9,
            "behavior_key": "evt_9",
            "behavior_key_chinese": "关闭APP",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 10,
            "behavior_key": "evt_10",
            "behavior_key_chinese": "账号登录",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 11,
            "behavior_key": "evt_11",
            "behavior_key_chinese": "退出登录",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 12,
            "behavior_key": "evt_12",
            "behavior_key_chinese": "小组件启动APP",
            "in_time": 0,
            "type": 1
        }
    ],
    "page_list": [
        {
            "id": 435,
            "behavior_key": "pg_1",
            "behavior_key_chinese": "首页",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 436,
            "behavior_key": "pg_2",
            "behavior_key_chinese": "banner广告页",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 438,
            "behavior_key": "pg_4",
            "behavior_key_chinese": "股学堂",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 439,
            "behavior_key": "pg_5",
            "behavior_key_chinese": "诊股",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 440,
            "behavior_key": "pg_6",
            "behavior_key_chinese": "短线王中王",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 441,
            "behavior_key": "pg_7",
            "behavior_key_chinese": "钱坤学堂",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 442,
            "behavior_key": "pg_8",
            "behavior_key_chinese": "钱坤学堂新手入门",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 443,
            "behavior_key": "pg_9",
            "behavior_key_chinese": "钱坤学堂技术学堂",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 444,
            "behavior_key": "pg_10",
            "behavior_key_chinese": "钱坤学堂投资提高班",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 445,
            "behavior_key": "pg_11",
            "behavior_key_chinese": "钱坤学堂策略进阶",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 446,
            "behavior_key": "pg_12",
            "behavior_key_chinese": "每日直播",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 447,
            "behavior_key": "pg_13",
            "behavior_key_chinese": "投顾战队",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 448,
            "behavior_key": "pg_14",
            "behavior_key_chinese": "战队详情",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 449,
            "behavior_key": "pg_15",
            "behavior_key_chinese": "战队主页",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 452,
            "behavior_key": "pg_18",
            "behavior_key_chinese": "牛大特刊",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 455,
            "behavior_key": "pg_21",
            "behavior_key_chinese": "教学课程",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 461,
            "behavior_key": "pg_27",
            "behavior_key_chinese": "战队内训营",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 467,
            "behavior_key": "pg_33",
            "behavior_key_chinese": "金股池",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 468,
            "behavior_key": "pg_34",
            "behavior_key_chinese": "战队专栏",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 469,
            "behavior_key": "pg_35",
            "behavior_key_chinese": "战队更多策略",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 470,
            "behavior_key": "pg_36",
            "behavior_key_chinese": "战队更多策略历史记录",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 471,
            "behavior_key": "pg_37",
            "behavior_key_chinese": "战队更多策略诊股",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 472,
            "behavior_key": "pg_38",
            "behavior_key_chinese": "战队更多策略历史记录追踪详情",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 473,
            "behavior_key": "pg_39",
            "behavior_key_chinese": "我的关注",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 474,
            "behavior_key": "pg_40",
            "behavior_key_chinese": "实名认证",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 475,
            "behavior_key": "pg_41",
            "behavior_key_chinese": "风险测评",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 476,
            "behavior_key": "pg_42",
            "behavior_key_chinese": "合同查询",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 477,
            "behavior_key": "pg_43",
            "behavior_key_chinese": "设置",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 478,
            "behavior_key": "pg_44",
            "behavior_key_chinese": "消息接收设置",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 479,
            "behavior_key": "pg_45",
            "behavior_key_chinese": "股学堂查看更多",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 480,
            "behavior_key": "pg_46",
            "behavior_key_chinese": "名师堂",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 481,
            "behavior_key": "pg_47",
            "behavior_key_chinese": "资讯",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 482,
            "behavior_key": "pg_48",
            "behavior_key_chinese": "资讯更多独家",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 483,
            "behavior_key": "pg_49",
            "behavior_key_chinese": "个人中心",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 484,
            "behavior_key": "pg_50",
            "behavior_key_chinese": "我的关注",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 485,
            "behavior_key": "pg_51",
            "behavior_key_chinese": "我的自选",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 486,
            "behavior_key": "pg_52",
            "behavior_key_chinese": "我的积分",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 487,
            "behavior_key": "pg_53",
            "behavior_key_chinese": "龙头风向标",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 488,
            "behavior_key": "pg_54",
            "behavior_key_chinese": "我的订单",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 489,
            "behavior_key": "pg_55",
            "behavior_key_chinese": "每日签到",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 490,
            "behavior_key": "pg_56",
            "behavior_key_chinese": "我的收藏",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 491,
            "behavior_key": "pg_57",
            "behavior_key_chinese": "帮助中心",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 492,
            "behavior_key": "pg_58",
            "behavior_key_chinese": "收支记录",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 493,
            "behavior_key": "pg_59",
            "behavior_key_chinese": "股学堂详情页",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 507,
            "behavior_key": "pg_60",
            "behavior_key_chinese": "小程序授权页",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 515,
            "behavior_key": "pg_61",
            "behavior_key_chinese": "文章详情页",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 516,
            "behavior_key": "pg_64",
            "behavior_key_chinese": "老师主页",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 517,
            "behavior_key": "pg_62",
            "behavior_key_chinese": "钱坤研究所",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 518,
            "behavior_key": "pg_63",
            "behavior_key_chinese": "登录页面",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 519,
            "behavior_key": "pg_65",
            "behavior_key_chinese": "消息中心页面",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 520,
            "behavior_key": "pg_66",
            "behavior_key_chinese": "智能盯盘",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 521,
            "behavior_key": "pg_67",
            "behavior_key_chinese": "智能诊股",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 522,
            "behavior_key": "pg_68",
            "behavior_key_chinese": "账号登录",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 532,
            "behavior_key": "pg_76",
            "behavior_key_chinese": "个股主页",
            "in_time": 0,
            "type": 3
        }
    ],
    "module_list": [
        {
            "id": 437,
            "behavior_key": "mo_4",
            "behavior_key_chinese": "股略纵横",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 450,
            "behavior_key": "mo_5",
            "behavior_key_chinese": "战队观点",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 451,
            "behavior_key": "mo_6",
            "behavior_key_chinese": "战队VIP",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 453,
            "behavior_key": "mo_7",
            "behavior_key_chinese": "牛大特刊周报",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 454,
            "behavior_key": "mo_8",
            "behavior_key_chinese": "牛大特刊月报",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 456,
            "behavior_key": "mo_9",
            "behavior_key_chinese": "教学课程短线王者",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 457,
            "behavior_key": "mo_10",
            "behavior_key_chinese": "教学课程实战教学",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 458,
            "behavior_key": "mo_11",
            "behavior_key_chinese": "教学课程投资教学",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 459,
            "behavior_key": "mo_22",
            "behavior_key_chinese": "教学课程实战岀真知",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 460,
            "behavior_key": "mo_23",
            "behavior_key_chinese": "教学课程牛大说价投",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 494,
            "behavior_key": "mo_1",
            "behavior_key_chinese": "股学堂直播",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 495,
            "behavior_key": "mo_2",
            "behavior_key_chinese": "股学堂直播预告",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 496,
            "behavior_key": "mo_3",
            "behavior_key_chinese": "股学堂往期回顾",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 497,
            "behavior_key": "mo_12",
            "behavior_key_chinese": "推荐",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 498,
            "behavior_key": "mo_13",
            "behavior_key_chinese": "热点",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 499,
            "behavior_key": "mo_14",
            "behavior_key_chinese": "大盘",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 500,
            "behavior_key": "mo_15",
            "behavior_key_chinese": "行业",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 501,
            "behavior_key": "mo_16",
            "behavior_key_chinese": "7*24",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 502,
            "behavior_key": "mo_17",
            "behavior_key_chinese": "文字直播",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 503,
            "behavior_key": "mo_18",
            "behavior_key_chinese": "公开课",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 504,
            "behavior_key": "mo_19",
            "behavior_key_chinese": "热门",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 505,
            "behavior_key": "mo_20",
            "behavior_key_chinese": "最新",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 506,
            "behavior_key": "mo_21",
            "behavior_key_chinese": "我的订阅",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 508,
            "behavior_key": "mo_24",
            "behavior_key_chinese": "战队内训营互动",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 510,
            "behavior_key": "mo_25",
            "behavior_key_chinese": "战队内训营策略",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 511,
            "behavior_key": "mo_26",
            "behavior_key_chinese": "战队内训营资讯",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 512,
            "behavior_key": "mo_27",
            "behavior_key_chinese": "战队内训营课程",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 513,
            "behavior_key": "mo_28",
            "behavior_key_chinese": "自选股",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 514,
            "behavior_key": "mo_29",
            "behavior_key_chinese": "股学堂",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 523,
            "behavior_key": "mo_30",
            "behavior_key_chinese": "账号登录",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 524,
            "behavior_key": "mo_31",
            "behavior_key_chinese": "退出登录",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 754,
            "behavior_key": "pc_pg_yjfk",
            "behavior_key_chinese": "意见反馈",
            "in_time": 0,
            "type": 3
        },
        {
            "id": 758,
            "behavior_key": "pc_cli_yjfktj",
            "behavior_key_chinese": "意见反馈提交",
            "in_time": 0,
            "type": 1
        },
        {
            "id": 538,
            "behavior_key": "mo_37",
            "behavior_key_chinese": "自选消息",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 539,
            "behavior_key": "mo_38",
            "behavior_key_chinese": "资讯消息",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 540,
            "behavior_key": "mo_39",
            "behavior_key_chinese": "公告消息",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 541,
            "behavior_key": "mo_40",
            "behavior_key_chinese": "活动消息",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 542,
            "behavior_key": "mo_41",
            "behavior_key_chinese": "互动消息",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 543,
            "behavior_key": "mo_42",
            "behavior_key_chinese": "策略消息",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 544,
            "behavior_key": "mo_43",
            "behavior_key_chinese": "视频更新",
            "in_time": 0,
            "type": 2
        },
        {
            "id": 545,
            "behavior_key": "mo_44",
            "behavior_key_chinese": "观点消息",
            "in_time": 0,
            "type": 2
        }
    ]
}""".trimIndent()
}
