// Stand-in for the androidx.databinding runtime (databinding-runtime), which no registry here serves: only the members this app calls.
package androidx.databinding;

/** An observable int: set() tells the callbacks when the value changes. */
public class ObservableInt extends BaseObservableField {
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    /** A change of any dependency is reported as a change of this field (for a get() computed from them). */
    public ObservableInt(Observable... dependencies) {
        super(dependencies);
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
