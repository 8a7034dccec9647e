/*
 * Builds a full-screen brand picker. The constructor only stores the context and display. builder
 * inflates the layout, sets up the list and buttons and creates the Dialog, so it must run before
 * any setter that touches the dialog or adapter. setScreeningData turns groups into header and
 * brand rows, and taps add or remove brands in a map keyed by id, up to ten. Commit hands that map
 * to the listener, and setSelectedBrand replaces the map and marks the rows again.
 */
package com.syledor.lib_auction.auction.dialog

import android.app.Dialog
import android.content.Context
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.http.bean.home.auction.SearchBrandBean
import com.syledor.app_base.http.bean.home.auction.SearchBrandGroupBean
import com.syledor.lib_auction.R
import com.syledor.lib_auction.auction.adapter.AuctionBrandAdapter

class AuctionBrandScreeningDialog(context: Context) {
    private var dialog: Dialog? = null
    private var display: Display? = null
    private var img_off: ImageView? = null
    private var rv_brand: RecyclerView? = null
    private var tv_reset: TextView? = null
    private var tv_commit: TextView? = null
    private var listener: SelectorListener? = null
    private var context: Context? = null
    /**
     * The same map object is handed out by commit, and setSelectedBrand can replace it with the
     * caller's map.
     */
    private var selectedChildBrand = HashMap<String, SearchBrandBean>()
    private var brandAdapter: AuctionBrandAdapter? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    private fun initBrand() {
        brandAdapter = AuctionBrandAdapter()
        rv_brand!!.setHasFixedSize(true)
        rv_brand!!.isNestedScrollingEnabled = false
        rv_brand!!.layoutManager = LinearLayoutManager(context!!)
        rv_brand!!.adapter = brandAdapter
        brandAdapter!!.setOnItemClickListener { adapter, _, position ->
            val item =
                adapter.data[position] as SearchBrandBean
            // Group header rows can't be selected.
            if (item.isTag) return@setOnItemClickListener
            if (!selectedChildBrand.containsKey(item.id)) {
                // No brand is added once ten are chosen; tapping an eleventh unselected brand
                // leaves the map as it is, but the row is still refreshed.
                if (selectedChildBrand.size < 10) {
                    selectedChildBrand[item.id] = item
                    item.isSelected = true
                }
            } else {
                selectedChildBrand.remove(item.id)
                item.isSelected = false
            }
            brandAdapter!!.notifyItemChanged(position)
        }
    }

    private fun initEvent() {
        img_off!!.setOnClickListener {
            // The close icon and both buttons do nothing until setEvent has given a non-null
            // listener.
            if (listener != null)
                dialog!!.dismiss()
        }

        tv_reset!!.setOnClickListener {
            if (listener != null) {
                // Reset leaves the dialog's own map unchanged and leaves clearing to the listener.
                listener!!.reset()
                dialog!!.dismiss()
            }
        }

        tv_commit!!.setOnClickListener {
            if (listener != null) {
                // The map itself is passed, so later taps or resets by the caller act on the same
                // entries.
                listener!!.commit(selectedChildBrand)
                dialog!!.dismiss()
            }
        }
    }

    fun builder(): AuctionBrandScreeningDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.brand_screening, null)
        // A minimum width equal to the display's width keeps the content from shrinking to fit its
        // children.
        view.minimumWidth = display!!.width
        img_off = view.findViewById(R.id.img_off)
        rv_brand = view.findViewById(R.id.rv_brand)
        // initBrand dereferences rv_brand, so it must run after the lookup above.
        initBrand()
        tv_reset = view.findViewById(R.id.tv_reset)
        tv_commit = view.findViewById(R.id.tv_commit)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return this.dialog
    }

    fun setCancelable(isCancelable: Boolean): AuctionBrandScreeningDialog {
        dialog!!.setCancelable(isCancelable)
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setCanceledOnTouchOutside(isCancelable: Boolean): AuctionBrandScreeningDialog {
        dialog!!.setCanceledOnTouchOutside(isCancelable)
        return this
    }

    fun setEvent(listener: SelectorListener?): AuctionBrandScreeningDialog {
        this.listener = listener
        return this
    }

    /**
     * Flattens the groups into one list: a header entry named after each group, then that group's
     * brands with isTag cleared and isSelected set when already chosen. Two groups of 3 brands give 8 entries.
     */
    fun setScreeningData(data: List<SearchBrandGroupBean>): AuctionBrandScreeningDialog {
        val sections = ArrayList<SearchBrandBean>()
        data.forEach {
            sections.add(SearchBrandBean().apply {
                name = it.group_name
                isTag = true
            })
            it.brand_list.forEachIndexed { _, searchBrandBean ->
                searchBrandBean.isSelected = selectedChildBrand.containsKey(searchBrandBean.id)
                searchBrandBean.isTag = false
                sections.add(searchBrandBean)
            }
        }
        brandAdapter!!.setNewInstance(sections)
        brandAdapter!!.notifyDataSetChanged()
        return this
    }

    fun setSelectedBrand(selectedChildBrand: HashMap<String, SearchBrandBean>): AuctionBrandScreeningDialog {
        this.selectedChildBrand = selectedChildBrand
        // Only brand rows already in the adapter are marked again; before builder the adapter is
        // null and nothing happens.
        brandAdapter?.data?.forEach { if (!it.isTag) it.isSelected = selectedChildBrand.containsKey(it.id) }
        brandAdapter?.notifyDataSetChanged()
        return this
    }

    fun show() {
        this.dialog!!.show()
    }

    interface SelectorListener {
        fun reset()
        fun commit(selectedChildBrand: HashMap<String, SearchBrandBean>)
    }
}
