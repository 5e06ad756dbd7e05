/*
 * Builds the rows of an information list from InformationModel items, reusing each row's data
 * binding through the view tag. getView binds the model and click handling in bind, then initView
 * applies the row style and the eye-catch and new-icon visibility from the row view model. The
 * first inflated row's background and title colors are saved so a row styled as marked can be
 * restored when it is recycled as a not-marked row. Row containers report clicks directly, while
 * the text views feed one shared gesture detector that reports confirmed single taps for the last
 * touched view and position to the ItemClickListener.
 */
package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.databinding.DataBindingUtil
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.InformationRowType
import jp.or.tormetra.digitalmembercard.common.model.InformationModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E30InformationRowViewModel
import jp.or.tormetra.digitalmembercard.databinding.ViewE30InformationRowBinding

/**
 * The resource id 0 is never used for inflation because getView inflates every row itself.
 */
class E30InformationListAdapter(context: Context, informationList: List<InformationModel?>) :
    ArrayAdapter<InformationModel?>(context, 0, informationList) {
    val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var itemClickListener: ItemClickListener? = null
    private val mDetector: GestureDetectorCompat
    /**
     * Position and view of the most recent text-view touch, read later by onSingleTapConfirmed;
     * init sets -1 and a placeholder View so both hold values before any touch.
     */
    private var touchedItemPosition: Int
    private var touchedView: View
    /**
     * Captured from the first freshly inflated row, before any row styling has changed it.
     */
    private var defaultRowBackground: Drawable.ConstantState? = null
    private var defaultTitleColors: ColorStateList? = null

    /**
     * True when the adapter holds at least one entry, null entries included.
     */
    val isHaveData: Boolean
        get() = count > 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = bind(position, convertView, parent)
        initView(binding)
        return binding.root
    }

    private fun bind(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): ViewE30InformationRowBinding {
        val binding: ViewE30InformationRowBinding
        if (convertView == null) {
            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.view_e30_information_row,
                parent,
                false
            )
            binding.viewModel = E30InformationRowViewModel()
            // Checking defaultTitleColors keeps later inflations from overwriting the saved
            // defaults.
            if (defaultTitleColors == null) {
                defaultRowBackground = binding.layoutInformationRow.background?.constantState
                defaultTitleColors = binding.textTitle.textColors
            }

            // Storing the binding as the tag lets the else branch reuse it for recycled views
            // without inflating again.
            binding.root.tag = binding
        } else {
            binding = convertView.tag as ViewE30InformationRowBinding
        }

        // The cast to a non-null InformationModel throws if the list holds null at this position.
        val model = getItem(position) as InformationModel
        binding.viewModel?.model?.set(model)

        if (model.hasImage) {
            val imagePath = binding.viewModel?.model?.get()?.imagePath
            // The image is decoded from its file path on every bind, and the visibility set here
            // is replaced in initView by the view model's isEyeCatchImageVisible.
            val bitmap = BitmapFactory.decodeFile(imagePath)
            binding.imageEyeCatch.setImageBitmap(bitmap)
            binding.imageEyeCatch.visibility = View.VISIBLE
        } else {
            binding.imageEyeCatch.visibility = View.INVISIBLE
        }

        setupOnClick(binding, position)

        return binding

    }

    private fun initView(binding: ViewE30InformationRowBinding) {
        switchRowType(binding)
        ifNeedVisibleEyeCatch(binding)
        ifNeedVisibleNewIcon(binding)
    }

    private fun switchRowType(binding: ViewE30InformationRowBinding) {
        // Rows without a view model fall back to MARKED styling.
        val rowType = binding.viewModel?.rowType ?: InformationRowType.MARKED
        when (rowType) {
            InformationRowType.IMPORTANT -> setImportantRow(binding)
            InformationRowType.MARKED -> setMarkedRow(binding)
            InformationRowType.NOT_MARKED -> setNotMarkedRow(binding)
        }
    }

    private fun ifNeedVisibleEyeCatch(binding: ViewE30InformationRowBinding) {
        // The view model value is used directly as a View visibility constant, with INVISIBLE when
        // there is no view model.
        binding.imageEyeCatch.visibility = binding.viewModel?.isEyeCatchImageVisible ?: View.INVISIBLE
    }

    private fun ifNeedVisibleNewIcon(binding: ViewE30InformationRowBinding) {
        binding.imageNewLabel.visibility = binding.viewModel?.isNew ?: View.INVISIBLE
    }

    private fun setImportantRow(binding: ViewE30InformationRowBinding) {
        binding.layoutImportantInformationRow.visibility = View.VISIBLE
        binding.layoutInformationRow.visibility = View.GONE
    }

    private fun setMarkedRow(binding: ViewE30InformationRowBinding) {
        binding.imageUnread.visibility = View.INVISIBLE
        binding.layoutImportantInformationRow.visibility = View.GONE
        binding.layoutInformationRow.visibility = View.VISIBLE
        binding.layoutInformationRow.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.lightGray
            )
        )
        // A marked row hides the unread marker and gets a light gray background and the default
        // text color.
        binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.text_default))
    }

    private fun setNotMarkedRow(binding: ViewE30InformationRowBinding) {
        binding.imageUnread.visibility = View.VISIBLE
        binding.layoutImportantInformationRow.visibility = View.GONE
        binding.layoutInformationRow.visibility = View.VISIBLE
        // newDrawable gives each row its own drawable built from the saved state, restoring the
        // background and title colors that setMarkedRow may have overwritten on a recycled view.
        binding.layoutInformationRow.background =
            defaultRowBackground?.newDrawable(context.resources)
        defaultTitleColors?.let { binding.textTitle.setTextColor(it) }
    }

    private fun setupOnClick(binding: ViewE30InformationRowBinding, position: Int) {
        // Single taps on the row's text views are forwarded to the click listener
        mDetector.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                itemClickListener?.onClick(touchedView, touchedItemPosition)
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }
        })
        // Taps on either row container report the position bound here directly.
        binding.layoutInformationRow.setOnClickListener { view ->
            itemClickListener?.onClick(view, position)
        }
        binding.layoutImportantInformationRow.setOnClickListener { view ->
            itemClickListener?.onClick(view, position)
        }
        binding.textPostingStartDate.setOnTouchListener { view, motionEvent ->
            touchedItemPosition = position
            touchedView = view
            mDetector.onTouchEvent(motionEvent)
            // Returning false leaves the touch unconsumed, so the text view's normal handling
            // still runs while the detector only observes the events.
            false
        }
        binding.textCategory.setOnTouchListener { view, motionEvent ->
            touchedItemPosition = position
            touchedView = view
            mDetector.onTouchEvent(motionEvent)
            false
        }
        binding.textTitle.setOnTouchListener { view, motionEvent ->
            touchedItemPosition = position
            touchedView = view
            mDetector.onTouchEvent(motionEvent)
            false
        }
        binding.textTitleImportant.setOnTouchListener { view, motionEvent ->
            touchedItemPosition = position
            touchedView = view
            mDetector.onTouchEvent(motionEvent)
            false
        }
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ItemClickListener {
        fun onClick(view: View?, position: Int)
    }

    init {
        // SimpleOnGestureListener serves only as the base listener; single-tap reporting comes
        // from the double-tap listener set in setupOnClick.
        mDetector = GestureDetectorCompat(context, GestureDetector.SimpleOnGestureListener())
        touchedItemPosition = -1
        touchedView = View(context)
    }
}
