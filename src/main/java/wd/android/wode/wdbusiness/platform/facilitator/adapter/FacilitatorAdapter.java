/*
 * Fills a RecyclerView with one row per RankBean, showing its name, a Glide-loaded logo and a
 * status label chosen from the bean's level and type. A row click reads the facilitator_level from
 * the shared FacilitatorBean. It then either shows a BaseCheapDialog saying the row is locked, or
 * opens an activity picked by the row's type. Levels 3, 2 and 1 gate rows differently: 3 blocks
 * rows whose non-zero level is at or below 3, 2 blocks only rows of level 2, and 1 blocks none.
 * Clicks read the list and the bean when they happen, so both must stay populated while rows are
 * shown.
 */
package wd.android.wode.wdbusiness.platform.facilitator.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import wd.android.wode.wdbusiness.R;
import wd.android.wode.wdbusiness.platform.chat.PlatWebChatActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.FacilitatorUploadActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.MultiplexDetailActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.MyContractActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.PortAccreditActivity;
import wd.android.wode.wdbusiness.platform.facilitator.activity.UerlyFacilitatorActivity;
import wd.android.wode.wdbusiness.platform.facilitator.bean.FacilitatorBean;
import wd.android.wode.wdbusiness.platform.facilitator.dialog.BaseCheapDialog;

//服务商权益适配器
//service提供商权益的适配
public class FacilitatorAdapter extends RecyclerView.Adapter<FacilitatorAdapter.FacilitatorViewHodler> {

    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_HEADER = 1;//标题
    private Context mContext;
    /**
     * Account data shared by every row; binding calls getData().getId() and each click reads
     * facilitator_level and id, so the bean and its getData() must be non-null before rows bind.
     */
    FacilitatorBean facilitatorBean;
    /**
     * One entry per row; the adapter position indexes straight into it for the name, logo, status
     * label and click route.
     */
    List<FacilitatorBean.DataBean.RankBean> rankBeans;
    /**
     * Replaced by a new dialog on every row click; the dialog callbacks dismiss whatever this
     * field holds at the moment they run.
     */
    private BaseCheapDialog mCheapDialog;

    /**
     * Keeps the passed list and bean by reference and checks neither for null; getItemCount reads
     * the list's size directly.
     */
    public FacilitatorAdapter(Context context, List<FacilitatorBean.DataBean.RankBean> rankBeans, FacilitatorBean facilitatorBean) {
        mContext = context;
        this.rankBeans = rankBeans;
        this.facilitatorBean = facilitatorBean;

    }

    @NonNull
    @Override
    public FacilitatorViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facilitator, parent, false);
        return new FacilitatorViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FacilitatorViewHodler holder, final int position) {
        holder.mTvName.setText(rankBeans.get(position).getName());


        facilitatorBean.getData().getId();

        // Loads the 2x image URL from the row's img into the logo; if the load fails Glide shows
        // icon_logo instead.
        Glide.with(mContext).load(rankBeans.get(position).getImg().getImg_2x()).error(R.mipmap.icon_logo).into(holder.mIvLogo);


        // Status label rule: levels 2, 3 and 4 show the count in the normal text colour, and level
        // 0 with type 6, 7 or 8 shows a fixed message, red only for type 6. For example, level 3
        // with count 12 shows "12", and level 0 with type 7 shows the go-upgrade text.
        if (rankBeans.get(position).getLevel() == 2 || rankBeans.get(position).getLevel() == 3 || rankBeans.get(position).getLevel() == 4) {
            holder.mTvNnum.setVisibility(View.VISIBLE);
            holder.mTvNnum.setTextColor(mContext.getResources().getColor(R.color.zxsercice_text_color));
            holder.mTvNnum.setText(rankBeans.get(position).getCount() + "");
        } else if (rankBeans.get(position).getLevel() == 0 && rankBeans.get(position).getType() == 6) {
            holder.mTvNnum.setVisibility(View.VISIBLE);
            holder.mTvNnum.setText("升级审核中");
            holder.mTvNnum.setTextColor(mContext.getResources().getColor(R.color.color_F3303A));
        } else if (rankBeans.get(position).getLevel() == 0 && rankBeans.get(position).getType() == 7) {
            holder.mTvNnum.setVisibility(View.VISIBLE);
            holder.mTvNnum.setText("去升级");
            holder.mTvNnum.setTextColor(mContext.getResources().getColor(R.color.zxsercice_text_color));
        } else if (rankBeans.get(position).getLevel() == 0 && rankBeans.get(position).getType() == 8) {
            holder.mTvNnum.setVisibility(View.VISIBLE);
            holder.mTvNnum.setText("已是最高级");
            holder.mTvNnum.setTextColor(mContext.getResources().getColor(R.color.zxsercice_text_color));
        } else {
            // Any other level/type pair hides the label but keeps its space. Visibility is set on
            // every branch because a recycled holder may still carry a visible label from an
            // earlier row.
            holder.mTvNnum.setVisibility(View.INVISIBLE);
        }
        // The click uses the position captured at bind time but reads facilitator_level afresh, so
        // a change to the bean after binding alters the route without a rebind. facilitator_level
        // values other than 3, 2 and 1 match no branch, and the click then does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh dialog per click; the anonymous callbacks below reach it through the
                // field, not a local variable.
                mCheapDialog = new BaseCheapDialog(mContext);
                int facilitator_level = facilitatorBean.getData().getFacilitator_level();
                if (facilitator_level == 3) {
                    //铜牌服务商
                    if (rankBeans.get(position).getLevel() != 0 && rankBeans.get(position).getLevel() < facilitatorBean.getData().getFacilitator_level()) {
                        mCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                mCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {

                                mContext.startActivity(new Intent(mContext, PlatWebChatActivity.class));
                                mCheapDialog.dismiss();
                            }
                        }, "您还不是钻石服务商，不享有此功能，如需要申请请联系客服~", "确定", "联系客服");
                        mCheapDialog.show();
                    } else if (rankBeans.get(position).getLevel() != 0 && rankBeans.get(position).getLevel() == facilitatorBean.getData().getFacilitator_level()) {
                        mCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                mCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {

                                mContext.startActivity(new Intent(mContext, PlatWebChatActivity.class));
                                mCheapDialog.dismiss();
                            }
                        }, "您还不是金牌服务商，不享有此功能，如需要申请请联系客服~", "确定", "联系客服");
                        mCheapDialog.show();
                    } else {
                        // Rows not blocked above are routed by their type; any type without a
                        // branch here, such as 1 or 2, does nothing at this level.
                        holder.itemView.setEnabled(true);
                        int type = rankBeans.get(position).getType();
                        //我的提供商
                        if (type == 10) {
                            // The facilitator id is sent as a String extra (the id joined to an
                            // empty string) and the row type as an int extra under tag.
                            mContext.startActivity(new Intent(mContext, UerlyFacilitatorActivity.class).putExtra("facilitator_id", facilitatorBean.getData().getId() + "").putExtra("tag", rankBeans.get(position).getType()));
                        }
                        //我管理的端口
                        else if (type == 3 || type == 4 || type == 5) {
                            // Types 3, 4 and 5 all open MultiplexDetailActivity; only the tag
                            // extra tells them apart.
                            mContext.startActivity(new Intent(mContext, MultiplexDetailActivity.class).putExtra("tag", rankBeans.get(position).getType()));
                        }
                        //升级审核中
                        else if (type == 6) {

                            // Type 6 shows a pending-review message; the right button opens the
                            // chat screen and the left only closes the dialog.
                            mCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                @Override
                                public void clickLeft() {
                                    mCheapDialog.dismiss();
                                }

                                @Override
                                public void clickRight() {

                                    mContext.startActivity(new Intent(mContext, PlatWebChatActivity.class));
                                    mCheapDialog.dismiss();
                                }
                            }, "服务商升级申请审核中，如有疑问可联系客服", "确定", "联系客服");
                            mCheapDialog.show();
                        }
                        //去升级
                        else if (type == 7) {

                            // Type 7 opens FacilitatorUploadActivity with no extras.
                            mContext.startActivity(new Intent(mContext, FacilitatorUploadActivity.class));
                        }
                        //去授权
                        else if (type == 8) {
                            // Type 8 offers PortAccreditActivity through the dialog's right button
                            // instead of starting it directly.
                            mCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                @Override
                                public void clickLeft() {
                                    mCheapDialog.dismiss();
                                }

                                @Override
                                public void clickRight() {

                                    mContext.startActivity(new Intent(mContext, PortAccreditActivity.class));
                                    mCheapDialog.dismiss();
                                }
                            }, "您已是最高等级服务商，赶快去授权吧~", "确定", "去授权");
                            mCheapDialog.show();
                        }
                        //我的合同
                        else if (type == 9) {
                            // Type 9 opens MyContractActivity with no extras.
                            mContext.startActivity(new Intent(mContext, MyContractActivity.class));
                        }


                    }

                } else if (facilitator_level == 2) {
                    //金牌服务商
                    if (rankBeans.get(position).getLevel() != 0 && rankBeans.get(position).getLevel() == facilitatorBean.getData().getFacilitator_level()) {
                        mCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                mCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {

                                mContext.startActivity(new Intent(mContext, PlatWebChatActivity.class));
                                mCheapDialog.dismiss();
                            }
                        }, "您还不是钻石服务商，不享有此功能，如需要申请请联系客服~", "确定", "联系客服");
                        mCheapDialog.show();
                    } else {
                        holder.itemView.setEnabled(true);

                        int type = rankBeans.get(position).getType();
                        //我的提供商
                        if (type == 10 || type == 2) {
                            // At this level type 2 also opens UerlyFacilitatorActivity, carrying
                            // its own tag value next to type 10.
                            mContext.startActivity(new Intent(mContext, UerlyFacilitatorActivity.class).putExtra("facilitator_id", facilitatorBean.getData().getId() + "").putExtra("tag", rankBeans.get(position).getType()));
                        }
                        //我管理的端口
                        else if (type == 3 || type == 4 || type == 5) {
                            mContext.startActivity(new Intent(mContext, MultiplexDetailActivity.class).putExtra("tag", rankBeans.get(position).getType()));
                        }
                        //升级审核中
                        else if (type == 6) {

                            mCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                @Override
                                public void clickLeft() {
                                    mCheapDialog.dismiss();
                                }

                                @Override
                                public void clickRight() {

                                    mContext.startActivity(new Intent(mContext, PlatWebChatActivity.class));
                                    mCheapDialog.dismiss();
                                }
                            }, "服务商升级申请审核中，如有疑问可联系客服", "确定", "联系客服");
                            mCheapDialog.show();
                        }
                        //去升级
                        else if (type == 7) {

                            mContext.startActivity(new Intent(mContext, FacilitatorUploadActivity.class));
                        }
                        //去授权
                        else if (type == 8) {
                            mCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                                @Override
                                public void clickLeft() {
                                    mCheapDialog.dismiss();
                                }

                                @Override
                                public void clickRight() {

                                    mContext.startActivity(new Intent(mContext, PortAccreditActivity.class));
                                    mCheapDialog.dismiss();
                                }
                            }, "您已是最高等级服务商，赶快去授权吧~", "确定", "去授权");
                            mCheapDialog.show();
                        }
                        //我的合同
                        else if (type == 9) {
                            mContext.startActivity(new Intent(mContext, MyContractActivity.class));
                        }

                    }

                } else if (facilitator_level == 1) {
                    // facilitator_level 1 blocks no row: every row is routed by type, and types 1,
                    // 2 and 10 all reach UerlyFacilitatorActivity.
                    holder.itemView.setEnabled(true);

                    int type = rankBeans.get(position).getType();
                    //我的提供商
                    if (type == 10 || type == 1 || type == 2) {
                        mContext.startActivity(new Intent(mContext, UerlyFacilitatorActivity.class).putExtra("facilitator_id", facilitatorBean.getData().getId() + "").putExtra("tag", rankBeans.get(position).getType()));
                    }
                    //我管理的端口
                    else if (type == 3 || type == 4 || type == 5) {
                        mContext.startActivity(new Intent(mContext, MultiplexDetailActivity.class).putExtra("tag", rankBeans.get(position).getType()));
                    }
                    //升级审核中
                    else if (type == 6) {

                        mCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                mCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {

                                mContext.startActivity(new Intent(mContext, PlatWebChatActivity.class));
                                mCheapDialog.dismiss();
                            }
                        }, "服务商升级申请审核中，如有疑问可联系客服", "确定", "联系客服");
                        mCheapDialog.show();
                    }
                    //去升级
                    else if (type == 7) {

                        mContext.startActivity(new Intent(mContext, FacilitatorUploadActivity.class));
                    }
                    //去授权
                    else if (type == 8) {
                        mCheapDialog.setMsg(new BaseCheapDialog.DialogCallBack() {
                            @Override
                            public void clickLeft() {
                                mCheapDialog.dismiss();
                            }

                            @Override
                            public void clickRight() {

                                mContext.startActivity(new Intent(mContext, PortAccreditActivity.class));
                                mCheapDialog.dismiss();
                            }
                        }, "您已是最高等级服务商，赶快去授权吧~", "确定", "去授权");
                        mCheapDialog.show();
                    }
                    //我的合同
                    else if (type == 9) {
                        mContext.startActivity(new Intent(mContext, MyContractActivity.class));
                    }

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, with no null guard here, so the list given to the
        // constructor must be non-null.
        return rankBeans.size();
    }


    /**
     * Caches the three views found by id once per inflated row, so binding does not search the
     * layout again.
     */
    class FacilitatorViewHodler extends RecyclerView.ViewHolder {
        private TextView mTvName;
        private TextView mTvNnum;
        private ImageView mIvLogo;

        public FacilitatorViewHodler(View itemView) {
            super(itemView);
            mTvName = (TextView) itemView.findViewById(R.id.tv_type_name);
            mTvNnum = (TextView) itemView.findViewById(R.id.tv_num);
            mIvLogo = (ImageView) itemView.findViewById(R.id.iv_logo);
        }
    }


}
