/*
 * Loads area codes through userModel.areaCode and splits them into frequent and other entries for
 * the csv_area picker. When the user picks an entry, it is returned to the caller under "area"
 * with result code 102 and the screen closes.
 */
package com.syledor.me.activity

import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.cretin.tools.cityselect.model.CityModel
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.http.bean.me.AreaCodeBean
import com.syledor.app_base.model.UserModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.me.R
import com.syledor.me.databinding.ActivitySelectAreaBinding
import kotlinx.android.synthetic.main.activity_select_area.*

class SelectAreaActivity : BaseMvvmActivity() {

    private lateinit var binding: ActivitySelectAreaBinding
    // Cleared before each fill, so a repeated callback replaces the entries instead of duplicating
    // them.
    private var areaList: ArrayList<AreaCodeBean> = arrayListOf()

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_area)
        userModel = UserModel()
        binding.activity = this
    }

    override fun setBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_ffffff)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.color_ffffff)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {

    }

    override fun initData() {
        super.initData()
        userModel?.areaCode {
            areaList.clear()
            areaList.addAll(it as List<AreaCodeBean>)
            setArea()
        }
    }

    private fun setArea() {

        // Labels take the form "+ code "; for example, area_code 86 becomes "+ 86 ". Only
        // frequently == 1 goes to the frequent list, and any other value goes to the main list.
        val city = ArrayList<CityModel>()
        val frequentlyCity = ArrayList<CityModel>()
        for (area in areaList) {
            if (area.frequently == 1) {
                frequentlyCity.add(CityModel(area.name, "+ " + area.area_code + " "))
            } else {
                city.add(CityModel(area.name, "+ " + area.area_code + " "))
            }
        }

        csv_area.bindData(city, frequentlyCity, null)
        // The caller must check for result code 102 to read the "area" extra.
        csv_area.setOnCitySelectListener { area ->
            val intent = Intent()
            intent.putExtra("area", area)
            setResult(102, intent)
            finish()
        }
    }
}
