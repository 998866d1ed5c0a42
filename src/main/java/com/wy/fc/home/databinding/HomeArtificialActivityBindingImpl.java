/*
 * Keeps the screen's views in step with ArtificialActivityViewModel. Swapping the model or
 * changing one of its observed fields sets bits in mDirtyFlags and schedules executeBindings. That
 * pass takes a snapshot of the bits, reads only the values whose groups are dirty and pushes them
 * to the views. Fields are watched through updateRegistration, whose listeners come back into
 * onFieldChange by local id. The edit box also writes back into markStr through an inverse
 * listener, so its text is bound both ways.
 */
package com.wy.fc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wy.fc.home.BR;
import com.wy.fc.home.R;
import com.wy.fc.home.ui.activity.ArtificialActivityViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ArtificialActivityViewModel to the manual watermark-removal order screen. Each observable
 * field owns one dirty bit, the model itself bit 4 and the first bind bit 5.
 */
public class HomeArtificialActivityBindingImpl extends HomeArtificialActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 9 to 18, after the tagged views at 0 to 8.
        sViewsWithIds.put(R.id.head, 9);
        sViewsWithIds.put(R.id.explain_line, 10);
        sViewsWithIds.put(R.id.explain, 11);
        sViewsWithIds.put(R.id.two, 12);
        sViewsWithIds.put(R.id.three, 13);
        sViewsWithIds.put(R.id.four, 14);
        sViewsWithIds.put(R.id.five, 15);
        sViewsWithIds.put(R.id.six, 16);
        sViewsWithIds.put(R.id.upload_line, 17);
        sViewsWithIds.put(R.id.upload, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // writes the edited text back into viewModel.markStr
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every edit of mboundView7. When there is no model or no markStr the edit is
            // dropped; otherwise the set marks bit 1 dirty and a later pass pushes the same text
            // back, which the text adapter skips when it equals what is shown.
            java.lang.String textString = TextViewBindingAdapter.getTextString(mboundView7);
            ArtificialActivityViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> markStr = viewModel.markStr;
                if (markStr != null) {
                    markStr.set(textString);
                }
            }
        }
    };

    public HomeArtificialActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots: tagged views at 0 to 8 and id-only views at 9 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeArtificialActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields (explainO, markStr, imgAddIsShow, title), local ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Clears the tags mapBindings used to find the bound views; the root gets its own tag so
        // this binding can be found from it later.
        this.img.setTag(null);
        this.imgBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.one.setTag(null);
        setRootTag(root);
        // Starts from bit 5 alone, so the first pass runs every group and also installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every group mask includes 0x20; the text watcher is installed only under it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including from a change arriving after the last pass, means a
            // rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.wy.fc.home.ui.activity.ArtificialActivityViewModel) variable);
        }
        else {
            // Unknown variable ids are reported through the return value rather than rejected.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.wy.fc.home.ui.activity.ArtificialActivityViewModel ViewModel) {
        // The model is stored before it is flagged so the rebind reads the new one; null is
        // allowed, and every read in executeBindings then falls back to null or 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 is in every group mask (0x30, 0x31, 0x32, 0x34, 0x38).
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 explainO, 1 markStr,
        // 2 imgAddIsShow, 3 title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExplainO((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMarkStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImgAddIsShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExplainO(androidx.databinding.ObservableField<java.lang.String> ViewModelExplainO, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true makes the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkStr(androidx.databinding.ObservableField<java.lang.String> ViewModelMarkStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgAddIsShow(androidx.databinding.ObservableInt ViewModelImgAddIsShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The ObservableInt reaches this the same way the string fields do, through
                    // its own local id.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change during the pass sets fresh
        // bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String markStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> explainO = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backClick = null;
        androidx.databinding.ObservableField<java.lang.String> markStr = null;
        int imgAddIsShowGet = 0;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand imgAddClick = null;
        java.lang.String explainOGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand submitClick = null;
        java.lang.String titleGet = null;
        com.wy.fc.home.ui.activity.ArtificialActivityViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand serviceClick = null;
        androidx.databinding.ObservableInt imgAddIsShow = null;

        // 0x3f covers all six bits, so nothing is read when none is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Click commands are plain fields, not observables, so only a new model (0x10) or a
            // full refresh (0x20) reads them again.
            if ((dirtyFlags & 0x30L) != 0) {
                    // read viewModel.backClick
                    backClick = viewModel != null ? viewModel.backClick : null;
                    // read viewModel.imgAddClick
                    imgAddClick = viewModel != null ? viewModel.imgAddClick : null;
                    // read viewModel.submitClick
                    submitClick = viewModel != null ? viewModel.submitClick : null;
                    // read viewModel.serviceClick
                    serviceClick = viewModel != null ? viewModel.serviceClick : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    // read viewModel.explainO
                    explainO = viewModel != null ? viewModel.explainO : null;
                    // Moves the listener from any previously watched explainO to this one, or
                    // drops it when this is null.
                    updateRegistration(0, explainO);


                    if (explainO != null) {
                        // read viewModel.explainO.get()
                        explainOGet = explainO.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read viewModel.markStr
                    markStr = viewModel != null ? viewModel.markStr : null;
                    // Registering the field lets a later markStr change, including one from the
                    // inverse listener, mark bit 1 dirty.
                    updateRegistration(1, markStr);


                    if (markStr != null) {
                        // read viewModel.markStr.get()
                        markStrGet = markStr.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read viewModel.imgAddIsShow
                    imgAddIsShow = viewModel != null ? viewModel.imgAddIsShow : null;
                    updateRegistration(2, imgAddIsShow);


                    // With no model or field, imgAddIsShowGet stays 0, which setVisibility treats
                    // as VISIBLE.
                    if (imgAddIsShow != null) {
                        // read viewModel.imgAddIsShow.get()
                        imgAddIsShowGet = imgAddIsShow.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.title
                    title = viewModel != null ? viewModel.title : null;
                    updateRegistration(3, title);


                    if (title != null) {
                        // read viewModel.title.get()
                        titleGet = title.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // Clicks are rebound only under 0x30, so a change to one observable field leaves the
            // listeners as they are.
            ViewAdapter.onClickCommand(this.img, imgAddClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, backClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, serviceClick, false);
            ViewAdapter.onClickCommand(this.mboundView8, submitClick, false);
        }
        // The int goes straight to setVisibility, so imgAddIsShow has to hold a View visibility
        // constant such as VISIBLE, INVISIBLE or GONE.
        if ((dirtyFlags & 0x34L) != 0) {
            // imgBg is the "add picture" overlay; it hides once an image is uploaded.
            this.imgBg.setVisibility(imgAddIsShowGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Title text is set only when the title, the model or the full refresh bit is dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // On the first pass the text is set before the watcher is attached, so the initial
            // value does not flow back through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, markStrGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Passes no before, on or after callbacks, only the inverse listener, so every user
            // edit reaches mboundView7androidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The explanation text lands in the inherited view one; a null value is passed on when
            // there is no model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.one, explainOGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.explainO
        flag 1 (0x2L): viewModel.markStr
        flag 2 (0x4L): viewModel.imgAddIsShow
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
