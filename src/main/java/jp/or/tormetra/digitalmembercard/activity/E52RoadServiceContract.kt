/*
 * Shows the road-service contract screen with its data-bound view model, and a close action that
 * runs normal back handling. It extends AppCompatActivity rather than the shared base, so it
 * repeats the font-scale override itself to keep text at a fixed size.
 */
package jp.or.tormetra.digitalmembercard.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.viewmodel.E52RoadServiceContrastViewModel
import jp.or.tormetra.digitalmembercard.databinding.ActivityE52RoadServiceContractBinding
import jp.or.tormetra.util.AnalyticsUtil

/**
 * 契約情報の画面
 */
class E52RoadServiceContract : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsUtil.sendScreenName(AnalyticsUtil.ScreenName.E_52.rawValue)
        val binding = DataBindingUtil.setContentView<ActivityE52RoadServiceContractBinding>(this, R.layout.activity_e52_road_service_contract)
        binding.ctx = E52RoadServiceContrastViewModel()
    }

    /**
     * The View parameter matches the signature a layout click handler needs; the view itself is
     * ignored.
     */
    fun close(v: View) {
        onBackPressed()
    }

    //フォントサイズを変更しない
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val configuration = newBase?.getResources()?.getConfiguration()
        val newConfiguration = Configuration(configuration)
        newConfiguration.fontScale = 1.0f
        applyOverrideConfiguration(newConfiguration)
    }
}
