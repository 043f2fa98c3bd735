package com.mimelin.qkz.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mimelin.qkz.optional.activity.ZhenGuActivity;
import com.weldenia.common.ui.activity.CommonWebViewActivity;
import java.util.List;
import org.junit.Test;

/** 诊股 from the home page. */
public class DiagnoseTest extends DetailBase {
  /** The star ranking by score; a code that matches nothing shows the empty view; a found stock opens its diagnosis and joins the history. */
  @Test
  public void diagnoseFoundStockAndHistory() {
    login("13830046001");
    open("诊股");
    at(ZhenGuActivity.class);
    waitFor("诊股排行");
    waitFor("92.0分");
    List<String> t = phone.texts();
    assertEquals("贵州茅台", t.get(t.indexOf("诊股排行") + 1));
    phone.type(phone.byId("stock_edit_text"), "999999");
    waitFor("暂无搜索结果");
    phone.type(phone.byId("stock_edit_text"), "600519");
    open("贵州茅台");
    at(CommonWebViewActivity.class);
    assertEquals("http://web.example/diagnoseResult?stockCode=SH600519", phone.top().getIntent().getStringExtra("url"));
    phone.back();
    at(ZhenGuActivity.class);
    assertTrue(phone.texts().toString(), phone.waitUntil(() -> "贵州茅台".equals(phone.texts().get(phone.texts().indexOf("搜索历史") + 1)), 3000));
  }
}
