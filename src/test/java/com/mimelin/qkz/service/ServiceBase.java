package com.mimelin.qkz.service;


import com.mimelin.qkz.AppTest;

/** Areas G and H: logs in, closes the start-up notice; reads the stand-in server's records. */
abstract class ServiceBase extends AppTest {
  /** Logged in on the main screen, the start-up notice closed. */
  void main(String number) {
    login(number);
    if (phone.waitUntil(() -> phone.dialog() != null && !(phone.dialog() instanceof com.weldenia.common.widget.loading.LoadingDialog), 3000)) phone.back();
  }

  /** On the 资讯 tab, the article opened in the web view. */
  void article(String number) {
    main(number);
    phone.tap(phone.byId("ll_quotation"));
    waitFor("白酒龙头估值修复进入第二阶段");
    phone.tap(phone.byText("白酒龙头估值修复进入第二阶段"));
  }

  /** The web page on the screen sends a message to the app's bridge; returns the JavaScript the app answered with, if any. */
  String page(String handler, String json) {
    com.github.lzyzsd.jsbridge.BridgeWebView w = web();
    w.send("{\"handlerName\":\"" + handler + "\",\"data\":" + org.json.JSONObject.quote(json) + ",\"callbackId\":\"js_t\"}");
    phone.settle();
    return org.robolectric.Shadows.shadowOf(w).getLastEvaluatedJavascript();
  }

  com.github.lzyzsd.jsbridge.BridgeWebView web() {
    return (com.github.lzyzsd.jsbridge.BridgeWebView) phone.top().findViewById(phone.top().getResources().getIdentifier("webView", "id", phone.top().getPackageName()));
  }

  String url() {
    return org.robolectric.Shadows.shadowOf(web()).getLastLoadedUrl();
  }
}
