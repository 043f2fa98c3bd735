// Stand-in for DanmakuFlameMaster's BaseDanmakuParser: holds the data source the app's parser reads.
package master.flame.danmaku.danmaku.parser;

public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }
}
