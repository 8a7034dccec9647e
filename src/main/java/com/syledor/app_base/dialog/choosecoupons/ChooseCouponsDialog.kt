/*
 * Presents a full-window coupon picker with two tabs, one listing usable coupons and one listing
 * unusable ones, and hands back at most one chosen coupon. builder() must be called first: it
 * inflates the layout, then initEvent() fills the tab titles, attaches the tab navigator, creates
 * both adapters and wires the item, OK and back clicks. setCouponData and setFailCouponData then
 * load the lists. Selection lives in each CouponBean's isCheck flag together with currentCoupon,
 * which the item clicks update and the OK button reports.
 */
package com.syledor.app_base.dialog.choosecoupons

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syledor.app_base.R
import com.syledor.app_base.dialog.choosecoupons.adapter.CouponsListAdapter
import com.syledor.app_base.dialog.choosecoupons.titles.PagerTitleView
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.view.radiu.RadiusTextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ChooseCouponsDialog(context: Context) {
    private var context: Context? = null
    private var dialog: Dialog? = null

    private var img_back: ImageView? = null
    private var magic_indicator: MagicIndicator? = null
    private var rv_coupons: RecyclerView? = null
    private var rv_fail_coupons: RecyclerView? = null
    private var rtv_ok: RadiusTextView? = null

    private var list: List<CouponBean> = ArrayList()

    private var mTitleList = ArrayList<String>()

    private var adapter: CouponsListAdapter? = null
    private var failAdapter: CouponsListAdapter? = null

    //用于标记上一个选中的优惠券
    private var currentCoupon: CouponBean? = null

    private var listener: SelectorListener? = null

    private var display: Display? = null

    init {
        this.context = context
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        display = windowManager.defaultDisplay
    }

    /**
     * Builds a tab strip with one title per entry in mTitleList and no indicator drawn under it;
     * each title switches which RecyclerView is shown.
     */
    private fun getCommonNavigator(): CommonNavigator? {
        return CommonNavigator(context).apply {
            setAdapter(object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return if (mTitleList == null) 0 else mTitleList.size
                }

                override fun getTitleView(context: Context?, i: Int): IPagerTitleView? {
                    val view = PagerTitleView(context)
                    view.textView.text = mTitleList[i]
                    view.normalColor = Color.parseColor("#666666")
                    view.selectedColor = Color.parseColor("#FFFFFF")
                    view.setPadding(
                        context!!.resources.getDimensionPixelSize(R.dimen.dp_5),
                        0,
                        context.resources.getDimensionPixelSize(R.dimen.dp_5),
                        0
                    )
                    // The indicator is driven by hand: selecting tab i and scrolling to it with
                    // zero offset marks it as chosen. Index 0 shows the usable list and hides the
                    // other; any other index does the reverse.
                    view.setOnClickListener {
                        magic_indicator!!.onPageSelected(i)
                        magic_indicator!!.onPageScrolled(i, 0f, 0)
                        if (i == 0) {
                            rv_coupons!!.visibility = View.VISIBLE
                            rv_fail_coupons!!.visibility = View.GONE
                        } else {
                            rv_coupons!!.visibility = View.GONE
                            rv_fail_coupons!!.visibility = View.VISIBLE
                        }
                    }
                    return view
                }

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return null
                }
            })
        }
    }

    private fun initEvent() {
        // The titles are added before the navigator is attached, since the navigator reads its tab
        // count from this list.
        mTitleList.add("可用优惠券")
        mTitleList.add("不可用优惠券")
        magic_indicator!!.navigator = getCommonNavigator()

        // Only this adapter gets an item click listener below, so only coupons in the usable list
        // can be selected.
        adapter = CouponsListAdapter(true)
        rv_coupons!!.setHasFixedSize(true)
        rv_coupons!!.isNestedScrollingEnabled = false
        rv_coupons!!.layoutManager = LinearLayoutManager(context)
        rv_coupons!!.adapter = adapter

        failAdapter = CouponsListAdapter(false)
        rv_fail_coupons!!.setHasFixedSize(true)
        rv_fail_coupons!!.isNestedScrollingEnabled = false
        rv_fail_coupons!!.layoutManager = LinearLayoutManager(context)
        rv_fail_coupons!!.adapter = failAdapter

        // Keeps at most one coupon checked. For example, with the coupon at position 2 checked,
        // tapping position 4 clears position 2, checks 4 and stores it in currentCoupon. Tapping 4
        // again clears it and sets currentCoupon to null, so OK then reports null. Taps are
        // ignored until setEvent supplies a listener.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val coupon = adapter.data[position] as CouponBean
            if (listener != null) {
                if (coupon.isCheck) {
                    coupon.isCheck = false
                    currentCoupon = null
                    adapter.notifyItemChanged(position)
                } else {
                    if (currentCoupon != null) {
                        // The old position is found by searching the list for currentCoupon, which
                        // relies on CouponBean's equality.
                        val oldPosition = adapter.data.indexOf(currentCoupon)
                        (adapter.data[oldPosition] as CouponBean).isCheck = false
                        adapter.notifyItemChanged(oldPosition)
                    }
                    coupon.isCheck = true
                    currentCoupon = coupon
                    adapter.notifyItemChanged(position)
                }
            }
        }

        // Reports the checked coupon, or null if none, and closes the dialog; without a listener
        // nothing happens.
        rtv_ok!!.setOnClickListener {
            if (listener != null) {
                listener!!.choose(currentCoupon)
                dialog!!.dismiss()
            }
        }

        // The back image reports a cancel rather than a choice and closes the dialog, again only
        // when a listener is set.
        img_back!!.setOnClickListener {
            if (listener != null) {
                listener!!.cancel()
                dialog!!.dismiss()
            }
        }
    }


    fun builder(): ChooseCouponsDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_coupons, null)
        view.minimumWidth = display!!.width
        img_back = view.findViewById(R.id.img_back)
        magic_indicator = view.findViewById(R.id.magic_indicator)
        rv_coupons = view.findViewById(R.id.rv_coupons)
        rv_fail_coupons = view.findViewById(R.id.rv_fail_coupons)
        rtv_ok = view.findViewById(R.id.rtv_ok)
        dialog = Dialog(context!!, R.style.ActionSheetDialogStyle)
        dialog!!.setContentView(view)
        val dialogWindow = dialog!!.window!!
        dialogWindow.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialogWindow.setGravity(Gravity.CENTER)
        initEvent()
        return this
    }

    fun getDialog(): Dialog? {
        return dialog
    }

    fun setCancelable(b: Boolean): ChooseCouponsDialog {
        dialog!!.setCancelable(b)
        dialog!!.setCanceledOnTouchOutside(b)
        return this
    }

    fun setCanceledOnTouchOutside(b: Boolean): ChooseCouponsDialog {
        dialog!!.setCanceledOnTouchOutside(b)
        return this
    }

    /**
     * 设置数据
     */
    fun setCouponData(list: List<CouponBean>?, currentCoupon: CouponBean?): ChooseCouponsDialog {
        // Requires builder() first, since adapter is created there. A null list leaves the dialog
        // unchanged. The passed currentCoupon is marked checked by matching each item with
        // CouponBean's equality, so a preselected coupon shows as checked on open and is what OK
        // returns unless the user changes it.
        if (list != null) {
            this.list = list
            this.currentCoupon = currentCoupon

            list.forEach {
                if (it == currentCoupon) {
                    it.isCheck = true
                }
            }
            // The list reaches the adapter through a cast, so it must be an ArrayList at runtime
            // or the cast throws.
            adapter!!.setNewInstance(list as ArrayList<CouponBean>?)
        }
        return this
    }

    /**
     * 设置数据
     */
    fun setFailCouponData(list: List<CouponBean>?): ChooseCouponsDialog {
        // Same null handling and ArrayList requirement as setCouponData; these coupons get no
        // selection handling.
        if (list != null) {
            this.list = list
            failAdapter!!.setNewInstance(list as ArrayList<CouponBean>?)
        }
        return this
    }

    fun setEvent(listener: SelectorListener?): ChooseCouponsDialog {
        this.listener = listener
        return this
    }

    fun show() {
        dialog!!.show()
    }

    /**
     * choose receives the checked coupon or null; cancel is called from the back image only.
     */
    interface SelectorListener {

        fun choose(coupon: CouponBean?)

        fun cancel()
    }
}
