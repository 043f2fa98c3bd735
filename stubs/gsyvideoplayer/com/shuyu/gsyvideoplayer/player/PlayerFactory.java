// Stand-in for GSYVideoPlayer's engine choice; the stand-in player decodes nothing, so the choice is not kept.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<?> playManager) {
    }
}
