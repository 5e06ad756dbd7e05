/*
 * Fills one RecyclerView card from a coupon or facility record and wires its two taps. setData
 * builds a CardViewModel, sets whether clipping is enabled, and attaches listeners that each run
 * only after checkNetwork reports a connection. It then reapplies the frame, loads the card image
 * with Picasso, and rebuilds the label and accent-text rows. The init block picks the frame
 * drawables from isWhiteBack, and applyClipAndFavorite may later reset the image frame. Image
 * paddings are read once into the companion and shared by every holder.
 */
package jp.or.tormetra.coupon.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.io.Serializable
import jp.or.tormetra.coupon.activity.C02CouponWebViewActivity
import jp.or.tormetra.coupon.common.LoginSupport
import jp.or.tormetra.coupon.model.CommonFields
import jp.or.tormetra.coupon.model.CouponInfo
import jp.or.tormetra.coupon.model.FacilityInfo
import jp.or.tormetra.coupon.model.GenreImage
import jp.or.tormetra.coupon.viewmodel.CardViewModel
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.CouponCardBinding
import jp.or.tormetra.digitalmembercard.databinding.CouponCardDetailAccentTextBinding
import jp.or.tormetra.digitalmembercard.databinding.CouponCardDetailLabelBinding
import jp.or.tormetra.digitalmembercard.extension.setImageDrawable
import jp.or.tormetra.util.AnalyticsUtil
import jp.or.tormetra.util.NetworkUtil

/**
 * Viewの情報クラス
 */
class CouponCardViewHolder internal constructor(
    private val context: Context,
    fragmentManager: FragmentManager,
    loginSupport: LoginSupport,
    val binding: CouponCardBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Created once per holder and reused by addAccentText and addLabel for every row they inflate.
     */
    private val mLayoutInflater = LayoutInflater.from(context)
    private val fragmentManager = fragmentManager
    private val loginSupport = loginSupport

    /**
     * Runs once at construction, so isWhiteBack is read only as it stands then; null counts as not
     * white and selects the second pair of drawables.
     */
    init {
        // 背景色に応じた枠の装飾
        if (binding.isWhiteBack == true) {
            binding.imageContainer.setForegroundResource(R.drawable.common_img_87_2)
            binding.detailContent.setForegroundResource(R.drawable.common_img_69)
        } else {
            binding.imageContainer.setForegroundResource(R.drawable.common_img_13)
            binding.detailContent.setForegroundResource(R.drawable.common_img_91)
        }
    }

    /**
     * バインドしたオブジェクトが変更された場合、切り抜きとお気に入りの設定を行う
     */
    private fun applyClipAndFavorite() {
        // Returns quietly when there is no model or the model has no data; setData assigns the
        // model before calling this.
        val vm = binding.model ?: return
        val data = vm.data ?: return
        val ll = binding.imageContainer

        // Only white-background cards are touched. A coupon whose cache URL is non-empty keeps its
        // current frame, while facilities and coupons without one get common_img_87_2 again. For
        // example, cacheUrl "" with a savedCacheUrl set still yields "", because the elvis
        // operator only falls back on null, so the frame is reset.
        if(binding.isWhiteBack == true) {
            val ci = if (data is CouponInfo) data else null
            if (ci != null) {
                val cacheUrl = ci.cacheUrl ?: ci.savedCacheUrl
                if (cacheUrl != null && cacheUrl.length > 0) {
                    return
                }
            }
            // 切り抜かない場合の装飾
            ll.setForegroundResource(R.drawable.common_img_87_2)
        }
    }

    /**
     *  詳細画面開く
     */
    internal fun startDetailActivity(data: CommonFields) {
        val intent : Intent
        // Coupons pass showAdditionalData only when their cache URL, taken as in
        // applyClipAndFavorite, is non-empty. Facilities always pass true, and any other
        // CommonFields type opens nothing.
        if(data is CouponInfo) {
             intent = Intent(context, C02CouponWebViewActivity::class.java)
            intent.putExtra(EXTRA_DATA, data as Serializable)
            intent.putExtra("fromWhere", "詳細_クーポン")

            val cacheUrl = data.cacheUrl ?: data.savedCacheUrl
            val showAdditionalData = cacheUrl != null && cacheUrl.length > 0
            intent.putExtra(EXTRA_SHOW_ADDITIONAL_DATA, showAdditionalData)
        } else if (data is FacilityInfo) {
            intent = Intent(context, C02CouponWebViewActivity::class.java)
            intent.putExtra(EXTRA_DATA, data as Serializable)
            intent.putExtra("fromWhere", "詳細_施設")
            intent.putExtra(EXTRA_SHOW_ADDITIONAL_DATA, true)
        } else {
            return
        }

        context.startActivity(intent)
    }

    /**
     * ネットワークチェックを行う
     * 接続不可の場合、エラーダイアログを表示する
     *
     * @param proc 処理
     */
    private fun checkNetwork(proc: () -> Unit) {
        // The callback runs proc only when the result is exactly true; false or null shows the
        // unavailable alert through the holder's fragmentManager instead.
        NetworkUtil.check() {
            if (it == true) {
                // 接続可能
                proc.invoke()
            } else {
                // 接続不可
                CouponDialogFragment.showAlert(
                    fragmentManager,
                    R.string.coupon_network_unavailable_title,
                    R.string.coupon_network_unavailable_message
                )
            }
        }
    }

    /**
     * バインドするオブジェクトを設定する
     *
     * @param data オブジェクト
     */
    fun setData(data: CommonFields) {
        // バインディングオブジェクトの作成と設定
        val vm = CardViewModel(data)
        // Must come before applyClipAndFavorite, which reads binding.model and returns early
        // without it.
        binding.model = vm

        // Holders are recycled, so rows from the previously bound record are removed before new
        // labels are added; discountInfo is cleared the same way further down.
        binding.labelInfo.removeAllViews()

        // 切り抜き可能か
        val ci = if (data is CouponInfo) data else null
        // Coupons enable clipping only when a cache URL is present and non-empty, while facilities
        // and other types always enable it.
        if (ci != null) {
            val cacheUrl = ci.cacheUrl ?: ci.savedCacheUrl
            binding.setEnableClip(cacheUrl != null && cacheUrl.length > 0)
        } else {
            binding.setEnableClip(true)
        }

        // 切り抜きクリック
        binding.onClickRegistration = View.OnClickListener {
            // The tap path runs the network check, then loginSupport.inducementLogin, then the
            // analytics calls. For a coupon with facilitiesId 12 and shopNo 3, the event label is
            // "12_3" and its value is couponNo.
            checkNetwork {
                loginSupport.inducementLogin {
                    if (data is CouponInfo) {
                        AnalyticsUtil.sendWithCustomDimension(AnalyticsUtil.CustomDimensionIndex.FACILITIES_ID.rawValue, data.facilitiesId)
                        val label = "${data.facilitiesId}_${data.shopNo}"
                        AnalyticsUtil.sendWithEvent(AnalyticsUtil.CategoryName.COUPON_CLIP.rawValue, label, data.couponNo)
                    } else if(data is FacilityInfo) {
                        AnalyticsUtil.sendWithCustomDimension(AnalyticsUtil.CustomDimensionIndex.SHOP_NO.rawValue, data.shopNo)
                        // A facility reports couponNo "1" when wbNaiyo1 is neither null nor empty,
                        // and an empty string otherwise.
                        var couponNo = ""
                        if(data.wbNaiyo1 != "" && data.wbNaiyo1 != null) {
                            couponNo = "1"
                        }
                        AnalyticsUtil.sendWithEvent(AnalyticsUtil.CategoryName.PREFERENTIAL_CLIP.rawValue, "${data.shisetuId}", couponNo)
                    }
                }
            }
        }

        // 詳細表示
        val isFacilityAvailable = data is FacilityInfo && !data.isExpired
        // Expired coupons and facilities, and any other type, get a null onClick. Setting it
        // explicitly keeps a recycled holder from keeping the previous record's listener.
        val isCouponInfoAvailable = data is CouponInfo && !data.isExpired
        if (isFacilityAvailable || isCouponInfoAvailable) {
            binding.onClick = View.OnClickListener {
                checkNetwork {
                    startDetailActivity(data)
                }
            }
        } else {
            binding.onClick = null
        }

        // 切り抜かれていたらアイコンを切り替え
        applyClipAndFavorite()

        // 画像を取得

        if (!data.cardImageUrl.isNullOrBlank()) {
            // 画像あり
            // ImageViewのpaddingを変更
            binding.imageContainer.setPadding(
                mImagePaddingStart,
                mImagePaddingTop,
                mImagePaddingEnd,
                mImagePaddingBottom
            )
            // 写真を読み込む
            Picasso.get().load(Uri.parse(data.cardImageUrl))
                // デフォルトの画像を指定
                .error(GenreImage.valueOfCode(data.commonGenre).imageId)
                .into(
                    binding.image,
                    object : Callback.EmptyCallback() {
                        // On failure Picasso shows the genre error drawable, and this switches the
                        // padding to the default values so the card matches the no-image branch.
                        override fun onError(e: Exception?) {
                            // ImageViewのpaddingを変更
                            binding.imageContainer.setPadding(
                                mDefaultImagePaddingStart,
                                mDefaultImagePaddingTop,
                                mDefaultImagePaddingEnd,
                                mDefaultImagePaddingBottom
                            )
                        }
                    }
                )
        } else {
            // 画像なし
            // ジャンルから画像を取得
            val genre = if (data is FacilityInfo) {
                // Both branches compute the same thing; a null genre code is passed as an empty
                // string.
                GenreImage.valueOfCode(data.commonGenre ?: "")
            } else {
                GenreImage.valueOfCode(data.commonGenre ?: "")
            }
            // Cancels any request still pending for this ImageView, so a late image from an
            // earlier binding cannot replace the genre drawable on a reused view.
            Picasso.get().cancelRequest(binding.image)
            // Uses the project's setImageDrawable extension, which takes the resource id from
            // GenreImage.
            binding.image.setImageDrawable(genre.imageId)
            // ImageViewのpaddingを変更
            binding.imageContainer.setPadding(
                mDefaultImagePaddingStart,
                mDefaultImagePaddingTop,
                mDefaultImagePaddingEnd,
                mDefaultImagePaddingBottom
            )
        }

        binding.discountInfo.removeAllViews()

        // 他のクーポン(あり)
        val numberOfOtherDiscounts = data.numberOfOtherDiscounts ?: 0
        // A null count becomes 0, so no row is added. A count of 2 formats
        // coupon_card_number_of_other_label with 2.
        if (numberOfOtherDiscounts > 0) {
            val text = String.format(
                context.getString(R.string.coupon_card_number_of_other_label), numberOfOtherDiscounts
            )
            addAccentText(text)
        }

        // ラベル情報
        val parentContext = context
        // A safe cast, so only coupons can receive the notice label; labels are appended in the
        // order notice, special benefits, use once.
        val couponInfo = data as? CouponInfo
        // 周知
        if (couponInfo != null && couponInfo.isAnnounced()) {
            val message = parentContext.getString(R.string.coupon_card_notice_label)
            addLabel(message)
        }
        // その他特典付き
        if (data.isSpecialBenefits) {
            val message = parentContext.getString(R.string.coupon_card_special_label)
            addLabel(message)
        }
        // １回のみ利用可能
        if (data.isUseOnlyOnce) {
            val message = parentContext.getString(R.string.coupon_card_once_label)
            addLabel(message)
        }
        // ブランド施設に含まれるクーポン
        if ((data.brandSummaryCount ?: 0) > 0) {
            val text = String.format(
                context.getString(R.string.coupon_card_number_of_other_shops_label),
                data.brandSummaryCount
            )
            addAccentText(text)
        }
    }

    private fun addAccentText(text: CharSequence) {
        // With attachToParent true, the row is added straight into discountInfo. This local
        // binding shadows the holder's binding only after the call, so the parent argument is
        // still the holder's.
        val binding = DataBindingUtil.inflate<CouponCardDetailAccentTextBinding>(
            mLayoutInflater, R.layout.coupon_card_detail_accent_text, binding.discountInfo, true
        )
        binding.text = text
    }

    private fun addLabel(text: CharSequence) {
        // Same pattern as addAccentText, but the row goes into labelInfo.
        val binding = DataBindingUtil.inflate<CouponCardDetailLabelBinding>(
            mLayoutInflater, R.layout.coupon_card_detail_label, binding.labelInfo, true
        )
        binding.text = text
    }

    private fun FrameLayout.setForegroundResource(resId: Int) {
        // Resolves the drawable through the FrameLayout's own context rather than the holder's.
        foreground = this.context.getDrawable(resId)
    }

    companion object {
        /**
         * Intent extra keys that startDetailActivity writes the record and the additional-data
         * flag under.
         */
        const val EXTRA_DATA = "data"
        const val EXTRA_SHOW_ADDITIONAL_DATA = "showAdditionalData"

        /** 画像表示用のpadding  */
        private val resources = Application.resources
        private val mImagePaddingStart = resources.getDimensionPixelSize(R.dimen.coupon_card_image_padding_start)
        private val mImagePaddingTop = resources.getDimensionPixelSize(R.dimen.coupon_card_image_padding_top)
        private val mImagePaddingEnd = resources.getDimensionPixelSize(R.dimen.coupon_card_image_padding_end)
        private val mImagePaddingBottom = resources.getDimensionPixelSize(R.dimen.coupon_card_image_padding_bottom)
        private val mDefaultImagePaddingStart = resources.getDimensionPixelSize(R.dimen.coupon_card_default_image_padding_start)
        private val mDefaultImagePaddingTop = resources.getDimensionPixelSize(R.dimen.coupon_card_default_image_padding_top)
        private val mDefaultImagePaddingEnd = resources.getDimensionPixelSize(R.dimen.coupon_card_default_image_padding_end)
        private val mDefaultImagePaddingBottom = resources.getDimensionPixelSize(R.dimen.coupon_card_default_image_padding_bottom)
    }
}
