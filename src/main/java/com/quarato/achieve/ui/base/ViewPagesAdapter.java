/*
 * A ViewPager adapter that shows fixed views passed in at construction instead of creating pages.
 * Pages are added to the container when instantiated and removed when destroyed.
 */
package com.quarato.achieve.ui.base;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pages a ViewPager through views the layout already holds.
 */
public class ViewPagesAdapter extends PagerAdapter {
    private final View[] pages;

    public ViewPagesAdapter(View... pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check matches
        // the two.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages[position]);
        return pages[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
