/*
 * Binds one membership-level page of a banner carousel from a MembershipGradeBean. It loads the
 * page's background with Glide, then picks one of three layouts from the level status: reached,
 * pending, or current. Only the current level shows the progress block, with its growth points,
 * next-level tip, V labels and progress ratio. Every page then shows the growth-point cycle dates,
 * and tapping them opens a dialog. The bean, its cycle info and that info's start and end dates
 * are force-unwrapped, so they must be non-null; the dialog also needs the next start date.
 */
package com.syledor.me.activity.membershipgrade.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.view.HorizontalProgressView
import com.syledor.me.R
import com.syledor.me.activity.membershipgrade.bean.MembershipGradeBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 功能：会员等级适配器
 */
class MembershipGradeAdapter : BaseBannerAdapter<MembershipGradeBean>() {

    /**
     * Every view type maps to the same page layout, so all levels share one item view.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_membership_grade
    }

    /**
     * 绑定数据
     */
    override fun bindData(
        holder: BaseViewHolder<MembershipGradeBean>,
        bean: MembershipGradeBean?,
        position: Int,
        pageSize: Int
    ) {
        holder.let {
            Glide.with(it.itemView.context)
                .load(bean?.bgImg)
                .into(it.itemView.findViewById<ImageView>(R.id.banner_image))

            // 达成状态
            val mStateTv = it.itemView.findViewById<TextView>(R.id.tv_state)
            val mStateAchieveTv = it.itemView.findViewById<TextView>(R.id.tv_state_achieve)
            // 整体数据布局
            val mRoot = it.itemView.findViewById<RelativeLayout>(R.id.rl_current_layout)


            // Status "1" means the user is above this level, "3" means not yet reached, and "2"
            // means the current level. Any other value, or a null bean, matches no branch, so
            // these views keep whatever visibility and text they already had.
            when (bean?.memberLevel?.levelStatus) {
                "1" -> {
                    // 已经到达的会员状态
                    mRoot.visibility = View.GONE
                    // Above-level and pending pages hide the progress block and show one message
                    // line instead.
                    mStateAchieveTv.visibility = View.VISIBLE
                    mStateAchieveTv.text = "当前高于该等级"
                    mStateTv.text = "已达到"
                    mStateTv.setBackgroundResource(R.drawable.icon_membership_state_on)
                }
                "3" -> {
                    // 待达成
                    mRoot.visibility = View.GONE
                    mStateAchieveTv.visibility = View.VISIBLE
                    mStateAchieveTv.text = "快来升级获取福利吧\nヾ(◍°∇°◍)ﾉﾞ"
                    mStateTv.text = "待升级"
                    mStateTv.setBackgroundResource(R.drawable.icon_membership_state_off)
                }
                "2" -> {
                    // 正在达成的会员状态
                    mStateAchieveTv.visibility = View.GONE
                    mStateTv.text = "当前等级"
                    mStateTv.setBackgroundResource(R.drawable.icon_membership_state_off)

                    // 当前等级布局
                    mRoot.visibility = View.VISIBLE
                    // 进度条
                    val mProgressView = it.itemView.findViewById<HorizontalProgressView>(R.id.hpv_progress)
                    // 当前的成长值
                    it.setText(R.id.tv_current_integral, bean.obtainedUpgradePoints.toString())
                    // 升级还差的成长值
                    val upgradeTip = when (position) {
                        // The page position stands for the level index, so it picks the next
                        // level's name. For example, position 2 with 300 points still needed shows
                        // the third name followed by 300. Positions 5 and above get the top-level
                        // message.
                        0 -> "距青铜喵还需" + (bean.nextLevelsStillNeedPoints)
                        1 -> "距白银喵还需" + (bean.nextLevelsStillNeedPoints)
                        2 -> "距黄金喵还需" + (bean.nextLevelsStillNeedPoints)
                        3 -> "距钻石喵还需" + (bean.nextLevelsStillNeedPoints)
                        4 -> "距黑金喵还需" + (bean.nextLevelsStillNeedPoints)
                        else -> "您已到达最高等级"
                    }
                    it.setText(R.id.tv_next_grade_tip, upgradeTip)

                    // 开始等级
                    it.setText(R.id.tv_progress_start_grade, "V" + position)
                    // 结束等级
                    if (position < 5) {
                        // Position 4 shows V4 to V5. At position 5 or above there is no next
                        // level, so the end label and its icon are hidden.
                        it.setVisibility(R.id.tv_progress_end_grade, View.VISIBLE)
                        it.setVisibility(R.id.img_progress_end, View.VISIBLE)
                        it.setText(R.id.tv_progress_end_grade, "V" + (position + 1))
                    } else {
                        it.setVisibility(R.id.tv_progress_end_grade, View.GONE)
                        it.setVisibility(R.id.img_progress_end, View.GONE)
                    }

                    // The fill is points obtained over the whole span to the next level. Because
                    // the divisor is a Float, this is not integer division: 200 obtained and 300
                    // needed gives 200 / 500 = 0.4. If both values are 0, the quotient is NaN.
                    mProgressView.setProcess(
                        bean.obtainedUpgradePoints / (bean.obtainedUpgradePoints.toFloat() + bean.nextLevelsStillNeedPoints)
                    )
                }
                else -> {
                }
            }

            // 当前成长值获取周期
            it.setText(
                R.id.rtv_grade_tip, "当前成长值获取周期：" + TimeUtils.getDateToString(bean!!.cycleDescriptionInfo!!.startDate!!.toLong(), "yyyy-MM-dd")
                    .replace("-", ".") + "—" + TimeUtils.getDateToString(bean.cycleDescriptionInfo!!.endDate!!.toLong(), "yyyy-MM-dd")
                    .replace("-", ".")
            )
            // The dialog repeats the cycle start and end dates and adds the next start date, when
            // the level is re-evaluated and growth points reset. Dates are formatted as yyyy-MM-dd
            // with the dashes replaced by dots, and the trailing lambda is an empty callback.
            it.itemView.findViewById<TextView>(R.id.rtv_grade_tip).setOnClickListener {
                DialogProvider.getInstance()
                    .showMembershipGradeCycleTipDialog(
                        holder.itemView.context,
                        "当前成长值获取周期：\n " + TimeUtils.getDateToString(
                            bean.cycleDescriptionInfo!!.startDate!!.toLong(),
                            "yyyy-MM-dd"
                        ).replace("-", ".") +
                            " — " + TimeUtils.getDateToString(
                            bean.cycleDescriptionInfo!!.endDate!!.toLong(),
                            "yyyy-MM-dd"
                        ).replace("-", ".") + "\n " +
                            TimeUtils.getDateToString(bean.cycleDescriptionInfo!!.nextStartDate!!.toLong(), "yyyy-MM-dd")
                                .replace("-", ".") +
                            " 将根据您的成长值重新评估新会员等级，更新后成长值将清零，重新开始计算。"
                    ) {

                    }
            }
        }
    }
}
