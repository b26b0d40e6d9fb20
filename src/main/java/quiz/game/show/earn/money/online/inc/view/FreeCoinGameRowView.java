package quiz.game.show.earn.money.online.inc.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.crypto.list.FreeCoinGameAdapter;
import app.ui.PracticeQuizOpener;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGameRow;

/**
 * One row of the free-coin list: the row's title over a sideways list of its games; a tapped game
 * opens its practice quiz through PracticeQuizOpener.
 */
public final class FreeCoinGameRowView extends LinearLayout {
    public FirebaseAnalytics analytics;

    public FreeCoinGameRowView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // RecyclerView.LayoutParams because the row is a RecyclerView item. It spans the full
        // width and wraps its height.
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // attachToRoot is true, so the inflated views become children of this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.view_free_coin_game_row, this, true);
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * A new adapter is set on every bind, so a recycled row shows only its new row's games.
     */
    public void setRow(FreeCoinGameRow row) {
        ((TextView) findViewById(R.id.title)).setText(row.title);
        ((RecyclerView) findViewById(R.id.gameList)).setAdapter(new FreeCoinGameAdapter(row.games, new PracticeQuizOpener(this, getContext())));
    }
}
