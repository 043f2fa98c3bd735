// Stand-in for JsBridge's CallBackFunction: receives a response.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
