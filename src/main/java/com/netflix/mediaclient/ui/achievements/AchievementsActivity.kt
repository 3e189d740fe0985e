/*
 * Shows the achievements panel. It inflates the layout and gets an AchievementsViewModel through
 * AchievementsViewModelFactory. The view model's LiveData then feeds an AchievementsController for
 * the card list, plus the count and offline views. Connectivity reaches the view model from
 * onCreate and from every onNetworkChange. When the layout has a list, a SublistTitlesController
 * is attached to it and detached again in onDestroy. The companion's starter and onCreate share
 * one intent extra key for the ids to highlight.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.AchievementsFragmentBinding

/**
 * The achievements panel: the unlocked count and one row of cards, unlocked ones first, with the
 * achievements named in the start intent highlighted.
 */
class AchievementsActivity : SdkBaseActivity() {
    private lateinit var binding: AchievementsFragmentBinding
    private lateinit var viewModel: AchievementsViewModel
    private lateinit var controller: AchievementsController
    /**
     * Null when the layout has no list or no title container, and again after onDestroy.
     */
    private var titlesController: SublistTitlesController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AchievementsFragmentBinding.inflate(layoutInflater, null)
        setContentView(binding.root)

        val repo = com.netflix.games.achievements.uiInfra.b.ParseError.NetworkError.ParseError()
        viewModel = ViewModelProvider(this, AchievementsViewModelFactory(repo))
            .get(AchievementsViewModel::class.java)

        // A missing extra gives an empty list, so no card is highlighted.
        val highlighted = intent.getStringArrayListExtra(EXTRA_ARTICLE_IDS).orEmpty()
        controller = AchievementsController(this, highlighted)

        binding.backButton.setOnClickListener { finish() }

        // The list view is optional in the binding; without it, no layout manager, controller or
        // sublist titles are set up.
        binding.allAchievementsRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setController(controller)
            binding.sublistTitlesContainer?.let { container ->
                val cardWidth = resources.getDimensionPixelSize(R.dimen.achievement_card_width)
                titlesController = SublistTitlesController(container, object : SublistTitlesController.SublistWidthProvider {
                    // Every sublist type maps to the same width, the achievement card width in
                    // pixels.
                    override var sublistTypeWidthMap: Map<SublistTitlesController.SublistType, Int>? =
                        SublistTitlesController.SublistType.values().associateWith { cardWidth }
                }).also { it.attach(recyclerView) }
            }
        }

        viewModel.allAchievements.observe(this) { state ->
            controller.setState(state)
            // The offline views show only while the state reports no connection.
            binding.offlineGroup?.visibility = if (state.isConnected) View.GONE else View.VISIBLE
        }
        // Shown as unlocked over total, so 3 unlocked of 10 gives "3/10".
        viewModel.achievementCount.observe(this) { count ->
            binding.achievementCount.text = "${count.unlocked}/${count.total}"
        }
        // The view model gets the current connectivity before the fetch starts.
        viewModel.handleNetworkChange(isNetworkConnected())
        viewModel.fetchAchievements()
    }

    override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName? =
        NetflixActivityStateManager.NetflixActivityName.AchievementsActivity

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.handleNetworkChange(isNetworkConnected())
    }

    override fun onDestroy() {
        // Detaching and clearing the field releases the list from the titles controller before the
        // activity is destroyed.
        titlesController?.detach()
        titlesController = null
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ARTICLE_IDS = "articleIds"

        /**
         * Opens the panel; [articleIds] are the achievements to highlight. From a context that is
         * not an activity, pass [newTask].
         */
        fun startAchievementsActivity(
            context: Context,
            articleIds: List<String> = emptyList(),
            newTask: Boolean = false,
        ) {
            // The list is copied into an ArrayList because this intent extra takes that type.
            val intent = Intent(context, AchievementsActivity::class.java)
                .putStringArrayListExtra(EXTRA_ARTICLE_IDS, ArrayList(articleIds))
            if (newTask) {
                // On Android, starting an activity from a context that is not an activity needs
                // this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
