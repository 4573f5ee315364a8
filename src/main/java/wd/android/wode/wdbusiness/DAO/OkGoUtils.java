/*
 * Wraps OkGo GET and POST calls for an activity or fragment owner. Each request method first
 * checks connectivity; without a network it only shows a toast and sends nothing. Otherwise it
 * shows the owner's wait dialog, tags the request with the owner, adds a "safe" header from
 * SystemUtility.getAseString() and runs the call. On success the dialog is dismissed and the
 * listener's response() runs, with any exception printed. On error a CallBackAllListener gets
 * error(), while a plain listener falls through to errorResponse(). The isWait and dialogShown
 * flags are shared by all calls on one instance.
 */
package wd.android.wode.wdbusiness.DAO;

import android.util.Log;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.Map;

import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.BaseFragment;
import wd.android.wode.wdbusiness.utils.SystemUtility;

public class OkGoUtils {
    /**
     * The constructor used sets at most one owner. With the no-argument constructor both stay
     * null, so no dialog is shown or dismissed and requests carry a null tag.
     */
    private BaseActivity mAct;
    private BaseFragment mFrag;
    /**
     * Defaults to true and is changed only by the overloads that take a boolean; after that the
     * value holds for every later call on this instance. Example: post(url, params, false, cb)
     * followed by get(url, cb) shows no dialog for either call.
     */
    private boolean isWait = true;
    /**
     * True while a wait dialog shown by this instance has not been dismissed yet.
     */
    private boolean dialogShown;

    public OkGoUtils() {
    }

    public OkGoUtils(BaseActivity mContext) {
        this.mAct = mContext;
    }

    public OkGoUtils(BaseFragment mContext) {
        this.mFrag = mContext;
    }

    /**
     * Sends a bare GET to url; the owner tag lets OkGo cancel the request by tag.
     */
    public void get(final String url, final CallBackListener callBackListener) {
        if (checkNetWork()) {

            showDialog();
            OkGo.<String>get(url)
                    .tag(mAct == null ? mFrag : mAct)
                    .headers("safe", SystemUtility.getAseString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            dismissDialog();
                            try {
                                callBackListener.response(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // With a CallBackAllListener this path calls error() instead of
                            // errorResponse(), and this class does not dismiss the wait dialog.
                            if (callBackListener instanceof CallBackAllListener) {
                                try {
                                    ((CallBackAllListener) callBackListener).error(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                errorResponse(response);
                            }
                        }
                    });
        }
    }

    /*
    *GET
    * */
    public void get(String url, Map<String, String> params, final CallBackListener callBackListener) {
        if (checkNetWork()) {
            showDialog();
            // The map entries are sent as query parameters appended to url.
            GetRequest<String> getRequest = OkGo
                    .<String>get(url)
                    .tag(mAct == null ? mFrag : mAct)
                    .headers("safe", SystemUtility.getAseString())
                    .params(params);

            getRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    dismissDialog();
                    try {
                        callBackListener.response(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (callBackListener instanceof CallBackAllListener) {
                        try {
                            ((CallBackAllListener) callBackListener).error(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        errorResponse(response);
                    }
                }
            });
        }
    }

    /**
     * When isWait is false, showing the dialog is skipped, for this call and for later ones, and
     * dismissing is skipped unless a dialog shown earlier is still up.
     */
    public void get(String url, boolean isWait, final CallBackListener callBackListener) {
        if (checkNetWork()) {
            setWait(isWait);
            showDialog();
            OkGo.<String>get(url)
                    .tag(mAct == null ? mFrag : mAct)
                    .headers("safe", SystemUtility.getAseString())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            dismissDialog();
                            try {
                                callBackListener.response(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (callBackListener instanceof CallBackAllListener) {
                                try {
                                    ((CallBackAllListener) callBackListener).error(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                errorResponse(response);
                            }
                        }
                    });
        }
    }


    /*
    *POST
    * */
    public void post(String url, Map<String, String> params, final CallBackListener callBackListener) {
        if (checkNetWork()) {
            showDialog();
            // The map entries are sent as form fields in the request body.
            PostRequest<String> postRequest = OkGo
                    .<String>post(url)
                    .tag(mAct == null ? mFrag : mAct)
                    .headers("safe", SystemUtility.getAseString())
                    .params(params);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    dismissDialog();
                    try {
                        callBackListener.response(response);
                    } catch (Exception e) {
                        Log.e("----foot------" + e.toString(), "----foot------" + e.toString());
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (callBackListener instanceof CallBackAllListener) {
                        try {
                            ((CallBackAllListener) callBackListener).error(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        errorResponse(response);
                    }
                }
            });
        }
    }

    /**
     * Uploads one file as the multipart field "yuyin", with the same dialog and callback handling
     * as the other requests.
     */
    public void postFile(String url, File params, final CallBackListener callBackListener) {
        if (checkNetWork()) {
            showDialog();
            PostRequest<String> postRequest = OkGo
                    .<String>post(url)
                    .tag(mAct == null ? mFrag : mAct)
                    .headers("safe", SystemUtility.getAseString())
                    .params("yuyin", params);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    dismissDialog();
                    try {
                        callBackListener.response(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (callBackListener instanceof CallBackAllListener) {
                        try {
                            ((CallBackAllListener) callBackListener).error(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        errorResponse(response);
                    }
                }
            });
        }
    }

    /**
     * Works like post(url, params, cb), but first stores isShowDialog in isWait, which every later
     * call on this instance also reads.
     */
    public void post(String url, Map<String, String> params, boolean isShowDialog, final CallBackListener callBackListener) {
        if (checkNetWork()) {
            setWait(isShowDialog);
            showDialog();
            PostRequest<String> postRequest = OkGo
                    .<String>post(url)
                    .tag(mAct == null ? mFrag : mAct)
                    .headers("safe", SystemUtility.getAseString())
                    .params(params);
            postRequest.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    dismissDialog();
                    try {
                        callBackListener.response(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    if (callBackListener instanceof CallBackAllListener) {
                        try {
                            ((CallBackAllListener) callBackListener).error(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        errorResponse(response);
                    }
                }
            });
        }

    }


    /**
     * Picks the owner by mFrag alone. When no fragment is set it goes through actDisWait, which
     * checks mAct for null, so an instance with no owner still shows the network-error toast. The
     * toast uses the application context, so it needs no live owner.
     */
    public void errorResponse(Response<String> response) {
        if (mFrag == null) {
            actDisWait();
            Toast.makeText(App.app.getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
        } else {
            fragDisWait();
            Toast.makeText(App.app.getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The activity takes precedence over the fragment, matching the tag choice; with neither set
     * nothing happens.
     */
    public void dismissDialog() {
        if (mAct != null) {
            actDisWait();
        } else if (mFrag != null) {
            fragDisWait();
        }
    }

    public void showDialog() {
        if (mAct != null) {
            actShowWait();
        } else if (mFrag != null) {
            fragShowWait();
        }
    }

    /**
     * dialogShown is set only when a dialog was actually requested, so a later call with isWait
     * false can tell whether one is still up.
     */
    private void fragShowWait() {
        if (getWait()) {
            mFrag.showWaitDialog();
            dialogShown = true;
        }
    }

    private void actShowWait() {
        if (getWait()) {
            mAct.showWaitDialog();
            dialogShown = true;
        }
    }

    /**
     * Dismisses when waiting is on, or when an earlier call left a dialog up. Example: a call with
     * isWait true shows the dialog, then a second call sets isWait to false. When the first
     * response arrives, getWait() is false but dialogShown is true, so the dialog is still
     * dismissed. With overlapping requests, the first one to finish clears the flag.
     */
    private void actDisWait() {
        if (getWait() || dialogShown) {
            if (mAct != null) {
                mAct.dismissWaitDialog();
            }
            dialogShown = false;
        }
    }

    /**
     * Reached only when mFrag is non-null: dismissDialog checks it, and errorResponse takes this
     * branch only when mFrag is set.
     */
    private void fragDisWait() {
        if (getWait() || dialogShown) {
            mFrag.dismissWaitDialog();
            dialogShown = false;
        }
    }

    private void setWait(boolean wait) {
        isWait = wait;
    }

    private boolean getWait() {
        return isWait;
    }

    /**
     * response() may throw; every request method here catches and prints the exception, so it does
     * not reach OkGo.
     */
    public interface CallBackListener {
        void response(Response<String> response) throws Exception;
    }

    /**
     * Implement this to handle failures yourself: the error path then calls error() and skips the
     * default toast and dialog dismissal.
     */
    public interface CallBackAllListener extends CallBackListener {
        void error(Response<String> response) throws Exception;
    }

    /**
     * Returns false and shows a toast when there is no connection. The caller then skips the
     * request, so no listener method is called at all.
     */
    private boolean checkNetWork() {
        boolean isThereNet = false;
        if (!SystemUtility.isNetworkConnected(App.app.getApplicationContext())) {
            isThereNet = false;
            Toast.makeText(App.app.getApplicationContext(), "亲，请检查网络是否打开", Toast.LENGTH_SHORT).show();
        } else {
            isThereNet = true;
        }
        return isThereNet;
    }

}
