package app.quiz.viewmodel;

import java.util.ArrayList;

import o.r.q_2;
import o.r.y;

import quiz.game.show.earn.money.online.inc.model.Quiz;
import quiz.game.show.earn.money.online.inc.model.RankBreakup;
import quiz.game.show.earn.money.online.inc.model.Wallet;

public final class RankViewModel extends y {
    public q_2<Quiz> quiz = new q_2<>();
    public q_2<Wallet> wallet = new q_2<>();
    /**
     * Only rankBreakups starts with a value, an empty list. Quiz and wallet must be checked for an
     * unset value before use.
     */
    public q_2<ArrayList<RankBreakup>> rankBreakups = new q_2<>(new ArrayList<>());
}
