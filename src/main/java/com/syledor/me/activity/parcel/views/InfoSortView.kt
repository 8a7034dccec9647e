/*
 * Builds one declared-goods row of a parcel form, where the user picks a category from a dialog,
 * picks a battery count for battery categories, and types a quantity and a price. setData wires
 * the pickers and the battery help text, and the category callback stores its choice in
 * selectedCategory, which getWriteContent later checks along with the typed fields. The caller
 * labels the row with setIndex, supplies the removal action through setDelete and reads the result
 * with getWriteContent.
 */
package com.syledor.me.activity.parcel.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.CategoryBean
import com.syledor.app_base.utils.Toaster
import com.syledor.me.R
import com.syledor.me.activity.parcel.dialog.ChooseCategoryDialog
import com.syledor.me.activity.parcel.dialog.SelectedPackageInfoSortBatteryNumberDialog
import kotlinx.android.synthetic.main.view_package_info_sort.view.*

class InfoSortView @JvmOverloads constructor(context: Context) :
    FrameLayout(context) {
    // Stays null until the category dialog's ok callback runs, and getWriteContent refuses to
    // submit while it is null.
    private var selectedCategory: CategoryBean? = null


    // Labels for setIndex, so only indices 0 to 4 have a label.
    private var sortIndexArr: ArrayList<String> = arrayListOf("一", "二", "三", "四", "五")


    init {
        // Inflates with this view as root, so the synthetic view references resolve to the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.view_package_info_sort, this)

    }

    // Checks category, battery count, quantity and price in that order, and stops at the first
    // failure with a toast and a null result.
    fun getWriteContent(): HashMap<String, Any?>? {
        val item = selectedCategory
        val batteryNumberInfo = tv_battery_number.text.toString()
        item ?: run {
            Toaster.showCenter("请选择商品品类")
            return null
        }


        // Categories without batteries always send "0", so any leftover battery text from an
        // earlier battery category is ignored.
        val batteryNumber: String = if (item.isBattery){
            if(batteryNumberInfo.isNotEmpty()){
                batteryNumberInfo
            }else{
                Toaster.showCenter("请选择电池数量")
                return null
            }

        }else{
            "0"
        }

        val totalAmountStr = edit_amount.text.toString()

        if (totalAmountStr== "") {
            Toaster.showCenter("请输入商品总数")
            return null
        }

        // The text is parsed only for the range check; the map sends the raw text, so "05" passes
        // as 5 but is sent as "05".
        val totalAmount: Long = totalAmountStr.toLong()
        if(totalAmount <1||totalAmount>99){
            Toaster.showCenter("品类总数不能超过1~99范围")
            return null
        }
        val priceStr = edit_jpy.text.toString()
        if(priceStr == "") {
            Toaster.showCenter("请输入商品金额")
            return null
        }

        val price = priceStr.toLong()
        // Both bounds are inclusive, so 1 and 200000 pass and 200001 fails.
        if(price<1||price>200000){
            Toaster.showCenter("品类金额不能超过1~200,000范围")
            return null
        }

        return hashMapOf(
            "declared_amount" to totalAmountStr,
            "declared_value" to priceStr,
            "category" to selectedCategory?.value,
            "battery" to batteryNumber.toInt(),
        )

    }

    @SuppressLint("SetTextI18n")
    fun setData(categoryList: ArrayList<CategoryBean>){
        rl_sort.setOnClickListener {
            ChooseCategoryDialog(context).builder()!!.setTitle("请选择品类")!!
                .setCancelable(true)!!
                .setCanceledOnTouchOutside(true)!!
                .setListData(categoryList)!!.setEvent(object: ChooseCategoryDialog.SelectorListener {
                    override fun ok(bean: CategoryBean) {
                        // Clears the flag on the previous pick before marking the new one, so
                        // among the beans picked in this row only the latest stays flagged.
                        selectedCategory?.apply {
                            this.isChoose = false
                        }
                        selectedCategory = bean
                        selectedCategory?.apply {
                            this.isChoose = true

                        }
                        tv_sort.text = selectedCategory!!.name
                        // The battery row is shown only for battery categories, matching the
                        // battery check in getWriteContent.
                        if (selectedCategory!!.isBattery){
                            rl_battery_number.visibility = View.VISIBLE
                        }else{
                            rl_battery_number.visibility = View.GONE
                        }
                    }
                    override fun shutDown() {}
                })!!
                .show()
        }

        tv_battery_number_title.setOnClickListener {
            // Shows a help dialog explaining that the battery count is per item while the quantity
            // counts items of the category, with worked examples and a confirm button only.
            DialogProvider.getInstance().showTitleTipDialog(
                context,
                "电池数量",
                Html.fromHtml("电池数量指的是每个商品的电池数量，而品类的数量指的是这个品类的数量，<font color=\"#F14F46\">如果都是同一个品类但电池数量不同请分开填写</font>。"+
                        "<br/>"+
                        "<font size=\"12sp\" color=\"#666666\">"+
                        "例：包裹里有2个无电池的相机，1个有2个电池的相机，应选择："+
                        "<br/>"+
                        "1\u00a0：勾选camera\u00a0电池数量填2，数量填1"+
                        "<br/>"+
                        "2\u00a0：勾选camera\u00a0电池数量填0，数量填2"+
                        "<br/>"+
                        "</font>"+
                        "<font size=\"12sp\" color=\"#F14F46\">"+
                        "整个包裹有电池的数量不可以超过2个。"+
                        "</font>"+
                        "<br/>"+
                        "<font size=\"12sp\" color=\"#666666\">"+
                        "例："+
                        "<br/>"+
                        "可以发的包裹：<br/>1：camera\u00a0电池数*1，品类数*2<br/>2：camera\u00a0电池数*2，品类数*1"+
                        "<br/>"+
                        "不可以发的包裹：<br/>【camera\u00a0电池数*1，品类数*2】+<br/>【camera\u00a0电池数*2，品类数*1】"+
                        "<br/>（包裹的电池总数超过2个）"+
                        "</font>"),
                "确定",
                "",
                false,
                false,
                {},
                {}
            )
        }
        rl_battery_number.setOnClickListener {
           SelectedPackageInfoSortBatteryNumberDialog(context).builder()
               .setCancelable(true)
               .setCanceledOnTouchOutside(true)
               .setEvent(object :SelectedPackageInfoSortBatteryNumberDialog.SelectorListener{
                   override fun select(position: Int) {
                       // The picked position is shown as the count and later read back with toInt
                       // in getWriteContent.
                       tv_battery_number.text = position.toString()
                   }

               })
               .show()
        }
    }

    // Only attaches the caller's action to the delete button; removing the row is left to that
    // action.
    fun setDelete(delete: ()-> Unit){
        tv_delete_sort.setOnClickListener {
            delete()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setIndex(index:Int){
        tv_sort_title.text = "品类"+ sortIndexArr[index]
        // The first row hides its delete controls, so it cannot be removed from this view.
        if(index == 0){
            v_delete_sort.visibility = View.GONE
            tv_delete_sort.visibility = View.GONE
        }else{
            v_delete_sort.visibility = View.VISIBLE
            tv_delete_sort.visibility = View.VISIBLE
        }
    }
}
