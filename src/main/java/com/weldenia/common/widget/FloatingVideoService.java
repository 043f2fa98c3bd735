/*
 * Plays a stored video in a draggable overlay window that floats above other apps, run as a
 * started service. onCreate sizes and places the window and creates one MediaPlayer. Each start
 * command inflates the view, reads the URL and resume position from HawkSpUtitls storage, prepares
 * playback and adds the window. The touch listener shares the layout params and window manager
 * with the service: it moves the window on drags, and on a tap it saves the current position and
 * routes to a video activity with the stored course fields. The close button and onDestroy both
 * release the player and remove the window.
 */
package com.weldenia.common.widget;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldenia.common.BaseApplication;
import com.weldenia.common.HawkSpUtitls;
import com.weldenia.common.util.LogCheckLookUtil;
import com.jiuwei.common.R;

import java.io.IOException;

public class FloatingVideoService extends Service {
    public static boolean isStarted=false;
    private WindowManager windowManager;
    /**
     * Built once in onCreate and changed in place by drags; updateViewLayout has to be called
     * after each change for the window to move.
     */
    private WindowManager.LayoutParams layoutParams;
    private View displayView;
    private MediaPlayer mediaPlayer;
    boolean IsonError=true;

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A player always exists after onCreate, so this branch runs for any created service; the
        // player is released before the window is removed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // A window already removed by the close button has no parent any more.
            if (displayView != null && displayView.getParent() != null) {
                displayView.setVisibility(View.GONE);
                windowManager.removeView(displayView);
            }
        }

    }
    @Override
    public void onCreate() {
        super.onCreate();
        isStarted=true;
        windowManager = (WindowManager) this.getSystemService(this.WINDOW_SERVICE);//获取windowMnaager
        layoutParams = new WindowManager.LayoutParams();

        // TYPE_APPLICATION_OVERLAY is required for overlays from API 26 on; older releases use the
        // system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        // Touches outside the window pass to the apps behind it, and the window never takes key
        // focus, so the app underneath stays usable.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        LogCheckLookUtil.d("----------------Display---------1------" +display.getWidth());
        LogCheckLookUtil.d("----------------Display---------2------" +display.getHeight());


        // The window is half the display wide and a sixth of it high: on a 1080 x 2340 display it
        // is 540 x 390 px.
        layoutParams.width = display.getWidth()/2;
        layoutParams.height = display.getHeight()/6;


        //调整悬浮窗口至左上角
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        //以屏幕左上角为原点，设置x、y初始值
        layoutParams.x = size.x/2;
        // With START|TOP gravity, x and y place the window's top-left corner, so halving the size
        // puts that corner at screen centre, e.g. (540, 1170) on 1080 x 2340, and the window hangs
        // down and right from the middle.
        layoutParams.y =size.y/2;

        // One player per service instance; showFloatingWindow configures it, and the close button
        // or onDestroy releases it.
        mediaPlayer = new MediaPlayer();



    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, including repeat starts of a service that is already
        // running.
        showFloatingWindow();
        return super.onStartCommand(intent, flags, startId);
    }
    /**
     * The source and resume point come from storage, not from the intent; missing keys give an
     * empty URL and position 0.
     */
    private void showFloatingWindow() {
        try {
            // Without the overlay permission nothing is inflated or added. Any exception in this
            // block leaves no window, so the outer catch stops the service.
            if (Settings.canDrawOverlays(this)) {
                displayView = LayoutInflater.from(this).inflate(R.layout.video_display, null);
                displayView.setOnTouchListener(new FloatingOnTouchListener());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                SurfaceView surfaceview = displayView.findViewById(R.id.video_display_surfaceview);
                SurfaceHolder surfaceHolder = surfaceview.getHolder();

                FrameLayout frame_video = displayView.findViewById(R.id.frame_video);

                ImageView close_floating_view = displayView.findViewById(R.id.close_floating_view);

                close_floating_view.setOnClickListener(view -> {

                    // Clearing the position makes the next start play from 0. The view is hidden
                    // and removed from the window manager, and the service stops, as its player is
                    // released; the next start makes a new one.
                    HawkSpUtitls.INSTANCE.save("play_url_current","");
                    HawkSpUtitls.INSTANCE.save("Floating_Video_postion",0);
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        displayView.setVisibility(View.GONE);
                        windowManager.removeView(displayView);
                    }
                    stopSelf();

                });

                // Resume position in milliseconds, handed to seekTo once preparation finishes; 0
                // plays from the start.
                int postion=HawkSpUtitls.INSTANCE.get("Floating_Video_postion",0);
                String url=HawkSpUtitls.INSTANCE.get("Floating_Video_url","");
                LogCheckLookUtil.d("---------------postion---------postion--------"+postion);
                LogCheckLookUtil.d("---------------postion---------url--------"+url);

                // The surface only exists after addView at the end of this method, so the player
                // is bound to it from this callback rather than here.
                surfaceHolder.addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        mediaPlayer.setDisplay(surfaceHolder);
                    }
                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                    }
                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                    }
                });

                // This listener is replaced below before preparation can finish, because
                // prepareAsync reports completion later through the main thread; the later
                // listener is the one that runs.
                mediaPlayer.setOnPreparedListener((mp) ->
                        {
                            mediaPlayer.start();
                            LogCheckLookUtil.d("----------onPrepared----------");
                        }
                );

                mediaPlayer.setOnCompletionListener((mp) ->
                        {
                            LogCheckLookUtil.d("----------onCompletion----------");
                        }
                );
                mediaPlayer.setOnErrorListener((mp,what,extra) ->
                        {
                            LogCheckLookUtil.d("----------onError----------"+what);
                            // Retries the stored URL at most once for the life of this service,
                            // because the flag is never set back to true. Later errors are only
                            // logged. The player is in its error state, so it is reset first.
                            if(IsonError){
                                IsonError=false;
                                try {
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(url);
                                    mediaPlayer.prepare();
                                } catch (IOException e1) {
                                    e1.printStackTrace();
                                }
                            }


                            return true;
                        }
                );
                try {

                    // Marks the URL as the one now playing; the close button clears it again.
                    HawkSpUtitls.INSTANCE.save("play_url_current",url);
                    mediaPlayer.setDataSource(this, Uri.parse(""+url));
                    // Returns at once; playback starts in the prepared listener set next.
                    mediaPlayer.prepareAsync();

                    // Starts playback and jumps to the stored position, e.g. a stored 42000
                    // resumes at 42 s.
                    mediaPlayer.setOnPreparedListener(mp ->
                            {
                                mediaPlayer.start();
                                mediaPlayer.seekTo(postion);
                            }
                    );

                    LogCheckLookUtil.d("--------------showFloatingWindow----postion---1-----"+postion);
                } catch (IOException e) {
                    // A source that cannot be opened only shows a message; the window is still
                    // added below.
                    Toast.makeText(this, "无法打开视频源", Toast.LENGTH_LONG).show();
                    LogCheckLookUtil.d("--------------showFloatingWindow----postion---2-----"+e.getMessage());
                }

                // Adding the window creates the surface, which fires surfaceCreated and binds the
                // player's display.
                windowManager.addView(displayView, layoutParams);
            }
        } catch (Exception e) {
            stopSelf();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
    /**
     * Shares layoutParams, windowManager, displayView and mediaPlayer with the service, so drags
     * move the overlay window itself and taps read the live playback position.
     */
    private class FloatingOnTouchListener implements View.OnTouchListener{
        private int mTouchStartX;
        private int mTouchStartY;
        //判断是否拖动
        private boolean isMove=false;
        private int mStartX,mStartY;//拖动view的坐标

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int Action =event.getAction();
            int mLastX=(int)event.getRawX();//拖动的坐标
            int mLastY=(int)event.getRawY();
            switch (Action){
                case MotionEvent.ACTION_DOWN:
                    isMove=false;
                    // mTouchStart* follows the latest event for step-by-step moves, while mStart*
                    // keeps the ACTION_DOWN point for the tap threshold.
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX=mLastX;
                    mStartY=mLastY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Raw screen coordinates are used because view-relative ones shift as the
                    // window moves. Each move adds only the change since the previous event: after
                    // a down at (100, 200), moves to (103, 202) and then (110, 202) shift the
                    // window by (3, 2) and then (7, 0), and the second one sets isMove.
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();

                    // 更新浮动窗口位置参数
                    layoutParams.x += (x - mTouchStartX);
                    layoutParams.y += (y - mTouchStartY);
                    windowManager.updateViewLayout(displayView, layoutParams);  //刷新显示

                    mTouchStartX = x;
                    mTouchStartY = y;
                    // A tap and a drag are told apart by a 5 px threshold on the screen offset
                    // from ACTION_DOWN. Anything under 5 px in both axes still counts as a tap on
                    // ACTION_UP.
                    if(Math.abs(mLastX-mStartX)>=5|| Math.abs(mLastY-mStartY)>=5){
                        isMove=true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On a tap the current playback position is stored first, so a later start of
                    // this service resumes from it.
                    if(!isMove){
                        HawkSpUtitls.INSTANCE.save("Floating_Video_postion",mediaPlayer.getCurrentPosition());
                        String url=HawkSpUtitls.INSTANCE.get("Floating_Video_url","");
                        String courseType=HawkSpUtitls.INSTANCE.get("Floating_Video_courseType","");
                        String courseStatus=HawkSpUtitls.INSTANCE.get("Floating_Video_courseStatus","");
                        String title=HawkSpUtitls.INSTANCE.get("Floating_Video_title","");
                        String courseName=HawkSpUtitls.INSTANCE.get("Floating_Video_courseName","");
                        String id=HawkSpUtitls.INSTANCE.get("Floating_Video_id","");
                        int pos=HawkSpUtitls.INSTANCE.get("Floating_Video_Item_postion",0);
                        String teacher_tips=HawkSpUtitls.INSTANCE.get("Floating_Video_Item_teacher_tips","");
                        String publicCourseType=HawkSpUtitls.INSTANCE.get("mPublicCourseType","");
                        // Each course field stored under the Floating_Video_ keys is passed on,
                        // plus mPublicCourseType and showmodel set to 3; the overlay stays open
                        // and the player keeps running.
                        ARouter.getInstance()
                                .build("/module_home/DanmkuVideoActivity")
                                .withString("id",id)
                                .withString("url", url)
                                .withString("title",title)
                                .withString("courseName",courseName)
                                .withString("courseType",courseType)
                                .withString("courseStatus",courseStatus)
                                .withString("showmodel","3")
                                .withString("teacher_tips",teacher_tips)
                                .withString("publicCourseType",publicCourseType)
                                .withInt("pos",pos)
                                .navigation(BaseApplication.getContext());
                    }
                    break;
            }
            // Consuming every event keeps ACTION_MOVE and ACTION_UP coming to this listener after
            // ACTION_DOWN.
            return true;
        }

    }
}
