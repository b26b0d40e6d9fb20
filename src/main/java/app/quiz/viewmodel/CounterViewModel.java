package app.quiz.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CounterViewModel extends ViewModel {
    /**
     * Every time part starts at zero, and the counter starts neither running nor paused.
     */
    public MutableLiveData<Integer> hours = new MutableLiveData(0);
    public MutableLiveData<Integer> minutes = new MutableLiveData(0);
    public MutableLiveData<Integer> seconds = new MutableLiveData(0);
    public MutableLiveData<Long> elapsedMillis = new MutableLiveData(0L);
    public MutableLiveData<Boolean> isPaused = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> isRunning = new MutableLiveData<>(false);

    /**
     * Quiz play: true once the quiz is over (past the last question, time up or back pressed),
     * which saves the answers.
     */
    public MutableLiveData<Boolean> isCountdownReset = new MutableLiveData<>(false);
    /**
     * True while no question waits for an answer; false opens the question shown and starts its
     * countdown.
     */
    public MutableLiveData<Boolean> isQuestionAnswered = new MutableLiveData<>(true);
    /**
     * Zero-based index of the question shown; unset until the questions are loaded.
     */
    public MutableLiveData<Integer> currentQuestionPosition = new MutableLiveData<>();
    public MutableLiveData<Integer> accuratePointCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> consecutiveAnswerCount = new MutableLiveData<>(0);
    public MutableLiveData<Boolean> strikeVisible = new MutableLiveData<>(false);
}
