/*
 * Holds share-record values in public mutable fields with no accessors; toString prints every
 * field except tagId.
 */
package com.weldenia.common.bean;

public class ShareRecordBean {

    public String module;
    public String url;
    public int status;
    public int is_share;
    public String tagId;

    @Override
    public String toString() {
        return "ShareRecordBean{" +
                "module='" + module + '\'' +
                ", url='" + url + '\'' +
                ", status=" + status +
                ", is_share=" + is_share +
                '}';
    }
}
