/*
 * Collects a handwritten signature. The repeal button clears the drawing view. The next button
 * saves the drawing under the name add.jpg, asks PersonViewModel to upload a file of that name
 * from the app's pictures directory, and opens an activity looked up by class name. The view model
 * must be set before any click, which onViewCreated ensures by calling initObserver first. When
 * the view reports no touches, nothing is saved or uploaded and a toast is shown instead.
 */
package com.weldenia.common.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.weldenia.common.util.UtilsApp
import com.weldenia.common.vm.PersonViewModel
import com.weldenia.common.widget.sign.LinePathView
import com.jiuwei.common.R
import java.io.IOException

/**
 * 签字弹框
 */
class SignDialog : BaseDialog() {

    private lateinit var personViewModel: PersonViewModel

    companion object {
        /**
         * Argument key under which newInstance stores the order id string; an int of 2 under
         * "POSITION" is stored beside it.
         */
        const val OrdNOID = "OrdNOID"
        fun newInstance(click: CouponListener, OrdNOid: String): SignDialog {
            val dialog = SignDialog()
            dialog.click = click
            val args = Bundle()
            args.putInt("POSITION", 2)
            args.putString(OrdNOID, OrdNOid)
            dialog.arguments = args
            return dialog
        }
    }

    var click: CouponListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.common_dialog_sign, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
        requireView().findViewById<TextView>(R.id.tv_repeal).setOnClickListener {
            requireView().findViewById<LinePathView>(R.id.sign_view).clear()
        }
        requireView().findViewById<Button>(R.id.bt_next).setOnClickListener {
            // The dialog closes after the save attempt whether or not it succeeded, including when
            // nothing was drawn.
            saveSign()
            dismissAllowingStateLoss()
        }
    }

    private fun initObserver() {
        // The view model is scoped to this dialog fragment, so it lives only as long as the dialog
        // does.
        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)

    }

    /**
     * 保存签名
     */
    private fun saveSign(): Boolean {
        // getTouched gates the save, so an untouched canvas returns false and never reaches the
        // upload or the navigation.
        if (requireView().findViewById<LinePathView>(R.id.sign_view).getTouched()) {
            try {
                requireView().findViewById<LinePathView>(R.id.sign_view).save(
                    context,
                    "add.jpg",
                    false,
                    10
                )
                onSubmitFile()
                return true
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            Toast.makeText(context, "您没有签名!", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    /**
     * 提交签名
     */
    private fun onSubmitFile() {
        // The path is built from the same add.jpg name that was passed to save, inside the
        // pictures directory that UtilsApp.getSystemFilePath returns.
        val mPath = UtilsApp.getSystemFilePath(
            context,
            Environment.DIRECTORY_PICTURES
        ) + "/add.jpg"
        personViewModel.upLoadFileImgVideo(mPath, "sign")
        val intent = Intent()
        val activityClass = Class.forName("com.syderel.person.activity.VideoRecordPermissionActivity")
        context?.let { intent.setClass(it, activityClass) }
        startActivity(intent)
        dismissAllowingStateLoss()
    }

    interface CouponListener {
        fun success(days: String)
    }


}
