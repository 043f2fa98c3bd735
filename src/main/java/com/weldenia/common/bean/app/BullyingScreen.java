/*
 * Carries four values that match the sample keys in the class comment: two strings for a picture
 * and a URL, and two ints, bullying_screen_xx and is_show. The ints default to 0 and the strings
 * to null until their setters run, and no value is checked.
 */
package com.weldenia.common.bean.app;

public class BullyingScreen {
    /**
     * bullying_screen_pic : http://xxx.jpg
     * bullying_screen_url : http://yyy.jpg
     * bullying_screen_xx: 1
     * is_show : 1
     */
    private String bullying_screen_pic;
    private String bullying_screen_url;
    private int bullying_screen_xx;
    /**
     * is_show is a plain int, not a boolean, so any number set here is kept as given.
     */
    private int is_show;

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

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
}
