package app.quiz.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;
import quiz.game.show.earn.money.online.inc.model.Question;

/**
 * Screen state for one quiz round. Loading, finished and answered all start false, so nothing is
 * treated as done before data arrives.
 */
public final class QuizViewModel extends ViewModel {
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isFinished = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isAnswered = new MutableLiveData<>(false);
    /** Set once the questions have arrived; the game is shown then. */
    public MutableLiveData<Boolean> loadedState = new MutableLiveData<>(false);
    /**
     * The starting game uses id "1" and no thumbnail. Screens see this until another game is set.
     */
    public MutableLiveData<FreeCoinGame> game = new MutableLiveData<>(new FreeCoinGame(
            "1",
            "Addition Quiz",
            null
    ));
    /**
     * The index starts at zero, but questions starts empty, so check the size before indexing.
     */
    public MutableLiveData<Integer> currentIndex = new MutableLiveData<>(0);
    public MutableLiveData<ArrayList<Question>> questions = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<Integer> score = new MutableLiveData<>(0);

}
