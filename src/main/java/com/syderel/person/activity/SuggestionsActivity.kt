/*
 * A feedback screen: the user types up to 200 characters of feedback plus a name, the input field
 * drops emoji and certain whitespace insertions as they are typed, and a live counter shows the
 * length. Pressing submit runs a chain of checks that each stop with a toast. When they all pass,
 * it records a tracking event, sends the text through PersonViewModel and waits on its LiveData. A
 * non-null reply clears the form and opens a dialog showing the reply's number, and confirming
 * that dialog closes the screen.
 */
package com.syderel.person.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import androidx.lifecycle.ViewModelProviders

import com.blankj.utilcode.util.ToastUtils
import com.syderel.person.R
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.dialog.MessageSuccessDialog
import com.weldenia.common.util.track.Track
import com.weldenia.common.vm.PersonViewModel
import kotlinx.android.synthetic.main.activity_app_suggestion.*

import java.util.regex.Pattern

class SuggestionsActivity : CommonBaseActivity() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_app_suggestion
    }

    private lateinit var personViewModel: PersonViewModel

    override fun initView(intents: Intent) {
        setBarTitle("意见反馈")

        personViewModel = ViewModelProviders.of(this).get(PersonViewModel::class.java)

        // The length limit must be installed before setEditTextInputSpace runs, because that
        // method keeps only LengthFilter entries when it rebuilds the filter array.
        edt_content.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))

        setEditTextInputSpace(edt_content)
        edt_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                setEditTextInputSpace(edt_content)
                // The counter shows the current length against the cap, so 15 typed characters
                // give "15/200".
                tv_number.text = p0?.length.toString() + "/" + "200"
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0.toString().length > 200) {
                    ToastUtils.showShort("最多输入200个字符")
                }
            }
        })

        tv_submit.setOnClickListener {
            // Content of 10 characters or fewer is rejected, so 11 characters is the shortest text
            // that passes this check.
            if (edt_content.text.toString().length <= 10) {
                ToastUtils.showShort("输入10字以上才能完成意见反馈哦")
                return@setOnClickListener
            }
            val length = edt_content.text.toString().length
            if (length == 0) {
                ToastUtils.showShort("请输入提问内容")
                return@setOnClickListener
            } else if (edt_content.text.toString().contains("          ")) {
                ToastUtils.showShort("请输入有效内容")
                return@setOnClickListener
            } else if (edt_content.text.toString().contains("          ")) {
                ToastUtils.showShort("请输入有效内容")
                return@setOnClickListener
            } else if (et_username.text.trim().toString().isEmpty()) {
                ToastUtils.showShort("请填写您的姓名")
                return@setOnClickListener
            } else if (edt_content.text.toString().length > 200) {
                ToastUtils.showShort("输入内容必须在200字以内")
                return@setOnClickListener
            }
            Track.addTrackInfoNoPageKey("pc_cli_yjfktj", anyTitle = "意见反馈提交")
            personViewModel.getUserAdvice(
                edt_content.text.toString(),
                et_username.text.toString(),
                "0",
                "0",
                "0"
            )

            // Earlier observers are removed first so that repeated submits don't stack callbacks
            // on the same LiveData, each of which would open its own dialog.
            personViewModel.getUserAdvice.removeObservers(this)
            personViewModel.getUserAdvice.observe(this) {
                if (it != null) {
                    edt_content.setText("")
                    et_username.setText("")
                    val messageSuccessDialog = MessageSuccessDialog.newInstance(
                        object : MessageSuccessDialog.ChangePayListener {
                            // Confirming the success dialog finishes this activity and returns to
                            // the previous screen.
                            override fun success() {
                                finish()
                            }
                        },
                        "工单号：" + it.num
                    )
                    showDialog(messageSuccessDialog)
                }
            }
        }

    }

    /**
     * This method runs once during setup and again after every text change, so the filter array is
     * rebuilt on each edit.
     */
    fun setEditTextInputSpace(editText: EditText) {
        //过滤表情符号等
        val p = Pattern.compile(
            "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
        )
        val emojiFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val emojiMatcher = p.matcher(source)
            // Returning "" discards the whole inserted chunk, and returning null accepts it
            // unchanged. An insertion of exactly four spaces or a lone newline is dropped. A
            // pasted chunk with any single match is dropped in full, not just its matching
            // characters.
            if (source == "    " || source.toString().contentEquals("\n"))
                return@InputFilter ""
            if (emojiMatcher.find()) {
                return@InputFilter ""
            }
            null
        }
        // Assigns a new array holding any length filter set earlier plus the emoji filter; other
        // filters set earlier are no longer applied.
        editText.filters =
            (editText.filters.filterIsInstance<InputFilter.LengthFilter>() + emojiFilter).toTypedArray()
    }

    companion object {
        //页面跳转
        fun jumpToCurrentPage(context: Context) {
            // Starts the screen with a plain intent that carries no extras.
            context.startActivity(Intent(context, SuggestionsActivity::class.java))
        }
    }
}
