/*
 * Builds one row per filter item inside a vertical container, merges their inputs into one query
 * map, and clears selections on reset. initView must run first, because it creates the rows and
 * wires the commit and reset buttons. On commit, the map gathered from the rows is checked for a
 * valid price range, stored in searchCriteriaMap and passed to the caller. Reset clears the option
 * flags, rebuilds the rows and hands the blanked stored map to the reset callback.
 */
package com.syledor.lib_home.activity.goodsearch.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.utils.Toaster
import com.syledor.lib_home.databinding.ScreenMoreBinding
import com.orhanobut.logger.Logger

class ScreenMoreView(context: Context) : FrameLayout(context) {

    /**
     * Inflated without a parent and attached in init.
     */
    private var binding: ScreenMoreBinding =
        ScreenMoreBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds the result of the last commit; it is null before any commit and after a commit whose
     * price range failed the check.
     */
    private var searchCriteriaMap: HashMap<String, String>? = null
    private var list = ArrayList<FilterItemBean>()

    init {
        addView(binding.root)
    }

    fun getSearchCriteriaMap(): HashMap<String, String>? {
        val map = HashMap<String, String>()
        // Rows are merged in layout order, so when two rows report the same key, the later row's
        // value wins.
        for (i in 0 until binding.llMoreScreen.childCount) {
            val childAt = binding.llMoreScreen.getChildAt(i)
            if (childAt is ScreenMorePriceView) {
                val selectMap = childAt.getSelectMap()
                for (key in selectMap.keys) {
                    map[key] = selectMap.getValue(key)
                }
            } else if (childAt is ScreenMoreGeneralView) {
                val selectMap = childAt.getSelectMap()
                for (key in selectMap.keys) {
                    map[key] = selectMap.getValue(key)
                }
            }
        }

        // The range is checked only when both prices are non-empty.
        if (map.containsKey("priceMax") && map.containsKey("priceMin")) {
            if (map["priceMax"]!!.isNotEmpty() && map["priceMin"]!!.isNotEmpty()) {
                // Unparseable values become +infinity (max) or -infinity (min), so the comparison
                // fails and the map passes; for example, max "50" and min "80" give 50 < 80, which
                // shows the toast and returns null.
                if ((map["priceMax"]!!.toDoubleOrNull() ?: Double.POSITIVE_INFINITY) < (map["priceMin"]!!.toDoubleOrNull() ?: Double.NEGATIVE_INFINITY)) {
                    Toaster.showCenter("最高价格不能比最低价格低哦")
                    return null
                }
            }

        }
        return map
    }

    fun initView(
        list: ArrayList<FilterItemBean>, commit: (map: HashMap<String, String>?) -> Unit,
        reset: (map: HashMap<String, String>?) -> Unit
    ) {
        this.list = list
        // Clearing first lets a second call, such as the one made by reset, rebuild the rows
        // instead of appending duplicates.
        binding.llMoreScreen.removeAllViews()
        for (i in list.indices) {
            // Price groups get a price row, the groups listed next get no row, and any other group
            // gets a general row tagged with its group name.
            when (list[i].group) {
                "price", "yahooAuctionPrice" -> {
                    val view = ScreenMorePriceView(context)
                    view.setViewData(list[i])
                    view.layoutParams =
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    binding.llMoreScreen.addView(view)
                }
                "items_type" -> {

                }
                "category" -> {

                }
                "sort" -> {

                }
                "multi_brand" -> {

                }
                "locCd" -> {

                }
                "multi_category" -> {

                }
                "biddingMethod" -> {

                }
                "website" -> {

                }
                else -> {
                    try {
                        val view = ScreenMoreGeneralView(context)
                        view.setViewData(list[i])
                        view.tag = list[i].group
                        view.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        binding.llMoreScreen.addView(view)
                    } catch (e: Exception) {
                        Logger.e("$e")
                    }
                }
            }
        }


        binding.flReset.setOnClickListener {
            // Clears both flags on each option and on its nested options, so the rebuilt rows show
            // nothing selected.
            for (item in list) {
                item.option.forEach {
                    it.isSelected = false
                    it.defaultStatus = false
                    it.option.forEach {
                        it.isSelected = false
                        it.defaultStatus = false
                    }
                }
            }
            // Rebuilding also re-registers both click listeners with the same callbacks.
            initView(list, commit, reset)
            // Keys of the last committed map are kept but their values are set to ""; if nothing
            // was committed yet, the reset callback receives null.
            searchCriteriaMap?.let {
                for (key in it.keys) {
                    it[key] = ""
                }
            }
            reset(searchCriteriaMap)
        }
        binding.flCommit.setOnClickListener {
            // This is null when the price check fails, and commit receives that null.
            searchCriteriaMap = getSearchCriteriaMap()
            commit(searchCriteriaMap)
        }
    }

}
