package com.syledor.lib_home.homefragment.titles

import com.syledor.app_base.view.BasePagerTitleView

/** Tab title of the home goods tabs and the site pages: the shared tab title view. */
typealias HomePagerTitleView = BasePagerTitleView
