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

  /** A crash on another thread, which the app's crash reporter would end the whole JVM for, fails the test instead. */
  @org.junit.Before
  public void crashesFailTheTest() {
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
