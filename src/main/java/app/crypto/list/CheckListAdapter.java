/*
 * Shows check-list entries as a plain list of text rows with no click handling. Each bind stores
 * the entry in its holder and puts the entry's text into a text view that can show images,
 * inflated from the check item layout.
 */
package app.crypto.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.CheckList;
import quiz.game.show.earn.money.online.inc.view.TextViewWithImages;

import app.quiz.callbacks.ViewIds;

public final class CheckListAdapter extends RecyclerView.Adapter {
    public final ArrayList<CheckList> checkLists;

    public static final class CheckListViewHolder extends RecyclerView.ViewHolder {
        public CheckList item;
        public final View view;

        public CheckListViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public CheckListAdapter(ArrayList<CheckList> arrayList) {
        // The caller's list is kept, not copied, so later edits change what is shown once the
        // adapter is notified.
        this.checkLists = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.checkLists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckListViewHolder checkListViewHolder = (CheckListViewHolder) holder;
        CheckList checkList = this.checkLists.get(position);
        checkListViewHolder.item = checkList;
        TextViewWithImages textViewWithImages = (TextViewWithImages) checkListViewHolder.view.findViewById(ViewIds.text);
        CheckList checkList2 = checkListViewHolder.item;
        textViewWithImages.setText(checkList2.text);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_check, viewGroup, false);
        return new CheckListViewHolder(inflate);
    }
}
