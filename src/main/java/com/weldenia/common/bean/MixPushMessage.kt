/*
 * Push message payload of eight non-null string fields, built on BaseResp.
 */
package com.weldenia.common.bean

import com.weldenia.common.net.resp.BaseResp

class MixPushMessage(
    var ctype: String,
    var titleText: String,
    var contentId: String,
    var title: String,
    var url: String,
    var content: String,
    var advert: String,
    var messageId: String
) :
    BaseResp() {

    /**
     * Prints only the eight constructor properties, each wrapped in single quotes; nothing
     * inherited from BaseResp appears.
     */
    override fun toString(): String {
        return "MixPushMessage(ctype='$ctype', titleText='$titleText', contentId='$contentId', title='$title', url='$url', content='$content', advert='$advert', messageId='$messageId')"
    }
}
