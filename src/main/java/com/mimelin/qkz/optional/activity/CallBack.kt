/*
 * Lets a host refresh its data and switch pages by index.
 */
package com.mimelin.qkz.optional.activity

interface CallBack {
    /**
     * 刷新模拟盘信息
     */
    fun freshMoniInfo()
    fun jumpPage(index : Int)
}
