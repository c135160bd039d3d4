/*
 * Lists cameras under descriptive names and caches each camera's preview capabilities in shared
 * static collections. updateCameraList rebuilds the name list and name-to-index map, and opens
 * only cameras whose name is not yet in the capability cache. getCapabilities(String) tries the
 * cache, refreshes, then opens the camera by its mapped index. getCapabilities(int) briefly opens
 * a camera and crosses every preview format with every preview size at the highest listed frame
 * rate.
 */
package com.huawei.videoengine;

import android.hardware.Camera;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceLayerDevInfo {
	public static final String TAG = "HMEVDEV";
	/**
	 * updateCameraList never clears this map, so each name's capabilities are gathered once and
	 * kept.
	 */
	public static HashMap<String, ArrayList<DeviceLayerCapabilityInfo>> camerCapabilityMap = new HashMap<String, ArrayList<DeviceLayerCapabilityInfo>>();
	public static HashMap<String, Integer> cameraMap = new HashMap<String, Integer>();
	public static ArrayList<String> cameraList = new ArrayList<String>();

	public static String[] getCameraList() {
		// The list is built once and then reused; call updateCameraList directly to refresh it. No
		// cameras gives null, not an empty array.
		if (cameraList.size() <= 0) {
			updateCameraList();
		}

		if(cameraList.size() == 0) {
			return null;
		}
		
		return cameraList.toArray(new String[cameraList.size()]);
	}

	public static DeviceLayerCapabilityInfo[] getCameraCablities(String cameraIdStr) {
		HMEVLogUtil.iLog(TAG, "cameraIdStr = " + cameraIdStr);
		ArrayList<DeviceLayerCapabilityInfo> capalibites = getCapabilities(cameraIdStr);
		if (capalibites == null) {
			HMEVLogUtil.iLog(TAG, "capalibites == null");
			return null;
		}
		return capalibites.toArray(new DeviceLayerCapabilityInfo[capalibites.size()]);
	}

	public static void updateCameraList() {

		try {
			cameraMap.clear();
			cameraList.clear();

			int cameranum = Camera.getNumberOfCameras();

			int i = 0;
			for (i = 0; i < cameranum; i++) {
				Camera.CameraInfo info = new Camera.CameraInfo();
				Camera.getCameraInfo(i, info);
				String cameraId;
				if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					// Names look like "Camera 0, Facing back, Orientation 90". Any facing other
					// than back is labelled front.
					cameraId = "Camera " + i + ", Facing back, Orientation " + info.orientation;
					cameraMap.put(cameraId, i);
					cameraList.add(cameraId);
				} else {
					cameraId = "Camera " + i + ", Facing front, Orientation " + info.orientation;
					cameraMap.put(cameraId, i);
					cameraList.add(cameraId);
				}
				HMEVLogUtil.iLog(TAG, "Before Get Capabilities camera = " + cameraId);
				if (!camerCapabilityMap.containsKey(cameraId)) {
					ArrayList<DeviceLayerCapabilityInfo> capabilities = getCapabilities(i);
					if (capabilities != null) {
						camerCapabilityMap.put(cameraId, capabilities);
					}
					HMEVLogUtil.iLog(TAG, "END Get Capabilities camera = " + cameraId);
				}
			}
		} catch (Exception e) {
			HMEVLogUtil.eLog(TAG, Log.getStackTraceString(e));
			HMEVLogUtil.eLog(TAG, e.getMessage());
			e.printStackTrace();
		}
	}

	public static ArrayList<DeviceLayerCapabilityInfo> getCapabilities(String cameraNameStr) {
		if (camerCapabilityMap.containsKey(cameraNameStr)) {
			return camerCapabilityMap.get(cameraNameStr);
		} else {
			updateCameraList();
			if (camerCapabilityMap.containsKey(cameraNameStr)) {
				return camerCapabilityMap.get(cameraNameStr);
			} else {
				// For an unknown name the map lookup below gives null, intValue throws, the catch
				// logs, and null is returned.
				if (cameraMap.size() == 0) {
					HMEVLogUtil.iLog(TAG, "cameraMap.size() == 0");
					return null;
				}
				try {
					ArrayList<DeviceLayerCapabilityInfo> capabilities = getCapabilities(cameraMap.get(cameraNameStr).intValue());
					if (capabilities == null) {
						return null;
					}
					camerCapabilityMap.put(cameraNameStr, capabilities);
					return camerCapabilityMap.get(cameraNameStr);
				} catch (Exception e) {
					HMEVLogUtil.eLog(TAG, Log.getStackTraceString(e));
					HMEVLogUtil.eLog(TAG, e.getMessage());
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public static ArrayList<DeviceLayerCapabilityInfo> getCapabilities(int cameraId) {
		Camera c = null;
		try {
			HMEVLogUtil.iLog(TAG, "getCapabilities cameraId = " + cameraId);
			// The camera is opened exclusively, so this fails while another user holds it. The
			// finally block always releases it.
			c = Camera.open(cameraId);
			Camera.Parameters para = c.getParameters();
			List<Camera.Size> sizes = para.getSupportedPreviewSizes();
			List<Integer> frameRates = para.getSupportedPreviewFrameRates();
			if (sizes == null || frameRates == null) {
				HMEVLogUtil.iLog(TAG, "sizes == null or frameRates == null");
				return null;
			}
			List<Integer> formats = para.getSupportedPreviewFormats();
			// A null format list throws here, the catch logs, and null is returned.
			formats.size();

			int elementCounts = sizes.size();
			int iframerate = 0;
			for (Integer frameRate : frameRates) {
				if (frameRate > iframerate) {
					iframerate = frameRate;
				}
			}
			ArrayList<DeviceLayerCapabilityInfo> capabilityInfos = new ArrayList<DeviceLayerCapabilityInfo>();
			
			// Entries run format by format; 2 formats and 3 sizes give 6 entries, and i - start
			// indexes sizes 0 to 2 each pass.
			int format_i = 0;
			for (Integer format : formats) {
				int start = format_i * elementCounts;
				format_i++;
				int end = format_i * elementCounts;
				for (int i = start; i < end; i++) {					
					Camera.Size size = sizes.get(i - start);
					DeviceLayerCapabilityInfo cap = new DeviceLayerCapabilityInfo();
					cap.setWidth(size.width);
					cap.setHeight(size.height);
					cap.setFormat(format);
					cap.setFps(iframerate);
					capabilityInfos.add(cap);
				}
			}

			return capabilityInfos;
		} catch (Exception e) {
			HMEVLogUtil.eLog(TAG, Log.getStackTraceString(e));
			HMEVLogUtil.eLog(TAG, e.getMessage());
		} finally {
			if (c != null) {
				c.release();
				c = null;
			}
		}
		return null;
	}
}
