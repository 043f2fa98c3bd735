// Stand-in for JsBridge's BridgeWebView: page calls arrive through send(json) at the registered handlers; callHandler reaches the page's handlers.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    /**
     * The page's init does nothing in this stub, so a default handler passed to it is never kept,
     * unlike JsBridge, whose init keeps one for messages from Java that name no handler.
     */
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;var h={},c={},n=0;"
            + "function s(m){JsBridge.send(JSON.stringify(m))}"
            + "window.WebViewJavascriptBridge={init:function(){},registerHandler:function(a,f){h[a]=f},"
            + "callHandler:function(a,d,f){var m={handlerName:a,data:d};if(f){m.callbackId='js_'+(++n);c[m.callbackId]=f}s(m)},"
            + "_handleMessageFromNative:function(m){if(m.responseId){var f=c[m.responseId];delete c[m.responseId];if(f)f(m.responseData);return}"
            + "var g=h[m.handlerName];if(g)g(m.data,function(r){if(m.callbackId)s({responseId:m.callbackId,responseData:r})})}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e)})();";
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private int lastId;

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "JsBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        try {
            JSONObject m = new JSONObject().put("handlerName", handlerName).put("data", data);
            if (callBack != null) {
                String id = "java_" + (++lastId);
                callbacks.put(id, callBack);
                m.put("callbackId", id);
            }
            toPage(m);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void toPage(JSONObject m) {
        // Runs the page call as soon as the main thread gets to it, so a message sent before the
        // bridge is injected is lost, unlike JsBridge, which queues startup messages until the
        // page finishes loading.
        main.post(() -> evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + m + ");", null));
    }

    /** A message from the page: {handlerName, data, callbackId} or {responseId, responseData}. */
    @JavascriptInterface
    public void send(String json) {
        main.post(() -> {
            try {
                JSONObject m = new JSONObject(json);
                if (m.has("responseId")) {
                    CallBackFunction f = callbacks.remove(m.getString("responseId"));
                    if (f != null) f.onCallBack(m.optString("responseData", null));
                    return;
                }
                BridgeHandler handler = handlers.get(m.optString("handlerName"));
                String callbackId = m.optString("callbackId", null);
                if (handler != null) handler.handler(m.optString("data", null), response -> {
                    if (callbackId == null) return;
                    try {
                        toPage(new JSONObject().put("responseId", callbackId).put("responseData", response));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                });
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        });
    }
}
