package jp.or.tormetra.digitalmembercard.common.viewmodel

import android.view.View
import android.widget.AdapterView
import androidx.databinding.ObservableArrayList
import jp.or.tormetra.digitalmembercard.common.model.CarInformationArrayModel
import jp.or.tormetra.digitalmembercard.common.model.CarInformationModel

/**
 * 最新の車情報リストビューモデル
 */
open class CarInformationListViewModel {

    // 画面Listener
    private var carInformationListViewModelListener: CarInformationViewModelListener? = null

    // 車情報リスト
    var carInformationList: ObservableArrayList<CarInformationModel> = ObservableArrayList<CarInformationModel>()

    /**
     * クリック
     */
    @JvmName("onItemClick")
    fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The position indexes this list directly, so the trailing menu rows are also passed on to
        // the listener, as models with isMenu or isQrMenu set.
        val carInformationModel = carInformationList[position]
        doShowNextPage(carInformationModel)
    }

    /**
     * 次画面に遷移
     */
    private fun doShowNextPage(carInformationModel: CarInformationModel) {
        // With no listener set, a click does nothing.
        carInformationListViewModelListener?.doShowNextPage(carInformationModel)
    }

    /**
     * 初期設定（更新用）
     */
    fun showInformation(carInformations: CarInformationArrayModel?) {
        // Clearing first lets repeated calls replace the rows instead of adding duplicates. A null
        // argument leaves only the menu rows.
        carInformationList.clear()
        carInformations?.let {
            carInformationList.addAll(carInformations.cars)
        }
        // 末尾にメニュー項目(手動登録・車検証QRコード登録)を追加
        carInformationList.add(CarInformationModel().apply { isMenu = true })
        carInformationList.add(CarInformationModel().apply { isQrMenu = true })
    }

    /**
     * 以前保存した車データ（表示用）
     */
    fun doLoadOldCarInformation() {
        // If nothing was saved, the list still shows the menu row.
        val carInformationArrayModel = CarInformationArrayModel.loadPreferences()
        showInformation(carInformationArrayModel)
    }

    /**
     * 画面リスナーの取得
     *
     * @return　画面リスナー
     */
    fun getCarInformationListViewModelListener() : CarInformationViewModelListener? {
        return carInformationListViewModelListener
    }

    /**
     * 画面リスナーを設定する
     *
     * @param carInformationListViewModelListener　画面リスナー
     */
    fun setCarInformationListViewModelListener(carInformationListViewModelListener: CarInformationViewModelListener?) {
        this.carInformationListViewModelListener = carInformationListViewModelListener
    }
}
