package app.ui2

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.reader.dialog.HttpTtsDialog
import app.ui3.TtsImportDialog
import com.talnodex.star.R
import com.talnodex.star.databinding.DialogSpeakSubEngineBinding
import fh.sx.BaseDialogFragment

/**
 * The TTS engine screen (from the read-aloud dialog): the engines to read aloud with, in tabs
 * ([ItemListFragment]: the system's and the user's online engines; [PopularTtsFragment]: the
 * popular online engines, type 1); its menu adds an online engine ([HttpTtsDialog]) or imports
 * engines from a URL ([TtsImportDialog]).
 */
class SpeakEngineDialog : BaseDialogFragment(R.layout.dialog_speak_sub_engine) {

    val binding: DialogSpeakSubEngineBinding by lazy { DialogSpeakSubEngineBinding.bind(requireView()) }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(R.string.speak_engine)
        binding.toolbar.inflateMenu(R.menu.speak_engine)
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_add -> HttpTtsDialog().show(childFragmentManager, "httpTtsDialog")
                R.id.menu_import -> importFromUrl()
            }
            true
        }
        binding.viewPager.adapter = TabAdapter()
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /** Asks for the URL of an engine list, then imports from it. */
    private fun importFromUrl() {
        val edit = EditText(requireContext())
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.import_on_line)
            .setView(edit)
            .setPositiveButton(R.string.ok) { _, _ ->
                val url = edit.text.toString().trim()
                if (url.isNotEmpty()) TtsImportDialog(url, false).show(childFragmentManager, "ttsImportDialog")
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private inner class TabAdapter : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = 2

        override fun getItem(position: Int): Fragment = if (position == 1) PopularTtsFragment() else ItemListFragment()

        override fun getPageTitle(position: Int): CharSequence =
            getString(if (position == 1) R.string.home_tab_popular else R.string.speak_engine)
    }
}
