package com.mimelin.qkz;

import com.mimelin.qkz.phone.Phone;
import com.mimelin.qkz.activity.WelcomeActivity;
import java.io.File;
import java.util.Map;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Base of the job tests: the stand-in servers run, the app runs on the phone stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class AppTest {
  protected final Phone phone = new Phone(new File("target/test-phone"));

  @BeforeClass
  public static void servers() {
    server.Servers.start();
    Phone.mainThreadCallbacks();
  }

  /** ARouter keeps the context of the first test's Application; routes opened without a context start from this test's one. */
  @org.junit.Before
  public void routerContext() throws Exception {
    java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
    f.setAccessible(true);
    f.set(null, org.robolectric.RuntimeEnvironment.getApplication());
  }

  /** On a phone utilcode's provider hands it the Application at the start; here each test has its own, whose screens ActivityUtils.getTopActivity() must see. */
  @org.junit.Before
  public void utilsApp() {
    com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
  }

  private static final java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();

  /** A crash on another thread, which the app's crash reporter would end the whole JVM for, fails the test instead. One from before the test began is dropped: a request the last test left running that reached the environment torn down between the two. */
  @org.junit.Before
  public void crashesFailTheTest() {
    crashes.clear();
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
      if (!t.getName().startsWith("Keep-Alive")) crashes.add(e); // the JDK's keep-alive cleaner trips over Conscrypt's closed sockets
    });
  }

  /** The test's screens are closed, so that they leave the event bus (static for all tests) and take no later test's events; first the answers that the screens' delayed loads ask for come in. */
  @org.junit.After
  public void closeScreens() {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    phone.waitMs(300);
    for (int i = 0; i < 50 && phone.top() != null; i++) {
      phone.top().finish();
      phone.settle();
    }
    if (!crashes.isEmpty()) {
      Throwable e = crashes.get(0);
      crashes.clear();
      throw new AssertionError("the app crashed", e);
    }
  }

  protected boolean shows(String text) {
    return phone.texts().contains(text);
  }

  protected void waitFor(String text) {
    org.junit.Assert.assertTrue(text + " not on " + phone.screen() + ": " + phone.texts(), phone.waitUntil(() -> shows(text), 8000));
  }

  /** Waits for the screen of this class to come up. */
  protected <T extends android.app.Activity> T top(Class<T> c) {
    return top(c, 5000);
  }

  protected <T extends android.app.Activity> T top(Class<T> c, long timeoutMs) {
    org.junit.Assert.assertTrue(phone.screen(), phone.waitUntil(() -> c.isInstance(phone.top()), timeoutMs));
    return c.cast(phone.top());
  }

  protected android.view.View view(String id) {
    return phone.top().findViewById(phone.top().getResources().getIdentifier(id, "id", phone.top().getPackageName()));
  }

  /** The text that the view of this id on the screen shows. */
  protected String text(String id) {
    return ((android.widget.TextView) phone.byId(id)).getText().toString();
  }

  /** The view of this id in the row that shows the text. */
  protected android.view.View in(String id, String text) {
    android.view.View r = phone.byText(text), f;
    int i = r.getResources().getIdentifier(id, "id", r.getContext().getPackageName());
    while ((f = r.findViewById(i)) == null && r.getParent() instanceof android.view.View) r = (android.view.View) r.getParent();
    return f;
  }

  protected static String toast() {
    return Phone.toast();
  }

  /** A table of the stand-in server that holds a list of records. */
  @SuppressWarnings("unchecked")
  protected static java.util.List<Map<String, Object>> rows(String name) {
    return (java.util.List<Map<String, Object>>) ((Map<String, Object>) System.getProperties().get("server.db")).get(name);
  }

  protected static Map<String, Object> row(String name, String key, Object value) {
    for (Map<String, Object> r : rows(name)) if (String.valueOf(value).equals(String.valueOf(r.get(key)))) return r;
    return null;
  }

  /** The server's record of the user with this phone number. */
  protected static Map<String, Object> user(String number) {
    return row("users", "phone_num", number);
  }

  /** What the server keeps for the user of this number under a key (follows, likes, ...). */
  @SuppressWarnings("unchecked")
  protected static java.util.List<Object> mine(String number, String key) {
    Map<String, Object> u = user(number);
    return u == null ? java.util.List.of() : (java.util.List<Object>) u.getOrDefault(key, java.util.List.of());
  }

  /** A table of the stand-in server's data (seed.json plus what the app posted). */
  protected static Map<String, Object> table(String name) {
    return Phone.server(name);
  }

  /** A first start: the privacy dialog agreed, the guide passed; ends on the login screen. */
  protected void firstStart() {
    phone.launch(WelcomeActivity.class);
    phone.tap(phone.byId("tv_agree"));
    phone.tap(phone.byText("立即体验"));
  }

  /** From the first start, logs in with the phone number, the image captcha and the SMS code. */
  protected void login(String number) {
    firstStart();
    phone.login(number);
  }
}
