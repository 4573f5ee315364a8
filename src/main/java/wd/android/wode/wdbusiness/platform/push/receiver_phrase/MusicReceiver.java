/*
 * Handles JPush broadcasts. onReceive sends custom messages to PlayVoice, received notifications
 * to showMessage and opened notifications to openMessage. PlayVoice and showMessage play sounds
 * through App's shared MediaPlayer or a new one, and showMessage may open LoginExitActivity.
 * openMessage parses the notification extras into a NotificationBean and starts a stack of screens
 * chosen by its type and activity type. The static helpers pull the message or extras JSON out of
 * the Bundle and turn a seconds timestamp into HH:mm.
 */
package wd.android.wode.wdbusiness.platform.push.receiver_phrase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

import cn.jpush.android.api.JPushInterface;
import wd.android.wode.wdbusiness.App;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.details.GoodDetailsActivity;
import wd.android.wode.wdbusiness.platform.menu.cjms.PlatCjmsActivity;
import wd.android.wode.wdbusiness.platform.menu.kanjia.PlatKanPriceActivity;
import wd.android.wode.wdbusiness.platform.menu.message.bean.IntentBean;
import wd.android.wode.wdbusiness.platform.menu.message.control.IntentControl;
import wd.android.wode.wdbusiness.platform.menu.pinpai.PlatPinPaiActivity;
import wd.android.wode.wdbusiness.platform.menu.pyp.PlatPypActivity;
import wd.android.wode.wdbusiness.platform.menu.sy.PlatSyActivity;
import wd.android.wode.wdbusiness.platform.money.ToTakeCommissActivity;
import wd.android.wode.wdbusiness.platform.money.WaitToTakeCommissActivity;
import wd.android.wode.wdbusiness.platform.pensonal.remain.PlatRemainDetailActivity;
import wd.android.wode.wdbusiness.platform.search.PlatSearchActivity;
import wd.android.wode.wdbusiness.platform.sellers.PlatSellerActivity;
import wd.android.wode.wdbusiness.platform.user.LoginExitActivity;
import wd.android.wode.wdbusiness.platform.web.BrowserActivity;


public class MusicReceiver extends BroadcastReceiver {

    private static final String TAG = "MusicReceiver";
    /**
     * Static, so all receiver instances share it. PlayVoice writes it before scheduling, and the
     * scheduled task reads whatever value is current when it runs.
     */
    private static String mp3Url="";
    private MediaPlayer mediaPlayer;
    private IntentBean intentBean;
    private IntentControl mIntentControl;
    /**
     * Holds the last stack passed to startActivities. In every branch that sets it, the main
     * screen is the first entry.
     */
    private  Intent[] intents;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // The whole extras Bundle is logged as JSON before dispatch.
        Log.d(TAG, "onReceive: json"+ JSON.toJSONString(bundle));
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            PlayVoice(bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            showMessage(context,bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
             openMessage(context,bundle);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 点击通知后按类型跳转到对应页面
     */
    private void openMessage(Context context,Bundle bundle){
        // A receiver's context is not an activity: what IntentControl starts needs a new task.
        mIntentControl = new IntentControl(new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // The URL and goods id stored here are read only by the IntentControl branch at the end of
        // the switch.
        intentBean = new IntentBean();
        Log.d(TAG, "openMessage: json:"+JSON.toJSONString(getMsgBundle(bundle)));
        NotificationBean notificationBean=
                JSONObject.parseObject(getMsgBundle(bundle),NotificationBean.class);
        // When the extras yield no bean, only the main screen opens.
        if (notificationBean == null) {
            context.startActivity(new Intent(context, PlatMainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return;
        }
        intentBean.setUrl(notificationBean.getUrl());
        intentBean.setId(notificationBean.getGoodsID());
        Log.d("notificationBean", JSON.toJSONString(notificationBean));
        Intent mainIntent=new Intent(context, PlatMainActivity.class);
        // A receiver context needs FLAG_ACTIVITY_NEW_TASK to start activities. As the first entry
        // of every stack, this intent carries it. startActivities puts the last intent on top with
        // the earlier ones beneath, so Back walks down the array to the main screen.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A null or empty type opens only the main screen.
        if (notificationBean.getType()==null){
            context.startActivity(mainIntent);
        }else if (notificationBean.getType().equals("")){
            context.startActivity(mainIntent);
        }else {
        // From here on, the type must be a decimal integer string for parseInt.
        switch (Integer.parseInt(notificationBean.getType())){
            case 0:
                // Type 0 opens the browser with the notification URL under "ItemData".
                Intent browIntent =new Intent(context, BrowserActivity.class);
                browIntent.putExtra("ItemData",notificationBean.getUrl());
                intents=new Intent[]{mainIntent,browIntent};
                context.startActivities(intents);
                break;
            case 1:
                Intent detailIntent=new Intent(context,PlatRemainDetailActivity.class);
                intents=new Intent[]{mainIntent,detailIntent};
                context.startActivities(intents);
                break;
            case 2:
                // Types 2 and 3 both pass through PlatSellerActivity and differ only in the
                // commission screen on top.
                Intent waitTakeIntent=new Intent(context, WaitToTakeCommissActivity.class);
                Intent sellIntent=new Intent(context, PlatSellerActivity.class);
                intents=new Intent[]{mainIntent,sellIntent,waitTakeIntent};
                context.startActivities(intents);
                break;
            case 3:
                Intent toTakeIntent=new Intent(context, ToTakeCommissActivity.class);
                Intent sIntent=new Intent(context, PlatSellerActivity.class);
                intents=new Intent[]{mainIntent,sIntent,toTakeIntent};
                context.startActivities(intents);
                break;
            case 4:
                // The activity type is parsed on its own. Each value from 0 to 6 stacks the main
                // screen, a campaign screen and GoodDetailsActivity with goodsID parsed as an int
                // under "goodid". Every case except 0 adds a boolean flag. Any other value starts
                // nothing.
                switch (Integer.parseInt(notificationBean.getActivityType())){
                    case 0://搜必得
                        Intent searchIntent0=new Intent(context, PlatSearchActivity.class);
                        Intent detaIntent0=new Intent(context, GoodDetailsActivity.class);
                        detaIntent0.putExtra("goodid", Integer.parseInt(notificationBean.getGoodsID()));
                        intents=new Intent[]{mainIntent,searchIntent0,detaIntent0};
                        context.startActivities(intents);
                        break;
                    case 1:
                        boolean isq=true;
                        Intent searchIntent1=new Intent(context, PlatCjmsActivity.class);
                        Intent detaIntent1=new Intent(context, GoodDetailsActivity.class);
                        detaIntent1.putExtra("goodid", Integer.parseInt(notificationBean.getGoodsID()));
                        detaIntent1.putExtra("isq",isq);
                        intents=new Intent[]{mainIntent,searchIntent1,detaIntent1};
                        context.startActivities(intents);
                        break;
                    case 2:
                        boolean ispp=true;
                        // The only four-deep stack: main, brand, search, then the goods details.
                        Intent pinIntent=new Intent(context, PlatPinPaiActivity.class);
                        Intent searchIntent2=new Intent(context, PlatSearchActivity.class);
                        Intent detaIntent2=new Intent(context, GoodDetailsActivity.class);
                        detaIntent2.putExtra("goodid", Integer.parseInt(notificationBean.getGoodsID()));
                        detaIntent2.putExtra("ispp",ispp);
                        intents=new Intent[]{mainIntent,pinIntent,searchIntent2,detaIntent2};
                        context.startActivities(intents);
                        break;
                    case 3:
                        boolean isp=true;
                        Intent pypIntent=new Intent(context, PlatPypActivity.class);
                        Intent detaIntent3=new Intent(context, GoodDetailsActivity.class);
                        detaIntent3.putExtra("goodid", Integer.parseInt(notificationBean.getGoodsID()));
                        detaIntent3.putExtra("isp",isp);
                        intents=new Intent[]{mainIntent,pypIntent,detaIntent3};
                        context.startActivities(intents);
                        break;
                    case 4:
                        boolean issy=true;
                        Intent syntent=new Intent(context, PlatSyActivity.class);
                        Intent detaIntent4=new Intent(context, GoodDetailsActivity.class);
                        detaIntent4.putExtra("goodid", Integer.parseInt(notificationBean.getGoodsID()));
                        detaIntent4.putExtra("issy",issy);
                        intents=new Intent[]{mainIntent,syntent,detaIntent4};
                        context.startActivities(intents);
                        break;
                    case 5://助力砍价
                        boolean iskj=true;
                        // Cases 5 and 6 both go through PlatKanPriceActivity and differ only in
                        // the "channel" extra, 0 or 1.
                        Intent kanIntent=new Intent(context, PlatKanPriceActivity.class);
                        Intent detaIntent5=new Intent(context, GoodDetailsActivity.class);
                        detaIntent5.putExtra("goodid", Integer.parseInt(notificationBean.getGoodsID()));
                        detaIntent5.putExtra("channel",0);//毫不犹豫助力
                        detaIntent5.putExtra("iskj",iskj);
                        intents=new Intent[]{mainIntent,kanIntent,detaIntent5};
                        context.startActivities(intents);
                        break;
                    case 6://如何砍价
                        boolean iskj2=true;
                        Intent kanIntent2=new Intent(context, PlatKanPriceActivity.class);
                        Intent detaIntent6=new Intent(context, GoodDetailsActivity.class);
                        detaIntent6.putExtra("goodid", Integer.parseInt(notificationBean.getGoodsID()));
                        detaIntent6.putExtra("channel",1);//如何砍价
                        detaIntent6.putExtra("iskj",iskj2);
                        intents=new Intent[]{mainIntent,kanIntent2,detaIntent6};
                        context.startActivities(intents);
                        break;
                }
                break;
            case 5:
                // Type 5 opens only the main screen here. On arrival, showMessage handles type "5"
                // on its own.
                context.startActivity(mainIntent);
                break;
            default:
                // Any type not listed above, for example 7, goes to IntentControl with the type
                // number and intentBean. Activities it starts get FLAG_ACTIVITY_NEW_TASK through
                // the context wrapper.
                mIntentControl.inTentActivity(Integer.valueOf(notificationBean.getType()),intentBean);
                break;
        }
        }

    }


    /**
     * 收到通知时播放到账提示音，或在登录失效时打开退出登录页面
     */

    private void showMessage(final Context context, Bundle bundle) {
        // The notification's extra field is a JSON object string.
        String str = bundle.getString(JPushInterface.EXTRA_EXTRA);
        org.json.JSONObject data = null;
        try {
            data = new org.json.JSONObject(str);
            // A "sound" key takes precedence, and then "type" is not checked. Any sound value
            // other than the one named below does nothing.
            if (data.has("sound")) {
                if (data.getString("sound").equals("GetMoneyWav.wav")) {
                    // The work runs on its own thread because it sleeps before playing.
                    new Thread(
                            new Runnable() {
                                @Override
                                public void run() {
                                        try {
                                            // Stopping App's shared player, which PlayVoice also
                                            // uses, keeps its playback from overlapping the chime.
                                            if (App.getMediaPlayer().isPlaying()){
                                                App.getMediaPlayer().stop();
                                            }
                                            Thread.sleep(700);
                                            // Each chime gets a new player, which its completion
                                            // listener releases.
                                            MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.getmoneywav);
                                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                @Override
                                                public void onCompletion(MediaPlayer mp) {
                                                    mp.release();
                                                }
                                            });
                                            if (!mediaPlayer.isPlaying()) {
                                                mediaPlayer.start();
                                                mediaPlayer.setVolume(1.0f, 1.0f);
                                            }
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                }
                            }
                    ).start();
                }
            } else {
                if (data.has("type")) {
                    if (data.getString("type").equals("5")) {
                        // Type "5" opens LoginExitActivity only when App reports exactly one
                        // activity. With any other count, nothing happens.
                        if (App.getActivityCount() == 1) {
                            Intent loginIntent = new Intent(context, LoginExitActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(loginIntent);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed.
            e.printStackTrace();
        }
    }

    /**
     * * 播放音频
     */
    private void PlayVoice(Bundle bundle) {
        // 获得Bundle中的json串
        VoiceBean voiceBean = getVoiceBundle(bundle);
        // 判断程序是否在前台运行
        int activityCount = App.getActivityCount();
        Log.e("MusicReceiver", Integer.toString(activityCount));
        // voiceBean is null when the message is missing or fails to parse, and then nothing plays.
        if (voiceBean!=null){
            String msg = voiceBean.getMsg();
            long time = voiceBean.getTime();
            String s = timeMinute(Long.toString(time));
            // The message text must equal the formatted timestamp. With a UTC default time zone,
            // time 3660 gives "01:01", so msg must be "01:01" for any sound.
            if (s.equals(msg)) {
                if (activityCount == 1) {
                    mp3Url = voiceBean.getUrl();
                    // An empty URL plays nothing.
                    if (!mp3Url.isEmpty()) {
                            // The task is scheduled with zero delay on App's executor, so
                            // prepare(), which blocks while loading the URL, runs off the receiver
                            // thread.
                            App.getInstance().getScheduledExecutorService()
                                    .schedule(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                MediaPlayer mediaPlayer = App.getMediaPlayer();
                                                // If the shared player is busy, this message is
                                                // dropped. Errors from setting the source or
                                                // preparing are only printed.
                                                if (!mediaPlayer.isPlaying()){
                                                    mediaPlayer.setDataSource(mp3Url);
                                                    mediaPlayer.prepare();
                                                    mediaPlayer.start();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    },0, TimeUnit.MILLISECONDS);
                    }
                }
            }
        }
    }

    /**
     * 获得Bundle中的json串并解析
     */
    private static VoiceBean getVoiceBundle(Bundle bundle)  {
        // Stops at the first EXTRA_MESSAGE key. Gives null when that key is absent or parsing
        // throws.
        VoiceBean voiceBean=null;
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_MESSAGE)) {
                try {
                    voiceBean = JSON.parseObject(bundle.getString(key), VoiceBean.class);
                } catch (Exception e) {
                     e.printStackTrace();
                }
                break;
            }
        }
        return voiceBean;
    }

    /**
     * 将秒级时间戳转化为几点几分（保留时分）
     * @param time
     * @return String日期
     */
    public static String timeMinute(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("HH:mm");
        Long lcc = Long.valueOf(time);
        // The seconds value must fit in an int. The 1000L factor makes the product long, so
        // converting to milliseconds cannot overflow. Formatting uses the default time zone.
        int i = Integer.parseInt(time);
        return sdr.format(new Date(i * 1000L));

    }

    /**
     * 获得Bundle中附加的json串
     */
    private static String getMsgBundle(Bundle bundle) {
        // Stops at the first EXTRA_EXTRA key. Gives an empty string when that key is absent.
        String json = "";
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                json = bundle.getString(key);
                break;
            }
        }
        return json;
    }
}
