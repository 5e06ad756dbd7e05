/*
 * Inflates the fourth tutorial page from its generated binding without attaching it to the
 * container, and returns the root view for the pager to add.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.databinding.FragmentE05OfficialAppsTutorial4Binding

/**
 * チュートリアル 4ページ目
 */
class E05OfficialAppsTutorial4Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentE05OfficialAppsTutorial4Binding.inflate(inflater, container, false).root
}
