/*
 * Shows a list of WalletTransaction items in a RecyclerView. onCreateViewHolder inflates one row
 * per holder. onBindViewHolder stores the item at a position in the holder and writes its title,
 * amount, createAt and type into four TextViews of that row. The adapter keeps the caller's list
 * itself, not a copy, so getItemCount and onBindViewHolder always see that list's current
 * contents.
 */
package app.crypto.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.WalletTransaction;

import app.quiz.callbacks.ViewIds;

public final class WalletTransactionAdapter extends RecyclerView.Adapter {
    /**
     * Row order is list order: position n binds element n of this list.
     */
    public final ArrayList<WalletTransaction> transactions;

    public WalletTransactionAdapter(ArrayList<WalletTransaction> items) {
        super();
        // A null list throws here at construction, so later size and get calls never meet null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        transactions = items;
    }

    /**
     * Holds one inflated row and the transaction last bound to it; transaction stays null until
     * onBindViewHolder first runs for this holder.
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final View itemView;
        public WalletTransaction transaction;

        public TransactionViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            itemView = view;
        }
    }


    @Override
    public int getItemCount() {
        return transactions.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates TransactionViewHolder
        // instances.
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewHolder, "holder");

        // A position outside 0..size-1 throws IndexOutOfBoundsException, and the check after it
        // throws if the list holds null at that position.
        Object obj = transactions.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        WalletTransaction walletTransaction = (WalletTransaction) obj;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletTransaction, "<set-?>");
        // Each null check below rereads this field, so none of them can fire right after this
        // assignment.
        transactionViewHolder.transaction = walletTransaction;
        View view = transactionViewHolder.itemView;
        // The child views are looked up on every bind, so the inflated layout must contain title,
        // amount, date and amountType views or the non-null checks throw.
        TextView titleV = view.findViewById(ViewIds.title);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleV, "view.title");
        WalletTransaction walletTransaction2 = transactionViewHolder.transaction;
        if (walletTransaction2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        titleV.setText(walletTransaction2.title);
        TextView amountV
                = view.findViewById(ViewIds.amount);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(amountV, "view.amount");
        WalletTransaction walletTransaction3 = transactionViewHolder.transaction;
        if (walletTransaction3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        amountV.setText(walletTransaction3.amount);
        TextView dateV
                = view.findViewById(
                ViewIds.date);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dateV, "view.date");
        WalletTransaction walletTransaction4 = transactionViewHolder.transaction;
        if (walletTransaction4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        dateV.setText(walletTransaction4.createAt);

        TextView typeV
                = view.findViewById(ViewIds.amountType);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typeV, "view.amountType");
        WalletTransaction walletTransaction5 = transactionViewHolder.transaction;
        if (walletTransaction5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        typeV.setText(walletTransaction5.type);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent supplies the layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself. In RecyclerView's API the int argument is the view type, and it
        // is not used here.
        return new
                TransactionViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_wallet_transaction,
                viewGroup,
                false));
    }
}
