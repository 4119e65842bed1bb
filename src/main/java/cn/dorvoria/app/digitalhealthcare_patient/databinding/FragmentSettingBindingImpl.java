/*
 * Concrete binding for fragment_setting that sends taps on five row layouts to one click handler.
 * The constructor maps the layout into a nine-slot array and gives each row an OnClickListener
 * with its own id from 1 to 5. It then calls invalidateAll so that the first executeBindings
 * attaches all five listeners. Every tap enters _internalCallbackOnClick, which switches on that
 * id and calls the matching ProxyClick method on the current mClick. setClick only sets bit 0x1,
 * and listeners are installed only when bit 0x2 is pending.
 */
package cn.dorvoria.app.digitalhealthcare_patient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorvoria.app.digitalhealthcare_patient.R;
import cn.dorvoria.app.digitalhealthcare_patient.generated.callback.OnClickListener;
import cn.dorvoria.app.digitalhealthcare_patient.ui.fragment.setting.SettingFragment;

public class FragmentSettingBindingImpl extends FragmentSettingBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The three text views take slots 6 to 8 by id; mapBindings fills slots 0 to 5 (root and five
    // rows) from the layout itself.
    sViewsWithIds.put(R.id.tv_cach, 6);
    sViewsWithIds.put(R.id.tv_version, 7);
    sViewsWithIds.put(R.id.tv_deleteAll_data, 8);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final LinearLayout feedbackItem;
  @NonNull
  private final LinearLayout kefuItem;
  @NonNull
  private final LinearLayout cleanItem;
  @NonNull
  private final LinearLayout privacyItem;
  @NonNull
  private final LinearLayout versionItem;
  // variables
  @Nullable
  private final View.OnClickListener mCleanCallback;
  @Nullable
  private final View.OnClickListener mPrivacyCallback;
  @Nullable
  private final View.OnClickListener mFeedbackCallback;
  @Nullable
  private final View.OnClickListener mKefuCallback;
  @Nullable
  private final View.OnClickListener mVersionCallback;

  public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: 0 root, 1 feedback row, 2 kefu row, 3 clean row, 4 privacy row, 5 version row, 6
    // cache text, 7 version text, 8 delete-all text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        );
    // The root and the five rows are kept private to this class; only the three text views are
    // public through the base class.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.feedbackItem = (LinearLayout) bindings[1];
    this.feedbackItem.setTag(null);
    this.kefuItem = (LinearLayout) bindings[2];
    this.kefuItem.setTag(null);
    this.cleanItem = (LinearLayout) bindings[3];
    this.cleanItem.setTag(null);
    this.privacyItem = (LinearLayout) bindings[4];
    this.privacyItem.setTag(null);
    this.versionItem = (LinearLayout) bindings[5];
    this.versionItem.setTag(null);
    setRootTag(root);
    // listeners
    mCleanCallback = new OnClickListener(this, 3);
    mPrivacyCallback = new OnClickListener(this, 4);
    mFeedbackCallback = new OnClickListener(this, 1);
    mKefuCallback = new OnClickListener(this, 2);
    mVersionCallback = new OnClickListener(this, 5);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces pending bits with 0x2 alone; this is the only bit executeBindings acts on, so no
      // pending work is lost.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True for any set bit, including a lone 0x1 from setClick, even though such a pass attaches
      // nothing.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 1, the click handler, is accepted; any other id returns false and changes nothing.
    if (1 == variableId) {
      setClick((SettingFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable SettingFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 and property 1 are marked so observers hear of the change, but listeners stay as
      // they are because they read mClick when tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so field changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared in one locked step, so a setter running concurrently is
      // either included here or leaves a bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SettingFragment.ProxyClick click = mClick;

    // Example: the constructor leaves 0x2, so all five listeners are set on the first pass; after
    // setClick the flags are 0x1, 0x1 & 0x2 = 0, and the pass does nothing.
    if ((dirtyFlags & 0x2L) != 0) {
        this.cleanItem.setOnClickListener(mCleanCallback);
        this.feedbackItem.setOnClickListener(mFeedbackCallback);
        this.kefuItem.setOnClickListener(mKefuCallback);
        this.privacyItem.setOnClickListener(mPrivacyCallback);
        this.versionItem.setOnClickListener(mVersionCallback);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // click
    SettingFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // sourceId is the id given to the OnClickListener in the constructor; an id with no case
    // leaves the switch with nothing called.
    switch(sourceId) {
      case 3: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          // Each case checks the local copy of mClick on its own, so a tap made before any handler
          // is set is silently ignored.
          click.clean();
        }
        break;
      }
      case 4: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openPrivacyprotection();
        }
        break;
      }
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openFeedback();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openKefu();
        }
        break;
      }
      case 5: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openVersion();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
