/*
 * Supplies an ExpandableListView with FAQ sections. Each header string is a group, and the list
 * stored under that header in the map provides its child rows. Group and child views are inflated
 * only when convertView is null, so recycled views are reused and just refilled with text. The
 * group row also switches its arrow icon according to whether it is expanded.
 */
package app.crypto.list

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import quiz.game.show.earn.money.online.R
import app.quiz.callbacks.ViewIds

/**
 * Expandable list view Adapter
 * */
class FaqExpandableAdapter(private val context: Context, _listDataHeader: List<String>, _listChildData: HashMap<String, out List<String>>) : BaseExpandableListAdapter() {

    private val headers = _listDataHeader
    private val childData = _listChildData

    override fun getChild(groupPosition: Int, childPosititon: Int): Any {
        // The child list is looked up by the header's text. If a header has no entry in the map,
        // !! throws a NullPointerException, and the same holds in getChildrenCount.
        return childData[headers[groupPosition]]!![childPosititon]
    }

    override fun getChildId(groupPosition: Int, childPosititon: Int): Long {
        // IDs are simply positions, which is why hasStableIds returns false.
        return childPosititon.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val childText = getChild(groupPosition, childPosition) as String
        var view = convertView
        if (view == null) {
            val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The parent is passed with attachToRoot false, so the layout params come from the
            // parent while the view itself is returned to the list.
            view = infalInflater.inflate(R.layout.faq_list_item, parent, false)
        }

        val txtListChild = view!!.findViewById<TextView>(R.id.lblListItem)

        txtListChild.text = childText
        return view
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return childData[headers[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return headers[groupPosition]
    }

    override fun getGroupCount(): Int {
        return headers.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val headerTitle = getGroup(groupPosition) as String
        var view = convertView
        if (view == null) {
            val infalInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = infalInflater.inflate(R.layout.expandable_list_group, null)
        }

        val lblListHeader = view!!.findViewById<TextView>(R.id.lblListHeader)
        lblListHeader.setTypeface(null, Typeface.BOLD)
        lblListHeader.text = headerTitle
        // arrow icon
        if (isExpanded) {
            // The icon is set in both branches because a recycled view still carries the icon from
            // its previous group.
            view.findViewById<ImageView>(ViewIds.icon).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(view.context, R.drawable.ic_arrow_down))
        } else {
            view.findViewById<ImageView>(ViewIds.icon).setImageDrawable(androidx.core.content.ContextCompat.getDrawable(view.context, R.drawable.ic_arrow_right))
        }
        return view
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
