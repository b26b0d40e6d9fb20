/*
 * Binds a list of FreeCoinGameRow models to RecyclerView rows, each one a FreeCoinGameRowView
 * created in code. onBindViewHolder stores the model on the holder and then passes it to the
 * view's setRow.
 */
package app.crypto.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import quiz.game.show.earn.money.online.inc.model.FreeCoinGameRow
import quiz.game.show.earn.money.online.inc.view.FreeCoinGameRowView

class FreeCoinGameRowAdapter(
    private val items: java.util.ArrayList<FreeCoinGameRow>
) : RecyclerView.Adapter<FreeCoinGameRowAdapter.RowViewHolder>() {

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        // row is lateinit, so it has to be assigned here before it is read on the next line.
        holder.row = items[position]
        (holder.view as FreeCoinGameRowView).setRow(holder.row)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        return RowViewHolder(FreeCoinGameRowView(parent.context))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class RowViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        lateinit var row:FreeCoinGameRow
    }
}
