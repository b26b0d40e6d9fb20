package quiz.game.show.earn.money.online.ui.task

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.callback.TaskClickListener
import app.crypto.CryptoHelper
import app.crypto.list.TaskListAdapter
import app.quiz.callbacks.ViewIds
import app.quiz.viewmodel.AppViewModel
import app.task.ui.LoadingObserver
import app.task.ui.TaskErrorListener
import app.task.ui.TaskRequest
import app.task.ui.TaskResponseListener
import app.task.ui.WarningObserver
import com.android.volley.Request
import quiz.game.show.earn.money.online.R
import quiz.game.show.earn.money.online.TaskDetailActivity
import quiz.game.show.earn.money.online.inc.MySingleton
import quiz.game.show.earn.money.online.inc.model.Task
import unnamed.TaskListObserver

/**
 * The explore tab: the tasks to start and the pending ones, from the activity's view model; a
 * tapped task opens its detail.
 */
class TaskFragment : Fragment(), TaskClickListener {

    lateinit var viewModel: AppViewModel

    @JvmField val tasks = ArrayList<Task>()
    @JvmField val pendingTasks = ArrayList<Task>()

    lateinit var adapter: TaskListAdapter
    lateinit var pendingAdapter: TaskListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the lists and the loaded flag are shared with the activity
        // and outlive this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        // The adapters are made once per fragment, not per view; onViewCreated attaches the same
        // ones again each time the view is rebuilt.
        adapter = TaskListAdapter(tasks, this)
        pendingAdapter = TaskListAdapter(pendingTasks, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.taskList).adapter = adapter
        view.findViewById<RecyclerView>(ViewIds.pendingTaskList).adapter = pendingAdapter

        // 0 and 1 only tell the two list observers apart. Every observer is tied to
        // viewLifecycleOwner, so none fires after the view is gone.
        viewModel.tasks.observe(viewLifecycleOwner, TaskListObserver<Any>(0, this, view))
        viewModel.pendingTasks.observe(viewLifecycleOwner, TaskListObserver<Any>(1, this, view))
        viewModel.notificationCount.observe(viewLifecycleOwner, WarningObserver<Any>(view))
        // Each visit loads the lists again: LoadingObserver requests them while loaded is false.
        viewModel.loaded.value = false
        // Registered after loaded is set, so this observer's first value is false rather than one
        // left from an earlier visit.
        viewModel.loaded.observe(viewLifecycleOwner, LoadingObserver<Any>(this, view))
    }

    override fun onDestroyView() {
        // viewLifecycleOwner can still be read here, before super.onDestroyView; this drops only
        // this view's observers.
        viewModel.tasks.removeObservers(viewLifecycleOwner)
        viewModel.pendingTasks.removeObservers(viewLifecycleOwner)
        viewModel.notificationCount.removeObservers(viewLifecycleOwner)
        viewModel.loaded.removeObservers(viewLifecycleOwner)
        super.onDestroyView()
    }

    override fun onTaskClick(task: Task, view: View) {
        val intent = Intent(requireContext(), TaskDetailActivity::class.java)
        // The detail screen reads the task back under "task". putExtra accepts Task only because
        // it is Parcelable or Serializable.
        intent.putExtra("task", task)
        startActivity(intent)
    }

    companion object {
        @JvmStatic
        fun requestTasks(fragment: TaskFragment) {
            val context = fragment.requireContext()
            val params = CryptoHelper.buildParams(context)
            val request = TaskRequest(
                fragment, params, Request.Method.POST,
                "https://api.example/ajax/task/list.php",
                TaskResponseListener<Any>(fragment),
                TaskErrorListener(fragment)
            )
            MySingleton.getInstance(context).addToRequestQueue(request)
        }
    }
}
