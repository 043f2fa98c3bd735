package com.mimelin.qkz.optional.bean

/**
 * Every field, probabilities and prior close included, is a String that starts empty.
 */
class PostYuJingReq {
    var stock_code = "" //股票代码
    var stock_name = "" //股票名称
    var xiadie = "" // 下跌概率
    var shangzhang = ""  //上涨概率
    var rizhangfu = "" //30天内以日为周期最大涨幅大于5%的概率
    var ridiefu = "" //30天内以日为周期最大跌幅小于-5%的概率
    var wufenzhang = "" //当前5分钟以内涨幅大于1%的概率
    var wufendie = "" //当前5分钟以内涨幅跌于-1%的概率
    var zuoshoujia = ""  //昨收价格
}
