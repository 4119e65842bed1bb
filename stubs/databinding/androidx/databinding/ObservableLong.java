// Stand-in for the androidx.databinding runtime (databinding-runtime), which no registry here serves: only the members this app calls.
package androidx.databinding;

/** An observable long: set() tells the callbacks when the value changes. */
public class ObservableLong extends BaseObservableField {
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    /** A change of any dependency is reported as a change of this field (for a get() computed from them). */
    public ObservableLong(Observable... dependencies) {
        super(dependencies);
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
