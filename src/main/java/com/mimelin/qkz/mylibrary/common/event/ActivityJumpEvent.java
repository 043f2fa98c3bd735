/*
 * Mutable holder pairing an Intent and a Context with a target class name given as text; every
 * field can be replaced after construction through its setter.
 */
package com.mimelin.qkz.mylibrary.common.event;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class ActivityJumpEvent implements Serializable {

    private Intent intent;
    /**
     * Kept as a string, so nothing here checks that the class exists or matches the Intent.
     */
    private String jumpClassName;
    private Context context;

    public ActivityJumpEvent(Intent intent, String jumpClassName, Context context) {
        this.intent = intent;
        this.jumpClassName = jumpClassName;
        this.context = context;
    }



    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getJumpClassName() {
        return jumpClassName;
    }

    public void setJumpClassName(String jumpClassName) {
        this.jumpClassName = jumpClassName;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
