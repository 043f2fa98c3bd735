/*
 * Groups behavior records into three mutable lists: events, pages, modules.
 */
package com.weldenia.common.util.track

data class TrackBehaviorMap(
    var event_list:MutableList<TrackBehaviorBean>,
    var page_list:MutableList<TrackBehaviorBean>,
    var module_list:MutableList<TrackBehaviorBean>
)
