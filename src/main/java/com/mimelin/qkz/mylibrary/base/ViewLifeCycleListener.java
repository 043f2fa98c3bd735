/*
 * Callback contract covering resume, pause, start and destroy, plus activity-result and
 * permission-result delivery; the latter two also receive an Activity.
 */
package com.mimelin.qkz.mylibrary.base;

import android.app.Activity;
import android.content.Intent;

/**
 * View生命周期侦听器
 */
public interface ViewLifeCycleListener {
    void onResume();

    void onPause();

    void onStart();

    void onDestroy();

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
