/*
 * Builds the license screen by turning a string resource and a string array into a list of License
 * rows for E55LicenseAdapter. One header row comes first, then the array's entries in order. The
 * list is built once, in onCreateView, after the binding exists. Back finishes the hosting
 * activity.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.view.setOnBackClickListener
import jp.or.tormetra.digitalmembercard.databinding.FragmentE55LicenseBinding

class E55LicenseFragment : Fragment() {

    private lateinit var mBinding: FragmentE55LicenseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setViewDataBinding(inflater, container)
        initView()
        initData()
        return mBinding.root
    }

    private fun setViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_e55_license, container, false)
    }

    private fun initView() {
        mBinding.header.setOnBackClickListener { onBack() }
    }

    private fun initData() {
        val list = mutableListOf<License>()
        // context!! throws if the fragment is detached; this runs from onCreateView, while it is
        // attached.
        list.add(License(TypeLicense.LICENSE_HEADER, context!!.resources.getString(R.string.e55_header)))

        val licenseArray = context!!.resources.getStringArray(R.array.e55_license)


        // Even entries are library names, odd entries their license texts
        for (i in licenseArray.indices) {

            // For example, an array [A, textA, B, textB] yields the rows header, line A, content
            // textA, line B, content textB. An odd-length array ends on a line with no content
            // row.
            if (i % 2 == 0) {
                list.add(
                    License(
                        TypeLicense.LICENSE_LINE, licenseArray[i]
                    )
                )
            } else {

                list.add(
                    License(
                        TypeLicense.LICENSE_CONTENT, licenseArray[i]
                    )
                )

            }

        }

        val recyclerView = mBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // toList() hands the adapter a read-only copy, so later changes to list would not reach
        // it.
        recyclerView.adapter = E55LicenseAdapter(recyclerView.context, list.toList())
    }

    private fun onBack() {
        activity?.finish()
    }

}
