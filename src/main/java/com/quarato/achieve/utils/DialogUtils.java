/*
 * Builds, but does not show, a title-less level-up dialog from its data-bound layout.
 */
package com.quarato.achieve.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.quarato.achieve.R;
import com.quarato.achieve.databinding.DialogMotivationalPopupBinding;

public class DialogUtils {
    /**
     * The level-up dialog (dialog_motivational_popup) for the level reached; OK closes it.
     */
    public static Dialog getLevelUpDialog(Context context, int level) {
        DialogMotivationalPopupBinding binding = DialogMotivationalPopupBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        // The window feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        // The large text is the bare level number; the message below formats the level into
        // level_up_message.
        binding.popupPrimaryText.setText(String.valueOf(level));
        binding.popupSecondaryText.setText(context.getString(R.string.level_up_message, level));
        binding.popupOkButton.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }
}
