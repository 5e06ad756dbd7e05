/*
 * Shows the road-service screen for uncommon troubles and records which of eight choices the
 * member picked. Each time the screen resumes, onResume clears the Realm TroubleModel table and
 * creates one fresh record that holds only the order name. Every button then edits that first
 * record and opens the next screen. The two tire choices set codes and a memo directly, then open
 * the bike or car tire screen depending on the stored car type. The other six choices go through
 * saveTroubleModel and open TroubleOtherInputActivity. onResume must create the record before any
 * tap, or the edits are skipped.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle

import io.realm.Realm
import io.realm.kotlin.createObject
import io.realm.kotlin.where

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueTrobleOtherBinding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.PreferenceRescueKey
import jp.or.tormetra.rescue.common.PreferencesRescueUtil
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

/**
 * ロードサービス：その他のトラブル（遭遇）画面
 * レイアウト：activity_rescue_troble_other.xml
 */
class TroubleOtherActivity : RescueBaseActivity() , ShowToolBarButton{

    /* メンバ変数宣言 */
    override var showCloseButtonFlag = false     /* 閉じるボタンを表示する画面かのフラグ(デフォルトは非表示) */
    /**
     * These three flags are passed to initToolBar at the end of onCreate.
     */
    override var showPhoneButtonFlag = false     /* 電話ボタンを表示する画面かのフラグ(デフォルトは非表示) */
    override val showBackButtonFlag = true    /* バックボタンを表示する画面かのフラグ */

    /**
     * Set only in initBinding, so initBinding must run before initLayout reads this field.
     */
    private lateinit var mBinding_trouble: ActivityRescueTrobleOtherBinding

    /* アクティビティ初回起動時 */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before binding and layout, which run next in this method.
        context = this

        // Must come before initLayout, which reads mBinding_trouble and would fail on the
        // uninitialized lateinit field.
        initBinding()

        //アナリティクス送信
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_13.rawValue)

        // Reads the selected car once here, so every click handler below keeps the car type that
        // was current when the screen was created.
        initLayout()
        // ツールバーの初期化
        this.initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    //ViewBindingの初期化
    private fun initBinding() {
        // The shared template becomes the content view, and this screen's own layout is placed
        // inside its mainContents container.
        setContentView(mBinding_templateBack.root)
        mBinding_trouble = ActivityRescueTrobleOtherBinding.inflate(layoutInflater)

        mBinding_templateBack.mainContents.addView(mBinding_trouble.root)
    }

    /* 画面表示時 */
    override fun onResume() {
        super.onResume()
        // use closes the Realm instance after the transaction, whether it succeeds or throws.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                //トラブルモデルから全てのデータを取得 ＋ 全データ削除
                val results = realm.where<TroubleModel>().findAll()
                // Deleting every record leaves exactly one after createObject, so findFirst in the
                // click handlers always reaches the record made here. This runs on every resume,
                // so coming back to this screen discards any choice saved earlier.
                results.deleteAllFromRealm()
                //新規データ作成 ＋ サービス名をセット
                val mTroubleModel = realm.createObject<TroubleModel>()
                // Only the order name is set here. The codes, content name, tow flag and notes are
                // filled in later by whichever button is pressed.
                mTroubleModel.orderName = resources.getString(R.string.rescue_orderName_other)
            }
        }
    }

    /**
     *  XMLを使用した画面構成情報が挿入された後呼ばれる、初期化処理
     */
    fun initLayout() {
        //トラブルタイトル部の画面構築
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue13_1)

        mBinding_trouble.apply {
            // ボタンの数だけコンポーネント宣言
            var choice1 = choice1
            var choice2 = choice2
            var choice3 = choice3
            var choice4 = choice4

            var choice5 = choice5
            var choice6 = choice6
            var choice7 = choice7
            var choice8 = choice8

            //ボタンの内容変更
            choice1.button.text = getString(R.string.rescue13_2)
            choice2.button.text = getString(R.string.rescue13_3)
            choice3.button.text = getString(R.string.rescue13_4)
            choice4.button.text = getString(R.string.rescue13_5)
            choice5.button.text = getString(R.string.rescue13_6)
            choice6.button.text = getString(R.string.rescue13_7)
            choice7.button.text = getString(R.string.rescue13_8)
            choice8.button.text = getString(R.string.rescue13_11)

            //ロードサービスを使用する車の種類を取得
            var carId: Int = PreferencesRescueUtil.getString(PreferenceRescueKey.SELECT_CAR_ID).toInt()
            // Kept in a local variable, so all the click handlers below compare against this one
            // value.
            var carType: String = getCarType(carId)

            //タイヤに関する項目押下時
            choice1.button.tag = "「落輪・乗り上げ・スタック（タイヤが動かない）」ボタン"
            // Unlike saveTroubleModel, this handler changes only orderCode, orderContentCode and
            // memo. orderContentName, towHopeFlg and specialNotes keep whatever onResume left on
            // the record.
            choice1.button.setSafeClickListener {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        val mTroubleModel = it.where<TroubleModel>().findFirst()
                        // If onResume has not yet created the record, nothing is saved, but the
                        // screen change below still happens.
                        if (mTroubleModel != null) {
                            mTroubleModel.orderCode = resources.getInteger(R.integer.order_code_4)
                            mTroubleModel.orderContentCode = resources.getInteger(R.integer.order_content_code_1)
                            mTroubleModel.memo = "TireTroubleOther"
                        }
                    }
                }

                //ロードサービスを使用する車の種類から、遷移先を切り替えて画面へ遷移
                if (carType == getString(R.string.rescue0_6)) {
                    changePage(this@TroubleOtherActivity, TireSelectBikeActivity::class.java)
                } else {
                    changePage(this@TroubleOtherActivity, TireSelectCarActivity::class.java)
                }
            }

            // 雪・凍結（タイヤが動かない）
            choice2.button.tag = "「雪・凍結（タイヤが動かない）」ボタン"
            // Same flow as the first choice. Only the content code and the memo differ.
            choice2.button.setSafeClickListener {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction {
                        val mTroubleModel = it.where<TroubleModel>().findFirst()
                        if (mTroubleModel != null) {
                            mTroubleModel.orderCode = resources.getInteger(R.integer.order_code_4)
                            mTroubleModel.orderContentCode = resources.getInteger(R.integer.order_content_code_7)
                            mTroubleModel.memo = "TireTroubleIce"
                        }
                    }
                }

                //ロードサービスを使用する車の種類から、遷移先を切り替えて画面へ遷移
                if (carType == getString(R.string.rescue0_6)) {
                    changePage(this@TroubleOtherActivity, TireSelectBikeActivity::class.java)
                } else {
                    changePage(this@TroubleOtherActivity, TireSelectCarActivity::class.java)
                }
            }

            //パワーウインドウ関係
            choice3.button.tag = "「パワーウインドウ関係」ボタン"
            // Choices 3, 4, 7 and 8 pass "0" as towHopeFlg. Choices 5 and 6 pass "1".
            choice3.button.setSafeClickListener { saveTroubleModel(getString(R.string.rescue_orderContent_powerWindow), "0", resources.getInteger(R.integer.order_code_8), resources.getInteger(R.integer.order_content_code_7), "")
                changePage(this@TroubleOtherActivity, TroubleOtherInputActivity::class.java) }

            //ライト・ランプ関連
            choice4.button.tag = "「ライト・ランプ関連」ボタン"
            choice4.button.setSafeClickListener { saveTroubleModel(getString(R.string.rescue_orderContent_lamp), "0", resources.getInteger(R.integer.order_code_8), resources.getInteger(R.integer.order_content_code_8), "")
                changePage(this@TroubleOtherActivity, TroubleOtherInputActivity::class.java) }

            //アクセル・クラッチ・ギア関連
            choice5.button.tag = "「アクセル・クラッチ・ギア関連」ボタン"
            // Accelerator, clutch and gear trouble is saved with towHopeFlg "1".
            choice5.button.setSafeClickListener { saveTroubleModel(getString(R.string.rescue_orderContent_accel), "1", resources.getInteger(R.integer.order_code_8), resources.getInteger(R.integer.order_content_code_2), "")
                changePage(this@TroubleOtherActivity, TroubleOtherInputActivity::class.java) }

            //ブレーキ関連
            choice6.button.tag = "「ブレーキ関連」ボタン"
            choice6.button.setSafeClickListener { saveTroubleModel(getString(R.string.rescue_orderContent_brake), "1", resources.getInteger(R.integer.order_code_8), resources.getInteger(R.integer.order_content_code_5), "")
                changePage(this@TroubleOtherActivity, TroubleOtherInputActivity::class.java) }

            //タイヤチェーン関係
            choice7.button.tag = "「タイヤチェーン関係」ボタン"
            choice7.button.setSafeClickListener { saveTroubleModel(getString(R.string.rescue_orderContent_tireChain), "0", resources.getInteger(R.integer.order_code_8), resources.getInteger(R.integer.order_content_code_10), "")
                changePage(this@TroubleOtherActivity, TroubleOtherInputActivity::class.java) }

            //上記以外のトラブル
            choice8.button.tag = "「上記以外のトラブル」ボタン"
            // The only choice that uses order_code_99 and order_content_code_999 instead of
            // order_code_8.
            choice8.button.setSafeClickListener { saveTroubleModel(getString(R.string.rescue_orderContent_otherTrouble), "0", resources.getInteger(R.integer.order_code_99), resources.getInteger(R.integer.order_content_code_999), "")
                changePage(this@TroubleOtherActivity, TroubleOtherInputActivity::class.java) }
        }
    }

    /**
     * トラブルモデルの先頭データを更新+保存
     */
    fun saveTroubleModel(orderContentName: String, towHopeFlg: String, orderCode: Int?, orderContentCode: Int?, specialNotes: String) {
        // Overwrites six fields of the first TroubleModel in one transaction, including orderName,
        // which is set again to the same string onResume used. The nullable Int codes are stored
        // as passed.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                //トラブルモデルから先頭のデータを取得
                val mTroubleModel = realm.where(TroubleModel::class.java).findFirst()
                // If no record exists, for example before onResume has run, the call quietly saves
                // nothing.
                if (mTroubleModel != null) {
                    mTroubleModel.orderName = getString(R.string.rescue_orderName_other)
                    mTroubleModel.orderContentName = orderContentName
                    mTroubleModel.towHopeFlg = towHopeFlg
                    mTroubleModel.orderCode = orderCode
                    mTroubleModel.orderContentCode = orderContentCode
                    mTroubleModel.specialNotes = specialNotes
                }
            }
        }
    }
}
