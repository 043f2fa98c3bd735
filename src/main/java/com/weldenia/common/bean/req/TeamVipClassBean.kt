/*
 * Wraps the mutable, serializable list of ResultsBean entries held in results.
 */
package com.weldenia.common.bean.req

import java.io.Serializable

data class TeamVipClassBean(var results: MutableList<ResultsBean>) : Serializable
