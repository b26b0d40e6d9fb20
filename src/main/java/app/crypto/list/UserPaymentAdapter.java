/*
 * Lists received payments, each row showing a name, an amount and a thumbnail. The thumbnail loads
 * through Glide into the row's image view, with a background drawable shown until the image
 * arrives. Rows hold no listeners, so the adapter only displays the caller's list.
 */
package app.crypto.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.UserReceivedPayment;

import app.quiz.callbacks.ViewIds;

public final class UserPaymentAdapter extends RecyclerView.Adapter<UserPaymentAdapter.ViewHolder> {


    public final ArrayList<UserReceivedPayment> payments;


    public UserPaymentAdapter(ArrayList<UserReceivedPayment> items) {
        this.payments = items;
    }

    @Override
    public void onBindViewHolder(@NonNull UserPaymentAdapter.ViewHolder holder, int position) {
        final UserReceivedPayment payment = payments.get(position);
        holder.setPayment(payment);

        final TextView name = holder.view.findViewById(ViewIds.name);
        name.setText(holder.getPayment().name);

        // status refers to the view with the amount id and shows the payment's amount string.
        final TextView status = holder.view.findViewById(ViewIds.amount);
        status.setText(holder.getPayment().amount);

        final ImageView thumbnail = holder.view.findViewById(ViewIds.thumbnail);
        // The placeholder shows during the load, so a recycled row does not briefly show the
        // previous payer's picture.
        com.bumptech.glide.Glide.with((ImageView) holder.view.findViewById(ViewIds.thumbnail)).load(holder.getPayment().thumbnail).placeholder(R.drawable.background).into(thumbnail);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    @NonNull
    @Override
    public UserPaymentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_received_payment, parent, false));
    }

    /**
     * Holds the row view and the payment last bound to it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public UserReceivedPayment payment;

        public ViewHolder(View view) {
            super(view);

            this.view = view;

        }

        public UserReceivedPayment getPayment() {
            return payment;
        }

        public void setPayment(UserReceivedPayment payment) {
            this.payment = payment;
        }
    }
}
