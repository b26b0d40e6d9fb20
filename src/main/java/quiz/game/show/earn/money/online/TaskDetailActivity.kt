package quiz.game.show.earn.money.online

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.crypto.list.TaskEventAdapter
import app.quiz.callbacks.LoadingVisibilityObserver
import app.quiz.callbacks.TaskDetailObserver
import app.quiz.callbacks.TaskEventListObserver
import app.quiz.viewmodel.TaskViewModel
import quiz.game.show.earn.money.online.inc.model.TaskEvent

/**
 * One task (the "task" extra): its brand, text and call to action, and its events from the
 * server.
 */
class TaskDetailActivity : AppCompatActivity() {

    lateinit var binding: Binding
    lateinit var viewModel: TaskViewModel

    /**
     * One list shared with the adapter. Observers must change this instance and notify the
     * adapter, not replace it.
     */
    @JvmField val events = ArrayList<TaskEvent>()
    lateinit var eventAdapter: TaskEventAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_task_detail)
        binding = Binding(this)
        viewModel = ViewModelProvider(this).get(TaskViewModel::class.java)

        // The adapter wraps the events list directly, so it shows whatever the observers put into
        // it.
        eventAdapter = TaskEventAdapter(events)
        findViewById<RecyclerView>(R.id.eventList).adapter = eventAdapter

        // Observers are registered before task is set, so TaskDetailObserver receives the first
        // value.
        viewModel.isCompleted.observe(this, LoadingVisibilityObserver<Any>(this))
        viewModel.events.observe(this, TaskEventListObserver<Any>(this))
        viewModel.task.observe(this, TaskDetailObserver<Any>(this))
        // setValue runs on the main thread here. A missing "task" extra posts null to the
        // observer.
        viewModel.task.value = intent.getParcelableExtra("task")
    }

    /** The views of activity_task_detail the observers fill. */
    class Binding(activity: TaskDetailActivity) {
        /**
         * Views are looked up once, so Binding must be built after setContentView, and every id
         * must exist in activity_task_detail.
         */
        @JvmField val loadingText: ProgressBar = activity.findViewById<ProgressBar>(R.id.loadingText)
        @JvmField val image: ImageView = activity.findViewById<ImageView>(R.id.image)
        @JvmField val brandName: TextView = activity.findViewById<TextView>(R.id.brandName)
        @JvmField val title: TextView = activity.findViewById<TextView>(R.id.title)
        @JvmField val cta: Button = activity.findViewById<Button>(R.id.cta)
        @JvmField val shortDesc: TextView = activity.findViewById<TextView>(R.id.shortDesc)
    }

    companion object {
        /**
         * Static accessor so the observer classes can reach the views.
         */
        @JvmStatic
        fun getBinding(activity: TaskDetailActivity): Binding = activity.binding
    }
}
