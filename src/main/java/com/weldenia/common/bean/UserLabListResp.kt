/*
 * Response holder carrying lab_list as one unparsed string, not a list.
 */
package com.weldenia.common.bean

class UserLabListResp(var lab_list: String = "")
