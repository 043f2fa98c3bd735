// Stand-in for DanmakuFlameMaster's loader factory: the loader hands the stream on as the data source.
package master.flame.danmaku.danmaku.loader.android;

import java.io.InputStream;

import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.parser.IDataSource;

public class DanmakuLoaderFactory {
    public static final String TAG_BILI = "bili";

    public static ILoader create(String tag) {
        return new ILoader() {
            private InputStream stream;

            @Override
            public void load(InputStream stream) {
                this.stream = stream;
            }

            @Override
            public IDataSource<InputStream> getDataSource() {
                InputStream s = stream;
                return () -> s;
            }
        };
    }
}
