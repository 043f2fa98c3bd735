/*
 * Plays video through StandardGSYVideoPlayer and overlays a DanmakuView whose comments follow the
 * video's timeline. Pause, resume, start-icon clicks, seeks and completion are passed on to the
 * danmaku view. A stream set with setDanmaKuStream is parsed with the Bili loader and parser, then
 * prepared together with danmakuContext, which initDanmaku builds. Seeks that arrive before the
 * view is prepared wait in danmakuStartSeekPosition until the prepared callback. Entering
 * fullscreen gives the new player instance the rewound stream and the current position; returning
 * seeks this instance's view to match, and the persisted "showDanmu" flag drives show and hide.
 */
package com.weldenia.common.widget.danmuplayer

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.weldenia.common.HawkSpUtitls
import com.jiuwei.common.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.HashMap

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView

class DanmakuVideoPlayer :StandardGSYVideoPlayer{

    /**
     * Kept after parsing so startWindowFullscreen can reset() it and hand the same bytes to the
     * fullscreen player.
     */
    private var mInputStream: ByteArrayInputStream? = null
    /**
     * -1 means no pending seek; any other value is applied and cleared once, in the prepared
     * callback.
     */
    var danmakuStartSeekPosition: Long = -1
    /**
     * Assigned only in initDanmaku; reading it earlier, through setDanmaKuStream or addDanmaku
     * with text, throws UninitializedPropertyAccessException.
     */
    lateinit var danmakuContext: DanmakuContext
    constructor(context: Context?) : super(context)
     constructor(context: Context?, attrs:AttributeSet?) : super(context, attrs)
    constructor(context: Context?, fullFlag:Boolean?) : super(context, fullFlag)


    /**
     * 是否处于横屏全屏状态
     */
    var isHenPing:Boolean =false

    override fun getLayoutId(): Int {
        return R.layout.danmaku_layout
    }

    /**
     * 初始化弹幕
     */
    override fun init(context: Context) {
        // While the flag is true, the whole setup is skipped, super.init included, so listeners
        // and danmakuContext are not rebuilt.
        if (!isHenPing){//正在横屏状态禁止重新初始化
            super.init(context)
            findViewById<TextView>(R.id.send_danmaku).setOnClickListener(this)
            findViewById<ImageView>(R.id.danmuku_kai).setOnClickListener(this)
            findViewById<ImageView>(R.id.danmuku_guan).setOnClickListener(this)
            initDanmaku()
        }

    }

    /**
     * 是否显示底部的进度条
     */
    fun setProcessVisible(visibility:Int){
        // The mapping is inverted: passing VISIBLE hides the bar as INVISIBLE, and any other value
        // shows it.
        if(visibility==View.VISIBLE){//隐藏
            findViewById<LinearLayout>(R.id.yl_progress).visibility=View.INVISIBLE
        }else{
            findViewById<LinearLayout>(R.id.yl_progress).visibility=View.VISIBLE
        }
    }


    override fun onPrepared() {
        super.onPrepared()
    }

    override fun onVideoPause() {
        super.onVideoPause()
        danmakuOnPause()
    }

    override fun onVideoResume(isResume: Boolean) {
        super.onVideoResume(isResume)
        danmakuOnResume()
    }

    override fun clickStartIcon() {
        super.clickStartIcon()
        // Checks the state left by super.clickStartIcon, so the danmaku view ends up matching
        // whatever the video toggled to.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            danmakuOnResume()
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            danmakuOnPause()
        }
    }

    override fun onCompletion() {

        // Only the danmaku view is released here; a new setDanmaKuStream call prepares it again.
        releaseDanmaku()
    }

    override fun onSeekComplete() {
        super.onSeekComplete()
        val duration: Int = getDuration()
        // The progress bar holds a percentage, so with a duration of 200000 ms and progress 25 the
        // target is 50000 ms, at whole-percent resolution.
        val dragedTime = (duration * mProgressBar.progress / 100)
        // Before the video has played, seeks are neither applied nor stored.
        if (mHadPlay && findViewById<DanmakuView>(R.id.danmaku_view).isPrepared) {
            resolveDanmakuSeek(dragedTime.toLong())
        } else if (mHadPlay && !findViewById<DanmakuView>(R.id.danmaku_view).isPrepared) {
            danmakuStartSeekPosition = dragedTime.toLong()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.send_danmaku -> {//发送弹幕
                addDanmaku(true,null)
            }
            R.id.danmuku_kai -> {//对应显示所有弹幕->开
                // The "kai" icon is visible while comments show, so clicking it persists false and
                // hides them; "guan" does the reverse.
                HawkSpUtitls.save("showDanmu",false)
                resolveDanmakuShow()
            }
            R.id.danmuku_guan -> {//对应显示所有弹幕->关
                HawkSpUtitls.save("showDanmu",true)
                resolveDanmakuShow()
            }
        }

    }



    /**开启全屏播放*/
    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // Set before super creates the fullscreen player, so init on this instance stays a no-op
        // until resolveNormalVideoShow clears it.
        isHenPing=true//全屏了
        val player = super.startWindowFullscreen(context, actionBar, statusBar) as DanmakuVideoPlayer
        // The new player's danmaku view is not prepared yet, so the position is stored as a
        // pending seek rather than applied.
        player.danmakuStartSeekPosition = getCurrentPositionWhenPlaying().toLong()
        // Rewinds the stream the earlier parse consumed, so the fullscreen player parses it from
        // the start.
        mInputStream?.reset()
        player.setDanmaKuStream(mInputStream)
        return player
    }

    /**返回竖屏*/
    override fun resolveNormalVideoShow(oldF: View,vp: ViewGroup, gsyVideoPlayer: GSYVideoPlayer) {
        super.resolveNormalVideoShow(oldF,vp, gsyVideoPlayer)
        isHenPing=false//返回竖屏了
        val player = gsyVideoPlayer as DanmakuVideoPlayer
        // Moves this instance's comments to where the fullscreen player stopped, so they line up
        // with the video after returning.
        resolveDanmakuSeek(player.currentPositionWhenPlaying.toLong())
        //可能会重新创建弹幕显示和隐藏状态需要同步过来
        resolveDanmakuShow()
    }
    /**暂停弹幕*/
    private fun danmakuOnPause() {
        findViewById<DanmakuView>(R.id.danmaku_view).pause()
    }
    /**恢复弹幕*/
    private fun danmakuOnResume() {
        findViewById<DanmakuView>(R.id.danmaku_view).resume()
    }
    /**设置弹幕内容**/
    fun setDanmaKuStream(inputStream: ByteArrayInputStream?) {
        mInputStream=inputStream
        onPrepareDanmaku()
    }



    /**初始化弹幕*/
    private fun initDanmaku() {
        // Applies the persisted visibility before the context is configured.
        resolveDanmakuShow();

        //设置最大显示行数
        val maxLinesPair: MutableMap<Int, Int> = HashMap()
        // 滚动弹幕最大显示5行
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 5
        //设置是否禁止重叠
        val overlappingEnablePair: MutableMap<Int, Boolean> = HashMap()
        // Both scrolling and top-fixed comments get overlap prevention.
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        val danmakuAdapter = DanamakuAdapter(findViewById<DanmakuView>(R.id.danmaku_view))
        // 配置弹幕
        danmakuContext = DanmakuContext.create()
        danmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN,3f)
            .setDuplicateMergingEnabled(false) //是否启用合并重复弹幕
            .setScrollSpeedFactor(1.2f) //设置弹幕滚动速度系数,只对滚动弹幕有效
            .setScaleTextSize(1.2f) //弹幕缩放系数
            .setCacheStuffer(SpannedCacheStuffer(), danmakuAdapter) // 图文混排使用SpannedCacheStuffer
            .setMaximumLines(maxLinesPair)
            .preventOverlapping(overlappingEnablePair) //防弹幕重叠
        findViewById<DanmakuView>(R.id.danmaku_view).setCallback(object : DrawHandler.Callback {
            override fun prepared() {
                // Drawing starts only once prepare has finished parsing; the pending seek is then
                // applied and reset so a later prepare won't repeat it.
                findViewById<DanmakuView>(R.id.danmaku_view).start()
                if (danmakuStartSeekPosition != -1L) {
                    resolveDanmakuSeek(danmakuStartSeekPosition)
                    danmakuStartSeekPosition = -1
                }
            }

            override fun updateTimer(timer: DanmakuTimer) {

            }

            override fun danmakuShown(danmaku: BaseDanmaku) {
            }

            override fun drawingFinished() {

            }
        })
        findViewById<DanmakuView>(R.id.danmaku_view).enableDanmakuDrawingCache(true)
    }

    /**显示所有弹幕*/
    private fun resolveDanmakuShow() {
        // Defaults to showing comments when the key has never been saved.
        val showDanmu= HawkSpUtitls.get("showDanmu",true)//默认显示
        Log.e("ZRC","resolveDanmakuShow*********$showDanmu")
        // The flag is read now, but the view and icon changes run later through the view's message
        // queue.
        post{
            if (showDanmu){
                findViewById<DanmakuView>(R.id.danmaku_view).show()
                findViewById<ImageView>(R.id.danmuku_kai).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.danmuku_guan).visibility=View.GONE
            }else{
                findViewById<DanmakuView>(R.id.danmaku_view).hide()
                findViewById<ImageView>(R.id.danmuku_kai).visibility=View.GONE
                findViewById<ImageView>(R.id.danmuku_guan).visibility=View.VISIBLE
            }
        }

    }

    private fun onPrepareDanmaku() {
        // Each call parses the whole stream again and re-prepares the view; the prepared callback
        // then starts drawing.
        findViewById<DanmakuView>(R.id.danmaku_view).prepare(createParser(mInputStream),danmakuContext)


    }
    private fun resolveDanmakuSeek(time: Long) {
        findViewById<DanmakuView>(R.id.danmaku_view).seekTo(time)
    }
    private fun createParser(stream: InputStream?): BaseDanmakuParser {
        // The loader reads the stream as Bili-format data, and BiliDanmukuParser turns its data
        // source into comments.
        val loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI)
        loader.load(stream)
        val parser = BiliDanmukuParser()
        val dataSource = loader.dataSource
        parser.load(dataSource)
        return parser
    }

    /**停止加载弹幕*/
    private fun releaseDanmaku() {
        findViewById<DanmakuView>(R.id.danmaku_view).release()
    }
    /**显示自己发送的弹幕*/
    fun addDanmaku(islive: Boolean,content: String?) {
        // The send_danmaku click passes null, so that path returns here without adding anything.
        if (content==null || content.isEmpty()){
            return
        }
        // If the factory returns no comment, nothing is added.
        val danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL) ?: return
        danmaku.text = content
        danmaku.padding = 5
        danmaku.priority = 8
        danmaku.isLive = islive
        // Timed 500 ms after the view's current time, so the comment is scheduled just ahead
        // rather than in the past.
        danmaku.time = findViewById<DanmakuView>(R.id.danmaku_view).currentTime + 500
        danmaku.textSize = 25f
        danmaku.textColor = Color.RED
        danmaku.textShadowColor = Color.WHITE
        findViewById<DanmakuView>(R.id.danmaku_view).addDanmaku(danmaku)
    }
    fun clearFullscreen() {
        // Makes the superclass's clearFullscreenLayout callable from outside this class.
        super.clearFullscreenLayout()
    }


}
