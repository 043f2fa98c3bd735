/*
 * Holds a fixed set of stock code and name pairs as flat string fields, in three groups whose
 * numbered slots run 1 to 8, 1 to 5 and 1 to 5. Each code sits beside the name with the same group
 * prefix and number, so a caller reads a group slot by slot rather than from a list.
 */
package com.mimelin.qkz.optional.bean

import com.weldenia.common.net.AbstractNetData

/**
 * Every one of the 36 properties is a var defaulting to the empty string, so the class can be
 * built with no arguments and an unfilled slot reads as empty text, not null. As a data class, its
 * equals, hashCode and copy cover all 36 fields.
 */
data class HotStockBean(

        var MaxupCode1: String = "",
        var MaxupName1: String = "",
        var MaxupCode2: String = "",
        var MaxupName2: String = "",
        var MaxupCode3: String = "",
        var MaxupName3: String = "",
        var MaxupCode4: String = "",
        var MaxupName4: String = "",
        var MaxupCode5: String = "",
        var MaxupName5: String = "",
        var MaxupCode6: String = "",
        var MaxupName6: String = "",
        var MaxupCode7: String = "",
        var MaxupName7: String = "",
        var MaxupCode8: String = "",
        var MaxupName8: String = "",

        var Last3minCode1: String = "",
        var Last3minName1: String = "",
        var Last3minCode2: String = "",
        var Last3minName2: String = "",
        var Last3minCode3: String = "",
        var Last3minName3: String = "",
        var Last3minCode4: String = "",
        var Last3minName4: String = "",
        var Last3minCode5: String = "",
        var Last3minName5: String = "",

        var Last15minCode1: String = "",
        var Last15minName1: String = "",
        var Last15minCode2: String = "",
        var Last15minName2: String = "",
        var Last15minCode3: String = "",
        var Last15minName3: String = "",
        var Last15minCode4: String = "",
        var Last15minName4: String = "",
        var Last15minCode5: String = "",
        var Last15minName5: String = ""
) : AbstractNetData()
