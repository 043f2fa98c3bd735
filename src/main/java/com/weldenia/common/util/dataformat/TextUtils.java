package com.weldenia.common.util.dataformat;

/**
 * Same checks as com.weldenia.common.util.TextUtils, for the callers of this package.
 */
public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return com.weldenia.common.util.TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return com.weldenia.common.util.TextUtils.isNotEmpty(str);
    }
}
