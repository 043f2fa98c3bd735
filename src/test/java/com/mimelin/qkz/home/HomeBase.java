package com.mimelin.qkz.home;


import com.mimelin.qkz.AppTest;

/** Logs in to the home tab and reads the stand-in server's lists. */
abstract class HomeBase extends AppTest {
  /** Logs in; the start-up notice, if it comes, is closed. */
  void home(String number) {
    login(number);
    if (phone.waitUntil(() -> phone.dialog() != null && !(phone.dialog() instanceof com.weldenia.common.widget.loading.LoadingDialog), 2000)) phone.back();
  }

  void open(String text) {
    waitFor(text);
    phone.tap(phone.byText(text));
    phone.waitMs(500);
  }
}
