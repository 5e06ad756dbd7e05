/*
 * Shows the card-face description page. onCreateView calls bind to fill mBinding and returns its
 * root, with no listeners, analytics or other state.
 */
package jp.or.tormetra.digitalmembercard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.FragmentB3CardFaceDescriptionPageBinding

/**
 * 会員証面の説明ページ.
 */
class B3CardFaceDescriptionFragment : Fragment() {

    private lateinit var mBinding: FragmentB3CardFaceDescriptionPageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bind(inflater, container)

        return mBinding.root
    }

    private fun bind(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_b3_card_face_description_page,
                container,
                false)

        return mBinding
    }

}
