package com.syledor.lib_home.activity.details.view

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.app_base.http.bean.home.VariationsDimensionsBean
import com.syledor.app_base.utils.ContentUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.ViewGoodDetailBasicInfoSurugayaBinding
import com.syledor.lib_home.databinding.ViewGoodDetailBinding
import com.syledor.lib_home.databinding.ViewGoodDetailSpectitcationsAmazonBinding
import kotlin.jvm.internal.Ref.ObjectRef
import org.sufficientlysecure.htmltextview.HtmlTextView

@Suppress("DEPRECATION")
class GoodsDetailsView : FrameLayout {
    private lateinit var view: ViewGoodDetailBinding
    private var isShowInformation = false
    var bean: GoodsDetailsBean? = null

    // Long-press on the basic info shows the copy button; the press itself is consumed.
    private fun bindBasicInfoCopy(
        basicInfoSurugayaView: ObjectRef<ViewGoodDetailBasicInfoSurugayaBinding>
    ): Boolean {
        basicInfoSurugayaView.element.imageView.visibility = View.VISIBLE
        basicInfoSurugayaView.element.imageView.setOnClickListener {
            copyGoodsName(basicInfoSurugayaView)
        }
        return true
    }

    private fun copyGoodsName(basicInfoSurugayaView: ObjectRef<ViewGoodDetailBasicInfoSurugayaBinding>) {
        // bean must be set before the copy button can be tapped.
        ContentUtils.copy(context, "" + bean!!.name)
        // Hides the button after copying; only another long-press shows it again.
        basicInfoSurugayaView.element.imageView.visibility = View.GONE
    }

    // Folds long information text to a fixed height until the user expands it.
    private fun updateInformationHeight() {
        // Height is 0 until the text has been laid out, so this only folds once a measured height
        // exceeds 140dp; shorter text is left alone.
        if (findViewById<HtmlTextView>(R.id.tv_information).height > context.resources.getDimensionPixelSize(
                R.dimen.dp_140
            )
        ) {
            // isShowInformation is true once the user has expanded the text, so later updates keep
            // it at full height.
            if (!isShowInformation) {
                findViewById<RelativeLayout>(R.id.rl_information_show).visibility = View.VISIBLE
                (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams).height = context.resources.getDimensionPixelSize(
                    R.dimen.dp_155
                )
                // Assigning layoutParams back triggers a new layout; changing the height field
                // alone would not be applied.
                findViewById<HtmlTextView>(R.id.tv_information).layoutParams =
                    (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams)
                (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams).height = context.resources.getDimensionPixelSize(
                    R.dimen.dp_192
                )
                findViewById<RelativeLayout>(R.id.rl_information).layoutParams =
                    (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams)
            } else {
                (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<HtmlTextView>(R.id.tv_information).layoutParams =
                    (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams)

                (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
                findViewById<RelativeLayout>(R.id.rl_information).layoutParams =
                    (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams)

                findViewById<RelativeLayout>(R.id.rl_information_show).visibility = View.GONE
            }
        }
    }

    private fun copyGoodInformationText(goodInformation: String) {
        // Html.fromHtml strips the markup so the clipboard gets plain text; copyGoodInformation
        // copies the raw markup.
        ContentUtils.copy(context, Html.fromHtml(goodInformation).toString())
    }

    private fun copyGoodInformation(goodInformation: String) {
        ContentUtils.copy(context, goodInformation)
    }

    private fun collapseInformation() {
        // Marks the text as expanded so updateInformationHeight no longer folds it.
        isShowInformation = true
        (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<HtmlTextView>(R.id.tv_information).layoutParams =
            (findViewById<HtmlTextView>(R.id.tv_information).layoutParams as RelativeLayout.LayoutParams)
        (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams).height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<RelativeLayout>(R.id.rl_information).layoutParams =
            (findViewById<RelativeLayout>(R.id.rl_information).layoutParams as LinearLayout.LayoutParams)
        findViewById<RelativeLayout>(R.id.rl_information_show).visibility = View.GONE

    }

    internal fun setSpectitcationsAmazonSelected(spectitcationsAmazon: ArrayList<VariationsDimensionsBean>) {
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.VISIBLE
        // Clears earlier selectors so repeated calls do not stack rows.
        findViewById<FrameLayout>(R.id.fl_cast_choose).removeAllViews()
        val binding = ObjectRef<ViewGoodDetailSpectitcationsAmazonBinding>()
        binding.element =
            ViewGoodDetailSpectitcationsAmazonBinding.inflate(LayoutInflater.from(context))
        // One selector row per dimension, in list order, which must match the order of the parts
        // in the key.
        for (i in spectitcationsAmazon.indices) {
            // The matching key is the same for every dimension but is searched again on each pass.
            var keyName = ""
            val view =
                GoodsDetailSpecificationsView(context).apply {
                    // The key of the current goods id holds the selected value of each dimension, split by "|".
                    for (j in bean!!.customizeSiteOtherInfo!!.variations!!.variations.entries) {
                        if (j.value == bean!!.id) {
                            keyName = j.key
                            break
                        }
                    }
                    // Dimension i reads the i-th "|" part of the key, so the key needs at least as
                    // many parts as there are dimensions.
                    setData(spectitcationsAmazon[i], keyName.split("|")[i]) {
                    }
                }
            binding.element.container.addView(view)
        }
        findViewById<FrameLayout>(R.id.fl_cast_choose).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_cast_choose).addView(binding.element.root)
    }

}
