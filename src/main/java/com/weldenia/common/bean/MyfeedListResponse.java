package com.weldenia.common.bean;

/**
 * Package-private, so only classes in com.weldenia.common.bean can refer to this type.
 */
class MyfeedListResponse {
}
