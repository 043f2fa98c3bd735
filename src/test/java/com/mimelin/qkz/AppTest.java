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
