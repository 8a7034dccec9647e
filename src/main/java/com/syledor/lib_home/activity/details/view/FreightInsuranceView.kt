/*
 * Builds the freight insurance section: an on/off toggle, a notice link that opens a web page, and
 * a foldable row of plan cards built from service.info. setFreightInsuranceInfo sets up every
 * listener and inflates one card per plan. The two boolean fields plus currentItem and
 * currentItemBean hold the toggle, fold and picked-plan state that those listeners share. The
 * first plan is drawn as picked and its text is shown in tvSelectedInsurance. The caller's
 * selected callback hears of each plan pick and each toggle change.
 */
package com.syledor.lib_home.activity.details.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographBean
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographInfoBean
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.utils.ViewsUtils
import com.syledor.app_ui_base.R
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.databinding.ViewFreightInsuranceBinding
import com.syledor.lib_home.databinding.ViewFreightInsuranceItemBinding

class FreightInsuranceView : FrameLayout {

    /**
     * Binding of the card drawn as picked, whose colors are reset when another card is tapped; it
     * is set while cards are built, so it is initialized once service.info has an entry.
     */
    private lateinit var currentItem: ViewFreightInsuranceItemBinding
    /**
     * Plan reported when the toggle is switched on; it stays null for an empty service.info, and
     * then switching on calls no callback.
     */
    private var currentItemBean: ItemServiceBeforePhotographInfoBean? = null
    private lateinit var binding: ViewFreightInsuranceBinding

    constructor(context: Context) : super(context)

    init {
        binding = ViewFreightInsuranceBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * Whether insurance is switched on; it drives the left check icon of tvFreightInsurance.
     */
    private var freightInsuranceState: Boolean = false

    /**
     * Flipped by each tap on tvSelectedInsurance, which then shows or hides llInsuranceOptions.
     */
    private var freightInsuranceUnfoldState = false

    /**
     * Swaps the left icon of tvFreightInsurance between the selected and unchecked icons to match
     * freightInsuranceState; it is called after every change of that flag.
     */
    private fun setFreightInsuranceState() {
        val drawable =
            context.resources.getDrawable(if (freightInsuranceState) R.drawable.icon_rb_selected_1 else R.drawable.icon_rb_uncheck)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding.tvFreightInsurance.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * Puts the pack icon on the right of tvSelectedInsurance while the list is unfolded, and the
     * open icon while it is folded.
     */
    private fun setFreightInsuranceUnfoldState() {
        val drawable =
            context.resources.getDrawable(if (freightInsuranceUnfoldState) R.mipmap.icon_pack_type_1 else R.mipmap.icon_open_type_1)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        binding.tvSelectedInsurance.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Listeners are set only here, so taps do nothing until this has run; each call appends one
     * card per entry to llInsuranceItems.
     */
    fun setFreightInsuranceInfo(service: ItemServiceBeforePhotographBean, selected: (ItemServiceBeforePhotographInfoBean?) -> Unit) {
        binding.tvFreightInsurance.text = service.fee_type_name
        setFreightInsuranceState()
        binding.tvInsuranceNotice.setOnClickListener { view ->
            ViewsUtils.fastClickChecked(view)
            val bundle = Bundle()
            bundle.putString("show_url", "https://shop.example/article/506")
            JumpRoutingUtils.jump(context, RoutingConfig.MODEL_APP, RoutingConfig.APP.ACTIVITY_SHOW_WEB, bundle)
        }
        binding.tvFreightInsurance.setOnClickListener { view ->
            ViewsUtils.fastClickChecked(view)
            freightInsuranceState = !freightInsuranceState
            setFreightInsuranceState()
            // Switching on reports the last picked plan or the preselected first one; switching
            // off reports null.
            if (freightInsuranceState) {
                this.currentItemBean?.let {
                    selected.invoke(it)
                }
            } else {
                selected.invoke(null)
            }
        }
        binding.tvSelectedInsurance.setOnClickListener { view ->
            ViewsUtils.fastClickChecked(view)
            freightInsuranceUnfoldState = !freightInsuranceUnfoldState
            setFreightInsuranceUnfoldState()
            if (freightInsuranceUnfoldState) {
                binding.llInsuranceOptions.visibility = View.VISIBLE
            } else {
                binding.llInsuranceOptions.visibility = View.GONE
            }
        }
        // An empty info list builds no card, so first() and last() below are never reached on it.
        service.info.forEach {
            val itemView = ViewFreightInsuranceItemBinding.inflate(LayoutInflater.from(context))
            itemView.tvInsuranceName.text = it.name
            itemView.tvCompensationLimit.text = "最高商品价格保障${it.compensation_limit}日元"
            itemView.tvPremium.text = "${it.premium}日元/次"
            // Each card starts in the unpicked look; the same five colors are put back on the
            // previous card when another is tapped.
            itemView.rlInsuranceItem.delegate.setBackgroudColor(Color.parseColor("#00000000"))
            itemView.rlInsuranceItem.delegate.setSelectedBgColor(Color.parseColor("#f8f8f8"))
            itemView.tvInsuranceName.setTextColor(Color.parseColor("#333333"))
            itemView.tvCompensationLimit.setTextColor(Color.parseColor("#666666"))
            itemView.tvPremium.setTextColor(Color.parseColor("#333333"))

            itemView.rlInsuranceItem.setOnClickListener { view ->
                ViewsUtils.fastClickChecked(view)
                currentItemBean = it
                // Picking a plan switches the insurance on, so the toggle shows what the caller is
                // told.
                freightInsuranceState = true
                setFreightInsuranceState()
                selected.invoke(it)
                // Repaints the previous card in the unpicked look before this card takes the item
                // color, so only one card looks picked; tapping the same card resets it and then
                // repaints it.
                if (::currentItem.isInitialized) {
                    currentItem.rlInsuranceItem.delegate.setBackgroudColor(Color.parseColor("#00000000"))
                    currentItem.rlInsuranceItem.delegate.setSelectedBgColor(Color.parseColor("#f8f8f8"))
                    currentItem.tvInsuranceName.setTextColor(Color.parseColor("#333333"))
                    currentItem.tvCompensationLimit.setTextColor(Color.parseColor("#666666"))
                    currentItem.tvPremium.setTextColor(Color.parseColor("#333333"))
                }

                itemView.rlInsuranceItem.delegate.setBackgroudColor(Color.parseColor(it.color))
                // the item color at 5% alpha
                val bgColor = "#0D${it.color.replace("#", "")}"
                itemView.rlInsuranceItem.delegate.setSelectedBgColor(Color.parseColor(bgColor))
                itemView.tvInsuranceName.setTextColor(Color.parseColor(it.color))
                itemView.tvCompensationLimit.setTextColor(Color.parseColor(it.color))
                itemView.tvPremium.setTextColor(Color.parseColor(it.color))

                // The fold header shows the name followed by the premium: a name "A" with premium
                // 300 reads "A300日元/次".
                binding.tvSelectedInsurance.text = "${it.name}${it.premium}日元/次"
                currentItem = itemView
            }

            // Uses equals, so an entry equal to the first one is handled as first too; the first
            // card becomes currentItem and currentItemBean, but freightInsuranceState is left
            // unchanged.
            if (service.info.first() == it) {
                // LayoutParams here is FrameLayout's, so the cast holds only while
                // rlInsuranceItem's parent yields FrameLayout.LayoutParams.
                val lp: LayoutParams = itemView.rlInsuranceItem.layoutParams as LayoutParams
                // The first card gets dp_15 on its outer left edge and dp_5 on the inner right
                // edge.
                lp.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp_15), context.resources.getDimensionPixelSize(R.dimen.dp_6), context.resources.getDimensionPixelSize(R.dimen.dp_5), context.resources.getDimensionPixelSize(R.dimen.dp_6))
                itemView.rlInsuranceItem.layoutParams = lp

                itemView.rlInsuranceItem.delegate.setBackgroudColor(Color.parseColor(it.color))
                val bgColor = "#0D${it.color.replace("#", "")}"
                itemView.rlInsuranceItem.delegate.setSelectedBgColor(Color.parseColor(bgColor))
                itemView.tvInsuranceName.setTextColor(Color.parseColor(it.color))
                itemView.tvCompensationLimit.setTextColor(Color.parseColor(it.color))
                itemView.tvPremium.setTextColor(Color.parseColor(it.color))

                this.currentItem = itemView

                binding.tvSelectedInsurance.visibility = View.VISIBLE
                binding.tvSelectedInsurance.text = "${it.name}${it.premium}日元/次"

                currentItemBean = it
            }

            if (service.info.last() == it) {
                val lp: LayoutParams = itemView.rlInsuranceItem.layoutParams as LayoutParams
                lp.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp_5), context.resources.getDimensionPixelSize(R.dimen.dp_6), context.resources.getDimensionPixelSize(R.dimen.dp_15), context.resources.getDimensionPixelSize(R.dimen.dp_6))
                itemView.rlInsuranceItem.layoutParams = lp
            }

            // Runs after the first and last branches so a lone card ends with dp_15 on both sides,
            // not the last branch's dp_5 on the left.
            if (service.info.first() == it && service.info.last() == it) {
                val lp: LayoutParams = itemView.rlInsuranceItem.layoutParams as LayoutParams
                lp.setMargins(context.resources.getDimensionPixelSize(R.dimen.dp_15), context.resources.getDimensionPixelSize(R.dimen.dp_6), context.resources.getDimensionPixelSize(R.dimen.dp_15), context.resources.getDimensionPixelSize(R.dimen.dp_6))
                itemView.rlInsuranceItem.layoutParams = lp
            }

            // Cards are added in info order, so the row matches the list order.
            binding.llInsuranceItems.addView(itemView.root)
        }
    }
}
