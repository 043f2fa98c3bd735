// Stand-in for DanmakuFlameMaster's loader of danmaku data.
package master.flame.danmaku.danmaku.loader;

import java.io.InputStream;

import master.flame.danmaku.danmaku.parser.IDataSource;

public interface ILoader {
    void load(InputStream stream);

    IDataSource<InputStream> getDataSource();
}
