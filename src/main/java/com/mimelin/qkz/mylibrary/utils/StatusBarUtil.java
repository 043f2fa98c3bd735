/*
 * Sets the status bar colour and the darkness of its icons for an activity across API levels and
 * device-specific window extensions. setStatusBarDarkMode first prepares the window flags, then
 * calls setStatusBarIconMode. That method tries two reflection-based icon paths and then the API
 * 23 system UI path, and returns a code for the path that worked. The code decides which colour
 * setSystemBar applies, through Window.setStatusBarColor from Lollipop or SystemBarTintManager on
 * KitKat.
 */
package com.mimelin.qkz.mylibrary.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.mimelin.qkz.mylibrary.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtil {
    /**
     * Bit set by setOPPOStatusTextColor on releases from Lollipop up to, but not including, API
     * 23.
     */
    private static final int SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT = 16;

    public static void setStatusBarDarkMode(Activity activity, boolean tintOrTransparent, boolean onlyIcon) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared because setStatusBarColor, used later by
            // setSystemBar, has no effect while it is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(1280);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        int sysColorDark;
        // With tintOrTransparent, the bar becomes white when some icon mode applied (code 1, 2 or
        // 99), and takes the transparent colour resource when none did (code 0); colours are
        // resolved against ActivityUtils.getTopActivity rather than the argument.
        if (tintOrTransparent) {
            int sysColorWhite = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.white);
            sysColorDark = setStatusBarIconMode(activity, onlyIcon) == 0 ? ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.transparent) : sysColorWhite;
            setSystemBar(activity, sysColorDark);
        } else {
            // Here the code only chooses between the transparent resource, when onlyIcon is true
            // and no icon mode applied, and colour int 0, which has zero alpha, in every other
            // case.
            sysColorDark = setStatusBarIconMode(activity, onlyIcon);
            sysColorDark = onlyIcon && sysColorDark == 0 ? ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.transparent) : 0;
            setSystemBar(activity, sysColorDark);
        }

    }

    /**
     * Paths are tried in order and the first success wins: 1 for setMiuiStatusBarDarkMode, 2 for
     * setMeizuStatusBarDarkIcon, 99 for the API 23 path, and 0 when nothing applied, which is also
     * the result below KitKat. onlyIcon is passed on as the dark flag.
     */
    public static int setStatusBarIconMode(Activity activity, boolean onlyIcon) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (setMiuiStatusBarDarkMode(activity, onlyIcon)) {
                return 1;
            }

            if (setMeizuStatusBarDarkIcon(activity, onlyIcon)) {
                return 2;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setStatusBarLightMode(activity, onlyIcon);
                return 99;
            }
        }

        return 0;
    }

    /**
     * Replaces the whole system UI visibility with one of two fixed flag sets, so any other
     * visibility bits set earlier are overwritten; below API 23 it returns false and changes
     * nothing.
     */
    public static boolean setStatusBarLightMode(Activity activity, boolean isDark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isDark) {
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads a bit mask from a static field and a flag word from the window's layout params, both
     * by reflection, then sets or clears that bit and reapplies the params. A missing field or any
     * other exception returns false, which lets setStatusBarIconMode move on to the next path.
     */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        if (activity != null) {
            try {
                WindowManager.LayoutParams e = activity.getWindow().getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(e);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }

                meizuFlags.setInt(e, value);
                activity.getWindow().setAttributes(e);
                return true;
            } catch (Exception ex) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Looks up a flag in a class loaded by name and passes it to the window's setExtraFlags as
     * (value, mask): the flag itself to set it, or 0 to clear it. A failure here returns false
     * before the system UI is touched. Failures in the later visibility step are ignored, and the
     * method still returns true. A null window returns false.
     */
    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();

            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", new Class[]{Integer.TYPE, Integer.TYPE});
                if (darkmode) {
                    extraFlagField.invoke(window, new Object[]{Integer.valueOf(darkModeFlag), Integer.valueOf(darkModeFlag)});
                } else {
                    extraFlagField.invoke(window, new Object[]{Integer.valueOf(0), Integer.valueOf(darkModeFlag)});
                }
            } catch (Exception e) {
                return false;
            }

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (darkmode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(9216);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            } catch (Exception e) {
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Unlike the other methods, this one reads the current visibility and sets one bit or masks
     * bits out, keeping the rest. It uses the platform light-status-bar flag from API 23 and
     * SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT from Lollipop up to API 23, and returns false below that.
     */
    private static boolean setOPPOStatusTextColor(Activity activity, boolean toDarkMode) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int systemUIvisibility = window.getDecorView().getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (toDarkMode) {
                systemUIvisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUIvisibility &= -8193;
            }

            window.getDecorView().setSystemUiVisibility(systemUIvisibility);
            return true;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (toDarkMode) {
                systemUIvisibility |= SYSTEM_UI_FLAG_OP_STATUS_BAR_TINT;
            } else {
                systemUIvisibility &= -17;
            }

            window.getDecorView().setSystemUiVisibility(systemUIvisibility);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drawing the system bar backgrounds is enabled so the status bar colour takes effect. On
     * KitKat a new SystemBarTintManager is created on each call to paint a tint view instead;
     * older releases are left unchanged.
     */
    public static void setSystemBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setTintColor(color);
        }

    }
}
