/*
 * Sorts teacher entries by their letter field in ascending order, always putting "@" first and "#"
 * last; other letters compare as plain strings.
 */
package com.syderel.person.view

import com.weldenia.common.bean.CeLueTeacherInfo

class PinyinComparator : Comparator<CeLueTeacherInfo> {
    override fun compare(arg0: CeLueTeacherInfo, arg1: CeLueTeacherInfo): Int {
        // 按照字母升序
        return if (arg0.letter == arg1.letter) {
            0
        } else if (arg0.letter == "@" || arg1.letter == "#") {
            -1
        } else if (arg0.letter == "#" || arg1.letter == "@") {
            1
        } else {
            arg0.letter.compareTo(arg1.letter)
        }
    }
}
