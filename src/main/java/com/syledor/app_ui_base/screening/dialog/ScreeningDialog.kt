/*
 * Builds a full-screen filter dialog whose body is a vertical list of section views generated from
 * a FilterBean, and turns the user's choices into a flat map of search parameters. builder() must
 * run first, because it inflates the layout and creates the Dialog that the other methods reach
 * through !!. Callers then chain setEvent, setView/setViewState, setScreeningData, setSite and
 * show. setScreeningData turns each item group into a SiteView, PriceView, BrandView or
 * GeneralView, and getSearchCriteriaMap later walks those children and merges their selections.
 * Brand choices are kept apart in selectedChildBrand, which is filled by a reusable
 * BrandScreeningDialog opened from the brand section.
 */
package com.syledor.app_ui_base.screening.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.R
import com.syledor.app_ui_base.screening.views.BrandView
import com.syledor.app_ui_base.screening.views.GeneralView
import com.syledor.app_ui_base.screening.views.PriceView
import com.syledor.app_ui_base.screening.views.SiteView
import com.orhanobut.logger.Logger

class ScreeningDialog(context: Context) {

    /**
     * Nullable, but every use dereferences it with !!.
     */
    private var context: Context? = context

    /**
     * JvmName makes Java callers see the getter as dialog(), so it does not clash on the JVM with
     * the explicit getDialog() method declared below.
     */
    @get:JvmName("dialog")
    var dialog: Dialog? = null
        private set

    /**
     * Read once in init, and used only by builder() to stretch the content view to the screen
     * width.
     */
    private var display: Display? = null

    private var img_back: ImageView? = null
    private var ll_operation: LinearLayout? = null
    private var tv_reset: TextView? = null
    private var tv_commit: TextView? = null
    private var tv_commit_b: TextView? = null
    private var ll_screening_layout: LinearLayout? = null

    private var listener: SelectorListener? = null

    init {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    fun builder(): ScreeningDialog {
        // 获取Dialog布局
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_screening, null)

        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width

        // 获取自定义Dialog布局中的控件
        img_back = view.findViewById(R.id.img_back)
        // These views are assigned only here, so calling initEvent, setSite, setScreeningData or
        // getSearchCriteriaMap before builder() throws on the !! dereferences.
        ll_operation = view.findViewById(R.id.ll_operation)
        tv_reset = view.findViewById(R.id.tv_reset)
        tv_commit = view.findViewById(R.id.tv_commit)
        tv_commit_b = view.findViewById(R.id.tv_commit_b)
        ll_screening_layout = view.findViewById(R.id.ll_screening_layout)

        // 定义Dialog布局和参数
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)

        // Matching the window to the parent in both directions makes the dialog cover the whole
        // screen, together with the style passed to Dialog above.
        val dialogWindow: Window = dialog!!.window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)

        /**
         * 初始化事件
         */
        initEvent()

        // Returning this lets the setters below be chained straight after builder().
        return this
    }

    /**
     * Each handler does nothing unless setEvent supplied a non-null listener, so without one even
     * the back button leaves the dialog open. Listener callbacks run before dismiss().
     */
    private fun initEvent() {
        img_back!!.setOnClickListener {
            if (listener != null) {
                dialog!!.dismiss()
            }
        }
        tv_reset!!.setOnClickListener {
            if (listener != null) {
                // Dropping the cached brand dialog means the next tap on the brand section builds
                // a new one with no leftover internal state.
                brandDialog = null
                listener!!.reset()
                dialog!!.dismiss()
            }
        }
        tv_commit!!.setOnClickListener {
            if (listener != null) {
                listener!!.commit()
                dialog!!.dismiss()
            }
        }
        // A single commit button, shown in place of the reset/commit pair for the sites listed in
        // setSite.
        tv_commit_b!!.setOnClickListener {
            if (listener != null) {
                listener!!.commit()
                dialog!!.dismiss()
            }
        }
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * Keys from SiteView, PriceView and GeneralView children are merged in child order, so a key
     * repeated in a later child overwrites an earlier one. BrandView children are skipped because
     * brand choices come from selectedChildBrand. Returns null, after showing a toast, when the
     * price range is inverted.
     */
    fun getSearchCriteriaMap(): HashMap<String, String?>? {
        val searchCriteriaMap = hashMapOf<String, String?>()
        val childCount = ll_screening_layout!!.childCount
        for (index in 0 until childCount) {
            val childView = ll_screening_layout!!.getChildAt(index)
            if (childView is SiteView) {
                val selectMap = childView.getSelectMap()
                selectMap.keys.forEach { key ->
                    searchCriteriaMap[key] = selectMap.getValue(key)
                }
            } else if (childView is PriceView) {
                val selectMap = childView.getSelectMap()
                selectMap.keys.forEach { key ->
                    searchCriteriaMap[key] = selectMap.getValue(key)
                }
            } else if (childView is GeneralView) {
                val selectMap = childView.getSelectMap()
                selectMap.keys.forEach { key ->
                    searchCriteriaMap[key] = selectMap.getValue(key)
                }
            }
        }

        if (selectedChildBrand.isNotEmpty()) {
            // brand_ids is always present. For example, brands whose paramsValue are "3" and "7"
            // give "3,7", in the map's iteration order rather than the order they were picked.
            searchCriteriaMap["brand_ids"] = selectedChildBrand.values.map { it.paramsValue }.joinToString(separator = ",")
        } else {
            searchCriteriaMap["brand_ids"] = ""
        }

        // The check runs only when both bounds are present and non-empty. priceMin "500" with
        // priceMax "100" gives 100 < 500, so the method returns null. Equal bounds pass.
        if (searchCriteriaMap.containsKey("priceMax") && searchCriteriaMap.containsKey("priceMin")) {
            if (searchCriteriaMap["priceMax"]!!.isNotEmpty() && searchCriteriaMap["priceMin"]!!.isNotEmpty()) {
                if (searchCriteriaMap["priceMax"]!!.toLong() < searchCriteriaMap["priceMin"]!!.toLong()) {
                    Toaster.showCenter("最高价格不能比最低价格低哦")
                    return null
                }
            }
        }

        return searchCriteriaMap
    }

    /**
     * Sets both back-key cancelling and outside-touch cancelling, and a later
     * setCanceledOnTouchOutside call can override only the second.
     */
    fun setCancelable(isCancelable: Boolean): ScreeningDialog {
        dialog!!.setCancelable(isCancelable)
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCanceledOnTouchOutside: Boolean): ScreeningDialog {
        dialog!!.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        return this
    }

    /**
     * Passing null turns every button in initEvent into a no-op.
     */
    fun setEvent(listener: SelectorListener?): ScreeningDialog {
        this.listener = listener
        return this
    }

    /**
     * Clears the old section views, the brand selection and the cached brand dialog first, so each
     * call starts fresh. A null bean.list leaves the body empty. isSingleCategory only reaches
     * GeneralView.
     */
    fun setScreeningData(bean: FilterBean, isSingleCategory: Boolean = false): ScreeningDialog {
        ll_screening_layout!!.removeAllViews()
        selectedChildBrand.clear()
        brandDialog = null
        bean.list?.let {
            // childBrandBean and index end up describing the last multi_brand item in the list, or
            // remain null and -1 when there is none.
            var childBrandBean: FilterItemBean? = null
            var index = -1
            it.forEach { filterItemBean ->
                if (filterItemBean.group == "multi_brand") {
                    index = it.indexOf(filterItemBean)
                    childBrandBean = filterItemBean
                }
            }
            if (childBrandBean != null) {
                // This moves the multi_brand item to position 2, so the brand section shows up
                // third (or last, when fewer than two other groups remain). It changes bean.list in
                // place. If several items are multi_brand, only the last one found is moved.
                it.removeAt(index)
                // For example, with five items and the brand item at index 4, removal leaves four
                // and the item goes to index 2. With two items, one remains after removal, so
                // minOf gives 1 and the item goes to the end.
                it.add(minOf(2, it.size), childBrandBean!!)
            }

            // "sort" and "multi_category" items produce no section view, so they add nothing to
            // the criteria map.
            it.forEachIndexed { _, filterItemBean ->
                when (filterItemBean.group) {
                    "sort" -> {

                    }
                    "multi_category" -> {

                    }
                    "multi_brand" -> {
                        // The lambda passed to setViewData is the brand section's open action; it
                        // shares selectedChildBrand with the brand dialog.
                        val brandView = BrandView(context!!)
                        brandView.setViewData(filterItemBean) {
                            // The brand dialog is built once and reused, so its selection state
                            // carries over between openings. It is only rebuilt after a reset or
                            // new screening data sets it back to null.
                            if (brandDialog == null) {
                                brandDialog = BrandScreeningDialog(context!!).builder()!!
                                    .setCancelable(false)!!
                                    .setCanceledOnTouchOutside(false)!!
                                    .setEvent(object : BrandScreeningDialog.SelectorListener {
                                        // Replaces the field with the map handed back by the brand
                                        // dialog, and later reads of selectedChildBrand, including
                                        // brand_ids, use that map.
                                        override fun commit(selectedChildBrand: HashMap<String, FilterItemOptionBean>) {
                                            this@ScreeningDialog.selectedChildBrand =
                                                selectedChildBrand
                                            brandView.setBrandData(this@ScreeningDialog.selectedChildBrand)
                                        }

                                        // Clears the map in place and drops the dialog, so the
                                        // next opening builds a new one.
                                        override fun reset() {
                                            this@ScreeningDialog.selectedChildBrand.clear()
                                            brandView.setBrandData(this@ScreeningDialog.selectedChildBrand)
                                            brandDialog = null
                                        }
                                    })!!
                            }

                            // On every opening, the brand dialog receives the current selection
                            // and this item before it is shown.
                            brandDialog!!.setSelectedChildBrand(this@ScreeningDialog.selectedChildBrand)
                                .setScreeningData(filterItemBean)
                                .show()
                        }
                        brandView.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        ll_screening_layout!!.addView(brandView)
                    }
                    "website" -> {
                        val siteView = SiteView(context!!)
                        siteView.setViewData(filterItemBean)
                        siteView.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        ll_screening_layout!!.addView(siteView)
                    }
                    "price", "yahooAuctionPrice" -> {
                        val priceView = PriceView(context!!)
                        priceView.setViewData(filterItemBean)
                        priceView.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        ll_screening_layout!!.addView(priceView)
                    }
                    else -> {
                        // If building one generic section throws, the exception is logged and only
                        // that section is left out; later items are still added.
                        try {
                            val generalView = GeneralView(context!!)
                            // The callbacks are handed over as they stand at this moment, so
                            // setView and setViewState must be called before setScreeningData to
                            // affect these views.
                            generalView.setView(getView)
                            generalView.setViewState(getViewState)
                            generalView.setViewData(filterItemBean, isSingleCategory)
                            // The group name is kept as the view's tag.
                            generalView.tag = filterItemBean.group
                            generalView.layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            ll_screening_layout!!.addView(generalView)
                        } catch (e: Exception) {
                            Logger.e(e.toString())
                        }
                    }
                }
            }
        }
        return this
    }

    fun setSite(site: String): ScreeningDialog {
        // "amazon" and "rakutenbooks" get the single commit button, and every other site gets the
        // reset/commit row.
        if (site == "amazon" || site == "rakutenbooks") {
            ll_operation!!.visibility = View.GONE
            tv_commit_b!!.visibility = View.VISIBLE
        } else {
            ll_operation!!.visibility = View.VISIBLE
            tv_commit_b!!.visibility = View.GONE
        }
        return this
    }

    /**
     * Cached between openings of the brand section and set back to null by reset paths and
     * setScreeningData.
     */
    internal var brandDialog: BrandScreeningDialog? = null
    /**
     * Current brand choices keyed by string; only each value's paramsValue goes into the search
     * criteria.
     */
    internal var selectedChildBrand = hashMapOf<String, FilterItemOptionBean>()

    /**
     * No-op until setView replaces it; forwarded to every GeneralView.
     */
    private var getView: (bean: FilterItemOptionBean, view: View, isSingle: Boolean) -> Unit = { _, _, _ -> }

    fun setView(getView: (bean: FilterItemOptionBean, view: View, isSingle: Boolean) -> Unit): ScreeningDialog {
        this.getView = getView
        return this
    }
    /**
     * No-op default, replaced through setViewState.
     */
    private var getViewState: (view: View) -> Unit = { }

    fun setViewState(getViewState: (view: View) -> Unit): ScreeningDialog {
        this.getViewState = getViewState
        return this
    }

    /**
     * Requires builder() to have created the dialog.
     */
    fun show() {
        dialog!!.show()
    }

    /**
     * Callbacks fired by the dialog's buttons; commit() is where callers are expected to read
     * getSearchCriteriaMap().
     */
    interface SelectorListener {
        fun commit()
        fun reset()
    }
}
