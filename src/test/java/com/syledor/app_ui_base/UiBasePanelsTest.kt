/*
 * Exercises the shared filter, picker, sheet, payment and goods-list views on a plain Robolectric
 * activity. What they show is read through a local texts helper, and what they hand on through
 * their listeners or getSearchCriteriaMap. Lists that are not laid out by a window are measured
 * and laid out by hand so that view holders exist. The main looper is idled after actions whose
 * effects are posted, such as toasts, dialog content and the bindings of attached rows. One test
 * changes the global currency settings and restores them in a finally block.
 */
package com.syledor.app_ui_base

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cretin.tools.cityselect.model.CityModel
import com.google.gson.Gson
import com.syledor.app_base.app.Constant
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.http.bean.home.PaymentMethodBean
import com.syledor.app_base.http.bean.home.SearchGoodBean
import com.syledor.app_base.http.bean.me.CityBean
import com.syledor.app_base.utils.Toaster
import com.syledor.app_ui_base.dialog.MoreOperationDialog
import com.syledor.app_ui_base.dialog.SelectCityDialog
import com.syledor.app_ui_base.good_item.adapter.GoodAdapter
import com.syledor.app_ui_base.screening.dialog.ScreeningDialog
import com.syledor.app_ui_base.screening.views.ClassificationView
import com.syledor.app_ui_base.screening.views.GeneralView
import com.syledor.app_ui_base.screening.views.ScreeningView
import com.syledor.app_ui_base.settlement.views.paymentmethod.PaymentMethodCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The shared panels: search filter, address picker, order sheet, payment card, goods cell. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiBasePanelsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .also { Toaster.Instance(it) }

    /**
     * Unlike the shared texts helper, an empty TextView counts by its hint, so inputs and
     * placeholder labels appear in the list.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.let { it.text?.toString()?.ifEmpty { it.hint?.toString() } })

    @Test
    fun priceFilterRefusesMaxBelowMin() {
        // One price group is enough to bring up the minimum and maximum inputs.
        val dialog = ScreeningDialog(activity).builder()
            .setScreeningData(FilterBean(arrayListOf(FilterItemBean(labelName = "价格", group = "price"))))
        dialog.show()
        val root = dialog.dialog!!.window!!.decorView
        root.findViewById<EditText>(R.id.redit_minimum).setText("1000")
        root.findViewById<EditText>(R.id.redit_highest).setText("500")
        // With the maximum below the minimum the map is null rather than partial, and a toast is
        // raised.
        assertNull(dialog.getSearchCriteriaMap())
        shadowOf(Looper.getMainLooper()).idle()
        // The app's Toaster shows its own view, so the text is read from that view's children.
        assertTrue(texts(ShadowToast.getLatestToast().view!!).contains("最高价格不能比最低价格低哦"))
        root.findViewById<EditText>(R.id.redit_minimum).setText("100")
        val map = dialog.getSearchCriteriaMap()!!
        assertEquals("100", map["priceMin"])
        assertEquals("500", map["priceMax"])
        // An untouched brand choice still appears, as an empty string, next to the price bounds.
        assertEquals("", map["brand_ids"])
    }

    @Test
    fun cityPickerHintsTheNextLevelAndHandsOnTheChoice() {
        var chosen: CityModel? = null
        val dialog = SelectCityDialog(activity).builder()
            .setCityData(arrayListOf(CityModel("北京", null), CityModel("上海", null)))
            .setSelectCity(arrayListOf(CityBean(name = "上海")))
            .setEvent(object : SelectCityDialog.SelectorListener {
                override fun back() {}
                override fun select(province: CityModel) { chosen = province }
            })
        dialog.show()
        val root = dialog.dialog!!.window!!.decorView
        // The chosen city is followed by the hint for the next level, read through the hint-aware
        // texts.
        assertEquals(listOf("上海", "请选择城市"), texts(root.findViewById(R.id.ll_select_city)))
        val list = root.findViewById<ListView>(R.id.rv_area_select)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Position 1 is the second city in the data; the row view, position and id are passed as a
        // real tap would pass them.
        list.performItemClick(list.getChildAt(1), 1, 1)
        assertEquals("上海", chosen!!.cityName)
    }

    @Test
    fun orderSheetHandsOnEditOrCancel() {
        val got = mutableListOf<String>()
        val listener = object : MoreOperationDialog.SelectorListener {
            override fun edit() { got += "edit" }
            override fun cancel() { got += "cancel" }
        }
        MoreOperationDialog(activity).builder().setEvent(listener).show()
        // On the first sheet the cancel row reports cancel.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_cancel_order).performClick()
        // isShowCancel(View.GONE) hides the cancel row; the edit row still reports and closes the
        // sheet.
        MoreOperationDialog(activity).builder().isShowCancel(View.GONE).setEvent(listener).show()
        val d = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, d.findViewById<View>(R.id.tv_cancel_order).visibility)
        d.findViewById<View>(R.id.tv_edit_order).performClick()
        assertEquals(listOf("cancel", "edit"), got)
        assertFalse(d.isShowing)
    }

    @Test
    fun paymentCardKeepsOneMethodSelected() {
        val card = PaymentMethodCardView(activity)
        card.setData(listOf(PaymentMethodBean(payType = "alipay", name = "支付宝"), PaymentMethodBean(payType = "wechat", name = "微信")))
        // Before any choice nothing is selected, and getPayType returns the text "null", not a
        // null reference.
        assertFalse(card.isSelectedPaymentMethodView())
        assertEquals("null", card.getPayType())
        val rows = card.findViewById<LinearLayout>(R.id.ll_payment_method_layout)
        rows.getChildAt(0).findViewById<View>(R.id.img_selected_state).performClick()
        // Tapping the second row's icon after the first leaves exactly one method selected, the
        // second one's payType.
        rows.getChildAt(1).findViewById<View>(R.id.img_selected_state).performClick()
        assertTrue(card.isSelectedPaymentMethodView)
        assertEquals("wechat", card.payType)
        // setPayType followed by setData keeps the chosen type across the rebuilt rows.
        card.setPayType("alipay")
        card.setData(listOf(PaymentMethodBean(payType = "alipay", name = "支付宝"), PaymentMethodBean(payType = "wechat", name = "微信")))
        assertEquals("alipay", card.getPayType())
    }

    @Test
    fun goodsCellShowsTitleAndPriceBySource() {
        val adapter = GoodAdapter()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        adapter.setNewInstance(arrayListOf(SearchGoodBean().apply { name = "相机"; source = "mercari"; price = "12345"; likeCount = "7" }))
        // setContentView attaches the list to the window, so the frames advanced below lay out and
        // bind the cell.
        activity.setContentView(list)
        // The info row's bindings run on the next frame once the cell is attached to the window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val cell = texts(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(cell.contains("相机"))
        // Price 12345 shows with a thousands separator as 12,345 beside its unit, and the like
        // count 7 shows as its own text.
        assertTrue(cell.containsAll(listOf("12,345", "日元", "7")))
    }

    @Test
    fun searchCellConvertsAnExactYuanPriceWithoutRoundingItUp() {
        // Saved first so the finally block can put the global settings back for later tests.
        val (currency, rate) = Constant.currency to Constant.exchangeRate
        // With these settings a price of 300 is converted at 0.07 into the second currency's unit.
        Constant.currency = "cny"; Constant.exchangeRate = 0.07
        try {
            val adapter = GoodAdapter(true)
            val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
            list.adapter = adapter
            adapter.setNewInstance(arrayListOf(SearchGoodBean().apply { name = "相机"; source = "mercari"; price = "300" }))
            activity.setContentView(list)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val cell = texts(list.findViewHolderForAdapterPosition(0)!!.itemView)
            assertTrue(cell.toString(), cell.containsAll(listOf("21", "元")))   // 300 x 0.07 = 21 exactly, not 22
        } finally {
            Constant.currency = currency; Constant.exchangeRate = rate
        }
    }

    @Test
    fun siteAndBrandChoicesReachTheSearchMap() {
        fun opt(key: String, value: String, title: String) = FilterItemOptionBean(paramsKey = key, paramsValue = value, titleName = title)
        // The brand has one letter group holding two brands, so the chooser's rows are the group
        // header at 0 and the two brands at 1 and 2.
        val brand = FilterItemOptionBean(name = "Nike", tag = arrayListOf(FilterItemOptionBean(name = "N", option = arrayListOf(opt("brand", "12", "Air"), opt("brand", "34", "SB")))))
        val dialog = ScreeningDialog(activity).builder().setScreeningData(FilterBean(arrayListOf(
            FilterItemBean(labelName = "网站", group = "website", option = arrayListOf(opt("site", "all", "全部"), opt("site", "mercari", "Mercari"), opt("site", "rakuma", "Rakuma"))),
            FilterItemBean(labelName = "品牌", group = "multi_brand", option = arrayListOf(brand)))))
        dialog.show()
        val root = dialog.dialog!!.window!!.decorView
        val sites = root.findViewById<ViewGroup>(R.id.tfl_site_layout)
        // After taps on the first and second site tags, the site value lists the two specific
        // sites joined by a comma and leaves the all option out.
        sites.getChildAt(0).performClick()
        sites.getChildAt(1).performClick()
        root.findViewById<View>(R.id.rtv_open_brand).performClick()
        // The brand chooser opens as its own dialog, so the latest dialog is now the chooser
        // rather than the filter.
        val brands = ShadowDialog.getLatestDialog()
        val rows = brands.findViewById<RecyclerView>(R.id.rv_chile_brand)
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        assertEquals("N", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_brand_group).text.toString())
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        brands.findViewById<View>(R.id.tv_commit).performClick()
        val map = dialog.getSearchCriteriaMap()!!
        assertEquals("mercari,rakuma", map["site"])
        // Row 2 is the second brand under the group, so its value 34 becomes brand_ids.
        assertEquals("34", map["brand_ids"])
    }

    @Test
    fun groupsSentWithNoOptionListShowOnlyTheirTitles() {
        // Gson fills fields by reflection, so option can be null here whatever the Kotlin
        // declaration says.
        fun group(json: String) = Gson().fromJson(json, FilterItemBean::class.java)
        val general = GeneralView(activity)
        general.setViewData(group("""{"labelName":"状态","group":"condition","type":"checkbox","option":null}"""))
        assertEquals("状态", general.findViewById<TextView>(R.id.tv_title).text.toString())
        // A group with no option list yields an empty selection map instead of failing.
        assertEquals(emptyMap<String, String>(), general.getSelectMap())
        // the brand group's chooser opens with no brands
        val dialog = ScreeningDialog(activity).builder()
            .setScreeningData(FilterBean(arrayListOf(group("""{"labelName":"品牌","group":"multi_brand","option":null}"""))))
        dialog.show()
        dialog.dialog!!.window!!.decorView.findViewById<View>(R.id.rtv_open_brand).performClick()
        val brands = ShadowDialog.getLatestDialog()
        assertTrue(brands.isShowing)
        // The chooser still opens, with an empty brand title list.
        assertEquals(0, brands.findViewById<RecyclerView>(R.id.rv_brand).adapter!!.itemCount)
    }

    @Test
    fun theFilterBarsBrandButtonOpensTheChooserAndShowsThePick() {
        fun opt(key: String, value: String, title: String) = FilterItemOptionBean(paramsKey = key, paramsValue = value, titleName = title)
        val brand = FilterItemOptionBean(name = "Nike", tag = arrayListOf(FilterItemOptionBean(name = "N", option = arrayListOf(opt("brand", "12", "Air"), opt("brand", "34", "SB")))))
        val bar = ScreeningView(activity)
        bar.addScreeningViews("multi_brand", FilterItemBean(labelName = "品牌", group = "multi_brand", option = arrayListOf(brand)))
        activity.setContentView(bar)
        // The first pass picks a brand; the second commits untouched and must keep that pick on
        // the bar.
        for (tap in 1..2) {
            bar.findViewById<View>(R.id.rtv_open_brand).performClick()
            val brands = ShadowDialog.getLatestDialog()
            assertTrue(brands.isShowing)
            val titles = brands.findViewById<RecyclerView>(R.id.rv_brand)
            val rows = brands.findViewById<RecyclerView>(R.id.rv_chile_brand)
            titles.measure(0, 0); titles.layout(0, 0, 1000, 2000); rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
            assertEquals("Nike", titles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_brand_title).text.toString())
            // Row 2 is the second brand under the group, with value 34 and title SB.
            if (tap == 1) rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            brands.findViewById<View>(R.id.tv_commit).performClick()
            assertFalse(brands.isShowing)
            // Idling lets the bar rebuild its tag row before it is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("SB", "清除"), texts(bar.findViewById(R.id.tfl_brand_layout)))   // the picked brand's tag and its clear button
        }
    }

    @Test
    fun categoryPanelCommitsTheChildOrItsParentForAll() {
        val got = mutableListOf<String>()
        val panel = ClassificationView(activity)
        // The listener gets a name for each commit; its first argument is ignored here.
        panel.initView { _, name -> got += name }
        panel.setClassificationNewInstance(arrayListOf(FilterItemOptionBean(titleName = "服装",
            children = arrayListOf(FilterItemOptionBean(titleName = "全部分类"), FilterItemOptionBean(titleName = "上衣")))))
        activity.setContentView(panel)
        fun tap(list: Int, row: Int) {
            // Idling before each tap lets each list bind rows that were posted after the previous
            // tap or data change.
            shadowOf(Looper.getMainLooper()).idle()
            panel.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        }
        tap(R.id.rv_classification, 0)
        tap(R.id.rv_chile_classification, 0)
        tap(R.id.rv_chile_classification, 1)
        // Of the three taps only two hand on a name: first the parent's, then the second child's
        // own name.
        assertEquals(listOf("服装", "上衣"), got)
    }
}
