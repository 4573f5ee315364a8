/*
 * A WebView that hosts the captcha and leaves most of its behaviour to the DxCaptcha native
 * library, which is loaded when the class initializes. The constructor runs native setup first. It
 * then starts a worker HandlerThread whose Looper backs the inner handler a, while mUIHandler
 * passes main-thread messages to a native method. Scrolling and over-scrolling are blocked so the
 * page stays at the origin. The static accessors expose width, language, app id, token config,
 * custom config and API server, and destroy runs native teardown before the WebView's own.
 */
package com.obrevo.mobile.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.obrevo.mobile.annotation.JXC_CAPTCHA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DXCaptchaView extends WebView {
    private static final String TAG = "DXCaptcha";
    private static final double ORI_SCALE = 1.5;
    private static final int ORI_HEIGHT = 2;
    private static final int ORI_WIDTH = 3;
    private static final int ORI_MULTIPLE = 100;
    static {
        // If the library cannot be loaded, UnsatisfiedLinkError is thrown during class
        // initialization, before any native method here can run.
        System.loadLibrary("DxCaptcha");
    }
    
    private DXCaptchaListener mListener;
    /**
     * Defaults hold until changed: width 300, language cn, project dx-captcha. Of these, only
     * width and language have accessors below.
     */
    private int mWidth = 300;
    private int mLastWidthMode = MeasureSpec.UNSPECIFIED;
    private int mLastHeightMode = MeasureSpec.UNSPECIFIED;
    private String mAppId = null;
    private String mLanguage = "cn";
    private HashMap<String, Object> mCustomConfig = null;
    private String mApiServer = null;
    private String mApiProject = "dx-captcha";
    private HashMap<String, String> mTokenConfig = null;
	/**
	 * Started in the constructor. getLooper waits until the thread has prepared its Looper, so
	 * mWorkingHandler is not built on a null looper.
	 */
	private HandlerThread mThread = new HandlerThread("DXWorkingThread");
    private a mWorkingHandler;
    /**
     * Bound to the main Looper, so its messages are handled on the UI thread whichever thread
     * posts them.
     */
    public Handler mUIHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			a(msg);
		}
    	@JXC_CAPTCHA
    	private native void a(Message msg);
    };

    @JXC_CAPTCHA
    public native void init(String appid);

    @Override
	public boolean overScrollBy(int deltaX, int deltaY,
			int scrollX, int scrollY,
			int scrollRangeX, int scrollRangeY,
			int maxOverScrollX, int maxOverScrollY, 
			boolean isTouchEvent) {
		// Since super is never called, this path never changes the scroll position.
		return false;
	}

    @Override
    public void scrollTo(int x, int y) {
            // x and y are ignored, so every scroll request resets the view to the origin.
            super.scrollTo(0, 0);
    }
    
    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Native setup runs while mWorkingHandler is still null and the worker thread has not
        // started.
        this.innerDXCaptchaView();
        this.mThread.start();
        this.mWorkingHandler = new a(this.mThread.getLooper());
    }

    // Static accessors for the view's fields
    static int access$000(DXCaptchaView view) {
        return view.mWidth;
    }

    static String access$100(DXCaptchaView view) {
        return view.mLanguage;
    }

    static String access$200(DXCaptchaView view) {
        return view.mAppId;
    }

    static HashMap access$300(DXCaptchaView view) {
        return view.mTokenConfig;
    }

    /**
     * Stores the new token config and returns the same value; access$402 does the same for the
     * custom config.
     */
    static HashMap access$302(DXCaptchaView view, HashMap tokenConfig) {
        view.mTokenConfig = tokenConfig;
        return tokenConfig;
    }

    static HashMap access$400(DXCaptchaView view) {
        return view.mCustomConfig;
    }

    static HashMap access$402(DXCaptchaView view, HashMap customConfig) {
        view.mCustomConfig = customConfig;
        return customConfig;
    }

    static String access$500(DXCaptchaView view) {
        return view.mApiServer;
    }

    @JXC_CAPTCHA
    public native void initDXCaptchaData();

	@JXC_CAPTCHA
    public native void startToLoad(DXCaptchaListener mDxcapthchaListener);
    
    @JXC_CAPTCHA
    public native void initConfig(HashMap<String, Object> config);
    
    @JXC_CAPTCHA
    public native void initTokenConfig(HashMap<String, String> config);
    
    @JXC_CAPTCHA
    private native void innerOnMeasure(int widthMeasureSpec, int heightMeasureSpec);
    
    @JXC_CAPTCHA
    private native void destoryCaptcha();
    
    @JXC_CAPTCHA
    @Override
    protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
    
    @JXC_CAPTCHA
    private native void innerDXCaptchaView();
    
    @Override
	public void destroy() {
    	// Native teardown runs first, while the underlying WebView is still alive.
    	this.destoryCaptcha();
    	super.destroy();
	}

	/**
	 * Built on the worker thread's Looper, so its native handleMessage runs off the UI thread.
	 */
	class a extends Handler
	{
		a(Looper looper) {
			super(looper);
		}
		@JXC_CAPTCHA
		@Override
		public native void handleMessage(Message msg);
		
		@JXC_CAPTCHA
		private native void a();

		@JXC_CAPTCHA
		private native void b();
		
		@JXC_CAPTCHA
		private native JSONObject a(Map<String, Object> data);	
	}

	public DXCaptchaListener getDXCapthchaListener() {
		return mListener;
	}
}
