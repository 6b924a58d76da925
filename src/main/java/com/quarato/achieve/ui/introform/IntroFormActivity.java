package com.quarato.achieve.ui.introform;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.quarato.achieve.R;
import com.quarato.achieve.common.C;
import com.quarato.achieve.databinding.ActivityIntroFormBinding;
import com.quarato.achieve.ui.base.ViewPagesAdapter;
import com.quarato.achieve.ui.main.MainActivity;

/**
 * First run: page one takes the name and avatar, page two how to start.
 */
public class IntroFormActivity extends AppCompatActivity {
    private ActivityIntroFormBinding binding;
    private IntroFormPresenter presenter = new IntroFormPresenter();
    private String profilePic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_form);
        View[] pages = {binding.pageOne, binding.pageTwo};
        ((ViewGroup) binding.pageOne.getParent()).removeAllViews();
        binding.viewPager.setAdapter(new ViewPagesAdapter(pages));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.profileNextBtn.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.avatar.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0));
        binding.profileNextBtn.setOnClickListener(v -> {
            if (getName() != null) {
                binding.viewPager.setCurrentItem(1);
            }
        });
        binding.exampleBtn.setOnClickListener(v -> start(IntroFormPresenter.EXAMPLE));
        binding.templateBtn.setOnClickListener(v -> start(IntroFormPresenter.TEMPLATE));
        binding.emptyBtn.setOnClickListener(v -> start(IntroFormPresenter.EMPTY));
    }

    /**
     * The typed name, or null after telling the user that one is needed.
     */
    private String getName() {
        String name = binding.profileNameEt.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, R.string.empty_name, Toast.LENGTH_SHORT).show();
            binding.viewPager.setCurrentItem(0);
            return null;
        }
        return name;
    }

    private void start(int start) {
        String name = getName();
        if (name != null) {
            presenter.createProfile(name, profilePic, start);
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean(C.PREF_FIRST_RUN, false).apply();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            profilePic = data.getData().toString();
            binding.avatar.setImageURI(profilePic);
        }
    }
}
