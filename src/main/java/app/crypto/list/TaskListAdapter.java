/*
 * Lists tasks, each row showing a thumbnail, an action button label, a payout, a title and a brand
 * name. Each bind attaches two TaskRowClickListener instances that share this adapter and the
 * holder. One listens on the whole row and one on the action button, and a mode number tells them
 * apart. The caller's TaskClickListener is kept in a public field next to the caller's task list.
 */
package app.crypto.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.Task;

import app.quiz.callbacks.ViewIds;
import unnamed.TaskRowClickListener;

public final class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {


    public final ArrayList<Task> tasks;
    public final app.callback.TaskClickListener listener;


    public TaskListAdapter(ArrayList<Task> items, app.callback.TaskClickListener taskListListener) {

        this.tasks = items;
        this.listener = taskListListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final Task task = tasks.get(position);
        holder.setTask(task);

        // Both lookups fetch the same ImageView; Glide is scoped to it, and a new load replaces
        // any image from a recycled row.
        final ImageView thumbnail = holder.view.findViewById(ViewIds.thumbnail);
        com.bumptech.glide.Glide.with((ImageView) holder.view.findViewById(ViewIds.thumbnail)).load(holder.getTask().thumbnail).into(thumbnail);

        final MaterialButton action = holder.view.findViewById(ViewIds.actionBtn);
        action.setText(holder.getTask().ctaShort);

        final TextView payout = holder.view.findViewById(ViewIds.payout);
        payout.setText(holder.getTask().payout);

        TextView title = holder.view.findViewById(ViewIds.title);
        title.setText(holder.getTask().title);

        TextView brandName = holder.view.findViewById(ViewIds.brandName);
        // The task's brand must be non-null; a task without a brand throws NullPointerException
        // here.
        brandName.setText(holder.getTask().brand.title);

        // Mode 0 handles a click on the row, mode 1 a click on the action button
        holder.view.setOnClickListener(new TaskRowClickListener(0,TaskListAdapter.this,holder));
        // The button has its own listener, so a tap on it runs mode 1 and does not reach the row's
        // mode-0 listener.
        holder.view.findViewById(ViewIds.actionBtn).setOnClickListener(new TaskRowClickListener(1,TaskListAdapter.this,holder));
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_task, parent, false));
    }

    /**
     * Holds the row view and the task last bound to it, for the click listeners to read.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public Task task;

        public ViewHolder(View view) {
            super(view);

            this.view = view;

        }

        public Task getTask() {
            return task;
        }

        public void setTask(Task task) {
            this.task = task;
        }
    }
}
