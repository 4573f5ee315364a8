/*
 * Shows a bottom dialog with a product's image, price, stock and specification groups, where the
 * user picks a quantity. After it is constructed, callers supply display data through setLogo and
 * an action code through setDowhat. setLogo also sets stoor_count, which add uses as the upper
 * limit for the quantity. Picking a group posts a SelectGroupCallBean on RxBus. Confirming posts a
 * SelectNumBean that carries the quantity and dowhat, then closes the dialog. The quantity is kept
 * in clidkNum, starts at 1 and is copied into mSelectNumBean whenever it changes.
 */
package wd.android.wode.wdbusiness.platform.details.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.details.data.SelectGroupCallBean;
import wd.android.wode.wdbusiness.platform.details.data.StandGoodDetailBean;
import wd.android.wode.wdbusiness.platform.details.data.StandSpecBean;
import wd.android.wode.wdbusiness.platform.menu.chopper.bean.SelectNumBean;
import wd.android.wode.wdbusiness.utils.RxBus;
import wd.android.wode.wdbusiness.utils.UIUtils;
import wd.android.wode.wdbusiness.widget.GridDividerItemDecoration;

/**
 * 类的作用：显示商品的规格和个数的选择
 */

public class SpecSelectDialog extends Dialog implements View.OnClickListener {
    //点击次数
    private int clidkNum = 1;

    /**
     * Opaque action code copied into the posted SelectNumBean on confirm; it stays 0 unless
     * setDowhat is called.
     */
    private int dowhat;

    private Context mContext;
    private ImageView close_iv;
    private ImageView good_img;
    private TextView good_price_tv;
    private TextView stock_tv;
    private TextView select_tv;
    private TextView sure_tv;
    private TextView group_name_tv;

    private TextView tv_reduce;
    private TextView tv_product_number;
    private TextView tv_add;

    private String logo;

    private RecyclerView good_spec_rv;
    private SpecGroupAdapter mSpecGroupAdapter;
    /**
     * One instance is reused: each group click overwrites its ids and posts the same object again.
     */
    private SelectGroupCallBean mSelectGroupCallBean;

    /**
     * Reused across every confirm, so subscribers receive the same mutable object each time.
     */
    private SelectNumBean mSelectNumBean;



    /**
     * Stock limit for add; it is 0 until setLogo assigns it from whichever source supplies the
     * displayed stock.
     */
    private int stoor_count;

    private DialogCallBack callBack;

    public interface DialogCallBack {

        void reduce();

        void add();

    }

    public SpecSelectDialog(@NonNull Context context) {
        super(context, R.style.Dialog);

        mContext = context;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.spec_select_dialog);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);

        // Both beans are created once per dialog, before initView, so every later post reuses
        // these instances.
        mSelectNumBean = new SelectNumBean();
        mSelectGroupCallBean = new SelectGroupCallBean();
        initView();
    }

    /**
     * Call this before the user confirms, because the value is read only when sure_tv is clicked.
     */
    public void setDowhat(int dowhat) {
        this.dowhat = dowhat;

    }

    /**
     * Picks the price and stock source. When is_relations is positive, it uses spec_price if
     * present and otherwise the base price, and it builds the group chips. Otherwise, when
     * spec_price is null, type 1 uses seckillInfo, type 4 uses promotionGoodsInfo and any other
     * type uses activityInfo. specBeanData is always dereferenced. The matching info object must
     * be non-null whenever spec_price is null.
     */
    public void setLogo(int is_relations,int type, String logo, StandGoodDetailBean.DataBean.ActivityInfoBean activityInfo, StandGoodDetailBean.DataBean.SeckillInfoBean seckillInfo, StandSpecBean.DataBean specBeanData, StandGoodDetailBean.DataBean.PromotionGoodsInfoBean promotionGoodsInfo) {
        if (is_relations > 0) {
            //有规格
            Glide.with(mContext).load(logo).into(good_img);

            if (specBeanData.getSpec_price() != null) {

                good_price_tv.setText("¥" + UIUtils.reText(specBeanData.getSpec_price().getPrice()));
                // stoor_count comes from the same value shown in the stock text, so add's limit
                // matches the displayed stock.
                stoor_count = specBeanData.getSpec_price().getStore_count();
                stock_tv.setText("库存" + specBeanData.getSpec_price().getStore_count());
                select_tv.setText("已选：" + specBeanData.getSpec_price().getKey_name());

            } else {
                good_price_tv.setText("¥" + UIUtils.reText(specBeanData.getPrice()));
                stoor_count = specBeanData.getStore_count();
                stock_tv.setText("库存：" + specBeanData.getStore_count());
                // This branch shows a fixed count of 1 instead of reading clidkNum.
                select_tv.setText("已选 x1");
            }

            // The group label is shown only when a group name exists; otherwise it is removed from
            // the layout.
            if (specBeanData.getGoods_group().getGroup_name() != null) {
                group_name_tv.setVisibility(View.VISIBLE);
                group_name_tv.setText(specBeanData.getGoods_group().getGroup_name() + " :");
            } else {
                group_name_tv.setVisibility(View.GONE);
            }

            // A new adapter is built on each call, and its callback looks up the clicked item by
            // position in the same goods_group list.
            mSpecGroupAdapter = new SpecGroupAdapter(mContext, specBeanData.getGoods_group().getGoods_group(), new SpecGroupAdapter.onItemClickLisener() {
                @Override
                public void onItemClick(int position) {


                    mSelectGroupCallBean.setGoods_id(specBeanData.getGoods_group().getGoods_group().get(position).getGoods_id());
                    mSelectGroupCallBean.setGoods_spec_id(specBeanData.getGoods_group().getGoods_group().get(position).getGoods_spec_id());

                    // Subscribers get the goods id and spec id of the chip that was just clicked.
                    RxBus.getDefault().post(mSelectGroupCallBean);

                }
            });
            good_spec_rv.setAdapter(mSpecGroupAdapter);

        } else {
            // Type 1 shows the seckill inventory and price when no spec price is present.
            if (type == 1) {
                Glide.with(mContext).load(logo).into(good_img);
                if (specBeanData.getSpec_price() != null) {

                    stock_tv.setText("库存" + specBeanData.getSpec_price().getStore_count());
                    stoor_count = specBeanData.getSpec_price().getStore_count();
                    good_price_tv.setText("¥" + UIUtils.reText(specBeanData.getSpec_price().getPrice()));
                } else {
                    stock_tv.setText("库存" + seckillInfo.getInventory());
                    stoor_count = seckillInfo.getInventory();
                    good_price_tv.setText("¥" + UIUtils.reText(seckillInfo.getSec_kill_price()));
                }
                // Shows the current clidkNum, which carries over between setLogo calls because the
                // dialog keeps it.
                select_tv.setText("已选 x" + clidkNum);
            }else if (type == 4) {
                Glide.with(mContext).load(logo).into(good_img);
                if (specBeanData.getSpec_price() != null) {

                    stock_tv.setText("库存" + specBeanData.getSpec_price().getStore_count());
                    stoor_count = specBeanData.getSpec_price().getStore_count();
                    good_price_tv.setText("¥" + UIUtils.reText(specBeanData.getSpec_price().getPrice()));
                } else {
                    stock_tv.setText("库存" + promotionGoodsInfo.getPromotion_sum());
                    stoor_count = promotionGoodsInfo.getPromotion_sum();
                    good_price_tv.setText("¥" + UIUtils.reText(promotionGoodsInfo.getPromotion_price()));
                }
                select_tv.setText("已选 x" + clidkNum);
            }else {
                // Any type other than 1 or 4 reaches this branch and uses activityInfo when no
                // spec price is present.
                Glide.with(mContext).load(logo).into(good_img);
                if (specBeanData.getSpec_price() == null) {
                    Log.d("specBeanDataSelec","specBeanData为空");
                    stock_tv.setText("库存" + activityInfo.getActivity_num());
                    stoor_count = activityInfo.getActivity_num();
                    good_price_tv.setText("¥" + UIUtils.reText(activityInfo.getActivity_price()));
                } else {
                    Log.d("specBeanDataSelec","specBeanData不为空");
                    stock_tv.setText("库存" + specBeanData.getSpec_price().getStore_count());
                    stoor_count = specBeanData.getSpec_price().getStore_count();
                    good_price_tv.setText("¥" + UIUtils.reText(specBeanData.getSpec_price().getPrice()));
                }
                select_tv.setText("已选 x" + clidkNum);
            }

        }
    }

    private void initView() {
        close_iv = (ImageView) findViewById(R.id.close_iv);
        good_img = (ImageView) findViewById(R.id.good_img);
        good_price_tv = (TextView) findViewById(R.id.good_price_tv);
        stock_tv = (TextView) findViewById(R.id.stock_tv);
        select_tv = (TextView) findViewById(R.id.select_tv);
        sure_tv = (TextView) findViewById(R.id.sure_tv);
        group_name_tv = (TextView) findViewById(R.id.group_name_tv);

        tv_reduce = (TextView) findViewById(R.id.tv_reduce);
        tv_product_number = (TextView) findViewById(R.id.tv_product_number);
        tv_add = (TextView) findViewById(R.id.tv_add);

        good_spec_rv = (RecyclerView) findViewById(R.id.good_spec_rv);

        close_iv.setOnClickListener(this);
        sure_tv.setOnClickListener(this);

        tv_reduce.setOnClickListener(this);
        tv_add.setOnClickListener(this);

        // Lays the specification chips out four per row.
        good_spec_rv.setLayoutManager(new GridLayoutManager(good_spec_rv.getContext(), 4, LinearLayoutManager.VERTICAL, false));
        good_spec_rv.addItemDecoration(new GridDividerItemDecoration(2, mContext.getResources().getColor(R.color.Translucen)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:

                dismiss();

                break;
            case R.id.tv_reduce:
                redece();
                break;
            case R.id.tv_add:

                add();
                break;
            case R.id.sure_tv:
                // Both branches produce the same result, since clidkNum of 1 gives "1". For
                // example, a quantity of 3 posts num "3" together with the current dowhat.
                if (clidkNum == 1) {
                    //不能为空
                    mSelectNumBean.setNum("1");
                    mSelectNumBean.setDowhat(dowhat);
                } else {
                    mSelectNumBean.setNum(clidkNum + "");
                    mSelectNumBean.setDowhat(dowhat);
                }
                // The bean is posted before dismiss, so subscribers get the quantity while the
                // dialog is still open.
                RxBus.getDefault().post(mSelectNumBean);
                dismiss();

                break;
        }
    }

    /**
     * The quantity never drops below 1. At 1 only the bean is reset to "1" and no text changes;
     * otherwise, for example, 3 becomes 2 and both texts update.
     */
    private void redece() {
        if (clidkNum == 1) {
            //不能为空
            mSelectNumBean.setNum("1");
        } else {
            clidkNum -= 1;

            tv_product_number.setText("" + clidkNum);
            select_tv.setText("已选 x" + clidkNum);

            mSelectNumBean.setNum(clidkNum + "");
        }
    }

    private void add() {
        // The quantity is incremented first and then clamped. With stoor_count 5 and clidkNum 5,
        // it becomes 6, fails the check, shows the toast and is set back to 5.
        clidkNum += 1;
        if (clidkNum > stoor_count) {
            Toast.makeText(mContext, "超过库存数啦亲！", Toast.LENGTH_SHORT).show();
            // With zero stock, or before setLogo has run, the quantity is reset to 1 and the texts
            // are left unchanged.
            if (stoor_count == 0) {
                clidkNum = 1;
            } else {
                clidkNum = stoor_count;
                tv_product_number.setText("" + stoor_count);
                select_tv.setText("已选 x" + stoor_count);
            }
        } else {
            tv_product_number.setText("" + clidkNum);
            select_tv.setText("已选 x" + clidkNum);
        }
        // Runs on every path, so the bean always holds the quantity after clamping.
        mSelectNumBean.setNum(clidkNum + "");

    }
}
