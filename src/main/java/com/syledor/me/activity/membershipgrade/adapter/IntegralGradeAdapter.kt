/*
 * Fills each banner page with one membership level. The background, badge, title and marker icon
 * come from parallel six-entry lists indexed by the page position, and the user's progress comes
 * from the bean. The position, not any field of the bean, decides which level's art and name
 * appear, so the banner data must run from the first level upward with at most six entries. The
 * bean's levelStatus picks one of three layouts. Any other value, or a null bean, leaves the
 * status views as the layout or an earlier binding of that holder left them.
 */
package com.syledor.me.activity.membershipgrade.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.syledor.me.R
import com.syledor.me.activity.membershipgrade.bean.MembershipGradeBean
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class IntegralGradeAdapter : BaseBannerAdapter<MembershipGradeBean>() {
    /**
     * Level names in the same order as the three image lists below; index i in every list belongs
     * to the same level.
     */
    private val levelTitle = arrayListOf("布喵", "青铜喵", "白银喵", "黄金喵", "钻石喵", "黑金喵")
    private val levelBg = arrayListOf(
        R.mipmap.icon_membership_level_bg_1, R.mipmap.icon_membership_level_bg_2, R.mipmap.icon_membership_level_bg_3,
        R.mipmap.icon_membership_level_bg_4, R.mipmap.icon_membership_level_bg_5, R.mipmap.icon_membership_level_bg_6,
    )
    private val levelBadge = arrayListOf(
        R.mipmap.icon_membership_level_badge_1, R.mipmap.icon_membership_level_badge_2,
        R.mipmap.icon_membership_level_badge_3, R.mipmap.icon_membership_level_badge_4,
        R.mipmap.icon_membership_level_badge_5, R.mipmap.icon_membership_level_badge_6,
    )
    private val levelMarkers = arrayListOf(
        R.mipmap.icon_membership_level_markers_1, R.mipmap.icon_membership_level_markers_2,
        R.mipmap.icon_membership_level_markers_3, R.mipmap.icon_membership_level_markers_4,
        R.mipmap.icon_membership_level_markers_5, R.mipmap.icon_membership_level_markers_6,
    )

    /**
     * Every page uses this one layout, whatever the viewType.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_membership_level
    }

    override fun bindData(holder: BaseViewHolder<MembershipGradeBean>, bean: MembershipGradeBean?, position: Int, pageSize: Int) {
        // Glide loads the local mipmap resource ids straight into the two image views.
        Glide.with(holder.itemView.context).load(levelBg[position]).into(holder.itemView.findViewById<ImageView>(R.id.img_level_bg))
        Glide.with(holder.itemView.context).load(levelBadge[position]).into(holder.itemView.findViewById<ImageView>(R.id.img_level_badge))
        val imgState = holder.itemView.findViewById<ImageView>(R.id.img_state)
        val tvTip = holder.itemView.findViewById<TextView>(R.id.tv_next_grade_tip)
        val tvScore = holder.itemView.findViewById<TextView>(R.id.tv_current_integral)
        val tvScoreTxt = holder.itemView.findViewById<TextView>(R.id.tv_current_integral_tip)
        val tvLevelTitle = holder.itemView.findViewById<TextView>(R.id.tv_level)
        tvLevelTitle.text = levelTitle[position]
        val drawable = holder.itemView.context.resources.getDrawable(levelMarkers[position])
        // Bounds are set to the drawable's minimum size because setCompoundDrawables draws a
        // drawable only at the bounds it already has. The marker then sits to the right of the
        // title.
        drawable.setBounds(0,0,drawable.minimumWidth, drawable.minimumHeight)
        tvLevelTitle.setCompoundDrawables(null,null,drawable,null)
        // The safe calls make a null bean or a null memberLevel match no branch.
        when (bean?.memberLevel?.levelStatus) {
            "1" -> {
                imgState.visibility = View.GONE
                tvScore.visibility = View.GONE
                tvScoreTxt.visibility = View.GONE
                tvTip.text = "您已超越该等级~"
            }
            "2" -> {
                // Only this branch shows the state image and the point count; the other two
                // branches hide them.
                imgState.visibility = View.VISIBLE
                tvScore.visibility = View.VISIBLE
                tvScoreTxt.visibility = View.VISIBLE
                // The tip names the level after the current position. Position 0 names the second
                // title, and so on up to position 4. Position 5 has no next level and gets a fixed
                // message.
                val tip = when (position) {
                    0 -> { "距 青铜喵 还需 ${bean.nextLevelsStillNeedPoints}" }
                    1 -> { "距 白银喵 还需 ${bean.nextLevelsStillNeedPoints}" }
                    2 -> { "距 黄金喵 还需 ${bean.nextLevelsStillNeedPoints}" }
                    3 -> { "距 钻石喵 还需 ${bean.nextLevelsStillNeedPoints}" }
                    4 -> { "距 黑金喵 还需 ${bean.nextLevelsStillNeedPoints}" }
                    else -> { "您已到达最高等级" }
                }
                // Set through the holder here, while the other branches set tvTip directly; both
                // write to the same view id.
                holder.setText(R.id.tv_next_grade_tip, tip)
                holder.setText(R.id.tv_current_integral, bean.currentUsablePoints.toString())
            }
            "3" -> {
                imgState.visibility = View.GONE
                tvScore.visibility = View.GONE
                tvScoreTxt.visibility = View.GONE
                tvTip.text = "请努力升级兑换更多好礼吧~"
            }
        }
    }
}
