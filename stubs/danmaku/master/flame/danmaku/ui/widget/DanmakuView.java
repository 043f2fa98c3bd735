// Stand-in for DanmakuFlameMaster's DanmakuView: accepts a parser and comments and reports prepared/shown, drawing nothing.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private DrawHandler.Callback callback;
    private boolean prepared;
    private long currentTime;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void enableDanmakuDrawingCache(boolean enable) {
    }

    /**
     * Calls prepared() at once on the calling thread, while DanmakuFlameMaster prepares on its
     * drawing thread and calls back later.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        prepared = true;
        if (callback != null) callback.prepared();
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void start() {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void seekTo(Long ms) {
        currentTime = ms;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(INVISIBLE);
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        if (getVisibility() == VISIBLE && prepared && callback != null) callback.danmakuShown(danmaku);
    }

    public void release() {
        prepared = false;
    }
}
