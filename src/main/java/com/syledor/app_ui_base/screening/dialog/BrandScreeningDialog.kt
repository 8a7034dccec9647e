/*
 * Builds a full-screen, two-pane brand picker: a left list of brands and a right list that
 * flattens the chosen brand's groups into header rows, each followed by its selectable options.
 * builder() inflates the layout, wires both adapters and the buttons, and creates the Dialog, so
 * it must run before setScreeningData, show and the cancel setters. Picks live in
 * selectedChildBrand, keyed by a string built from the brand, group and option names, capped at
 * ten and handed to the listener on commit. Call setSelectedChildBrand before setScreeningData so
 * that restored picks show as selected.
 */
package com.syledor.app_ui_base.screening.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_ui_base.R
import com.syledor.app_ui_base.screening.adapter.BrandAdapter
import com.syledor.app_ui_base.screening.adapter.ChildBrandAdapter

class BrandScreeningDialog(context: Context) {
    private var rv_brand: RecyclerView? = null
    private var rv_chile_brand: RecyclerView? = null
    private var tv_reset: TextView? = null
    private var tv_commit: TextView? = null
    private var img_back: ImageView? = null
    private var img_off: ImageView? = null
    private var brandAdapter: BrandAdapter? = null
    private var childBrandAdapter: ChildBrandAdapter? = null
    /**
     * Set only when a brand row is tapped; setScreeningData marks the first brand selected without
     * updating this field.
     */
    private var currentBrandTitle: FilterItemOptionBean? = null
    /**
     * Maps brandKey to the picked option and persists across brand switches, so picks from several
     * brands build up here.
     */
    private var selectedChildBrand: HashMap<String, FilterItemOptionBean> = HashMap()
    private val context: Context
    private var dialog: Dialog? = null
    private var display: Display? = null
    private var listener: SelectorListener? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initBrand() {
        brandAdapter = BrandAdapter()
        rv_brand!!.setHasFixedSize(true)
        rv_brand!!.isNestedScrollingEnabled = false
        rv_brand!!.layoutManager = LinearLayoutManager(context)
        rv_brand!!.adapter = brandAdapter
        // Tapping a brand makes it the only selected brand and rebuilds the right list from its
        // tag groups, each group contributing one synthetic header row built from the group's
        // name, followed by its options.
        brandAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data: FilterItemOptionBean = adapter.data[position] as FilterItemOptionBean
                currentBrandTitle = data
                brandAdapter!!.data.forEach {
                    if (it == currentBrandTitle) {
                        it.isSelected = true
                        val brandData = kotlin.collections.ArrayList<FilterItemOptionBean>()
                        data.tag.forEach { item ->
                            val tag = FilterItemOptionBean(null, null, item.name, null, null, null, false, false, false,
                                    true, null, isSelected = false, isSelectAll = false, null, null,null)
                            brandData.add(tag)
                            item.option.forEach { option ->
                                option.brandKey = "key = ${data.name},${item.name},${option.titleName}"
                                // Restores the checked state from the map, so options picked
                                // earlier still appear selected when their brand is reopened.
                                option.isSelected = selectedChildBrand.containsKey(option.brandKey)
                                brandData.add(option)
                            }
                        }
                        // The right list's data is replaced on every brand tap, while the left
                        // list keeps its data and is only redrawn below.
                        childBrandAdapter!!.setNewInstance(brandData)
                    } else {
                        it.isSelected = false
                    }
                }
                brandAdapter!!.notifyDataSetChanged()
            }
        })
    }

    private fun initChildBrand() {
        childBrandAdapter = ChildBrandAdapter()
        rv_chile_brand!!.setHasFixedSize(true)
        rv_chile_brand!!.isNestedScrollingEnabled = false
        rv_chile_brand!!.layoutManager = LinearLayoutManager(context)
        rv_chile_brand!!.adapter = childBrandAdapter
        childBrandAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = adapter.data[position] as FilterItemOptionBean
                // Group header rows are no brands and cannot be selected.
                if (data.isTag) return
                // A tap toggles the chip: a picked option is removed and unmarked, and an unpicked
                // one is added and marked.
                if (selectedChildBrand.containsKey(data.brandKey)) {
                    selectedChildBrand.remove(data.brandKey)
                    data.isSelected = false
                } else {
                    // Adding is capped at ten picks: with 10 entries, tapping an eleventh option
                    // changes nothing and gives no feedback, while removing a pick still works.
                    if (selectedChildBrand.size < 10) {
                        selectedChildBrand[data.brandKey] = data
                        data.isSelected = true
                    }
                }
                // Only the tapped row is redrawn, because toggling one option never changes
                // another row's state.
                childBrandAdapter!!.notifyItemChanged(position)
            }
        })
    }

    /**
     * Each button acts only when a listener has been set; with none, back, close, reset and commit
     * do nothing, not even dismiss.
     */
    private fun initEvent() {
        img_back!!.setOnClickListener {
            if (listener != null) {
                dialog!!.dismiss()
            }
        }

        img_off!!.setOnClickListener {
            if (listener != null) {
                dialog!!.dismiss()
            }
        }
        // Reset does not clear selectedChildBrand or any isSelected flags here; only the
        // listener's reset() runs before the dialog is dismissed.
        tv_reset!!.setOnClickListener {
            if (listener != null) {
                listener!!.reset()
                dialog!!.dismiss()
            }
        }
        tv_commit!!.setOnClickListener {
            if (listener != null) {
                // Passes the field itself, so the listener gets the same map object that this
                // dialog goes on changing if it is shown again.
                listener!!.commit(selectedChildBrand)
                dialog!!.dismiss()
            }
        }
    }

    fun setEvent(listener: SelectorListener?): BrandScreeningDialog {
        this.listener = listener
        return this
    }

    /**
     * Stores the caller's map object itself, so later taps add and remove entries in that same
     * map.
     */
    fun setSelectedChildBrand(selectedChildBrand: HashMap<String, FilterItemOptionBean>): BrandScreeningDialog {
        this.selectedChildBrand = selectedChildBrand
        return this
    }

    fun builder(): BrandScreeningDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_brand_screening, null)
        // 设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display!!.width
        img_back = view.findViewById(R.id.img_back)
        img_off = view.findViewById(R.id.img_off)
        rv_brand = view.findViewById(R.id.rv_brand)
        // initBrand needs rv_brand to be found first, and initChildBrand must also run before any
        // brand tap, because the brand click handler dereferences childBrandAdapter.
        initBrand()
        rv_chile_brand = view.findViewById(R.id.rv_chile_brand)
        initChildBrand()
        tv_reset = view.findViewById(R.id.tv_reset)
        tv_commit = view.findViewById(R.id.tv_commit)
        // 定义Dialog布局和参数
        dialog = Dialog(context, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun show() {
        // Throws a NullPointerException if builder() has not run, since dialog is still null.
        dialog!!.show()
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    /**
     * 设置筛选的数据
     */
    fun setScreeningData(bean: FilterItemBean): BrandScreeningDialog {
        bean.option.orEmpty().forEach {
            it.isSelected = false
        }
        // With an empty or no option list, nothing is loaded and both lists keep their previous content.
        if (!bean.option.isNullOrEmpty()) {
            // The first brand is preselected and its groups are flattened in the same way as in
            // the brand tap handler, including restoring picks from selectedChildBrand;
            // currentBrandTitle stays unchanged.
            bean.option[0].isSelected = true
            brandAdapter!!.setNewInstance(bean.option)
            brandAdapter!!.notifyDataSetChanged()
            val brandData = kotlin.collections.ArrayList<FilterItemOptionBean>()
            bean.option[0].tag.forEach { item ->
                val tag = FilterItemOptionBean(null, null, item.name, null, null, null, false, false, false,
                        true, null, isSelected = false, isSelectAll = false, null, null,null)
                brandData.add(tag)
                item.option.forEach { option ->
                    option.brandKey = "key = ${bean.option[0].name},${item.name},${option.titleName}"
                    option.isSelected = selectedChildBrand.containsKey(option.brandKey)
                    brandData.add(option)
                }
            }
            childBrandAdapter!!.setNewInstance(brandData)
            childBrandAdapter!!.notifyDataSetChanged()
        }
        return this
    }

    /**
     * Covers both back-press cancelling and outside-touch cancelling, while
     * setCanceledOnTouchOutside sets only the latter.
     */
    fun setCancelable(cancel: Boolean): BrandScreeningDialog {
        dialog!!.setCancelable(cancel)
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): BrandScreeningDialog {
        dialog!!.setCanceledOnTouchOutside(cancel)
        return this
    }

    /**
     * Receives the dialog's outcome: reset() from the reset button and commit() with the picked
     * options from the commit button, each followed by dismissal.
     */
    interface SelectorListener {
        fun reset()
        fun commit(selectedChildBrand: HashMap<String, FilterItemOptionBean>)
    }
}
