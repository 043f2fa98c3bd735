// Stand-in for OkHttpFinal: keeps the configuration it is initialised with.
package cn.finalteam.okhttpfinal;

public class OkHttpFinal {
    private static final OkHttpFinal INSTANCE = new OkHttpFinal();
    private OkHttpFinalConfiguration configuration;

    public static OkHttpFinal getInstance() {
        return INSTANCE;
    }

    public void init(OkHttpFinalConfiguration configuration) {
        this.configuration = configuration;
    }
}
