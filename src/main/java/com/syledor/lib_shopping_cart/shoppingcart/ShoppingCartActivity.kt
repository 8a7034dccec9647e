/*
 * Shows the cart screen by binding its layout, placing one cart fragment in the content container,
 * pushing the top bar below the status bar and styling the system bars.
 */
package com.syledor.lib_shopping_cart.shoppingcart

import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.gyf.immersionbar.ImmersionBar
import com.syledor.app_base.ui.BaseMvvmActivity
import com.syledor.lib_shopping_cart.R
import com.syledor.lib_shopping_cart.databinding.ActivityShoppingCartBinding

class ShoppingCartActivity : BaseMvvmActivity() {
    private lateinit var binding: ActivityShoppingCartBinding

    override fun bindingLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_cart)
        binding.setActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Margins are set, not added, so repeating this on each resume keeps the top offset equal
        // to the status bar height.
        var layoutParams = findViewById<RelativeLayout>(R.id.rl_bar).layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, getStatusBarHeight(), 0, 0)
        // Assigning the params back requests a new layout so the margin takes effect.
        findViewById<RelativeLayout>(R.id.rl_bar).layoutParams = layoutParams
    }

    override fun initView() {
        // The cart screen shows the same list as the cart tab.
        if (supportFragmentManager.findFragmentById(R.id.fl_content) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_content, ShoppingCartFragment()).commit()
        }
    }

    override fun setBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.color_ffffff).navigationBarDarkIcon(true).statusBarDarkFont(true).init()
    }
}
