/*
 * A Serializable pair of tag id and tag text, both defaulting to empty.
 */
package com.weldenia.common.bean.team

import java.io.Serializable

/**
 * 栏目标签
 */
class Tag : Serializable {
    var tag_id = ""
    var tag = ""
}
