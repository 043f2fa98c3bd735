package com.mimelin.qkz.account;


import android.app.Activity;
import com.mimelin.qkz.AppTest;

/** Logs in, closes the start-up notice, opens the 我的 tab; reads the stand-in server's records. */
abstract class AccountBase extends AppTest {
  /** Logged in on the main screen, the start-up notice confirmed. */
  void main(String number) {
    login(number);
    // the loading dialog of the start's requests may come first
    if (phone.waitUntil(() -> phone.dialog() != null && phone.dialog().findViewById(phone.top().getResources().getIdentifier("btn_enter", "id", phone.top().getPackageName())) != null, 3000)) phone.tap(phone.byId("btn_enter"));
  }

  /** Logged in, on the 我的 tab. */
  void me(String number) {
    main(number);
    phone.tap(phone.byId("ll_my"));
  }

  void tap(String text) {
    waitFor(text);
    phone.tap(phone.byText(text));
  }

  /** Leaves every screen and starts the app again from the launcher. */
  void relaunch() {
    for (Activity a = phone.top(); a != null; a = phone.top()) {
      a.finish();
      phone.settle();
    }
    phone.launch(com.mimelin.qkz.activity.WelcomeActivity.class);
  }
}
