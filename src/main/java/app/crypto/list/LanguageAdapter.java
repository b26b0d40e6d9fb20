/*
 * Shows a list of UserLanguage entries, one row each with its text and a Lottie check icon. Each
 * bind stores the language on the holder and attaches a LanguageClickListener, which reports a tap
 * on the row to this adapter's listener. The adapter keeps the caller's list by reference.
 */
package app.crypto.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.UserLanguage;

import app.quiz.callbacks.ViewIds;
import app.callback.LanguageListener;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {



    public final ArrayList<UserLanguage> languages;
    public final LanguageListener listener;


    public LanguageAdapter(ArrayList<UserLanguage> items,LanguageListener listener){
        this.languages = items;
        this.listener = listener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final UserLanguage language = languages.get(position);
        holder.setLanguage(language);

        final TextView text = holder.view.findViewById(ViewIds.text);
        text.setText(holder.getLanguage().text);

        // A selected row plays the check animation; an unselected row has its progress reset to 0,
        // which also clears a check left on a recycled row.
        if (holder.getLanguage().isSelected) {
            ((LottieAnimationView) holder.view.findViewById(ViewIds.checkIcon)).playAnimation();
        } else {
            final LottieAnimationView checkIcon = holder.view.findViewById(ViewIds.checkIcon);
            checkIcon.setProgress(0);
        }

        // The listener reads the holder's language at click time, so it reports whatever item the
        // holder shows then.
        holder.view.setOnClickListener(new LanguageClickListener(LanguageAdapter.this,holder));

    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_language, parent, false));
    }

    /**
     * Row holder that keeps the bound language for the click listener to read.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {


        public final View view;
        public UserLanguage language;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }

        public UserLanguage getLanguage() {
            return language;
        }

        public void setLanguage(UserLanguage language) {
            this.language = language;
        }
    }



}
