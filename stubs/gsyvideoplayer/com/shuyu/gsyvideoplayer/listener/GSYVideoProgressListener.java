// Stand-in for GSYVideoPlayer's progress listener (the stand-in plays no media, so it never ticks).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
