package cn.dorvoria.app.digitalhealthcare_patient.generated.callback;

/**
 * Click listener a binding attaches to a view with a click expression. It forwards each click to the
 * binding together with the source id it was built with, so one binding method can serve all of its
 * views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
