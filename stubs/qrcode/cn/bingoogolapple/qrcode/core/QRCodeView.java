// Stand-in for cn.bingoogolapple:bga-qrcode-zxing, which no registry here serves: only the members this app
// calls. There is no camera here: a scan result reaches the delegate only when the host hands one in.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The scanner view: camera preview, scan box, recognition and flashlight as state. While the camera is
 * open it draws a dark preview and, when shown, the square scan box. A result handed in while
 * recognising goes to the delegate once; recognition then stops until startSpot() again.
 */
public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean scanRectShown;
    private boolean flashlightOn;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
        invalidate();
    }

    public void stopCamera() {
        stopSpot();
        closeFlashlight();
        cameraOpen = false;
        hiddenScanRect();
    }

    public void startSpot() {
        if (!cameraOpen) startCamera();
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void showScanRect() {
        scanRectShown = true;
        invalidate();
    }

    public void hiddenScanRect() {
        scanRectShown = false;
        invalidate();
    }

    public void openFlashlight() {
        if (cameraOpen) flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    public boolean isCameraOpen() {
        return cameraOpen;
    }

    public boolean isSpotting() {
        return spotting;
    }

    public boolean isScanRectShown() {
        return scanRectShown;
    }

    public boolean isFlashlightOn() {
        return flashlightOn;
    }

    /** The host's way to play a decoded code: delivered only while recognising; false otherwise. */
    public boolean handOverResult(String result) {
        if (!spotting || mDelegate == null) return false;
        spotting = false;
        mDelegate.onScanQRCodeSuccess(result);
        return true;
    }

    /** The host's way to play a change of light in front of the open camera. */
    public boolean handOverAmbientBrightness(boolean isDark) {
        if (!cameraOpen || mDelegate == null) return false;
        mDelegate.onCameraAmbientBrightnessChanged(isDark);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cameraOpen) return;
        canvas.drawColor(0xFF202020);
        if (scanRectShown) {
            int side = Math.min(getWidth(), getHeight()) * 2 / 3;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, paint);
        }
    }
}
