/*
 * Lists task events, each row showing a title, an HTML description, a payout and a completion
 * state. The description string is parsed as HTML, with compact mode on API 24 and newer and the
 * older single-argument call below that. The isCompleted flag picks the icon tint, the title
 * colour and whether the completed badge is shown. Both branches set all three, so a recycled row
 * never keeps the look of the other state.
 */
package app.crypto.list;

import android.content.res.ColorStateList;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.TaskEvent;

import app.quiz.callbacks.ViewIds;

public final class TaskEventAdapter extends RecyclerView.Adapter<TaskEventAdapter.ViewHolder> {


    public final ArrayList<TaskEvent> events;


    public TaskEventAdapter(ArrayList<TaskEvent> items) {
        this.events = items;
    }


    @Override
    public void onBindViewHolder(@NonNull TaskEventAdapter.ViewHolder holder, int position) {
        final TaskEvent event = events.get(position);
        holder.setEvent(event);

        final TextView title = holder.view.findViewById(ViewIds.title);
        title.setText(holder.getEvent().title);

        final TextView description = holder.view.findViewById(ViewIds.description);
        final String html = holder.getEvent().description;
        final Spanned spanned;
        // The two-argument fromHtml exists only from API 24; compact mode separates block elements
        // with single line breaks rather than blank lines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spanned = Html.fromHtml(html);
        }
        description.setText(spanned);

        final TextView payout = holder.view.findViewById(ViewIds.payout);
        payout.setText(holder.getEvent().payout);

        if (holder.getEvent().isCompleted) {
            final ImageView icon = holder.view.findViewById(ViewIds.icon);
            icon.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(icon.getContext(), R.color.colorSuccess)));

            // The same id lookup returns the same TextView as title above; its colour resource is
            // resolved through the icon's context.
            final TextView title2 = holder.view.findViewById(ViewIds.title);
            title2.setTextColor(androidx.core.content.ContextCompat.getColor(holder.view.findViewById(ViewIds.icon).getContext(), R.color.colorSuccess));

            // The badge container is shown only for completed events.
            RoundRectView completedContainer = holder.view.findViewById(ViewIds.completedContainer);
            completedContainer.setVisibility(View.VISIBLE);
        } else {
            // These resets matter for recycled rows; without them a row would keep the success
            // tint, colour and badge of an earlier completed event.
            final ImageView icon = holder.view.findViewById(ViewIds.icon);
            icon.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(icon.getContext(), R.color.colorMenuIconTint)));

            final TextView title2 = holder.view.findViewById(ViewIds.title);
            title2.setTextColor(androidx.core.content.ContextCompat.getColor(holder.view.findViewById(ViewIds.icon).getContext(), R.color.colorDark));

            RoundRectView completedContainer = holder.view.findViewById(ViewIds.completedContainer);
            completedContainer.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_task_event, parent, false));
    }

    /**
     * Holds the row view and the event last bound to it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {

        public final View view;
        public TaskEvent event;

        public ViewHolder(View view) {
            super(view);

            this.view = view;

        }

        public TaskEvent getEvent() {
            return event;
        }

        public void setEvent(TaskEvent event) {
            this.event = event;
        }
    }
}
