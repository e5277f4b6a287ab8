/*
 * Runs a camera2 photo screen: it picks a camera by lens facing, previews it on an auto-fitting
 * texture view and captures JPEGs into an ImageReader whose images go to imageListener. Opening
 * goes setUpCameraOutputs, configureTransform, then openCamera with stateCallback on a background
 * HandlerThread; createCameraPreviewSession builds the preview session, and lockFocus,
 * runPrecaptureSequence, captureStillPicture and unlockFocus are the capture steps, tracked by
 * captureState. A one-permit semaphore serialises opening, session setup, capture and
 * closeCameraDevice, and the static state counter gates shutter and lens switching. The host
 * lifecycle overrides start and stop the background thread, bus registration and gesture listener
 * in matching pairs.
 */
package unnamed;

import android.app.Activity;
import org.greenrobot.eventbus.Subscribe;
import android.content.Context;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.jacquard.app.JQAbilityApplication;
import com.google.jacquard.app.MainActivity;
import com.google.jacquard.app.camera.AutoFitTextureView;
import com.google.jacquard.app.camera.CameraActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.ThreadMode;

public final class CameraFragment extends Fragment implements View.OnClickListener {
    /**
     * Maps a display rotation index (0 to 3) to the degrees added when computing the JPEG
     * orientation in captureStillPicture; filled once by the static block below.
     */
    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();
    public static final String TAG = CameraFragment.class.getSimpleName();
    /**
     * Static, so it is shared by every instance; the open, close and lens-switch paths set it to
     * fixed numbers, and takePicture only proceeds while it holds 6, which is also its starting
     * value.
     */
    public static final AtomicInteger state = new AtomicInteger(6);
    private boolean flashSupported;
    private int sensorOrientation;
    private String cameraId;
    /**
     * The starting AE mode 2 matches what the flash-auto button sets in onClick; setAutoFlash
     * writes this value into requests only when the camera reports a flash.
     */
    private int flashMode = 2;
    public Handler backgroundHandler;
    private HandlerThread backgroundThread;
    private Size previewSize;
    private final Handler mainHandler = new Handler();
    private final TextureView.SurfaceTextureListener surfaceTextureListener = new CameraTextureListener(this);
    /**
     * Compared against CameraCharacteristics.LENS_FACING in setUpCameraOutputs; onClick toggles it
     * between 0 and 1.
     */
    private Integer lensFacing = Integer.valueOf(0);
    private final ImageReader.OnImageAvailableListener imageListener = new ImageAvailableListener(this);
    /**
     * Set to 1 by lockFocus and to 2 by runPrecaptureSequence, and reset to 0 by unlockFocus.
     */
    public int captureState = 0;
    public AbstractButtonBarBinding binding;
    public ImagePickerState controls;
    public CaptureRequest previewRequest;
    private AutoFitTextureView textureView;
    private ImageReader imageReader;
    public CaptureRequest.Builder previewRequestBuilder;
    public CountDownTimer countdownTimer;
    public MediaCounterHelper countStore;
    public TextView countdownText;
    public boolean viewReady = true;
    public boolean remoteCameraEnabled;
    public String triggerSource;
    private final GestureListener captureListener = new CameraGestureListener(this);
    /**
     * Single permit guarding the camera device, session and image reader; closeCameraDevice,
     * captureStillPicture, createCameraPreviewSession and openCamera all acquire it.
     */
    public final Semaphore cameraLock = new Semaphore(1);
    public final CameraCaptureSession.CaptureCallback captureCallback = new PhotoCaptureCallback(this);
    private final CameraDevice.StateCallback stateCallback = new CameraDeviceCallback(this);
    public CameraCaptureSession captureSession;
    public CameraDevice cameraDevice;

    static {
        ORIENTATIONS.append(0, 90);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);
    }

    /**
     * Reads the active gear serial number from preferences, looks that gear up and returns its
     * garment; onClick uses it for the vendor, product and SKU fields of analytics events.
     */
    static final Garment getDeviceInfo() {
        return GearManager.getInstance().getGearBySerial(new PreferencesHolder(JQAbilityApplication.appContext).store.getActiveGearSerialNumber()).garment;
    }

    /**
     * Does nothing when no host activity is returned; otherwise it finishes the whole task, not
     * just this screen.
     */
    private final void finishCameraTask() {
        Activity activity = requireHostActivity();
        if (activity == null) {
            return;
        }
        activity.finishAndRemoveTask();
    }

    /**
     * The texture listener is detached and any countdown is cancelled before the lock is taken.
     * Teardown then runs in a fixed order: the session first (stop repeating, abort pending
     * captures, close), then the device, then the image reader. Each field is nulled, so later
     * calls see it as gone.
     */
    private final void closeCameraDevice() {
        textureView.setSurfaceTextureListener(null);
        CountDownTimer countDownTimer = countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        try {
            try {
                // Taken so teardown cannot overlap createCameraPreviewSession or
                // captureStillPicture, which use the same fields under this lock.
                cameraLock.acquire();
                FileLogger.logDebug(TAG, "Closing camera");
                CameraCaptureSession cameraCaptureSession = captureSession;
                if (cameraCaptureSession != null) {
                    cameraCaptureSession.stopRepeating();
                    captureSession.abortCaptures();
                    captureSession.close();
                    captureSession = null;
                }
                CameraDevice cameraDevice = this.cameraDevice;
                if (cameraDevice != null) {
                    cameraDevice.close();
                    this.cameraDevice = null;
                }
                ImageReader imageReader = this.imageReader;
                if (imageReader != null) {
                    imageReader.close();
                    this.imageReader = null;
                }
            } catch (InterruptedException e) {
                throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
            }
        } catch (CameraAccessException e2) {
            FileLogger.logDebugWithException(TAG, "CameraAccessException", e2);
        } finally {
            cameraLock.release();
        }
    }

    /**
     * Sends one capture with the autofocus trigger set to START (value 1). captureState is set to
     * 1 before submitting, so the value is already in place when captureCallback runs on the
     * background handler. A failure shows the error dialog as well as logging.
     */
    private final void lockFocus() {
        try {
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, Integer.valueOf(1));
            captureState = 1;
            captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            showErrorDialog();
            FileLogger.logErrorWithException(TAG, "CameraAccessException", e);
        }
    }

    /**
     * Stores the AE mode that setAutoFlash reads, then rebuilds the preview session from scratch.
     */
    private final void setFlashMode(int mode) {
        flashMode = mode;
        createCameraPreviewSession();
    }

    /**
     * Picks the first camera whose LENS_FACING equals lensFacing, or reports none, and has a
     * stream configuration map. It sizes the JPEG reader and preview for that camera, then
     * returns. If no camera matches, cameraId keeps its previous value. A NullPointerException
     * inside the loop shows an error dialog instead of propagating.
     */
    private final void setUpCameraOutputs(int width, int height) {
        Activity activity = requireHostActivity();
        CameraManager cameraManager = (CameraManager) activity.getSystemService("camera");
        try {
            for (String cameraId2 : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId2);
                Integer cameraLensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (cameraLensFacing == null || cameraLensFacing.equals(lensFacing)) {
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map != null) {
                        // Largest JPEG output size by SizeComparator (format 256 is
                        // ImageFormat.JPEG); it fixes both the still resolution and the aspect
                        // ratio the preview must match.
                        Size largest = Collections.max(Arrays.asList(map.getOutputSizes(256)), new SizeComparator(12));
                        // The reader holds at most 2 images, and its listener runs on
                        // backgroundHandler, so the background thread must already be started.
                        imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(), 256, 2);
                        imageReader.setOnImageAvailableListener(imageListener, backgroundHandler);
                        int displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                        sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
                        // Dimensions are swapped when display and sensor are a quarter turn apart:
                        // rotation 0 or 2 with sensor 90 or 270, or rotation 1 or 3 with sensor 0
                        // or 180. For example, rotation 0 with a 90-degree sensor turns a
                        // 1080x1920 view into a 1920x1080 target.
                        boolean swappedDimensions = false;
                        if (displayRotation == 0) {
                            int i = sensorOrientation;
                            if (i == 90 || i == 270) {
                                swappedDimensions = true;
                            }
                        } else if (displayRotation != 1) {
                            if (displayRotation == 2) {
                                int i2 = sensorOrientation;
                                if (i2 == 90 || i2 == 270) {
                                    swappedDimensions = true;
                                }
                            } else if (displayRotation != 3) {
                                Log.e(TAG, new StringBuilder(40).append("Display rotation is invalid: ").append(displayRotation).toString());
                            } else {
                                int i3 = sensorOrientation;
                                if (i3 == 0 || i3 == 180) {
                                    swappedDimensions = true;
                                }
                            }
                        } else {
                            int i4 = sensorOrientation;
                            if (i4 == 0 || i4 == 180) {
                                swappedDimensions = true;
                            }
                        }
                        Point displaySize = new Point();
                        activity.getWindowManager().getDefaultDisplay().getSize(displaySize);
                        int rotatedPreviewWidth = width;
                        int rotatedPreviewHeight = height;
                        int maxPreviewWidth = displaySize.x;
                        int maxPreviewHeight = displaySize.y;
                        if (!swappedDimensions) {
                            maxPreviewWidth = displaySize.x;
                            maxPreviewHeight = displaySize.y;
                        } else {
                            rotatedPreviewWidth = height;
                            rotatedPreviewHeight = width;
                            maxPreviewWidth = displaySize.y;
                            maxPreviewHeight = displaySize.x;
                        }
                        // The preview is capped at 1920x1080 whatever the display size.
                        if (maxPreviewWidth > 1920) {
                            maxPreviewWidth = 1920;
                        }
                        if (maxPreviewHeight > 1080) {
                            maxPreviewHeight = 1080;
                        }
                        Size[] choices = map.getOutputSizes(SurfaceTexture.class);
                        List<Size> bigEnough = new ArrayList<>();
                        List<Size> notBigEnough = new ArrayList<>();
                        int w = largest.getWidth();
                        int h = largest.getHeight();
                        for (Size option : choices) {
                            // Keeps only sizes within the cap whose aspect ratio equals the JPEG
                            // size's, tested with integer math. With a largest size of 4032x3024,
                            // option 1440x1080 passes because 1440*3024/4032 is exactly 1080.
                            if (option.getWidth() <= maxPreviewWidth && option.getHeight() <= maxPreviewHeight && option.getHeight() == (option.getWidth() * h) / w) {
                                if (option.getWidth() < rotatedPreviewWidth || option.getHeight() < rotatedPreviewHeight) {
                                    notBigEnough.add(option);
                                } else {
                                    bigEnough.add(option);
                                }
                            }
                        }
                        // Prefers the smallest size at least as big as the view, then the largest
                        // smaller one, and finally the first reported size.
                        if (!bigEnough.isEmpty()) {
                            previewSize = Collections.min(bigEnough, new SizeComparator(12));
                        } else if (!notBigEnough.isEmpty()) {
                            previewSize = Collections.max(notBigEnough, new SizeComparator(12));
                        } else {
                            Log.e(TAG, "Couldn't find any suitable preview size");
                            previewSize = choices[0];
                        }
                        // Configuration orientation 2 is landscape, where the view takes the
                        // preview's own width:height; in portrait the ratio is inverted.
                        if (getResources().getConfiguration().orientation == 2) {
                            textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
                        } else {
                            textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
                        }
                        Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        // A missing FLASH_INFO_AVAILABLE value counts as no flash, which turns
                        // setAutoFlash into a no-op.
                        flashSupported = available != null ? available.booleanValue() : false;
                        this.cameraId = cameraId2;
                        return;
                    }
                }
            }
            return;
        } catch (CameraAccessException e) {
            FileLogger.logErrorWithException(TAG, "CameraAccessException", e);
            return;
        } catch (NullPointerException e2) {
            // Shows an ErrorDialogFragment with the camera_error text under the "message"
            // argument.
            String message = getString(R.string.camera_error);
            ErrorDialogFragment dialog = new ErrorDialogFragment();
            Bundle args = new Bundle();
            args.putString("message", message);
            dialog.setArguments(args);
            dialog.show(G(), "dialog");
        }
    }

    /**
     * Creates the thread whose handler receives image, capture and device callbacks; openCamera
     * passes backgroundHandler, so this must run first.
     */
    private final void startBackgroundThread() {
        this.backgroundThread = new HandlerThread("CameraBackground");
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
    }

    /**
     * quitSafely lets already queued messages finish and join waits for the thread. The fields are
     * cleared only when the join completes, so an interrupted join leaves them set.
     */
    private final void stopBackgroundThread() {
        HandlerThread handlerThread = this.backgroundThread;
        if (handlerThread == null) {
            return;
        }
        handlerThread.quitSafely();
        try {
            this.backgroundThread.join();
            this.backgroundThread = null;
            this.backgroundHandler = null;
        } catch (InterruptedException e) {
            FileLogger.logErrorWithException(TAG, "InterruptedException", e);
        }
    }

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (AbstractButtonBarBinding) DataBinder.inflate(inflater, R.layout.fragment_camera, container);
        this.binding.setOnClickListener(new WeakClickListener(this));
        this.controls = new ImagePickerState();
        this.binding.setViewModel(this.controls);
        this.viewReady = true;
        FileLogger.logDebug(TAG, "onCreateView");
        return this.binding.root;
    }

    @Override
    public final void Y() {
        // A null token removes every pending callback and message on mainHandler, so nothing
        // queued through runOnMainThread runs afterwards.
        this.mainHandler.removeCallbacksAndMessages(null);
        super.Y();
    }

    @Override
    public final void Z() {
        FileLogger.logDebug(TAG, "onPause");
        if (EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().unregister(this);
        }
        GestureManager.getInstance().removeGestureListener(captureListener);
        closeCameraDevice();
        stopBackgroundThread();
        super.Z();
    }

    /**
     * Sends one request with the AE precapture trigger set to START and marks captureState 2;
     * unlike lockFocus, a failure here is only logged.
     */
    public final void runPrecaptureSequence() {
        try {
            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, Integer.valueOf(1));
            captureState = 2;
            captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            FileLogger.logErrorWithException(TAG, "CameraAccessException", e);
        }
    }

    /**
     * When the camera has no flash, the builder keeps its template's AE mode.
     */
    public final void setAutoFlash(CaptureRequest.Builder requestBuilder) {
        if (flashSupported) {
            requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, Integer.valueOf(flashMode));
        }
    }

    /**
     * Shows the countdown text (visibility 0 is VISIBLE) and keeps the started timer, so
     * closeCameraDevice, the cancel button and new trigger events can cancel it.
     */
    public final void startCountdown() {
        countdownText.setVisibility(0);
        countdownTimer = new CaptureCountdownTimer(this).start();
    }

    /**
     * Ignored unless state is 6; otherwise it reveals buttonFrame and begins the focus lock.
     */
    public final void takePicture() {
        if (state.get() == 6) {
            this.binding.buttonFrame.setVisibility(View.VISIBLE);
            lockFocus();
        }
    }

    /**
     * Cancels the AF trigger (value 2) and reapplies the flash mode in one capture, then resets
     * captureState to 0 and resumes the repeating previewRequest. Does nothing when there is no
     * session.
     */
    public final void unlockFocus() {
        try {
            if (captureSession != null) {
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, Integer.valueOf(2));
                setAutoFlash(previewRequestBuilder);
                captureSession.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler);
                captureState = 0;
                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            }
        } catch (CameraAccessException e) {
            FileLogger.logErrorWithException(TAG, "CameraAccessException", e);
        }
    }

    @Override
    public final void aa() {
        String str = TAG;
        FileLogger.logDebug(str, "onResume");
        Context context = getContext();
        if (context == null || !(ContextCompatHelper.checkSelfPermission(context, "android.permission.CAMERA") == 0 && ContextCompatHelper.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)) {
            FileLogger.logError(str, "Camera permission is denied");
            finishCameraTask();
            super.aa();
            return;
        }
        ((BaseActivity) requireHostActivity()).applyCutoutStyle();
        startBackgroundThread();
        if (this.textureView.isAvailable()) {
            FileLogger.logDebug(str, "textureView isAvailable");
            openCamera(this.textureView.getWidth(), this.textureView.getHeight());
        } else {
            FileLogger.logDebug(str, "textureView is not Available");
            this.textureView.setSurfaceTextureListener(this.surfaceTextureListener);
        }
        GestureManager.getInstance().addGestureListener(this.captureListener);
        // The check stops a repeated call from registering this fragment twice on the bus.
        if (!EventBus2.getDefault().isRegistered(this)) {
            EventBus2.getDefault().register(this);
        }
        super.aa();
    }

    @Override
    public final void ab(View view, Bundle savedInstanceState) {
        this.countdownText = (TextView) view.findViewById(R.id.text_view);
        this.textureView = (AutoFitTextureView) view.findViewById(R.id.texture_view);
    }

    /**
     * Builds a still-capture request (template 2) aimed only at the image reader, with
     * continuous-picture autofocus (mode 4), the current flash mode and a JPEG orientation. It
     * submits the request while holding cameraLock. If the host activity or the camera device is
     * missing, it returns without capturing.
     */
    public final void captureStillPicture() {
        try {
            cameraLock.acquire();
            Activity activity = requireHostActivity();
            if (activity != null) {
                CameraDevice cameraDevice2 = cameraDevice;
                if (cameraDevice2 != null) {
                    CaptureRequest.Builder captureBuilder = cameraDevice2.createCaptureRequest(2);
                    captureBuilder.addTarget(imageReader.getSurface());
                    captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, Integer.valueOf(4));
                    setAutoFlash(captureBuilder);
                    // The orientation is (ORIENTATIONS[rotation] + sensorOrientation + 270) mod
                    // 360. At rotation 0 with a 90-degree sensor that is (90+90+270)%360 = 90; at
                    // rotation 1 it is (0+90+270)%360 = 0.
                    captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, Integer.valueOf((ORIENTATIONS.get(activity.getWindowManager().getDefaultDisplay().getRotation()) + sensorOrientation + 270) % 360));
                    CameraCaptureSession.CaptureCallback captureCallback2 = new CaptureCompletedCallback(this);
                    // With a null handler the callback is delivered on the calling thread's
                    // looper.
                    captureSession.capture(captureBuilder.build(), captureCallback2, null);
                    return;
                }
                return;
            }
            return;
        } catch (CameraAccessException e) {
            FileLogger.logErrorWithException(TAG, "CameraAccessException", e);
        } catch (InterruptedException e2) {
            FileLogger.logErrorWithException(TAG, "InterruptedException", e2);
            return;
        } finally {
            cameraLock.release();
        }
    }

    /**
     * Builds the texture transform for the current display rotation; it is skipped when the view,
     * preview size or activity is missing. For rotation 1 or 3, the buffer rect uses swapped
     * preview dimensions centred on the view, and the view is mapped onto it. It is then scaled by
     * the larger of height/previewHeight and width/previewWidth so the preview fills the view, and
     * rotated 90*(rotation-2) degrees: -90 for rotation 1, +90 for rotation 3. Rotation 2 gets a
     * plain 180-degree turn; rotation 0 keeps the identity matrix.
     */
    public final void configureTransform(int width, int height) {
        Activity activity = requireHostActivity();
        if (this.textureView != null && this.previewSize != null && activity != null) {
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            Matrix matrix = new Matrix();
            RectF viewRect = new RectF(0.0f, 0.0f, (float) width, (float) height);
            RectF bufferRect = new RectF(0.0f, 0.0f, (float) this.previewSize.getHeight(), (float) this.previewSize.getWidth());
            float centerX = viewRect.centerX();
            float centerY = viewRect.centerY();
            if (rotation == 1 || rotation == 3) {
                bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
                matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
                float scale = Math.max(((float) height) / ((float) this.previewSize.getHeight()), ((float) width) / ((float) this.previewSize.getWidth()));
                matrix.postScale(scale, scale, centerX, centerY);
                matrix.postRotate((float) (90 * (rotation - 2)), centerX, centerY);
            } else if (rotation == 2) {
                matrix.postRotate(180.0f, centerX, centerY);
            }
            this.textureView.setTransform(matrix);
        }
    }

    /**
     * Takes cameraLock and, if a device exists, sets state 5, sizes the texture buffer to
     * previewSize and makes a preview request builder (template 1) targeting the texture surface.
     * The session covers both the preview surface and the image reader surface, so later still
     * captures can target the reader. On success the permit is still held when this method
     * returns; it is released here only for a missing device or an exception.
     */
    public final void createCameraPreviewSession() {
        try {
            cameraLock.acquire();
            if (this.cameraDevice == null) {
                cameraLock.release();
                return;
            }
            state.set(5);
            SurfaceTexture texture = this.textureView.getSurfaceTexture();
            texture.setDefaultBufferSize(this.previewSize.getWidth(), this.previewSize.getHeight());
            Surface surface = new Surface(texture);
            this.previewRequestBuilder = this.cameraDevice.createCaptureRequest(1);
            this.previewRequestBuilder.addTarget(surface);
            this.cameraDevice.createCaptureSession(Arrays.asList(new Surface[]{surface, this.imageReader.getSurface()}), new CaptureSessionCallback(this), null);
        } catch (CameraAccessException e) {
            FileLogger.logErrorWithException(TAG, "CameraAccessException", e);
            cameraLock.release();
        } catch (InterruptedException e2) {
            FileLogger.logErrorWithException(TAG, "CameraAccessException", e2);
            cameraLock.release();
            return;
        }
    }

    public final void showErrorDialog() {
        // Posts CameraUiRunnable with argument 2 through runOnUiThread, so callers on any thread
        // reach the UI thread.
        requireHostActivity().runOnUiThread(new CameraUiRunnable(this, 2, null));
    }

    @Override
    public final void i(Context context) {
        // Injection runs before the superclass call.
        FragmentInjector.inject(this);
        super.i(context);
    }

    @Override
    public final void n() {
        FileLogger.logDebug(TAG, "onStart");
        // An image count of zero or below turns remote camera off.
        if (this.countStore.countImages() <= 0) {
            this.remoteCameraEnabled = false;
            // Goes through runOnMainThread, so Y drops it if mainHandler is cleared first.
            runOnMainThread(new CameraUiRunnable(this, 1));
        }
        super.n();
    }

    @Override
    public final void o() {
        FileLogger.logDebug(TAG, "onStop");
        // Hides buttonFrame (8 is GONE), the frame that takePicture reveals.
        this.binding.buttonFrame.setVisibility(8);
        super.o();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCameraTriggeredEvent(StringWrapper triggerEvent) {
        this.triggerSource = triggerEvent.value;
        CountDownTimer countDownTimer = this.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        updateCountdownUi();
        startCountdown();
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id != R.id.shutter_button) {
            if (id != R.id.switch_lens_button) {
                if (id == R.id.camera_close_button) {
                    AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(getDeviceInfo().getVendorId(), getDeviceInfo().getProductId(), getDeviceInfo().getSku(), "Ability_camera_closed", "CancelTapped", null));
                    finishCameraTask();
                } else if (id == R.id.countdown_cancel_button) {
                    if (countdownTimer != null) {
                        countdownText.setText("");
                        countdownText.setVisibility(View.INVISIBLE);
                        countdownTimer.cancel();
                    }
                    controls.visible.e(true);
                } else if (id == R.id.flash_always_button) {
                    controls.visible.e(false);
                    controls.iconRes.e(3);
                    controls.placeholderRes.e(R.drawable.ic_flash_always);
                    setFlashMode(3);
                } else if (id == R.id.flash_on_button) {
                    controls.visible.e(false);
                    controls.iconRes.e(1);
                    controls.placeholderRes.e(R.drawable.ic_flash_on);
                    setFlashMode(1);
                } else if (id == R.id.flash_auto_button) {
                    controls.visible.e(false);
                    controls.iconRes.e(2);
                    controls.placeholderRes.e(R.drawable.ic_flash_auto);
                    setFlashMode(2);
                } else if (id == R.id.latest_photo_button && remoteCameraEnabled) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isLatestPhoto", true);
                    CameraActivity activity = (CameraActivity) requireHostActivity();
                    Intent intent = new Intent(activity, MainActivity.class);
                    bundle.putBoolean("isRemoteCamera", true);
                    intent.putExtras(bundle);
                    intent.setAction("_remote_camera_action_");
                    activity.startActivity(intent);
                }
            } else if (state.get() == 6 || state.get() == 7) {
                if (this.lensFacing.intValue() == 1) {
                    this.lensFacing = Integer.valueOf(0);
                } else {
                    this.lensFacing = Integer.valueOf(1);
                }
                // State goes to 1 during teardown and to 2 before reopening, and openCamera then
                // sets 3. The background thread is restarted because stopBackgroundThread clears
                // backgroundHandler, which openCamera needs.
                state.set(1);
                updateCountdownUi();
                closeCameraDevice();
                stopBackgroundThread();
                state.set(2);
                startBackgroundThread();
                if (this.textureView.isAvailable()) {
                    openCamera(this.textureView.getWidth(), this.textureView.getHeight());
                } else {
                    this.textureView.setSurfaceTextureListener(this.surfaceTextureListener);
                }
            }
        } else {
            AnalyticsManager.instance.onTagEvent(AnalyticsEvent.create(getDeviceInfo().getVendorId(), getDeviceInfo().getProductId(), getDeviceInfo().getSku(), "Ability_Camera_Photo_Captured", "buttonClick", null));
            takePicture();
        }
    }

    public final void updateCountdownUi() {
        // Posts CameraUiRunnable through runOnUiThread; onClick and trigger events call this
        // before restarting the camera or the countdown.
        requireHostActivity().runOnUiThread(new CameraUiRunnable(this));
    }

    /**
     * Sets state 3, chooses the camera and sizes, applies the texture transform, then asks
     * CameraManager to open cameraId with stateCallback on backgroundHandler. The permit acquired
     * here is not released in this method. When setUpCameraOutputs found no camera, cameraId is
     * whatever it held before.
     */
    public final void openCamera(int width, int height) {
        state.set(3);
        setUpCameraOutputs(width, height);
        configureTransform(width, height);
        CameraManager manager = (CameraManager) requireHostActivity().getSystemService("camera");
        try {
            cameraLock.acquire();
            FileLogger.logDebug(TAG, "Opening camera");
            manager.openCamera(this.cameraId, this.stateCallback, this.backgroundHandler);
        } catch (CameraAccessException e) {
            FileLogger.logErrorWithException(TAG, "CameraAccessException", e);
        } catch (InterruptedException e2) {
            throw new RuntimeException("Interrupted while trying to lock camera opening.", e2);
        }
    }

    public final void runOnMainThread(Runnable r) {
        // Posts r to mainHandler wrapped in a ConditionalRunnable built with this fragment; Y
        // removes anything still queued.
        this.mainHandler.post(new ConditionalRunnable(this, r));
    }
}
