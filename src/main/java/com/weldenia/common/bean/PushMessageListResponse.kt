/*
 * Holds two lists of the same item type and an integer defaulting to 0; each item nests its own
 * group list.
 */
package com.weldenia.common.bean

import java.util.ArrayList

class PushMessageListResponse(var other_list1: ArrayList<OtherList1Bean>, var other_list2: ArrayList<OtherList1Bean>, var allowedChange: Int = 0) {
    class OtherList1Bean(var ctype: String = "", var id: Int = 0, var title: String = "", var pic: String = "", var status: Int = 0, var message_num: Int = 0, var code: String = "", var reject_id: String = "", var group: ArrayList<GroupBean>) {
        /**
         * Group entries have no toString of their own, so they print as class name and hash.
         */
        override fun toString(): String {
            return "OtherList1Bean(ctype='$ctype', id=$id, title='$title', pic='$pic', status=$status, message_num=$message_num, code='$code', reject_id='$reject_id', group=$group)"
        }

        class GroupBean(var title: String = "", var code: String = "", var status: Int = 0)
    }
}
