/*
 * Shows a parcel's total count, its yen and yuan amounts, and a fixed tip sentence with the
 * carrier name drawn in the highlight colour. initView builds the tip once. setData fills in the
 * totals later and can be called again with new data.
 */
package com.syledor.me.activity.parcel.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syledor.app_base.http.bean.me.PackageInfoBean
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.me.R
import com.syledor.me.databinding.FragmentSystemWriteBinding
import kotlinx.android.synthetic.main.fragment_system_write.*

class SystemWriteFragment : BaseMvvmFragment() {
    private lateinit var binding: FragmentSystemWriteBinding
    // Never reassigned in this class, so the highlighted range in setTip always matches this
    // text's length.
    private var expressName = "日本邮政 EMS/SAL/AIR/船便/EP "

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSystemWriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView() {
        super.initView()

        setTip()
    }

    // Writes straight into the synthetic views, so it must be called only after the view has been
    // created.
    fun setData(data: PackageInfoBean) {
        tv_total_number.text = data.amount
        // Values are inserted as they are, e.g. jpy_sum 1000 and rmb_sum 50 render as "1000 日元（约
        // 50 元）".
        tv_amount.text = "${data.jpy_sum} 日元（约 ${data.rmb_sum} 元）"
    }

    fun setTip() {
        val string = "* 仅$expressName 支持自行填写包裹信息，未自行填写包裹信息或使用其他物流方式发货时，包裹信息将由系统根据物流方要求和实际情况自动生成，包裹信息不是申报信息，也不代表包裹曾经申报过。"
        val spannableString = SpannableString(string)
        // Skips the three characters "* 仅", so the highlight starts exactly at expressName and ends
        // after its length.
        val start = 3
        val end = start + expressName.length
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b)),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tv_parcel_risk_tip.movementMethod = LinkMovementMethod.getInstance()
        tv_parcel_risk_tip.text = spannableString
    }
}
