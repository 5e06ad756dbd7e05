/*
 * Screen where the user marks which of four tires are affected, stores the count on the first
 * TroubleModel record and moves on to a follow-up screen. onCreate builds the bindings, sends the
 * screen name to analytics, wires the layout and then sets up the toolbar. Each toggle click
 * reruns checkInput, which recolors the next button from checkTireSelected. Pressing next with
 * some tire checked writes tireNum through saveTroubleModel, puts the chosen positions in a
 * Bundle, and picks the target screen from the ACTIVITY_NAME extra and the stored memo.
 */
package jp.or.tormetra.rescue.activity

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ToggleButton
import androidx.core.content.ContextCompat
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueTireSelectCarBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateButtonBlueBinding
import jp.or.tormetra.digitalmembercard.databinding.ToolbarBackBinding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class TireSelectCarActivity: RescueBaseActivity(), ShowToolBarButton {

    /**
     * Assigned in initBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding_trouble: ActivityRescueTireSelectCarBinding

    /**
     * The private setters keep these flags read-only to other classes; with these values the
     * toolbar shows only the back button.
     */
    override var showCloseButtonFlag: Boolean = false
        private set
    override var showPhoneButtonFlag: Boolean = false
        private set
    override val showBackButtonFlag: Boolean = true

    override fun onCreate (savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // initBinding must run before initLayout, because initLayout and checkInput read
        // mBinding_trouble.
        initBinding()
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_26.rawValue)
        initLayout()
        val toolbarBackBinding:ToolbarBackBinding = mBinding_templateBack.toolbarBack
        initToolBar(toolbarBackBinding, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    /**
     * Bindingの初期化
     */
    private fun initBinding() {
        // The shared template root becomes the content view, and this screen's own layout is then
        // inflated into its mainContents container.
        setContentView(mBinding_templateBack.root)
        mBinding_trouble = ActivityRescueTireSelectCarBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_trouble.root)
    }

    /**
     * レイアウトの初期化
     */
    fun initLayout() {
        //タイトルの設定
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue26_1)

        //初回の遷移時、次へボタンの状態を制御する
        checkInput()

        val toggleTire1:ToggleButton = mBinding_trouble.toggleTire1
        val toggleTire2:ToggleButton = mBinding_trouble.toggleTire2
        val toggleTire3:ToggleButton = mBinding_trouble.toggleTire3
        val toggleTire4:ToggleButton = mBinding_trouble.toggleTire4
        val buttonNext:TemplateButtonBlueBinding = mBinding_trouble.buttonNext

        //タイヤの選択状態を変更した際に、「次へ」ボタンの制御を再度実行する
        toggleTire1.setOnClickListener { checkInput() }
        toggleTire2.setOnClickListener { checkInput() }
        toggleTire3.setOnClickListener { checkInput() }
        toggleTire4.setOnClickListener { checkInput() }

        //「次へ」ボタン押下時、次の画面に遷移する
        buttonNext.button.text = getString(R.string.rescue26_5)
        // 「次へ」ボタンのタグ
        buttonNext.button.tag = "「次へ」ボタン"
        // The button is only tinted grey, never disabled, so the selection is checked again here
        // and an empty selection does nothing.
        buttonNext.button.setSafeClickListener {
            if (checkTireSelected()) {
                val realmSupport = RescueRealmSupport(this)
                realmSupport.initLoadItem()

                // saveTroubleModel fills this bundle synchronously. If no TroubleModel record
                // exists, the callback never runs and the bundle has no SELECTED_TIRE_POSITIONS.
                val data= Bundle()

                // タイヤ選択データの保存
                saveTroubleModel { _selectedTirePositions ->
                    data.putString("SELECTED_TIRE_POSITIONS", _selectedTirePositions)
                }

                // トラブルその他画面から遷移した場合
                if (intent.getStringExtra("ACTIVITY_NAME") == "TroubleOtherActivity") {
                    // The Realm instance is closed by use. If there is no record, or the memo
                    // matches neither value, no screen is opened.
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction {
                            val troubleModel = realm.where(TroubleModel::class.java).findFirst()
                            if (troubleModel != null) {
                                // メモに応じて遷移先を切り替える
                                if (troubleModel.memo == "TireTroubleOther") {
                                    changePage(this, TireTroubleOtherActivity::class.java, data)
                                } else if (troubleModel.memo == "TireTroubleIce") {
                                    changePage(this, TireTroubleIceActivity::class.java, data)
                                }
                            }
                        }
                    }
                } else {
                    // Any other caller, including an intent with no ACTIVITY_NAME extra (null),
                    // leads to TireTroubleActivity.
                    changePage(this, TireTroubleActivity::class.java, data)
                }
            }
        }
    }

    /**
     * タイヤの選択状態に応じた処理を行う
     */
    fun checkInput(){
        // 「次へ」ボタンを活性/非活性に制御する
        val buttonNext: TemplateButtonBlueBinding = mBinding_trouble.buttonNext

        // Only the tint changes here; whether the button can be clicked is decided again in its
        // click handler.
        if (checkTireSelected()) {
            // 選択済みの場合は次へボタンをactivatedにする
            buttonNext.button.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        } else {
            // 未選択の場合は次へボタンをinactivateにする
            buttonNext.button.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.darkGray))
        }
    }

    /**
     * いずれかのタイヤが選択されているか判定する
     */
    fun checkTireSelected(): Boolean{
        val toggleTire1:ToggleButton = mBinding_trouble.toggleTire1
        val toggleTire2:ToggleButton = mBinding_trouble.toggleTire2
        val toggleTire3:ToggleButton = mBinding_trouble.toggleTire3
        val toggleTire4:ToggleButton = mBinding_trouble.toggleTire4
        // Returns at the first checked toggle. For example, if only tire 3 is checked, the third
        // test returns true.
        if(toggleTire1.isChecked)return true
        if(toggleTire2.isChecked)return true
        if(toggleTire3.isChecked)return true
        if(toggleTire4.isChecked)return true
        return false
    }

    /**
     * 選択されたタイヤの情報をDBに保存する
     */
    fun saveTroubleModel(onCompletion: (String) -> Unit) {
        // Toggles map to positions in this order: 1 left front, 2 right front, 3 left rear, 4
        // right rear.
        val toggleTire1: ToggleButton = mBinding_trouble.toggleTire1
        val toggleTire2: ToggleButton = mBinding_trouble.toggleTire2
        val toggleTire3: ToggleButton = mBinding_trouble.toggleTire3
        val toggleTire4: ToggleButton = mBinding_trouble.toggleTire4
        val tempSelectedTirePositions = mutableListOf<String>()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Only the first TroubleModel record is updated. If there is none, nothing is
                // written and onCompletion is never called.
                val loadedItem = realm.where(TroubleModel::class.java).findFirst()
                if (loadedItem != null) {
                    var tireCount = 0
                    if (toggleTire1.isChecked) {
                        tireCount++
                        val _tirePosition = getString(R.string.left_front_wheel)
                        tempSelectedTirePositions.add(_tirePosition)
                    }
                    if (toggleTire2.isChecked) {
                        tireCount++
                        val _tirePosition = getString(R.string.right_front_wheel)
                        tempSelectedTirePositions.add(_tirePosition)
                    }
                    if (toggleTire3.isChecked) {
                        tireCount++
                        val _tirePosition = getString(R.string.left_rear_wheel)
                        tempSelectedTirePositions.add(_tirePosition)
                    }
                    if (toggleTire4.isChecked) {
                        tireCount++
                        val _tirePosition = getString(R.string.right_rear_wheel)
                        tempSelectedTirePositions.add(_tirePosition)
                    }
                    // tireCount always equals the list size. For example, tires 1 and 4 give 2 and
                    // the string "left front、right rear", joined by the ideographic comma.
                    loadedItem.tireNum = tireCount
                    // The callback runs inside the transaction, before the change is committed.
                    onCompletion(tempSelectedTirePositions.joinToString("、"))
                }
            }
        }
    }
}
