/*
 * Lists rank breakup entries, each row showing a title and a payout text. A payout whose type is
 * the string "2" gets a coin icon at the start of the text. Any other type, including null, has
 * the icon removed, because the literal is compared first. The list is the caller's own and is
 * read by position at bind time.
 */
package app.crypto.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.RankBreakup;

import app.quiz.callbacks.ViewIds;

public final class RankBreakupAdapter extends RecyclerView.Adapter<RankBreakupAdapter.ViewHolder> {


    public final ArrayList<RankBreakup> breakups;


    public RankBreakupAdapter(ArrayList<RankBreakup> items) {
        this.breakups = items;
    }

    @Override
    public void onBindViewHolder(@NonNull RankBreakupAdapter.ViewHolder holder, int position) {
        final RankBreakup breakup = breakups.get(position);
        holder.setBreakup(breakup);

        TextView title = holder.view.findViewById(ViewIds.title);
        title.setText(holder.getBreakup().title);

        final TextView payout = holder.view.findViewById(ViewIds.payout);
        payout.setText(holder.getBreakup().payout);
        // Payout type "2" gets a coin icon
        if ("2".equals(holder.getBreakup().payoutType)){
            // Relative bounds put the icon at the start side, so it sits on the right in
            // right-to-left layouts.
            payout.setCompoundDrawablesRelativeWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(holder.view.getContext(),R.drawable.ic_coins),null,null,null);
        }else {
            // Clearing the drawables is needed because rows are recycled; without it a row could
            // keep the coin from an earlier entry.
            payout.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null);
        }

    }

    @Override
    public int getItemCount() {
        return breakups.size();
    }

    @NonNull
    @Override
    public RankBreakupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_rank_breakup, parent, false));
    }

    /**
     * Holds the row view and the entry last bound to it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public RankBreakup breakup;

        public ViewHolder(View view) {
            super(view);

            this.view = view;

        }

        public RankBreakup getBreakup() {
            return breakup;
        }

        public void setBreakup(RankBreakup breakup) {
            this.breakup = breakup;
        }
    }
}
