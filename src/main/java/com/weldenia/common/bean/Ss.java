/*
 * Holds a three-level tree of values: a top level with an int code, a string msg and one DataBean;
 * the DataBean wraps a single Global620Bean; and that bean carries one int, thirteen strings and
 * two small nested beans of its own. No method reads or writes across levels. Every value is
 * reached by walking getters from the top down, and each object-typed step returns null until its
 * setter has been called.
 */
package com.weldenia.common.bean;

/**
 * Package-private, so only classes in com.weldenia.common.bean can name Ss. Its public nested types
 * cannot be reached from other packages through it. Every level is a mutable holder with no
 * checks, equals or hashCode, so two instances compare by identity.
 */
class Ss {

    /**
     * An unset code reads as 0, so a caller cannot tell a zero written by setCode from one that
     * was never set.
     */
    private int code;
    private String msg;
    /**
     * Null until setData runs, so a chain such as getData().getGlobal_620() needs a null check at
     * each step or it throws NullPointerException.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The only field of DataBean, so this level adds one step of nesting and no values of its
         * own.
         */
        private Global620Bean global_620;

        public Global620Bean getGlobal_620() {
            return global_620;
        }

        public void setGlobal_620(Global620Bean global_620) {
            this.global_620 = global_620;
        }

        public static class Global620Bean {

            /**
             * The only int in this bean; like every int field in this file it reads as 0 when
             * never set, while every String field here reads as null.
             */
            private int interaction;
            private String ll_show;
            private String bgtx;
            private String mrjgNo;
            private String ryKey;
            private String zhuan;
            private String ndsn;
            private String ndsn2;
            private String zhgh;
            private String sverId;
            private String poistion_list;
            private String default_team;
            private String free_live_video;
            private String qkxt_share;
            /**
             * Null until setBullying_screen runs; the getter hands back the stored object itself,
             * so changes made through that reference show up here too.
             */
            private BullyingScreenBean bullying_screen;
            private HdxfBean hdxf;

            public int getInteraction() {
                return interaction;
            }

            public void setInteraction(int interaction) {
                this.interaction = interaction;
            }

            public String getLl_show() {
                return ll_show;
            }

            public void setLl_show(String ll_show) {
                this.ll_show = ll_show;
            }

            public String getBgtx() {
                return bgtx;
            }

            public void setBgtx(String bgtx) {
                this.bgtx = bgtx;
            }

            public String getMrjgNo() {
                return mrjgNo;
            }

            public void setMrjgNo(String mrjgNo) {
                this.mrjgNo = mrjgNo;
            }

            public String getRyKey() {
                return ryKey;
            }

            public void setRyKey(String ryKey) {
                this.ryKey = ryKey;
            }

            public String getZhuan() {
                return zhuan;
            }

            public void setZhuan(String zhuan) {
                this.zhuan = zhuan;
            }

            public String getNdsn() {
                return ndsn;
            }

            public void setNdsn(String ndsn) {
                this.ndsn = ndsn;
            }

            public String getNdsn2() {
                return ndsn2;
            }

            public void setNdsn2(String ndsn2) {
                this.ndsn2 = ndsn2;
            }

            public String getZhgh() {
                return zhgh;
            }

            public void setZhgh(String zhgh) {
                this.zhgh = zhgh;
            }

            public String getSverId() {
                return sverId;
            }

            public void setSverId(String sverId) {
                this.sverId = sverId;
            }

            public String getPoistion_list() {
                return poistion_list;
            }

            public void setPoistion_list(String poistion_list) {
                this.poistion_list = poistion_list;
            }

            public String getDefault_team() {
                return default_team;
            }

            public void setDefault_team(String default_team) {
                this.default_team = default_team;
            }

            public String getFree_live_video() {
                return free_live_video;
            }

            public void setFree_live_video(String free_live_video) {
                this.free_live_video = free_live_video;
            }

            public String getQkxt_share() {
                return qkxt_share;
            }

            public void setQkxt_share(String qkxt_share) {
                this.qkxt_share = qkxt_share;
            }

            public BullyingScreenBean getBullying_screen() {
                return bullying_screen;
            }

            public void setBullying_screen(BullyingScreenBean bullying_screen) {
                this.bullying_screen = bullying_screen;
            }

            public HdxfBean getHdxf() {
                return hdxf;
            }

            public void setHdxf(HdxfBean hdxf) {
                this.hdxf = hdxf;
            }

            /**
             * Groups an int is_show with a picture string, a url string and a second int. Nothing
             * here ties is_show to whether the string fields are set, so callers decide how to
             * combine them.
             */
            public static class BullyingScreenBean {

                /**
                 * Stored as an int rather than a boolean, so any int value is accepted; no setter
                 * limits it to particular values.
                 */
                private int is_show;
                private String bullying_screen_pic;
                private String bullying_screen_url;
                /**
                 * A second int with no stated link to is_show in this code; the two are set and
                 * read independently.
                 */
                private int bullying_screen_xx;

                public int getIs_show() {
                    return is_show;
                }

                public void setIs_show(int is_show) {
                    this.is_show = is_show;
                }

                public String getBullying_screen_pic() {
                    return bullying_screen_pic;
                }

                public void setBullying_screen_pic(String bullying_screen_pic) {
                    this.bullying_screen_pic = bullying_screen_pic;
                }

                public String getBullying_screen_url() {
                    return bullying_screen_url;
                }

                public void setBullying_screen_url(String bullying_screen_url) {
                    this.bullying_screen_url = bullying_screen_url;
                }

                public int getBullying_screen_xx() {
                    return bullying_screen_xx;
                }

                public void setBullying_screen_xx(int bullying_screen_xx) {
                    this.bullying_screen_xx = bullying_screen_xx;
                }
            }

            /**
             * Has the same is_show, picture and url shape as BullyingScreenBean, without the
             * second int, but the two types share no supertype, so code that handles both must
             * treat each type on its own.
             */
            public static class HdxfBean {

                /**
                 * Separate from the is_show of BullyingScreenBean; setting one never changes the
                 * other, and both read as 0 when unset.
                 */
                private int is_show;
                private String hdxf_pic;
                private String hdxf_url;

                public int getIs_show() {
                    return is_show;
                }

                public void setIs_show(int is_show) {
                    this.is_show = is_show;
                }

                public String getHdxf_pic() {
                    return hdxf_pic;
                }

                public void setHdxf_pic(String hdxf_pic) {
                    this.hdxf_pic = hdxf_pic;
                }

                public String getHdxf_url() {
                    return hdxf_url;
                }

                public void setHdxf_url(String hdxf_url) {
                    this.hdxf_url = hdxf_url;
                }
            }
        }
    }
}
