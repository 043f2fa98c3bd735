/*
 * Gives typed access to the views of the activity_yujingsetting layout. These are six EditText and
 * SwitchButton pairs, a title bar with a back ImageView, a NestedScrollView holding a
 * MyLinearLayout, and a set of TextViews ending with tvCommit. The static inflate and bind methods
 * pass this layout id to ViewDataBinding, and the views it finds reach the protected constructor.
 * The class declares no variables or expressions, so callers read and change the views directly
 * through the public final fields.
 */
package com.mimelin.qkz.optional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.customview.MyLinearLayout;
import com.mimelin.qkz.optional.R;
import com.suke.widget.SwitchButton;

public abstract class ActivityYujingsettingBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked NonNull. Every EditText has a
   * SwitchButton beside it whose name adds Kaiguan to the same stem, as with etGuPiaoZhang and
   * etGuPiaoZhangKaiguan.
   */
  @NonNull
  public final EditText etGuPiao5FenDie;

  @NonNull
  public final SwitchButton etGuPiao5FenDieKaiguan;

  @NonNull
  public final EditText etGuPiao5FenZhang;

  @NonNull
  public final SwitchButton etGuPiao5FenZhangKaiguan;

  @NonNull
  public final EditText etGuPiaoDie;

  @NonNull
  public final SwitchButton etGuPiaoDieKaiguan;

  @NonNull
  public final EditText etGuPiaoRiDie;

  @NonNull
  public final SwitchButton etGuPiaoRiDieKaiguan;

  @NonNull
  public final EditText etGuPiaoRiZhang;

  @NonNull
  public final SwitchButton etGuPiaoRiZhangKaiguan;

  @NonNull
  public final EditText etGuPiaoZhang;

  @NonNull
  public final SwitchButton etGuPiaoZhangKaiguan;

  @NonNull
  public final MyLinearLayout llBKContent;

  @NonNull
  public final NestedScrollView llSV;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView tvBkcode;

  @NonNull
  public final TextView tvBkname;

  @NonNull
  public final TextView tvBkzhangdie;

  @NonNull
  public final TextView tvBkzhangdieTitle;

  @NonNull
  public final TextView tvBkzhangdiefu;

  @NonNull
  public final TextView tvBkzhangdiefuTitle;

  @NonNull
  public final TextView tvBkzuixinjia;

  @NonNull
  public final TextView tvBkzuixinjiaTitle;

  @NonNull
  public final TextView tvCommit;

  /**
   * Parameters follow the alphabetical field order, not the order of the views in the layout, so a
   * subclass must pass its views in exactly this order. Swapping two arguments of the same type,
   * such as two EditTexts, still compiles but binds the wrong view. _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected ActivityYujingsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGuPiao5FenDie, SwitchButton etGuPiao5FenDieKaiguan, EditText etGuPiao5FenZhang,
      SwitchButton etGuPiao5FenZhangKaiguan, EditText etGuPiaoDie, SwitchButton etGuPiaoDieKaiguan,
      EditText etGuPiaoRiDie, SwitchButton etGuPiaoRiDieKaiguan, EditText etGuPiaoRiZhang,
      SwitchButton etGuPiaoRiZhangKaiguan, EditText etGuPiaoZhang, SwitchButton etGuPiaoZhangKaiguan,
      MyLinearLayout llBKContent, NestedScrollView llSV, RelativeLayout rlTitle, ImageView titleBack,
      TextView tvBkcode, TextView tvBkname, TextView tvBkzhangdie, TextView tvBkzhangdieTitle,
      TextView tvBkzhangdiefu, TextView tvBkzhangdiefuTitle, TextView tvBkzuixinjia,
      TextView tvBkzuixinjiaTitle, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGuPiao5FenDie = etGuPiao5FenDie;
    this.etGuPiao5FenDieKaiguan = etGuPiao5FenDieKaiguan;
    this.etGuPiao5FenZhang = etGuPiao5FenZhang;
    this.etGuPiao5FenZhangKaiguan = etGuPiao5FenZhangKaiguan;
    this.etGuPiaoDie = etGuPiaoDie;
    this.etGuPiaoDieKaiguan = etGuPiaoDieKaiguan;
    this.etGuPiaoRiDie = etGuPiaoRiDie;
    this.etGuPiaoRiDieKaiguan = etGuPiaoRiDieKaiguan;
    this.etGuPiaoRiZhang = etGuPiaoRiZhang;
    this.etGuPiaoRiZhangKaiguan = etGuPiaoRiZhangKaiguan;
    this.etGuPiaoZhang = etGuPiaoZhang;
    this.etGuPiaoZhangKaiguan = etGuPiaoZhangKaiguan;
    this.llBKContent = llBKContent;
    this.llSV = llSV;
    this.rlTitle = rlTitle;
    this.titleBack = titleBack;
    this.tvBkcode = tvBkcode;
    this.tvBkname = tvBkname;
    this.tvBkzhangdie = tvBkzhangdie;
    this.tvBkzhangdieTitle = tvBkzhangdieTitle;
    this.tvBkzhangdiefu = tvBkzhangdiefu;
    this.tvBkzhangdiefuTitle = tvBkzhangdiefuTitle;
    this.tvBkzuixinjia = tvBkzuixinjia;
    this.tvBkzuixinjiaTitle = tvBkzuixinjiaTitle;
    this.tvCommit = tvCommit;
  }

  /**
   * Convenience overload that fills in the default component currently set on DataBindingUtil.
   */
  @NonNull
  public static ActivityYujingsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_yujingsetting under root. When attachToRoot is true the new views
   * are added to root; otherwise root only supplies layout params, as with LayoutInflater.inflate.
   */
  @NonNull
  @Deprecated
  public static ActivityYujingsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYujingsettingBinding>inflateInternal(inflater, R.layout.activity_yujingsetting, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached,
   * so the caller must add getRoot() to a parent or window itself.
   */
  @NonNull
  public static ActivityYujingsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYujingsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYujingsettingBinding>inflateInternal(inflater, R.layout.activity_yujingsetting, null, false, component);
  }

  /**
   * Wraps a root that was already inflated from this layout instead of inflating a new one.
   */
  public static ActivityYujingsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is a root of activity_yujingsetting; passing a root of another
   * layout makes the lookup or the cast fail.
   */
  @Deprecated
  public static ActivityYujingsettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityYujingsettingBinding)bind(component, view, R.layout.activity_yujingsetting);
  }
}
