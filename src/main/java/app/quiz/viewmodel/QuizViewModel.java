package app.quiz.viewmodel;

import java.util.ArrayList;

import o.r.q_2;
import o.r.y;

import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;
import quiz.game.show.earn.money.online.inc.model.Question;

/**
 * Screen state for one quiz round. Loading, finished and answered all start false, so nothing is
 * treated as done before data arrives.
 */
public final class QuizViewModel extends y {
    public q_2<Boolean> isLoading = new q_2<>(false);
    public q_2<Boolean> isFinished = new q_2<>(false);
    public q_2<Boolean> isAnswered = new q_2<>(false);
    /**
     * The starting game uses id "1", a null third argument and 4 as its last argument. Screens see
     * this until another game is set.
     */
    public q_2<FreeCoinGame> game = new q_2<>(new FreeCoinGame(
            "1",
            "Addition Quiz",
            null,
            4
    ));
    /**
     * The index starts at zero, but questions starts empty, so check the size before indexing.
     */
    public q_2<Integer> currentIndex = new q_2<>(0);
    public q_2<ArrayList<Question>> questions = new q_2<>(new ArrayList<>());
    public q_2<Integer> score = new q_2<>(0);

}
