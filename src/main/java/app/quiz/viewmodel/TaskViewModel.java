package app.quiz.viewmodel;

import java.util.ArrayList;

import o.r.q_2;
import o.r.y;

import quiz.game.show.earn.money.online.inc.model.Task;
import quiz.game.show.earn.money.online.inc.model.TaskEvent;

public final class TaskViewModel extends y {
    /**
     * Task starts unset, while events starts empty and isCompleted false, so events can be
     * iterated right away.
     */
    public final q_2<Task> task = new q_2<>();
    public final q_2<ArrayList<TaskEvent>> events = new q_2<>(new ArrayList<>());
    public final q_2<Boolean> isCompleted = new q_2<>(false);
}
