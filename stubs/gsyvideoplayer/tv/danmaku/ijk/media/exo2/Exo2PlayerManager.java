// Stand-in for GSYVideoPlayer's ExoPlayer engine; the stand-in player decodes nothing, so it is only a name.
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
