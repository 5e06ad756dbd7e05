package jp.or.tormetra

/**
 * パディング
 */
data class Padding(
    val horizontal: Float,
    val vertical: Float
)
