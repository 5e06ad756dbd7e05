/*
 * Lets the user mark the front and/or rear tire of a bike with two check boxes, swaps a bike
 * picture to match and tints the Next button gray until at least one tire is marked. On Next, it
 * writes the tire count to the first stored TroubleModel in Realm, puts the joined wheel names in
 * a bundle and opens one of three tire screens, chosen by the ACTIVITY_NAME extra and the model's
 * memo. initBinding must run before initLayout, because every later method reads the inflated
 * binding.
 */
package jp.or.tormetra.rescue.activity

import android.os.Bundle
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import io.realm.Realm
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.ActivityRescueTireSelectBikeBinding
import jp.or.tormetra.rescue.Model.TroubleModel
import jp.or.tormetra.rescue.common.RescueRealmSupport
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil

class TireSelectBikeActivity : RescueBaseActivity(), ShowToolBarButton {
    private lateinit var mBinding_trouble: ActivityRescueTireSelectBikeBinding
    override val showCloseButtonFlag = false
    override val showPhoneButtonFlag = false
    override val showBackButtonFlag = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        initBinding()
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.D_27.rawValue)
        initLayout()
        initToolBar(mBinding_templateBack.toolbarBack, showBackButtonFlag, showCloseButtonFlag, showPhoneButtonFlag)
    }

    private fun initBinding() {
        // The template root becomes the content view first, so this screen's layout is added
        // inside the template's mainContents instead of replacing the toolbar.
        setContentView(mBinding_templateBack.root)
        mBinding_trouble = ActivityRescueTireSelectBikeBinding.inflate(layoutInflater)
        mBinding_templateBack.mainContents.addView(mBinding_trouble.root)
    }

    fun initLayout() {
        mBinding_templateBack.toolbarBack.toolbarBackText.text = getString(R.string.rescue26_6)

        // Runs once before any tap, so the button starts gray when neither box is checked.
        checkInput()

        val buttonNext = mBinding_trouble.buttonNext
        val checkFront = mBinding_trouble.checkFront
        val checkRear = mBinding_trouble.checkRear

        buttonNext.button.text = getString(R.string.rescue26_5)

        checkFront.apply {
            // Removes the default check-mark drawable from the check box.
            buttonDrawable = null
            setOnClickListener { setBikeImage(); checkInput() }
        }

        checkRear.apply {
            buttonDrawable = null
            setOnClickListener { setBikeImage(); checkInput() }
        }

        buttonNext.button.tag = "「次へ」ボタン"
        buttonNext.button.setSafeClickListener {
            // A tap with no tire marked does nothing; the gray tint is only a cue, and the button
            // stays clickable.
            if (checkTireSelected()) {
                val bundle = Bundle()
                // The callback fires only when a TroubleModel exists; without one the bundle has
                // no SELECTED_TIRE_POSITIONS, yet the page still changes.
                saveTroubleModel { bundle.putString("SELECTED_TIRE_POSITIONS", it) }
                RescueRealmSupport(this).initLoadItem()
                // Only when launched from TroubleOtherActivity does the stored memo pick the
                // target; a memo other than the two values checked below opens no page.
                if (intent.getStringExtra("ACTIVITY_NAME") == "TroubleOtherActivity") {
                    Realm.getDefaultInstance().use { realm ->
                        realm.executeTransaction {
                            val troubleModel: TroubleModel? =
                                realm.where(TroubleModel::class.java).findFirst()
                            if (troubleModel != null) {
                                if (troubleModel.memo == "TireTroubleOther") {
                                    changePage(this, TireTroubleOtherActivity::class.java, bundle)
                                } else if (troubleModel.memo == "TireTroubleIce") {
                                    changePage(this, TireTroubleIceActivity::class.java, bundle)
                                }
                            }
                        }
                    }
                } else {
                    changePage(this, TireTroubleActivity::class.java, bundle)
                }
            }
        }
    }

    fun setBikeImage() {
        val checkFront = mBinding_trouble.checkFront
        val checkRear = mBinding_trouble.checkRear
        val imageBike = mBinding_trouble.imageBike

        // Adds the checked boxes together, so a sum of 2 means both tires are marked. For example,
        // front only gives 1 and falls through to d_27_img_01, while neither gives 0 and shows
        // d_27_img_03.
        if (((if (checkFront.isChecked) 1 else 0) + (if (checkRear.isChecked) 1 else 0)) >= 2) {
            imageBike.setImageResource(R.drawable.d_27_img_04)
        } else if (checkFront.isChecked) {
            imageBike.setImageResource(R.drawable.d_27_img_01)
        } else if (checkRear.isChecked) {
            imageBike.setImageResource(R.drawable.d_27_img_02)
        } else {
            imageBike.setImageResource(R.drawable.d_27_img_03)
        }
    }

    fun checkInput() {
        val buttonNext = mBinding_trouble.buttonNext

        if (checkTireSelected()) {
            buttonNext.button.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimaryDark
                )
            )
        } else {
            buttonNext.button.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.darkGray))
        }
    }

    fun checkTireSelected(): Boolean {
        val checkFront = mBinding_trouble.checkFront
        val checkRear = mBinding_trouble.checkRear
        // Returns true if at least one of the two boxes is checked; both the button tint and the
        // Next gate rely on this.
        if (checkFront.isChecked) {
            return true
        } else if (checkRear.isChecked) {
            return true
        } else {
            return false
        }
    }

    fun saveTroubleModel(onCompletion: (String) -> Unit) {
        val checkFront = mBinding_trouble.checkFront
        val checkRear = mBinding_trouble.checkRear
        // Worked example: with both boxes checked, tireCount becomes 2 and the passed string is
        // the front wheel name, then "、", then the rear wheel name. Front always comes first.
        var tireCount = 0
        val tempSelectedTirePositions = mutableListOf<String>()
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                val troubleModel: TroubleModel? =
                    realm.where(TroubleModel::class.java).findFirst()
                troubleModel?.apply {
                    if (checkFront.isChecked) {
                        tireCount++
                        tempSelectedTirePositions.add(getString(R.string.front_wheel))
                    }
                    if (checkRear.isChecked) {
                        tireCount++
                        tempSelectedTirePositions.add(getString(R.string.rear_wheel))
                    }
                    // Sets tireNum on the managed model inside the transaction, so Realm commits
                    // it when the block ends.
                    tireNum = tireCount
                    // Runs inside the transaction, while the Realm instance is still open.
                    onCompletion(tempSelectedTirePositions.joinToString("、"))
                }
            }
        }
    }
}
