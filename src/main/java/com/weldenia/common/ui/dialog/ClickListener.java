/*
 * Callback interface with one no-argument method, usable as a lambda.
 */
package com.weldenia.common.ui.dialog;

public interface ClickListener {
    void click();
}
