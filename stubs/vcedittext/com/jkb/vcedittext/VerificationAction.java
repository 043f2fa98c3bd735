// Stand-in for VercodeEditText's VerificationAction: the code listener.
package com.jkb.vcedittext;

/**
 * Declares only the listener setter; VercodeEditText's own interface also declares setters for the
 * digit count and styling.
 */
public interface VerificationAction {
    void setOnVerificationCodeChangedListener(OnVerificationCodeChangedListener listener);

    interface OnVerificationCodeChangedListener {
        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        void onInputCompleted(CharSequence s);
    }
}
