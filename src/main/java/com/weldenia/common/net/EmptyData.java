package com.weldenia.common.net;

/**
 * Response without a data part.
 */
public class EmptyData extends AbstractNetData {
}
