/*
 * Drives the login, registration and password screens through the phone helper, and checks both
 * the screen (toasts, the top activity) and the server's records. Captcha and SMS codes are read
 * from the server's _captcha and _sms tables and not from the screen, which lets a test type a
 * wrong value first and then the right one. Each test uses a phone number of its own.
 */
package com.mimelin.qkz.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mimelin.qkz.activity.MainActivity;
import com.mimelin.qkz.phone.Phone;
import com.syderel.person.activity.ForgetPassActivity;
import com.syderel.person.activity.ForgetPassSecondActivity;
import com.syderel.person.activity.LoginActivity;
import com.weldenia.common.util.UserLogin;
import org.junit.Test;

/** Log in or register; set a password. */
public class LoginTest extends AccountBase {
  /**
   * Reaches the login screen, fills in the number, ticks the agreement and asks for a code. The
   * first ask brings up the image captcha, which has to be typed before an SMS is sent.
   */
  private void askCode(String number) {
    firstStart();
    phone.type(phone.byId("edt_phone_number"), number);
    phone.tap(phone.byId("cb_agree"));
    phone.tap(phone.byId("tv_get_very_code"));
  }

  /** Phone, image captcha, SMS code; a wrong code is refused, the right one registers the user and opens the main screen. */
  @Test
  public void wrongCodeThenRegister() {
    askCode("13810020001");
    // The captcha image has to be loaded before its text is entered.
    assertTrue(phone.waitUntil(() -> ((android.widget.ImageView) phone.byId("iv_get_very_image")).getDrawable() != null, 5000));
    String captcha = null;
    // Takes the last value in the _captcha table as the captcha just shown.
    for (Object c : Phone.server("_captcha").values()) captcha = (String) c;
    phone.type(phone.byId("edt_very_image"), captcha);
    phone.tap(phone.byId("tv_get_very_code"));
    assertTrue(phone.waitUntil(() -> Phone.server("_sms") != null && Phone.server("_sms").get("13810020001") != null, 5000));
    String code = (String) Phone.server("_sms").get("13810020001");
    // The wrong code is whichever of 000000 and 111111 differs from the real one, so it can never
    // match by chance.
    phone.type(phone.byId("edt_very_code"), code.equals("000000") ? "111111" : "000000");
    phone.tap(phone.byId("tv_login"));
    // This wait's result is ignored; the assert on the next line does the check.
    phone.waitUntil(() -> "验证码错误".equals(toast()), 5000);
    assertEquals("验证码错误", toast());
    assertTrue(phone.top() instanceof LoginActivity);
    // A refused code must not create the user.
    assertNull(user("13810020001"));
    phone.type(phone.byId("edt_very_code"), code);
    phone.tap(phone.byId("tv_login"));
    top(MainActivity.class);
    // New users are named 用户 plus the last four digits of the number, so 13810020001 gives 用户0001.
    assertEquals("用户0001", user("13810020001").get("username"));
    assertEquals("13810020001", UserLogin.INSTANCE.getUserInfo().getPhone_num());
  }

  /** No code is sent without the agreement ticked, or with a wrong image captcha, which brings a new image. */
  @Test
  public void codeNeedsAgreementAndCaptcha() {
    firstStart();
    phone.type(phone.byId("edt_phone_number"), "13810020002");
    phone.tap(phone.byId("tv_get_very_code"));
    assertEquals("请先同意用户协议和隐私协议", toast());
    phone.tap(phone.byId("cb_agree"));
    phone.tap(phone.byId("tv_get_very_code"));
    android.widget.ImageView image = (android.widget.ImageView) phone.byId("iv_get_very_image");
    assertTrue(phone.waitUntil(() -> image.getDrawable() != null, 5000));
    // The drawable is compared by identity: a wrong captcha has to put a new drawable in the image
    // view.
    Object shown = image.getDrawable();
    phone.type(phone.byId("edt_very_image"), "99999");
    phone.tap(phone.byId("tv_get_very_code"));
    assertTrue(phone.waitUntil(() -> image.getDrawable() != null && image.getDrawable() != shown, 5000));
    // _sms is null when no code has been sent yet, hence the check before the lookup.
    assertNull(Phone.server("_sms") == null ? null : Phone.server("_sms").get("13810020002"));
  }

  /** 个人信息 > 修改密码 (two different entries refused), then log out and log in with account and password; a wrong password is refused. */
  @Test
  public void setPasswordThenPasswordLogin() {
    me("13810020003");
    // Tapping the user name on 我的 opens the personal info page that holds 修改密码.
    tap("用户0003");
    tap("修改密码");
    top(ForgetPassSecondActivity.class);
    // On this screen edt_phone_number and edt_very_code take the new password and its repetition.
    phone.type(phone.byId("edt_phone_number"), "abc12345");
    phone.type(phone.byId("edt_very_code"), "abc12346");
    phone.tap(phone.byId("tv_login"));
    assertEquals("两次密码输入不一致", toast());
    phone.type(phone.byId("edt_very_code"), "abc12345");
    phone.tap(phone.byId("tv_login"));
    assertTrue(phone.waitUntil(() -> !(phone.top() instanceof ForgetPassSecondActivity), 5000));
    // The server's user record keeps the password that was set under _password.
    assertEquals("abc12345", user("13810020003").get("_password"));
    tap("退出登录");
    top(LoginActivity.class);
    tap("密码登录");
    phone.type(phone.byId("edt_phone_number"), "13810020003");
    // abc1234 is the right password without its last character.
    phone.type(phone.byId("edt_very_pass"), "abc1234");
    // Password login also needs the agreement ticked.
    phone.tap(phone.byId("cb_agree"));
    phone.tap(phone.byId("tv_login"));
    assertTrue(phone.waitUntil(() -> "账号或密码错误".equals(toast()), 5000));
    phone.type(phone.byId("edt_very_pass"), "abc12345");
    phone.tap(phone.byId("tv_login"));
    top(MainActivity.class);
  }

  /** 忘记密码: a wrong SMS code is refused before the password step; the right one opens it. */
  @Test
  public void forgetPassChecksCode() {
    main("13810020004");
    // The user is logged in first, and the forgotten-password page is then opened directly.
    phone.launch(ForgetPassActivity.class);
    phone.type(phone.byId("edt_phone_number"), "13810020004");
    phone.tap(phone.byId("tv_get_very_code"));
    assertTrue(phone.waitUntil(() -> Phone.server("_sms").get("13810020004") != null, 5000));
    String code = (String) Phone.server("_sms").get("13810020004");
    phone.type(phone.byId("edt_very_code"), code.equals("000000") ? "111111" : "000000");
    phone.tap(phone.byId("tv_login"));
    phone.waitUntil(() -> "验证码错误".equals(toast()), 5000);
    // After a wrong code the page stays open and the password step does not open.
    assertTrue(phone.top() instanceof ForgetPassActivity);
    phone.type(phone.byId("edt_very_code"), code);
    phone.tap(phone.byId("tv_login"));
    top(ForgetPassSecondActivity.class);
  }
}
