package cn.dorvoria.app.digitalhealthcare_patient.generated.callback;

/**
 * A Kotlin () -> Unit a binding hands to a binding adapter. Each call goes to the binding with the
 * source id it was built with.
 */
public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener;
    final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public kotlin.Unit invoke() {
        mListener._internalCallbackInvoke(mSourceId);
        return null;
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
}
