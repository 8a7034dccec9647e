/*
 * Shows a titled block of removable brand tags inside a flow layout. The constructor inflates the
 * layout and looks up the title, the open button and the tag layout. setViewData sets the title
 * and passes clicks on the open button to the caller, and setBrandData fills the tags from a map.
 * Removing a tag edits both the adapter's list and that same map, so the caller sees the removal
 * in its own map.
 */
package com.syledor.app_ui_base.screening.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.syledor.app_base.view.flowlayout.TagAdapter
import com.syledor.app_base.http.bean.home.FilterItemBean
import com.syledor.app_base.http.bean.home.FilterItemOptionBean
import com.syledor.app_base.view.flowlayout.FlowLayout
import com.syledor.app_base.view.flowlayout.TagFlowLayout
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.app_ui_base.R

class BrandView:FrameLayout {
    private var title:TextView? = null
    private var openBrand:RadiusTextView? = null
    internal var brandLayout: TagFlowLayout? = null
    private var data:FilterItemBean? = null
    private lateinit var view: View

    constructor(context: Context) : super(context)  {
        view = LayoutInflater.from(context).inflate(R.layout.component_brand, this)
        initView()
    }
    private fun initView(){
        title = view.findViewById(R.id.tv_title)
        openBrand = view.findViewById(R.id.rtv_open_brand)
        brandLayout = view.findViewById(R.id.tfl_brand_layout)
    }

    fun setBrandData(hashMap: HashMap<String,FilterItemOptionBean>){
        // Copies the values into a new list, so the adapter's list and the map are separate
        // collections that the clear handler below must keep in step.
        val list = ArrayList(hashMap.values)
        brandLayout?.adapter = object : TagAdapter<FilterItemOptionBean>(list) {
            override fun getView(parent: FlowLayout?, position: Int, t: FilterItemOptionBean): View {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.component_brand_tag, brandLayout, false)

                view.findViewById<RadiusTextView>(R.id.rtv_brand_tag).text = t.titleName
                view.findViewById<ImageView>(R.id.img_clear_tag).setOnClickListener{
                    // Removes the tag from the adapter's date list and the caller's map entry
                    // under its brandKey, then redraws the tags.
                    brandLayout!!.adapter.date.remove(t)
                        hashMap.remove(t.brandKey)
                    //notifyDataChanged
                    brandLayout!!.adapter.notifyDataChanged()
                }
                return view
            }
        }
    }

    fun setViewData(data: FilterItemBean, open:()->Unit){
        this.data = data
        title?.text = this.data?.labelName+""

        openBrand?.setOnClickListener {
            open()
        }
    }


}
