package com.mimelin.qkz.account;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.mimelin.qkz.AppTest;
import com.mimelin.qkz.phone.Phone;
import java.util.List;
import java.util.Map;

/** Area A: logs in, closes the start-up notice, opens the 我的 tab; reads the stand-in server's records. */
abstract class AccountBase extends AppTest {
  /** Logged in on the main screen, the start-up notice confirmed. */
  void main(String number) {
    login(number);
    if (phone.waitUntil(() -> phone.dialog() != null, 3000)) phone.tap(phone.byId("btn_enter"));
  }

  /** Logged in, on the 我的 tab. */
  void me(String number) {
    main(number);
    phone.tap(phone.byId("ll_my"));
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

  <T extends Activity> T top(Class<T> c) {
    assertTrue(phone.screen(), phone.waitUntil(() -> c.isInstance(phone.top()), 5000));
    return c.cast(phone.top());
  }

  /** Leaves every screen and starts the app again from the launcher. */
  void relaunch() {
    for (Activity a = phone.top(); a != null; a = phone.top()) {
      a.finish();
      phone.settle();
    }
    phone.launch(com.mimelin.qkz.activity.WelcomeActivity.class);
  }

  static String toast() {
    return Phone.toast();
  }

  @SuppressWarnings("unchecked")
  static List<Map<String, Object>> rows(String name) {
    return (List<Map<String, Object>>) ((Map<String, Object>) System.getProperties().get("server.db")).get(name);
  }

  static Map<String, Object> user(String number) {
    for (Map<String, Object> r : rows("users")) if (number.equals(r.get("phone_num"))) return r;
    return null;
  }

  @SuppressWarnings("unchecked")
  static List<Object> mine(String number, String key) {
    return (List<Object>) user(number).getOrDefault(key, List.of());
  }
}
