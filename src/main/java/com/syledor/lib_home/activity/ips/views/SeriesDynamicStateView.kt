/*
 * Renders one row per review entry and appends each row to a container in the lazily inflated root
 * layout. Each row shows a title built from the series and its ip, the review content, a type
 * label with its own colour, a relative time and a like icon with a short count. Tapping the count
 * calls homeModel.reviewLikeAddOrCancel, and its callback redraws the icon and count of that row
 * only. No other state is kept between rows.
 */
package com.syledor.lib_home.activity.ips.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.syledor.app_base.http.bean.home.ReviewsInSeriesBean
import com.syledor.app_base.model.HomeModel
import com.syledor.app_base.utils.TimeUtils
import com.syledor.app_base.utils.ViewUtils
import com.syledor.lib_home.R
import com.syledor.lib_home.databinding.SeriesDynamicStateBinding
import com.syledor.lib_home.databinding.SeriesDynamicStateChildBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class SeriesDynamicStateView(context: Context) : FrameLayout(context) {

    /**
     * The binding is created on first access; init touches it, so the root is inflated and
     * attached while the view is constructed.
     */
    private val view by lazy {
        SeriesDynamicStateBinding.inflateView(LayoutInflater.from(context))
    }

    init {
        addView(view.root)
    }

    /**
     * Each call adds rows for the given list and never removes earlier ones, so calling it twice
     * shows every entry twice; an empty list adds nothing.
     */
    fun initView(homeModel: HomeModel, list: List<ReviewsInSeriesBean>) {
        for (d in list) {

            val inflateView = SeriesDynamicStateChildBinding.inflateView(LayoutInflater.from(context))

            // When series or ip is null, the safe call yields null and the template prints the
            // word "null" in its place.
            inflateView.tvTitle.text =
                "${d.series?.ip?.name}-${d.series?.name}"


            inflateView.tvContent.text = d.content


            // Only the codes "1", "2" and "3" get their own label; any other value, null included,
            // falls to the last branch. In every branch the stroke and the text use the same
            // colour.
            if (d.type == "1") {
                inflateView.rtvType.text = "情报"

                inflateView.rtvType.delegate.setStrokeColor(context.let {
                    ContextCompat.getColor(
                        it, R.color.color_376fff
                    )
                })

                inflateView.rtvType.setTextColor(context.let {
                    ContextCompat.getColor(
                        it, R.color.color_376fff
                    )
                })

            } else if (d.type == "2") {
                inflateView.rtvType.text = "截单"

                inflateView.rtvType.delegate.setStrokeColor(context.let {
                    ContextCompat.getColor(
                        it, R.color.color_ff3672
                    )
                })

                inflateView.rtvType.setTextColor(context.let {
                    ContextCompat.getColor(
                        it, R.color.color_ff3672
                    )
                })

            } else if (d.type == "3") {
                inflateView.rtvType.text = "发售"

                inflateView.rtvType.delegate.setStrokeColor(context.let {
                    ContextCompat.getColor(
                        it, R.color.color_ff9565
                    )
                })

                inflateView.rtvType.setTextColor(context.let {
                    ContextCompat.getColor(
                        it, R.color.color_ff9565
                    )
                })

            } else {
                inflateView.rtvType.text = "出荷"

                inflateView.rtvType.delegate.setStrokeColor(context.let {
                    ContextCompat.getColor(
                        it, R.color.color_14d28d
                    )
                })

                inflateView.rtvType.setTextColor(context.let {
                    ContextCompat.getColor(
                        it, R.color.color_14d28d
                    )
                })

            }

             // The value is converted to Long before being multiplied by 1000, so the product is
             // computed as a Long; for example 1700000000 becomes 1700000000000.
             inflateView.tvUpdataTime.text = TimeUtils.getTodayTimeBucket(d.created_at.toLong() * 1000)

            // The icon reflects whether the current user has already liked this review.
            val drawable: Drawable = if (d.user_has_like) {
                context.resources.getDrawable(R.drawable.icon_dynamic_state_praise_on)
            }else{
                context.resources.getDrawable(R.drawable.icon_dynamic_state_praise_off)
            }

            // setCompoundDrawables draws a drawable only within its bounds, so without this line
            // the icon would have zero size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

            inflateView.tvPraiseNumber.setCompoundDrawables(drawable, null, null, null)

            // Like count: plain below 1000, "x.xk" below 10000, capped at "10k+"
            inflateView.tvPraiseNumber.text = if (d.like_total == "0") {
                "首赞"
            } else {

                // like_total is parsed with toInt, which throws on non-numeric text. For example,
                // 999 is shown as is. 1234 gives 1.234, formatted as "1.2", so it shows "1.2k".
                // 2000 formats as "2", which becomes 2.0 and shows "2.0k". Locale.US keeps the
                // decimal point as '.'. Values of 10000 and above, and negative values, show
                // "10k+".
                if (d.like_total.toInt() in 1 until 1000) {
                    d.like_total
                } else if (d.like_total.toInt() in 1000 until 10000) {
                    "${
                        DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(d.like_total.toDouble() / 1000).toDouble()
                    }k"
                } else {
                    "10k+"
                }

            }

            // The row changes only when the callback returns; nothing is updated at the moment of
            // the tap.
            inflateView.tvPraiseNumber.setOnClickListener {

                ViewUtils.fastClickChecked(it)

            homeModel.reviewLikeAddOrCancel(d.review_id, {

                    // A null result, or one for a different review_id, leaves the row untouched.
                    // The status "like_add" selects the on icon, and any other status selects the
                    // off icon. The count uses the same thresholds as the initial display.
                    if (it != null) {

                        if (it.review_id == d.review_id) {

                            val drawables: Drawable = if (it.status == "like_add") {
                                context.resources.getDrawable(R.drawable.icon_dynamic_state_praise_on)
                            } else {
                                context.resources.getDrawable(R.drawable.icon_dynamic_state_praise_off)
                            }

                            drawables.setBounds(
                                0, 0, drawables.minimumWidth, drawables.minimumHeight
                            )

                            inflateView.tvPraiseNumber.setCompoundDrawables(drawables, null, null, null)

                            inflateView.tvPraiseNumber.text = if (it.like_total == "0") {
                                "首赞"
                            } else {

                                if (it.like_total.toInt() in 1 until 1000) {
                                    it.like_total
                                } else if (it.like_total.toInt() in 1000 until 10000) {

                                    "${
                                        DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).format(it.like_total.toDouble() / 1000)
                                            .toDouble()
                                    }k"

                                } else {
                                    "10k+"
                                }

                            }
                        }
                    }
                })
            }

            // The cover is the first image of the series. It is skipped when series is null or
            // imgs is empty, and the !! depends on this check.
            if (!d.series?.imgs.isNullOrEmpty()) {
                Glide.with(context).load(d.series!!.imgs.first())
                    .into(inflateView.rimgCover)
            }


            // Rows are appended in the order of the list.
            view.llDynamicStateLayout.addView(inflateView.root)

        }
    }
}
