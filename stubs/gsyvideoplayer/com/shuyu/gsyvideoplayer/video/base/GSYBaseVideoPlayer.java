// Stand-in for GSYVideoPlayer's base player view: takes a source and walks the play states with their callbacks, decoding nothing.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;

public abstract class GSYBaseVideoPlayer extends FrameLayout implements View.OnClickListener {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PLAYING = 2, CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected boolean mHadPlay;
    protected boolean mIfCurrentIsFullscreen;
    protected SeekBar mProgressBar;
    protected ImageView mStartButton, mBackButton, mFullscreenButton;
    protected TextView mTitleTextView;
    protected String mUrl, mTitle;
    protected long mSeekOnStart;
    protected int mShrinkImageRes;
    private int position;
    private View thumb;
    private GSYSampleCallBack callBack;
    private GSYBaseVideoPlayer fullPlayer, parentPlayer;
    private boolean rotateViewAuto, lockLand, showFullAnimation, needLockFull;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public abstract int getLayoutId();

    /** Inflates getLayoutId() and adds the controls: back and title on top, start, progress and fullscreen below. */
    protected void init(Context context) {
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setOnClickListener(this);
        mTitleTextView = new TextView(context);
        LinearLayout top = new LinearLayout(context);
        top.addView(mBackButton);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(this);
        mProgressBar = new SeekBar(context);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        LinearLayout bottom = new LinearLayout(context);
        bottom.addView(mStartButton);
        bottom.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(mFullscreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private void setState(int state) {
        mCurrentState = state;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (thumb != null) thumb.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
    }

    public void setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        mHadPlay = false;
        position = 0;
        setState(CURRENT_STATE_NORMAL);
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        setUp(url, cacheWithPlay, null, title);
    }

    /**
     * Enters the playing state and calls onPrepared at once on the calling thread, while the
     * library opens the source and reports onPrepared only when the media is ready.
     */
    public void startPlayLogic() {
        mHadPlay = true;
        position = (int) mSeekOnStart;
        setState(CURRENT_STATE_PLAYING);
        onPrepared();
    }

    public void onPrepared() {
        if (callBack != null) callBack.onPrepared(mUrl, mTitle, this);
    }

    public void clickStartIcon() {
        if (mUrl == null || mUrl.isEmpty()) {
            if (callBack != null) callBack.onClickStartError(mUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (callBack == null) return;
            if (mIfCurrentIsFullscreen) callBack.onClickStopFullscreen(mUrl, mTitle, this);
            else callBack.onClickStop(mUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
            if (callBack == null) return;
            if (mIfCurrentIsFullscreen) callBack.onClickResumeFullscreen(mUrl, mTitle, this);
            else callBack.onClickResume(mUrl, mTitle, this);
        } else {
            startPlayLogic();
        }
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) setState(CURRENT_STATE_PLAYING);
    }

    /**
     * Nothing here plays to the end of a video, so this runs only when called directly, not from
     * playback as in the library.
     */
    public void onCompletion() {
        setState(CURRENT_STATE_AUTO_COMPLETE);
        if (callBack != null) callBack.onAutoComplete(mUrl, mTitle, this);
    }

    public void onSeekComplete() {
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) clickStartIcon();
        else if (v == mBackButton && parentPlayer != null) parentPlayer.clearFullscreenLayout();
    }

    /**
     * The position never advances here: it is only the start seek or a value copied between
     * players, while the library reports live playback time.
     */
    public int getCurrentPositionWhenPlaying() {
        return position;
    }

    /**
     * Always 0 here, while the library gives the media's length once it is prepared.
     */
    public int getDuration() {
        return 0;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    private static ViewGroup content(Context context) {
        return ((Activity) context).findViewById(android.R.id.content);
    }

    /** Opens a copy of this player over the whole activity, at the same source and position. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The actionBar and statusBar flags are ignored here, while the library hides those bars
        // for fullscreen when they are set.
        try {
            fullPlayer = getClass().getConstructor(Context.class, Boolean.class).newInstance(context, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        fullPlayer.parentPlayer = this;
        fullPlayer.callBack = callBack;
        fullPlayer.setUp(mUrl, false, null, mTitle);
        fullPlayer.mHadPlay = mHadPlay;
        fullPlayer.position = position;
        fullPlayer.setState(mCurrentState);
        if (mShrinkImageRes != 0) fullPlayer.mFullscreenButton.setImageResource(mShrinkImageRes);
        content(context).addView(fullPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (callBack != null) callBack.onEnterFullscreen(mUrl, mTitle, this);
        return fullPlayer;
    }

    protected void clearFullscreenLayout() {
        if (fullPlayer == null) return;
        GSYBaseVideoPlayer full = fullPlayer;
        fullPlayer = null;
        resolveNormalVideoShow(full, content(getContext()), (GSYVideoPlayer) full);
        if (callBack != null) callBack.onQuitFullscreen(mUrl, mTitle, this);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        vp.removeView(oldF);
        position = gsyVideoPlayer.getCurrentPositionWhenPlaying();
        setState(gsyVideoPlayer.mCurrentState);
    }

    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen && fullPlayer == null) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (fullPlayer != null) {
            clearFullscreenLayout();
        }
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        return (GSYVideoPlayer) fullPlayer;
    }

    public GSYVideoPlayer getCurrentPlayer() {
        return (GSYVideoPlayer) (fullPlayer != null ? fullPlayer : this);
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getThumbImageView() {
        return thumb;
    }

    /** The cover, shown behind the controls while nothing plays. */
    public void setThumbImageView(View view) {
        if (thumb != null) removeView(thumb);
        thumb = view;
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setState(mCurrentState);
    }

    public void setEnlargeImageRes(int res) {
        if (!mIfCurrentIsFullscreen) mFullscreenButton.setImageResource(res);
    }

    public void setShrinkImageRes(int res) {
        mShrinkImageRes = res;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Progress and lock listeners are dropped here, while the library calls them during playback
     * and from its lock button.
     */
    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
    }

    public void setLockClickListener(LockClickListener listener) {
    }

    public boolean isRotateWithSystem() {
        return true;
    }

    /**
     * Ignored here, while the library uses this to turn its swipe gestures for seek, volume and
     * brightness on or off.
     */
    public void setIsTouchWiget(boolean touchWiget) {
    }

    public boolean isRotateViewAuto() {
        return rotateViewAuto;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public boolean isLockLand() {
        return lockLand;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public boolean isShowFullAnimation() {
        return showFullAnimation;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public boolean isNeedLockFull() {
        return needLockFull;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    /**
     * Ignored here, while the library releases playback on audio focus loss when this is set.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }
}
