/*
 * Shows a paid question form addressed to a teacher, with the price, VIP flag, ids and name passed
 * in through arguments, and shows either the VIP or the non-VIP panel based on them. The content
 * field is limited to 200 characters and filtered, and a counter tracks its length. The pay button
 * checks the text, then compares the price with the user's gold before submitting. Balance and
 * submit results arrive through TouguViewModel LiveData. initObserver wires that up in
 * onViewCreated, before onResume requests fresh user info.
 */
package com.weldenia.common.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.ToastUtils
import com.weldenia.common.Constants
import com.weldenia.common.ui.activity.CommonBaseActivity
import com.weldenia.common.ui.activity.CommonWebViewActivity
import com.weldenia.common.vm.TouguViewModel
import com.jiuwei.common.R
import java.util.regex.Pattern

class NewAskDialog : BaseDialog() {
    private lateinit var touguViewModel: TouguViewModel
    /**
     * Price in points, read from the "price" argument in onCreate; it stays 0 when the no-argument
     * factory is used.
     */
    private var askGold = 0

    /**
     * Balance from the latest user info. It is 0 until getUserInfoLiveData first delivers, so
     * before that any positive askGold leads to NotSufficientFundsDialog.
     */
    private var userGold = 0
    companion object {
        const val USER_ID = "user_id"
        const val PRICE = "price"
        const val USER_NAME = "userName"
        const val PRODUCTID = "productId"
        const val IS_VIP = "isVip"
        /**
         * Sets only POSITION, so isVip and price read back as 0 and userName as null, giving the
         * non-VIP panel with price 0 and the layout's own hint.
         */
        fun newInstance(): NewAskDialog {
            val dialog = NewAskDialog()
            val bundle = Bundle()
            bundle.putInt("POSITION", 2)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * Null numbers are stored as 0; the keys match the literal strings read back in onCreate
         * and onViewCreated.
         */
        fun newInstance(userId: Int?, price: Int?, userName: String?, isVip: Int?, productId: Int?): NewAskDialog {
            val dialog = NewAskDialog()
            val bundle = Bundle()
            bundle.putInt("POSITION", 2)
            bundle.putInt(USER_ID, userId ?: 0)
            bundle.putInt(PRICE, price ?: 0)
            bundle.putString(USER_NAME, userName)
            bundle.putInt(IS_VIP, isVip ?: 0)
            bundle.putInt(PRODUCTID, productId ?: 0)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        askGold = arguments!!.getInt("price", askGold)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_dialog_ask, null, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the value 1 selects the VIP panel; any other value, including the missing-key
        // default 0, shows the price panel.
        if (arguments!!.getInt("isVip") == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_no_vip).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ll_vip).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_no_vip).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_vip).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.tv_price).text =
                arguments!!.getInt("price").toString()
        }

        requireView().findViewById<EditText>(R.id.edt_content).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        setEditTextInputSpace(requireView().findViewById(R.id.edt_content))
        requireView().findViewById<EditText>(R.id.edt_content)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Re-applied after every edit; setEditTextInputSpace keeps the LengthFilter
                    // and replaces the other filter, so repeated calls do not stack filters.
                    setEditTextInputSpace(requireView().findViewById(R.id.edt_content))
                    requireView().findViewById<TextView>(R.id.tv_number).text = "${s?.length}/200"
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.toString().length > 200) {
                        ToastUtils.showShort("最多输入200个字符")
                    }
                }
            })
        initObserver()
        requireView().findViewById<TextView>(R.id.tv_pay).setOnClickListener {
            // At least 11 characters are required, spaces included; this check runs before the
            // others.
            if (requireView().findViewById<EditText>(R.id.edt_content).text.toString()
                    .length <= 10
            ){/**至少需要11个字*/
                ToastUtils.showShort("字数不够")
                return@setOnClickListener
            }
            if (requireView().findViewById<EditText>(R.id.edt_content).text.toString()
                    .length == 0
            ) {
                ToastUtils.showShort("请输入提问内容")
                return@setOnClickListener
            }
            // Rejects text that contains a run of ten spaces anywhere.
            if (requireView().findViewById<EditText>(R.id.edt_content).text.toString().contains("          ")){
                ToastUtils.showShort("请输入有效内容")
                return@setOnClickListener
            }
            (activity as CommonBaseActivity).startLoadingDialog()
            if (askGold > userGold){
                (activity as CommonBaseActivity).stopLoadingDialog()
                (activity as CommonBaseActivity).showDialog(NotSufficientFundsDialog.newInstance(askGold))
            }else {
                // The two replaces run in order and without overlap: "a    b" with four spaces
                // becomes "a  b" after the first, and the second then finds no triple space.
                touguViewModel.askToTeatcher(
                    (requireView().findViewById<EditText>(R.id.edt_content).text.toString()
                        .replace("  ", " ")).replace("   ", " "), arguments!!.getInt("user_id"),arguments!!.getInt("productId")
                )
            }
        }

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            // Opens the page at Constants.renwu_url in CommonWebViewActivity.
            CommonWebViewActivity.jumpToCurrentPage(context!!, Constants.renwu_url)
        }
        setPrice()
        if (arguments!!.getString("userName") != null) {
            requireView().findViewById<EditText>(R.id.edt_content).hint =
                "向${arguments!!.getString("userName")}老师提问，此处输入提问内容"
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the balance in tv_remain and in the pay check is refreshed
        // after returning from another screen, such as that web page.
        touguViewModel.getUserInfo()
    }

    /**
     * Builds "共需{price}积分" with the price digits coloured colorAccent from index 2 to 2 plus their
     * length; for price 30 that is indices 2 to 4.
     */
    private fun setPrice() {
        val money = askGold.toString()
        val spannableString =
            SpannableString("共需" + money + "积分")
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context!!, R.color.colorAccent)
            ),
            2,
            2 + money.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun initObserver() {
        // Scoped to this dialog fragment, so the view model lives as long as the dialog.
        touguViewModel = ViewModelProviders.of(this).get(TouguViewModel::class.java)
        touguViewModel.askToTeatcherLiveData.observe(this, Observer {
            (activity as CommonBaseActivity).stopLoadingDialog()
            // Only a true result closes the dialog; false or null leaves it open with the typed
            // text kept.
            if (it == true) {
                dismissAllowingStateLoss()
            }
        })
        touguViewModel.getUserInfoLiveData.observe(this, Observer {
            // Copies gold into userGold, the value the pay button compares with askGold.
            userGold = it!!.gold!!
            requireView().findViewById<TextView>(R.id.tv_remain).text = "余额：${it.gold}积分"
        })
    }

    /**
     * Installs a filter that runs on each inserted chunk: returning "" drops the chunk, and null
     * accepts it unchanged.
     */
    fun setEditTextInputSpace(editText: EditText) {
        val pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE)
        editText.filters = editText.filters.filter { it is InputFilter.LengthFilter }.toTypedArray() + arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            val matcher = pattern.matcher(source)
            when {
                // The search covers the whole inserted chunk, so a paste containing one matched
                // character is dropped entirely, surrounding text included.
                matcher.find() -> { // 去掉表情
                    ""
                }
                // Only a chunk that is exactly four spaces is dropped; spaces typed one at a time
                // pass.
                source == "    " -> {
                    ""
                }
                // A chunk that is a single newline is dropped, so pressing Enter adds no line
                // break, while pasted text containing newlines passes.
                source.toString() == "\n" -> {
                    ""
                }
                else -> { // 正常
                    null
                }
            }
        })
    }
}
