/*
 * Shows a form for registering or updating one insurance record for a car, then returns the
 * outcome to the calling activity. The car and insurance ids come from the activity's intent and
 * are passed to E392InsuranceRegisterViewModel, which loads any saved values; the fragment copies
 * them into the form. Pressing register checks the phone length and network state, then sends the
 * form as key/value pairs through the view model. The view model reports back through the listener
 * methods for progress, errors and completion.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import io.realm.Realm
import java.util.Calendar
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.CommonWebApiKeyInsuranceRegister
import jp.or.tormetra.digitalmembercard.common.ErrorCode
import jp.or.tormetra.digitalmembercard.common.MypageAPIErrorInterface
import jp.or.tormetra.digitalmembercard.common.model.MypageError
import jp.or.tormetra.digitalmembercard.common.util.CommonWebApiAccessor
import jp.or.tormetra.digitalmembercard.common.view.DatePickerPopup
import jp.or.tormetra.digitalmembercard.common.view.DatePickerPopup.OnDatePickedListener
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.common.viewmodel.E392InsuranceRegisterViewModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E392InsuranceRegisterViewModelListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE392InsuranceRegisterBinding
import jp.or.tormetra.digitalmembercard.extension.applyAlphanumericDashFilter
import jp.or.tormetra.rescue.Model.ConversionYearModel
import jp.or.tormetra.setSafeClickListener
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.DateUtil

/**
 * Acts as the view model's listener, so the progress, error and completion callbacks below run
 * whenever the view model triggers them.
 */
class E392InsuranceRegisterFragment : Fragment(), E392InsuranceRegisterViewModelListener {
  lateinit var mBinding: FragmentE392InsuranceRegisterBinding
  /**
   * Both ids are read in initData and must be set before setViewDataBinding, which passes them to
   * doLoadData; getFormData sends them back unchanged.
   */
  private lateinit var carId: String
  private lateinit var id: String;

  /**
   * The position in this list is the spinner position. updateForm maps a saved company name back
   * to a position with indexOf, so a name that appears twice always resolves to its first
   * position.
   */
  private val companyItems = arrayListOf("あいおいニッセイ同和損保", "アクサダイレクト", "アメリカンホーム・ダイレクト", "ＡＩＧ（富士火災+ＡＩＵ）",
      "イーデザイン損保", "ＳＢＩ損保", "共栄火災", "セコム損保", "セゾン（おとなの自動車保険）", "ソニー損保", "損保ジャパン日本興亜", "そんぽ２４", "大同火災海上保険株式会社",
      "東京海上日動", "日新火災", "三井住友海上", "三井ダイレクト", "楽天損害保険株式会社", "Ｃｈｕｂｂ損害保険", "ゼネラリ", "チューリッヒ", "全労災",
      "富士火災", "ＡＩＵ", "朝日火災", "au損害保険", "明治安田損害保険", "ニューインディア保険会社", "ＪＡ共済", "全労災")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_39_2.rawValue)
  }

  /**
   * The order matters: ids and the year list first, then the binding and view model that load
   * data, then listeners, and finally updateForm, which reads whatever the view model's model
   * holds at that moment.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    initData()
    setViewDataBinding(inflater, container)
    initView()
    updateForm()
    return mBinding.root
  }

  private fun initData() {
    // A missing extra becomes an empty string rather than null, so the lateinit fields are always
    // initialised.
    carId = activity?.intent?.getStringExtra("car_id") ?: ""
    id = getActivity()?.getIntent()?.getStringExtra("insurance_id") ?: "";

    // Init year list
    val wareki = Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(realm.where(ConversionYearModel::class.java).findAll()) }
    val modelArray: MutableList<ConversionYearModel> = wareki.toMutableList()
    // When the Realm table is empty, three built-in era rows are used so that DateUtil.getWareki
    // still has data to convert against.
    if (modelArray.isEmpty()) {
      modelArray.add(ConversionYearModel("1", "昭和", "1926", "1988"))
      modelArray.add(ConversionYearModel("2", "平成", "1989", "2018"))
      modelArray.add(ConversionYearModel("3", "令和", "2019", "9999"))
    }

    val calendar = DateUtil.getCalendarToday()
    val year = calendar.get(Calendar.YEAR)
    // Builds ten entries for the date picker: if the current year is Y, the entries run from Y
    // through Y+9, each converted by DateUtil.getWareki.
    for (i in 0 until 10) {
      yearList.add(DateUtil.getWareki(year + i, modelArray))
    }
  }

  private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_e392_insurance_register, container, false)
    mBinding.viewModel = E392InsuranceRegisterViewModel()
    mBinding.viewModel?.e392InsuranceRegisterViewModelListener = this
    mBinding.viewModel?.doLoadData(carId, id)
  }

  private fun initView() {
    mBinding.e392Tel.textErrorMessage.text = getString(R.string.e_39_2_text_error_tel)

    mBinding.header.setOnBackClickListener { onBack() }
    mBinding.e392RegisterButton.tag = "「登録」ボタン"
    mBinding.e392RegisterButton.setSafeClickListener { onClickRegisterButton() }
    mBinding.e392Tel.inputEditText.inputType = InputType.TYPE_CLASS_NUMBER
    mBinding.e392Policy.inputEditText.applyAlphanumericDashFilter()

    setupText()
    setupSpinnerListener()
    setupPopupDatePicker()

    // Assigning filters replaces any filters the field already had. This caps typed phone numbers
    // at 11 characters, which matches the longest length the register check accepts.
    val filterArray = arrayOfNulls<InputFilter>(1)
    filterArray[0] = InputFilter.LengthFilter(11)
    mBinding.e392Tel.inputEditText.filters = filterArray
  }

  private fun onClickRegisterButton() {
    // An empty phone field passes. Any other length must be 10 or 11, so 9 digits shows the error
    // and stops registration. The error is hidden first so that a corrected entry clears it.
    mBinding.e392Tel.run {
      textErrorMessage.visibility = View.GONE
      val inputLen = inputEditText.text.toString().length
      if (inputLen > 0 && inputLen != 10 && inputLen != 11 ) {
        textErrorMessage.visibility = View.VISIBLE
        return
      }
    }

    // When offline, only a dismissible dialog is shown and nothing is sent.
    if (!CommonWebApiAccessor.isOnline()) {
      AlertDialog.Builder(requireContext()).apply {
        setMessage(R.string.coupon_network_error)
        setPositiveButton("OK") { di, _ -> di.dismiss() }
        show()
      }
      return
    }

    mBinding.viewModel?.doInsuranceRegister(getFormData())
  }

  private fun onBack() {
    getActivity()?.finish()
  }

  private fun setupText() {
    mBinding.e392Company.spinnerReqText.setText(getString(R.string.e392_company))
    mBinding.e392Company.imageView.visibility = View.INVISIBLE
    mBinding.e392Expiration.inputText.setText(getString(R.string.e392_expiration))
    mBinding.e392Expiration.inputEditText.hint = "選択してください"
    mBinding.e392Expiration.imageSpinner.visibility = View.VISIBLE
    // The field cannot take focus, so no keyboard opens; its click listener from
    // setupPopupDatePicker opens the date popup instead.
    mBinding.e392Expiration.inputEditText.isFocusable = false
    mBinding.e392Policy.inputText.setText(getString(R.string.e392_policy))
    mBinding.e392Policy.inputEditText.hint = "1234567890-V1"
    mBinding.e392Tel.inputText.setText(getString(R.string.e392_tel))
    mBinding.e392Tel.inputEditText.hint = "0312345678"
    mBinding.e392Staff.inputText.setText(getString(R.string.e392_staff))
    mBinding.e392Staff.inputEditText.hint = "連盟　太郎"
  }

  private fun setupSpinnerListener() {
    spinnerSave(mBinding.e392Company.spinneReqSpinnerr, companyItems)
    // Every touch event is consumed, and performClick runs only on ACTION_UP.
    mBinding.e392Company.spinneReqSpinnerr.setOnTouchListener { v, event -> this.setOnTouchListenerOnlyActionUp(v, event) }
  }

  private val yearList = ArrayList<String>()
  /**
   * The listener is built on each click. setDateChoose passes the field's current text, so the
   * popup starts from the date already shown.
   */
  private fun setupPopupDatePicker() {
    mBinding.e392Expiration.inputEditText.setOnClickListener {
      val monthListener: OnDatePickedListener = object : OnDatePickedListener {
        override fun onDatePicked(dateDesc: String?) {
          mBinding.e392Expiration.inputEditText.setText(dateDesc)
        }
      }

      DatePickerPopup.Builder(requireContext(), monthListener)
          .setYearList(yearList)
          .setDateChoose(mBinding.e392Expiration.inputEditText.text.toString())
          .build()
          .showPopWin(requireActivity())
    }
  }

  private fun updateForm() {
    // Fields missing from the model fall back to empty text. The company is matched by exact
    // string against companyItems.
    val company = companyItems.indexOf(mBinding.viewModel?.model?.get()?.company.toString())
    mBinding.e392Company.spinneReqSpinnerr.setSelection(company)
    mBinding.e392Expiration.inputEditText.setText(mBinding.viewModel?.model?.get()?.expiration ?: "")
    mBinding.e392Policy.inputEditText.setText(mBinding.viewModel?.model?.get()?.policynumber ?: "")
    mBinding.e392Tel.inputEditText.setText(mBinding.viewModel?.model?.get()?.tel ?: "")
    mBinding.e392Staff.inputEditText.setText(mBinding.viewModel?.model?.get()?.staff ?: "")
  }

  private fun spinnerSave(spinner: Spinner, mData: ArrayList<String>) {
    // アダプター生成
    val adapter = ArrayAdapter(requireActivity(), R.layout.custom_spinner, mData)
    // ドロップダウン画面のスタイル指定
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    spinner.adapter = adapter
  }

  /**
   * Builds the request body in a fixed key order. id is whatever the intent supplied, possibly an
   * empty string. The company is an empty string when the spinner has no selection.
   */
  private fun getFormData(): List<Pair<String, String>> {
    val company = mBinding.e392Company.spinneReqSpinnerr.selectedItem?.toString() ?: ""
    val expiration = mBinding.e392Expiration.inputEditText.text.toString()
    val policyNumber = mBinding.e392Policy.inputEditText.text.toString()
    val tel = mBinding.e392Tel.inputEditText.text.toString()
    val staff = mBinding.e392Staff.inputEditText.text.toString()

    return mutableListOf<Pair<String, String>>(
      CommonWebApiKeyInsuranceRegister.CAR_ID.rawValue to carId,
      CommonWebApiKeyInsuranceRegister.ID.rawValue to id,
      CommonWebApiKeyInsuranceRegister.COMPANY.rawValue to company,
      CommonWebApiKeyInsuranceRegister.EXPIRATION.rawValue to expiration,
      CommonWebApiKeyInsuranceRegister.POLICY_NUMBER.rawValue to policyNumber,
      CommonWebApiKeyInsuranceRegister.TEL.rawValue to tel,
      CommonWebApiKeyInsuranceRegister.STAFF.rawValue to staff
    )
  }

  /**
   * Returning true in every case stops the spinner's own touch handling, so it opens only through
   * performClick.
   */
  private fun setOnTouchListenerOnlyActionUp(v: View, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_UP) {
      v.performClick()
    }
    return true
  }

  override fun onStartProgress() {
    mBinding.progress.startProgress()
  }

  override fun onStopProgress() {
    mBinding.progress.stopProgress()
  }

  /**
   * The non-null assertion holds because a matching errorCode means errormodel was not null. Every
   * other code, including a null model, goes to the general error dialog.
   */
  override fun onErrorDisp(errormodel: MypageAPIErrorInterface?) {
    activity?.let { activity ->
      if(errormodel?.errorCode == ErrorCode.ER000801.rawValue) {
        MypageError.showER000801ErrorDialog(activity, errormodel!!.errorMessage.toString())
      } else {
        MypageError.showErrorDialog(activity, errormodel)
      }
    }
  }

  //保険更新成功時
  override fun onComplete() {
    // The id comes from the view model and is returned under the same "insurance_id" key that
    // initData reads, so the caller receives it together with RESULT_OK.
    val insuranceId = mBinding.viewModel?.updatedInsuranceId

    // 一覧に遷移し更新した保険IDを返す
    val intent = Intent().apply {
      putExtra("insurance_id", insuranceId)
    }
    getActivity()?.setResult(Activity.RESULT_OK, intent)
    getActivity()?.finish()
  }
}
