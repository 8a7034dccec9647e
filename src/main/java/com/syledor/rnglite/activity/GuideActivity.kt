/*
 * Shows a step-by-step image guide: the bundle's "show_guide" value picks one of two lists, and
 * showGuide loads one entry at a time into img_guide with Glide. Each loaded image updates the
 * rtv_next button to show the next index or, after the last image, finish the activity. The type
 * field drives both the list choice and the final button label.
 */
package com.syledor.rnglite.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.app_base.view.radiu.RadiusTextView
import com.syledor.rnglite.R
import com.syledor.rnglite.app.AppConstant
import com.syledor.rnglite.databinding.ActivityGuideBinding

class GuideActivity : BaseMvvmActivity() {
    var type = 0
    /**
     * Recurses through the click listener; index must be within list, since list[index] is read
     * before any check.
     */
    internal fun showGuide(list: ArrayList<String>, index: Int) {
        showLoading("正在生成指引。。。")
        Glide.with(this)
            .asBitmap()
            .load(list[index])
            .into(object :
                ImageViewTarget<Bitmap>(findViewById<View>(R.id.img_guide) as ImageView) {
                // Loading is hidden on any delivered result, but the image, label and listener
                // change only for a non-null bitmap.
                override fun setResource(data: Bitmap?) {
                    hiddenLoading()
                    data?.let {
                        findViewById<ImageView>(R.id.img_guide).setImageBitmap(data)
                        // Example: with size 2, index 0 gives 2 > 1, so the label is the next-step
                        // one; at index 1, 2 > 2 fails and type decides the label.
                        if (list.size > index + 1) {
                            findViewById<RadiusTextView>(R.id.rtv_next).text = "下一步"
                        } else {
                            findViewById<RadiusTextView>(R.id.rtv_next).text =
                                if (type == 1) "立即购买" else "我知道了"
                        }
                        // Each load replaces the listener, so a click acts on the index last
                        // shown.
                        findViewById<RadiusTextView>(R.id.rtv_next).setOnClickListener {
                            if (list.size > index + 1) {
                                showGuide(list, index + 1)
                            } else {
                                finish()
                            }
                        }
                    }
                }
            })
    }

    private lateinit var binding: ActivityGuideBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide)
        binding.click = this
    }

    /**
     * 获取视图模型
     */
    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    /**
     * 获取参数
     */
    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Defaults to 0 when absent, which selects guide_2.
        type = bundle.getInt("show_guide", 0)
    }

    /**
     * 初始化视图
     */
    override fun initView() {
        showGuide(
            if (type == 1) AppConstant.guide_1 else AppConstant.guide_2,
            0
        )
    }

    /**
     * 设置状态栏
     */
    override fun setBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.color_ffffff)
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init()
    }
}
