package com.mimelin.qkz;

import android.view.View;
import android.widget.CheckBox;
import com.mimelin.qkz.phone.Phone;
import com.mimelin.qkz.activity.WelcomeActivity;
import com.syderel.person.activity.LoginActivity;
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

  /** The stand-in server's data: seed.json plus what the app posted (shared by the whole JVM). */
  @SuppressWarnings("unchecked")
  protected static Map<String, Object> db() {
    return (Map<String, Object>) System.getProperties().get("server.db");
  }

  @SuppressWarnings("unchecked")
  protected static Map<String, Object> table(String name) {
    return (Map<String, Object>) db().get(name);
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
    phone.type(phone.byId("edt_phone_number"), number);
    ((CheckBox) phone.byId("cb_agree")).setChecked(true);
    phone.tap(phone.byId("tv_get_very_code"));
    phone.waitUntil(() -> phone.byId("Yl_image_login").getVisibility() == View.VISIBLE, 5000);
    phone.waitUntil(() -> table("_captcha") != null && !table("_captcha").isEmpty(), 5000);
    String captcha = null;
    for (Object c : table("_captcha").values()) captcha = (String) c;
    phone.type(phone.byId("edt_very_image"), captcha);
    phone.tap(phone.byId("tv_get_very_code"));
    phone.waitUntil(() -> table("_sms") != null && table("_sms").get(number) != null, 5000);
    phone.type(phone.byId("edt_very_code"), (String) table("_sms").get(number));
    phone.tap(phone.byId("tv_login"));
    phone.waitUntil(() -> !(phone.top() instanceof LoginActivity), 10000);
  }
}
