/*
 * Shows one coupon card: a coupon number from the arguments or setCouponNo starts load, which
 * fetches CouponInfo through QuickSolutionReository inside checkNetwork, caches it and binds it
 * via CouponCardViewHolder. Errors go to the error listener with the coupon number. setCouponNo
 * must come after onCreateView, since load reads mViewHolder.
 */
package jp.or.tormetra.coupon.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.requests.tryCancel
import jp.or.tormetra.coupon.model.CouponInfo
import jp.or.tormetra.coupon.repository.QuickSolutionReository
import jp.or.tormetra.digitalmembercard.Application
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.CouponCardBinding

class CouponCardFragment : LoginSupportFragment() {

    private var mCouponNo: String? = null
    private var mOnErrorListener: ((String?, String?) -> Unit)? = null
    private lateinit var mViewHolder: CouponCardViewHolder
    private var mCouponInfo: CouponInfo? = null

    private lateinit var mBinding: CouponCardBinding
    private var mLastRequest: Request? = null

    /**
     * Takes the first non-null manager, falling back through the parent's managers to the
     * activity's.
     */
    private val fm: FragmentManager
        get() {
            return fragmentManager
                ?: parentFragment?.fragmentManager
                ?: parentFragment?.childFragmentManager
                ?: requireActivity().supportFragmentManager
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<CouponCardBinding>(
                inflater,
                R.layout.coupon_card,
                container,
                false
            )
        mBinding = binding

        mBinding.isWhiteBack = true
        mBinding.discountInfo.removeAllViews()
        mViewHolder = CouponCardViewHolder(
            context ?: activity ?: Application.context,
            fm,
            this,
            mBinding
        )
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()
        val couponNo = arguments?.getString("couponNo")
        couponNo?.let {
            setCouponNo(it)
        }
        // Runs after setCouponNo; no spinner starts if the binding already holds a model.
        startProgress()
    }

    override fun onNetworkStateChanged(available: Boolean) {
        super.onNetworkStateChanged(available)
        // Retries only when a coupon number is known and nothing has been fetched yet.
        if (available && mCouponNo != null && mCouponInfo == null) {
            load()
        }

    }

    override fun onStop() {
        super.onStop()
        // Cancels the pending fetch when the fragment stops; onStart then calls load again.
        mLastRequest?.tryCancel()
        mLastRequest = null
    }

    fun setCouponNo(couponNo: String) {
        mCouponNo = couponNo
        load()
    }

    private fun load() {
        // A cached coupon with the same number is rebound only when the binding has no model.
        mCouponInfo?.let { info ->
            if (info.couponNo == mCouponNo && mViewHolder.binding.model == null) {
                mViewHolder.setData(info)
                stopProgress()
            }
        }
        checkNetwork({
            mCouponNo?.let {

                // No request is made when the cache already holds this number; a new number keeps
                // the old info cached until its response arrives.
                if (mCouponInfo?.couponNo != mCouponNo) {
                    // Only the latest request is kept for onStop to cancel.
                    mLastRequest =
                        QuickSolutionReository.getCoupon(mCouponNo!!) { errMsg, couponInfo ->
                            if (errMsg != null) {
                                // An error wins over data; if both are null, neither branch runs
                                // and the spinner keeps going.
                                mOnErrorListener?.invoke(errMsg, mCouponNo)
                                stopProgress()
                            } else if (couponInfo != null) {
                                // クーポン情報を保存しておく
                                mCouponInfo = couponInfo
                                mViewHolder.setData(couponInfo)
                                stopProgress()
                            }
                        }
                }
            }
        })
    }

    private fun startProgress() {
        if (mViewHolder.binding.model == null) {
            mBinding.couponProgress.startProgress()
        }
    }

    private fun stopProgress() {
        mBinding.couponProgress.stopProgress()
    }

    /**
     * The listener gets the error message and the coupon number; null removes it.
     */
    fun setOnErrorListener(listener: ((String?, String?) -> Unit)?) {
        mOnErrorListener = listener
    }
}
