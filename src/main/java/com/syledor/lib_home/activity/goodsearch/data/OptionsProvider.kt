/*
 * Builds, on each call, a fresh description of the search-filter panel for one site selection
 * label. The result is a FilterBean holding a comma-separated site string and an ordered list of
 * FilterItemBeans. getOptions compares the label with the private string constants at the bottom
 * and fills the bean for the matching branch. Each item carries a display label, a widget type
 * (checkbox, radio or price), sometimes a group, and options whose groupName/value pairs are the
 * keys and values a selection produces. A label that matches no constant yields an unfilled
 * FilterBean, and the object keeps no mutable state, so calls need no particular order.
 */
package com.syledor.lib_home.activity.goodsearch.data

import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.http.bean.home.FilterItemOption1Bean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean

/**
 * Stateless singleton whose only members besides getOptions are the six label constants; Kotlin
 * initializes them with the object before getOptions can run, so declaring them after the function
 * is fine.
 */
object OptionsProvider {

    /**
     * Returns the filter definition for websiteType, matched by string equality against the
     * constants below. For example, "label_second_hands_personal_4_rakuma" yields site "rakuma"
     * and three items, while "label_site_all" (without the "_4_all" suffix) matches nothing and
     * returns an empty bean.
     */
    fun getOptions(websiteType: String): FilterBean {

        // A new bean is created per call, so a caller may edit the returned list or options
        // without changing what later calls return.
        val filterBeanList = FilterBean()

        // There is no else branch: an unknown label falls through, and the bean keeps whatever
        // site and list FilterBean's constructor gives it.
        when (websiteType) {
            LABEL_SITE_All -> {
                // Several site keys are joined with commas in one string; the single-site branches
                // below set just one key.
                filterBeanList.site = "mercari,rakuma,surugaya,yahooauction"

                val filterItemBeanFirst = FilterItemBean()
                filterItemBeanFirst.labelName = "筛选"
                filterItemBeanFirst.type = "checkbox"
                // Options of one checkbox item may use different groupNames; here each option is
                // its own "Y" flag rather than one value of a shared key.
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "onSaleShow", value = "Y", text = "仅看有货"))
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "shippingPayer", value = "Y", text = "日本国内包邮"))
                filterBeanList.list.add(filterItemBeanFirst)

                val filterItemBeanSecond = FilterItemBean()
                filterItemBeanSecond.labelName = "价格范围(日元)"
                filterItemBeanSecond.type = "price"
                // The group "price" pairs the two inputs below. Their groupNames priceMin and
                // priceMax are the keys, and they carry only prompt text and no value, since the
                // user types the number.
                filterItemBeanSecond.group = "price"
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMin", text = "输入最低价"))
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMax", text = "输入最高价"))
                filterBeanList.list.add(filterItemBeanSecond)

                val filterItemBeanThird = FilterItemBean()
                filterItemBeanThird.labelName ="品相成色"
                filterItemBeanThird.type = "checkbox"
                // The one key condition takes value "1" or "3". These codes are set per branch and
                // differ between sites: for example, the Yahoo branch uses "2" for new, and the
                // Mercari and Rakuma branches use "4" to "9".
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "1", text = "全新"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "3", text = "二手"))
                filterBeanList.list.add(filterItemBeanThird)
            }
            // This is the only branch with a radio item, and the only one that fills option1
            // instead of option for its price item.
            LABEL_YAHOO_AUCTION_4_YAHOO -> {
                filterBeanList.site = "yahooauction"

                val filterItemBeanFirst = FilterItemBean()
                filterItemBeanFirst.labelName = "筛选"
                filterItemBeanFirst.type = "checkbox"
                // Unlike the other branches, no onSaleShow flag is offered here; the first item
                // holds only the free domestic shipping flag.
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "shippingPayer", value = "Y", text = "日本国内包邮"))
                filterBeanList.list.add(filterItemBeanFirst)

                val filterItemBeanSecond = FilterItemBean()
                filterItemBeanSecond.labelName = "出价方式"
                // The item is typed radio rather than checkbox; both options share groupName
                // bidType, with values one_price and auction_price.
                filterItemBeanSecond.type = "radio"
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "bidType", value = "one_price", text = "仅看一口价"))
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "bidType", value = "auction_price", text = "仅看竞拍价"))
                filterBeanList.list.add(filterItemBeanSecond)

                val filterItemBeanThird = FilterItemBean()
                filterItemBeanThird.labelName = "价格范围(日元)"
                filterItemBeanThird.type = "price"
                // The group yahooAuctionPrice, instead of price, marks this as the two-part
                // layout: a choice of price kind plus a min/max range.
                filterItemBeanThird.group = "yahooAuctionPrice"
                // option1 is assigned here, just before the !! accesses, so those accesses reach
                // this new object; option is left as constructed for this item.
                filterItemBeanThird.option1 = FilterItemOption1Bean()
                // radioType holds the price-kind choices, auctionPrice or onePrice, which have no
                // values, only display text.
                filterItemBeanThird.option1!!.radioType.add(FilterItemOptionBean(groupName = "auctionPrice", text = "竞拍价"))
                filterItemBeanThird.option1!!.radioType.add(FilterItemOptionBean(groupName = "onePrice", text = "一口价"))
                // The textType keys are plain Min and Max, so they differ from the
                // priceMin/priceMax keys of the simple price items in the other branches.
                filterItemBeanThird.option1!!.textType.add(FilterItemOptionBean(groupName = "Min", text = "输入最低价"))
                filterItemBeanThird.option1!!.textType.add(FilterItemOptionBean(groupName = "Max", text = "输入最高价"))
                filterBeanList.list.add(filterItemBeanThird)

                val filterItemBeanForth = FilterItemBean()
                filterItemBeanForth.labelName ="品相成色"
                filterItemBeanForth.type = "checkbox"
                // Here condition "2" means new, where the all-sites and Surugaya branches use "1"
                // for new.
                filterItemBeanForth.option.add(FilterItemOptionBean(groupName = "condition", value = "2", text = "新品"))
                filterItemBeanForth.option.add(FilterItemOptionBean(groupName = "condition", value = "3", text = "二手"))
                filterBeanList.list.add(filterItemBeanForth)

                val filterItemBeanFifth = FilterItemBean()
                filterItemBeanFifth.labelName = "卖家类型"
                filterItemBeanFifth.type = "checkbox"
                // Seller type is store or consumer; both are checkbox options under the one key
                // sellerType.
                filterItemBeanFifth.option.add(FilterItemOptionBean(groupName = "sellerType", value = "store", text = "店铺"))
                filterItemBeanFifth.option.add(FilterItemOptionBean(groupName = "sellerType", value = "consumer", text = "个人"))
                filterBeanList.list.add(filterItemBeanFifth)
            }
            // The Surugaya branch offers newPublish, discount bands and a reservation condition,
            // none of which appear in the other branches.
            LABEL_FOR_STORE_4_SURUGAYA -> {
                filterBeanList.site = "surugaya"

                val filterItemBeanFirst = FilterItemBean()
                filterItemBeanFirst.labelName = "筛选"
                filterItemBeanFirst.type = "checkbox"
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "onSaleShow", value = "Y", text = "仅看有货"))
                // newPublish takes the place that shippingPayer has in the other filter items.
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "newPublish", value = "Y", text = "新上架"))
                filterBeanList.list.add(filterItemBeanFirst)

                val filterItemBeanSecond = FilterItemBean()
                filterItemBeanSecond.labelName = "价格范围(日元)"
                filterItemBeanSecond.type = "price"
                filterItemBeanSecond.group = "price"
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMin", text = "输入最低价"))
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMax", text = "输入最高价"))
                filterBeanList.list.add(filterItemBeanSecond)

                val filterItemBeanThird = FilterItemBean()
                filterItemBeanThird.labelName = "折扣"
                filterItemBeanThird.type = "checkbox"
                // The discount bands share the key discountSurugaya, with codes "1" to "6" in
                // rising order. For example, choosing 21 ~ 40% gives value "2", and the last band
                // is labelled ">100" without a percent sign.
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "discountSurugaya", value = "1", text = "1 ~ 20%"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "discountSurugaya", value = "2", text = "21 ~ 40%"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "discountSurugaya", value = "3", text = "41 ~ 60%"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "discountSurugaya", value = "4", text = "61 ~ 80%"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "discountSurugaya", value = "5", text = "81 ~ 100%"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "discountSurugaya", value = "6", text = ">100"))
                filterBeanList.list.add(filterItemBeanThird)

                val filterItemBeanForth = FilterItemBean()
                filterItemBeanForth.labelName ="品相成色"
                filterItemBeanForth.type = "checkbox"
                filterItemBeanForth.option.add(FilterItemOptionBean(groupName = "condition", value = "1", text = "全新"))
                filterItemBeanForth.option.add(FilterItemOptionBean(groupName = "condition", value = "3", text = "二手"))
                // Adds value "10" (reservation) to the same new/used pair used by the all-sites
                // branch.
                filterItemBeanForth.option.add(FilterItemOptionBean(groupName = "condition", value = "10", text = "预约"))
                filterBeanList.list.add(filterItemBeanForth)
            }
            // The Mercari, Mercari+Rakuma and Rakuma branches build item lists with the same
            // content, and only site differs. Each branch builds its own copy, so changing the
            // items of one does not change the others.
            LABEL_SECOND_HANDS_PERSONAL_4_MERCARI -> {
                filterBeanList.site = "mercari"

                val filterItemBeanFirst = FilterItemBean()
                filterItemBeanFirst.labelName = "筛选"
                filterItemBeanFirst.type = "checkbox"
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "onSaleShow", value = "Y", text = "仅看有货"))
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "shippingPayer", value = "Y", text = "日本国内包邮"))
                filterBeanList.list.add(filterItemBeanFirst)

                val filterItemBeanSecond = FilterItemBean()
                filterItemBeanSecond.labelName = "价格范围(日元)"
                filterItemBeanSecond.type = "price"
                filterItemBeanSecond.group = "price"
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMin", text = "输入最低价"))
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMax", text = "输入最高价"))
                filterBeanList.list.add(filterItemBeanSecond)

                val filterItemBeanThird = FilterItemBean()
                filterItemBeanThird.labelName ="品相成色"
                filterItemBeanThird.type = "checkbox"
                // Six condition grades, codes "4" to "9", run in order from new/unused to overall
                // poor condition.
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "4", text = "新品、未使用"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "5", text = "几乎未使用"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "6", text = "没有明显的划痕或污垢"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "7", text = "有一些划痕和污渍"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "8", text = "有划痕和污垢"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "9", text = "整体状况不佳"))
                filterBeanList.list.add(filterItemBeanThird)
            }
            // The site string here lists two keys, mercari and rakuma, joined with a comma and
            // without spaces, as in the all-sites branch.
            LABEL_SECOND_HANDS_PERSONAL_4_ALL -> {
                filterBeanList.site = "mercari,rakuma"

                val filterItemBeanFirst = FilterItemBean()
                filterItemBeanFirst.labelName = "筛选"
                filterItemBeanFirst.type = "checkbox"
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "onSaleShow", value = "Y", text = "仅看有货"))
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "shippingPayer", value = "Y", text = "日本国内包邮"))
                filterBeanList.list.add(filterItemBeanFirst)

                val filterItemBeanSecond = FilterItemBean()
                filterItemBeanSecond.labelName = "价格范围(日元)"
                filterItemBeanSecond.type = "price"
                filterItemBeanSecond.group = "price"
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMin", text = "输入最低价"))
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMax", text = "输入最高价"))
                filterBeanList.list.add(filterItemBeanSecond)

                val filterItemBeanThird = FilterItemBean()
                filterItemBeanThird.labelName ="品相成色"
                filterItemBeanThird.type = "checkbox"
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "4", text = "新品、未使用"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "5", text = "几乎未使用"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "6", text = "没有明显的划痕或污垢"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "7", text = "有一些划痕和污渍"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "8", text = "有划痕和污垢"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "9", text = "整体状况不佳"))
                filterBeanList.list.add(filterItemBeanThird)
            }
            LABEL_SECOND_HANDS_PERSONAL_4_RAKUMA -> {
                filterBeanList.site = "rakuma"

                val filterItemBeanFirst = FilterItemBean()
                filterItemBeanFirst.labelName = "筛选"
                filterItemBeanFirst.type = "checkbox"
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "onSaleShow", value = "Y", text = "仅看有货"))
                filterItemBeanFirst.option.add(FilterItemOptionBean(groupName = "shippingPayer", value = "Y", text = "日本国内包邮"))
                filterBeanList.list.add(filterItemBeanFirst)

                val filterItemBeanSecond = FilterItemBean()
                filterItemBeanSecond.labelName = "价格范围(日元)"
                filterItemBeanSecond.type = "price"
                filterItemBeanSecond.group = "price"
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMin", text = "输入最低价"))
                filterItemBeanSecond.option.add(FilterItemOptionBean(groupName = "priceMax", text = "输入最高价"))
                filterBeanList.list.add(filterItemBeanSecond)

                val filterItemBeanThird = FilterItemBean()
                filterItemBeanThird.labelName ="品相成色"
                filterItemBeanThird.type = "checkbox"
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "4", text = "新品、未使用"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "5", text = "几乎未使用"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "6", text = "没有明显的划痕或污垢"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "7", text = "有一些划痕和污渍"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "8", text = "有划痕和污垢"))
                filterItemBeanThird.option.add(FilterItemOptionBean(groupName = "condition", value = "9", text = "整体状况不佳"))
                filterBeanList.list.add(filterItemBeanThird)
            }
        }

        // The same bean is returned whether or not a branch matched; only a matched branch has
        // filled its site and list.
        return filterBeanList
    }

    // 二手个人
    private val LABEL_SECOND_HANDS_PERSONAL_4_ALL = "label_second_hands_personal_4_all"
    /**
     * The constants are private, so callers outside the object must pass the same literal strings.
     * The value of LABEL_SITE_All ends in "_4_all", like LABEL_SECOND_HANDS_PERSONAL_4_ALL, and
     * the two differ only in their middle part.
     */
    private val LABEL_SECOND_HANDS_PERSONAL_4_MERCARI = "label_second_hands_personal_4_mercari"
    private val LABEL_SECOND_HANDS_PERSONAL_4_RAKUMA = "label_second_hands_personal_4_rakuma"
    // 店家全球购
    private val LABEL_FOR_STORE_4_SURUGAYA = "label_for_store_4_surugaya"
    // 竞拍一口价
    private val LABEL_YAHOO_AUCTION_4_YAHOO = "label_yahoo_auction_4_yahoo"
    // 全部站点
    private val LABEL_SITE_All = "label_site_all_4_all"

}
