package com.mimelin.qkz.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.syderel.home.activity.DanmkuVideoActivity;
import com.weldenia.common.widget.FloatingVideoService;
import com.weldenia.common.widget.danmuplayer.DanmakuVideoPlayer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.ui.widget.DanmakuView;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The live course from the home live module; the player and the danmaku view are stand-ins, so the test reads what the app hands them. */
public class LiveCourseTest extends HomeBase {
  private DanmakuVideoPlayer player() {
    return (DanmakuVideoPlayer) view("danmaku_player");
  }

  /** What the app handed the player stand-in (its source, its play state). */
  private Object player(String field) throws Exception {
    Field f = com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.class.getDeclaredField(field);
    f.setAccessible(true);
    return f.get(player());
  }

  private static BridgeWebView web(View v) {
    if (v instanceof BridgeWebView) return (BridgeWebView) v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (web(((ViewGroup) v).getChildAt(i)) != null) return web(((ViewGroup) v).getChildAt(i));
    return null;
  }

  /** The chat page in the 互动 tab sends a message to the app's bridge. */
  private void page(String handler, JSONObject data) throws Exception {
    web(phone.top().getWindow().getDecorView()).send(new JSONObject().put("handlerName", handler).put("data", data.toString()).toString());
    phone.settle();
  }

  private void live() {
    open("早盘直播：年末...");
    assertTrue(phone.top() instanceof DanmkuVideoActivity);
    phone.waitMs(1500);
  }

  /** The course plays its stream, the view is counted on the server, the tabs list the coming courses and the replays; a replay switches the player. */
  @Test
  public void liveCoursePlaysCountsAndSwitchesToReplay() throws Exception {
    home("13820029001");
    long clicks = ((Number) row("courses", "objectId", "c1").get("clickNumber")).longValue();
    open("早盘直播：年末...");
    // Counted once as the page opens; while it plays, the page counts again every 5 s.
    assertTrue(phone.waitUntil(() -> clicks + 1 == ((Number) row("courses", "objectId", "c1").get("clickNumber")).longValue(), 5000));
    assertTrue(phone.top() instanceof DanmkuVideoActivity);
    phone.waitMs(1500);
    assertEquals("https://cdn.example/video/c1.m3u8", player("mUrl"));
    assertEquals(DanmakuVideoPlayer.CURRENT_STATE_PLAYING, player("mCurrentState"));
    assertTrue(phone.texts().containsAll(List.of("互动", "直播预告", "视频回放", "VIP内训：指数波段操作", "周三课堂：消费股的估值方法")));
    waitFor("午间解盘：消费股的机会");
    phone.tap(phone.byText("午间解盘：消费股的机会"));
    assertEquals("https://cdn.example/video/c2.m3u8", player("mUrl"));
  }

  /** The chat page's danmaku list prepares the danmaku view, and a live message is added to it as a danmaku; so is a danmaku the user types into the input the page opens, which goes to the page too. */
  @Test
  public void chatPageDanmakuReachesThePlayer() throws Exception {
    home("13820029002");
    live();
    DanmakuView dv = (DanmakuView) player().findViewById(phone.top().getResources().getIdentifier("danmaku_view", "id", phone.top().getPackageName()));
    page("CJSJSBridge_PointWeb2_ToNative", new JSONObject().put("type", "live_chat").put("beginTime", "2026-12-15 20:00:00")
        .put("data", "[{\"nickName\":\"股友A\",\"msg\":\"老师讲得好\",\"time\":\"2026-12-15 20:01:00\"}]"));
    assertTrue(dv.isPrepared());
    Field f = DanmakuView.class.getDeclaredField("callback");
    f.setAccessible(true);
    DrawHandler.Callback app = (DrawHandler.Callback) f.get(dv);
    List<String> shown = new ArrayList<>();
    dv.setCallback(new DrawHandler.Callback() {
      public void prepared() { app.prepared(); }
      public void updateTimer(DanmakuTimer t) { app.updateTimer(t); }
      public void danmakuShown(BaseDanmaku d) { shown.add(String.valueOf(d.text)); app.danmakuShown(d); }
      public void drawingFinished() { app.drawingFinished(); }
    });
    page("CJSJSBridge_PointWeb2_ToNative", new JSONObject().put("type", "live_push").put("data", "[{\"nickName\":\"股友B\",\"msg\":\"加油\",\"time\":\"2026-12-15 20:02:00\"}]"));
    assertEquals(List.of("股友B:加油"), shown);
    page("CJSJSBridge_OpenInputTextarea_ToNative", new JSONObject());
    phone.type(phone.byHint("请输入内容"), "老师辛苦了");
    phone.tap(phone.byText("发送"));
    assertEquals(List.of("股友B:加油", user("13820029002").get("username") + ":老师辛苦了"), shown);
    assertTrue(org.robolectric.Shadows.shadowOf(web(phone.top().getWindow().getDecorView())).getLastEvaluatedJavascript().contains("老师辛苦了"));
  }

  /** The floating player started on the course's stream, which the player stand-in plays as the media info says. */
  private ServiceController<FloatingVideoService> floating(ShadowMediaPlayer.MediaInfo media) {
    org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
    com.weldenia.common.HawkSpUtitls.INSTANCE.save("Floating_Video_url", "https://cdn.example/video/c1.m3u8");
    ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("https://cdn.example/video/c1.m3u8"), media);
    return org.robolectric.Robolectric.buildService(FloatingVideoService.class).create().startCommand(0, 1);
  }

  private static Object field(FloatingVideoService service, String name) throws Exception {
    Field f = FloatingVideoService.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(service);
  }

  /** The windows on the screen. */
  private static List<View> windows() {
    return ((ShadowWindowManagerImpl) Shadow.extract(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews();
  }

  /** Dragging the floating player moves its window and opens nothing: the window follows the finger, so the touch stays put within it. */
  @Test
  public void floatingPlayerDragOpensNothing() throws Exception {
    View window = (View) field(floating(new ShadowMediaPlayer.MediaInfo()).get(), "displayView");
    for (int[] e : new int[][] {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_UP, 300}}) {
      MotionEvent m = MotionEvent.obtain(0, 0, e[0], e[1], e[1], 0);
      m.offsetLocation(10 - e[1], 10 - e[1]);
      window.dispatchTouchEvent(m);
    }
    assertEquals(null, org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity());
  }

  /** The floating player's window leaves the screen when its close button is tapped, which stops the service, and when the service stops. */
  @Test
  public void floatingPlayerWindowGoesOnCloseAndStop() throws Exception {
    ServiceController<FloatingVideoService> closed = floating(new ShadowMediaPlayer.MediaInfo());
    View window = (View) field(closed.get(), "displayView");
    phone.tap(window.findViewById(com.jiuwei.common.R.id.close_floating_view));
    assertFalse(windows().contains(window));
    assertTrue(org.robolectric.Shadows.shadowOf(closed.get()).isStoppedBySelf());
    closed.destroy();
    ServiceController<FloatingVideoService> stopped = floating(new ShadowMediaPlayer.MediaInfo());
    window = (View) field(stopped.get(), "displayView");
    assertTrue(windows().contains(window));
    stopped.destroy();
    assertFalse(windows().contains(window));
  }

  /** A stream that fails once is opened again, and the floating player plays on (the player stand-in refuses calls in a wrong state as a phone's player does). */
  @Test
  public void floatingPlayerRetriesFailedStream() throws Exception {
    ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(60000, 0);
    media.scheduleErrorAtOffset(500, android.media.MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
    ShadowMediaPlayer player = Shadow.extract(field(floating(media).get(), "mediaPlayer"));
    player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
    phone.waitMs(800);
    assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
  }
}
