/*
 * Shows free coin games as rows with a thumbnail and a title and reports the chosen game to a
 * listener. Each bind stores the game in its holder, starts an image load into the thumbnail view,
 * sets the title and attaches a new click listener that reads the holder's game when tapped.
 */
package app.crypto.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;

import app.quiz.callbacks.ViewIds;
import app.callback.FreeCoinGameListener;

public final class FreeCoinGameAdapter extends RecyclerView.Adapter {
    /**
     * Not final, so the list may be replaced; the adapter must then be notified for the rows to
     * match it.
     */
    public ArrayList<FreeCoinGame> games;
    public final FreeCoinGameListener listener;

    public final class FreeCoinGameViewHolder extends RecyclerView.ViewHolder {
        public FreeCoinGame game;
        public final View view;

        public FreeCoinGameViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }

    public FreeCoinGameAdapter(ArrayList<FreeCoinGame> arrayList, FreeCoinGameListener freeCoinGameListener) {
        this.games = arrayList;
        this.listener = freeCoinGameListener;
    }

    @Override
    public int getItemCount() {
        return this.games.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FreeCoinGameViewHolder freeCoinGameViewHolder = (FreeCoinGameViewHolder) holder;
        FreeCoinGame freeCoinGame = this.games.get(position);
        freeCoinGameViewHolder.game = freeCoinGame;
        // Glide ties this request to the lifecycle of the screen that hosts the view, so the load
        // stops when that screen is destroyed.
        com.bumptech.glide.RequestManager imageRequests = com.bumptech.glide.Glide.with((ImageView) freeCoinGameViewHolder.view.findViewById(ViewIds.thumbnail));
        // Calling into on a recycled thumbnail cancels the earlier game's load, so a late image
        // cannot land on the wrong row.
        FreeCoinGame freeCoinGame2 = freeCoinGameViewHolder.game;
        // Load the thumbnail with a background drawable as fallback
        ((com.bumptech.glide.RequestBuilder) imageRequests.load(freeCoinGame2.thumbnail).placeholder(R.drawable.background)).into((ImageView) freeCoinGameViewHolder.view.findViewById(ViewIds.thumbnail));
        TextView textView = (TextView) freeCoinGameViewHolder.view.findViewById(ViewIds.title);
        FreeCoinGame freeCoinGame3 = freeCoinGameViewHolder.game;
        textView.setText(freeCoinGame3.title);
        // Replaced on every bind; the listener reads the holder's game at tap time.
        freeCoinGameViewHolder.view.setOnClickListener(new FreeCoinGameClickListener(this, freeCoinGameViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_free_coin_game, viewGroup, false);
        return new FreeCoinGameViewHolder(inflate);
    }
}
