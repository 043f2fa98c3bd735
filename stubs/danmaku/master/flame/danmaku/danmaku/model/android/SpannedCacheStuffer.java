// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (rich-text drawing; nothing is drawn here).
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends BaseCacheStuffer {
}
