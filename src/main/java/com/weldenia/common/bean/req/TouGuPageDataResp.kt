/*
 * Response body with two InvestorBean lists, top_teachers and teachers, on top of whatever
 * BaseResp carries.
 */
package com.weldenia.common.bean.req

import com.weldenia.common.bean.InvestorBean
import com.weldenia.common.net.resp.BaseResp

data class TouGuPageDataResp(
    var top_teachers: List<InvestorBean>,
    var teachers: List<InvestorBean>
) : BaseResp()
