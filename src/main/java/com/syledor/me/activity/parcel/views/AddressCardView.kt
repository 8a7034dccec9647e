/*
 * Shows a delivery address as a card: setAddress copies name, mobile and areaStr from an
 * AddressInfoBean into three text fields, replacing whatever an earlier call set.
 */
package com.syledor.me.activity.parcel.views

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.syledor.app_base.http.bean.me.package_settlement.AddressInfoBean
import com.syledor.me.R

class AddressCardView(context: Context) : FrameLayout(context) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_card_address, this)
    }

    fun setAddress(data: AddressInfoBean) {
        findViewById<TextView>(R.id.tv_name).text = data.name
        findViewById<TextView>(R.id.tv_mobile).text = data.mobile
        findViewById<TextView>(R.id.tv_address).text = data.areaStr
    }

}
