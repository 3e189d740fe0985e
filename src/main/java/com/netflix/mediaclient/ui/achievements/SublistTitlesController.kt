/*
 * Keeps floating section titles over a horizontal card list, each label lined up with the first
 * card of its sublist. attach() needs a RecyclerView whose adapter is an EpoxyControllerAdapter,
 * and it registers scroll, child attach/detach and model-build listeners. After each model build,
 * one TextView is created in container for each entry in the width provider's map. Each scroll or
 * child attach/detach then repositions those views. detach() undoes attach(), and attach() calls
 * it first, so only one RecyclerView is tracked at a time.
 */
package com.netflix.mediaclient.ui.achievements

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.util.l10n.JSONException
import com.netflix.nfgsdk.R

class SublistTitlesController(
        private val container: ViewGroup,
        private val sublistWidthProvider: SublistWidthProvider) {

    enum class SublistType {
        UNLOCKED, LOCKED
    }

    /**
     * The map decides which title views exist and how wide each is in pixels; a null map means no
     * titles are built.
     */
    interface SublistWidthProvider {
        var sublistTypeWidthMap: Map<SublistType, Int>?
    }

    /**
     * Holds at most one title per SublistType; rebuildTitles refills it and detach empties it.
     */
    private val titleViews = mutableMapOf<SublistType, TextView>()
    private val context = container.context

    private var epoxyAdapter: EpoxyControllerAdapter? = null
    private var recyclerView: RecyclerView? = null

    private fun updateTitlePositions() {
        val rv = recyclerView ?: return
        val adapter = epoxyAdapter ?: return

        // Hiding every title first keeps a title hidden when none of its sublist's cards is
        // visible, because positionTitle only shows the titles it places.
        titleViews.forEach { (_, tv) -> tv.visibility = View.INVISIBLE }

        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val first = lm.findFirstVisibleItemPosition()
        val last =  lm.findLastVisibleItemPosition()

        // The first visible card may sit mid-sublist, so its title is placed whatever its
        // posInSublist is, and positionTitle pulls the title back to where the sublist starts.
        bindTitleAt(adapter, first, false)
        // Later visible cards place a title only when they open a sublist, with posInSublist equal
        // to 0.
        for (i in (first + 1)..last) {
            bindTitleAt(adapter, i, true)
        }
    }

    private fun bindTitleAt(adapter: EpoxyControllerAdapter, pos: Int, firstInSublistOnly: Boolean) {
        // -1 is RecyclerView.NO_POSITION, which the layout manager returns when no item is
        // visible.
        if (pos == -1) return
        val model = adapter.getModelAtPosition(pos)
        if (model is AchievementCardModel_ && (model.posInSublist == 0 || !firstInSublistOnly)) {
            positionTitle(adapter, model)
        }
    }

    private fun positionTitle(adapter: EpoxyControllerAdapter, model: AchievementCardModel_) {
        // Returns without placing anything when the card has no bound holder, its sublistType is
        // null or no title exists for that type.
        val holder = adapter.boundViewHolders.getHolderForModel(model)?.holder as? AchievementCardModel.Holder ?: return
        val sublistType = model.sublistType ?: return
        val tv = titleViews[sublistType] ?: return

        tv.visibility = View.VISIBLE
        val posInSublist = model.posInSublist

        val widthPlusMargin = holder.itemView.width +
                ((holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                ((holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0)
        // Example: a 200px card with 8px start and end margins gives 216; at posInSublist 2 the
        // offset is 432, the distance back to the sublist's first card when all cards are the same
        // width.
        val offsetBasedOnLayoutDirection = widthPlusMargin * posInSublist

        // Place a title correctly depending on language layout. For LTR we need to explicitly set
        // the offset to the left, for RTL - to the right
        val dir = TextUtils.getLayoutDirectionFromLocale(
                JSONException.NetworkError(context).resources.configuration.locales[0])
        // In RTL, width minus title width aligns the title's right edge with the card's right
        // edge, and the offset then shifts it right toward the sublist's start; in LTR it shifts
        // left.
        val positionOffset =
                if (dir == View.LAYOUT_DIRECTION_RTL) holder.itemView.width - tv.width + offsetBasedOnLayoutDirection
                else -offsetBasedOnLayoutDirection

        tv.x = holder.itemView.x + positionOffset

        // The animation target uses left rather than x, so the title moves to where the card rests
        // once its translation ends; cancel() stops an earlier title animation from competing.
        if (holder.itemView.translationX != 0f) {
            // This card's translation is being animated. Animate the title as well.
            tv.animate().apply {
                cancel()
                this.interpolator = AccelerateDecelerateInterpolator()
            }.x(holder.itemView.left + positionOffset.toFloat())
        }
    }

    /**
     * Discards every title view and inflates new ones from the width map, then positions them
     * against the current visible cards.
     */
    private fun rebuildTitles(model: DiffResult) {
        titleViews.clear()
        container.removeAllViews()

        // Get width for each sub-list type container for title placing
        sublistWidthProvider.sublistTypeWidthMap?.forEach {
            val sublist = it.key

            val titleChild = LayoutInflater.from(container.context)
                    .inflate(R.layout.achievement_card_list_title, container, false)
            // Index -1 appends the title after any already added.
            container.addView(titleChild, -1)

            val titleView = titleChild as TextView
            titleView.apply {
                val (title, accessibilityText) = when (sublist) {
                    SublistType.LOCKED -> context.getString(R.string.achievement_list_title_locked) to
                            context.getString(R.string.achievement_list_title_locked_a11y)
                    SublistType.UNLOCKED -> context.getString(R.string.achievement_list_title_unlocked) to
                            context.getString(R.string.achievement_list_title_unlocked_a11y)
                }
                text = title
                contentDescription = accessibilityText
                // The width from the map lets the title span its sublist.
                width = it.value
            }

            titleViews[sublist] = titleView
        }

        updateTitlePositions()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) =
                updateTitlePositions()
    }

    private val buildListener = OnModelBuildFinishedListener {
        rebuildTitles(it)
    }

    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(child: View) = updateTitlePositions()
        override fun onChildViewDetachedFromWindow(child: View) = updateTitlePositions()
    }

    /**
     * Starts with detach so titles and listeners from an earlier RecyclerView are dropped. Throws
     * if the adapter is not an EpoxyControllerAdapter.
     */
    fun attach(rv: RecyclerView) {
        detach()
        // A non-Epoxy adapter throws here, before any listener is registered.
        epoxyAdapter = rv.adapter as? EpoxyControllerAdapter
                ?: throw IllegalStateException("This class only works with RecyclerView that has " +
                        "EpoxyControllerAdapter set as its adapter")
        rv.addOnScrollListener(scrollListener)
        rv.addOnChildAttachStateChangeListener(attachListener)
        recyclerView = rv
        epoxyAdapter?.addModelBuildListener(buildListener)
    }

    /**
     * Every step is null-guarded, so calling this while not attached only clears the titles.
     */
    fun detach() {
        titleViews.clear()
        container.removeAllViews()

        recyclerView?.apply {
            removeOnScrollListener(scrollListener)
            removeOnChildAttachStateChangeListener(attachListener)
            recyclerView = null
        }
        epoxyAdapter?.removeModelBuildListener(buildListener)
        epoxyAdapter = null
    }
}
