package app.quiz.viewmodel;

import o.r.q_2;
import o.r.y;

public final class CounterViewModel extends y {
    /**
     * Every time part starts at zero, and the counter starts neither running nor paused.
     */
    public q_2<Integer> hours = new q_2(0);
    public q_2<Integer> minutes = new q_2(0);
    public q_2<Integer> seconds = new q_2(0);
    public q_2<Long> elapsedMillis = new q_2(0L);
    public q_2<Boolean> isPaused = new q_2<>(false);
    public final q_2<Boolean> isRunning = new q_2<>(false);
}
