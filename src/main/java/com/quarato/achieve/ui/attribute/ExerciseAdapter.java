/*
 * Binds a list of exercises to RecyclerView rows, each showing the title, an optional description,
 * today's count, and a colored overlay when that count is above zero. Checking a row's black
 * checkbox reveals the overlay with a circular animation and clicks the white checkbox. The white
 * checkbox reports the exercise as done to the listener and unchecks itself half a second later.
 * Each bind registers a text listener with the updater so the daily count text can be swapped with
 * a fade. Action mode, set from outside, shows the edit menu instead of the count.
 */
package com.quarato.achieve.ui.attribute;

import android.databinding.DataBindingUtil;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.quarato.achieve.R;
import com.quarato.achieve.databinding.ItemExerciseBinding;
import com.quarato.achieve.model.Exercise;
import com.quarato.achieve.utils.AnimationUtils;
import com.quarato.achieve.utils.Utils;

import java.util.ArrayList;

public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.ExerciseViewHolder> {
  private ArrayList<Exercise> data;
  private ExerciseListener listener;
  /**
   * Passed to the edit callback.
   */
  private Integer subcategoryId;
  /**
   * Picks the overlay tint and is passed to the done and delete callbacks.
   */
  private Integer subcategoryPosition;
  /**
   * Read only during binding, so a change affects only rows bound afterwards.
   */
  private boolean isActionMode = false;
  private HistoryStringUpdater updater;
  private ExerciseDescriptionHandler handler;

  public ExerciseAdapter(Integer subcategoryId, ArrayList<Exercise> data, Integer subcategoryPosition,
                         HistoryStringUpdater updater, ExerciseDescriptionHandler handler, ExerciseListener listener){
    this.subcategoryId = subcategoryId;
    this.data = data;
    this.subcategoryPosition = subcategoryPosition;
    this.updater = updater;
    this.handler = handler;
    this.listener = listener;
  }

  public static class ExerciseViewHolder extends RecyclerView.ViewHolder {
    ItemExerciseBinding binding;

    public ExerciseViewHolder(final ItemExerciseBinding itemBinding) {
      super(itemBinding.getRoot());
      binding = itemBinding;
    }
  }

  @Override
  public ExerciseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    final LayoutInflater li = LayoutInflater.from(parent.getContext());
    final ItemExerciseBinding itemBinding = DataBindingUtil.inflate(li, R.layout.item_exercise, parent, false);
    return new ExerciseViewHolder(itemBinding);
  }

  @Override
  public void onBindViewHolder(final ExerciseViewHolder holder, final int position) {
    final Exercise e = data.get(position);
    // A count of 0 leaves the overlay INVISIBLE, which keeps its layout space, while any positive
    // count shows it.
    final boolean isOverlayVisible = e.getCountForDay() > 0;

    holder.binding.exerciseTitle.setText(e.getTitle());
    holder.binding.exerciseDescription.setVisibility(TextUtils.isEmpty(e.getDescription()) ? View.GONE : View.VISIBLE);
    holder.binding.exerciseDescription.setText(e.getDescription());

    holder.binding.exerciseCountForDay.setVisibility(View.VISIBLE);
    // For example, a count of 3 shows "3 TODAY".
    holder.binding.exerciseCountForDay.setText(String.valueOf(e.getCountForDay()) + " TODAY");

    // Fades the daily count out, swaps the text and fades it back in
    final HistoryStringListener historyStringListener = text -> {
      if (holder.binding != null) {
        holder.binding.exerciseCountForDay.animate().alpha(0).setDuration(150).withEndAction(() -> {
          holder.binding.exerciseCountForDay.setText(text);
          holder.binding.exerciseCountForDay.animate().alpha(1).setDuration(150);
        });
      }
    };
    // Registered again on every bind, with the exercise id, so the updater can later push new text
    // to this row.
    updater.addListener(historyStringListener, e.getId());

    holder.binding.exerciseDescription.setVisibility(TextUtils.isEmpty(e.getDescription()) ? View.GONE : View.VISIBLE);

    if (isOverlayVisible) {
      holder.binding.exerciseOverlay.setVisibility(View.VISIBLE);
    } else {
      holder.binding.exerciseOverlay.setVisibility(View.INVISIBLE);
    }

    // This overrides the count visibility set above, hiding the count while the edit menu shows.
    if (isActionMode) {
      holder.binding.exerciseEditMenu.setVisibility(View.VISIBLE);
      holder.binding.exerciseCountForDay.setVisibility(View.GONE);
    } else {
      holder.binding.exerciseEditMenu.setVisibility(View.GONE);
      holder.binding.exerciseCountForDay.setVisibility(View.VISIBLE);
    }

    // MULTIPLY blends the overlay background with the color for this subcategory position.
    holder.binding.exerciseOverlay.getBackground().setColorFilter(Utils.getCategoryColor(subcategoryPosition), PorterDuff.Mode.MULTIPLY);

    holder.binding.exerciseCheckboxBlack.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      holder.binding.exerciseCountForDay.setVisibility(View.VISIBLE);

      // Takes the centre of the white checkbox from its bounds in the parent. For example, left 20
      // and width 40 give x 40, and the radius below becomes 45.
      final int x = holder.binding.exerciseCheckboxWhite.getLeft() + (holder.binding.exerciseCheckboxWhite.getWidth() / 2);
      final int y = holder.binding.exerciseCheckboxWhite.getTop() + (holder.binding.exerciseCheckboxWhite.getHeight() / 2);
      final int radius = x + 5;

      holder.binding.exerciseOverlay.setVisibility(View.VISIBLE);
      AnimationUtils.makeCircularReveal(holder.binding.exerciseOverlay, x, y, radius, null);

      // Hands off to the white checkbox, whose listener does the done handling.
      holder.binding.exerciseCheckboxWhite.performClick();
    });

    holder.binding.exerciseCheckboxWhite.setOnCheckedChangeListener((compoundButton, isChecked) -> {
      // Only the checked transition acts, so the delayed click that unchecks the box does nothing
      // here.
      if (isChecked) {
        listener.onExerciseDoneClick(e, subcategoryPosition);
        // The text is set after the callback, so it shows any count change the listener made on
        // this same Exercise object.
        holder.binding.exerciseCountForDay.setText(String.valueOf(e.getCountForDay()) + " TODAY");
        // Toggle the checkbox back after a short delay
        new Handler().postDelayed(compoundButton::performClick,500);
      }
    });

    holder.binding.exerciseEdit.setOnClickListener(view -> listener.onExerciseEditClick(e, subcategoryId));
    // The position is captured at bind time and passed as it was then.
    holder.binding.exerciseDelete.setOnClickListener(view -> listener.onExerciseDeleteClick(e, position, subcategoryPosition));
  }

  public interface HistoryStringListener {
    void onChange(final String text);
  }

  public static interface HistoryStringUpdater {
    public void addListener(HistoryStringListener listener, int id);
  }

  public interface ExerciseDescriptionHandler {
    public void setExerciseExpanded(int id, boolean isExpanded);
    public void setExerciseAnimating(int id, boolean isAnimating);
    public boolean isExerciseExpanded(int id);
    public boolean isExerciseAnimating(int id);
  }

  public static interface ExerciseListener {
    public void onExerciseEditClick(final Exercise exercise, final Integer subcategoryId);
    public void onExerciseDeleteClick(final Exercise exercise, final int exercisePosition, final int subcategoryPosition);
    public void onExerciseDoneClick(final Exercise exercise, final int subcategoryPosition);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  public boolean isActionMode() {
    return isActionMode;
  }

  public void setActionMode(boolean actionMode) {
    isActionMode = actionMode;
  }

  /**
   * This only swaps the list reference, so rows show the new data only after the caller notifies
   * the adapter.
   */
  public void setData(ArrayList<Exercise> data) {
    this.data = data;
  }
}
