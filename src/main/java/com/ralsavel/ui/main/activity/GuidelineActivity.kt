/*
 * Shows a full-screen pager of guidelines for the TutorialType passed in the intent, then records
 * in the default shared preferences that this tutorial was shown. start() stores the type under
 * the enum's class name, and onCreate reads it back, fetches the guidelines and wires up the
 * layout, the adapter and the PagerViewModel's page-change callback. A ScrollPageEvent from the
 * view model saves the flag and finishes the activity. Any exception during setup finishes it at
 * once.
 */
package com.ralsavel.ui.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.binding.PagerBinding
import app.core.GuidelineCatalog
import app.model.type.TutorialType
import app.browse.PagerViewModel
import app.ui.adapter.GuideLineAdapter
import com.ralsavel.R
import androidx.appcompat.app.AppCompatActivity

class GuidelineActivity : AppCompatActivity() {

    var binding: PagerBinding? = null
    var viewModel: PagerViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before the content view is set below, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        try {
            // A missing extra, or one of the wrong type, makes this cast throw, and the catch
            // block then finishes the activity.
            val tutorialType =
                intent.getSerializableExtra(TutorialType::class.java.name) as TutorialType

            val guidelines = GuidelineCatalog.guidelinesFor(tutorialType)

            binding = DataBindingUtil.setContentView(this, R.layout.activity_guideline)
            viewModel = ViewModelProvider(this).get(PagerViewModel::class.java)
            binding!!.pageState = viewModel

            binding!!.pager.run {
                adapter = GuideLineAdapter(this@GuidelineActivity, guidelines)
                // This callback is unregistered in onDestroy, which pairs with this registration.
                registerOnPageChangeCallback(viewModel!!.pageChangeListener)
            }

            viewModel!!.pageCount = guidelines.size
            // This runs after pageCount is assigned, so it works from the number of guidelines.
            viewModel!!.updateLastPageFlag()
            viewModel!!.pageEvents.observe(this, Observer {
                if (it == PagerViewModel.PageEvent.ScrollPageEvent.INSTANCE) {
                    // The shown-flag is saved only on a ScrollPageEvent (sent by close and by finish), and
                    // the activity closes right after.
                    when (tutorialType) {
                        TutorialType.TWITTER -> saveTutorialShown(
                            SHARED_PREF_TWITTER_TUTORIAL_SHOWN,
                            true
                        )
                        TutorialType.GENERAL -> saveTutorialShown(
                            SHARED_PREF_GENERAL_TUTORIAL_SHOWN,
                            true
                        )
                    }
                    finish()
                }
            })
        } catch (e: Throwable) {
            finish()
        }
    }

    private fun saveTutorialShown(key: String, value: Boolean) {
        // apply() updates the in-memory preferences and writes to disk asynchronously, so the
        // finish() that follows does not wait for the write.
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
            .edit()
            .putBoolean(key, value)
            .apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding stays null when onCreate failed before the content view was set, and in that
        // case nothing is unregistered.
        binding?.pager?.unregisterOnPageChangeCallback(viewModel!!.pageChangeListener)
    }

    companion object {
        private const val SHARED_PREF_TWITTER_TUTORIAL_SHOWN = "wasTwitterTutorialShown"
        private const val SHARED_PREF_GENERAL_TUTORIAL_SHOWN = "wasGeneralTutorialShown"

        @JvmStatic
        fun start(context: Context, guidelineType: TutorialType) {
            context.startActivity(Intent(context, GuidelineActivity::class.java).apply {
                putExtra(TutorialType::class.java.name, guidelineType)
            })
        }
    }
}
