/*
 * Draws a flat list of License items in a RecyclerView using three row layouts: header, line and
 * content. Each item's type.rawValue is the view type. onCreateViewHolder uses it to pick a layout
 * and holder class, and onBindViewHolder casts the holder back by the same value. The list is
 * fixed at construction and has no update method.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.databinding.TemplateE55LicenseContentBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateE55LicenseHeaderBinding
import jp.or.tormetra.digitalmembercard.databinding.TemplateE55LicenseLineBinding

class E55LicenseAdapter(private val context: Context, licenseList: List<License>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned once from the constructor; item count and view types both read from it.
     */
    private var licenses: List<License> = licenseList

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(context)
        // Any view type other than header or line falls through to the content layout, so an
        // unknown type still gets a content holder.
        return if (viewType == TypeLicense.LICENSE_HEADER.rawValue) {

            val binding =
                DataBindingUtil.inflate<TemplateE55LicenseHeaderBinding>(
                    inflater, R.layout.template_e55_license_header,
                    parent, false
                )
            E55LicenseViewHolderHeader(binding)
        } else if (viewType == TypeLicense.LICENSE_LINE.rawValue) {
            val binding =
                DataBindingUtil.inflate<TemplateE55LicenseLineBinding>(
                    inflater, R.layout.template_e55_license_line,
                    parent, false
                )
            E55LicenseViewHolderLine(binding)
        } else {
            val binding =
                DataBindingUtil.inflate<TemplateE55LicenseContentBinding>(
                    inflater, R.layout.template_e55_license_content,
                    parent, false
                )
            E55LicenseViewHolderContent(binding)
        }
    }

    override fun getItemCount(): Int {
        return licenses.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val license = licenses[position]
        // These casts hold only because getItemViewType returns the same rawValue that chose the
        // holder class. If the two mappings diverge, a ClassCastException follows. An item whose
        // type matches none of the three branches is left unbound, showing whatever the recycled
        // view last held.
        if (license.type.rawValue == TypeLicense.LICENSE_HEADER.rawValue) {
            (holder as E55LicenseViewHolderHeader).bind(license)
        } else if (license.type.rawValue == TypeLicense.LICENSE_LINE.rawValue) {
            (holder as E55LicenseViewHolderLine).bind(license)
        } else if (license.type.rawValue == TypeLicense.LICENSE_CONTENT.rawValue) {
            (holder as E55LicenseViewHolderContent).bind(license)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item of type LICENSE_LINE returns LICENSE_LINE.rawValue, which routes it
        // to template_e55_license_line in onCreateViewHolder.
        return licenses[position].type.rawValue
    }

    class E55LicenseViewHolderHeader(val binding: TemplateE55LicenseHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new license at once instead of on the next frame, so
         * a recycled row does not briefly show the previous item's text.
         */
        fun bind(license: License) {
            binding.license = license
            binding.executePendingBindings()
        }
    }

    class E55LicenseViewHolderLine(val binding: TemplateE55LicenseLineBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(license: License) {
            binding.license = license
            binding.executePendingBindings()
        }
    }

    class E55LicenseViewHolderContent(val binding: TemplateE55LicenseContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(license: License) {
            binding.license = license
            binding.executePendingBindings()
        }
    }
}
