// Stands in for the phone: runs the app under Robolectric and follows a file of user steps.
package com.mimelin.qkz.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The activity stack, started activities brought up, finished ones taken down, and the steps. */
public class Phone {
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  private final File shots;
  private int shot, toasts;

  /** As on a phone, Retrofit answers the app's calls on the main thread (Retrofit knows Android by the VM's name); before the app starts. */
  public static void mainThreadCallbacks() {
    String vm = System.getProperty("java.vm.name");
    System.setProperty("java.vm.name", "Dalvik");
    try {
      Class.forName("retrofit2.Platform", true, Phone.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    } finally {
      System.setProperty("java.vm.name", vm);
    }
  }

  /** Frames come with the passing of time, as on a phone (an endless animation, such as the VIP room's hearts, would hold an idle looper). */
  public Phone(File shots) {
    this.shots = shots;
    shots.mkdirs();
    ShadowChoreographer.setPaused(true);
  }

  public Phone launch(Class<? extends Activity> launcher) {
    return launch(new Intent(RuntimeEnvironment.getApplication(), launcher));
  }

  public Phone launch(Intent intent) {
    stack.add(Robolectric.buildActivity(activityClass(intent), intent).setup());
    settle();
    return this;
  }

  public Activity top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** The dialog shown on top of the current screen, if any. */
  public Dialog dialog() {
    List<Dialog> shown = ShadowDialog.getShownDialogs();
    for (int i = shown.size() - 1; i >= 0; i--) {
      android.content.Context c = shown.get(i).getContext();
      while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
      if (shown.get(i).isShowing() && (!(c instanceof Activity) || c == top())) return shown.get(i);
    }
    return null;
  }

  /** The popup window shown over the screen, if any. */
  public android.widget.PopupWindow popup() {
    android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    return p != null && p.isShowing() ? p : null;
  }

  public View root() {
    if (popup() != null) return popup().getContentView();
    Dialog d = dialog();
    if (d != null && d.getWindow() != null) return d.getWindow().getDecorView();
    return top() == null ? null : top().getWindow().getDecorView();
  }

  /** Runs what the main thread has to do, brings up started activities, drops finished ones. */
  public void settle() {
    for (int round = 0; round < 20; round++) {
      foreground();
      frames();
      boolean changed = false;
      Intent next;
      Application app = RuntimeEnvironment.getApplication();
      List<Intent> started = new ArrayList<>();
      while ((next = shadowOf(app).getNextStartedActivity()) != null) started.add(0, next); // Robolectric hands out the newest first
      for (Intent n : started) {
        Class<? extends Activity> c = activityClass(n);
        if (c == null) continue;
        int at = singleTask(c);
        if (at < 0) stack.add(Robolectric.buildActivity(c, n).setup());
        else {
          while (stack.size() > at + 1) {
            ActivityController<? extends Activity> ac = stack.remove(stack.size() - 1);
            if (!ac.get().isDestroyed()) ac.pause().stop().destroy();
          }
          stack.get(at).newIntent(n);
        }
        changed = true;
      }
      for (int i = stack.size() - 1; i >= 0; i--) {
        Activity a = stack.get(i).get();
        if (a.isFinishing() || a.isDestroyed()) {
          ActivityController<? extends Activity> ac = stack.remove(i);
          if (!a.isDestroyed()) ac.pause().stop().destroy();
          changed = true;
          if (i == stack.size() && !stack.isEmpty()) stack.get(stack.size() - 1).pause().resume();
        }
      }
      if (!changed) return;
    }
  }

  /** Runs what the main thread has to do and lets the frames it asks for pass with their time, up to a second of them (an endless animation goes on as time passes). */
  private static void frames() {
    shadowOf(Looper.getMainLooper()).idle();
    for (long end = SystemClock.uptimeMillis() + 1000; ShadowChoreographer.getNextVsyncTime() > SystemClock.uptimeMillis() && SystemClock.uptimeMillis() < end; )
      shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
  }

  /** The system reports the screen on top as the running task's top activity, as a phone does. */
  private void foreground() {
    android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
    task.topActivity = top() == null ? null : top().getComponentName();
    shadowOf((android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE)).setTasks(top() == null ? List.of() : List.of(task));
  }

  /** Where a running activity of a singleTask class stands (a new start brings it to the top), else -1. */
  private int singleTask(Class<? extends Activity> c) {
    try {
      Application app = RuntimeEnvironment.getApplication();
      if (app.getPackageManager().getActivityInfo(new ComponentName(app, c), 0).launchMode != android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK) return -1;
    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
      return -1;
    }
    for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass() == c && !stack.get(i).get().isFinishing()) return i;
    return -1;
  }

  @SuppressWarnings("unchecked")
  private Class<? extends Activity> activityClass(Intent intent) {
    ComponentName cn = intent.getComponent();
    if (cn == null) {
      ResolveInfo ri = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
      if (ri == null || ri.activityInfo == null) return null;
      cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
    }
    try {
      return (Class<? extends Activity>) Class.forName(cn.getClassName());
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  /** Real time passes, and the app's clock with it. */
  public void waitMs(long ms) {
    long end = System.currentTimeMillis() + ms;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      settle();
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        return;
      }
    }
  }

  /** Lets time pass until the condition holds (or the time is up); tells whether it holds. A view not shown yet counts as not holding. */
  public boolean waitUntil(java.util.function.BooleanSupplier condition, long timeoutMs) {
    long end = System.currentTimeMillis() + timeoutMs;
    while (!holds(condition)) {
      if (System.currentTimeMillis() > end) return condition.getAsBoolean();
      waitMs(50);
    }
    return true;
  }

  private static boolean holds(java.util.function.BooleanSupplier condition) {
    try {
      return condition.getAsBoolean();
    } catch (IllegalStateException e) {
      return false;
    }
  }

  public View byId(String name) {
    View root = root();
    int id = root.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    View v = id == 0 ? null : root.findViewById(id);
    if (v == null && dialog() != null && top() != null) v = top().getWindow().getDecorView().findViewById(id);
    if (v == null) throw new IllegalStateException("no view with id " + name + " on " + screen());
    return onScreen(v, w -> w.getId() == id);
  }

  /** The view, or when it is off the screen (a pager's other page, a hidden fragment) one like it that is on the screen. */
  private View onScreen(View v, java.util.function.Predicate<View> like) {
    if (shown(v)) return v;
    List<View> all = new ArrayList<>();
    views(root(), all);
    for (View w : all) if (like.test(w) && shown(w)) return w;
    return v;
  }

  private static boolean shown(View v) {
    return v.isShown() && v.getGlobalVisibleRect(new android.graphics.Rect());
  }

  /** The field that shows this hint (in a dialog over the screen first). */
  public EditText byHint(String hint) {
    List<View> all = new ArrayList<>();
    views(root(), all);
    if (dialog() != null && top() != null) views(top().getWindow().getDecorView(), all);
    for (View v : all) if (v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))) return (EditText) v;
    throw new IllegalStateException("no field with hint \"" + hint + "\" on " + screen());
  }

  private static void views(View v, List<View> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    out.add(v);
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out);
  }

  public View byText(String text) {
    View v = findText(root(), text);
    if (v == null && dialog() != null && top() != null) v = findText(top().getWindow().getDecorView(), text);
    if (v == null) throw new IllegalStateException("no view showing \"" + text + "\" on " + screen());
    return onScreen(v, w -> w instanceof TextView && ((TextView) w).getText().toString().trim().replace('\n', ' ').equals(text));
  }

  private static View findText(View v, String text) {
    if (v.getVisibility() != View.VISIBLE) return null;
    if (v instanceof TextView && ((TextView) v).getText().toString().trim().replace('\n', ' ').equals(text)) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View f = findText(g.getChildAt(i), text);
        if (f != null) return f;
      }
    }
    return null;
  }

  /** The stand-in server's data (seed.json plus what the app posted; one map for the JVM). */
  @SuppressWarnings("unchecked")
  public static Map<String, Object> server(String table) {
    Map<String, Object> db = (Map<String, Object>) System.getProperties().get("server.db");
    return db == null ? null : (Map<String, Object>) db.get(table);
  }

  /** On the login screen: phone number, agreement, image captcha and SMS code (read from the server), log in. */
  public void login(String number) {
    type(byId("edt_phone_number"), number);
    ((android.widget.CheckBox) byId("cb_agree")).setChecked(true);
    tap(byId("tv_get_very_code"));
    waitUntil(() -> ((android.widget.ImageView) byId("iv_get_very_image")).getDrawable() != null && server("_captcha") != null && !server("_captcha").isEmpty(), 5000);
    String captcha = null;
    for (Object c : server("_captcha").values()) captcha = (String) c;
    type(byId("edt_very_image"), captcha);
    tap(byId("tv_get_very_code"));
    waitUntil(() -> server("_sms") != null && server("_sms").get(number) != null, 5000);
    type(byId("edt_very_code"), (String) server("_sms").get(number));
    Activity login = top();
    tap(byId("tv_login"));
    waitUntil(() -> top() != login, 10000);
  }

  /** Clicks the view, or the nearest ancestor that takes clicks. */
  public void tap(View v) {
    View c = v;
    while (c != null && !c.hasOnClickListeners() && c.getParent() instanceof View) {
      if (c.getParent() instanceof android.widget.AdapterView) {
        android.widget.AdapterView<?> a = (android.widget.AdapterView<?>) c.getParent();
        int p = a.getPositionForView(c);
        a.performItemClick(c, p, a.getItemIdAtPosition(p));
        settle();
        return;
      }
      c = (View) c.getParent();
    }
    (c != null && c.hasOnClickListeners() ? c : v).performClick();
    settle();
  }

  public void type(View v, String text) {
    ((EditText) v).setText(text);
    settle();
  }

  public void back() {
    Dialog d = dialog();
    if (popup() != null) popup().dismiss();
    else if (d != null) d.onBackPressed();
    else if (top() != null) {
      // the back key as a phone sends it: a screen that takes the press in onKeyDown keeps it, else its release goes back
      Activity a = top();
      android.view.KeyEvent down = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
      a.dispatchKeyEvent(down);
      if ((down.getFlags() & android.view.KeyEvent.FLAG_START_TRACKING) != 0 && !a.isFinishing()) a.onBackPressed();
    }
    settle();
  }

  public String screen() {
    Dialog d = dialog();
    return (top() == null ? "(no activity)" : top().getClass().getName())
        + (d == null ? "" : " + dialog " + d.getClass().getName()) + (popup() == null ? "" : " + popup " + popup().getClass().getName());
  }

  /** The texts that the screen (and a dialog over it) shows. */
  public List<String> texts() {
    List<String> out = new ArrayList<>();
    if (top() != null) collect(top().getWindow().getDecorView(), out);
    Dialog d = dialog();
    if (d != null && d.getWindow() != null) collect(d.getWindow().getDecorView(), out);
    if (popup() != null) collect(popup().getContentView(), out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      String s = ((TextView) v).getText().toString().trim();
      if (s.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null) s = "[" + ((EditText) v).getHint() + "]";
      if (!s.isEmpty()) out.add(s.replace('\n', ' '));
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  /** The text of the last toast (also of one that shows its own view). */
  public static String toast() {
    android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
    if (t == null) return null;
    String s = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    if ((s == null || s.isEmpty()) && t.getView() != null) {
      List<String> out = new ArrayList<>();
      collect(t.getView(), out);
      s = String.join(" ", out);
    }
    return s;
  }

  /** Draws the screen, and a dialog over it, into the next PNG. */
  public File screenshot() throws Exception {
    File f = new File(shots, String.format("step-%02d.png", shot++));
    if (top() == null) return f;
    View decor = top().getWindow().getDecorView();
    int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
    Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(b);
    c.drawColor(Color.WHITE);
    decor.draw(c);
    Dialog d = dialog();
    if (d != null && d.getWindow() != null) {
      View dv = d.getWindow().getDecorView();
      c.drawColor(0x66000000);
      c.save();
      c.translate(Math.max(0, (w - dv.getWidth()) / 2f), Math.max(0, (h - dv.getHeight()) / 2f));
      dv.draw(c);
      c.restore();
    }
    try (FileOutputStream out = new FileOutputStream(f)) {
      b.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return f;
  }

  /** The gallery the screen opened for a result hands back a picture: a screenshot of the screen, as a JPEG. */
  public File pick() throws Exception {
    Activity a = top();
    byte[] png = Files.readAllBytes(screenshot().toPath());
    Bitmap b = android.graphics.BitmapFactory.decodeByteArray(png, 0, png.length);
    android.content.ContentValues v = new android.content.ContentValues();
    v.put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, "shot" + shot + ".jpg");
    v.put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
    android.net.Uri u = a.getContentResolver().insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
    File f;
    try (android.database.Cursor c = a.getContentResolver().query(u, new String[] {android.provider.MediaStore.Images.Media.DATA}, null, null, null)) {
      c.moveToFirst();
      f = new File(c.getString(0));
    }
    f.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(f)) {
      b.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    org.robolectric.shadows.ShadowActivity s = shadowOf(a);
    s.receiveResult(s.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(u));
    settle();
    return f;
  }

  /** Follows the steps file; prints the screen and its texts after each step. */
  public void follow(File steps) throws Exception {
    report("start");
    for (String line : Files.readAllLines(steps.toPath(), StandardCharsets.UTF_8)) {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) continue;
      String[] p = line.split("\\s+", 3);
      switch (p[0]) {
        case "tap": tap(p[1].equals("text") ? byText(line.substring(line.indexOf("text") + 5).trim()) : byId(p[1])); break;
        case "type": type(byId(p[1]), p.length > 2 ? p[2] : ""); break;
        case "back": back(); break;
        case "wait": waitMs(Long.parseLong(p[1])); break;
        case "refresh": Steps.refresh(byId(p[1])); settle(); break;
        case "login": login(p[1]); break;
        default: Steps.other(this, p, line); break;
      }
      report(line);
    }
  }

  private void report(String step) throws Exception {
    File f = screenshot();
    int n = org.robolectric.shadows.ShadowToast.shownToastCount();
    String toast = n > toasts ? "\n   toast: " + toast() : "";
    toasts = n;
    System.out.println("== " + step + "\n   screen: " + screen() + "\n   texts: " + String.join(" | ", texts()) + toast + "\n   png: " + f);
  }
}
