/*
 * Edits up to seven widget search keywords, each paired with a search site. The rows are two
 * parallel view lists, and index n in each belongs to the same row. The site chosen for a row is
 * stored only in the tag of that row's TextView. initData asks HomeModel for the site list, and
 * until that callback stores it, tapping a site does nothing. save turns the non-empty rows into a
 * JSON list under widget_search_word, posts an update event and closes the screen.
 */
package com.syledor.me.activity.model.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syledor.app_base.event.UpdateWidgetEvent
import com.syledor.app_base.http.bean.home.SearchInitializeBean
import com.syledor.app_base.http.bean.me.WidgetSearchWordBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.data_base.utils.SPUtils
import com.syledor.me.R
import com.syledor.me.activity.model.dialog.EditKeywordSiteDialog
import com.syledor.me.databinding.ActivitySearchModelBinding

class SearchModelActivity : BaseMvvmActivity() {

    private var binding: ActivitySearchModelBinding? = null
    /**
     * This stays null until the HomeModel initialize callback fills it, and the site dialog is
     * guarded on it.
     */
    private var searchSiteBean: SearchInitializeBean? = null
    private var keyWordEditView = ArrayList<EditText>()
    private var keyWordSiteEditView = ArrayList<TextView>()

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_model)
        binding!!.activity = this
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        // initData reads homeModel with a safe call, so if it is unset at that point the site list
        // never loads.
        homeModel = HomeModel()
    }

    override fun initData() {
        super.initData()
        homeModel?.initialize {
            searchSiteBean = it
        }
    }

    override fun initView() {
        initViewList()
        // The order matters: setSearchKeyword indexes into the lists that initViewList fills.
        setSearchKeyword()
    }

    private fun initViewList() {
        keyWordEditView.add(findViewById(R.id.input_search_word_0))
        keyWordEditView.add(findViewById(R.id.input_search_word_1))
        keyWordEditView.add(findViewById(R.id.input_search_word_2))
        keyWordEditView.add(findViewById(R.id.input_search_word_3))
        keyWordEditView.add(findViewById(R.id.input_search_word_4))
        keyWordEditView.add(findViewById(R.id.input_search_word_5))
        keyWordEditView.add(findViewById(R.id.input_search_word_6))

        keyWordSiteEditView.add(findViewById(R.id.tv_edit_search_word_0))
        keyWordSiteEditView.add(findViewById(R.id.tv_edit_search_word_1))
        keyWordSiteEditView.add(findViewById(R.id.tv_edit_search_word_2))
        keyWordSiteEditView.add(findViewById(R.id.tv_edit_search_word_3))
        keyWordSiteEditView.add(findViewById(R.id.tv_edit_search_word_4))
        keyWordSiteEditView.add(findViewById(R.id.tv_edit_search_word_5))
        keyWordSiteEditView.add(findViewById(R.id.tv_edit_search_word_6))
        // The selected site of each keyword is kept in the view's tag
        for (i in keyWordSiteEditView) {
            // Every row starts with the site "all", so save always has a site to store, even for
            // rows where no site was picked.
            i.tag = "all"
            i.setOnClickListener {
                fastClickChecked(it)
                if (searchSiteBean == null) return@setOnClickListener
                EditKeywordSiteDialog(this).builder()!!
                    .setCancelable(false)!!
                    .setCanceledOnTouchOutside(false)!!
                    .setSite(searchSiteBean!!, i.tag.toString())!!
                    .setEvent(object : EditKeywordSiteDialog.SelectorListener {
                        override fun ok(site: String) {
                            // Only the tag changes here; nothing is stored until save runs.
                            i.tag = site
                        }
                    })!!
                    .show()
            }
        }
    }

    fun save(view: View) {
        fastClickChecked(view)
        val searchWordData = ArrayList<WidgetSearchWordBean>()
        for (i in keyWordEditView) {
            val keyWord = i.text.toString()
            // Blank rows are skipped, so the stored list is compacted: if only rows 0 and 2 are
            // filled, two entries are saved, and the next visit loads them into rows 0 and 1.
            if (keyWord.isEmpty()) {
                continue
            } else {
                // The site is read from the TextView at the same position as the EditText, which
                // relies on both lists having been filled in the same order.
                val site = keyWordSiteEditView[keyWordEditView.indexOf(i)].tag.toString()
                searchWordData.add(
                    WidgetSearchWordBean(
                        keyWord,
                        site
                    )
                )
            }
        }
        SPUtils.getInstance().init("syledor_user")
            .saveValue("widget_search_word", Gson().toJson(searchWordData))
        postEvent(UpdateWidgetEvent(2))
        // Closing returns to the previous screen, and MyModelActivity redraws the saved list in
        // its onResume.
        finish()
    }

    private fun setSearchKeyword() {
        var searchWordData =
            SPUtils.getInstance().init("syledor_user").getString("widget_search_word", "")
        // The same seeding rule as MyModelActivity uses: a missing value becomes an empty JSON
        // array and is written back.
        if (searchWordData.isNullOrEmpty()) {
            searchWordData = Gson().toJson(ArrayList<WidgetSearchWordBean>())
            SPUtils.getInstance().init("syledor_user").saveValue("widget_search_word", searchWordData)
        }
        val searchWordList: ArrayList<WidgetSearchWordBean> = Gson().fromJson(
            searchWordData,
            object : TypeToken<ArrayList<WidgetSearchWordBean>>() {}.type
        )
        for (i in searchWordList) {
            // Entry n fills row n with both its keyword and its site tag; rows with no entry keep
            // their empty text and the "all" tag.
            keyWordEditView[searchWordList.indexOf(i)].setText(i.keyWord)
            keyWordSiteEditView[searchWordList.indexOf(i)].tag = i.site
        }
    }

}
