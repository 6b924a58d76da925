/*
 * Binds the fragment_create_entry layout to an EntryFormProvider so the title EditText shows the
 * provider entry's title and writes edits back into it. setProvider stores the provider, raises
 * dirty bit 0x1 and schedules a rebind, while invalidateAll raises bit 0x2. executeBindings reads
 * provider.getEntry().getTitle() when either bit is set and pushes it into the EditText, and
 * installs the text watcher only when 0x2 is set. The watcher calls createEntryTitleEtan, which
 * copies the typed text into the entry's title unless the provider or its entry is null.
 */
package com.quarato.achieve.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarato.achieve.R;
import com.quarato.achieve.model.PlannerEntry;
import com.quarato.achieve.ui.entryform.viewpager.EntryFormProvider;

public class FragmentCreateEntryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is absent from this map; the title EditText holds it through its binding tag, which
     * is why bindings[1] is read and its tag cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.create_entry_title_tw, 2);
        sViewsWithIds.put(R.id.create_entry_starts_label, 3);
        sViewsWithIds.put(R.id.create_entry_starts_picker, 4);
        sViewsWithIds.put(R.id.create_entry_repeat_label, 5);
        sViewsWithIds.put(R.id.create_entry_repeat_layout, 6);
        sViewsWithIds.put(R.id.create_entry_repeat_picker, 7);
    }
    // views
    public final TextView createEntryRepeatLabel;
    public final LinearLayout createEntryRepeatLayout;
    public final TextView createEntryRepeatPicker;
    public final TextView createEntryStartsLabel;
    public final TextView createEntryStartsPicker;
    public final android.widget.EditText createEntryTitleEt;
    public final TextView createEntryTitleTw;
    private final RelativeLayout mboundView0;
    // variables
    private EntryFormProvider mProvider;
    // Inverse Binding Event Handlers
    private InverseBindingListener createEntryTitleEtan = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of provider.getEntry().title
            //         is provider.getEntry().setTitle((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(createEntryTitleEt);
            // provider
            EntryFormProvider provider = mProvider;
            // provider != null
            boolean providerJavaLangObjectNull = false;
            // provider.getEntry()
            PlannerEntry providerGetEntry = null;
            // provider.getEntry() != null
            boolean providerGetEntryJavaLangObjectNull = false;



            // The provider was read once into a local, so the null check and getEntry act on the
            // same object even if mProvider is replaced meanwhile.
            providerJavaLangObjectNull = (provider) != (null);
            if (providerJavaLangObjectNull) {


                providerGetEntry = provider.getEntry();

                providerGetEntryJavaLangObjectNull = (providerGetEntry) != (null);
                if (providerGetEntryJavaLangObjectNull) {




                    // The entry is changed in place and no dirty bit is raised, so the EditText is
                    // not set again from this title until some later rebind.
                    providerGetEntry.setTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * -1 sets both 0x1 (provider changed) and 0x2 (full refresh) before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;
    
    public FragmentCreateEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the title EditText at 1 and the six mapped ids at 2 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.createEntryRepeatLabel = (TextView) bindings[5];
        this.createEntryRepeatLayout = (LinearLayout) bindings[6];
        this.createEntryRepeatPicker = (TextView) bindings[7];
        this.createEntryStartsLabel = (TextView) bindings[3];
        this.createEntryStartsPicker = (TextView) bindings[4];
        this.createEntryTitleEt = (android.widget.EditText) bindings[1];
        // Clears the binding tag on the title field, as with the root below, once its slot has
        // been read.
        this.createEntryTitleEt.setTag(null);
        this.createEntryTitleTw = (TextView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it also passes the 0x3 mask, so one pass both sets
                // the text and installs the watcher.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 2 is the same id that setProvider passes to notifyPropertyChanged; any other id
            // leaves variableSet false.
            case 2 :
                setProvider((EntryFormProvider) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setProvider(EntryFormProvider provider) {
        this.mProvider = provider;
        synchronized(this) {
            // Raises only the provider bit, so the next executeBindings refreshes the title but
            // leaves the existing watcher in place.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding for id 2 before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public EntryFormProvider getProvider() {
        return mProvider;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String javaLangStringEntryTitle = null;
        EntryFormProvider provider = mProvider;
        PlannerEntry entryObject = null;
        // Mask 0x3 matches either bit. Example: after setProvider alone the flags are 0x1; 0x1 &
        // 0x3 is nonzero, so the title is read and set, while 0x1 & 0x2 is 0 and the watcher step
        // is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                if (provider != null) {
                    // read provider.entry
                    entryObject = provider.getEntry();
                }
                // A null provider or null entry leaves the title null, and that null is what
                // reaches setText.
                if (entryObject != null) {
                    // read provider.entry.title
                    javaLangStringEntryTitle = entryObject.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.createEntryTitleEt, javaLangStringEntryTitle);
        }
        // The watcher is attached only on a full refresh, as after the constructor's
        // invalidateAll, not on every provider change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.createEntryTitleEt
            , (TextViewBindingAdapter.BeforeTextChanged)null
            , (TextViewBindingAdapter.OnTextChanged)null
            , (TextViewBindingAdapter.AfterTextChanged)null
            , createEntryTitleEtan);
        }
    }
    public static FragmentCreateEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCreateEntryBinding)DataBindingUtil.<FragmentCreateEntryBinding>inflate(inflater, com.quarato.achieve.R.layout.fragment_create_entry, root, attachToRoot, bindingComponent);
    }
    public static FragmentCreateEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateEntryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quarato.achieve.R.layout.fragment_create_entry, null, false), bindingComponent);
    }
    public static FragmentCreateEntryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCreateEntryBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root tagged layout/fragment_create_entry_0 is accepted; any other or missing tag
        // throws a RuntimeException naming it.
        if (!"layout/fragment_create_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCreateEntryBinding(bindingComponent, view);
    }
}
