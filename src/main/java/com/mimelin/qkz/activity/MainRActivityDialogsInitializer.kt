/*
 * Function object whose every call returns a new, empty ArrayList of BaseDialog.
 */
package com.mimelin.qkz.activity

import com.weldenia.common.ui.dialog.BaseDialog
import java.util.ArrayList

internal object MainRActivityDialogsInitializer : () -> ArrayList<BaseDialog> {
    override fun invoke(): ArrayList<BaseDialog> = ArrayList()
}
