/*
 * Empty checks that accept null: null or zero length counts as empty for text, and null or no
 * elements counts as empty for a collection.
 */
package com.weldenia.common.util;

import java.util.Collection;

/**
 * Empty checks for strings and lists.
 */
public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
