/*
 * Hosts a SwitchViewPager that holds one page, a PublishListFragment created with the argument 0.
 * bindingLayout inflates the data-binding layout and makes this fragment its lifecycle owner.
 * initView then fills mList and attaches a BasePagerAdapter to the vp_order pager.
 */
package com.syledor.me.activity.publishlist.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syledor.app_base.ui.BaseMvvmFragment
import com.syledor.app_base.ui.adapter.BasePagerAdapter
import com.syledor.app_base.view.SwitchViewPager
import com.syledor.me.R
import com.syledor.me.databinding.FragmentParticipatePublishBinding

class ParticipatePublishFragment : BaseMvvmFragment() {

    private lateinit var binding: FragmentParticipatePublishBinding
    private var mList: ArrayList<BaseMvvmFragment> = ArrayList()
    private var adapter: BasePagerAdapter? = null

    override fun bindingLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParticipatePublishBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initView() {
        super.initView()
        mList.add(PublishListFragment(0))

        // childFragmentManager ties the page fragments to this fragment's lifetime instead of the
        // activity's.
        adapter = BasePagerAdapter(childFragmentManager, mList)
        // view!! throws if initView runs before a view has been created.
        view!!.findViewById<SwitchViewPager>(R.id.vp_order).adapter = adapter
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Each child that is already marked visible is passed its own current hint again, and
        // isVisibleToUser is not passed down to the children.
        for (f in mList) {
            if (f.userVisibleHint) {
                f.setUserVisibleHint(f.userVisibleHint)
            }
        }
    }
}
