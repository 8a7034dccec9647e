/*
 * Shows one image view per URL in the string list passed in the launch bundle under "picture_set",
 * each added to binding.layout. initView reads pictureSet, so images appear only if getBundle has
 * stored the list before it runs. Tapping any image opens the home module's picture viewer,
 * passing the whole list as "pic_list" and the tapped entry's index as "position".
 */
package com.syledor.lib_home.activity.ips.activitys

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.routing.RoutingConfig
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_home.JumpRoutingUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.SeriesPictureBinding
import com.syledor.lib_home.databinding.SeriesPictureSetDetailBinding

class SeriesPictureSetDetailActivity : BaseMvvmActivity() {
    private lateinit var binding: SeriesPictureSetDetailBinding
    private var pictureSet: ArrayList<String>? = null

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.series_picture_set_detail)
        // Exposes this activity to the layout's data-binding expressions.
        binding.activity = this@SeriesPictureSetDetailActivity
    }

    override fun bindingViewModel() {
        super.bindingViewModel()
        homeModel = HomeModel()
    }

    override fun getBundle(bundle: Bundle) {
        super.getBundle(bundle)
        // Stays null when the key is missing, and initView then adds no views.
        pictureSet = bundle.getStringArrayList("picture_set")
    }

    override fun initView() {
        pictureSet?.let { pictureSet ->
            if (pictureSet.isNotEmpty()) {
                for (picture in pictureSet) {
                    val itemPictureBinding =
                        SeriesPictureBinding.inflate(LayoutInflater.from(this))
                    // Glide is scoped to the activity, so loads follow its lifecycle.
                    Glide.with(this).load(picture).into(itemPictureBinding.image)
                    itemPictureBinding.image.setOnClickListener {
                        fastClickChecked(it)
                        val bundle = Bundle()
                        bundle.putStringArrayList("pic_list", pictureSet)
                        // indexOf returns the first match, so with duplicate URLs such as
                        // ["a","b","a"], tapping the third image sends position 0.
                        bundle.putInt("position", pictureSet.indexOf(picture))
                        JumpRoutingUtils.jump(
                            this,
                            RoutingConfig.MODEL_HOME,
                            RoutingConfig.HOME.ACTIVITY_PICTURES_SHOW,
                            bundle
                        )
                    }
                    binding.layout.addView(itemPictureBinding.root)
                }
            }
        }
    }
}
