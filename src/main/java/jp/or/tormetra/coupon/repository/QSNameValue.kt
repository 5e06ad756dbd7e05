package jp.or.tormetra.coupon.repository

/**
 * cache.php の fields[] の1項目(項目名と値)。値は無い場合がある。
 */
class QSNameValue(val name: String, val value: String?)
