/*
 * Collects parcel declaration rows, each an InfoSortView inside ll_sort, up to a cap of five.
 * Adding a row fetches package categories through userModel and gives the new row the flattened
 * subcategories; a confirmed delete removes a row and renumbers the rest. getWriteContent gathers
 * every row's map, enforces the battery, quantity, agreement and value limits, and then hands the
 * list to the caller. setData stores the bean and rebuilds the tip from its carrier name and help
 * link.
 */
package com.syledor.me.activity.parcel.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.syledor.app_base.view.span.DrawableImageSpan
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.CategoryBean
import com.syledor.app_base.http.bean.me.PackageInfoBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.utils.Toaster
import com.syledor.me.JumpRoutingUtils
import com.syledor.me.R
import com.syledor.me.activity.parcel.views.InfoSortView
import com.syledor.me.databinding.FragmentWriteBinding
import kotlinx.android.synthetic.main.fragment_write.*

class WriteFragment : BaseMvvmFragment() {
    private lateinit var binding: FragmentWriteBinding
    private var data: PackageInfoBean? = null
    // Default carrier text used until setData replaces it; setTip computes every span offset from
    // its length.
    private var expressName = "日本邮政 EMS/SAL/AIR/船便/EP "

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWriteBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }

    override fun bindingViewModel() {
        super.bindingViewModel()

        // addSortView calls the category request through userModel with ?., so without this
        // assignment the request is skipped.
        userModel = UserModel()
    }

    override fun initView() {
        super.initView()

        setTip()

        addSortView(img_add_sort)
    }

    override fun initData() {
        super.initData()


    }

    fun setData(data: PackageInfoBean) {
        this.data = data
        // A new expressName shifts every offset in setTip, so the tip is rebuilt at once; data is
        // now non-null, so the help link becomes clickable.
        this.expressName = data.expressName
        setTip()
    }

    /**
     * 添加分类
     */
    fun addSortView(view: View) {
        fastClickChecked(view)

        if (ll_sort.childCount >= 5) return

        showLoading()
        userModel?.getPackageCategories {
            hiddenLoading()
            if (it == null || it.isEmpty()) return@getPackageCategories
            val mData = ArrayList<CategoryBean>()
            it.forEach {
                // Only children of top-level categories other than "系统默认" become options, e.g. two
                // such parents with 2 and 3 children give 5 options.
                if (it.name != "系统默认" && it.children != null && !it.children.isNullOrEmpty()) {
                    it.children!!.forEach { categoryBean ->
                        mData.add(categoryBean)
                    }
                }
            }

            if (mData.isEmpty()) return@getPackageCategories

            // Checked again inside the callback because the row count can change while the request
            // is pending; the add button is hidden at the cap.
            if (ll_sort.childCount >= 5) {
                img_add_sort.visibility = View.GONE
                return@getPackageCategories
            }

            img_add_sort.visibility = View.VISIBLE
            val sortView = InfoSortView(requireActivity())
            // childCount is read before addView, so it equals the new row's position.
            sortView.setIndex(ll_sort.childCount)
            sortView.setDelete {
                DialogProvider.getInstance().showTipDialog(
                    requireActivity(),
                    "是否确定删除此分类？",
                    "确 认",
                    "取 消",
                    false,
                    true,
                    {
                        ll_sort.removeView(sortView)
                        // The remaining rows are renumbered by position, e.g. deleting row 1 of
                        // rows 0 to 3 turns rows 2 and 3 into 1 and 2.
                        for (item in ll_sort.children) {
                            if (item is InfoSortView) {
                                item.setIndex(ll_sort.indexOfChild(item))
                            }
                        }
                        if (ll_sort.childCount < 5) {
                            img_add_sort.visibility = View.VISIBLE
                        }
                    }
                )
            }
            sortView.setData(mData)
            ll_sort.addView(sortView)
            if (ll_sort.childCount >= 5) {
                img_add_sort.visibility = View.GONE
            }

        }
    }

    // The callback runs only if every row returns a map and all checks pass. Each map must hold
    // battery, declared_amount and declared_value, whose string forms parse as Int.
    fun getWriteContent(getContent: (ArrayList<HashMap<String, Any?>>) -> Unit) {
        val hashMapList = ArrayList<HashMap<String, Any?>>()
        var batteryNum = 0//电池数量
        var typeNum = 0//货品类型-数量
        var typePrice = 0//货品类型-单价
        for (item in ll_sort.children) {
            if (item is InfoSortView) {
                // A null from any row ends collection at once, with no message from here and no
                // callback.
                val hashMap = item.getWriteContent() ?: return
                hashMapList.add(hashMap)
                // Batteries count per unit, e.g. battery 1 with declared_amount 3 adds 3 and
                // exceeds the limit of 2.
                batteryNum += hashMap["battery"].toString()
                    .toInt() * hashMap["declared_amount"].toString().toInt()
                typeNum += hashMap["declared_amount"].toString().toInt()
                // declared_value is summed without being multiplied by the amount, so the 1 to
                // 200,000 range applies to the sum of the row values.
                typePrice += hashMap["declared_value"].toString().toInt()
            }
        }
        // Checks run in this order, and only the first failure is shown: batteries, total
        // quantity, agreement checkbox, total value.
        if (batteryNum > 2) {
            Toaster.showCenter("包裹内电池总数不可以超过2个，请确认数量")
            return
        }
        if (typeNum < 1 || typeNum > 99) {
            Toaster.showCenter("品类总数不能超过1~99范围")
            return
        }

        if (!cb_tip.isChecked) {
            Toaster.showCenter("请阅读并勾选同意购物说明")
            return
        }

        if (typePrice < 1 || typePrice > 200000) {
            Toaster.showCenter("品类金额不能超过1~200,000范围")
            return
        }

        getContent(hashMapList)
    }

    fun setTip() {
        val string =
            "* 仅$expressName 支持自行填写包裹信息，未自行填写包裹信息或使用其他物流方式发货时，包裹信息将由系统根据物流方要求和实际情况自动生成，包裹信息不是申报信息，也不代表包裹曾经申报过。\n\n* 请了解相关风险,根据实际情况填写包裹信息。错误或虚假填写包裹信息,将可能产生额外的通关手续费用。包裹被要求申报时,您需要自行办理通关手续和承担相关费用。\n\n* 填写低于包裹商品实际价值的商品信息时，将可能使得您在遇到包裹丢失或者破损时无法获得实际价值相对应的赔偿。\n\n* 更多相关注意事项请img参考帮助"
        val spannableString = SpannableString(string)
        val start = 3
        // 图标 "img" 的起始位置
        val linkTipStart = start + expressName.length + 231
        val end = start + expressName.length
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.color_ff6a5b)),
            start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Bounds use the drawable's minimum size; the !! below throws if the resource fails to
        // load.
        val detailLinkDrawable = requireActivity().getDrawable(R.drawable.icon_detail_link)
        detailLinkDrawable?.setBounds(
            0,
            0,
            detailLinkDrawable.minimumWidth,
            detailLinkDrawable.minimumHeight
        )
        // The image span sits over the three characters of "img".
        spannableString.setSpan(
            DrawableImageSpan(detailLinkDrawable!!),
            linkTipStart,
            linkTipStart + 3,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The link opens data's help link, so it exists only after setData; the first setTip call
        // from initView has no click target.
        if (data != null) {
            // The click, colour and underline spans share the four characters right after "img",
            // i.e. "参考帮助" at the end of the text.
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val bundle = Bundle()
                        bundle.putString("show_title", "包裹结算帮助")
                        bundle.putString("show_url", data!!.helpLink)
                        JumpRoutingUtils.jump(
                            activity!!,
                            RoutingConfig.MODEL_APP,
                            RoutingConfig.APP.ACTIVITY_SHOW_WEB,
                            bundle
                        )
                    }
                },
                linkTipStart + 3,
                linkTipStart + 3 + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )// 设置超链接
        }
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_ff6a5b
                )
            ),
            linkTipStart + 3,
            linkTipStart + 3 + 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )// 设置前景色
        spannableString.setSpan(
            UnderlineSpan(),
            linkTipStart + 3,
            linkTipStart + 3 + 4,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )// 设置下划线

        // LinkMovementMethod lets the TextView deliver taps to the ClickableSpan.
        tv_parcel_risk_tip.movementMethod = LinkMovementMethod.getInstance()
        tv_parcel_risk_tip.text = spannableString
    }
}
