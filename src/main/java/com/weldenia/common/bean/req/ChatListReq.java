/*
 * Wraps one member id, set only through the constructor, with no accessor.
 */
package com.weldenia.common.bean.req;

public class ChatListReq {

    public ChatListReq(int memberId) {
        this.memberId = memberId;
    }


    /**
     * memberId : 3
     */

    private int memberId;
}
