/*
 * A GLSurfaceView that acts as its own OpenGL ES 2.0 renderer. It forwards surface creation,
 * resize and each draw to native code along with the handle in nativeObject. It also keeps a
 * reusable direct image buffer with its width and height, read through getters.
 * registNativeObject, freeImgByteBuffer and onDrawFrame lock on the view, so the handle cannot
 * change and the image buffer cannot be freed during a native draw on the GL thread.
 */
package com.huawei.videoengine;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.opengl.GLSurfaceView;

import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class DeviceLayerOpenGLView extends GLSurfaceView implements GLSurfaceView.Renderer {
	public long nativeObject = 0;

	public int wndWidth = 0;
	public int wndwHeight = 0;

	public int imgWidth = 0;
	public int imgHeight = 0;

	public ByteBuffer byteBuffer = null;
	public ByteBuffer imgByteBuffer = null;

	public int index = 0;

	public DeviceLayerOpenGLView(Context context) {
		super(context);
		// A fixed 1024-byte direct buffer, handed out by getByteBuffer and not written here.
		byteBuffer = ByteBuffer.allocateDirect(1024);
		// Called only for its log line; the result is discarded.
		getOpenGLEsVersion(context);
		setEGLContextClientVersion(2);
		setRenderer(this);
		// The view is not laid out yet, so these are normally 0; real sizes arrive in
		// onSurfaceChanged.
		wndWidth = getWidth();
		wndwHeight = getHeight();

		HMEVLogUtil.iLog("HMEVDEV", "DeviceLayerOpenGLView ------ " + System.identityHashCode(this));
	}

	public static int getOpenGLEsVersion(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if (am == null) {
			return 0;
		}

		ConfigurationInfo info = am.getDeviceConfigurationInfo();
		if (info == null) {
			return 0;
		}

		HMEVLogUtil.iLog("HMEVDEV", "info.reqGlEsVersion = " + info.reqGlEsVersion);
		return info.reqGlEsVersion;
	}

	public static boolean isSupported(Context context) {
		// reqGlEsVersion keeps the major version in the high 16 bits, so 131072 (0x20000) means
		// 2.0.
		return getOpenGLEsVersion(context) >= 131072;
	}

	public ByteBuffer allocImgByteBuffer(int width, int height, int length) {
		try {
			// The buffer only grows: a request for 1000 bytes and then 500 keeps the 1000-byte
			// buffer. A negative length throws IllegalArgumentException and gives null.
			if (imgByteBuffer == null || imgByteBuffer.capacity() < length) {
				imgByteBuffer = ByteBuffer.allocateDirect(length);
			}
			imgWidth = width;
			imgHeight = height;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return imgByteBuffer;
	}

	public int freeImgByteBuffer() {
		try {
			synchronized (this) {
				// Dropping the reference makes the next allocImgByteBuffer create a fresh buffer.
				imgByteBuffer = null;
				imgWidth = 0;
				imgHeight = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		return 0;
	}

	public ByteBuffer getByteBuffer() {
		return byteBuffer;
	}

	public ByteBuffer getImgByteBuffer() {
		return imgByteBuffer;
	}

	public int getImgHeight() {
		return imgHeight;
	}

	public int getImgWidth() {
		return imgWidth;
	}

	public int getWndWidth() {
		return wndWidth;
	}

	public int getWndwHeight() {
		return wndwHeight;
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		synchronized (this) {
			devRenderDrawNative(nativeObject);
		}

		// Logs about once per thousand frames, then restarts the count.
		if (index > 1000) {
			HMEVLogUtil.iLog("HMEVDEV", "onDrawFrame ------ " + System.identityHashCode(this));
			index = 0;
		}
		index++;
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		wndWidth = width;
		wndwHeight = height;
		HMEVLogUtil.iLog("HMEVDEV",
				"onSurfaceChanged ------ " + nativeObject + " wndWidth = " + wndWidth + " wndwHeight = " + wndwHeight);
		// The native handle is read here without the lock used in onDrawFrame.
		devRenderChangedNative(nativeObject);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		wndWidth = getWidth();
		wndwHeight = getHeight();
		HMEVLogUtil.iLog("HMEVDEV", "onSurfaceCreated ------ " + nativeObject);
		devRenderCreateNative(nativeObject);
	}

	public void registNativeObject(long nativeObjectTemp) {
		synchronized (this) {
			nativeObject = nativeObjectTemp;
		}
		HMEVLogUtil.iLog("HMEVDEV", "registNativeObject nativeObject = " + nativeObjectTemp);
	}

	private native void devRenderCreateNative(long nativeObject);

	private native void devRenderChangedNative(long nativeObject);

	private native void devRenderDrawNative(long nativeObject);
}
