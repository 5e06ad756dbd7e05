/*
 * Adapts a list of MenuContents into rows of a ListView navigation drawer, inflating
 * DrawerListRowBinding for each new row view and caching its children in a ViewHolder kept in the
 * view's tag. Each row layout holds three alternative sections: a login header, a normal menu row
 * and a footer of buttons. setViews picks one by comparing the item's title with string resources,
 * so titles must match those strings exactly. The login state and user name are fixed at
 * construction, while setMenuList swaps the items and asks the list to redraw; footer button
 * clicks reach the parent ListView as item clicks.
 */
package jp.or.tormetra.digitalmembercard.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import jp.or.tormetra.digitalmembercard.R
import jp.or.tormetra.digitalmembercard.common.util.BadgeManager
import jp.or.tormetra.digitalmembercard.common.util.PreferenceBadgeKey
import jp.or.tormetra.digitalmembercard.databinding.DrawerListRowBinding
import jp.or.tormetra.digitalmembercard.entity.MenuContents

/**
 * DrawerListAdapter.
 */
class DrawerListAdapter(context: Context, menuList: List<MenuContents>, private val userName: String?, private val isLogin: Boolean) : BaseAdapter() {

    /**
     * ViewHolder.
     */
    private inner class ViewHolder {
        internal var imageIcon: ImageView? = null
        internal var textTitle: TextView? = null
        internal var group: TextView? = null
        internal var arrow: ImageView? = null
        internal var line: RelativeLayout? = null
        internal var layout1: RelativeLayout? = null
        internal var menuHeader: RelativeLayout? = null
        internal var userName: TextView? = null
        internal var menuFooter: RelativeLayout? = null
        internal var redMark: RelativeLayout? = null
    }

    /**
     * メニュー一覧.
     */
    private val menuList: MutableList<MenuContents>

    /**
     * アクティビティ.
     */
    private val context: Activity

    /**
     * インフレイター.
     */
    private val inflater: LayoutInflater

    //region Constructor

    /**
     * Constructor.
     *
     * @param context  アクティビティコンテキスト
     * @param menuList メニュー一覧
     */
    init {
        // Copies the given items into a list this adapter owns, so setMenuList can clear and
        // refill it without touching the caller's list.
        this.menuList = ArrayList()
        this.menuList.addAll(menuList)
        // The cast throws ClassCastException unless the context is an Activity, which supplies the
        // inflater and the strings used to pick a row's section.
        this.context = context as Activity
        this.inflater = this.context.layoutInflater
    }

    //endregion

    //region Set Method

    /**
     * メニュー一覧の更新.
     *
     * @param menuList メニュー一覧
     */
    fun setMenuList(menuList: List<MenuContents>) {
        this.menuList.clear()
        this.menuList.addAll(menuList)
        // Without this call the ListView keeps showing the old rows until something else refreshes
        // it.
        notifyDataSetChanged()
    }

    //endregion

    override fun getCount(): Int {
        return this.menuList.size
    }

    override fun getItem(position: Int): MenuContents {
        return this.menuList[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position itself, so the third row has id 2.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        // A null convertView means no recycled row is available, so a new one is inflated and
        // wired up; otherwise the cached holder is reused and only setViews runs.
        if (convertView == null) {
            holder = ViewHolder()

            val binding = DrawerListRowBinding.inflate(inflater)
            holder.layout1 = binding.layout1
            holder.imageIcon = binding.icon1
            holder.textTitle = binding.title1
            holder.arrow = binding.arrow
            holder.line = binding.line
            holder.redMark = binding.redMark
            view = binding.root
            val menuHeader = binding.menuHeader
            val menuFooter = binding.menuFooter

            // ログインヘッダ
            holder.menuHeader = menuHeader
            holder.userName = binding.userName
            // These views depend only on isLogin, which is fixed for this adapter, so they are set
            // once per inflated view and not touched again on reuse.
            if (this.isLogin) {
                binding.userName.visibility = View.VISIBLE
                binding.logoutedHeader.visibility = View.GONE
                binding.footerButtonLogout.visibility = View.VISIBLE
            } else {
                binding.userName.visibility = View.GONE
                binding.logoutedHeader.visibility = View.VISIBLE
                binding.footerButtonLogout.visibility = View.GONE
            }

            // ログインフッタ
            holder.menuFooter = menuFooter
            // All five footer buttons get a listener, including logout even when it is hidden for
            // a logged-out user.
            val ids = intArrayOf(
                R.id.footer_button_about,
                R.id.footer_button_kiyaku,
                R.id.footer_button_privacy,
                R.id.footer_button_english,
                R.id.footer_button_logout
            )

            for (id in ids) {
                val button = menuFooter.findViewById<TextView>(id)
                if (!button.hasOnClickListeners()) {
                    // The click is forwarded as an item click on the ListView with the button's
                    // resource id in place of the row id, so the ListView's item listener can tell
                    // footer buttons from normal rows by that id.
                    button.setOnClickListener {
                        (parent as ListView).performItemClick(
                            it,
                            position,
                            id.toLong()
                        )
                    }
                }
            }

            // Keeping the holder in the tag lets a recycled convertView reach its child views
            // without another lookup.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ViewHolder
        }

        setViews(position, holder)

        return view
    }

    /**
     * View設定.
     *
     * @param position 位置
     * @param holder   ViewHolder
     */
    private fun setViews(position: Int, holder: ViewHolder) {
        val item = getItem(position)

        // アイコン
        if (item.icon != null) {
            holder.imageIcon!!.setImageResource(item.icon!!)
        } else {
            // Clearing the drawable matters for recycled views, otherwise an icon from an earlier
            // item would remain.
            holder.imageIcon!!.setImageDrawable(null)
        }

        // タイトル
        holder.textTitle!!.text = item.title
        if (holder.group != null) {
            holder.group!!.text = item.group
        }

        // 矢印
        if (item.arrow != null) {
            holder.arrow!!.setImageResource(item.arrow!!)
        } else {
            holder.arrow!!.setImageDrawable(null)
        }

        // 短い横線
        if (item.shortLine) {
            holder.line!!.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so row height stays the same
            // either way.
            holder.line!!.visibility = View.INVISIBLE
        }

        // 赤マーク
        if (item.redMark) {
            holder.redMark!!.visibility = View.VISIBLE
        } else {
            holder.redMark!!.visibility = View.INVISIBLE
        }

        // ヘッダ、フッタ、レイアウトの表示/非表示
        val title = item.title
        // Example: the item titled R.string.menu0 shows only the header with the user name, the
        // one titled R.string.menu99 shows only the footer, and every other title shows the normal
        // row layout1.
        if (title == context.resources.getString(R.string.menu0)) {
            holder.menuFooter!!.visibility = View.GONE
            holder.menuHeader!!.visibility = View.VISIBLE
            holder.userName!!.text = this.userName
            holder.layout1!!.visibility = View.GONE
        } else if (title == context.resources.getString(R.string.menu99)) {
            holder.menuHeader!!.visibility = View.GONE
            holder.layout1!!.visibility = View.GONE
            holder.menuFooter!!.visibility = View.VISIBLE
        } else {
            holder.menuFooter!!.visibility = View.GONE
            holder.menuHeader!!.visibility = View.GONE
            holder.layout1!!.visibility = View.VISIBLE
        }

        // お知らせ用赤マーク
        if (title == context.resources.getString(R.string.menu6)) {
            if (
                BadgeManager.isBadgeVisible(
                    PreferenceBadgeKey.INFO
                )
            ) {
                holder.redMark!!.visibility = View.VISIBLE
            } else {
                holder.redMark!!.visibility = View.INVISIBLE
            }
        }
    }
}
