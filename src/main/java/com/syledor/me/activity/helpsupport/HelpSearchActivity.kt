/*
 * Shows a list of common help questions and, after a keyword search, a list of matching articles,
 * switching between the two layouts as the search field gains or loses focus or the keyboard's
 * search key is pressed. Both lists come from userModel.helpCenterList and differ only in the
 * keyword and the second argument, "1" or "2". Tapping a common question sends its title to the
 * customer-service chat. Tapping a result opens its URL in a web screen. The adapters and
 * footerView are created in initView, and a list that arrives while an adapter is still null is
 * dropped by the safe calls.
 */
package com.syledor.me.activity.helpsupport

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.me.help.HelpCategoryBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.empty.EmptyHelpView
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.helpsupport.adapter.HelpSupportAdapter
import com.syledor.me.databinding.ActivityHelpSearchBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.msg.MessageService
import com.qiyukf.unicorn.api.msg.UnicornMessageBuilder

class HelpSearchActivity : BaseMvvmActivity() {

    /**
     * Assigned in bindingLayout, so it must not be read before that runs.
     */
    private lateinit var binding: ActivityHelpSearchBinding

    override fun bindingLayout() {
        val viewBinding =
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_help_search)
        // The cast throws ClassCastException if the layout's generated binding class is not
        // ActivityHelpSearchBinding.
        binding = viewBinding as ActivityHelpSearchBinding
        binding.lifecycleOwner = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // Every request on this screen goes through this model, and each call uses ?. so it is
        // skipped while the model is null.
        userModel = UserModel()
    }

    /**
     * Holds the common-questions list, filled by initData.
     */
    private var commonAdapter: HelpSupportAdapter? = null
    /**
     * Holds the search results, replaced on each search.
     */
    private var resultsAdapter: HelpSupportAdapter? = null

    /**
     * Inflated once in initView and re-attached after every search, so the same view instance is
     * reused.
     */
    private var footerView: View? = null
    fun getFooterView(): View {
        // Inflating with a null parent means the root's layout_ params in XML are not applied.
        val view = LayoutInflater.from(this).inflate(R.layout.view_help_search_results_footer, null)

        view.findViewById<TextView>(R.id.tv_customer_service)?.apply {
            // Or-ing keeps the paint's other flags beside the underline.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        // fastClickChecked runs before the service screen opens.
        view.findViewById<TextView>(R.id.tv_customer_service)?.apply {
            setOnClickListener {
                fastClickChecked(it)
                // 打开七鱼KF
                val source = ConsultSource("", "帮助与支持", "")
                Unicorn.openServiceActivity(this@HelpSearchActivity, "客服", source)
            }
        }
        return view
    }

    override fun initData() {
        super.initData()

        // Uses an empty keyword and "1" as the second argument, whereas search passes the keyword
        // and "2". The cast assumes the callback delivers an ArrayList or null.
        userModel?.helpCenterList(
            "",
            "1",
            "",
            "1",
            { list -> commonAdapter?.setNewInstance(list as ArrayList<HelpCategoryBean>?) })

    }

    override fun initView() {

        // Built before any search so that search can attach it.
        footerView = getFooterView()

        findViewById<ImageView>(R.id.img_clear_content).setOnClickListener {
            findViewById<EditText>(R.id.edit_search).setText("")
        }
        findViewById<EditText>(R.id.edit_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The trimmed text decides visibility, so "   " hides the clear button.
                if(s.toString().trim().isNotEmpty()) {
                    findViewById<ImageView>(R.id.img_clear_content).visibility = View.VISIBLE
                }else {
                    findViewById<ImageView>(R.id.img_clear_content).visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })


        // Only IME_ACTION_SEARCH is handled; other actions fall through untouched.
        findViewById<EditText>(R.id.edit_search).setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is not trimmed here, so "  " counts as non-empty and is searched.
                val keyword = findViewById<EditText>(R.id.edit_search).text.toString()
                if (keyword.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_common_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_search_layout).visibility = View.VISIBLE

                    search(keyword)

                    findViewById<EditText>(R.id.edit_search).isFocusable = true
                    findViewById<EditText>(R.id.edit_search).isFocusableInTouchMode = true
                    // When the field has focus, clearing it fires the focus listener below, whose
                    // no-focus branch also calls search with this same keyword.
                    findViewById<EditText>(R.id.edit_search).clearFocus()
                } else {

                    findViewById<LinearLayout>(R.id.ll_common_layout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_search_layout).visibility = View.GONE

                    Toaster.showCenter("请输入要搜索的内容")
                    findViewById<EditText>(R.id.edit_search).isFocusable = true
                    findViewById<EditText>(R.id.edit_search).isFocusableInTouchMode = true
                    // Focus goes back to the field, and the focus listener then shows the common
                    // list again.
                    findViewById<EditText>(R.id.edit_search).requestFocus()
                }
            }
            // Returning false leaves the action unconsumed, so default IME handling still runs.
            false
        }
        // Gaining focus always shows the common list. Losing focus shows results only for a
        // non-empty keyword, e.g. "abc" triggers search("abc") while "" keeps the common list.
        findViewById<EditText>(R.id.edit_search).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                findViewById<LinearLayout>(R.id.ll_common_layout).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_search_layout).visibility = View.GONE
            } else {
                val keyword = findViewById<EditText>(R.id.edit_search).text.toString()
                if (keyword.isNotEmpty()) {
                    findViewById<LinearLayout>(R.id.ll_common_layout).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_search_layout).visibility = View.VISIBLE
                    search(keyword)
                } else {
                    findViewById<LinearLayout>(R.id.ll_common_layout).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_search_layout).visibility = View.GONE
                }
            }
        }

        commonAdapter = HelpSupportAdapter(R.layout.item_help_support_1)
        findViewById<RecyclerView>(R.id.rv_common_list).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@HelpSearchActivity)
            adapter = commonAdapter
        }
        // The chat opens only inside sendMessage's callback. The title is then posted as a text
        // message into the current session 500 ms later, after openServiceActivity has been
        // called.
        commonAdapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)

            val bean = adapter.data[position] as HelpCategoryBean
            userModel?.sendMessage(bean.title,{
                Unicorn.openServiceActivity(
                    this@HelpSearchActivity,
                    "客服",
                    ConsultSource("", "帮助与支持", "")
                )
                view.postDelayed(
                    {
                        MessageService.sendMessage(
                            UnicornMessageBuilder.buildTextMessage(
                                UnicornMessageBuilder.getSessionId(),
                                bean.title
                            )
                        )
                    }, 500
                )
            })
        }

        resultsAdapter = HelpSupportAdapter(R.layout.item_help_support_3)
        findViewById<RecyclerView>(R.id.rv_results_list).apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@HelpSearchActivity)
            adapter = resultsAdapter
        }
        // Each result opens the web screen with the bean's url under the "show_url" key. A null
        // url is passed through as-is.
        resultsAdapter!!.setOnItemClickListener { adapter, view, position ->
            fastClickChecked(view)

            val bean = adapter.data[position] as HelpCategoryBean
            JumpRoutingUtils.jump(this@HelpSearchActivity,
                RoutingConfig.MODEL_APP,
                RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                Bundle().apply {
                    putString("show_url", bean.url)
                })
        }

        // The screen starts on the common list until a search is made.
        findViewById<LinearLayout>(R.id.ll_common_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_search_layout).visibility = View.GONE
    }

    fun search(keyword: String) {

        // hiddenLoading is called only inside the callback below.
        showLoading()
        userModel?.helpCenterList(
            keyword,
            "2",
            "",
            "1",
            { list ->
                hiddenLoading()

                // Removing the footer first keeps exactly one copy attached across repeated
                // searches.
                resultsAdapter?.removeAllFooterView()
                // The keyword is set before setNewInstance, so rows bound from the new list see
                // the current keyword.
                resultsAdapter?.setKeyword(keyword)
                resultsAdapter?.setNewInstance(list as ArrayList<HelpCategoryBean>?)
                footerView?.let {
                    resultsAdapter?.addFooterView(it)
                }
                // A new empty view is built on every search. Its button opens the customer-service
                // chat just like the footer link.
                val emptyView = EmptyHelpView(this) {
                    fastClickChecked(it)
                    //跳转七鱼客服
                    val source = ConsultSource("", "帮助与支持", "")
                    Unicorn.openServiceActivity(this, "客服", source)
                }.apply {
                    // MATCH_PARENT lets the empty view fill the results list's area.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }

                resultsAdapter?.setEmptyView(emptyView)

            })
    }
}
