package com.weldenia.common.bean

/**
 * 自选股数据变动
 */
class StockChangeBean
