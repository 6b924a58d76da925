/*
 * A form for an attribute's title and difficulty, opened in create or edit mode through the
 * C.EXTRA_MODE extra. In edit mode it loads the attribute named by C.EXTRA_ATTRIBUTE_ID and fills
 * the fields; otherwise it starts from a new, unsaved Attribute. Both buttons go through save.
 * Done returns a created or edited result code. Next opens ExerciseFormActivity in
 * C.MODE_NEW_CATEGORY for the saved attribute's id and then closes this form.
 */
package com.quarato.achieve.ui.attributeform;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.common.enums.Difficulty;
import com.quarato.achieve.databinding.ActivityAttributeFormBinding;
import com.quarato.achieve.model.Attribute;
import com.quarato.achieve.persistence.query.AttributeQuery;
import com.quarato.achieve.ui.exerciseform.ExerciseFormActivity;
import com.quarato.achieve.view.ChoiceGroup;

import io.realm.Realm;

/**
 * Creates an attribute, or edits the one of C.EXTRA_ATTRIBUTE_ID in C.MODE_EDIT. Next saves it and
 * opens the exercise form for it.
 */
public class AttributeFormActivity extends AppCompatActivity {
    private ActivityAttributeFormBinding binding;
    private ChoiceGroup difficulty;
    private Realm realm;
    private Attribute attribute;
    private boolean editMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attribute_form);
        // Groups the easy, normal and hard checkboxes; the difficulty is set and read as one value
        // through ChoiceGroup.
        difficulty = new ChoiceGroup(binding.createCategoryEasyCheckbox, binding.createCategoryNormalCheckbox, binding.createCategoryHardCheckbox);
        realm = Realm.getDefaultInstance();
        // With no mode extra, the form opens in create mode.
        editMode = getIntent().getIntExtra(C.EXTRA_MODE, C.MODE_CREATE) == C.MODE_EDIT;
        if (editMode) {
            // With no id extra, C.UNDEFINED is looked up.
            attribute = AttributeQuery.getById(realm, getIntent().getIntExtra(C.EXTRA_ATTRIBUTE_ID, C.UNDEFINED));
            binding.createCategoryTitleEt.setText(attribute.getTitle());
            difficulty.setValue(attribute.getDifficulty().getValue());
        } else {
            attribute = new Attribute();
        }
        binding.createCategoryDoneBtn.setOnClickListener(v -> {
            if (save()) {
                setResult(editMode ? C.RESULT_EDITED : C.RESULT_CREATED);
                finish();
            }
        });
        binding.createCategoryNextBtn.setOnClickListener(v -> {
            if (save()) {
                // On create, the attribute's id is only assigned inside save, so it is valid here
                // because save returned true.
                startActivity(new Intent(this, ExerciseFormActivity.class)
                        .putExtra(C.EXTRA_MODE, C.MODE_NEW_CATEGORY)
                        .putExtra(C.EXTRA_ATTRIBUTE_ID, attribute.getId()));
                finish();
            }
        });
    }

    /**
     * Stores the form; false, with a message, when the title is empty.
     */
    private boolean save() {
        // Trimmed, so a title of only spaces counts as empty.
        String title = binding.createCategoryTitleEt.getText().toString().trim();
        if (title.isEmpty()) {
            Toast.makeText(this, R.string.attribute_title_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        attribute.setTitle(title);
        attribute.setDifficulty(Difficulty.fromValue(difficulty.getValue()));
        if (editMode) {
            AttributeQuery.edit(realm, attribute);
        } else {
            // The position equals the count before the insert, so with 3 attributes stored the new
            // one gets position 3 and goes to the end.
            attribute.setId(AttributeQuery.getNewPrimaryKey(realm));
            attribute.setPosition(AttributeQuery.getAll(realm).size());
            AttributeQuery.copyToRealm(realm, attribute);
        }
        return true;
    }
}
