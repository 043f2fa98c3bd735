package com.mimelin.qkz.news;

import static org.junit.Assert.assertTrue;

import android.view.View;
import com.mimelin.qkz.AppTest;
import java.util.List;
import java.util.Map;

/** Area F: logs in, closes the start-up notice, opens the 资讯 tab; reads the stand-in server's records. */
abstract class NewsBase extends AppTest {
  void news(String number) {
    login(number);
    if (phone.waitUntil(() -> phone.dialog() != null && !(phone.dialog() instanceof com.weldenia.common.widget.loading.LoadingDialog), 3000)) phone.back();
    phone.tap(phone.byId("ll_quotation"));
  }

  void waitFor(String text) {
    assertTrue(text + " not on " + phone.screen() + ": " + phone.texts(), phone.waitUntil(() -> phone.texts().contains(text), 8000));
  }

  void tap(String text) {
    waitFor(text);
    phone.tap(phone.byText(text));
  }

  /** The view of this id in the row that shows the text. */
  View in(String id, String text) {
    View r = phone.byText(text), f;
    int i = r.getResources().getIdentifier(id, "id", r.getContext().getPackageName());
    while ((f = r.findViewById(i)) == null && r.getParent() instanceof View) r = (View) r.getParent();
    return f;
  }

  @SuppressWarnings("unchecked")
  static List<Map<String, Object>> rows(String name) {
    return (List<Map<String, Object>>) ((Map<String, Object>) System.getProperties().get("server.db")).get(name);
  }

  static Map<String, Object> row(String name, String key, Object value) {
    for (Map<String, Object> r : rows(name)) if (String.valueOf(value).equals(String.valueOf(r.get(key)))) return r;
    return null;
  }

  @SuppressWarnings("unchecked")
  static List<Object> mine(String number, String key) {
    return (List<Object>) row("users", "phone_num", number).getOrDefault(key, List.of());
  }
}
