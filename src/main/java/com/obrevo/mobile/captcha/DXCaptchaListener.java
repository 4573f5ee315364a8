/*
 * Sets out the callback through which captcha events reach the app, plus two forwarding
 * implementations. DXCaptchaListenerWrapper passes each event to the listener it wraps and does
 * nothing if that listener is null. JSBridgeProxyListener also takes events as JSON. It reads the
 * event name and the args object, flattens args into a string map, turns the name into a
 * DXCaptchaEvent with fromString, and forwards the result the same way. Its initDXCaptchaData
 * hands off to a DXCaptchaView.
 */
package com.obrevo.mobile.captcha;

import android.webkit.WebView;

import dx_captcha.b;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface DXCaptchaListener {

	/**
	 * 验证码事件回调
	 */
	public void handleEvent(WebView view, DXCaptchaEvent event,
			Map<String, String> data);

	/**
	 * DXCaptchaListener的包装类
	 *
	 */
	public static class DXCaptchaListenerWrapper implements DXCaptchaListener {

		private DXCaptchaListener mLister;

		public DXCaptchaListenerWrapper(DXCaptchaListener listener) {
			mLister = listener;
		}

		@Override
		public void handleEvent(WebView view, DXCaptchaEvent event,
				Map<String, String> data) {
			if (mLister != null) {
				mLister.handleEvent(view, event, data);
			}
		}
	}

	public static class JSBridgeProxyListener implements DXCaptchaListener {

		private DXCaptchaListener mListener = null;

		public JSBridgeProxyListener(DXCaptchaListener listener) {
			mListener = listener;
		}

		/**
		 * A null input gives an empty map. A JSONException from getString is rethrown as a
		 * RuntimeException, so it leaves the bridge call instead of being swallowed.
		 */
		private static Map<String, String> json2Map(JSONObject data) {
			Map<String, String> map = new HashMap<String, String>();
			if (data != null) {
				try {
					Iterator<String> keys = data.keys();
					String key = null;
					String value = null;
					while (keys.hasNext()) {
						key = keys.next();
						value = data.getString(key);
						if (null != value) {
							map.put(key, value);
						}
					}
				} catch (JSONException exception) {
					throw new RuntimeException("DXCaptcha Exception: js data parsing failed \r\n"
							+ exception.getMessage());
				}
			}
			return map;
		}

		@Override
		public void handleEvent(WebView view, DXCaptchaEvent event,
				Map<String, String> data) {
			if (mListener != null) {
				mListener.handleEvent(view, event, data);
			}
		}

		public void handleEvent(WebView view, JSONObject jsonEvent, b callback) {
			// optString gives an empty string if "event" is missing. optJSONObject gives null if
			// args is missing or not an object, and json2Map turns that null into an empty map.
			String strEvent = jsonEvent.optString("event");
			JSONObject args = jsonEvent.optJSONObject("args");
			Map<String, String> data = json2Map(args);
			if (data != null) {
				DXCaptchaEvent event = DXCaptchaEvent.fromString(strEvent);
				handleEvent(view, event, data);
			}
		}

		public void initDXCaptchaData(WebView view, JSONObject jsonEvent,
				b callback) {
			// Only a DXCaptchaView can be initialised; a null view or any other WebView is
			// ignored.
			if (view == null || !(view instanceof DXCaptchaView)) {
				return;
			}
			((DXCaptchaView) view).initDXCaptchaData();
		}
	}
}
