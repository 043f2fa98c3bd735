package com.mimelin.qkz.news;


import com.mimelin.qkz.AppTest;

/** Logs in, closes the start-up notice, opens the 资讯 tab; reads the stand-in server's records. */
abstract class NewsBase extends AppTest {
  void news(String number) {
    login(number);
    if (phone.waitUntil(() -> phone.dialog() != null && !(phone.dialog() instanceof com.weldenia.common.widget.loading.LoadingDialog), 3000)) phone.back();
    phone.tap(phone.byId("ll_quotation"));
  }

  void tap(String text) {
    waitFor(text);
    phone.tap(phone.byText(text));
  }
}
