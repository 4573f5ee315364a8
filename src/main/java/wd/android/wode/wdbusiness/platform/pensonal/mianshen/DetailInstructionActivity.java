/*
 * Shows a titled rich-text page fetched from a URL, plus a popup menu linking home, messages and
 * customer chat. Callers start it through show, which puts the title and url extras. onCreate
 * applies the title at once, then GETs the url and parses a DetailInfo. On a nonzero code it
 * replaces the title when one is returned and passes the HTML detail to ImageTextUtil for
 * mTvContent. MyImageGetter is an Html.ImageGetter that returns an empty drawable right away and
 * fills it once Glide delivers the bitmap.
 */
package wd.android.wode.wdbusiness.platform.pensonal.mianshen;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lzy.okgo.model.Response;

import wd.android.wode.wdbusiness.BaseActivity;
import wd.android.wode.wdbusiness.DAO.OkGoUtils;
import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.PlatMainActivity;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.request.bean.DetailInfo;
import wd.android.wode.wdbusiness.widget.CircleView;

public class DetailInstructionActivity extends BaseActivity {
    /**
     * These extra keys are shared by show and onCreate; changing one side alone breaks the handoff
     * of title and url.
     */
    private static String EXTRA_TITLE="title";
    private static String EXTRA_URL="url";
    @Bind({R.id.back})
    TextView mBack;
    @Bind({R.id.back_def})
    TextView mBackDef;
    @Bind({R.id.title})
    TextView mTitle;
    @Bind({R.id.mess})
    TextView mMess;
    @Bind({R.id.msg_num})
    CircleView mMsgNum;
    @Bind({R.id.layout})
    RelativeLayout mLayout;
    @Bind({R.id.toolbar_title})
    TextView mToolbarTitle;
    @Bind({R.id.toolbar_titles})
    TextView mToolbarTitles;
    @Bind({R.id.toolbar})
    Toolbar mToolbar;
    @Bind({R.id.select_more_iv})
    ImageView mSelectMoreIv;
    @Bind({R.id.con_search_iv})
    ImageView mConSearchIv;
    @Bind(R.id.tv_content)
    TextView mTvContent;

    @Override
    public int layoutResId() {
        return R.layout.activity_rechange_instruction;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle(getIntent().getStringExtra(EXTRA_TITLE));
        setToolbarTitle(getIntent().getStringExtra(EXTRA_TITLE));
        // This movement method lets mTvContent scroll its own text when the content is taller than
        // the view.
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        basePresenter.getReqUtil().get(getIntent().getStringExtra(EXTRA_URL), new OkGoUtils.CallBackListener() {
            @Override
            public void response(Response<String> response) throws Exception {
                DetailInfo detailInfo = JSON.parseObject(response.body(), DetailInfo.class);
                // A nonzero code is the branch that shows content. The intent's title stays unless
                // the response carries a non-null title.
                if (detailInfo.getCode() != 0) {
                    if (detailInfo.getData().getTitle()!=null){
                        initTitle(detailInfo.getData().getTitle());
                        setToolbarTitle(detailInfo.getData().getTitle());
                    }
                    Log.d("htmlDetail",detailInfo.getData().getDetail());
                    // The HTML detail and the target text view are both passed to ImageTextUtil,
                    // which handles turning the markup into displayed content.
                    ImageTextUtil.setImageText(mTvContent, detailInfo.getData().getDetail());
                }
            }
        });

    }

    /**
     * Builds a new popup on each tap, anchored below the more icon. Each menu entry dismisses the
     * popup before it navigates.
     */
    @OnClick({R.id.select_more_iv})
    public void onViewClicked() {
        //显示弹窗
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_basecontent, null);
        // The final true makes the popup focusable, and together with outside-touchable this lets
        // a tap outside close it.
        PopupWindow popWnd = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popWnd.setOutsideTouchable(true);
        popWnd.showAsDropDown(mSelectMoreIv,0,0, Gravity.START | Gravity.END);
        LinearLayout llt_home = (LinearLayout) contentView.findViewById(R.id.llt_home);
        RelativeLayout llt_message = (RelativeLayout) contentView.findViewById(R.id.llt_message);
        LinearLayout llt_customer_service = (LinearLayout) contentView.findViewById(R.id.llt_customer_service);
        TextView view=(TextView) contentView.findViewById(R.id.msg_num_tv);

        llt_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWnd.dismiss();
                startActivity(new Intent(DetailInstructionActivity.this, PlatMainActivity.class).putExtra("from","curprice"));
            }
        });
        llt_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWnd.dismiss();
                // The message entry opens the messages tab only when checkLoginStatus returns
                // false; otherwise this handler does nothing further.
                if (!checkLoginStatus()) {
                    startActivity(new Intent(DetailInstructionActivity.this, PlatMainActivity.class).putExtra("from","message"));
                }
            }
        });
        llt_customer_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWnd.dismiss();
                startActivity(new Intent(DetailInstructionActivity.this, PlatWebChatActivity.class));
            }
        });
    }
    /**
     * Starts this activity with the title and url under the same extra keys that onCreate reads
     * back.
     */
    public static void show(Context context, String title, String url){
        Intent intent=new Intent(context,DetailInstructionActivity.class);
        intent.putExtra(EXTRA_TITLE,title);
        intent.putExtra(EXTRA_URL,url);
        context.startActivity(intent);
    }
    public class MyImageGetter implements Html.ImageGetter  {
        private TextView textView;
        private Context context;
        private URLDrawable urlDrawable = null;
        public MyImageGetter(Context context,TextView textView) {
            this.textView=textView;
            this.context=context;
        }

        @Override
        public Drawable getDrawable(String source) {
            // A new drawable is created for each image source and returned with empty bounds, so
            // it takes up no space until the bitmap arrives.
            final URLDrawable urlDrawable=new URLDrawable();
            Glide.with(context).load(source).asBitmap().fitCenter().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    urlDrawable.bitmap = resource;
                    // The bounds are set to the bitmap's pixel size. Re-setting the same text
                    // makes the TextView lay out its spans again at the new size.
                    urlDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                    // 重新刷新此View
                    textView.invalidate();
                    // 设置文本内容
                    textView.setText(textView.getText());
                }
            });
            return urlDrawable;
        }
        /**
         * Draws the loaded bitmap at the drawable's origin with its own paint; before loading,
         * bitmap is null and only the base drawing runs.
         */
        public class URLDrawable extends BitmapDrawable {
            public Bitmap bitmap;
            public void draw(Canvas canvas) {
                super.draw(canvas);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, 0, 0, getPaint());
                }
            }
        }
    }


}
