/*
 * Turns text into pinyin for sorting by initial letter. Each character that pinyin4j knows becomes
 * its first reading, in lowercase and without tone, and any other character is kept, so "中a" gives
 * "zhonga" and null gives "". One shared instance is made when the class loads.
 */
package com.weldenia.common.util

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * Chinese text to pinyin (for sorting by initial letter).
 */
class CharacterParser private constructor() {
    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.LOWERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    /**
     * 汉字转拼音，其他字符原样保留
     */
    fun getSelling(chs: String?): String {
        val sb = StringBuilder()
        chs?.forEach { c ->
            val pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format)
            // A character with no reading gives null or an empty array, and the character itself
            // is kept.
            sb.append(if (pinyin.isNullOrEmpty()) c.toString() else pinyin[0])
        }
        return sb.toString()
    }

    companion object {
        private val instance = CharacterParser()

        fun getInstance() = instance
    }
}
