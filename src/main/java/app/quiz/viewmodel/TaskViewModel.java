/*
 * Holds LiveData for one task, its list of events and a completed flag. The fields are final, so
 * observers always keep the same LiveData objects and only the values change.
 */
package app.quiz.viewmodel;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import quiz.game.show.earn.money.online.inc.model.Task;
import quiz.game.show.earn.money.online.inc.model.TaskEvent;

public final class TaskViewModel extends ViewModel {
    public final MutableLiveData<Task> task = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<TaskEvent>> events = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> isCompleted = new MutableLiveData<>(false);
}
