// Stands in for the phone: the steps that need a library's view (pull to refresh) or a stand-in.
package com.mimelin.qkz.phone;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.MotionEvent;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

class Steps {
  /** Pull to refresh: the view's refresh listener runs. */
  static void refresh(View v) throws Exception {
    if (v instanceof RefreshLayout) {
      ((RefreshLayout) v).autoRefresh(0, 0, 1f, false);
    } else if (v instanceof SwipeRefreshLayout) {
      Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
      f.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) f.get(v)).onRefresh();
    } else if (v instanceof com.liaoinstan.springview.widget.SpringView) {
      Field f = com.liaoinstan.springview.widget.SpringView.class.getDeclaredField("listener");
      f.setAccessible(true);
      ((com.liaoinstan.springview.widget.SpringView.OnFreshListener) f.get(v)).onRefresh();
    } else {
      throw new IllegalArgumentException("no pull to refresh on " + v);
    }
  }

  static void other(Phone phone, String[] p, String line) throws Exception {
    if (p[0].equals("tapin")) { // tapin <id> <text>: the view <id> of the row that shows <text>
      View r = phone.byText(p[2]), f = null;
      int id = r.getResources().getIdentifier(p[1], "id", r.getContext().getPackageName());
      while ((f = r.findViewById(id)) == null && r.getParent() instanceof View) r = (View) r.getParent();
      phone.tap(f);
      return;
    }
    if (p[0].equals("touch")) { // touch <id> <x as part of its width> <text>: a finger down and up on view <id>, on the row that shows <text>
      View v = phone.byId(p[1]), t = phone.byText(p[2].split("\\s+", 2)[1]);
      int[] a = new int[2], b = new int[2];
      v.getLocationInWindow(a);
      t.getLocationInWindow(b);
      float x = v.getWidth() * Float.parseFloat(p[2].split("\\s+")[0]), y = b[1] - a[1] + t.getHeight() / 2f;
      for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
      phone.settle();
      return;
    }
    if (p[0].equals("row")) { // row <list id> <n or text>: the n-th row the list shows (rankings change with the day's quotes), or the row that shows the text, scrolled to
      android.widget.AdapterView<?> l = (android.widget.AdapterView<?>) phone.byId(p[1]);
      if (p[2].matches("\\d+")) phone.tap(l.getChildAt(Integer.parseInt(p[2])));
      else {
        int i = 0;
        View r = null;
        while (i < l.getCount() && !text(r = l.getAdapter().getView(i, null, l), p[2])) i++;
        if (i == l.getCount()) throw new IllegalStateException("no row showing " + p[2]);
        if (r.hasOnClickListeners()) r.performClick();
        else l.performItemClick(r, i, l.getItemIdAtPosition(i));
        phone.settle();
      }
      return;
    }
    if (p[0].equals("dialog")) { // dialog <ms>: waits up to <ms> for a dialog (such as a start-up popup) over the screen
      phone.waitUntil(() -> phone.dialog() != null, Long.parseLong(p[1]));
      return;
    }
    if (p[0].equals("relaunch")) { // the app left through every screen and opened again from the launcher
      for (Activity a = phone.top(); a != null; a = phone.top()) {
        a.finish();
        phone.settle();
      }
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
      ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
      phone.launch(main.setClassName(r.activityInfo.packageName, r.activityInfo.name));
      return;
    }
    if (p[0].equals("captcha")) { // the image captcha the server drew last, typed into its field
      String c = null;
      for (Object x : Phone.server("_captcha").values()) c = (String) x;
      phone.type(phone.byId("edt_very_image"), c);
      return;
    }
    if (p[0].equals("sms")) { // sms <phone> <field id>: the SMS code the server sent to the number, typed into the field
      phone.type(phone.byId(p[2]), (String) Phone.server("_sms").get(p[1]));
      return;
    }
    if (p[0].equals("typehint")) { // typehint <hint> <text>: into the field that shows the hint
      phone.type(phone.byHint(p[1]), p.length > 2 ? p[2] : "");
      return;
    }
    if (p[0].equals("paste")) { // paste <hint>: the text on the clipboard (copied by the app) into the field that shows the hint
      android.content.ClipboardManager c = (android.content.ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
      phone.type(phone.byHint(p[1]), c.getPrimaryClip().getItemAt(0).getText().toString());
      return;
    }
    if (p[0].equals("page")) { // page <handler> [<json>]: the web page on the screen sends a message to the app's bridge; prints the page's address and the answer
      com.github.lzyzsd.jsbridge.BridgeWebView w = web(phone.top().getWindow().getDecorView());
      String id = "js_" + System.nanoTime();
      System.out.println("   web: " + org.robolectric.Shadows.shadowOf(w).getLastLoadedUrl());
      w.send(new org.json.JSONObject().put("handlerName", p[1]).put("data", p.length > 2 ? p[2] : "").put("callbackId", id).toString());
      phone.settle();
      String js = org.robolectric.Shadows.shadowOf(w).getLastEvaluatedJavascript();
      if (js != null && js.contains(id)) System.out.println("   answer: " + js);
      return;
    }
    if (p[0].equals("push")) { // push <payload>: the push service delivers a pass-through message
      com.igexin.sdk.PushManager.deliverTransmitMessage(RuntimeEnvironment.getApplication(), line.substring(5).trim());
      phone.settle();
      return;
    }
    if (p[0].equals("allow")) { // allow: the user grants the permissions the screen asked Android for
      Activity a = phone.top();
      org.robolectric.shadows.ShadowActivity.PermissionsRequest r = org.robolectric.Shadows.shadowOf(a).getLastRequestedPermission();
      org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(r.requestedPermissions);
      int[] granted = new int[r.requestedPermissions.length];
      a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, granted);
      phone.settle();
      return;
    }
    if (p[0].equals("draw")) { // draw <id>: a finger stroke across view <id> (a signature)
      View v = phone.byId(p[1]);
      float y = v.getHeight() / 2f;
      int[][] stroke = {{MotionEvent.ACTION_DOWN, 1}, {MotionEvent.ACTION_MOVE, 5}, {MotionEvent.ACTION_MOVE, 9}, {MotionEvent.ACTION_UP, 9}};
      for (int[] s : stroke) v.dispatchTouchEvent(MotionEvent.obtain(0, 0, s[0], v.getWidth() * s[1] / 10f, y, 0));
      phone.settle();
      return;
    }
    if (p[0].equals("receive")) { // receive <user id> <text>: the IM delivers a private message from that user
      io.rong.imlib.model.Message m = io.rong.imlib.model.Message.obtain(p[1], io.rong.imlib.model.Conversation.ConversationType.PRIVATE, io.rong.message.TextMessage.obtain(p[2]));
      m.setSenderUserId(p[1]);
      io.rong.imkit.RongIM.getInstance().receiveMessage(m);
      phone.settle();
      return;
    }
    if (p[0].equals("open")) { // open <route or class> [<id>]: a page nothing on screen opens, by its ARouter route, intent or getInstance
      Object page = null;
      if (p[1].startsWith("/")) {
        com.alibaba.android.arouter.facade.Postcard c = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(p[1]);
        page = (p.length > 2 ? c.withInt("id", Integer.parseInt(p[2])) : c).navigation(phone.top());
      } else if (Activity.class.isAssignableFrom(Class.forName(p[1]))) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Class.forName(p[1]));
        phone.launch(p.length > 2 ? i.putExtra("id", Integer.parseInt(p[2])) : i);
      } else {
        Object c = Class.forName(p[1]).getField("Companion").get(null);
        page = p.length > 2 ? c.getClass().getMethod("getInstance", int.class).invoke(c, Integer.parseInt(p[2])) : c.getClass().getMethod("getInstance").invoke(c);
      }
      if (page instanceof androidx.fragment.app.Fragment) Host.show(phone, page);
      phone.settle();
      return;
    }
    if (p[0].equals("pick")) { // pick: the gallery hands back a picture (a screenshot of the screen)
      phone.pick();
      return;
    }
    if (p[0].equals("link")) { // link <url>: a link tapped in another app
      phone.launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(p[1])));
      return;
    }
    throw new IllegalArgumentException("unknown step: " + line);
  }

  private static boolean text(View v, String t) {
    if (v instanceof android.widget.TextView && t.equals(((android.widget.TextView) v).getText().toString())) return true;
    if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (text(((android.view.ViewGroup) v).getChildAt(i), t)) return true;
    return false;
  }

  private static com.github.lzyzsd.jsbridge.BridgeWebView web(View v) {
    if (v instanceof com.github.lzyzsd.jsbridge.BridgeWebView) return (com.github.lzyzsd.jsbridge.BridgeWebView) v;
    if (v instanceof android.view.ViewGroup)
      for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
        com.github.lzyzsd.jsbridge.BridgeWebView w = web(((android.view.ViewGroup) v).getChildAt(i));
        if (w != null) return w;
      }
    return null;
  }
}
