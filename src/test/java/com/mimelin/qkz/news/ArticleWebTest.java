package com.mimelin.qkz.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.mimelin.qkz.phone.Phone;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An article in the web view; the page talks to the app through the JS bridge (the page itself is not drawn). */
public class ArticleWebTest extends NewsBase {
  private BridgeWebView web() {
    return (BridgeWebView) phone.byId("webView");
  }

  /** The page sends a message to a bridge handler; returns the JavaScript the app answered with. */
  private String page(String handler, String data) throws Exception {
    web().send(new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "js_1").toString());
    phone.settle();
    return shadowOf(web()).getLastEvaluatedJavascript();
  }

  private void article(String number) {
    news(number);
    tap("白酒龙头估值修复进入第二阶段");
    assertTrue(phone.top() instanceof CommonWebViewActivity);
    assertEquals("http://h5.app.example/essayLitDetail?id=102&class=gd", shadowOf(web()).getLastLoadedUrl());
  }

  /** The handlers answer the page: the user's tokens, a linked page in a new web view that its back closes, a share recorded with the server. */
  @Test
  public void bridgeHandlersAnswerThePage() throws Exception {
    article("13850068001");
    String token = (String) row("users", "phone_num", "13850068001").get("token");
    String answer = page("CJSJSBridge_GetUserInfo_ToNative", "");
    JSONObject info = new JSONObject(new JSONObject(answer.substring(answer.indexOf('{'), answer.lastIndexOf('}') + 1)).getString("responseData"));
    assertEquals(token, info.getString("pro_token"));
    assertEquals(2, info.getInt("sverId"));
    page("CJSJSBridge_Login_ToNative", "");
    assertEquals("已经是登录状态了", Phone.toast());
    page("CJSJSBridge_OpenNewWebPage_ToNative", "{\"url\":\"http://h5.example/notice?id=301\"}");
    assertEquals("http://h5.example/notice?id=301", shadowOf(web()).getLastLoadedUrl());
    page("CJSJSBridge_GoBack_ToNative", "");
    assertEquals("http://h5.app.example/essayLitDetail?id=102&class=gd", shadowOf(web()).getLastLoadedUrl());
    int shares = rows("shares").size();
    page("CJSJSBridge_PointWeb_ToNative", "{\"behavior_key\":\"pg_60\",\"title\":\"文章详情\",\"content_id\":\"102\",\"tag_id\":\"1\"}");
    page("CJSJSBridge_Share_ToNative", "{\"ShareURL\":\"http://h5.news.example/essayLitDetail?id=102\",\"ShareTitle\":\"白酒\",\"ShareSubtitle\":\"回暖\"}");
    assertTrue(phone.waitUntil(() -> rows("shares").size() == shares + 1, 5000));
    Map<String, Object> share = rows("shares").get(shares);
    assertEquals(row("users", "phone_num", "13850068001").get("id"), share.get("user_id"));
    assertEquals("web", new JSONObject((String) share.get("share_url")).getString("module"));
  }

  /** Payment links of the page go to the payment app instead of the web view. */
  @Test
  public void payLinksLeaveTheWebView() {
    article("13850068002");
    android.webkit.WebViewClient client = shadowOf(web()).getWebViewClient();
    assertTrue(client.shouldOverrideUrlLoading(web(), "weixin://wap/pay?prepayid=1"));
    Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("weixin://wap/pay?prepayid=1", pay.getDataString());
  }
}
