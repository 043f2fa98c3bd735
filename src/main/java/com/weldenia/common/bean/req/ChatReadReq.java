/*
 * Holds a dialogue id and an operation type as ints, both set only by the constructor and read by
 * no accessor.
 */
package com.weldenia.common.bean.req;

public class ChatReadReq {
    /**
     * dialogueId : 26
     * operateType : 1
     */

    private int dialogueId;
    private int operateType;

    public ChatReadReq(int dialogueId, int operateType) {
        this.dialogueId = dialogueId;
        this.operateType = operateType;
    }
}
