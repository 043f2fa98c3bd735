// Stand-in for DanmakuFlameMaster's DanmakuTimer (passed to DrawHandler.Callback.updateTimer).
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
