/*
 * Reacts to a new list of daily missions. The list replaces the contents of the check-in dialog's
 * mission list, and the dialog's adapter is told to redraw once the list view exists. The main
 * screen's mission badge then shows how many missions have reached their threshold but are not yet
 * credited, and refreshBadge runs after the badge is shown.
 */
package app.quiz.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.CircleView;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.MainActivity;
import quiz.game.show.earn.money.online.inc.model.DailyMissionItem;
import app.ui.DailyCheckInDialog;

public final class DailyMissionObserver implements androidx.lifecycle.Observer<Object> {
  
  public final MainActivity activity;
  
  @Override
  public void onChanged(Object obj) {
    ArrayList<DailyMissionItem> arrayList = (ArrayList)obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "response");
    DailyCheckInDialog dailyCheckInDialog = this.activity.dailyCheckInDialog;
    // Without a dialog the call ends in a NullPointerException, so the dialog must exist before
    // this observer gets data.
    if (dailyCheckInDialog == null)
      throw null;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "d");
    // The list is created on first use and then cleared and refilled in place, so the same list
    // object is kept across updates.
    if (dailyCheckInDialog.missionItems == null)
      dailyCheckInDialog.missionItems = new ArrayList<>(); 
    ArrayList<DailyMissionItem> arrayList1 = dailyCheckInDialog.missionItems;
    if (arrayList1 != null) {
      arrayList1.clear();
      ArrayList<DailyMissionItem> arrayList2 = dailyCheckInDialog.missionItems;
      if (arrayList2 != null)
        arrayList2.addAll(arrayList); 
    } 
    if (dailyCheckInDialog.listView != null) {
      RecyclerView.Adapter adapter = dailyCheckInDialog.missionAdapter;
      if (adapter != null)
        adapter.notifyDataSetChanged(); 
    } 
    // Count missions that reached their threshold but have not been credited yet.
    int i = 0;
    // The count comes from the incoming list; for example, point/threshold pairs 5/5 uncredited,
    // 7/5 credited and 3/5 uncredited give a count of 1.
    for (DailyMissionItem dailyMissionItem : arrayList) {
      if (dailyMissionItem.point >= dailyMissionItem.threshold && !dailyMissionItem.credited)
        i++; 
    } 
    if (i > 0) {
      CircleView circleView = this.activity.findViewById(ViewIds.dailyMissionBadge);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circleView, "dailyMissionBadge");
      circleView.setVisibility(View.VISIBLE);
      TextView textView = this.activity.findViewById(ViewIds.dailyMissionBadgeText);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "dailyMissionBadgeText");
      textView.setText(String.valueOf(i));
      this.activity.refreshBadge();
      return;
    } 
    // With nothing to claim the badge is hidden rather than showing zero.
    CircleView circleView1 = this.activity.findViewById(ViewIds.dailyMissionBadge);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circleView1, "dailyMissionBadge");
    circleView1.setVisibility(View.GONE);
  }
  
  public DailyMissionObserver(MainActivity mainActivity) {
    this.activity = mainActivity;
  }
}
