/*
 * Wraps a reply made of an int code, a msg string and a nested dataid holding one id string;
 * toString prints data through dataid's own toString.
 */
package com.weldenia.common.bean;

public class ShareReturnRecordBean {
    public int code;
    public String msg;
    public dataid data;

    @Override
    public String toString() {
        return "ShareReturnRecordBean{" +
                "code=" + code +
                ", msg=" + msg +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so creating one needs an enclosing ShareReturnRecordBean instance.
     */
    public class dataid{

        public String id;

        @Override
        public String toString() {
            return "dataid{" +
                    "id='" + id + '\'' +
                    '}';
        }
    }
}
