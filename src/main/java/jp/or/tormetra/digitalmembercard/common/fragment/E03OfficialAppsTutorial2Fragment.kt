/*
 * Inflates the second tutorial page from its generated binding without attaching it to the
 * container, and returns the root view for the pager to add.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.databinding.FragmentE03OfficialAppsTutorial2Binding

/**
 * チュートリアル 2ページ目
 */
class E03OfficialAppsTutorial2Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentE03OfficialAppsTutorial2Binding.inflate(inflater, container, false).root
}
