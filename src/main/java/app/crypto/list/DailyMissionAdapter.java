/*
 * Shows daily missions as cards with progress toward a threshold, a coin reward and a claim
 * control, and passes user actions to a mission listener or to per-button listeners. Because rows
 * are recycled, each bind resets every view it touches: texts, progress, container visibility,
 * icon color and the row's tap. A mission is claimable when it is not credited and its point count
 * has reached its threshold. Such rows show the completed container with a pulsing label and send
 * a whole-row tap to the listener. Other rows show the uncompleted container, colored and labeled
 * by whether the mission has already been credited.
 */
package app.crypto.list;

import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.DailyMissionItem;
import quiz.game.show.earn.money.online.inc.view.TextViewOutline;
import quiz.game.show.earn.money.online.inc.view.TextViewWithImages;

import app.quiz.callbacks.ViewIds;
import app.callback.DailyMissionListener;
import unnamed.TaskCreditClickListener;

public final class DailyMissionAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, used for the count; items are read from it by position on every bind.
     */
    public final ArrayList<DailyMissionItem> items;
    /**
     * Not final, so the listener can be swapped; click listeners read it at tap time, so a new one
     * takes effect without a rebind.
     */
    public DailyMissionListener listener;

    public final class DailyMissionViewHolder extends RecyclerView.ViewHolder {
        public DailyMissionItem item;
        public final View view;

        public DailyMissionViewHolder(View view) {
            super(view);
            this.view = view;
        }

        /**
         * Returns the mission last bound to this holder; the click paths call it when a tap
         * happens.
         */
        public final DailyMissionItem getItem() {
            DailyMissionItem dailyMissionItem = this.item;
            return dailyMissionItem;
        }
    }

    public DailyMissionAdapter(ArrayList<DailyMissionItem> arrayList, DailyMissionListener dailyMissionListener) {
        this.items = arrayList;
        this.listener = dailyMissionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyMissionViewHolder dailyMissionViewHolder = (DailyMissionViewHolder) holder;
        DailyMissionItem dailyMissionItem = this.items.get(position);
        // Stored so that getItem and the click listeners read the mission currently bound to this
        // row.
        dailyMissionViewHolder.item = dailyMissionItem;
        TextView textView = (TextView) dailyMissionViewHolder.view.findViewById(ViewIds.title1);
        DailyMissionItem dailyMissionItem2 = dailyMissionViewHolder.item;
        textView.setText(dailyMissionItem2.title);
        TextView textView2 = (TextView) dailyMissionViewHolder.view.findViewById(ViewIds.title);
        DailyMissionItem dailyMissionItem3 = dailyMissionViewHolder.item;
        textView2.setText(dailyMissionItem3.title);
        ProgressBar progressBar = (ProgressBar) dailyMissionViewHolder.view.findViewById(ViewIds.progressBar);
        DailyMissionItem dailyMissionItem4 = dailyMissionViewHolder.item;
        // The max must be set before the progress below, because a ProgressBar clamps progress to
        // its max; for example, threshold 5 with point 7 gives a full bar.
        progressBar.setMax(dailyMissionItem4.threshold);
        TextView textView3 = (TextView) dailyMissionViewHolder.view.findViewById(ViewIds.progressText);
        Resources resources = dailyMissionViewHolder.view.getResources();
        Object[] objArr = new Object[2];
        DailyMissionItem dailyMissionItem5 = dailyMissionViewHolder.item;
        objArr[0] = Integer.valueOf(dailyMissionItem5.point);
        DailyMissionItem dailyMissionItem6 = dailyMissionViewHolder.item;
        objArr[1] = Integer.valueOf(dailyMissionItem6.threshold);
        // Formatted with point first and then threshold, for example 3 and 5 for a mission that is
        // three steps into five.
        textView3.setText(resources.getString(R.string.prompt_x_by_y, objArr));
        TextViewWithImages textViewWithImages = (TextViewWithImages) dailyMissionViewHolder.view.findViewById(ViewIds.reward);
        Resources resources2 = dailyMissionViewHolder.view.getResources();
        Object[] objArr2 = new Object[1];
        DailyMissionItem dailyMissionItem7 = dailyMissionViewHolder.item;
        objArr2[0] = dailyMissionItem7.reward;
        // The reward appears twice: it is formatted into the icon string here and shown as plain
        // outlined text below.
        textViewWithImages.setText(resources2.getString(R.string.icon_x_coins, objArr2));
        TextViewOutline textViewOutline = (TextViewOutline) dailyMissionViewHolder.view.findViewById(ViewIds.reward1);
        DailyMissionItem dailyMissionItem8 = dailyMissionViewHolder.item;
        textViewOutline.setText(dailyMissionItem8.reward);
        // Animated progress needs API 24 (N); on older devices the bar jumps straight to the
        // value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ProgressBar progressBar2 = (ProgressBar) dailyMissionViewHolder.view.findViewById(ViewIds.progressBar);
            DailyMissionItem dailyMissionItem9 = dailyMissionViewHolder.item;
            progressBar2.setProgress(dailyMissionItem9.point, true);
        } else {
            ProgressBar progressBar3 = (ProgressBar) dailyMissionViewHolder.view.findViewById(ViewIds.progressBar);
            DailyMissionItem dailyMissionItem10 = dailyMissionViewHolder.item;
            progressBar3.setProgress(dailyMissionItem10.point);
        }
        MaterialButton materialButton = (MaterialButton) dailyMissionViewHolder.view.findViewById(ViewIds.claimBtn);
        // Reset on every bind because the credited branch below changes this text to done, and a
        // recycled row would otherwise keep it.
        materialButton.setText(dailyMissionViewHolder.view.getResources().getString(R.string.action_claim));
        DailyMissionItem dailyMissionItem11 = dailyMissionViewHolder.item;
        // A reached but not yet credited mission shows the animated claim container
        if (!dailyMissionItem11.credited && dailyMissionItem11.point >= dailyMissionItem11.threshold) {
            RoundRectView roundRectView = (RoundRectView) dailyMissionViewHolder.view.findViewById(ViewIds.task_completed_container);
            roundRectView.setVisibility(View.VISIBLE);
            RoundRectView roundRectView2 = (RoundRectView) dailyMissionViewHolder.view.findViewById(ViewIds.task_uncomplete_container);
            roundRectView2.setVisibility(View.GONE);
            // The pulse is loaded fresh and started on each bind of a claimable row, so scrolling
            // the row back into view restarts it.
            Animation loadAnimation = AnimationUtils.loadAnimation(dailyMissionViewHolder.view.getContext(), R.anim.alpha_scale_animation);
            TextViewOutline textViewOutline2 = (TextViewOutline) dailyMissionViewHolder.view.findViewById(ViewIds.claimBtn1);
            textViewOutline2.setAnimation(loadAnimation);
            TextViewOutline textViewOutline3 = (TextViewOutline) dailyMissionViewHolder.view.findViewById(ViewIds.claimBtn1);
            textViewOutline3.getAnimation().start();
        } else {
            // Not claimable: the mission is either already credited or still below its threshold,
            // for example point 2 with threshold 5.
            RoundRectView roundRectView3 = (RoundRectView) dailyMissionViewHolder.view.findViewById(ViewIds.task_completed_container);
            roundRectView3.setVisibility(View.GONE);
            RoundRectView roundRectView4 = (RoundRectView) dailyMissionViewHolder.view.findViewById(ViewIds.task_uncomplete_container);
            roundRectView4.setVisibility(View.VISIBLE);
            DailyMissionItem dailyMissionItem12 = dailyMissionViewHolder.item;
            // A credited mission gets a success-colored icon and the done label; one still in
            // progress keeps the dark card color and the claim label set above.
            if (dailyMissionItem12.credited) {
                LinearLayout linearLayout = (LinearLayout) dailyMissionViewHolder.view.findViewById(ViewIds.iconContainer);
                linearLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(dailyMissionViewHolder.view.getContext(), R.color.colorSuccess));
                MaterialButton materialButton2 = (MaterialButton) dailyMissionViewHolder.view.findViewById(ViewIds.claimBtn);
                materialButton2.setText(dailyMissionViewHolder.view.getResources().getString(R.string.action_done));
            } else {
                LinearLayout linearLayout2 = (LinearLayout) dailyMissionViewHolder.view.findViewById(ViewIds.iconContainer);
                linearLayout2.setBackgroundColor(androidx.core.content.ContextCompat.getColor(dailyMissionViewHolder.view.getContext(), R.color.dailyMissionCardBackgroundDark));
            }
        }
        // Same test as above: claimable rows get a whole-row tap, others get a button listener
        // whose mode depends on credit. The row's tap from an earlier claimable mission is dropped
        // first, as the row may be recycled.
        dailyMissionViewHolder.view.setOnClickListener(null);
        if (!dailyMissionViewHolder.getItem().credited && dailyMissionViewHolder.getItem().point >= dailyMissionViewHolder.getItem().threshold) {
            // Only claimable rows send the row tap to the mission listener, which is looked up on
            // the adapter at tap time.
            dailyMissionViewHolder.view.setOnClickListener(new DailyMissionClickListener(this, dailyMissionViewHolder));
        } else if (dailyMissionViewHolder.getItem().credited) {
            ((MaterialButton) dailyMissionViewHolder.view.findViewById(ViewIds.claimBtn)).setOnClickListener(new TaskCreditClickListener(0, dailyMissionViewHolder));
        } else {
            ((MaterialButton) dailyMissionViewHolder.view.findViewById(ViewIds.claimBtn)).setOnClickListener(new TaskCreditClickListener(1, dailyMissionViewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_daily_mission, viewGroup, false);
        return new DailyMissionViewHolder(inflate);
    }
}
