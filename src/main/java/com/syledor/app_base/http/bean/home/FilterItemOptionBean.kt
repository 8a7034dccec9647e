package com.syledor.app_base.http.bean.home

/**
 * One option of a filter group. A brand option holds its tag rows in tag, each tag row its
 * options in option; a category option holds its sub-categories in children. The app's own
 * local options are built with (groupName, value, text), which stand for paramsKey,
 * paramsValue and titleName, the first three places of the full form too. An option built with
 * its name alone (the seller page's) shows that name as its titleName.
 */
data class FilterItemOptionBean(
    var paramsKey: String = "",
    var paramsValue: String = "",
    var name: String = "",
    var titleName: String = name,
    var brandKey: String = "",
    var defaultStatus: Boolean = false,
    var inoperable: Boolean = false,
    var isChecked: Boolean = false,
    var isTag: Boolean = false,
    var isSelected: Boolean = false,
    var isSelectAll: Boolean = false,
    var children: ArrayList<FilterItemOptionBean> = arrayListOf(),
    var option: ArrayList<FilterItemOptionBean> = arrayListOf(),
    var tag: ArrayList<FilterItemOptionBean> = arrayListOf()
) {
    constructor(groupName: String, value: String = "", text: String) :
            this(paramsKey = groupName, paramsValue = value, titleName = text)

    /** The brand dialog's group rows, built in full field order; no field keeps places 6 and 11. */
    constructor(paramsKey: String?, paramsValue: String?, titleName: String?, name: String?, brandKey: String?, place6: Any?,
                defaultStatus: Boolean, inoperable: Boolean, isChecked: Boolean, isTag: Boolean, place11: Any?,
                isSelected: Boolean, isSelectAll: Boolean, children: ArrayList<FilterItemOptionBean>?,
                option: ArrayList<FilterItemOptionBean>?, tag: ArrayList<FilterItemOptionBean>?) :
            this(paramsKey.orEmpty(), paramsValue.orEmpty(), name.orEmpty(), titleName.orEmpty(), brandKey.orEmpty(), defaultStatus,
                inoperable, isChecked, isTag, isSelected, isSelectAll, children ?: arrayListOf(), option ?: arrayListOf(), tag ?: arrayListOf())
}
