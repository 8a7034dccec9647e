/*
 * Builds a filter panel by inflating a layout and adding one child view per filter group to a
 * vertical container, with the view type chosen by the group key. getSearchCriteriaMap then walks
 * those children in order and merges their selections into a single key-value map, checking the
 * price range before returning it. The brand group opens a dialog kept in brandDialog.
 * removeAllScreeningViews drops that dialog along with the children, so a rebuild should start
 * with that call.
 */
package com.syledor.app_ui_base.screening.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.R
import com.syledor.app_ui_base.screening.dialog.BrandScreeningDialog
import com.orhanobut.logger.Logger
import kotlinx.android.synthetic.main.component_screening.view.*

class ScreeningView(context: Context) : FrameLayout(context) {
    private var site: String = ""

    init {
        // Inflating with this view as root attaches the layout's children directly to it, which is
        // what the synthetic references v_navigation_bar and ll_screening_layout resolve against.
        LayoutInflater.from(context).inflate(R.layout.component_screening, this)
    }

    fun initView(site: String) {
        this.site = site
    }

    fun setNavigationBarHeight(height: Int) {
        // The cast requires the navigation bar's parent to be a RelativeLayout; assigning
        // layoutParams back makes the new height take effect.
        val layoutParams = v_navigation_bar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = height
        v_navigation_bar.layoutParams = layoutParams
    }

    fun removeAllScreeningViews() {
        ll_screening_layout.removeAllViews()
        // Clearing the dialog lets the next brand view build a fresh one bound to its own data,
        // instead of reusing one tied to a removed BrandView.
        brandDialog = null
    }

    fun addScreeningViews(group: String, data: FilterItemBean) {
        // "website" gets a SiteView, the two price keys get a PriceView, "multi_brand" gets a
        // BrandView and any other key gets a GeneralView; each is added full width with wrapped
        // height, in call order.
        when (group) {
            "website" -> {
                val view = SiteView(context)
                view.setViewData(data)
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                view.layoutParams = layoutParams
                ll_screening_layout.addView(view)
            }
            "price", "yahooAuctionPrice" -> {
                val view = PriceView(context)
                view.setViewData(data)
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                view.layoutParams = layoutParams
                ll_screening_layout.addView(view)
            }
            "multi_brand" -> {
                val brand = BrandView(context)
                // The brand dialog is built only once, on first request, and shown on every tap
                brand.setViewData(data){
                    // The dialog keeps the data and the BrandView captured on its first creation.
                    // removeAllScreeningViews clears it.
                    if(brandDialog == null){
                        brandDialog = BrandScreeningDialog(context!!).builder()!!
                            .setCancelable(false)!!
                            .setCanceledOnTouchOutside(false)!!
                            .setScreeningData(data)
                            .setEvent(object :BrandScreeningDialog.SelectorListener{
                                override fun reset() {
                                }

                                override fun commit(selectedChildBrand: HashMap<String, FilterItemOptionBean>) {
                                    // Committed selections are passed back to the BrandView that
                                    // opened the dialog.
                                    brand.setBrandData(selectedChildBrand)
                                }
                            })!!
                    }
                    // Runs on every tap, whether the dialog was just built or is being reused.
                    brandDialog!!.show()
                }
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                brand.layoutParams = layoutParams
                ll_screening_layout.addView(brand)
            }

            else -> {
                // Only this branch is guarded: if building or filling the view throws, the error
                // is logged and just this group is skipped.
                try {
                    val view = GeneralView(context)
                    view.setViewData(data)
                    // The tag keeps the group key on the view.
                    view.tag = group
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    view.layoutParams = layoutParams
                    ll_screening_layout.addView(view)
                } catch (e: Exception) {
                    Logger.e(e.toString())
                }
            }
        }
    }

    fun getSearchCriteriaMap(): HashMap<String, String>? {
        var map = HashMap<String, String>()
        // Children are merged in order, so a later child's entry replaces an earlier one with the
        // same key; only SiteView, PriceView and GeneralView children contribute.
        for (index in 0 until ll_screening_layout.childCount) {
            val childView = ll_screening_layout.getChildAt(index)
            if (childView is SiteView) {
                val childMap = childView.getSelectMap()
                for (key in childMap.keys) {

                    map.put(key, childMap.getValue(key))
                }
            } else if (childView is PriceView) {
                val childMap = childView.getSelectMap()
                for (key in childMap.keys) {
                    map.put(key, childMap.getValue(key))
                }
            } else if (childView is GeneralView) {
                val childMap = childView.getSelectMap()
                for (key in childMap.keys) {
                    map.put(key, childMap.getValue(key))
                }
            }
        }

        val priceMin = "priceMin"
        val priceMax = "priceMax"

        // Reject a maximum price lower than the minimum price
        if (map.contains(priceMax) && map.contains(priceMin)&&map[priceMax]!!.isNotEmpty()&&map[priceMin]!!.isNotEmpty()){
            if (map[priceMax]!!.toLong()<map[priceMin]!!.toLong()){
                Toaster.showCenter("最高价格不能比最低价格低哦")
                return null
            }
        }

        // A null return means validation failed; otherwise the caller gets the merged selections.
        return map
    }

    // Created lazily by the brand view's tap handler and reset by removeAllScreeningViews.
    private var brandDialog: BrandScreeningDialog? = null
}
