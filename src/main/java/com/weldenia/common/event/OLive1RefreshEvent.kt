/*
 * Both fields default to null, so the event can be built with no arguments.
 */
package com.weldenia.common.event

data class OLive1RefreshEvent(var clientid: String? = null, var url: String? = null)
