/*
 * Converts degrees to radians; for example, 180.0 gives PI and 90.0 gives PI/2.
 */
package jp.or.tormetra.digitalmembercard.activity

import kotlin.math.PI

/**
 * Approach 距離計算：角度→ラジアン変換
 */
internal object DegToRad : (Double) -> Double {
    override fun invoke(deg: Double): Double = deg * PI / 180.0
}
