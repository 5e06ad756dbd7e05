/*
 * Inflates the third tutorial page from its generated binding without attaching it to the
 * container, and returns the root view for the pager to add.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.databinding.FragmentE04OfficialAppsTutorial3Binding

/**
 * チュートリアル 3ページ目
 */
class E04OfficialAppsTutorial3Fragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentE04OfficialAppsTutorial3Binding.inflate(inflater, container, false).root
}
