/*
 * Response holding a total count and a list of content entries, each paired with a ctime string.
 */
package com.weldenia.common.bean

class ZiXun7x24Resp {
    var total = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var result: List<ResultBean>


    class ResultBean {
        var content: String = ""
        var ctime: String = ""
    }
}
