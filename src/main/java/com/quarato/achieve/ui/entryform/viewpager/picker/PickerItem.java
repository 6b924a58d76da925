package com.quarato.achieve.ui.entryform.viewpager.picker;

/**
 * One row of a picker page: an attribute, skill or exercise, whether it is chosen, and the title
 * of its parent shown above the first row of each parent.
 */
public class PickerItem {
    private int id;
    private String title;
    private boolean checked;
    private boolean hasParentTitle;
    private String parentTitle;

    public PickerItem(int id, String title, boolean checked, boolean hasParentTitle, String parentTitle) {
        this.id = id;
        this.title = title;
        this.checked = checked;
        this.hasParentTitle = hasParentTitle;
        this.parentTitle = parentTitle;
    }

    public int getId() {return id;}

    public String getTitle() {return title;}

    public boolean isChecked() {return checked;}

    public boolean isHasParentTitle() {return hasParentTitle;}

    public String getParentTitle() {return parentTitle;}
}
