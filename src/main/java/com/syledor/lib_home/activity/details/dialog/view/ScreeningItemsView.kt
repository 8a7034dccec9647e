/*
 * Builds one block per OmniSpecsSkuBean, each made of a name and a flow layout of option tags, and
 * tracks one selected option per block by that block's index. screeningMap holds the selected name
 * and screeningViewMap holds the tag view currently drawn as selected. getView fills both for
 * options that arrive checked and available, and tag clicks update them. Only options with status
 * true can be chosen; unavailable ones get an out-of-stock suffix and a grey look. The
 * selectedItem callback always receives the same map instance, so later choices appear in a map
 * the caller already holds.
 */
package com.syledor.lib_home.activity.details.dialog.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.http.bean.home.OmniSpecsSkuBean
import com.syledor.app_base.http.bean.home.OmniSpecsSkuInfoBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagView
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewGoodScreeningItemBinding
import java.util.ArrayList
import java.util.HashMap

class ScreeningItemsView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Keyed by block index in data, so block 0's choice lives at key 0; each block has at most one
     * entry, and a new choice overwrites the old one.
     */
    private val screeningMap = hashMapOf<Int, String>()
    private val screeningViewMap = hashMapOf<Int, RadiusTextView>()

    fun setData(data: ArrayList<OmniSpecsSkuBean>, selectedItem: (HashMap<Int, String>) -> Unit) {
        // The index i is captured by both the tag adapter and the click listener, which ties each
        // of them to its own block's entries in the two maps.
        data.forEachIndexed { i, it ->
            val binding: ViewGoodScreeningItemBinding =
                ViewGoodScreeningItemBinding.inflate(LayoutInflater.from(context))
            binding.tvName.text = it.name
            binding.tagFlowLayout.adapter = object : TagAdapter<OmniSpecsSkuInfoBean>(it.data) {
                override fun getView(
                    parent: FlowLayout?,
                    position: Int,
                    t: OmniSpecsSkuInfoBean?
                ): View {
                    val v: RadiusTextView =
                        LayoutInflater.from(context).inflate(
                            R.layout.view_tag,
                            binding.tagFlowLayout,
                            false
                        ) as RadiusTextView
                    t?.let {
                        v.text = it.name
                        // An option counts as selected only when checked_state and status are both
                        // true; a checked but unavailable option falls through to the out-of-stock
                        // branch.
                        if (it.checked_state && it.status) {
                            // 保存选中SKU数据
                            screeningMap[i] = it.name
                            screeningViewMap[i] = v
                            v.delegate.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_ff6a5b
                                )
                            )
                            v.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_color_6
                                )
                            )
                        } else if (it.status) {
                            v.delegate.setBackgroundColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_f4f5f7
                                )
                            )

                            v.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_color_3
                                )
                            )
                        } else {
                            v.text = "${it.name}(缺货)"

                            v.delegate.setBackgroundColor(-10081)
                            // View.setBackground exists from API 16 (JELLY_BEAN) onward; older
                            // versions need the deprecated setBackgroundDrawable.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                v.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.rect_gray_2
                                )
                            } else {
                                v.setBackgroundDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.rect_gray_2
                                    )
                                )
                            }
                            v.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.text_color_5
                                )
                            )
                        }
                    }
                    return v
                }
            }
            binding.tagFlowLayout.setOnTagClickListener { view, position, parent ->
                val childView = (view as TagView).getChildAt(0) as RadiusTextView
                val bean: OmniSpecsSkuInfoBean =
                    binding.tagFlowLayout.adapter.getItem(position) as OmniSpecsSkuInfoBean
                // Taps on unavailable options change neither map and fire no callback.
                if (bean.status) {
                    // 保存选中SKU数据
                    screeningMap[i] = bean.name
                    // The block's previously selected tag is restored to the normal look before
                    // the tapped one is highlighted. Tapping the already selected tag restores and
                    // then re-highlights the same view, so it stays selected and the callback
                    // fires again.
                    screeningViewMap[i]?.let { rt ->
                        rt.delegate.setBackgroundColor(
                            ContextCompat.getColor(context, R.color.color_f4f5f7)
                        )

                        rt.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.text_color_3
                            )
                        )
                    }

                    childView.delegate.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.color_ff6a5b)
                    )

                    childView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_color_6
                        )
                    )
                    screeningViewMap[i] = childView
                    selectedItem(screeningMap)
                }
                false
            }
            addView(binding.root)
        }
        // Reports the selection once after all blocks are added, with whatever preselected entries
        // getView has recorded in the map by then.
        selectedItem(screeningMap)
    }
}
