/*
 * Carries a required url and a nullable webUrl; data class equality compares both.
 */
package com.weldenia.common.event

data class OLive5DialogEvent(var url: String, var webUrl: String?)
