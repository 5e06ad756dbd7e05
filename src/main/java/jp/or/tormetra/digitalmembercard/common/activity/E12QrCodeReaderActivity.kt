/*
 * QR code reader screen built with view binding: onCreate inflates the binding and sets it as
 * content, then sets the toolbar title and a back button that leaves the screen.
 */
package jp.or.tormetra.digitalmembercard.common.activity

import android.os.Bundle
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.activity.AppCommonActivity
import jp.or.tormetra.digitalmembercard.databinding.ActivityE12QrCodeReaderBinding

/**
 * E12 QRコード読み取り画面
 */
class E12QrCodeReaderActivity : AppCommonActivity() {
    /** mBinding */
    private lateinit var mBinding: ActivityE12QrCodeReaderBinding
    /** 画面生成処理 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Binding初期化
        initBinding()
        // ヘッダ設定
        setHeader()
        // View設定
        initView()
    }

    /**
     * Bindingの初期化
     */
    private fun initBinding() {
        // レイアウトインフレーションでViewBindingインスタンス生成
        mBinding = ActivityE12QrCodeReaderBinding.inflate(layoutInflater)

        setContentView(mBinding.root)
    }

    /**
     * Viewの初期化
     */
    private fun initView() {
        val toolbarPopupText = mBinding.toolbarPopup.toolbarPopupText
        val imageButtonBack = mBinding.toolbarPopup.imageButtonBack

        toolbarPopupText.setText(R.string.e12_header_text)

        // 戻るボタンクリックリスナ
        imageButtonBack.setOnClickListener {
            // Calls the base class back handling directly, then finishes the activity.
            super.onBackPressed()
            finish()
        }
    }

    /**
     * ヘッダ設定
     */
    private fun setHeader() {
    }

}
