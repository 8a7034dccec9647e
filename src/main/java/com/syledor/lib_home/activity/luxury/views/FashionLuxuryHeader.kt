/*
 * Builds the luxury page header by stacking up to three sections into ll_fashion_luxury_header,
 * always in the order subjects, categories, brands. A section is added only when its list in
 * FashionBean is non-empty. Section clicks are passed to the caller's lambdas, and category and
 * brand clicks first send a Umeng tag. setData never removes earlier sections, so each call
 * appends another set. setHeaderBarHeight only moves the container down below the title bar.
 */
package com.syledor.lib_home.activity.luxury.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.syledor.app_base.http.bean.home.FashionBean
import com.syledor.lib_home.R
import com.syledor.app_base.utils.UmengUtils
import java.util.HashMap
import java.util.stream.Collectors

class FashionLuxuryHeader @JvmOverloads constructor(
    context: Context,
) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.fashion_luxury_header, this)
    }

    /**
     * toSpecial gets a subject url, or null from the "more" link. toGoods gets the site, the
     * japanese_key and the brand ids joined by commas.
     */
    fun setData(bean: FashionBean, toSpecial: (View, String?) -> Unit,
                toSearchGoods: (View, String?, String?) -> Unit,
                toGoods: (View, String?, String?, String?) -> Unit) {
        if (!bean.subject.isNullOrEmpty()) {
            val headerCategory = HeaderCategory(context)
            headerCategory.setData(bean.subject, bean.subject_count) { view, item ->
                toSpecial(view, item.url)
            }
            headerCategory.setMoreClock {
                toSpecial(it, null)
            }
            headerCategory.tag = "header_1"
            findViewById<LinearLayout>(R.id.ll_fashion_luxury_header).addView(headerCategory)
        }

        if (!bean.cate.isNullOrEmpty()) {
            val headerCategory1 = HeaderCategory1(context)
            headerCategory1.setData(bean.cate) { view, item ->
                val hashMap: HashMap<String, String> = HashMap()
                // Both click handlers send the same event id, so the module2 and module3 keys are
                // what tell the category section apart from the brand section.
                hashMap["module2"] = "true"
                UmengUtils.uploadTag(context, "professional-zone-luxury_click", hashMap)
                toGoods(view, item.site, item.japanese_key,
                    item.brands.stream().map { it.brand_ids }.collect(Collectors.joining(","))
                )
            }
            headerCategory1.tag = "header_2"
            findViewById<LinearLayout>(R.id.ll_fashion_luxury_header).addView(headerCategory1)
        }

        if (!bean.brand.isNullOrEmpty()) {
            val headerCategory2 = HeaderCategory2(context)
            // The click handler is installed through initView before setData supplies the brand
            // list.
            headerCategory2.initView { view, item ->
                val hashMap: HashMap<String, String> = HashMap()
                hashMap["module3"] = "true"
                UmengUtils.uploadTag(context, "professional-zone-luxury_click", hashMap)
                toGoods(view, item.site, item.japanese_key,
                    item.brands.stream().map { it.brand_ids }.collect(Collectors.joining(",")))
            }
            headerCategory2.setData(bean.brand)
            headerCategory2.tag = "header_3"
            findViewById<LinearLayout>(R.id.ll_fashion_luxury_header).addView(headerCategory2)
        }
    }

    /**
     * 设置 标题栏的高度
     */
    fun setHeaderBarHeight(height: Int) {
        // Places the header below a fixed bar plus the given extra height. For example, if dp_44
        // is 132px, dp_15 is 45px and height is 72, top is 249px.
        val top = context.resources.getDimensionPixelSize(R.dimen.dp_44) + context.resources.getDimensionPixelSize(R.dimen.dp_15) + height
        // The cast needs the container's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException.
        val params: RelativeLayout.LayoutParams = findViewById<LinearLayout>(R.id.ll_fashion_luxury_header).layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, top, 0, 0)
        findViewById<LinearLayout>(R.id.ll_fashion_luxury_header).layoutParams = params
    }
}
