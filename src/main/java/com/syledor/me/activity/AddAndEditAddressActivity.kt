/*
 * Runs a form screen that creates a new shipping address or edits one passed in through the "data"
 * bundle. initView fills the fields from the passed address, and the areaList callback in initData
 * picks the top-level area and rebuilds the saved sub-area path; that callback reads the address
 * that initView parses. toSelectCity opens a dialog that walks down the chosen area's children one
 * level at a time and, once a leaf is picked, stores the path in mSelectCityList. addAddress
 * checks the fields, turns selectCity and that path into area ids, and saves through userModel.
 * Saving and deleting both set result 102 and finish.
 */
package com.syledor.me.activity

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cretin.tools.cityselect.model.CityModel
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.AddressBean
import com.syledor.app_base.http.bean.me.CityBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.utils.Toaster
import com.syledor.app_base.view.SwitchView
import com.syledor.app_ui_base.dialog.SelectAreaDialog
import com.syledor.app_ui_base.dialog.SelectCityDialog
import com.syledor.me.R
import com.syledor.me.databinding.ActivityAddAndEditAddressBinding
import kotlinx.android.synthetic.main.activity_add_and_edit_address.*

class AddAndEditAddressActivity : BaseMvvmActivity() {

    // Data-binding object for the layout; bindingLayout also hands it this activity as its
    // activity variable.
    private lateinit var binding: ActivityAddAndEditAddressBinding
    // Null means add mode; non-null means edit mode, which changes the title, shows delete and
    // sends the address id on save.
    private var address: AddressBean? = null

    private var cityList = arrayListOf<CityBean>()

    private var selectAreaDialog: SelectAreaDialog? = null
    private var selectCityDialog: SelectCityDialog? = null

    // Top-level area in use; it stays null until the areaList callback finds a match, and
    // addAddress refuses to save while it is null.
    private var selectCity: CityBean? = null

    // Working path inside the open dialog; it is emptied on each open and again after a leaf is
    // picked.
    private var selectCityList = arrayListOf<CityBean>()
    // Confirmed path below selectCity, from the top down; addAddress sends its ids after the
    // top-level id.
    private var mSelectCityList = arrayListOf<CityBean>()

    override fun bindingLayout() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_add_and_edit_address)
        userModel = UserModel()
        binding.activity = this
    }

    override fun initData() {
        super.initData()
        userModel?.areaList {
            cityList = it as ArrayList
            // An edited address keeps its saved country and region path; a new one starts at 中国大陆.
            val saved = address?.areaDetail?.firstOrNull()
            for (city in cityList) {
                // If more than one entry matches, the last one wins; a new address's region text
                // is reset to empty.
                if (if (saved != null) city.area_id == saved.area_id else city.name == "中国大陆") {
                    selectCity = city
                    tv_countries.text = city.name


                    // The region row is shown only when the chosen top-level area has sub-areas.
                    if (city.children.isNotEmpty()) {
                        rl_city.visibility = View.VISIBLE
                    } else {
                        rl_city.visibility = View.GONE
                    }

                    if (saved != null) {
                        // Matching starts at index 1 because entry 0 of areaDetail is the
                        // top-level area itself; for saved entries [A, B, C] under A, the list
                        // becomes [B, C].
                        mSelectCityList.clear()
                        setInitArea(1, city)
                    } else {
                        tv_city.text = ""
                    }
                }
            }
        }
    }

    override fun initView() {
        val data = intent.getBundleExtra("data")
        // A missing bundle or key leaves address null, so the screen stays in add mode.
        address = data?.getSerializable("address") as AddressBean?

        address?.let {
            edit_name.setText(it.recipient)
            edit_phone_number.setText(it.phone)

            tv_countries.text = it.areaDetail!![0].name

            // The first area entry is the country; the rest make up the region text
            var name = ""
            for (area in it.areaDetail!!) {
                // Entries are skipped by equality with the first entry, not by position; each kept
                // name gets a trailing space, so [A, B, C] gives "B C ".
                if (it.areaDetail!![0] != (area)) {
                    name += "${area.name} "
                }
            }

            tv_city.text = name

            if (name.isNotEmpty()) {
                rl_city.visibility = View.VISIBLE
            } else {
                rl_city.visibility = View.GONE
            }

            edit_zipcode.setText(it.zipcode)
            edit_address.setText(it.address)

            // A status of 1 turns the switch on; any other value leaves it off.
            sv_state.setOpened(it.status == 1)

            tv_title.text = "编辑收货地址"
            tv_delete.visibility = View.VISIBLE

        }
    }

    fun toSelectCity() {
        // Returns without a dialog when no top-level area is set or it has no sub-areas.
        val selectCity = selectCity ?: return
        val children =
            if (selectCity.children == null || selectCity.children!!.isEmpty()) return else selectCity.children

        val data = arrayListOf<CityModel>()

        children?.forEach {
            data.add(CityModel(it.name, it))
        }

        // The dialog is built once and reused until back() clears it.
        if (selectCityDialog == null) {
            selectCityDialog = SelectCityDialog(AddAndEditAddressActivity@this).builder()
        }

        // Each open starts an empty path, while the previously confirmed path stays in
        // mSelectCityList until a new leaf is picked.
        selectCityList.clear()

        selectCityDialog!!.setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .setTitle("请选择地区")
            .setCityData(data)
            .setSelectCity(selectCityList)
            .setEvent(object : SelectCityDialog.SelectorListener {
                override fun back() {
                    selectCityDialog = null
                }

                override fun select(cityModel: CityModel) {
                    if (cityModel.extra !is CityBean) {
                        return
                    }
                    val model = cityModel.extra as CityBean
                    if (model.children != null && model.children!!.isNotEmpty()) {
                        // Descend one level and show the children of the picked area
                        val children = model.children

                        val data = ArrayList<CityModel>()

                        children!!.forEach {
                            data.add(CityModel(it.name, it))
                        }

                        // Tapping an area already in the path trims the path, removing at most two
                        // entries from the end; with [P, C, D], tapping P gives [P] and tapping C
                        // gives [P, C], while tapping D, the last entry, leaves it unchanged.
                        val index = selectCityList.indexOf(model)
                        if (index == -1) {
                            selectCityList.add(model)
                        } else {
                            if (index < selectCityList.size - 1) {
                                selectCityList.removeAt(selectCityList.size - 1)
                                if (index < selectCityList.size - 1) {
                                    selectCityList.removeAt(selectCityList.size - 1)
                                }
                            }
                        }

                        selectCityDialog!!.setCityData(data).setSelectCity(selectCityList)
                    } else {
                        // Leaf reached: finish the selection and show the full path
                        selectCityList.add(model)

                        // The dialog is closed first, then the path is turned into text like "P C
                        // L ".
                        selectCityDialog!!.dialog!!.dismiss()

                        var name = ""
                        selectCityList.forEach {
                            name += "${it.name} "
                        }

                        tv_city.text = name

                        mSelectCityList.clear()
                        mSelectCityList.addAll(selectCityList)
                        // Only the working list is emptied, so the confirmed copy in
                        // mSelectCityList survives for saving.
                        selectCityList.clear()
                    }
                }
            })
            .show()
    }

    fun deleteAddress() {
        DialogProvider.getInstance().showDeleteAddressDialog(this) { it ->
            if (it && address != null) {
                userModel?.removeAddress("${address!!.address_id}") {
                    Toaster.showCenter("删除成功")
                    // Result 102 is also set after a save, so the caller sees one code for every
                    // change.
                    setResult(102)
                    finish()
                }
            }
        }
    }

    fun addAddress() {
        val name = edit_name.text.toString()
        val phone = edit_phone_number.text.toString()
        val zip = edit_zipcode.text.toString()
        val address = edit_address.text.toString()
        val status = if (sv_state.isOpened) "1" else "0"

        // trimStart removes only leading whitespace, so an all-blank name is rejected and trailing
        // spaces are kept.
        if (name.trimStart().toString().isEmpty()) {
            Toaster.showCenter("请完善收件人姓名")
            return
        }

        if (phone.trimStart().toString().isEmpty()) {
            Toaster.showCenter("请完善收件人手机号")
            return
        }

        // An empty zip code is sent as null; a non-empty one is sent untrimmed.
        val zipcode = if (zip.isEmpty()) null else zip

        if (address.trimStart().toString().isEmpty()) {
            Toaster.showCenter("请完善收件地址")
            return
        }

        // The checks run in order (name, phone, address, area), and the first failure shows its
        // toast and stops.
        if (selectCity == null) {
            Toaster.showCenter("请完善收件人所在区域")
            return
        }

        // A top-level area with sub-areas needs a picked path; for a new address whose default
        // area has children and no region picked, this check stops the save.
        if (mSelectCityList.size == 0 && selectCity!!.children.isNotEmpty()) {
            Toaster.showCenter("请完善收件人所在区域")
            return
        }

        // A top-level area without sub-areas sends only its own id, dropping any leftover path.
        if (selectCity!!.children.isNullOrEmpty()) {
            mSelectCityList.clear()
        }

        // The ids go from the top down: for country A with path [B, C], areaUid is ["A id", "B
        // id", "C id"].
        val areaUid: ArrayList<String> = arrayListOf()

        areaUid.add("${selectCity!!.area_id}")

        mSelectCityList.forEach {
            areaUid.add("${it.area_id}")
        }

        userModel?.addOrEditAddress(
            name.trimStart().toString(),
            phone.trimStart().toString(),
            zipcode,
            address.trimStart().toString(),
            status,
            areaUid,
            if (this@AddAndEditAddressActivity.address == null) {
                // A null id makes this an add; otherwise the existing address_id is sent as a
                // string so the record is edited.
                null
            } else {
                "${this@AddAndEditAddressActivity.address!!.address_id}"
            },
            {
                // The success toast depends on whether this was an edit or an add.
                if (this@AddAndEditAddressActivity.address != null) {
                    Toaster.showCenter("编辑成功")
                } else {
                    Toaster.showCenter("添加成功")
                }
                setResult(102)
                finish()
            }
        )
    }

    // Walks the saved area path and collects the matching child areas level by level
    private fun setInitArea(index: Int, cityBean: CityBean) {
        // Recursion stops when index goes past the saved entries or the node has no children;
        // every child whose id matches is added and searched in turn.
        if (address!!.areaDetail!!.size > index && cityBean.children != null) {
            for (child in cityBean.children!!) {
                if (address!!.areaDetail!![index].area_id == child.area_id) {
                    mSelectCityList.add(child)
                    setInitArea(index + 1, child)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 && resultCode == 102 && data != null) {
            val area = data.getSerializableExtra("area")!! as CityModel
            // Only the country text changes here, while selectCity and the picked path are left as
            // they were.
            tv_countries.text = area.cityName
        }
    }
}
