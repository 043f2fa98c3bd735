/*
 * Pairs an event tag with an optional untyped payload, so receivers must check the tag and cast
 * the payload themselves.
 */
package com.weldenia.common.event

/**
 * 数据传递事件
 */
data class SuperEvent(
        val tag: EventTag,
        var any: Any? = null
) {

    /**
     * Nothing ties a tag to its payload type.
     */
    enum class EventTag {

        //模拟炒股搜索结果买入回调
        ANALOGDISKSEARCH_RESULT_BUYIN,
        //模拟炒股搜索结果卖出回调
        ANALOGDISKSEARCH_RESULT_BUYOUT,
        //模拟炒股搜索结果刷新
        ANALOGDISKSEARCH_RESULT_REFRENSH,
        //模拟炒股搜索结果撤单
        ANALOGDISKSEARCH_RESULT_CHEDAN,
    }
}
