package com.syledor.app_base.http.bean.home

/**
 * One option of a filter group. A brand option holds its tag rows in tag, each tag row its
 * options in option; a category option holds its sub-categories in children. The app's own
 * local options are built with (groupName, value, text), which stand for paramsKey,
 * paramsValue and titleName.
 */
data class FilterItemOptionBean(
    var paramsKey: String = "",
    var paramsValue: String = "",
    var name: String = "",
    var titleName: String = "",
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
}
