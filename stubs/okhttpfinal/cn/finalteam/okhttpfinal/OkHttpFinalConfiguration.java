// Stand-in for OkHttpFinal's OkHttpFinalConfiguration: the (default) settings built by its Builder.
package cn.finalteam.okhttpfinal;

public class OkHttpFinalConfiguration {
    public static class Builder {
        public OkHttpFinalConfiguration build() {
            return new OkHttpFinalConfiguration();
        }
    }
}
