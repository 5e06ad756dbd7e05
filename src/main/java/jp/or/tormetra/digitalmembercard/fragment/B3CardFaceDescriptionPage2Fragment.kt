package jp.or.tormetra.digitalmembercard.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.FragmentB3CardFaceDescriptionPage2Binding

// カードの見方ページ2フラグメント
@Suppress("KDocUnresolvedReference")
class B3CardFaceDescriptionPage2Fragment : Fragment() {

    // カードの見方ページ2フラグメントレイアウト
    private lateinit var mBinding: FragmentB3CardFaceDescriptionPage2Binding

    // MARK: ----------------------------------------------------------------------------------------- Inherited methods of Fragment

    /**
     * 表示ライフサイクルコールバック
     *
     * @param inflater          フラグメントに View をインフレートするために使用する LayoutInflater。
     * @param container         ルートビュー。ツリーのトップにある親ビュー。アタッチされていないビューフラグメントの場合、これは null になる可能性がある。
     * @param savedInstanceState    このフラグメントが以前の保存状態から再構築される場合は null。
     * @return                  ビューを表す View (nullを可)
     */
    @Suppress("KDocUnresolvedReference")
    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        // レイアウトセットアップ
        bind(inflater, container) // つまりインフレート

        // 戻す
        return mBinding.root
    }

    // MARK: ----------------------------------------------------------------------------------------- Internal methods

    /**
     * バインド
     *
     * @param inflater  フラグメントに View をインフレートするために使用する LayoutInflater。
     * @param container ルートビュー。ツリーのトップにある親ビュー。アタッチされていないビューフラグメントの場合、これは null になる可能性がある。
     * @return 与えられたビュー
     */
    @Suppress("KDocUnresolvedReference")
    @SuppressLint("InflateParams")
    private fun bind(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // レイアウトをロード
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_b3_card_face_description_page2, container, false
        )

        // 戻す
        return mBinding
    }

}
