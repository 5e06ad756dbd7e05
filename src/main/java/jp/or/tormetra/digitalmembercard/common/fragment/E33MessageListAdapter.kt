package jp.or.tormetra.digitalmembercard.common.fragment

import android.content.Context
import android.graphics.BitmapFactory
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
import jp.or.tormetra.digitalmembercard.common.MessageRowType
import jp.or.tormetra.digitalmembercard.common.model.MessageModel
import jp.or.tormetra.digitalmembercard.common.viewmodel.E33MessageRowViewModel
import jp.or.tormetra.digitalmembercard.databinding.ViewE33MessageRowBinding

internal class E33MessageListAdapter(context: Context, messageList: List<MessageModel>) : ArrayAdapter<MessageModel>(context, 0, messageList) {
    val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private var itemClickListener: ItemClickListener? = null
    private val mDetector: GestureDetectorCompat = GestureDetectorCompat(context, GestureDetector.SimpleOnGestureListener())
    /**
     * Stays -1 until a text view in some row is touched.
     */
    private var touchedItemPosition = -1
    private var touchedView = View(context)

    interface ItemClickListener {
        fun onClick(view: View, position: Int)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = bind(position, convertView, parent)
        initView(binding)
        return binding.root
    }

    private fun bind(position: Int, convertView: View?, parent: ViewGroup): ViewE33MessageRowBinding {
        // Reuse the binding stored in the recycled view's tag when available
        val binding: ViewE33MessageRowBinding =
                if (convertView == null) {
                    DataBindingUtil.inflate<ViewE33MessageRowBinding>(layoutInflater, R.layout.view_e33_message_row, parent, false).also {
                        // The view model is created once per inflated row and reused for every
                        // position the row later shows.
                        it.viewModel = E33MessageRowViewModel()
                        it.root.tag = it
                    }
                } else {
                    convertView.tag as ViewE33MessageRowBinding
                }

        (getItem(position) as MessageModel).also { model ->
            binding.viewModel?.model?.set(model)
            if(model.hasImage) {
                val path = binding.viewModel?.model?.get()?.getImagePath()
                // decodeFile returns null if the file cannot be decoded, and a null bitmap leaves
                // the image view empty.
                val bm = BitmapFactory.decodeFile(path)
                binding.imageEyeCatch.setImageBitmap(bm)
                binding.imageEyeCatch.visibility = View.VISIBLE
            }else{
                // A recycled row may still show an earlier image, so the image view is hidden
                // explicitly here.
                binding.imageEyeCatch.visibility = View.INVISIBLE
            }
        }
        setupOnClick(binding, position)
        return binding
    }

    private fun initView(binding: ViewE33MessageRowBinding) {
        switchRowType(binding)
    }

    private fun switchRowType(binding: ViewE33MessageRowBinding) {
        // A row without a view model is styled as marked.
        when (binding.viewModel?.rowType ?: MessageRowType.MARKED) {
            MessageRowType.MARKED -> {
                setMarkedRow(binding)
            }
            MessageRowType.NOT_MARKED -> {
                setNotMarkedRow(binding)
            }
            else -> {
            }
        }
    }

    private fun setMarkedRow(binding: ViewE33MessageRowBinding) {
        binding.imageUnread.visibility = View.INVISIBLE
        binding.textTitle.setTextColor(ContextCompat.getColor(context, R.color.text_default))
        binding.messageRow.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGray))
    }

    private fun setNotMarkedRow(binding: ViewE33MessageRowBinding) {
        binding.imageUnread.visibility = View.VISIBLE
        binding.messageRow.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    private fun setupOnClick(binding: ViewE33MessageRowBinding, position: Int) {
        // One detector serves every row, and each bind replaces its listener. The listener reads
        // only the fields set by the touch listeners, so whichever row was bound last still
        // reports the row actually touched.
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

        binding.layoutMessageRow.setOnClickListener { view ->
            itemClickListener?.onClick(view, position)
        }
        // Touches on the text views are routed to the gesture detector, which reports single taps
        binding.textPostingStartDate.setOnTouchListener { v, event ->
            touchedItemPosition = position
            touchedView = v
            // The position and view are stored before the event is passed on, because a confirmed
            // single tap reads them during or after this call.
            mDetector.onTouchEvent(event)
            // Returning false leaves the touch unconsumed, so the view's own handling still runs.
            false
        }
        binding.textCategory.setOnTouchListener { v, event ->
            touchedItemPosition = position
            touchedView = v
            mDetector.onTouchEvent(event)
            false
        }
        binding.textTitle.setOnTouchListener { v, event ->
            touchedItemPosition = position
            touchedView = v
            mDetector.onTouchEvent(event)
            false
        }
    }

    fun setItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }
}
