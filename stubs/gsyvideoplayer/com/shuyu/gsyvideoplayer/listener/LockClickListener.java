// Stand-in for GSYVideoPlayer's screen-lock listener (the stand-in has no lock button).
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
