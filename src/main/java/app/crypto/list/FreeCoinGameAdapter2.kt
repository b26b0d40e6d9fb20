package app.crypto.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import quiz.game.show.earn.money.online.inc.model.FreeCoinGameRow
import quiz.game.show.earn.money.online.inc.view.FreeCoinGameRowView

class FreeCoinGameAdapter2(
    private val items: java.util.ArrayList<FreeCoinGameRow>
) : RecyclerView.Adapter<FreeCoinGameAdapter2.RowViewHolder>() {

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.row = items[position]
        (holder.view as FreeCoinGameRowView).setRow(holder.row)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val fgr = FreeCoinGameRowView(parent.context)
        return  RowViewHolder(fgr)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RowViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var row:FreeCoinGameRow
    }
}
